package com.qualenor.zdbplatform.ui.partner.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.contract.MyProfitContract;
import com.qualenor.zdbplatform.presenter.MyProfitPresenter;
import com.qualenor.zdbplatform.ui.partner.adapter.MyProfitAdapter;
import com.qualenor.zdbplatform.ui.partner.bean.partnerprofit.ProfitBean;
import com.qualenor.zdbplatform.ui.partner.bean.partnerprofit.ProfitContent;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益：预估收益和到账收益两个标签，"pos" 为 1 时先显示到账收益。
 * 带 "partnerId" 时是超级合伙人的收益，否则是当前合伙人的收益。
 */
public class MyProfitActivity extends BaseActivity implements MyProfitContract.view {

    /**
     * pay_status：1 预估，2 到账
     */
    private static final String[] PAY_STATUS = {"1", "2"};
    private static final String[] TITLES = {"预估收益", "到账收益"};

    TitleBar mTitleBar;
    TabLayout mTabLayout;
    TextView mTotalTv;
    RecyclerView mRecyclerView;
    MyProfitAdapter mAdapter;
    List<ProfitBean> mDatas = new ArrayList<>();
    MyProfitContract.presenter mPresenter;
    String partnerId;

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_tab_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyProfitPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setTitle("我的收益");
        mTabLayout = findViewById(R.id.tablayout);
        mTotalTv = findViewById(R.id.tv_total);
        mTotalTv.setVisibility(View.VISIBLE);
        mRecyclerView = findViewById(R.id.rcl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyProfitAdapter(R.layout.item_my_profit, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        for (String title : TITLES) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
    }

    @Override
    protected void initData() {
        partnerId = getIntent().getStringExtra("partnerId");
        int pos = getIntent().getIntExtra("pos", 0) == 1 ? 1 : 0;
        mTabLayout.getTabAt(pos).select();
        query(pos);
    }

    private void query(int pos) {
        if (TextUtils.isEmpty(partnerId)) {
            mPresenter.queryProfit(MoveHelper.getInstance().getPartnerId(), PAY_STATUS[pos]);
        } else {
            mPresenter.querySuperProfit(partnerId, PAY_STATUS[pos]);
        }
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                query(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showProfit(ProfitContent profitContent) {
        mDatas.clear();
        if (profitContent.getContent().getCode().equals("0")) {
            if (profitContent.getContent().getList() != null) {
                mDatas.addAll(profitContent.getContent().getList());
            }
            // 合计金额以分为单位
            try {
                mTotalTv.setText("合计:¥" + AmountUtils.stringFormatMoney(new BigDecimal(Double.parseDouble(profitContent.getContent().getTotalProfit()) / 100)));
            } catch (Exception e) {
                mTotalTv.setText("合计:¥0.00");
            }
        } else {
            ToastUtil.ShortToast(this, profitContent.getContent().getInfo());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSuperPartnerProfit(ProfitContent profitContent) {
        showProfit(profitContent);
    }
}
