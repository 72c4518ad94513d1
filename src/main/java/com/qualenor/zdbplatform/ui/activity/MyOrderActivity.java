/*
 * Shows the signed-in user's orders in four tabs and reloads them through the presenter when the
 * tab changes. The role id from MoveHelper picks the title, the second tab's label and which user
 * key goes into the shared request map; the starting tab comes from the "tag" extra. initData
 * builds that map and asks for the list, and showOrderList copies the result into the list the
 * adapter shows. Tab taps, restarts and EventBus posts all lead back to the map or to tab
 * selection.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyOrderAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.evaluate_order_list.EvaluateOrder;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;
import com.qualenor.zdbplatform.contract.MyOrderContract;
import com.qualenor.zdbplatform.presenter.MyOrderPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity implements MyOrderContract.view {

    @BindView(R.id.tl_filter) TabLayout tl_filter;
    @BindView(R.id.rlv_orderList) RecyclerView rlv_orderList;
    @BindView(R.id.titlebar) TitleBar titlebar;

    MyOrderContract.presenter mPresenter;
    MyOrderAdapter myOrderAdapter;
    /**
     * Filter sent with each order-list request. initData builds it; tab taps change only its
     * "status" entry, so the user keys stay in place.
     */
    private HashMap<String,String> request;
    /**
     * Index of the current tab, 0–3. It is passed to the adapter as its tag and to the detail
     * screen as "state".
     */
    private int pos;
    private String tab2;
    /**
     * The same list instance the adapter was given. It is refilled in place and never replaced.
     */
    List<OrderList> data = new ArrayList<>();
    /**
     * Role id from MoveHelper. Roles 1 and 3 use order wording and role 2 uses task wording.
     */
    private int character;
    int currentpage = 1;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        // pos and character are read before super.onCreate, so they already hold their values if
        // the base class's setup reaches initView or initData.
        pos= getIntent().getIntExtra("tag",0);
        character=MoveHelper.getInstance().getId();
        // Paired with the unregister in onDestroy; while registered, operate can switch tabs.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyOrderPresenter(this);
    }


    @Override
    protected void initView() {

        // Any id other than 1, 2 or 3 leaves the title as laid out and tab2 null, so the second
        // tab gets no text.
        switch (character) {
            case 1:    //需求方
                titlebar.setTitle(getResources().getString(R.string.my_order));
                tab2 = getResources().getString(R.string.order2);
                break;
            case 2:    //服务方
                titlebar.setTitle(getResources().getString(R.string.my_task));
                tab2 = getResources().getString(R.string.task2);
                break;
            case 3:
                titlebar.setTitle(getResources().getString(R.string.my_order));
                tab2 = getResources().getString(R.string.order2);
                break;
        }
        rlv_orderList.setLayoutManager(new LinearLayoutManager(this));
        // The order in which tabs are added fixes what each index means below: 0, 1, 2 and 3.
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.order1)));
        tl_filter.addTab(tl_filter.newTab().setText(tab2));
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
        // setEmptyView with a layout id needs the adapter already bound to the RecyclerView, so
        // this order matters; empty_view then shows while data is empty.
        myOrderAdapter.bindToRecyclerView(rlv_orderList);
        myOrderAdapter.setEmptyView(R.layout.empty_view);
        // The start tab is selected before the listener is attached, so this fires no request;
        // initData does the first load. pos must be 0–3, or getTabAt returns null.
        tl_filter.getTabAt(pos).select();
        tl_filter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 0, 1 and 3 only overwrite "status" in the shared map, so the user and
                // pay_status entries from initData carry over. This relies on initData having
                // created the map first.
                switch (tab.getPosition()){
                    case 0:
                        pos=0;
                        request.put("status","0");
                        mPresenter.getOrderList(request);
                        rlv_orderList.removeAllViews();
                        myOrderAdapter.setTag(pos);
                        break ;
                    case 1:
                        pos=1;
                        request.put("status","1");
                        mPresenter.getOrderList(request);
                        rlv_orderList.removeAllViews();
                        myOrderAdapter.setTag(pos);
                        break ;
                    case 2:    //待评价
                        pos=2;
                        // Tab 2 does not use the map. It asks for the evaluation list by username
                        // and an identity code: role 1 or 3 gives "2", role 2 gives "1", and any
                        // other role sends an empty code. The role is read again here rather than
                        // taken from the field.
                        int character = MoveHelper.getInstance().getId();
                        String identify = "";
                        switch (character) {
                            case 1 :
                                identify = "2";
                                break;
                            case 2 :
                                identify = "1";
                                break;
                            case 3 :
                                identify = "2";
                                break;
                        }
                        mPresenter.getEvaluateList(MoveHelper.getInstance().getUsername(), identify);
                        myOrderAdapter.setTag(pos);
                        break ;

                    case 3:
                        pos=3;
                        request.put("status","3");
                        mPresenter.getOrderList(request);
                        rlv_orderList.removeAllViews();
                        myOrderAdapter.setTag(pos);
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
                // i indexes data directly, which works because the adapter displays this same
                // list.
                Log.e("click", data.get(i).getDemand_order_id());
              startActivity(new Intent(MyOrderActivity.this,OrderDetailActivity.class)
                      .putExtra("state",pos)
                      .putExtra("demand_order_id",data.get(i).getDemand_order_id())
                      .putExtra("demand_id",data.get(i).getDemand_id()));

            }
        });


        myOrderAdapter.setOnItemLayoutClickListener(new MyOrderAdapter.OnItemLayoutClickListener() {
            @Override
            public void onCallClicked(String user_phone, boolean hasPay) {
                // RxPermissions asks for CALL_PHONE, prompting if needed; once it is granted, the
                // number is dialed straight away with ACTION_CALL.
                RxPermissions.getInstance(MyOrderActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                    if (aBoolean){
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + user_phone));
                        // The explicit check comes before startActivity because ACTION_CALL needs
                        // the permission at the moment it is started.
                        if (ActivityCompat.checkSelfPermission(MyOrderActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }else {
                        ToastUtil.ShortToast(getApplicationContext(), "请允许拨打电话权限后重新拨打电话");
                    }
                });
            }

            @Override
            public void onEstimateClicked(OrderList item) {
                ToastUtil.ShortToast(getApplicationContext(), "去评价");
            }

            @Override
            public void onPayClicked(OrderList item) {
                ToastUtil.ShortToast(getApplicationContext(), "付款");
            }
        });
    }

    @Override
    protected void initData() {

        // A new map on each call, so onRestart rebuilds the filter instead of piling up keys.
        request = new HashMap<>();
        // Role 3 adds neither a user key nor identity_type; only roles 1 and 2 are filtered by
        // user.
        switch (character){
            case 1://(需求方)
                request.put("demand_user_id",MoveHelper.getInstance().getUsername());
                request.put("identity_type","2");
                break ;
            case 2://(服务方)
                request.put("service_user_id", MoveHelper.getInstance().getUsername());
                request.put("identity_type","1");
                break ;
        }

        // Starting on tab 2 requests the order list with status "2", unlike a later tap on tab 2.
        switch (pos){
            case  0:
                request.put("status","0");
                request.put("pay_status","");
                break ;
            case  1:
                request.put("status","1");
                request.put("pay_status","");
                break ;
            case 2:
                request.put("status","2");
                request.put("pay_status","");
                break;
            case  3:
                request.put("status","3");
                request.put("pay_status","");
                break;
        }
        // The response comes back through showOrderList.
        mPresenter.getOrderList(request);
        myOrderAdapter.setTag(pos);
        myOrderAdapter.setCharacter(character);
        myOrderAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showOrderList(List<OrderList> datas) {
        // Refilling in place keeps the adapter's reference valid, so notifyDataSetChanged is
        // enough to redraw.
        data.clear();
        data.addAll(datas);
        myOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEvaluateOrderList(EvaluateOrder data) {}

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the screen is shown again, the list reloads for whichever tab is showing; for
        // example, tab 3 gives status "3".
        pos = tl_filter.getSelectedTabPosition();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operate(Integer pos) {
      Log.e("startwork","传递消息收到了 + pos"+pos);
        tl_filter.getTabAt(pos).select();
    }
}
