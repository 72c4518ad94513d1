/*
 * Shows a read-only job protocol for the landlord side in a dialog built from a Protocol object.
 * setData must be called before the dialog is shown, because onCreateView reads every value from
 * it. From those values it builds clause text with underlined values, fills in the three party
 * names and works out both deposit amounts. The clause numbers shift when the protocol has a cycle
 * value. Neither the back key nor an outside touch closes the dialog, so bt_3 is the only way out,
 * and onStart sizes the window relative to the screen.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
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
import com.qualenor.zdbplatform.utils.AmountUtils;

public class JobProtocolLandLordDialog extends DialogFragment {
    LinearLayout ll_right;
    Button bt_3;
    /**
     * Protocol to display; it is null until setData runs, and onCreateView dereferences it without
     * a check.
     */
    Protocol data;
    OnClickListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Has to run before the content is attached, so that the window shows no title bar above
        // the inflated layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.job_protocol_landlord_popwindow, container);
        TextView tv_jia = view.findViewById(R.id.tv_jia);
        //乙方名称
        TextView tv_yi = view.findViewById(R.id.tv_yi);
        TextView tv_bing = view.findViewById(R.id.tv_bing);
        TextView tv_1 = view.findViewById(R.id.tv_1);
        //作业亩数
        TextView tv_1_1_1 = view.findViewById(R.id.tv_1_1_1);
        //作业日期起止时间
        TextView tv_1_1_2 = view.findViewById(R.id.tv_1_1_2);
        TextView tv_1_1_3 = view.findViewById(R.id.tv_1_1_3);
        //作业单价
        TextView tv_1_1_4 = view.findViewById(R.id.tv_1_1_4);
        //机器数量
        TextView tv_1_2_1 = view.findViewById(R.id.tv_1_2_1);
        //作业天数
        TextView tv_1_2_2 = view.findViewById(R.id.tv_1_2_2);
        //到场时间
        TextView tv_1_2_3 = view.findViewById(R.id.tv_1_2_3);
        //保证金
        TextView mEnsureMoneyTv = view.findViewById(R.id.tv_ensure_money);

        ll_right = view.findViewById(R.id.ll_right);

        bt_3 = view.findViewById(R.id.bt_3);
        // Html.fromHtml renders the <u> tags as underlines, which mark each value taken from the
        // protocol.
        String text1 = "甲方雇佣乙方于<u>"
                + data.getDemand_city_name() + "</u>进行<u></u>有偿作业服务。甲乙双方就合作内容承诺如下：";
        String text_1_1_1 = "1、作业亩数:<u>" + data.getLandNum() + "</u>　亩";
        String text_1_1_2 = "2、作业时间：<u>" + data.getStartTime() + "</u>--<u>" + data.getEndTime() + "</u>(此时间为预计时间,如有变动甲方至少提前3天通知乙方)。";
        String text_1_1_4;
        // An empty or null cycle drops the days clause: tv_1_1_3 is hidden and the unit price
        // becomes item 3. With cycle "5", item 3 reads 5 days and the price moves to item 4.
        if (TextUtils.isEmpty(data.getCycle())) {
            tv_1_1_3.setVisibility(View.GONE);
            text_1_1_4 = "3、作业单价:<u>" + data.getTask_price() + "</u>元/亩。";
        } else {
            tv_1_1_3.setVisibility(View.VISIBLE);
            tv_1_1_3.setText(Html.fromHtml("3、作业天数:<u>" + data.getCycle() + "</u>天。"));
            text_1_1_4 = "4、作业单价:<u>" + data.getTask_price() + "</u>元/亩。";

        }

        String text_1_2_1 = "1、机器数量:<u>" + data.getMachineNum() + "</u>台";
        String text_1_2_2;
        String text_1_2_3;
        String task_cicle = data.getCycle();
        // The second list follows the same cycle rule. Without a cycle, tv_1_2_2 is hidden and the
        // arrival time is item 2; with one, the days are item 2 and the arrival time is item 3.
        if (TextUtils.isEmpty(task_cicle)) {
            text_1_2_3 = "2、到场时间:<u>" + data.getStartTime()
                    + "</u>(此时间为预计时间,如有变动将至少提前3天通知乙方)。";
            tv_1_2_2.setVisibility(View.GONE);
            tv_1_2_3.setText(Html.fromHtml(text_1_2_3));
        } else {
            text_1_2_2 = "2、作业天数:<u>" + data.getCycle()
                    + "</u>天。";
            text_1_2_3 = "3、到场时间:<u>" + data.getStartTime()
                    + "</u>(此时间为预计时间,如有变动将至少提前3天通知乙方)。";
            tv_1_2_2.setVisibility(View.VISIBLE);
            tv_1_2_2.setText(Html.fromHtml(text_1_2_2));
            tv_1_2_3.setText(Html.fromHtml(text_1_2_3));
        }
        tv_1.setText(Html.fromHtml(text1));
        tv_1_1_1.setText(Html.fromHtml(text_1_1_1));
        tv_1_1_2.setText(Html.fromHtml(text_1_1_2));
        tv_1_1_4.setText(Html.fromHtml(text_1_1_4));
        tv_1_2_1.setText(Html.fromHtml(text_1_2_1));


        tv_jia.setText(data.getJiaF());

        tv_yi.setText(data.getYiF());

        tv_bing.setText(data.getBingF());
        // Party B's deposit has three cases. An empty value yields "0". A value that parses above
        // zero is converted by AmountUtils.changeF2Y, falling back to "0" if that throws. Zero or
        // a negative value leaves an empty string, so the underline stays blank.
        String moneyDriver = "";
        if (!TextUtils.isEmpty(data.getDriver_desipoist())) {
            if (Integer.parseInt(data.getDriver_desipoist()) > 0) {

                try {
                    moneyDriver = AmountUtils.changeF2Y(data
                            .getDriver_desipoist());
                } catch (Exception e) {
                    moneyDriver = "0";
                    e.printStackTrace();
                }
            }
        } else {
            moneyDriver = "0";
        }

        // The landlord's ensure_money follows the same three-way rule as the driver deposit above.
        String moneyLandLord = "";
        if (!TextUtils.isEmpty(data.getEnsure_money())) {
            if (Integer.parseInt(data.getEnsure_money()) > 0) {

                try {
                    moneyLandLord = AmountUtils.changeF2Y(data.getEnsure_money());
                } catch (Exception e) {
                    e.printStackTrace();
                    moneyLandLord = "0";
                }
            }
        } else {
            moneyLandLord = "0";
        }
        String money = "(甲方支付<u>" + moneyLandLord + "</u>元,乙方支付<u>" + moneyDriver + "</u>元作为保证金)";
        mEnsureMoneyTv.setText(Html.fromHtml(money));
        // Together with the key listener below, this makes the dialog ignore outside taps and the
        // back key.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {

                // Returning true consumes back key events, so the dialog's default cancel handling
                // never sees them; all other keys return false and pass through.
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

                // Closes the dialog without calling the registered listener.
                dismiss();


            }
        });

        return view;

    }

    /**
     * Must be called before show, because the whole view is built from this object in
     * onCreateView.
     */
    public void setData(Protocol data) {
        this.data = data;
    }


    public void setOnCliclListener(OnClickListener listener) {
        this.listener = listener;
    }


    /**
     * Callback for a single button event that carries no arguments.
     */
    public interface OnClickListener {
        void onButtonClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = getDialog().getWindow();
        // Replaces the default dialog window background with the color resource nothing, so the
        // look comes from the inflated layout.
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.nothing)));
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            //设置窗口宽度为屏幕的90%
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), (int) (dm.heightPixels * 0.8));

        }
    }
}
