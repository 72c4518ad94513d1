/*
 * Shows four groups of order lists, each a TabLayout over a ViewPager, and a RadioGroup that picks
 * which group is visible. The views arrive through ButterKnife field binding, so they must be
 * bound before initData or initClick touch them. initData builds a title list and a fragment list
 * for each group, wraps them in a MyFragmentPagerAdapter, attaches it to that group's pager and
 * links the tabs to the pager. initClick makes each of the four radio ids show its own
 * tab-and-pager pair and hide the other three. In every group the title list has exactly as many
 * entries as the fragment list.
 */
package com.qualenor.zdbplatform.ui.fragment.newmain;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment1;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment2;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment3;
import com.qualenor.zdbplatform.ui.fragment.OrderListFragment4;
import com.qualenor.zdbplatform.ui.fragment.OrderManageFragment3;
import com.qualenor.zdbplatform.ui.fragment.OrderManageFragment4;
import com.qualenor.zdbplatform.ui.fragment.newframerorder.BookedNewFramerOrderFragment;
import com.qualenor.zdbplatform.ui.fragment.newframerorder.CompleteFramerOrderFragment;
import com.qualenor.zdbplatform.ui.fragment.newframerorder.UnAcquiredFragment;
import com.qualenor.zdbplatform.ui.fragment.newproduct.NewProductHasPayFragment;
import com.qualenor.zdbplatform.ui.fragment.orderservice.NewOrderProductFragment;
import com.qualenor.zdbplatform.ui.fragment.orderservice.RiceOrderServiceFragment;
import com.qualenor.zdbplatform.ui.fragment.orderservice.WheatServiceFragment;
import com.qualenor.zdbplatform.utils.HttpActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class NewOrderFragment extends BaseFragment {


    @BindView(R.id.tl_filter_order)
    TabLayout mTabLayout;
    @BindView(R.id.vp_order_fragment)
    ViewPager mViewPager;
    @BindView(R.id.rg1)
    RadioGroup mRadioGroup;

    /**
     * Adapter for the first group (mTabLayout and mViewPager). It is built from mTitle and
     * mFragment, which are filled in parallel in initData.
     */
    MyFragmentPagerAdapter mAdapter;
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    @BindView(R.id.vp_ordercountry_fragment)
    ViewPager mOrderCountryViewPager;
    /**
     * The order, demand and land-rent groups each repeat the same shape: a bound TabLayout and
     * ViewPager, an adapter, and a title list and a fragment list.
     */
    MyFragmentPagerAdapter mOrderAdapter;
    private List<String> mOrderTitle = new ArrayList<>();
    private List<Fragment> mOrderFragment = new ArrayList<>();
    @BindView(R.id.tl_filter_ordercountry)
    TabLayout mOrderLayout;

    @BindView(R.id.tl_filter_demand)
    TabLayout mDemandLayout;
    @BindView(R.id.vp_demand_fragment)
    ViewPager mDemandViewPager;
    MyFragmentPagerAdapter mDemandAdapter;
    private List<String> mDemandTitle = new ArrayList<>();
    private List<Fragment> mDemandFragment = new ArrayList<>();


    @BindView(R.id.tl_filter_landrent)
    TabLayout mLandRentLayout;
    @BindView(R.id.vp_landrent_fragment)
    ViewPager mLandRentViewPager;
    MyFragmentPagerAdapter mLandRentAdapter;
    private List<String> mLandRentTitle = new ArrayList<>();
    private List<Fragment> mLandRentFragment = new ArrayList<>();



    @Override
    protected int getLayout() {
        return R.layout.fragment_new_order;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        HttpActivityUtil.getInstance().init();
    }

    @Override
    protected void initData() {

        // Four titles for the first group, added in the same order as the four fragments below.
        mTitle.add("待付款");
        mTitle.add("已预订");
        mTitle.add("已服务");
        mTitle.add("已完成");

        mFragment.add(new NewOrderProductFragment());
        mFragment.add(new NewProductHasPayFragment());
        mFragment.add(new OrderManageFragment3());
        mFragment.add(new OrderManageFragment4());
        // All four adapters are given this fragment's child manager, not the activity's fragment
        // manager.
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mTitle, mFragment);
        // The adapter must be set before setupWithViewPager, which reads its pages to create the
        // tabs and keeps the selected tab and the current page in step.
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Rebuilds the tabs once more from the same adapter, so the tab count still equals the
        // adapter's page count.
        mTabLayout.setTabsFromPagerAdapter(mAdapter);



        // Three titles paired with the three fragments added next; adding to one list without the
        // other leaves the counts unequal.
        mOrderTitle.add( "已报名");
        mOrderTitle.add( "待收购");
        mOrderTitle.add( "已完成");

        mOrderFragment.add(new BookedNewFramerOrderFragment());
        mOrderFragment.add(new UnAcquiredFragment());
        mOrderFragment.add(new CompleteFramerOrderFragment());
        mOrderAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mOrderTitle, mOrderFragment);
        mOrderCountryViewPager.setAdapter(mOrderAdapter);
        mOrderLayout.setupWithViewPager(mOrderCountryViewPager);
        mOrderLayout.setTabsFromPagerAdapter(mOrderAdapter);


        // Four titles for the demand group, each paired by order with one of the four
        // OrderListFragment instances.
        mDemandTitle.add("待作业");
        mDemandTitle.add("待付款");
        mDemandTitle.add("待评价");
        mDemandTitle.add("已完成");

        mDemandFragment.add(new OrderListFragment1());
        mDemandFragment.add(new OrderListFragment2());
        mDemandFragment.add(new OrderListFragment3());
        mDemandFragment.add(new OrderListFragment4());
        mDemandAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mDemandTitle, mDemandFragment);
        mDemandViewPager.setAdapter(mDemandAdapter);
        mDemandLayout.setupWithViewPager(mDemandViewPager);
        mDemandLayout.setTabsFromPagerAdapter(mDemandAdapter);


        // Three titles for the land-rent group, matched in count by the three fragments below.
        mLandRentTitle.add("状态1");
        mLandRentTitle.add("状态2");
        mLandRentTitle.add("状态3");
        mLandRentFragment.add(new NewOrderAllFragment());
        mLandRentFragment.add(new RiceOrderServiceFragment());
        mLandRentFragment.add(new WheatServiceFragment());
        // Like the other three, this adapter receives its lists directly, so the lists must be
        // complete before it is created.
        mLandRentAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),mLandRentTitle,mLandRentFragment);
        mLandRentViewPager.setAdapter(mLandRentAdapter);
        mLandRentLayout.setupWithViewPager(mLandRentViewPager);
        mLandRentLayout.setTabsFromPagerAdapter(mLandRentAdapter);


    }

    @Override
    protected void initClick() {

        // The listener runs only when the checked button changes, so the group shown before the
        // first change is not set by this code.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case makes exactly one tab-and-pager pair VISIBLE and sets the other six
                // views to GONE. An id outside these four cases leaves all visibility unchanged.
                // Adding a fifth group means adding its two views to every case, or it stays
                // visible next to the others.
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
                    // Shows the second group, built from mOrderTitle and mOrderFragment.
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
                    // Shows the demand group, the one holding the four OrderListFragment pages.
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
                    // Shows the land-rent group, the last of the four.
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
    }
}
