package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyPublishAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.my_publish.MyPublishContent;
import com.qualenor.zdbplatform.bean.my_publish.PublishItem;
import com.qualenor.zdbplatform.contract.NewMyPublishContract;
import com.qualenor.zdbplatform.presenter.NewMyPublishPresenter;
import com.qualenor.zdbplatform.ui.activity.new20.NewFarmerCircleDetailActivity;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的: the posts I published in 农人圈.
 */
public class NewMyPublishFragment extends BaseFragment implements NewMyPublishContract.view {

    @BindView(R.id.srl_topic)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_topic)
    RecyclerView mRecyclerView;

    NewMyPublishContract.presenter mPresenter;
    MyPublishAdapter mAdapter;
    List<PublishItem> mDatas = new ArrayList<>();
    int currentpage = 1;
    boolean loadMore = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewMyPublishPresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyPublishAdapter(R.layout.item_my_publish, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.queryMyPublishList(MoveHelper.getInstance().getUsername(), currentpage);
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                mPresenter.queryMyPublishList(MoveHelper.getInstance().getUsername(), currentpage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    currentpage++;
                    mPresenter.queryMyPublishList(MoveHelper.getInstance().getUsername(), currentpage);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), NewFarmerCircleDetailActivity.class)
                        .putExtra("id", mDatas.get(position).getTopic_id()));
            }
        });
    }

    @Override
    public void showList(MyPublishContent myPublishContent) {
        mRefreshLayout.setRefreshing(false);
        if (myPublishContent.getContent() == null || !"0".equals(myPublishContent.getContent().getCode())) {
            if (currentpage > 1) {
                currentpage--;
            }
            mAdapter.loadMoreComplete();
            if (myPublishContent.getContent() != null) {
                ToastUtil.ShortToast(getActivity(), myPublishContent.getContent().getInfo());
            }
            return;
        }
        List<PublishItem> list = myPublishContent.getContent().getList();
        if (currentpage == 1) {
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        // every item carries the paging totals
        try {
            loadMore = currentpage < Integer.parseInt(list.get(0).getTotalPage());
        } catch (Exception e) {
            loadMore = false;
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }
}
