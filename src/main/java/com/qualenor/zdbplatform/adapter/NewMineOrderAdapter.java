/*
 * Binds one order card per OrderInfosBean in a list whose tab is fixed by the status string given
 * at construction. That status chooses which action views are shown: the phone row in the middle
 * or at the bottom, cancel, WeChat pay, the submit card and the bottom bar. Each item's own real
 * status string picks the label in the status text. The rest fills shop, product, price and time
 * text, loads the cover image with Glide, and registers child clicks so the host handles phone,
 * cancel, pay and submit taps through the adapter's item-child click listener.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.order_manage.OrderInfosBean;

import java.util.List;

public class NewMineOrderAdapter extends BaseQuickAdapter<OrderInfosBean,BaseViewHolder> {
    /**
     * Tab status for the whole adapter, read on every bind; it must not be null, because switching
     * on a null String throws NullPointerException.
     */
    String status;

    public NewMineOrderAdapter(int layoutResId, @Nullable List<OrderInfosBean> data,String status) {
        super(layoutResId, data);
        this.status=status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfosBean item) {
        LinearLayout mPhoneLL =helper.getView(R.id.ll_phone_middle);
        LinearLayout mPhoneBottomLL =helper.getView(R.id.ll_phone_bottom);
        TextView mCacelTv =helper.getView(R.id.tv_cancle_order);
        TextView mWxPayTv =helper.getView(R.id.tv_wxpay_order);
        CardView mCardView =helper.getView(R.id.cardview_submit);
        LinearLayout mBottomLL =helper.getView(R.id.ll_bottom);
       // Every case sets all six views explicitly because rows are recycled; a status other than 0
       // to 3 matches no case, so those rows keep whatever visibility the recycled view last had.
       switch (status){
           case "0":
               mPhoneLL.setVisibility(View.GONE);
               mPhoneBottomLL.setVisibility(View.VISIBLE);
               // On tab 0 the cancel button shows only for orders whose order_status is 0, while
               // the pay button shows for every order on that tab.
               if (item.getOrder().getOrder_status()==0) {
                   mCacelTv.setVisibility(View.VISIBLE);
               }else {
                   mCacelTv.setVisibility(View.GONE);
               }
               mWxPayTv.setVisibility(View.VISIBLE);
               mCardView.setVisibility(View.GONE);
               mBottomLL.setVisibility(View.VISIBLE);
               break;
           case "1":
               mPhoneLL.setVisibility(View.VISIBLE);
               mPhoneBottomLL.setVisibility(View.GONE);
               mCacelTv.setVisibility(View.GONE);
               mWxPayTv.setVisibility(View.GONE);
               mCardView.setVisibility(View.GONE);
               mBottomLL.setVisibility(View.GONE);
               break;
           case "2":
               mPhoneLL.setVisibility(View.GONE);
               mPhoneBottomLL.setVisibility(View.VISIBLE);
               mCacelTv.setVisibility(View.GONE);
               mWxPayTv.setVisibility(View.GONE);
               mCardView.setVisibility(View.VISIBLE);
               mBottomLL.setVisibility(View.VISIBLE);
               break;
           case "3":
               mPhoneLL.setVisibility(View.VISIBLE);
               mPhoneBottomLL.setVisibility(View.GONE);
               mCacelTv.setVisibility(View.GONE);
               mWxPayTv.setVisibility(View.GONE);
               mCardView.setVisibility(View.GONE);
               mBottomLL.setVisibility(View.GONE);
               break;
       }
       helper.setText(R.id.tv_shop_name,"店铺:"+item.getShop().getShop_name());

        // An unmatched real status falls to the default label, and any exception in the lookup,
        // such as the NullPointerException from switching on a null real status, shows the same
        // unknown label.
        try {
            switch (item.getOrder_real_status()) {

                case "needPay":
                    helper.setText(R.id.tv_pay_status,"待付款");
                    break;
                case "needSend":
                    helper.setText(R.id.tv_pay_status,"待发货");
                    break;
                case "hasSend":
                    helper.setText(R.id.tv_pay_status,"已发货");
                    break;
                case "hasCancel":
                    helper.setText(R.id.tv_pay_status,"已取消");
                    break;
                case "isFinish":
                    helper.setText(R.id.tv_pay_status,"已完成");
                    break;
                default:
                    helper.setText(R.id.tv_pay_status,"未知");
                    break;

            }
        }catch (Exception e){
            helper.setText(R.id.tv_pay_status,"未知");
        }
        TextView mDistanceTv =helper.getView(R.id.tv_distance);
       // The distance row is hidden when extend_Twenty is null or empty; otherwise its value is
       // placed as is between the distance prefix and the kilometre suffix, e.g. "3.5" gives
       // 收货距离:距离发货地3.5公里.
       if (TextUtils.isEmpty(item.getOrder().getExtend_Twenty())){
           mDistanceTv.setVisibility(View.GONE);
       }else {
           mDistanceTv.setVisibility(View.VISIBLE);
           mDistanceTv.setText("收货距离:距离发货地"+item.getOrder().getExtend_Twenty()+"公里");
       }
       ImageView imageView= helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(imageView);
        helper.setText(R.id.tv_product_name,item.getProduct().getProduct_name());
        helper.setText(R.id.tv_num,"X"+item.getOrder().getProduct_count());
        helper.setText(R.id.tv_addtime,"下单时间:"+item.getOrder().getOrder_addtime());
        helper.setText(R.id.tv_price,"¥"+item.getOrder().getUnit_price());
        helper.setText(R.id.tv_count_price,"合计:"+item.getOrder().getOrder_price()+"元");

        // Registered on every bind whatever the visibility; views that are GONE receive no taps,
        // so only the views the status switch left visible can reach the host's callback.
        helper.addOnClickListener(R.id.ll_phone_middle);
        helper.addOnClickListener(R.id.ll_phone_bottom);
        helper.addOnClickListener(R.id.tv_cancle_order);
        helper.addOnClickListener(R.id.tv_wxpay_order);
        helper.addOnClickListener(R.id.cardview_submit);

    }
}
