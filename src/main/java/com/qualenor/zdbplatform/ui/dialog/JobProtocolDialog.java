/*
 * Shows a job agreement in a fixed-size dialog that cannot be cancelled, filling clauses and party
 * names from a Protocol and underlining the filled-in values through HTML. setData must run before
 * the view is created, because onCreateView reads the Protocol directly. A listener should be
 * registered before the confirm button is tapped. No amounts are derived here; each value appears
 * as the Protocol returns it. onStart sizes the window relative to the display.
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

public class JobProtocolDialog  extends DialogFragment {
    Button bt_3;
    Protocol data;
    LinearLayout ll_left;
    LinearLayout ll_middle;
    LinearLayout ll_right;
    /**
     * Public, so callers can assign it directly as well as through setOnCliclListener.
     */
    public  OnClickListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.job_protocol_popwindow,container);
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

        TextView tv_1_2_1 = view.findViewById(R.id.tv_1_2_1);
        TextView tv_1_2_2 = view.findViewById(R.id.tv_1_2_2);
        TextView tv_1_2_3 = view.findViewById(R.id.tv_1_2_3);


        ll_left=view.findViewById(R.id.ll_left);
        ll_middle=view.findViewById(R.id.ll_middle);
        ll_right=view.findViewById(R.id.ll_right);
        bt_3=view.findViewById(R.id.bt_3);
        //填空值
        String text1="甲方雇佣乙方于<u>"+data.getDemand_city_name()+"</u>进行<u></u>有偿作业服务。甲乙双方就合作内容承诺如下：";
        String text_1_1_1="1、作业亩数:<u>"+data.getLandNum()+"</u>　亩（详见附件1：田间情况报告）。";
        String text_1_1_2="2、作业时间：<u>"+data.getStartTime()+"</u>--<u>"+data.getEndTime()+"</u>(此时间为预计时间,如有变动甲方至少提前3天通知乙方)。";
        String text_1_1_3="3、作业天数:<u>"+data.getCycle()+"</u>天。";
        String text_1_1_4="4、作业单价:<u>"+data.getTask_price()+"</u>元/亩。";

        // Counts are shown as their raw string values with no parsing, so a non-numeric value
        // appears as it is rather than being turned into 0.
        String text_1_2_1="1、机器数量:<u>"+data.getMachineNum()+"</u>台（详见附件2：服务方提供农机详情）。";
        // The cycle value appears twice, here and in the third clause of the first group.
        String text_1_2_2="2、作业天数:<u>"+data.getCycle()+"</u>天。";
        String text_1_2_3="3、到场时间:<u>"+data.getStartTime()+"</u>(此时间为预计时间,如有变动将至少提前3天通知乙方)。";

        // Html.fromHtml turns each <u> pair into an underline span, so the values read as filled
        // blanks.
        tv_1.setText(Html.fromHtml(text1));
        tv_1_1_1.setText(Html.fromHtml(text_1_1_1));
        tv_1_1_2.setText(Html.fromHtml(text_1_1_2));
        tv_1_1_3.setText(Html.fromHtml(text_1_1_3));
        tv_1_1_4.setText(Html.fromHtml(text_1_1_4));

        tv_1_2_1.setText(Html.fromHtml(text_1_2_1));
        tv_1_2_2.setText(Html.fromHtml(text_1_2_2));
        tv_1_2_3.setText(Html.fromHtml(text_1_2_3));
        // Names are shown as they are, without a role suffix, and the third party gets its own
        // field.
        tv_jia.setText(data.getJiaF());
        tv_yi.setText(data.getYiF());
        tv_bing.setText(data.getBingF());
        //禁止返回键消失
       getDialog().setCancelable(false);
        //禁止点击周围消失
       getDialog().setCanceledOnTouchOutside(false);
        // Consumes the back key on both press and release so it never reaches the dialog; other
        // keys return false and pass through.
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
            public void onClick(View v) {
                // Only notifies the listener; the dialog stays open unless the receiver closes it.
                listener.onButtonClick();
            }
        });
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left area is the only place in the view that closes the dialog, since back
                // and outside touches are blocked.
                dismiss();
            }
        });
        return view;
    }

    public void setData(Protocol p)
    {
        this.data=p;
    }
    public void setOnCliclListener(OnClickListener listener)
    {
        this.listener=listener;
    }
    public interface OnClickListener{
        public void onButtonClick();
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win=getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.nothing)));
       if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // 90% of the display width by 80% of its height, set on every start; 1080x1920 gives
            // 972x1536 after the int casts truncate.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), (int) (dm.heightPixels * 0.8));

       }
         }
}
