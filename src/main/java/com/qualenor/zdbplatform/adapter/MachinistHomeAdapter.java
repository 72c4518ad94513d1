/*
 * Binds a demand listing row on the machinist home screen: acreage, per-mu price, expected start
 * time, location, demand name, machine count, the poster's role, a state badge, a deposit marker
 * and a category icon. Tags come from two parallel comma-separated strings. They are shown in a
 * horizontal RecyclerView that gets a new layout manager and a new TagAdapter on every bind, so a
 * recycled row does not keep the previous item's tags.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.tag_bean.TagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 机手首页需求列表适配器
 */

public class MachinistHomeAdapter extends BaseQuickAdapter<ReqListBean, BaseViewHolder> {
    public MachinistHomeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReqListBean item) {
        helper.setText(R.id.tv_mu_num, item.getTask_num() + "亩");
        helper.setText(R.id.tv_unit_price, "¥" + item.getTask_price() + "/亩");
        helper.setText(R.id.tv_time, item.getTask_start_time() + "(预计)");
        helper.setText(R.id.tv_location, item.getDemand_provence_name() + item.getDemand_city_name() + item.getDemand_area_name());
        helper.setText(R.id.tv_type, item.getDemand_name());
        helper.setText(R.id.tv_machine_num, item.getMachine_num() + "台");
        String isDemandType = item.getIs_demand_type();
        // Demand type "103" labels the poster a broker (经纪人); every other value, null included,
        // shows grower (种植户).
        if ("103".equals(isDemandType)) {
            helper.setText(R.id.type_work, "经纪人");
        } else {
            helper.setText(R.id.type_work, "种植户");
        }
        RecyclerView rlv_tag = helper.getView(R.id.rlv_tag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_tag.setLayoutManager(linearLayoutManager);

        String demand_tab_color = item.getDemand_tab_color();
        String demand_tab = item.getDemand_tab();
        List<TagBean> tagData=new ArrayList<>();

        // Names and colors are paired by index, and a tag with no matching color gets "1". For
        // tabs "A,B,C" and colors "2,3", the tags are A/2, B/3 and C/1. An empty tab string hides
        // the list and binds an empty adapter.
        if (!TextUtils.isEmpty(demand_tab)) {
            rlv_tag.setVisibility(View.VISIBLE);
            String[] tabs = demand_tab.split(",");
            String[] colors = TextUtils.isEmpty(demand_tab_color) ? new String[0] : demand_tab_color.split(",");
           for (int i=0;i<tabs.length;i++){
               TagBean tagBean=new TagBean();
               tagBean.setName(tabs[i]);
              if (colors.length>i){
                  tagBean.setColor(colors[i]);
              }else {
                  tagBean.setColor("1");
              }
               tagData.add(tagBean);
           }
        } else {
            rlv_tag.setVisibility(View.GONE);
        }
        TagAdapter tagAdapter = new TagAdapter(R.layout.item_tag,tagData);
        // Logs the built tag list as JSON at error level on each bind.
        Log.e("tag",new Gson().toJson(tagData));
        rlv_tag.setAdapter(tagAdapter);

        TextView tv_state = helper.getView(R.id.tv_state);
        String status = item.getStatus();
        // Status "4" (taken) and "5" (finished) use the grey badge; anything else is shown as open
        // for grabbing with the normal badge.
        if ("4".equals(status)) {
            tv_state.setText("已接单");
            tv_state.setBackgroundResource(R.mipmap.bg_tag_grey);
        } else if ("5".equals(status)) {
            tv_state.setText("已完成");
            tv_state.setBackgroundResource(R.mipmap.bg_tag_grey);
        } else {
            tv_state.setText("待抢单");
            tv_state.setBackgroundResource(R.mipmap.bg_tag);
        }
        LinearLayout ll_deposit_pay = helper.getView(R.id.ll_deposit_pay);
        // Only an is_money value of "1" shows the deposit row. A null value throws on equals; the
        // exception is caught and the row is hidden as well.
        try {
            if (item.getIs_money().equals("1")) {
                ll_deposit_pay.setVisibility(View.VISIBLE);
            } else {
                ll_deposit_pay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ll_deposit_pay.setVisibility(View.GONE);
        }
        // The coin image stands in while the category icon loads and when it fails.
        Glide.with(mContext).load(item.getCtg_img_url()).placeholder(R.mipmap.coin).error(R.mipmap.coin).into((ImageView) helper.getView(R.id.iv_type));
    }


}
