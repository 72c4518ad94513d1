package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyBookedServiceAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.book_service.BookService;
import com.qualenor.zdbplatform.bean.book_service.ListBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.MyBookContract;
import com.qualenor.zdbplatform.presenter.MyBookPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的预约：我预约的农机服务，分页加载；可打电话、取消预约。
 */
public class MyBookActivity extends BaseActivity implements MyBookContract.view {

    TitleBar mTitleBar;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rlv_book;
    MyBookContract.presenter mPresenter;
    MyBookedServiceAdapter mAdapter;
    List<ListBean> datas = new ArrayList<>();
    int currentPage = 1;
    boolean loadMore;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_book;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyBookPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        refreshLayout = findViewById(R.id.refreshLayout);
        rlv_book = findViewById(R.id.rlv_book);
        rlv_book.setLayoutManager(new LinearLayoutManager(this));
        rlv_book.addItemDecoration(new SpaceItemDecoration(10));
        mAdapter = new MyBookedServiceAdapter(R.layout.item_my_booked_service, datas);
        rlv_book.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_book);
        mAdapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
    }

    @Override
    protected void initData() {
        getData(1);
    }

    private void getData(int page) {
        currentPage = page;
        mPresenter.getBookServiceList(MoveHelper.getInstance().getUsername(), page + "");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    getData(currentPage + 1);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, rlv_book);
        mAdapter.setOnItemLayoutClickListener(new MyBookedServiceAdapter.OnItemLayoutClickListener() {
            @Override
            public void onCallClicked(String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            }

            @Override
            public void onOperateClick(final int pos) {
                if (pos >= datas.size()) {
                    return;
                }
                final BaseDialog dialog = new BaseDialog();
                dialog.setInfo("提示", "确定取消该预约吗？", "再想想", "取消预约", new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick() {
                        ListBean item = datas.get(pos);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("user_id", MoveHelper.getInstance().getUsername());
                        map.put("demand_order_id", item.getDemand_order_id());
                        map.put("demand_id", item.getDemand_id());
                        map.put("service_id", item.getService_id());
                        mPresenter.cancleServiceOrder(map);
                        dialog.dismiss();
                    }
                });
                dialog.showIcon(false, -1);
                dialog.show(getSupportFragmentManager(), "cancleBook");
            }
        });
    }

    @Override
    public void showMyBookedServiceList(BookService service) {
        refreshLayout.setRefreshing(false);
        if (service.getContent() == null) {
            return;
        }
        List<ListBean> list = service.getContent().getList();
        int totalPage = 1;
        if (service.getContent().getPageInfo() != null
                && !TextUtils.isEmpty(service.getContent().getPageInfo().getTotalPage())) {
            totalPage = Integer.parseInt(service.getContent().getPageInfo().getTotalPage());
        }
        loadMore = currentPage < totalPage;
        if (currentPage == 1) {
            datas.clear();
        }
        if (list != null) {
            datas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showCancleResult(Common common) {
        if ("0".equals(common.getContent().getCode())) {
            ToastUtil.ShortToast(this, "已取消预约");
            getData(1);
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showCancleError() {
        ToastUtil.ShortToast(this, "取消失败，请稍后重试");
    }
}
