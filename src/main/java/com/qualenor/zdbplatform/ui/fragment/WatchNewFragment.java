package com.qualenor.zdbplatform.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.WatchFollowNewAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.followtopic.FollowTopicItem;
import com.qualenor.zdbplatform.bean.followtopic.FollowTopicList;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.contract.WatchNewContract;
import com.qualenor.zdbplatform.presenter.WatchNewPresenter;
import com.qualenor.zdbplatform.ui.activity.LookNewsActivity;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的: the topics I follow, each with a 取消关注 button.
 */
public class WatchNewFragment extends BaseFragment implements WatchNewContract.view {

    @BindView(R.id.srl_topic)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_topic)
    RecyclerView mRecyclerView;

    WatchNewContract.presenter mPresenter;
    WatchFollowNewAdapter mAdapter;
    List<FollowTopicItem> mDatas = new ArrayList<>();
    int currentpage = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WatchNewPresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new WatchFollowNewAdapter(R.layout.item_watch_follow_new, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getFollowTopic(MoveHelper.getInstance().getUsername(), currentpage + "");
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                mPresenter.getFollowTopic(MoveHelper.getInstance().getUsername(), currentpage + "");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentpage++;
                mPresenter.getFollowTopic(MoveHelper.getInstance().getUsername(), currentpage + "");
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FollowTopicItem item = mDatas.get(position);
                startActivity(new Intent(getActivity(), LookNewsActivity.class)
                        .putExtra("content", item.getTopic_content())
                        .putExtra("url", item.getSource_url())
                        .putExtra("id", item.getTopic_id())
                        .putExtra("title", item.getTopic_title()));
            }
        });
        // 取消关注
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_watchnewadapter_cancle1) {
                    mPresenter.cancleTopiv(mDatas.get(position).getFollow_id());
                }
            }
        });
    }

    @Override
    public void showWatch(FollowTopicList followBean) {
        mRefreshLayout.setRefreshing(false);
        List<FollowTopicItem> list = followBean == null ? null : followBean.getList();
        if (currentpage == 1) {
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (list == null || list.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError() {
        mRefreshLayout.setRefreshing(false);
        if (currentpage > 1) {
            currentpage--;
        }
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showCancle(TopicWatchBean watchBean) {
        if (watchBean.getContent() != null && "0".equals(watchBean.getContent().getCode())) {
            ToastUtil.ShortToast(getActivity(), "已取消关注");
            currentpage = 1;
            mPresenter.getFollowTopic(MoveHelper.getInstance().getUsername(), currentpage + "");
        } else {
            ToastUtil.ShortToast(getActivity(), "取消关注失败");
        }
    }
}
