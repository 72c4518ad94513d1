/*
 * Shows a full-width sheet pinned to the bottom of the screen with a cancel button and three
 * actions: wx share, save picture and contract. Each action button calls its registered callback
 * and then dismisses. If no callback is registered for a button, clicking it does nothing and the
 * sheet stays open. Callers should configure the save option and the listeners on the fragment
 * before showing it, because the save option's visibility is read only when the view is built,
 * while the listeners are read at click time.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

public class ShareShopDialog extends DialogFragment {

    /**
     * Holds the layout inflated in onCreateView. That assignment replaces whatever view was passed
     * to setView.
     */
    View mView;
    /**
     * Defaults to true, so the save option appears unless setShowSave(false) is called before the
     * view is created.
     */
    boolean isShowSave = true;
    /**
     * Each of the three listeners stays null until its setter is called, and a null listener
     * leaves its button without effect.
     */
    onWxShareListener mOnWxShareListener;
    onSavePicListener mOnSavePicListener;
    onContractListener mOnContractListener;

    public interface onWxShareListener {
        void onWxClick();
    }

    public interface onSavePicListener {
        void saveImgListener();
    }

    public interface onContractListener {
        void onContractListener();
    }

    /**
     * Only takes effect if called before onCreateView runs, since visibility is applied once
     * there.
     */
    public void setShowSave(boolean isShowSave) {
        this.isShowSave = isShowSave;
    }

    public void setView(View view) {
        mView = view;
    }

    public void setOnContractListener(onContractListener onContractListener) {
        mOnContractListener = onContractListener;
    }

    public void setOnWxShareListener(onWxShareListener onWxShareListener) {
        mOnWxShareListener = onWxShareListener;
    }

    public void setOnSavePicListener(onSavePicListener onSavePicListener) {
        mOnSavePicListener = onSavePicListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated into the container and returned as the dialog's content; the click handlers
        // below are wired onto this same view tree.
        mView = inflater.inflate(R.layout.view_share_shop, container);
        mView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        TextView wxTv = mView.findViewById(R.id.tv_wx);
        TextView mSaveTv = mView.findViewById(R.id.tv_save);
        TextView contractTv = mView.findViewById(R.id.tv_contract);
        // Visibility is decided once per view creation, so changing isShowSave afterwards has no
        // effect until the view is rebuilt.
        if (!isShowSave) {
            mSaveTv.setVisibility(View.GONE);
        } else {
            mSaveTv.setVisibility(View.VISIBLE);
        }
        mView.findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss call sits inside the null check, so without a listener the sheet
                // stays open after the tap.
                if (mOnWxShareListener != null) {
                    mOnWxShareListener.onWxClick();
                    getDialog().dismiss();
                }
            }
        });
        mView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSavePicListener != null) {
                    mOnSavePicListener.saveImgListener();
                    getDialog().dismiss();
                }
            }
        });
        mView.findViewById(R.id.tv_contract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnContractListener != null) {
                    mOnContractListener.onContractListener();
                    getDialog().dismiss();
                }
            }
        });
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then, so background and layout
        // changes made here take effect on the visible window.
        Window win = this.getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.white)));
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // The display metrics are filled in here, but the layout below uses only MATCH_PARENT
            // and WRAP_CONTENT.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Spans the full width with height wrapped to the content and anchors at the bottom
            // edge, giving the sheet its bottom-bar placement.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
