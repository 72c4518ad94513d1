package com.qualenor.zdbplatform.ui.partner.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.contract.MyPartnerOrderContract;
import com.qualenor.zdbplatform.presenter.MyPartnerOrderPresenter;
import com.qualenor.zdbplatform.ui.partner.adapter.SelfBuyOrderAdapter;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderBean;
import com.qualenor.zdbplatform.ui.partner.bean.recommandorder.RecommandOrderContent;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人推广的订单。标签依次为 全部、待预约、接单中、已完成、已取消，"pos" 选中开始的标签。
 */
public class MyPartnerOrderActivity extends BaseActivity implements MyPartnerOrderContract.view {

    /**
     * 与标签一一对应的订单状态，全部时为空
     */
    private static final String[] STATUS = {"", "1", "2", "3", "99"};
    private static final String[] TITLES = {"全部", "待预约", "接单中", "已完成", "已取消"};

    TitleBar mTitleBar;
    TabLayout mTabLayout;
    RecyclerView mRecyclerView;
    SelfBuyOrderAdapter mAdapter;
    List<RecommandOrderBean> mDatas = new ArrayList<>();
    MyPartnerOrderContract.presenter mPresenter;
    String status = "";
    int currentPage = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_tab_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyPartnerOrderPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setTitle("推广订单");
        mTabLayout = findViewById(R.id.tablayout);
        mRecyclerView = findViewById(R.id.rcl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelfBuyOrderAdapter(R.layout.item_partner_order, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        for (String title : TITLES) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
    }

    @Override
    protected void initData() {
        int pos = getIntent().getIntExtra("pos", 0);
        if (pos < 0 || pos >= STATUS.length) {
            pos = 0;
        }
        status = STATUS[pos];
        mTabLayout.getTabAt(pos).select();
        load(1);
    }

    private void load(int page) {
        currentPage = page;
        mPresenter.getRecommandOrder(MoveHelper.getInstance().getPartnerId(), status, page + "");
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
                status = STATUS[tab.getPosition()];
                load(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(currentPage + 1);
            }
        }, mRecyclerView);
    }

    @Override
    public void showReuslt(RecommandOrderContent content) {
        if (content.getContent().getCode().equals("0")) {
            if (currentPage == 1) {
                mDatas.clear();
            }
            // 一页没有数据时说明已经到底
            if (content.getContent().getList() == null || content.getContent().getList().size() == 0) {
                mAdapter.loadMoreEnd();
            } else {
                mDatas.addAll(content.getContent().getList());
                mAdapter.loadMoreComplete();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreComplete();
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }
}
