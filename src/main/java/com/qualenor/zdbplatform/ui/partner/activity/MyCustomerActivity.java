package com.qualenor.zdbplatform.ui.partner.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.contract.MyCustomerContract;
import com.qualenor.zdbplatform.presenter.MyCustomerPresenter;
import com.qualenor.zdbplatform.ui.partner.adapter.PartnerCustomerAdapter;
import com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer.CustomerBean;
import com.qualenor.zdbplatform.ui.partner.bean.recommandcustomer.CustomerContent;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的顾客：注册顾客和推荐顾客两个标签，"pos" 为 1 时先显示推荐顾客。
 * 带 "partnerId" 时查超级合伙人推荐的顾客，否则查当前合伙人的顾客。
 */
public class MyCustomerActivity extends BaseActivity implements MyCustomerContract.view {

    /**
     * develop_type：0 注册，1 推荐
     */
    private static final String[] DEVELOP_TYPE = {"0", "1"};
    private static final String[] TITLES = {"注册顾客", "推荐顾客"};

    TitleBar mTitleBar;
    TabLayout mTabLayout;
    RecyclerView mRecyclerView;
    PartnerCustomerAdapter mAdapter;
    List<CustomerBean> mDatas = new ArrayList<>();
    MyCustomerContract.presenter mPresenter;
    String partnerId;

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_tab_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyCustomerPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setTitle("我的顾客");
        mTabLayout = findViewById(R.id.tablayout);
        mRecyclerView = findViewById(R.id.rcl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PartnerCustomerAdapter(R.layout.item_partner_customer, mDatas);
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
            mPresenter.queryCustomer(MoveHelper.getInstance().getPartnerId(), DEVELOP_TYPE[pos]);
        } else {
            mPresenter.querySuperPartnerResult(partnerId, DEVELOP_TYPE[pos]);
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
    public void showResult(CustomerContent customerContent) {
        mDatas.clear();
        if (customerContent.getContent().getCode().equals("0")) {
            if (customerContent.getContent().getList() != null) {
                mDatas.addAll(customerContent.getContent().getList());
            }
        } else {
            ToastUtil.ShortToast(this, customerContent.getContent().getInfo());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSuperPartnerRecommandResult(CustomerContent customerContent) {
        showResult(customerContent);
    }
}
