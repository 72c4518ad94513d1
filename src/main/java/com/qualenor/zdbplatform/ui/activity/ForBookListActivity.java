package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ForBookServiceAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.for_accept.ForAccept;
import com.qualenor.zdbplatform.bean.for_accept.ListBean;
import com.qualenor.zdbplatform.contract.ForBookContract;
import com.qualenor.zdbplatform.presenter.ForBookListPresenter;
import com.qualenor.zdbplatform.ui.dialog.AddDenyReasonDialog;
import com.qualenor.zdbplatform.ui.dialog.CallDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 待接单：种植户预约了我的服务，机手可以联系对方、确认接单（进入 ReceiveServiceOrderActivity）或拒绝
 */
public class ForBookListActivity extends BaseActivity implements ForBookContract.view {

    TitleBar titlebar;
    SwipeRefreshLayout srl_forbook;
    RecyclerView rlv_forbook;

    ForBookContract.presenter mPresenter;
    ForBookServiceAdapter mAdapter;
    List<ListBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_for_book_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ForBookListPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        srl_forbook = findViewById(R.id.srl_forbook);
        rlv_forbook = findViewById(R.id.rlv_forbook);
        rlv_forbook.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ForBookServiceAdapter(R.layout.item_for_book_service, datas);
        mAdapter.bindToRecyclerView(rlv_forbook);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getForAcceptOrder(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从接单页回来时刷新
        initData();
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srl_forbook.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mAdapter.setOnItemLayoutClickListener(new ForBookServiceAdapter.OnItemLayoutClickListener() {
            @Override
            public void onCallClicked(int pos) {
                if (pos < 0 || pos >= datas.size()) {
                    return;
                }
                CallDialog dialog = new CallDialog();
                dialog.setData(datas.get(pos).getDemand_user_id());
                dialog.show(getSupportFragmentManager(), "call");
            }

            @Override
            public void onAcceptClick(int pos) {
                if (pos < 0 || pos >= datas.size()) {
                    return;
                }
                ListBean item = datas.get(pos);
                // 只有待确认（"2"）的订单可以接
                if ("2".equals(item.getDemandStatus())) {
                    startActivity(new Intent(ForBookListActivity.this, ReceiveServiceOrderActivity.class)
                            .putExtra("data", new Gson().toJson(item)));
                }
            }

            @Override
            public void onDenyClick(int pos) {
                if (pos < 0 || pos >= datas.size()) {
                    return;
                }
                final ListBean item = datas.get(pos);
                String[] reasons = new String[]{"没看清内容", "机器坏了", "赶不上时间", "时间待确定", "对方不需要了", "其它原因"};
                AddDenyReasonDialog dialog = new AddDenyReasonDialog();
                dialog.setDatas(reasons, "拒绝接单原因");
                dialog.setOnclickListener(new AddDenyReasonDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick(String reason) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("user_id", MoveHelper.getInstance().getUsername());
                        map.put("demand_order_id", item.getDemand_order_id());
                        map.put("service_id", item.getService_id());
                        map.put("remarks", reason);
                        mPresenter.rejectOrder(map);
                    }
                });
                dialog.show(getSupportFragmentManager(), "deny");
            }
        });
    }

    @Override
    public void showForAccept(ForAccept forAccept) {
        srl_forbook.setRefreshing(false);
        datas.clear();
        if (forAccept != null && forAccept.getContent() != null && forAccept.getContent().getList() != null) {
            datas.addAll(forAccept.getContent().getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showForAcceptError() {
        srl_forbook.setRefreshing(false);
        ToastUtil.ShortToast(this, "加载失败，请稍后重试");
    }

    @Override
    public void showRejectResult(Common common) {
        if (common != null && common.getContent() != null && "0".equals(common.getContent().getCode())) {
            ToastUtil.ShortToast(this, "已拒绝");
            initData();
        } else {
            ToastUtil.ShortToast(this, common != null && common.getContent() != null
                    ? common.getContent().getInfo() : "操作失败，请稍后重试");
        }
    }
}
