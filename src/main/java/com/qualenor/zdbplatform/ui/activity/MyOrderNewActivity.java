package com.qualenor.zdbplatform.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment1;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment2;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment3;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment4;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的农活订单：待作业 / 待付款 / 待评价 / 已完成 四个页签。
 * extra: tag（0~3，打开时选中的页签，默认 0）
 */
public class MyOrderNewActivity extends BaseActivity {

    TitleBar mTitleBar;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    MyFragmentPagerAdapter mAdapter;
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_order_new;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mTabLayout = findViewById(R.id.tl_filter);
        mViewPager = findViewById(R.id.vp_order);
        mTitle.add("待作业");
        mTitle.add("待付款");
        mTitle.add("待评价");
        mTitle.add("已完成");
        mFragment.add(new OrderListFragment1());
        mFragment.add(new OrderListFragment2());
        mFragment.add(new OrderListFragment3());
        mFragment.add(new OrderListFragment4());
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(getIntent().getIntExtra("tag", 0));
    }

    @Override
    protected void initData() {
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
}
