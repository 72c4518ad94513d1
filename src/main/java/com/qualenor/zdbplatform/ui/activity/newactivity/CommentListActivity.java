package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CommentInfoListAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commentinfo.CommentInfoBean;
import com.qualenor.zdbplatform.bean.commentinfo.CommentInfoContent;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemBean;
import com.qualenor.zdbplatform.bean.commentinfo.CommentItemContent;
import com.qualenor.zdbplatform.contract.CommentListContract;
import com.qualenor.zdbplatform.presenter.CommentListPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品的全部评价：调用方传商品 id("id")。上方是各评价维度和条数，点一个维度只看这一类，分页加载。
 */
public class CommentListActivity extends BaseActivity implements CommentListContract.view {

    TitleBar mTitleBar;
    LabelsView mLabelsView;
    RecyclerView mRecyclerView;
    CommentInfoListAdapter mAdapter;
    List<CommentItemBean> mDatas = new ArrayList<>();
    List<CommentInfoBean> mDimensions = new ArrayList<>();
    CommentListContract.presenter mPresenter;
    String id;
    /**
     * 当前维度，为空时查全部评价
     */
    String code;
    int currentPage = 1;
    boolean loadMore = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CommentListPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mLabelsView = findViewById(R.id.labels);
        mLabelsView.setSelectType(LabelsView.SelectType.SINGLE);
        mRecyclerView = findViewById(R.id.rcl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentInfoListAdapter(R.layout.item_comment_list_info, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        mPresenter.queryCommentInfo(id);
        load(1);
    }

    private void load(int page) {
        currentPage = page;
        mPresenter.queryCommentInfoList(id, code, page + "");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLabelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                code = mDimensions.get(position).getDimension_code();
                load(1);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    load(currentPage + 1);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    @Override
    public void showCommentList(CommentItemContent content) {
        if (content.getContent().getCode().equals("0")) {
            if (currentPage == 1) {
                mDatas.clear();
            }
            if (content.getContent().getResList() != null) {
                mDatas.addAll(content.getContent().getResList());
            }
            try {
                loadMore = currentPage < Integer.parseInt(content.getContent().getPageInfo().getTotalPage());
            } catch (Exception e) {
                loadMore = false;
            }
            mAdapter.loadMoreComplete();
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreComplete();
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    @Override
    public void showError() {
        if (currentPage > 1) {
            currentPage--;
        }
        mAdapter.loadMoreComplete();
    }

    /**
     * 评价维度，如"服务态度(12)"
     */
    @Override
    public void showQueryCommentInfo(CommentInfoContent content) {
        if (content.getContent().getCode().equals("0") && content.getContent().getList() != null) {
            mDimensions.clear();
            mDimensions.addAll(content.getContent().getList());
            mLabelsView.setLabels(mDimensions, new LabelsView.LabelTextProvider<CommentInfoBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CommentInfoBean data) {
                    return data.getDimension_name() + (TextUtils.isEmpty(data.getTotal()) ? "" : "(" + data.getTotal() + ")");
                }
            });
        }
    }
}
