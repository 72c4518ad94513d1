package com.qualenor.zdbplatform.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.JoinNewTopicAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.joinnewtopic.TargetContent;
import com.qualenor.zdbplatform.bean.joinnewtopic.TargetObj;
import com.qualenor.zdbplatform.bean.joinnewtopic.TargetObjList;
import com.qualenor.zdbplatform.contract.JoinNewContract;
import com.qualenor.zdbplatform.presenter.JoinNewTopicPresenter;
import com.qualenor.zdbplatform.ui.activity.LookNewsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我参与的: topics I answered or evaluated, with my words under each.
 */
public class JoinNewFragment extends BaseFragment implements JoinNewContract.view {

    @BindView(R.id.srl_topic)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_topic)
    RecyclerView mRecyclerView;

    JoinNewContract.presenter mPresenter;
    JoinNewTopicAdapter mAdapter;
    List<TargetObjList> mDatas = new ArrayList<>();
    int currentpage = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new JoinNewTopicPresenter(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new JoinNewTopicAdapter(R.layout.item_join_new, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getJoinList(MoveHelper.getInstance().getUsername(), currentpage + "");
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                mPresenter.getJoinList(MoveHelper.getInstance().getUsername(), currentpage + "");
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentpage++;
                mPresenter.getJoinList(MoveHelper.getInstance().getUsername(), currentpage + "");
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TargetObj obj = mDatas.get(position).getTargetObj();
                // 话题本身, 或者所评价的话题
                String id = null;
                String content = null;
                if (obj.getTopic() != null) {
                    id = obj.getTopic().getTopic_id();
                    content = obj.getTopic().getTopic_content();
                } else if (obj.getEvaluateTopic() != null) {
                    id = obj.getEvaluateTopic().getTopic_id();
                    content = obj.getEvaluateTopic().getTopic_content();
                }
                if (id != null) {
                    startActivity(new Intent(getActivity(), LookNewsActivity.class)
                            .putExtra("content", content)
                            .putExtra("id", id));
                }
            }
        });
    }

    @Override
    public void showList(TargetContent targetContent) {
        mRefreshLayout.setRefreshing(false);
        List<TargetObjList> list = targetContent.getContent().getList();
        if (currentpage == 1) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (list.isEmpty()) {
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
}
