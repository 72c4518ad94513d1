/*
 * Shows a confirmation dialog about an identity mismatch. Tapping yes forwards to a host callback,
 * and tapping no dismisses the dialog. The message comes from the content field, which is read in
 * onCreateView, so setContent must be called before the view is built. onStart sizes the window to
 * 90% of the screen width.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

public class IdentityNotMatchDialog extends DialogFragment {

    onChangeIdentityListner mOnChangeIdentityListner;
    /**
     * Default message, shown unless setContent replaces it before the view is created.
     */
    String content = "您当前的身份不匹配\n是否切换身份";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null root, so the width comes from the setLayout call in
        // onStart.
        View mView = inflater.inflate(R.layout.view_identify_not_match, null);

        TextView mContentTv = mView.findViewById(R.id.content);
        mContentTv.setText(content);
        TextView mYesTv = mView.findViewById(R.id.tv_yes);
        mYesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping yes only notifies the callback. The dialog stays open unless the
                // callback closes it.
                mOnChangeIdentityListner.onChange();
            }
        });
        mView.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        return mView;
    }

    public void setContent(String info) {
        this.content = info;
    }

    public void setOnChangeIdentityListner(onChangeIdentityListner onChangeIdentityListner) {
        mOnChangeIdentityListner = onChangeIdentityListner;
    }

    @Override
    public void onStart() {
        super.onStart();

        //宽度
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, so sizing is
        // skipped in that case.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 90% of the screen width, truncated to an int; a 1080-pixel-wide screen
            // gives 972 pixels.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface onChangeIdentityListner {
        public void onChange();
    }
}
