/*
 * Shop order screen with two modes: tabs over five order-status fragments, and a keyword search
 * list shown in a RecyclerView. A search from the keyboard hides the tabs and stores the keyword
 * under the key chosen in the spinner. It then resets to page 1 and asks the presenter for orders.
 * showOrderList replaces or extends mDatas and sets loadMore from the total page count, and the
 * load-more listener reads that flag to request the next page. Clearing the search text switches
 * back to the tabs. initClick must run after initData, since it attaches listeners to
 * mOrderAdapter, which initData creates.
 */
package com.qualenor.zdbplatform.ui.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.shop.adapter.ShopOrderAdapter;
import com.qualenor.zdbplatform.ui.shop.adapter.ShopOrderSelectAdapter;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderBean;
import com.qualenor.zdbplatform.ui.shop.bean.shopOrder.ShopOrderContent;
import com.qualenor.zdbplatform.ui.shop.contract.ShopOrderContract;
import com.qualenor.zdbplatform.ui.shop.fragment.shop_order.ShopOrderAllFragment;
import com.qualenor.zdbplatform.ui.shop.fragment.shop_order.ShopOrderFinshFragment;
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

public class ShopOrderActivity extends BaseActivity implements ShopOrderContract.view{
    ShopOrderContract.Presenter mPresenter;
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    MyFragmentPagerAdapter mAdapter;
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
    ShopOrderAdapter mOrderAdapter;
    @BindView(R.id.titlebar_order)
    TitleBar mTitleBar;
    ShopOrderSelectAdapter mSelectAdapter;
    ShopIndexActivity activity;
    List<String> mSpinnerDatas = new ArrayList<>();
    /**
     * Backing list of mOrderAdapter. It is passed to the adapter in initData, so clearing and
     * refilling it changes what the adapter shows, and item clicks read orders from it by
     * position.
     */
    ArrayList<ShopOrderBean> mDatas = new ArrayList<>();
    /**
     * Holds extend_Sixteen, orderStatus_new and currentPage, plus at most one of product_name,
     * order_id and distribution_receiver.
     */
    HashMap<String ,Object> mParams = new HashMap<>();
    /**
     * One-based page of the search list. A new search or a spinner change resets it to 1, and each
     * load-more raises it by one.
     */
    int currentpage = 1;
    /**
     * Set by showOrderList, and true only while currentpage is below the total page count.
     */
    boolean loadMore = false;
    /**
     * Label of the selected spinner entry. While it matches none of the three labels checked at
     * search time, a search sends no keyword key.
     */
    String queryType = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_shop_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShopOrderPresenter(this);
        // mParams is reused for every search and page request. A new search removes the previous
        // search key first.
        mParams.put("extend_Sixteen", MoveHelper.getInstance().getShopId());
        mParams.put("orderStatus_new","All");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // mTitle and mFragment are paired by index, so a title and its fragment must be added at
        // the same position. For example, index 1 pairs the unpaid tab title with
        // ShopOrderUnPayedFragment.
        mTitle.add("全部");
        mTitle.add("待付款");
        mTitle.add("待发货");
        mTitle.add("已发货");
        mTitle.add("已完成");
        mFragment.add(new ShopOrderAllFragment());
        mFragment.add(new ShopOrderUnPayedFragment());
        mFragment.add(new ShopOrderUnRecievedFragment());
        mFragment.add(new ShopOrderRecievedFragment());
        mFragment.add(new ShopOrderFinshFragment());
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
        // Spinner entries come from the shopSelectedType array. Their text must match the labels
        // compared in the search handler, or no keyword key is added.
        mSpinnerDatas.addAll(Arrays.asList(getResources().getStringArray(R.array.shopSelectedType)));
        mSelectAdapter = new ShopOrderSelectAdapter(this, mSpinnerDatas);
        mSpinner.setAdapter(mSelectAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderAdapter = new ShopOrderAdapter(R.layout.item_shop_order,mDatas);
        // Gives the adapter its RecyclerView, which setEmptyView with a layout id uses to inflate
        // the empty view.
        mOrderAdapter.bindToRecyclerView(mRecyclerView);
        mOrderAdapter.setEmptyView(R.layout.empty_view);
        // The starting tab comes from the intent's pos extra and defaults to 0, the all-orders
        // tab. getTabAt returns null for a position outside 0 to 4.
        mTabLayout.getTabAt(  getIntent().getIntExtra("pos",0)).select();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initClick() {
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TAG", "onItemSelected: ===" + mSpinnerDatas.get(position));
                // Only records the search type and resets the page. No request is sent until the
                // next keyboard search.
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
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false, so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideInput(ShopOrderActivity.this);
                    Log.d("TAG", "onEditorAction: ----" + v.getText().toString());
                    // An empty keyword shows a toast asking for a keyword and leaves the current
                    // mode unchanged.
                    if (TextUtils.isEmpty(v.getText().toString().toString())) {
                        ToastUtil.ShortToast(ShopOrderActivity.this, "请输入关键字");
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mTabLayout.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.GONE);
                        // Removing all three keyword keys first keeps an earlier search's key out
                        // of the new request. For example, after a search by order number, a
                        // search by product name sends only product_name.
                        mParams.remove("product_name");
                        mParams.remove("order_id");
                        mParams.remove("distribution_receiver");
                        if (queryType.equals("按商品名")){
                            mParams.put("product_name", v.getText().toString());
                        }
                        if (queryType.equals("按订单号")) {
                            mParams.put("order_id", v.getText().toString());

                        }
                        if (queryType.equals("按收货人")) {
                            mParams.put("distribution_receiver", v.getText().toString());

                        }
                        // Resetting to page 1 makes showOrderList replace mDatas instead of
                        // appending to it.
                        currentpage= 1;
                        mParams.put("currentPage", currentpage);
                        mPresenter.queryShopOrderList(mParams);

                    }

                    return true;

                }
                return false;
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
                // Emptying the text box returns to the tab view. The search list and mDatas keep
                // their content.
                if (s.toString().length() == 0) {
                    mTabLayout.setVisibility(View.VISIBLE);
                    mViewPager.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        /**
         * 订单列表点击
         */
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Reads the order at the clicked position from mDatas, and passes its user id,
               // order id and real status as extras to the detail screen.
               startActivity(new Intent(ShopOrderActivity.this,ShopOrderDetailActivity.class).putExtra("userid",mDatas.get(position).getUserInfo().getUser_id())
                       .putExtra("orderid",mDatas.get(position).getOrder_id()).putExtra("status",mDatas.get(position).getOrderRealStatus()));
            }
        });
        mOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore was set by the previous showOrderList. With totalPage 3, pages 1 and 2
                // leave it true and page 3 sets it false, so the next pull calls loadMoreEnd.
                if (loadMore) {
                    currentpage++;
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
                // Tab changes are only logged here. The ViewPager linked in initData switches the
                // page.
                Log.d("TAG", "onTabSelected: ====" + tab.getPosition());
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
                finish();
            }
        });
    }


    @Override
    public void showOrderList(ShopOrderContent obj) {
        // Any code other than "0" shows the response's info text and leaves the list and paging
        // state as they were.
        if (obj.getContent().getCode().equals("0")){
            List<ShopOrderBean> orderInfos = obj.getContent().getList();
            String totalPage = obj.getContent().getPageInfo().getTotalPage();
            // totalPage arrives as a string, and a non-numeric value makes parseInt throw
            // NumberFormatException.
            int pageCount = Integer.parseInt(totalPage);
            if (currentpage < pageCount) {
                loadMore = true;
                mOrderAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mOrderAdapter.loadMoreComplete();
            }
            // Page 1 replaces the list, so a new search keeps no old rows. Later pages are
            // appended through the adapter, whose data list is mDatas itself.
            if (currentpage == 1) {
                mDatas.clear();
                mDatas.addAll(orderInfos);
                mOrderAdapter.notifyDataSetChanged();
            } else {
                mOrderAdapter.addData(orderInfos);
                mOrderAdapter.notifyLoadMoreToLoading();

            }
        }else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }

    }

}
