/*
 * Binds each AtomListBean of one order, pairing it with the job entry at the same position, the
 * shared OrderBean and product, and a flag for the order's state. Atom image and name fall back to
 * the product's cover and name when empty. Quantity comes from the job's land area or the order's
 * product count. The status and time text depend on the flag.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.order_manage.AtomListBean;
import com.qualenor.zdbplatform.bean.order_manage.JobInfosBean;
import com.qualenor.zdbplatform.bean.order_manage.NewProductBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class NewOrderItemAdapter extends BaseQuickAdapter<AtomListBean,BaseViewHolder> {
    /**
     * Read by layout position, so it must hold an entry at every row position of this adapter, or
     * get throws IndexOutOfBoundsException.
     */
    List<JobInfosBean> mJobInfosBeans;
    /**
     * Flag 2 labels the row as booked and 4 switches the time label to order time; other values
     * leave the status text as the layout or recycled view had it.
     */
    int flag;//1,未付款
    OrderBean order;
    NewProductBean mProductBean;

    public NewOrderItemAdapter(int layoutResId, @Nullable List<AtomListBean> data, List<JobInfosBean> mJobInfosBeans,OrderBean order,int flag,NewProductBean productBean) {
        super(layoutResId, data);
        this.mJobInfosBeans=mJobInfosBeans;
        this.flag=flag;
        this.order=order;
        mProductBean=productBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, AtomListBean item) {
        ImageView mimageview= helper.getView(R.id.iv1);
        Log.d(TAG, "convert: ==="+item.getAtom_image());
        // An empty atom image uses the product cover, and a semicolon-separated list shows only
        // its first entry, so "a.jpg;b.jpg" loads a.jpg.
        if (TextUtils.isEmpty(item.getAtom_image())){
            Glide.with(mContext).load(mProductBean.getProduct_cover_image()).into(mimageview);
        }else if (item.getAtom_image().contains(";")){
            String[] split = item.getAtom_image().split(";");
            Glide.with(mContext).load(split[0]).into(mimageview);
        }else {
            Glide.with(mContext).load(item.getAtom_image()).into(mimageview);
            Glide.with(mContext).load(mProductBean.getProduct_cover_image());
        }

        if (TextUtils.isEmpty(item.getAtom_name())){
            helper.setText(R.id.tv_productname,mProductBean.getProduct_name());
        }else {
            helper.setText(R.id.tv_productname,item.getAtom_name());
        }


        // A land area that is null, empty or exactly 0 shows the order's product count; any other
        // value is shown as is, e.g. land area 12 gives 数量:12.
        if (TextUtils.isEmpty(mJobInfosBeans.get(helper.getLayoutPosition()).getLandArea())||mJobInfosBeans.get(helper.getLayoutPosition()).getLandArea().equals("0")){
            helper.setText(R.id.tv_buynum,"数量:"+order.getProduct_count());
        }else {
            helper.setText(R.id.tv_buynum,"数量:"+mJobInfosBeans.get(helper.getLayoutPosition()).getLandArea());
        }

        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        if (TextUtils.isEmpty(mJobInfosBeans.get(helper.getLayoutPosition()).getStartTime())){
            helper.setText(R.id.tv_starttime,"添加时间:");
        }else if (mJobInfosBeans.get(helper.getLayoutPosition()).getStartTime().contains("undefined")){
            helper.setText(R.id.tv_starttime,"添加时间:");
        }else {
            helper.setText(R.id.tv_starttime,"添加时间:"+mJobInfosBeans.get(helper.getLayoutPosition()).getStartTime());
        }
        if (flag==1){
            helper.setText(R.id.status,"未付款");
        } else if (flag==2) {
            helper.setText(R.id.status,"已预订");
        }
        // tv_starttime ends up showing the order add time: flag 4 labels it as order time, and
        // every other flag labels it as add time.
        if (flag==4){
            helper.setText(R.id.tv_starttime,"下单时间:"+order.getOrder_addtime());
        }else {
            helper.setText(R.id.tv_starttime,"添加时间:"+order.getOrder_addtime());
        }
    }
}
