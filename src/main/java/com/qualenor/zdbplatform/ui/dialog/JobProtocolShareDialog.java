/*
 * Shows a share-service agreement built from a ShareProtocol, with an optional row of operation
 * buttons. setData supplies the protocol and an isShow flag before the dialog is shown.
 * onCreateView then formats the party details, task area, first service date, period and product
 * name into underlined HTML text. The back key and outside taps are blocked. bt_3 notifies the
 * registered listener and then closes, while ll_left and iv_close only close. onStart sizes the
 * window as a fraction of the screen.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.shareDetail.ShareProtocol;
import com.qualenor.zdbplatform.bean.share_commit_result.ShareCommitResultBean;

public class JobProtocolShareDialog extends DialogFragment {

    TextView mProductNameTv;
    TextView tv_yi;
    TextView tv_2_1;
    TextView tv_2_2;
    LinearLayout ll_left;
    ImageView iv_close;
    Button bt_3;
    LinearLayout ll_operate;
    ShareProtocol data;
    OnClickListener listener;
    ShareCommitResultBean bills;
    /**
     * When true, the ll_operate row is hidden so the agreement can only be read.
     */
    boolean isShow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.job_protocol_share_popwindow, container);

        //乙方名称
        tv_yi = view.findViewById(R.id.tv_yi);
        //作业亩数
        tv_2_1 = view.findViewById(R.id.tv_2_1);
        tv_2_2 = view.findViewById(R.id.tv_2_2);

        mProductNameTv = view.findViewById(R.id.tv_agreement);
        ll_operate = view.findViewById(R.id.ll_operate);

        bt_3 = view.findViewById(R.id.bt_3);
        ll_left = view.findViewById(R.id.ll_left);
        iv_close = view.findViewById(R.id.iv_close);
        // Raises the close icon above overlapping siblings in its parent, so it draws on top and
        // receives the taps.
        iv_close.bringToFront();
        if (isShow) {
            ll_operate.setVisibility(View.GONE);
        }
        //设置内容
        String contente_yi = data.getName() + "  电话号码：<u>"
                + data.getPhone() + "</u>　作业地址：<u>" + data.getLocation() + "</u>";
        String content2_1 = "1、需作业亩数<u>" + data.getTaskNum() + "</u>亩";
        // getDate must split on '-' into at least three pieces, which fill the year, month and day
        // slots in that order. With fewer pieces, indexing timeArray throws
        // ArrayIndexOutOfBoundsException.
        String[] timeArray = data.getDate().split("-");
        Log.e("time", "" + timeArray.length);
        String content2_2 = "首次服务时间<u>" + timeArray[0] + "</u>年<u>" + timeArray[1]
                + "</u>月<u>" + timeArray[2] + "</u>日,首次作业周期<u>"
                + data.getPeriod() + "</u>天";
        String productname = "第一条、乙方自愿参与甲方平台直营的<u>" + data.getProduct_name() + "</u>农业服务。";


        tv_yi.setText(Html.fromHtml(contente_yi));
        tv_2_1.setText(Html.fromHtml(content2_1));
        tv_2_2.setText(Html.fromHtml(content2_2));
        mProductNameTv.setText(Html.fromHtml(productname));

        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {

                // Consumes back presses; other keys return false and keep their default handling.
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
                // The listener is called without a null check, so setOnCliclListener has to run
                // before this button can be tapped. The listener is notified before the dialog is
                // dismissed.
                listener.onButtonClick();
                dismiss();


            }
        });
        // Both ll_left and iv_close close the dialog without calling the listener.
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;

    }

    /**
     * Call this before showing the dialog, because onCreateView reads both values.
     */
    public void setData(ShareProtocol data, boolean isShow) {
        this.data = data;
        this.isShow = isShow;

    }


    public void setOnCliclListener(OnClickListener listener) {
        this.listener = listener;
    }


    public interface OnClickListener {
        void onButtonClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.nothing)));
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            //设置窗口宽度为屏幕的90%
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), (int) (dm.heightPixels * 0.8));
        }
    }
}
