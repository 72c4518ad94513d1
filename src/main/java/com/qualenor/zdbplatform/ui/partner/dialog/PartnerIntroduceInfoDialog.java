package com.qualenor.zdbplatform.ui.partner.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

/**
 * 刚成为超级会员时的欢迎框：标题由 setTitle 给出，下面列出超级会员的特权，点“知道了”关闭。
 */
public class PartnerIntroduceInfoDialog extends DialogFragment {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_base, container, false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.mipmap.partner);
        iv_icon.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("超级会员特权：\n· 享受农资产品内购价（低于日常售价）。\n· 通过分享产品，推荐微信好友购买，可获得订单佣金。\n· 佣金可直接提现到微信钱包。");
        tv_content.setGravity(Gravity.LEFT);
        view.findViewById(R.id.tv_right).setVisibility(View.GONE);
        view.findViewById(R.id.fl_line).setVisibility(View.GONE);
        TextView tv_left = view.findViewById(R.id.tv_left);
        tv_left.setText("知道了");
        tv_left.setTextColor(getResources().getColor(R.color.state));
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
