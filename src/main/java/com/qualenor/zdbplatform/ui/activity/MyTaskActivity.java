/*
 * Lists the signed-in user's service-side orders in four tabs, reusing the order screen's layout
 * and adapter. The starting tab comes from the "tag" extra. initData sends one request keyed by
 * the user as service side, and showOrderList fills the shared list. Changing tabs makes no new
 * request: it only hands the adapter the new tab index and the same list. A tapped row opens
 * OrderDetailActivity with that index and the row's ids.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyOrderAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.contract.MyTaskContract;
import com.qualenor.zdbplatform.presenter.MyTaskPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTaskActivity extends BaseActivity implements MyTaskContract.view {

    @BindView(R.id.tl_filter) TabLayout tl_filter;
    @BindView(R.id.rlv_orderList) RecyclerView rlv_orderList;
    @BindView(R.id.titlebar) TitleBar titlebar;

    MyTaskContract.presenter mPresenter;
    MyOrderAdapter myOrderAdapter;
    /**
     * Created together with the field, so initData can fill it directly. Repeated calls overwrite
     * the same two keys.
     */
    HashMap<String,String> request = new HashMap<>();
    private int pos;
    /**
     * Shared with the adapter and refilled in place by showOrderList.
     */
    List<OrderList> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int tag = getIntent().getIntExtra("tag",0);
        Log.e("select1",""+pos);
        // pos is set from the extra before super.onCreate, so it is ready if the base class's
        // setup reaches initView.
        pos = tag;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyTaskPresenter(this);
    }

    @Override
    protected void initView() {
        rlv_orderList.setLayoutManager(new LinearLayoutManager(this));
        // The labels are fixed here; unlike the order screen, no role changes the second tab.
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.order1)));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.order2)));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.order3)));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.order4)));
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myOrderAdapter=new MyOrderAdapter(R.layout.item_myorder,data);
        rlv_orderList.setAdapter(myOrderAdapter);
        // Selected before the listener is attached, so this first selection triggers no listener
        // call. pos must be 0–3, or getTabAt returns null.
        tl_filter.getTabAt(pos).select();
        tl_filter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every case does the same three things: record the index, pass it to the adapter
                // as its tag, and hand back the same list. No new data is fetched.
                switch (tab.getPosition()){
                    case 0:
                        pos=0;
                        myOrderAdapter.setTag(pos);
                        myOrderAdapter.setNewData(data);
                        myOrderAdapter.notifyDataSetChanged();
                        break ;
                    case 1:
                        pos=1;
                        myOrderAdapter.setTag(pos);
                        myOrderAdapter.setNewData(data);
                        myOrderAdapter.notifyDataSetChanged();
                        break ;
                    case 2:
                        pos=2;
                        myOrderAdapter.setTag(pos);
                        myOrderAdapter.setNewData(data);
                        myOrderAdapter.notifyDataSetChanged();
                        break ;
                    case 3:
                        pos=3;
                        myOrderAdapter.setTag(pos);
                        myOrderAdapter.setNewData(data);
                        myOrderAdapter.notifyDataSetChanged();
                        break ;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        myOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tab index goes to the detail screen as "state", with the tapped order's ids.
                startActivity(new Intent(MyTaskActivity.this,OrderDetailActivity.class)
                        .putExtra("state",pos)
                        .putExtra("demand_order_id",data.get(i).getDemand_order_id())
                        .putExtra("demand_id",data.get(i).getDemand_id()));
            }
        });
    }

    @Override
    protected void initData() {
        // The filter is always this user as service side, with identity_type "1". The tab is not
        // sent, so all four tabs share one result.
        request.put("service_user_id", MoveHelper.getInstance().getUsername());
        request.put("identity_type","1");
        mPresenter.getOrderList(request);
        // The tag tells the adapter which tab is showing; the rows themselves arrive later through
        // showOrderList.
        myOrderAdapter.setTag(pos);
        myOrderAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showOrderList(List<OrderList> datas) {
        // Clearing and refilling keeps the list object the adapter holds, so notifyDataSetChanged
        // is enough to redraw it.
        data.clear();
        data.addAll(datas);
        myOrderAdapter.notifyDataSetChanged();
    }
}
