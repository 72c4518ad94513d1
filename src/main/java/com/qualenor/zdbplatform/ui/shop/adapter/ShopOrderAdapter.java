/*
 * Binds each ShopOrderBean to an order row showing its id, cover image, product name, count with a
 * unit looked up from the product's extend_one value, add time and a status label. The raw status
 * code is mapped to a Chinese label, which is shown, written back onto the item and then used to
 * decide whether the action button and its card appear. Pending-shipment rows show the button with
 * its layout text, shipped rows show it as confirm receipt, and other statuses hide both; button
 * clicks reach the owner through the base adapter's child click listener.
 */
package com.qualenor.zdbplatform.ui.shop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderBean;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

public class ShopOrderAdapter extends BaseQuickAdapter<ShopOrderBean,BaseViewHolder>{
    public ShopOrderAdapter(int layoutResId, @Nullable List<ShopOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderBean item) {
        String unit= CommonUtils.getProductUnit(item.getProduct().getExtend_one());
        helper.setText(R.id.tv_order_id,"编号:"+item.getOrder_id());
        ImageView imageView=helper.getView(R.id.iv_product);
        // A failed load shows product_iv2 in place of the cover.
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image())
                .error(R.drawable.product_iv2).into(imageView);
        helper.setText(R.id.tv_product_name,item.getProduct().getProduct_name());
        helper.setText(R.id.tv_count,"数量:"+item.getProduct_count()+unit);
        // Any code the switch does not match keeps this unknown label, which also hides the button
        // and card.
        String str="未知";
        switch (item.getOrder_real_status()){
            case "needPay":
                str="待付款";
                break;
            case "needSend":
                str="待发货";
                break;
            case "hasSend":
                str="已发货";
                break;
            case "hasCancel":
                str="已取消";
                break;
            case "isFinish":
                str="已完成";
                break;
        }
        helper.setText(R.id.tv_order_status,str);
        // The item is left holding the display label, not the raw code.
        item.setOrderRealStatus(str);
        helper.setText(R.id.tv_addtime,"下单时间:"+item.getOrder_addtime());
        TextView btnSend=helper.getView(R.id.btn_send);
        // The button's layout text is saved once in a tag keyed by its own id, because a recycled
        // row may still show the confirm-receipt text from a shipped order; the pending branch
        // restores the saved text from the tag.
        if(btnSend.getTag(R.id.btn_send)==null){
            btnSend.setTag(R.id.btn_send,btnSend.getText());
        }
        if(str.equals("待发货")){
            helper.getView(R.id.btn_send).setVisibility(View.VISIBLE);
            helper.getView(R.id.cardview).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.btn_send);
            helper.setText(R.id.btn_send,(CharSequence) btnSend.getTag(R.id.btn_send));
        }else{
            helper.getView(R.id.btn_send).setVisibility(View.GONE);
            helper.getView(R.id.cardview).setVisibility(View.GONE);
        }

        // Runs after the else branch has hidden the button for shipped orders, so this re-shows
        // the button and card and overrides the text.
        if(str.equals("已发货")){
            helper.getView(R.id.btn_send).setVisibility(View.VISIBLE);
            helper.getView(R.id.cardview).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.btn_send);
            helper.setText(R.id.btn_send,"确认收货");
        }
    }
}
