package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.RecieveGoldenBeanAdapter;
import com.qualenor.zdbplatform.adapter.WIthDrawalGoldenBeanAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.goldenbean.RecieveGoldenBeanContent;
import com.qualenor.zdbplatform.bean.goldenbean.RecieveGoldenBeanItem;
import com.qualenor.zdbplatform.contract.GoldenBeanRecordContract;
import com.qualenor.zdbplatform.presenter.GoldenBeanRecordPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 金豆明细：获得记录和提现记录两个标签，分页加载。
 */
public class GoldenBeanDeatilActivity extends BaseActivity implements GoldenBeanRecordContract.view {

    TitleBar mTitleBar;
    TabLayout mTabLayout;
    RecyclerView mRecyclerView;
    RecieveGoldenBeanAdapter mGetAdapter;
    WIthDrawalGoldenBeanAdapter mWithDrawalAdapter;
    List<RecieveGoldenBeanItem> mGetDatas = new ArrayList<>();
    List<RecieveGoldenBeanItem> mWithDrawalDatas = new ArrayList<>();
    GoldenBeanRecordContract.presenter mPresenter;
    /**
     * 0 获得记录，1 提现记录
     */
    int tab = 0;
    int currentPage = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_tab_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GoldenBeanRecordPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setTitle("金豆明细");
        mTabLayout = findViewById(R.id.tablayout);
        mTabLayout.addTab(mTabLayout.newTab().setText("获得记录"));
        mTabLayout.addTab(mTabLayout.newTab().setText("提现记录"));
        mRecyclerView = findViewById(R.id.rcl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGetAdapter = new RecieveGoldenBeanAdapter(R.layout.item_golden_bean_record, mGetDatas);
        mWithDrawalAdapter = new WIthDrawalGoldenBeanAdapter(R.layout.item_golden_bean_record, mWithDrawalDatas);
        mGetAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        load(1);
    }

    private void load(int page) {
        currentPage = page;
        if (tab == 0) {
            mPresenter.showGetRecord(MoveHelper.getInstance().getUsername(), page);
        } else {
            mPresenter.getWithDrawalRecord(MoveHelper.getInstance().getUsername(), page);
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
            public void onTabSelected(TabLayout.Tab t) {
                tab = t.getPosition();
                if (tab == 0) {
                    mRecyclerView.setAdapter(mGetAdapter);
                } else {
                    mRecyclerView.setAdapter(mWithDrawalAdapter);
                }
                load(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {

            }
        });
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(currentPage + 1);
            }
        };
        mGetAdapter.setOnLoadMoreListener(loadMoreListener, mRecyclerView);
        mWithDrawalAdapter.setOnLoadMoreListener(loadMoreListener, mRecyclerView);
    }

    /**
     * 第一页替换列表，后面的页追加；空页表示没有更多
     */
    private void showPage(RecieveGoldenBeanContent content, List<RecieveGoldenBeanItem> datas, BaseQuickAdapter adapter) {
        if (currentPage == 1) {
            datas.clear();
        }
        if (content.getContent() == null || content.getContent().getList() == null || content.getContent().getList().size() == 0) {
            adapter.loadMoreEnd();
        } else {
            datas.addAll(content.getContent().getList());
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGetRecord(RecieveGoldenBeanContent content) {
        if (tab == 0) {
            showPage(content, mGetDatas, mGetAdapter);
        }
    }

    @Override
    public void showWithDrawalRecord(RecieveGoldenBeanContent content) {
        if (tab == 1) {
            showPage(content, mWithDrawalDatas, mWithDrawalAdapter);
        }
    }
}
