package com.qualenor.zdbplatform.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.LookedNewsAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.lookednews.LookedNewObj;
import com.qualenor.zdbplatform.bean.lookednews.LookedNewsBig;
import com.qualenor.zdbplatform.bean.lookednews.LookedNewsList;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.contract.LookNewsContract;
import com.qualenor.zdbplatform.presenter.LookNewsPresenter;
import com.qualenor.zdbplatform.ui.activity.LookNewsActivity;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我浏览的: news I have read. Each row can follow its topic (关注话题) or drop the follow (取消推荐).
 */
public class LookNewFragment extends BaseFragment implements LookNewsContract.view {

    @BindView(R.id.srl_topic)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_topic)
    RecyclerView mRecyclerView;

    LookNewsContract.presenter mPresenter;
    LookedNewsAdapter mAdapter;
    List<LookedNewsBig> mDatas = new ArrayList<>();
    int currentpage = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LookNewsPresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LookedNewsAdapter(R.layout.item_watch_new, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getLookNews(MoveHelper.getInstance().getUsername(), currentpage + "");
    }

    private void refresh() {
        currentpage = 1;
        mPresenter.getLookNews(MoveHelper.getInstance().getUsername(), currentpage + "");
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentpage++;
                mPresenter.getLookNews(MoveHelper.getInstance().getUsername(), currentpage + "");
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LookedNewObj obj = mDatas.get(position).getTargetObj();
                startActivity(new Intent(getActivity(), LookNewsActivity.class)
                        .putExtra("content", obj.getTopic().getTopic_content())
                        .putExtra("url", obj.getTopic().getSource_url())
                        .putExtra("id", obj.getTopic().getTopic_id()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() != R.id.tv_watchnewadapter_cancle) {
                    return;
                }
                LookedNewObj obj = mDatas.get(position).getTargetObj();
                // is_follow "2": not followed yet
                if ("2".equals(obj.getIs_follow())) {
                    mPresenter.getRecommand(MoveHelper.getInstance().getUsername(), obj.getTopic().getTopic_id());
                } else {
                    mPresenter.getCancleTopic(obj.getFollow_id());
                }
            }
        });
    }

    @Override
    public void showList(LookedNewsList list) {
        mRefreshLayout.setRefreshing(false);
        List<LookedNewsBig> items = list == null ? null : list.getList();
        if (currentpage == 1) {
            mDatas.clear();
        }
        if (items != null) {
            mDatas.addAll(items);
        }
        mAdapter.notifyDataSetChanged();
        if (items == null || items.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showRecommandResult(TopicWatchBean data) {
        if (data.getContent() != null && "0".equals(data.getContent().getCode())) {
            ToastUtil.ShortToast(getActivity(), "关注成功");
            refresh();
        } else {
            ToastUtil.ShortToast(getActivity(), "关注失败");
        }
    }

    @Override
    public void showCancleResult(TopicWatchBean cancelTopicResult) {
        if (cancelTopicResult.getContent() != null && "0".equals(cancelTopicResult.getContent().getCode())) {
            ToastUtil.ShortToast(getActivity(), "已取消");
            refresh();
        } else {
            ToastUtil.ShortToast(getActivity(), "取消失败");
        }
    }

    @Override
    public void showError() {
        mRefreshLayout.setRefreshing(false);
        if (currentpage > 1 && mAdapter.isLoading()) {
            currentpage--;
        }
        mAdapter.loadMoreComplete();
    }
}
