package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyDepositAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.deposit.DepositBean;
import com.qualenor.zdbplatform.bean.deposit.DepositListBean;
import com.qualenor.zdbplatform.contract.MyDepositContract;
import com.qualenor.zdbplatform.presenter.MyDepositPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的保证金：保证金余额，下面两个页签：缴纳记录（status 1）和扣除记录（status 2）。
 */
public class MyDepositActivity extends BaseActivity implements MyDepositContract.view {

    TitleBar mTitleBar;
    TextView tv_deposit;
    TextView tv_pay_record;
    TextView tv_deduct_record;
    RecyclerView rlv_deposit;
    MyDepositContract.presenter mPresenter;
    MyDepositAdapter mAdapter;
    List<DepositListBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_deposit;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyDepositPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        tv_deposit = findViewById(R.id.tv_deposit);
        tv_pay_record = findViewById(R.id.tv_pay_record);
        tv_deduct_record = findViewById(R.id.tv_deduct_record);
        rlv_deposit = findViewById(R.id.rlv_deposit);
        rlv_deposit.setLayoutManager(new LinearLayoutManager(this));
        rlv_deposit.addItemDecoration(new SpaceItemDecoration(1));
        mAdapter = new MyDepositAdapter(R.layout.item_my_deposit, datas);
        rlv_deposit.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_deposit);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getDeposit(MoveHelper.getInstance().getUsername());
        selectTab(true);
    }

    private void selectTab(boolean pay) {
        tv_pay_record.setTextColor(getResources().getColor(pay ? R.color.colorTheme : R.color.text_item_name));
        tv_deduct_record.setTextColor(getResources().getColor(pay ? R.color.text_item_name : R.color.colorTheme));
        mPresenter.getDepositList(MoveHelper.getInstance().getUsername(), pay ? "1" : "2", "1");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_pay_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(true);
            }
        });
        tv_deduct_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(false);
            }
        });
    }

    @Override
    public void showData(DepositBean depositBean) {
        if (depositBean == null) {
            return;
        }
        // 金额单位为分
        String money = depositBean.getMoney();
        double yuan = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money) / 100.0;
        tv_deposit.setText(String.format("%.2f", yuan));
    }

    @Override
    public void showListData(List<DepositListBean> depositListBean) {
        datas.clear();
        if (depositListBean != null) {
            datas.addAll(depositListBean);
        }
        mAdapter.notifyDataSetChanged();
    }
}
