/*
 * Shows a list of services under a tab strip and a title bar. initView builds three text tabs and
 * a search icon tab, puts an adapter over the shared data list and sets the listeners. initData
 * then asks the presenter for the service list, and rows appear once the contract's showData
 * callback delivers it. Tapping a row opens ServiceDetailActivity with that row's service id,
 * tapping the search tab opens SerachActivity, and the title bar's left area closes the screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.HomePageAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.myservice.MyServiceBean;
import com.qualenor.zdbplatform.contract.FindMachinistContract;
import com.qualenor.zdbplatform.presenter.FindMachinistPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class FindMachinistActivity extends BaseActivity implements FindMachinistContract.view {

    @BindView(R.id.tl_filter)
    TabLayout tl_filter;
    @BindView(R.id.rlv_machinisters)
    RecyclerView rlv_machinisters;

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    FindMachinistContract.presenter mPresenter;

    private int  pos;

    /**
     * Rows shown by homePageAdapter; the item click handler indexes this same list by adapter
     * position, so it must stay in step with what the adapter displays.
     */
    List<MyServiceBean> data = new ArrayList<>();
    HomePageAdapter homePageAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_find_machinist;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FindMachinistPresenter(this);
    }

    @Override
    protected void initView() {

        rlv_machinisters.setLayoutManager(new LinearLayoutManager(this));

        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.title1)));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.title2)));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.title3)));
        // The icon tab is the fourth one added, so it sits at position 3, the only position the
        // tab listener acts on.
        tl_filter.addTab(tl_filter.newTab().setIcon(getResources().getDrawable(R.mipmap.search)));

        // Casts the TabLayout's first child, the strip that holds the tab views, to LinearLayout
        // so vertical dividers with 10px padding can be drawn between the tabs.
        LinearLayout linearLayout = (LinearLayout) tl_filter.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(10);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));

        homePageAdapter  = new HomePageAdapter(R.layout.item_machinisters,data);
        rlv_machinisters.setAdapter(homePageAdapter);

        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tl_filter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 3:
                        startActivity(new Intent(FindMachinistActivity.this,SerachActivity.class));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting goes through onTabSelected, so tapping the already selected search
                // tab still opens the search screen; the three text tabs do nothing either way.
                onTabSelected(tab);
            }
        });

        homePageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter, so data must hold the same rows in the same
                // order or the wrong service id is sent.
                startActivity(new Intent(FindMachinistActivity.this,ServiceDetailActivity.class).putExtra("serviceId",data.get(position).getService_id()));
            }
        });

    }

    @Override
    protected void initData() {
        // Relies on initPresenter having set mPresenter already; the argument passed is null.
        mPresenter.getServiceList(null);
    }

    @Override
    protected void initClick() {
    }

    @Override
    public void showData(List<MyServiceBean> content) {
        // Replaces the contents in place rather than assigning a new list, so the list object read
        // by the click handler stays the one set up with the adapter; an empty content list clears
        // the screen.
        data.clear();
        data.addAll(content);
        homePageAdapter.notifyDataSetChanged();
    }
}
