// Stand-in for TDialog (com.timmy.tdialog): a DialogFragment that shows a given view. Its Builder sets
// the view, the width as a share of the screen's width, the gravity, the dim amount, whether a tap
// outside closes it, the window animation, a key listener and the tag it is shown with; create()
// makes the dialog and show() shows it through the Builder's FragmentManager.
package com.timmy.tdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class TDialog extends DialogFragment {

    private FragmentManager mFragmentManager;
    private View mDialogView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mGravity = Gravity.CENTER;
    private float mDimAmount = 0.2f;
    private boolean mCancelableOutside = true;
    private int mAnimationRes;
    private DialogInterface.OnKeyListener mOnKeyListener;
    private String mTag = "TDialog";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mDialogView != null && mDialogView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mDialogView.getParent()).removeView(mDialogView);
        }
        return mDialogView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(mCancelableOutside);
        if (mOnKeyListener != null) {
            dialog.setOnKeyListener(mOnKeyListener);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = mGravity;
            params.dimAmount = mDimAmount;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (mAnimationRes != 0) {
                params.windowAnimations = mAnimationRes;
            }
            window.setAttributes(params);
        }
    }

    /** Shows the dialog through the Builder's FragmentManager, with the Builder's tag. */
    public TDialog show() {
        show(mFragmentManager, mTag);
        return this;
    }

    public static class Builder {
        private final TDialog mDialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            mDialog.mFragmentManager = fragmentManager;
        }

        public Builder setDialogView(View view) {
            mDialog.mDialogView = view;
            return this;
        }

        /** The dialog's width: this share of the screen's width. */
        public Builder setScreenWidthAspect(Context context, float widthAspect) {
            mDialog.mWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * widthAspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            mDialog.mGravity = gravity;
            return this;
        }

        public Builder setTag(String tag) {
            mDialog.mTag = tag;
            return this;
        }

        public Builder setDimAmount(float dim) {
            mDialog.mDimAmount = dim;
            return this;
        }

        public Builder setCancelableOutside(boolean cancel) {
            mDialog.mCancelableOutside = cancel;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            mDialog.mAnimationRes = animationRes;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
            mDialog.mOnKeyListener = keyListener;
            return this;
        }

        public TDialog create() {
            return mDialog;
        }
    }
}
