/*
 * Shows a three-party job agreement in a fixed-size dialog that cannot be cancelled, filling
 * contract clauses from a Protocol and underlining the filled-in values. The caller must pass the
 * Protocol through setData before the view is created, because onCreateView reads it directly. The
 * caller should also register a listener through setOnCliclListener before the confirm button can
 * be tapped. onCreateView inflates the layout, derives deposit and fee amounts from the machine
 * counts, renders each clause as HTML and wires the taps. onStart then sizes the window to the
 * screen.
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

public class JobProtocolAgentDialog  extends DialogFragment {
    Button bt_3;
    /**
     * Agreement values, read only in onCreateView, so setData has to run before the dialog is
     * shown.
     */
    Protocol data;
    LinearLayout ll_left;
    LinearLayout ll_middle;
    LinearLayout ll_right;
    /**
     * Receives confirm-button taps; the dialog does not close itself on that tap.
     */
    OnClickListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.job_protocol_agent_popwindow,container);
        //甲乙丙三方
        TextView tv_jia = view.findViewById(R.id.tv_jia);
        TextView tv_yi = view.findViewById(R.id.tv_yi);
        TextView tv_bing = view.findViewById(R.id.tv_bing);
        //第几页
        TextView tv_1 = view.findViewById(R.id.tv_1);
        TextView tv_1_1_1 = view.findViewById(R.id.tv_1_1_1);
        TextView tv_1_1_2 = view.findViewById(R.id.tv_1_1_2);
        TextView tv_1_1_3 = view.findViewById(R.id.tv_1_1_3);
        TextView tv_1_1_4 = view.findViewById(R.id.tv_1_1_4);
        TextView tv_1_1_5 = view.findViewById(R.id.tv_1_1_5);
        TextView tv_1_1_6 = view.findViewById(R.id.tv_1_1_6);
        TextView tv_1_1_6_1 = view.findViewById(R.id.tv_1_1_6_1);
        TextView tv_1_1_6_2 = view.findViewById(R.id.tv_1_1_6_2);
        TextView tv_1_1_7 = view.findViewById(R.id.tv_1_1_7);

        TextView tv_1_2_1 = view.findViewById(R.id.tv_1_2_1);
        TextView tv_1_2_2 = view.findViewById(R.id.tv_1_2_2);
        TextView tv_1_2_3 = view.findViewById(R.id.tv_1_2_3);


        ll_left=view.findViewById(R.id.ll_left);
        ll_middle=view.findViewById(R.id.ll_middle);
        ll_right=view.findViewById(R.id.ll_right);
        bt_3=view.findViewById(R.id.bt_3);

        //定义金额
        int machineNum=parseCount(data.getMachineNum());
        int myMachineNum=parseCount(data.getMyMachineNum());
        //填空值（不包含甲乙丙）
        String text1="甲方利用丙方平台发布信息雇佣乙方进行有偿作业服务。甲乙丙三方就合作内容承诺如下：";
        String text_1_1_1="1、作业亩数:<u>"+data.getLandNum()+"</u>　亩（详见附件1：田间情况报告）。";
        String text_1_1_2="2、作业时间：<u>"+data.getStartTime()+"</u>--<u>"+data.getEndTime()+"</u>(此时间为预计时间,如有变动甲方至少提前3天通知乙方)。";
        String text_1_1_3="3、作业周期:<u>"+data.getCycle()+"</u>天。";
        String text_1_1_4="4、作业单价:<u>"+data.getTask_price()+"</u>元/亩。";
        String text_1_1_5="5、需要农机台数<u>"+data.getMachineNum()+"</u>台。";
        // With machineNum 3, the total deposit is 1500, the first part 300 and the second part
        // 1200, and the service fee below is 600; the two parts always add up to the
        // 500-per-machine total.
        String text_1_1_6="6、缴纳的保证金:<u>"+(machineNum*500)+"</u>(500元/台)，分两次缴纳。";
        String text_1_1_6_1="6.1、缴纳的保证金：发布信息时缴纳保证金100元/台，共计<u>"+(machineNum*100)+"</u>元。";
        String text_1_1_6_2="6.2、甲方将所需农机在平台找齐后，甲方缴纳剩余的保证金400元/台，共计<u>"+(machineNum*400)+"</u>元。";
        String text_1_1_7="、农机进地作业当天，甲方向丙方缴纳技术服务费：<u>"+(machineNum*200)+"</u>元(200元/台)。";

        // The count is shown as its raw string, while the deposit below uses the parsed value, so
        // a non-numeric count still appears here but yields a deposit of 0.
        String text_1_2_1="1、机器数量:<u>"+data.getMyMachineNum()+"</u>台（详见附件2：服务方提供农机详情）。";
        String text_1_2_2="2、到场时间:<u>"+data.getStartTime()+"</u>(此时间为预计时间,如有变动将至少提前3天通知乙方)。";
        String text_1_2_3="3、缴纳保证金：<u>"+(myMachineNum*500)+"</u>元（500元/台）";

        // Html.fromHtml turns each <u> pair into an underline span, so the filled-in values look
        // like completed blanks in a form.
        tv_1.setText(Html.fromHtml(text1));
        tv_1_1_1.setText(Html.fromHtml(text_1_1_1));
        tv_1_1_2.setText(Html.fromHtml(text_1_1_2));
        tv_1_1_3.setText(Html.fromHtml(text_1_1_3));
        tv_1_1_4.setText(Html.fromHtml(text_1_1_4));
        tv_1_1_5.setText(Html.fromHtml(text_1_1_5));
        tv_1_1_6.setText(Html.fromHtml(text_1_1_6));
        tv_1_1_6_1.setText(Html.fromHtml(text_1_1_6_1));
        tv_1_1_6_2.setText(Html.fromHtml(text_1_1_6_2));
        tv_1_1_7.setText(Html.fromHtml(text_1_1_7));

        tv_1_2_1.setText(Html.fromHtml(text_1_2_1));
        tv_1_2_2.setText(Html.fromHtml(text_1_2_2));
        tv_1_2_3.setText(Html.fromHtml(text_1_2_3));
        // Party names get a fixed role suffix appended as plain text, not through HTML.
        tv_jia.setText(data.getJiaF()+"（即领车人，以下简称：甲方）");
        tv_yi.setText(data.getYiF()+"（即农机手，以下简称：乙方）");
        //禁止返回键消失
        getDialog().setCancelable(false);
        //禁止点击周围消失
        getDialog().setCanceledOnTouchOutside(false);
        // Consumes the back key on both press and release so the dialog never sees it; every other
        // key passes through because false is returned.
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK)//拦截返回键
                    return true;
                return false;
            }
        });
        bt_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only notifies the registered listener; closing the dialog or acting on the
                // agreement is left to the receiver.
                listener.onButtonClick();
            }
        });
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the left area is the only way the dialog's own view closes it, since
                // back presses and outside touches are blocked.
                dismiss();

            }
        });

        return view;
    }

    public void setData(Protocol p)
    {
        this.data=p;
    }
    /**
     * Returns the integer value of s, or 0 when s is null or not a plain decimal integer; for
     * example "3" gives 3, and "" or "3.5" give 0.
     */
    private static int parseCount(String s)
    {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    public void setOnCliclListener(OnClickListener listener)
    {
        this.listener=listener;
    }
    /**
     * Callback for the confirm button; its method takes no arguments, so the receiver must already
     * know which agreement it answers.
     */
    public interface OnClickListener{
        public void onButtonClick();
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win=getDialog().getWindow();
        // Replaces the default dialog background with a drawable built from a color resource.
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.nothing)));
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Sizes the window to 90% of the display width and 80% of its height each time the
            // dialog starts; a 1080x1920 display gives 972x1536, and the int casts drop any
            // fraction.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), (int) (dm.heightPixels * 0.8));

        }
    }
}
