/*
 * Asks whether to pay a deposit of a given amount or to skip payment. Two rows act as a radio pair
 * over their checkboxes. The confirm text reports to the listener whether the deposit box is
 * ticked, and the cancel text just closes the dialog. The window is sized to 90% of the screen
 * width.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

public class SelectDepositDialog extends DialogFragment{
    String money = "";
    OnItemSelected onclickListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * The amount is shown with a 元 suffix and is read only in onCreateView, so set it before
     * showing the dialog.
     */
    public void setData(String money){
        this.money = money;
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_deposit, container);
        final CheckBox cb_deposit = view.findViewById(R.id.cb_deposit);
        TextView tv_deposit = view.findViewById(R.id.tv_deposit);
        final CheckBox cb_no_pay = view.findViewById(R.id.cb_no_pay);
        TextView tv_1 = view.findViewById(R.id.tv_1);
        TextView tv_2 = view.findViewById(R.id.tv_2);
        LinearLayout ll_deposit = view.findViewById(R.id.ll_deposit);
        LinearLayout ll_no_pay = view.findViewById(R.id.ll_no_pay);
        ll_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row ticks its own box and clears the other, so after any row tap exactly
                // one option is checked; before that, the states come from the layout.
                cb_no_pay.setChecked(false);
                cb_deposit.setChecked(true);
            }
        });
        ll_no_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_no_pay.setChecked(true);
                cb_deposit.setChecked(false);
            }
        });
        tv_deposit.setText(money+"元");
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the deposit box's state and does not dismiss, so the listener
                // decides when to close; it must be set before this is tapped.
                onclickListener.onPayClick(cb_deposit.isChecked());
            }
        });
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
    public void setOnItemSelectedListener(OnItemSelected onItemSelected){
        this.onclickListener = onItemSelected;
    }
    public interface OnItemSelected{
        void onPayClick(boolean b);
    }
    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog)
        {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Uses 90% of the screen width, for example 972 px on a 1080 px display, and lets the
            // height wrap the content.
            dialog.getWindow().setLayout((int)(dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

}
