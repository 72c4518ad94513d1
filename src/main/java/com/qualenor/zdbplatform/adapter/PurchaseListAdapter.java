/*
 * Binds each OrderInfosBean in a purchase list to a row showing the order id, the product cover
 * image, name and quantity, and a description. The description is built from the product's
 * product_extend JSON. That JSON is parsed with Gson into Describe, and its buy_desc pieces are
 * joined into an HTML string, with a color set only on the pieces that name one.
 */
package com.qualenor.zdbplatform.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.group_purchase_book_list.OrderBean;
import com.qualenor.zdbplatform.bean.group_purchase_book_list.OrderInfosBean;
import com.qualenor.zdbplatform.bean.group_purchase_book_list.ProductBean;
import com.qualenor.zdbplatform.bean.group_purchase_detail.Describe;

import java.util.List;

public class PurchaseListAdapter extends BaseQuickAdapter<OrderInfosBean,BaseViewHolder> {
    public PurchaseListAdapter(int resourceId, List data) {
        super(resourceId, data);
    }
    /**
     * item点击回调接口
     */
    public interface OnItemLayoutClickListener {
    }
    /**
     * Stored by the setter below. The interface declares no methods.
     */
    OnItemLayoutClickListener listener;
    /**
     * 供用户调用的方法
     */
    public void setOnItemLayoutClickListener(OnItemLayoutClickListener listener) {
        this.listener = listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderInfosBean item) {
        helper.setText(R.id.tv_number,item.getOrder().getOrder_id());
        OrderBean order = item.getOrder();
        ImageView imageView = helper.getView(R.id.iv_machine);
        Glide.with(mContext).load(item.getProduct().getProduct_cover_image()).into(imageView);
        ProductBean product = item.getProduct();
        String product_extend = product.getProduct_extend();
        // product_extend holds JSON whose buy_desc pieces are joined into one HTML string. When it
        // is empty, tv_content is cleared in this bind.
        if (!TextUtils.isEmpty(product_extend)){
            Gson gson = new Gson();
            // Gson maps the JSON onto Describe, and getBuy_desc returns the list of text pieces
            // joined below.
            Describe describe = gson.fromJson(product_extend,Describe.class);
            List<Describe.BuyDescBean> buy_desc = describe.getBuy_desc();
            StringBuffer sb = new StringBuffer();
            // Pieces keep their order. A piece without a color is appended as plain text, and one
            // with a color is wrapped in a font tag. For example, {t:"A"} followed by {t:"B",
            // color:"#f00"} gives "A<font color='#f00'>B</font>".
            for (int j = 0;j<buy_desc.size();j++){
                Describe.BuyDescBean buyDescBean = buy_desc.get(j);
                if (TextUtils.isEmpty(buyDescBean.getColor())){
                    sb.append(buyDescBean.getT());
                }else {
                    sb.append("<font color='"+buyDescBean.getColor()+"'>"+buyDescBean.getT()+"</font>");
                }
            }
            String content = sb.toString();
            TextView tv = helper.getView(R.id.tv_content);
            // Html.fromHtml turns the font tags into colored spans in the TextView.
            tv.setText(Html.fromHtml(content));
        }else {
            // Clearing the text here stops a recycled row from keeping the previous order's
            // description.
            helper.setText(R.id.tv_content,"");
        }
        helper.setText(R.id.tv_name,product.getProduct_name());
        // The count is prefixed with "x", so a count of 3 shows as "x3".
        helper.setText(R.id.tv_num,"x"+order.getProduct_count());
    }
}
