/*
 * Shows a non-cancelable confirmation box with caller-supplied text, a close icon and a submit
 * button, each forwarding to its own callback. setContent must be called before the view is
 * created, because the text is copied into the TextView only once in onCreateView. Because back
 * presses and outside touches are disabled, the two buttons are the only ways the dialog closes,
 * and both of their listeners are called without null checks.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

public class ShopProductOnShelfStatusDialog extends DialogFragment {

    /**
     * Null unless setContent was called before view creation; a null value renders as empty text.
     */
    String content;
    onCancleListener mOnCancleListener;
    onShelfButtonClick mShelfButtonClick;
    public interface onShelfButtonClick {
        void onSubmit();
    }

    public interface onCancleListener {
        void onCancle();
    }

    public void setShelfButtonClick(onShelfButtonClick shelfButtonClick) {
        mShelfButtonClick = shelfButtonClick;
    }

    public void setOnCancleListener(onCancleListener onCancleListener) {
        mOnCancleListener = onCancleListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be dropped before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        View view =  inflater.inflate(R.layout.view_shop_product_shelf,container);
        TextView mTextView = view.findViewById(R.id.tv_content);
        mTextView.setText(content);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close path dismisses first and then notifies, whereas submit notifies first
                // and then dismisses.
                dismiss();
                mOnCancleListener.onCancle();
            }
        });
        Button mButton = view.findViewById(R.id.btn_submit);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShelfButtonClick.onSubmit();
                dismiss();
            }
        });
        return view;

    }

    public void setContent(String text) {
        content = text;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, so the dialog regains full width with wrapped height
        // whenever it returns to the foreground.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
