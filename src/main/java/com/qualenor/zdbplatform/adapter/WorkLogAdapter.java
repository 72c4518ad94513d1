/*
 * Groups the work log bill by month. Each row shows a month label, the month's income as the
 * stored amount divided by 100 with two decimals, and a nested vertical list of that month's
 * entries. Tapping an entry opens the log detail screen with that entry's id, started from the
 * activity passed in.
 */
package com.qualenor.zdbplatform.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.workloglist.WorkListBean;
import com.qualenor.zdbplatform.bean.workloglist.WorkLogItem;
import com.qualenor.zdbplatform.ui.activity.LogDetailActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 功能： 工单账单
 */

public class WorkLogAdapter extends BaseQuickAdapter<WorkListBean, BaseViewHolder> {

    /**
     * Holds only the nested adapter of the most recently bound row, because each bind replaces it.
     */
    WorkLogSecondAdapter secondAdapter;
    /**
     * Starts the detail screen from inside the nested click listener.
     */
    Activity activity;

    public WorkLogAdapter(Activity activity, int layoutResId, List<WorkListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final WorkListBean item) {
        helper.setText(R.id.tv_month, item.getWork_time());
        // Example: a sumMoney of "12345" gives 123.45 and shows 收入：123.45元; a null or non-numeric
        // value makes parseFloat throw.
        float money = Float.parseFloat(item.getSumMoney()) / 100;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String money_show = decimalFormat.format(money);
        helper.setText(R.id.tv_sum, "收入：" + money_show + "元");
        RecyclerView rlv_billdetail = helper.getView(R.id.rlv_second);
        // A new layout manager and nested adapter are made on every bind, so a recycled row shows
        // only this month's entries.
        rlv_billdetail.setLayoutManager(new LinearLayoutManager(mContext));
        secondAdapter = new WorkLogSecondAdapter(R.layout.item_log_detail, item.getList());
        rlv_billdetail.setAdapter(secondAdapter);
        secondAdapter.notifyDataSetChanged();
        // Position i indexes the month's own list, the same list the nested adapter was built
        // from, so it selects the tapped entry.
        secondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The id is sent under the key "id" for LogDetailActivity to read.
                activity.startActivity(new Intent(activity, LogDetailActivity.class)
                        .putExtra("id", item.getList().get(i).getUser_work_logs_id()));
            }
        });
    }
}
