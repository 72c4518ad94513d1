/*
 * Shows a shop's orders in two modes: a TabLayout paired with a ViewPager of four per-status child
 * fragments, and a keyword search whose results fill a RecyclerView that replaces the tabs. Search
 * parameters live in the shared mParams map. initPresenter seeds it with the shop id and status,
 * the spinner-chosen query type and the typed keyword edit it, and it goes to the presenter, which
 * answers through showOrderList. currentpage and loadMore carry paging state between the load-more
 * listener and showOrderList. The selected tab is mirrored to ShopIndexActivity, which also
 * supplies the tab to select on resume.
 */
package com.qualenor.zdbplatform.ui.shop.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.ui.shop.activity.ShopIndexActivity;
import com.qualenor.zdbplatform.ui.shop.activity.ShopOrderDetailActivity;
import com.qualenor.zdbplatform.ui.shop.adapter.ShopOrderAdapter;
import com.qualenor.zdbplatform.ui.shop.adapter.ShopOrderSelectAdapter;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderBean;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderContent;
import com.qualenor.zdbplatform.ui.shop.contract.ShopOrderContract;
import com.qualenor.zdbplatform.ui.shop.fragment.shop_order.ShopOrderAllFragment;
import com.qualenor.zdbplatform.ui.shop.fragment.shop_order.ShopOrderRecievedFragment;
import com.qualenor.zdbplatform.ui.shop.fragment.shop_order.ShopOrderUnPayedFragment;
import com.qualenor.zdbplatform.ui.shop.fragment.shop_order.ShopOrderUnRecievedFragment;
import com.qualenor.zdbplatform.ui.shop.presenter.ShopOrderPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ShopOrderFragment extends BaseFragment implements ShopOrderContract.view {
    /**
     * mTitle and mFragment are parallel lists: index i of each gives one tab's title and page, so
     * they must keep the same length and order.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    @BindView(R.id.tl_shop_order)
    TabLayout mTabLayout;
    @BindView(R.id.vp_shop_order)
    ViewPager mViewPager;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.et_saerchword)
    EditText mSearchWordEt;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar_order)
    TitleBar mTitleBar;
    MyFragmentPagerAdapter mAdapter;
    List<String> mSpinnerDatas = new ArrayList<>();
    ShopOrderSelectAdapter mSelectAdapter;

    /**
     * Item clicks index into mDatas by adapter position, so it must hold exactly the items the
     * search adapter shows.
     */
    ArrayList<ShopOrderBean> mDatas = new ArrayList<>();
    ShopOrderAdapter mOrderAdapter;
    /**
     * mParams persists across searches and pages, so the three keyword keys are removed before
     * each search and only the current type's key is sent.
     */
    HashMap<String, Object> mParams = new HashMap<>();
    ShopIndexActivity activity;
    ShopOrderContract.Presenter mPresenter;

    /**
     * currentpage is 1-based. It resets to 1 on a new search or a query-type change and grows by
     * one per load-more request.
     */
    int currentpage = 1;
    /**
     * Set by showOrderList to whether more pages remain; it stays false until the first response,
     * so an earlier load-more request just ends loading.
     */
    boolean loadMore = false;
    /**
     * Empty until the spinner reports a selection; while it matches none of the three search
     * labels, a search sends no keyword key at all.
     */
    String queryType = "";

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShopOrderPresenter(this);
        // These two entries stay in every request, since searches only add or remove the keyword
        // and page keys.
        mParams.put("extend_Sixteen", MoveHelper.getInstance().getShopId());
        mParams.put("orderStatus_new", "All");
    }

    @Override
    protected void initView() {
        activity = (ShopIndexActivity) getActivity();
    }

    @Override
    protected void initData() {
        mTitle.add("全部");
        mTitle.add("待付款");
        mTitle.add("待发货");
        mTitle.add("已发货");
        mFragment.add(new ShopOrderAllFragment());
        mFragment.add(new ShopOrderUnPayedFragment());
        mFragment.add(new ShopOrderUnRecievedFragment());
        mFragment.add(new ShopOrderRecievedFragment());
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager builds one tab per adapter page, labelled from mTitle, so tab index
        // equals page index; onResume relies on that.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);

        // The spinner's entries come from this array, and queryType is compared against literal
        // labels, so an entry selects a keyword key only if it matches one of them exactly.
        mSpinnerDatas.addAll(Arrays.asList(getResources().getStringArray(R.array.shopSelectedType)));
        mSelectAdapter = new ShopOrderSelectAdapter(getActivity(), mSpinnerDatas);
        mSpinner.setAdapter(mSelectAdapter);
        // RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderAdapter = new ShopOrderAdapter(R.layout.item_shop_order, mDatas);
        mOrderAdapter.bindToRecyclerView(mRecyclerView);
        mOrderAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("TAG", "initData: ====" + activity.getOrderPosition());
        // Each resume selects the tab the activity remembers. When that tab differs from the
        // current one, onTabSelected fires and writes the same position back through
        // setOrderChecked.
        TabLayout.Tab tab = mTabLayout.getTabAt(activity.getOrderPosition());
        tab.select();
    }

    @Override
    protected void initClick() {
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TAG", "onItemSelected: ===" + mSpinnerDatas.get(position));
                // Changing the type only records it and resets paging; nothing is requeried until
                // the next search action.
                queryType = mSpinnerDatas.get(position);
                currentpage = 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSearchWordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true; other actions
                // return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideInput(getActivity());
                    Log.d("TAG", "onEditorAction: ----" + v.getText().toString());
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        ToastUtil.ShortToast(getActivity(), "请输入关键字");
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mTabLayout.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.GONE);
                        // Clearing all three keys first keeps no stale filter when the type
                        // changes between searches: a search by order number followed by one by
                        // receiver sends only distribution_receiver.
                        mParams.remove("product_name");
                        mParams.remove("order_id");
                        mParams.remove("distribution_receiver");
                        if (queryType.equals("按商品名")) {
                            mParams.put("product_name", v.getText().toString());
                        }
                        if (queryType.equals("按订单号")) {
                            mParams.put("order_id", v.getText().toString());
                        }
                        if (queryType.equals("按收货人")) {
                            mParams.put("distribution_receiver", v.getText().toString());
                        }
                        // A new search always restarts at page 1, so showOrderList replaces the
                        // list rather than appending to it.
                        currentpage = 1;
                        mParams.put("currentPage", currentpage);
                        mPresenter.queryShopOrderList(mParams);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });


        mSearchWordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box restores the tab view and hides the search results; mDatas
                // keeps them until the next search.
                if (s.toString().length() == 0) {
                    mTabLayout.setVisibility(View.VISIBLE);
                    mViewPager.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the user id, order id and real status of the clicked
                // order under the keys userid, orderid and status.
                startActivity(new Intent(getActivity(), ShopOrderDetailActivity.class)
                        .putExtra("userid", mDatas.get(position).getUserInfo().getUser_id())
                        .putExtra("orderid", mDatas.get(position).getOrder_id())
                        .putExtra("status", mDatas.get(position).getOrderRealStatus())
                );
            }
        });

        mOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore reflects the last response. After page 2 of totalPage 3 it is true, so
                // page 3 is requested; after page 3 it is false and the adapter's load-more is
                // ended.
                if (loadMore) {
                    currentpage = currentpage + 1;
                    mParams.put("currentPage", currentpage);
                    mPresenter.queryShopOrderList(mParams);
                } else {
                    mOrderAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("TAG", "onTabSelected: ====" + tab.getPosition());
                // The activity records the chosen tab, and onResume later reads it back through
                // getOrderPosition.
                activity.setOrderChecked(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void showOrderList(ShopOrderContent content) {
        // A code of "0" counts as success. Any other code shows the response's info text and
        // leaves the list and paging state unchanged.
        if (content.getContent().getCode().equals("0")) {
            List<ShopOrderBean> content1 = content.getContent().getList();
            String totalPage = content.getContent().getPageInfo().getTotalPage();
            int pageCount = Integer.parseInt(totalPage);
            // Example: with currentpage 1 and totalPage "1", loadMore becomes false, so the next
            // load-more request ends loading instead of querying.
            if (currentpage < pageCount) {
                loadMore = true;
                mOrderAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mOrderAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list in place; later pages are appended through addData.
            if (currentpage == 1) {
                mDatas.clear();
                mDatas.addAll(content1);
                mOrderAdapter.notifyDataSetChanged();
            } else {
                mOrderAdapter.addData(content1);
                mOrderAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(getActivity(), content.getContent().getInfo());
        }
    }
}
