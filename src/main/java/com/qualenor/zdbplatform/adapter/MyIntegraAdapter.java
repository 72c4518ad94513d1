/*
 * Shows the points history grouped by month. Each outer row sets the month title and gives its
 * nested vertical RecyclerView a new MyIntegraSecondAdapter. That adapter gets a fresh list
 * holding the month's entries.
 */
package com.qualenor.zdbplatform.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.integral.ContentListBean;
import com.qualenor.zdbplatform.bean.integral.ListBean;

import java.util.ArrayList;
import java.util.List;

public class MyIntegraAdapter extends BaseQuickAdapter<ContentListBean, BaseViewHolder> {

    MyIntegraSecondAdapter adapter;
    List<ListBean> datas = new ArrayList<>();
    Activity mActivity;

    public MyIntegraAdapter(Activity activity, int layoutResId, List<ContentListBean> data) {
        super(layoutResId, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentListBean item) {
        //防止出现多个月份调取这个方法 两个月的和放在一起的情况
        datas = new ArrayList<>();
        // getList() must not return null, because addAll throws on a null collection.
        List<ListBean> list = item.getList();
        datas.addAll(list);
        RecyclerView rlv_second = helper.getView(R.id.rlv_detail);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // A new LinearLayoutManager lays out vertically by default.
        rlv_second.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is made on every bind. The fields adapter and datas end up holding
        // only the last bound month.
        adapter = new MyIntegraSecondAdapter(R.layout.item_my_integra_second, datas);
        rlv_second.setAdapter(adapter);

        helper.setText(R.id.tv_month, item.getList_time());



    }
}
