/*
 * Offers a small or large font choice plus a close button, and forwards each tap to the registered
 * listener. None of the three buttons dismisses the dialog, so closing is left to the listener. In
 * onStart the window background is removed and the width is set to 90% of the screen.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualenor.zdbplatform.R;

public class SelectFontSizeDialog extends DialogFragment{
    OnItemSelected onclickListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_font_size, container);
        LinearLayout ll_small = view.findViewById(R.id.ll_small);
        LinearLayout ll_large = view.findViewById(R.id.ll_large);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ll_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnItemSelectedListener must be called before
                // the dialog is shown.
                onclickListener.onSmallClick();
            }
        });
        ll_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickListener.onLargeClick();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only notifies the listener; the dialog stays open unless the
                // listener dismisses it.
                onclickListener.onCancleClick();
            }
        });

        return view;
    }

    public void setOnItemSelectedListener(OnItemSelected onItemSelected){
        this.onclickListener = onItemSelected;
    }
    public interface OnItemSelected{
        void onSmallClick();
        void onLargeClick();
        void onCancleClick();
    }
    @Override
    public void onStart() {
        super.onStart();
        // A null background removes the window's default frame, leaving only what the inflated
        // layout draws.
        this.getDialog().getWindow().setBackgroundDrawable(null);
        Dialog dialog = getDialog();
        if (null != dialog)
        {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Matches the deposit dialog's sizing of 90% of the display width with wrapped height.
            dialog.getWindow().setLayout((int)(dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }
}
