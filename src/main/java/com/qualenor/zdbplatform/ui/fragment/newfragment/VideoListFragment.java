package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.VideoListAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseLazyFragment;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;
import com.qualenor.zdbplatform.bean.videobean.VideoItemBean;
import com.qualenor.zdbplatform.bean.videobean.VideoList;
import com.qualenor.zdbplatform.contract.VideoListContract;
import com.qualenor.zdbplatform.presenter.VideoListPresenter;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.activity.VideoPlayActivity;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 农人圈“视频”：两列的视频列表，分页加载，可点赞，点击进入播放页。
 */
public class VideoListFragment extends BaseLazyFragment implements VideoListContract.view {

    @BindView(R.id.rcl_video_list)
    RecyclerView mRecyclerView;

    VideoListContract.presenter mPresenter;
    VideoListAdapter mAdapter;
    List<VideoItemBean> mDatas = new ArrayList<>();
    int currentPage = 1;
    boolean isLoadMore = false;
    /**
     * 正在点赞的视频位置
     */
    int zanPosition = -1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new VideoListPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new VideoListAdapter(R.layout.item_video_list, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    /**
     * 直接点到这一页时 setUserVisibleHint 先于 onCreate 到来（还没有 presenter），
     * 所以页面每次回到前台也加载一次
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * 第一次显示时加载第一页
     */
    @Override
    protected void loadData() {
        if (mPresenter != null && mDatas.isEmpty()) {
            currentPage = 1;
            mPresenter.getVideoList(MoveHelper.getInstance().getUsername(), currentPage, "");
        }
    }

    @Override
    protected void initClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), VideoPlayActivity.class).putExtra("bean", mDatas.get(position).getTopic_id()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_num) {
                    if (TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
                        ((CheckBox) view).setChecked(false);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        return;
                    }
                    zanPosition = position;
                    mPresenter.topicZan(mDatas.get(position).getTopic_id(), MoveHelper.getInstance().getUsername());
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isLoadMore) {
                    currentPage++;
                    mPresenter.getVideoList(MoveHelper.getInstance().getUsername(), currentPage, "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    /**
     * 第一页替换列表，之后的页追加；总页数在每条视频的 totalPage 里
     */
    @Override
    public void showVideoList(VideoContent videoContent) {
        VideoList data = videoContent.getContent();
        if ("0".equals(data.getCode())) {
            List<VideoItemBean> list = data.getList() == null ? new ArrayList<VideoItemBean>() : data.getList();
            isLoadMore = false;
            if (list.size() != 0 && !TextUtils.isEmpty(list.get(0).getTotalPage())) {
                try {
                    isLoadMore = currentPage < Integer.parseInt(list.get(0).getTotalPage());
                } catch (NumberFormatException e) {
                    isLoadMore = false;
                }
            }
            if (currentPage == 1) {
                mDatas.clear();
            }
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreComplete();
            ToastUtil.ShortToast(getActivity(), data.getInfo());
        }
    }

    /**
     * 点赞成功后这条视频显示为已赞，赞数加一
     */
    @Override
    public void showZanResult(Common common) {
        if (common.getContent() != null && "0".equals(common.getContent().getCode())) {
            if (zanPosition >= 0 && zanPosition < mDatas.size()) {
                VideoItemBean item = mDatas.get(zanPosition);
                item.setAlready_zan("1");
                try {
                    item.setTopic_zan_num(String.valueOf(Integer.parseInt(item.getTopic_zan_num()) + 1));
                } catch (NumberFormatException e) {
                    item.setTopic_zan_num("1");
                }
                mAdapter.notifyItemChanged(zanPosition);
            }
        } else {
            View checkBox = mAdapter.getViewByPosition(zanPosition, R.id.cb_num);
            if (checkBox instanceof CheckBox) {
                ((CheckBox) checkBox).setChecked(false);
            }
            ToastUtil.ShortToast(getActivity(), common.getContent() == null ? "点赞失败" : common.getContent().getInfo());
        }
        zanPosition = -1;
    }
}
