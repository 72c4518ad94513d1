package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopRandomCouponContent;

/**
 * 进店随机送的现金券：显示店名、券名、金额（元）和有效期，点“知道了”关闭。
 */
public class ShopCouponDialog extends DialogFragment {

    private ShopRandomCouponContent.ContentBean.ShopUserCouponBean couponBean;

    public void setCouponBean(ShopRandomCouponContent.ContentBean.ShopUserCouponBean couponBean) {
        this.couponBean = couponBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_base, container, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_content1 = view.findViewById(R.id.tv_content1);
        tv_title.setText("恭喜获得" + couponBean.getShop_name() + "现金券");
        tv_content.setText(couponBean.getCoupon_name() + "\n¥" + couponBean.getCoupon_amount_Y());
        tv_content.setTextColor(getResources().getColor(R.color.text_red));
        tv_content1.setText("有效期至 " + couponBean.getEffective_end_time());
        tv_content1.setVisibility(View.VISIBLE);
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
