package com.qualenor.zdbplatform.ui.partner.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.contract.PartnerWithDrawalRecordContract;
import com.qualenor.zdbplatform.presenter.PartnerWithDrawalRecordPresenter;
import com.qualenor.zdbplatform.ui.partner.adapter.WithdrawalRecordAdapter;
import com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord.WithDrawalProfitBean;
import com.qualenor.zdbplatform.ui.partner.bean.withdrawalrecord.WithDrawalProfitContent;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人收益的提现记录。
 */
public class PartnerWithDrawalRecordActivity extends BaseActivity implements PartnerWithDrawalRecordContract.view {

    TitleBar mTitleBar;
    RecyclerView mRecyclerView;
    WithdrawalRecordAdapter mAdapter;
    List<WithDrawalProfitBean> mDatas = new ArrayList<>();
    PartnerWithDrawalRecordContract.presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_withdrawal_record;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PartnerWithDrawalRecordPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mRecyclerView = findViewById(R.id.rcl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawalRecordAdapter(R.layout.item_expend_detail, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.queryRecord(MoveHelper.getInstance().getPartnerId());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showRecord(WithDrawalProfitContent result) {
        if (result.getContent().getCode().equals("0")) {
            mDatas.clear();
            if (result.getContent().getList() != null) {
                mDatas.addAll(result.getContent().getList());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(this, result.getContent().getInfo());
        }
    }
}
