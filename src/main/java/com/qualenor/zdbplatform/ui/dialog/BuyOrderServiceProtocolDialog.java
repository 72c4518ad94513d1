/*
 * Shows a service agreement built from a Protocol object, with values from its getters set into
 * the layout's text fields. setData must run before the view is created, because onCreateView
 * reads every getter at once. setOnCliclListener supplies the callback that bt_3 triggers. The
 * dialog cannot be cancelled by the back key or by touching outside it. Tapping ll_left dismisses
 * it, while bt_3 only forwards to the listener. onStart sizes the window to a share of the screen.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.protocol.Protocol;

public class BuyOrderServiceProtocolDialog extends DialogFragment {

    /**
     * Set through setOnCliclListener and called with no null check, so it must be set before bt_3
     * can be tapped.
     */
    OnClickListener listener;

    LinearLayout ll_left, ll_middle, ll_right;
    Button bt_3;
    /**
     * Read without a null check in onCreateView, so setData must be called before the dialog is
     * shown.
     */
    Protocol data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.job_protocol_popwindow, container);
        TextView tv_jia = view.findViewById(R.id.tv_jia);
        TextView tv_yi = view.findViewById(R.id.tv_yi);
        TextView tv_bing = view.findViewById(R.id.tv_bing);
        TextView tv_1 = view.findViewById(R.id.tv_1);
        TextView tv_1_1_1 = view.findViewById(R.id.tv_1_1_1);
        TextView tv_1_1_2 = view.findViewById(R.id.tv_1_1_2);
        TextView tv_1_1_3 = view.findViewById(R.id.tv_1_1_3);
        TextView tv_1_1_4 = view.findViewById(R.id.tv_1_1_4);
        TextView tv_1_2_1 = view.findViewById(R.id.tv_1_2_1);
        TextView tv_1_2_2 = view.findViewById(R.id.tv_1_2_2);
        TextView tv_1_2_3 = view.findViewById(R.id.tv_1_2_3);
        ll_left = view.findViewById(R.id.ll_left);
        ll_middle = view.findViewById(R.id.ll_middle);
        ll_right = view.findViewById(R.id.ll_right);
        bt_3 = view.findViewById(R.id.bt_3);

        // Html.fromHtml turns the <u> tags into underlines around each filled-in value. Values are
        // joined by string concatenation, so a getter that returns null shows as the text null.
        String text1 = "甲方雇佣乙方于<u>济宁市</u>进行<u>abc</u>有偿作业服务。甲乙双方就合作内容承诺如下：";
        String text_1_1_1 = "1、作业亩数:<u>" + data.getLandNum() + "</u>　亩（详见附件1：田间情况报告）。";
        String text_1_1_2 = "2、作业时间：<u>" + data.getStartTime() + "</u>--<u>" + data.getEndTime() + "</u>(此时间为预计时间,如有变动甲方至少提前3天通知乙方)。";
        String text_1_1_3 = "3、作业天数:<u>" + data.getCycle() + "</u>天。";
        String text_1_1_4 = "4、作业单价:<u>" + data.getTask_price() + "</u>元/亩。";
        // The second group of clauses reuses getCycle and getStartTime from the first group, so
        // both sides show the same days and start time.
        String text_1_2_1 = "1、机器数量:<u>" + data.getMachineNum() + "</u>台（详见附件2：服务方提供农机详情）。";
        String text_1_2_2 = "2、作业天数:<u>" + data.getCycle() + "</u>天。";
        String text_1_2_3 = "3、到场时间:<u>" + data.getStartTime() + "</u>(此时间为预计时间,如有变动将至少提前3天通知乙方)。";

        tv_1.setText(Html.fromHtml(text1));
        tv_1_1_1.setText(Html.fromHtml(text_1_1_1));
        tv_1_1_2.setText(Html.fromHtml(text_1_1_2));
        tv_1_1_3.setText(Html.fromHtml(text_1_1_3));
        tv_1_1_4.setText(Html.fromHtml(text_1_1_4));
        tv_1_2_1.setText(Html.fromHtml(text_1_2_1));
        tv_1_2_2.setText(Html.fromHtml(text_1_2_2));
        tv_1_2_3.setText(Html.fromHtml(text_1_2_3));
        // The three party names are set as plain text, not HTML, so any markup in them is shown as
        // typed.
        tv_jia.setText(data.getJiaF());
        tv_yi.setText(data.getYiF());
        tv_bing.setText(data.getBingF());

        // Turning off cancel stops back and outside touches from closing the dialog. The key
        // listener below also consumes the back key.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every back key event, both press and release. Other keys
                // return false and get default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        bt_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss the dialog; closing it after this tap is left to the listener.
                listener.onButtonClick();
            }
        });
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
        return view;
    }

    public void setData(Protocol data) {
        this.data = data;
    }

    public void setOnCliclListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onButtonClick();
    }

    /**
     * The window exists only after super.onStart. The background is set from R.color.nothing, and
     * the size is set afterwards.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.nothing)));
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // A 1080 x 1920 display gives a window of 972 x 1536 pixels, from 90% of the width and
            // 80% of the height.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), (int) (dm.heightPixels * 0.8));
        }
    }
}
