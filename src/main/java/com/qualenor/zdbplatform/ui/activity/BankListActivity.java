package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.BankListAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bindlistbean.BankLimitContent;
import com.qualenor.zdbplatform.bean.bindlistbean.BankLimitItem;
import com.qualenor.zdbplatform.contract.BankListContract;
import com.qualenor.zdbplatform.presenter.BankLimitPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡快捷支付支持的银行及单笔 / 单日 / 单月限额
 */
public class BankListActivity extends BaseActivity implements BankListContract.view {

    TitleBar titlebar;
    RecyclerView rlv_bank;

    BankListContract.presenter mPresenter;
    BankListAdapter mAdapter;
    List<BankLimitItem> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BankLimitPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        rlv_bank = findViewById(R.id.rlv_bank);
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlv_bank.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankListAdapter(R.layout.item_bank_list, datas);
        rlv_bank.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getBankLimit();
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showBankLimitResult(BankLimitContent content) {
        if (content != null && content.getContent() != null && content.getContent().getList() != null) {
            datas.clear();
            datas.addAll(content.getContent().getList());
            mAdapter.notifyDataSetChanged();
        }
    }
}
