package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyGroupAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.my_group.GroupInfo;
import com.qualenor.zdbplatform.bean.my_group.MyGroup;
import com.qualenor.zdbplatform.bean.my_group.MyGroupBean;
import com.qualenor.zdbplatform.contract.MyGroupContract;
import com.qualenor.zdbplatform.presenter.MyGroupPresenter;
import com.qualenor.zdbplatform.ui.activity.newactivity.ProductShareActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the user's groups with pull-to-refresh and load-more. currentpage is the last page
 * requested.
 */
public class MyGroupActivity extends BaseActivity implements MyGroupContract.view {
    @BindView(R.id.MyTitleBar)
    TitleBar MyTitleBar;
    @BindView(R.id.rlv_order)
    RecyclerView rlv_group;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Pages are 1-based. Refresh resets currentpage to 1, and load-more increments it before
     * sending the request.
     */
    private int currentpage = 1;
    MyGroupAdapter myGroupAdapter;
    /**
     * Set from each reply: true only while currentpage is below the reported total page count.
     */
    private boolean loadMore;
    MyGroupContract.presenter mPresenter;
    List<GroupInfo> data = new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.activity_my_group;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyGroupPresenter(this);
    }

    @Override
    protected void initView() {
        rlv_group.setLayoutManager(new LinearLayoutManager(this));
        myGroupAdapter = new MyGroupAdapter(R.layout.item_my_group, data);
        rlv_group.setAdapter(myGroupAdapter);
        myGroupAdapter.bindToRecyclerView(rlv_group);
        myGroupAdapter.setEmptyView(R.layout.empty_view);
        MyTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i indexes data directly because data is the adapter's list. getHostOrder() must
                // be non-null for every row.
                startActivity(new Intent(MyGroupActivity.this, ProductShareActivity.class)
                        .putExtra("hostid",data.get(i).getHost_id())
                        .putExtra("activity_product_id", data.get(i).getHostOrder().getShare_id()));
            }
        });
        myGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Dials a fixed number whichever row was tapped.
                    case R.id.ll_call:
                        phoneCall();
                        break;
                    case R.id.bt_share:
                        startActivity(new Intent(MyGroupActivity.this, ProductShareActivity.class)
                                .putExtra("hostid",data.get(position).getHost_id())
                                .putExtra("activity_product_id", data.get(position).getHostOrder().getShare_id()));
                        break;
                }
            }
        });
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showMyGroup replace the list instead of appending.
                refreshLayout.setRefreshing(true);
                currentpage = 1;
                initData();
            }
        });
        myGroupAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With loadMore false, the adapter shows its end state and no request is sent.
                if (loadMore) {
                    currentpage++;
                    mPresenter.getMyGroupList(MoveHelper.getInstance().getUsername(), "" + currentpage);
                } else {
                    myGroupAdapter.loadMoreEnd();
                }
            }
        }, rlv_group);
    }
    private void phoneCall() {
        // CALL_PHONE is requested at run time; if it is denied, nothing happens. The explicit
        // check before startActivity repeats the grant test and skips the call if it fails.
        RxPermissions.getInstance(this).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                if (ActivityCompat.checkSelfPermission(MyGroupActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }

        });
    }

    @Override
    protected void initData() {
        mPresenter.getMyGroupList(MoveHelper.getInstance().getUsername(),""+currentpage);
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showMyGroup(MyGroup datas) {
        // The spinner is stopped first so it ends even for a null or error reply.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A null reply only stops the spinner.
        if (datas != null){
            if (datas.getContent().getCode().equals("0")){
                MyGroupBean data = datas.getContent();
                List<GroupInfo> list = data.getList();
                String totalPage = data.getPageInfo().getTotalPage();
                // totalPage must parse as an integer; a non-numeric value throws
                // NumberFormatException. For example, with currentpage 2 and totalPage "3",
                // loadMore becomes true; on page 3 it becomes false.
                int pageCount = Integer.parseInt(totalPage);
                if (currentpage<pageCount){
                    loadMore = true;
                    myGroupAdapter.loadMoreComplete();
                }else {
                    loadMore = false;
                    myGroupAdapter.loadMoreComplete();
                }
                // Page 1 replaces the list; later pages append to it.
                if (currentpage == 1){
                    this.data.clear();
                    this.data.addAll(list);
                    myGroupAdapter.notifyDataSetChanged();
                }else {
                    myGroupAdapter.addData(list);
                    myGroupAdapter.notifyLoadMoreToLoading();
                }
            }else {
                ToastUtil.ShortToast(this,datas.getContent().getInfo());
            }
        }
    }
}
