/*
 * Shows an order screen made of four tabbed sections, each a TabLayout driving a ViewPager of list
 * fragments, with a radio group choosing which section is visible. initData fills a title list and
 * a fragment list per section, wraps each pair in a MyFragmentPagerAdapter and attaches it to its
 * pager and tab strip. initClick wires the radio group and the title bar's back action. Switching
 * sections only toggles visibility, so each pager keeps its adapter and current page while hidden,
 * and all four sections are built up front whether or not they are ever shown.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment1;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment2;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment3;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment4;
import com.qualenor.zdbplatform.ui.fragment.newframerorder.BookedNewFramerOrderFragment;
import com.qualenor.zdbplatform.ui.fragment.newframerorder.CompleteFramerOrderFragment;
import com.qualenor.zdbplatform.ui.fragment.newframerorder.UnAcquiredFragment;
import com.qualenor.zdbplatform.ui.fragment.newmain.NewOrderAllFragment;
import com.qualenor.zdbplatform.ui.fragment.newproduct.NewAllOrderFragment;
import com.qualenor.zdbplatform.ui.fragment.newproduct.NewProductAcceptFragment;
import com.qualenor.zdbplatform.ui.fragment.newproduct.NewProductFinishFragment;
import com.qualenor.zdbplatform.ui.fragment.newproduct.NewProductHasPayFragment;
import com.qualenor.zdbplatform.ui.fragment.newproduct.OrderCancleOrderFragment;
import com.qualenor.zdbplatform.ui.fragment.orderservice.NewOrderProductFragment;
import com.qualenor.zdbplatform.ui.fragment.orderservice.RiceOrderServiceFragment;
import com.qualenor.zdbplatform.ui.fragment.orderservice.WheatServiceFragment;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.HttpActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class NewOrderActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.tl_filter_order)
    TabLayout mTabLayout;
    @BindView(R.id.vp_order_fragment)
    ViewPager mViewPager;
    @BindView(R.id.rg1)
    RadioGroup mRadioGroup;
    @BindView(R.id.tl_filter_ordercountry)
    TabLayout mOrderLayout;
    @BindView(R.id.vp_ordercountry_fragment)
    ViewPager mOrderCountryViewPager;
    @BindView(R.id.tl_filter_demand)
    TabLayout mDemandLayout;
    @BindView(R.id.vp_demand_fragment)
    ViewPager mDemandViewPager;
    @BindView(R.id.tl_filter_landrent)
    TabLayout mLandRentLayout;
    @BindView(R.id.vp_landrent_fragment)
    ViewPager mLandRentViewPager;

    /**
     * Each section owns a title list and a fragment list filled in the same order, so the title at
     * index i and the fragment at index i belong to the same tab.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    private List<String> mOrderTitle = new ArrayList<>();
    private List<Fragment> mOrderFragment = new ArrayList<>();
    private List<String> mDemandTitle = new ArrayList<>();
    private List<Fragment> mDemandFragment = new ArrayList<>();
    private List<String> mLandRentTitle = new ArrayList<>();
    private List<Fragment> mLandRentFragment = new ArrayList<>();

    /**
     * Adapters are kept as fields to tie each section's lists to its pager for the life of the
     * activity.
     */
    MyFragmentPagerAdapter mAdapter;
    MyFragmentPagerAdapter mOrderAdapter;
    MyFragmentPagerAdapter mDemandAdapter;
    MyFragmentPagerAdapter mLandRentAdapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_new_order;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        HttpActivityUtil.getInstance().init();
        mTitleBar.setLeftImageResource(R.mipmap.back);

    }

    @Override
    protected void initData() {

        // When the helper's id equals 2 the radio group is hidden, so the user cannot switch
        // sections and only the layout's initially visible section can be seen.
        if (MoveHelper.getInstance().getId() == 2) {
            mRadioGroup.setVisibility(View.GONE);
        }

        // Six titles for six fragments; adding a tab means adding to both lists at the same
        // position.
        mTitle.add("全部");
        mTitle.add("待付款");
        mTitle.add("待发货");
        mTitle.add("待收货");
        mTitle.add("已完成");
        mTitle.add("已取消");
        mFragment.add(new NewAllOrderFragment());
        mFragment.add(new NewOrderProductFragment());
        mFragment.add(new NewProductHasPayFragment());
        mFragment.add(new NewProductAcceptFragment());
        mFragment.add(new NewProductFinishFragment());
        mFragment.add(new OrderCancleOrderFragment());

        // The adapter must be set on the pager before setupWithViewPager, because the tab strip
        // takes its tabs from the pager's current adapter; setTabsFromPagerAdapter then rebuilds
        // the tabs from the same titles.
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);

        // The caller picks the starting tab through the "pos" extra, defaulting to the first; for
        // example pos 4 opens the fifth page, whose fragment is NewProductFinishFragment.
        // ViewPager clamps values outside 0 to 5 to the nearest page.
        mViewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));

        // Three titles paired with the three fragments below, in the same order.
        mOrderTitle.add("已报名");
        mOrderTitle.add("待收购");
        mOrderTitle.add("已完成");

        mOrderFragment.add(new BookedNewFramerOrderFragment());
        mOrderFragment.add(new UnAcquiredFragment());
        mOrderFragment.add(new CompleteFramerOrderFragment());


        // Same adapter-then-tabs order as the first section; no starting position is read for this
        // or the later sections, so they open on their first page.
        mOrderAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mOrderTitle, mOrderFragment);
        mOrderCountryViewPager.setAdapter(mOrderAdapter);
        mOrderLayout.setupWithViewPager(mOrderCountryViewPager);
        mOrderLayout.setTabsFromPagerAdapter(mOrderAdapter);

        // Four titles paired with the four OrderListFragment pages in the same order.
        mDemandTitle.add("待作业");
        mDemandTitle.add("待付款");
        mDemandTitle.add("待评价");
        mDemandTitle.add("已完成");

        mDemandFragment.add(new OrderListFragment1());
        mDemandFragment.add(new OrderListFragment2());
        mDemandFragment.add(new OrderListFragment3());
        mDemandFragment.add(new OrderListFragment4());

        mDemandAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mDemandTitle, mDemandFragment);
        mDemandViewPager.setAdapter(mDemandAdapter);
        mDemandLayout.setupWithViewPager(mDemandViewPager);
        mDemandLayout.setTabsFromPagerAdapter(mDemandAdapter);

        // Three titles paired with the three fragments below in the same order.
        mLandRentTitle.add("状态1");
        mLandRentTitle.add("状态2");
        mLandRentTitle.add("状态3");

        mLandRentFragment.add(new NewOrderAllFragment());
        mLandRentFragment.add(new RiceOrderServiceFragment());
        mLandRentFragment.add(new WheatServiceFragment());

        mLandRentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mLandRentTitle, mLandRentFragment);
        mLandRentViewPager.setAdapter(mLandRentAdapter);
        mLandRentLayout.setupWithViewPager(mLandRentViewPager);
        mLandRentLayout.setTabsFromPagerAdapter(mLandRentAdapter);

    }

    @Override
    protected void initClick() {
        // Each known button shows exactly one tab-strip/pager pair and hides the other three; a
        // checked id not listed here changes nothing. Adding a section means adding its views to
        // every case.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_nongfu:
                        mTabLayout.setVisibility(View.VISIBLE);
                        mViewPager.setVisibility(View.VISIBLE);
                        mOrderLayout.setVisibility(View.GONE);
                        mOrderCountryViewPager.setVisibility(View.GONE);
                        mDemandLayout.setVisibility(View.GONE);
                        mDemandViewPager.setVisibility(View.GONE);
                        mLandRentLayout.setVisibility(View.GONE);
                        mLandRentViewPager.setVisibility(View.GONE);
                        break;
                    case R.id.rb_order:
                        mTabLayout.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.GONE);
                        mOrderLayout.setVisibility(View.VISIBLE);
                        mOrderCountryViewPager.setVisibility(View.VISIBLE);
                        mDemandLayout.setVisibility(View.GONE);
                        mDemandViewPager.setVisibility(View.GONE);
                        mLandRentLayout.setVisibility(View.GONE);
                        mLandRentViewPager.setVisibility(View.GONE);
                        break;
                    case R.id.rb_demand:
                        mTabLayout.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.GONE);
                        mOrderLayout.setVisibility(View.GONE);
                        mOrderCountryViewPager.setVisibility(View.GONE);
                        mDemandLayout.setVisibility(View.VISIBLE);
                        mDemandViewPager.setVisibility(View.VISIBLE);
                        mLandRentLayout.setVisibility(View.GONE);
                        mLandRentViewPager.setVisibility(View.GONE);
                        break;
                    case R.id.rb_landrent:
                        mTabLayout.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.GONE);
                        mOrderLayout.setVisibility(View.GONE);
                        mOrderCountryViewPager.setVisibility(View.GONE);
                        mDemandLayout.setVisibility(View.GONE);
                        mDemandViewPager.setVisibility(View.GONE);
                        mLandRentLayout.setVisibility(View.VISIBLE);
                        mLandRentViewPager.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // The left side of the title bar, given the back icon in initView, simply closes this
        // screen.
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
