/*
 * Shows a paged product list for one city, filtered by a type chosen in a radio group, and opens a
 * detail screen when an item is tapped. The presenter fetches one page per request and calls back
 * showProductList, which replaces the list for page 1 and appends for later pages. currentpage and
 * loadMore are shared between the load-more listener and that callback. initView reads mLocation
 * from initPresenter, and initData uses the adapter built in initView, so those hooks must run in
 * that order.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.OfficalServiceAdaper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.contract.OfficalServiceContract;
import com.qualenor.zdbplatform.presenter.OfficalServicePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;

public class OfficalServiceActivity extends BaseActivity implements OfficalServiceContract.view {
    @BindView(R.id.titlebar_officeservice)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_officalservice)
    RecyclerView mRecyclerView;
    @BindView(R.id.rg_officalservice)
    RadioGroup mRadioGroup;
    @BindView(R.id.refreshLayout_officalservice)
    SwipeRefreshLayout refreshLayout;

    OfficalServiceContract.presenter mPresenter;
    OfficalServiceAdaper mAdapter;
    /**
     * Page number of the request in flight; showProductList compares it with the total page count.
     */
    int currentpage = 1;
    /**
     * Stays false until a successful response reports more pages, so an early load-more request
     * just ends the list.
     */
    boolean loadMore;
    Location mLocation;

    private String cityid = "";
    /**
     * Empty string is the value the "all" button sets.
     */
    private String typeid = "";
    /**
     * The list handed to the adapter; item clicks index into it by position.
     */
    private ArrayList<ProductListBean> mDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_offical_service;
    }

    @Override
    protected void initPresenter() {
        cityid = getIntent().getStringExtra("cityid");
        // The location arrives as a JSON string; the parsed object feeds the adapter, and the raw
        // string is passed on unchanged to the detail screen.
        mLocation = new Gson().fromJson(getIntent().getStringExtra("location"), Location.class);
        mPresenter = new OfficalServicePresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new OfficalServiceAdaper(R.layout.officalservice_item, mDatas, mLocation.getAre_name());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The empty view is set after bindToRecyclerView because the adapter inflates this layout
        // id against the bound RecyclerView.
        mAdapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                currentpage = 1;
                initData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    // Incrementing before the request lets showProductList see the page it is
                    // handling; with 3 total pages, page 3 sets loadMore false and the next scroll
                    // calls loadMoreEnd.
                    currentpage++;
                    mPresenter.getProductList(cityid, typeid, currentpage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    @Override
    protected void initData() {
        // Clearing and notifying before the request removes the previous filter's items at once;
        // the request always asks for page "1".
        currentpage = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.getProductList(cityid, typeid, "1");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedid) {

                // Each known button sets the type filter and reloads from page 1; any other id
                // leaves the filter and list unchanged.
                switch (checkedid) {
                    case R.id.rb_offical_all:
                        typeid = "";
                        initData();
                        break;
                    case R.id.rb_offical_corn:
                        typeid = "6";
                        initData();
                        break;
                    case R.id.rb_offical_rice:
                        typeid = "9";
                        initData();
                        break;
                    case R.id.rb_offical_soybean:
                        typeid = "12";
                        initData();
                        break;
                    case R.id.rb_offical_wheat:
                        typeid = "3";
                        initData();
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The raw location JSON is forwarded rather than re-serialising mLocation.
                startActivity(new Intent(OfficalServiceActivity.this, OfficalServiceDetailActivity.class)
                        .putExtra("cityid", cityid)
                        .putExtra("productid", mDatas.get(position).getProduct_id())
                        .putExtra("img_url", mDatas.get(position).getProduct_cover_image())
                        .putExtra("location", getIntent().getStringExtra("location")));
            }
        });
    }

    @Override
    public void showProductList(ProductList data) {
        // The spinner stops whether or not the response succeeded.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Only code "0" is treated as success; any other code shows the response's info text and
        // leaves the list untouched.
        if (data.getCode().equals("0")) {
            String totalpage = data.getPageInfo().getTotalPage();
            // Integer.parseInt throws NumberFormatException if the total page count is not
            // numeric.
            int total = Integer.parseInt(totalpage);
            // With total 4, pages 1 to 3 set loadMore true and page 4 sets it false; a total of 0
            // or 1 disables loading more after the first page.
            if (currentpage < total) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list, so a pull-to-refresh or filter change never keeps
            // stale rows; later pages are appended through addData.
            if (currentpage == 1) {
                mDatas.clear();
                mDatas.addAll(data.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(data.getList());
                mAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(this, data.getInfo());
        }
    }
}
