package com.qualenor.zdbplatform.ui.activity.new20;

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
 * 农活订单：待作业、待付款、待评价、已完成四个列表。
 */
public class Test2Activity extends BaseActivity {

    TitleBar mTitleBar;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    List<String> mTitle = new ArrayList<>();
    List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_test2;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
    }

    @Override
    protected void initData() {
        mTitle.add("待作业");
        mTitle.add("待付款");
        mTitle.add("待评价");
        mTitle.add("已完成");
        mFragment.add(new OrderListFragment1());
        mFragment.add(new OrderListFragment2());
        mFragment.add(new OrderListFragment3());
        mFragment.add(new OrderListFragment4());
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mTitle, mFragment));
        mTabLayout.setupWithViewPager(mViewPager);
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
