package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.FramerCircleAdapter;
import com.qualenor.zdbplatform.adapter.RecommandNewAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseLazyFragment;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewItem;
import com.qualenor.zdbplatform.bean.recommandnews.RecommandNewsBean;
import com.qualenor.zdbplatform.bean.topicnew.TopicItem;
import com.qualenor.zdbplatform.bean.topicnew.TopicList;
import com.qualenor.zdbplatform.bean.topicnew.TopicNewBean;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.contract.FramerCircleContract;
import com.qualenor.zdbplatform.contract.TopicContract;
import com.qualenor.zdbplatform.presenter.FramerCirclePresenter;
import com.qualenor.zdbplatform.presenter.TopicPresenter;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.activity.LookNewsActivity;
import com.qualenor.zdbplatform.ui.activity.new20.NewFarmerCircleDetailActivity;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 农人圈“资讯”：上面是推荐资讯（可关注，点击看资讯详情），下面是农人圈的帖子（分页，可点赞、关注，点击看帖子详情）。
 */
public class NewFarmerArticleFragment extends BaseLazyFragment implements FramerCircleContract.view, TopicContract.View {

    /**
     * 农人圈帖子的话题类型
     */
    private static final String TOPIC_TYPE_CIRCLE = "6";
    /**
     * 每页条数（接口默认）
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rcl_article)
    RecyclerView mRecyclerView;

    RecyclerView mNewsRcl;

    FramerCircleContract.presenter mCirclePresenter;
    TopicContract.presenter mTopicPresenter;
    FramerCircleAdapter mCircleAdapter;
    RecommandNewAdapter mNewsAdapter;
    List<TopicItem> mCircleDatas = new ArrayList<>();
    List<RecommandNewItem> mNewsDatas = new ArrayList<>();
    int currentPage = 1;
    boolean isLoadMore = false;
    /**
     * 正在点赞、关注的帖子和正在关注的资讯
     */
    int zanPosition = -1;
    int watchPosition = -1;
    int newsWatchPosition = -1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_farmer_article;
    }

    @Override
    protected void initPresenter() {
        mCirclePresenter = new FramerCirclePresenter(this);
        mTopicPresenter = new TopicPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_farmer_article, null, false);
        mNewsRcl = header.findViewById(R.id.rcl_news);
        mNewsRcl.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewsRcl.setNestedScrollingEnabled(false);
        mNewsAdapter = new RecommandNewAdapter(R.layout.item_recommand_news, mNewsDatas);
        mNewsAdapter.bindToRecyclerView(mNewsRcl);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.bg)));
        mCircleAdapter = new FramerCircleAdapter(R.layout.item_farmer_circle, mCircleDatas);
        mCircleAdapter.bindToRecyclerView(mRecyclerView);
        mCircleAdapter.addHeaderView(header);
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

    @Override
    protected void loadData() {
        if (mCirclePresenter != null && mCircleDatas.isEmpty()) {
            currentPage = 1;
            mTopicPresenter.getRecommandNews(MoveHelper.getInstance().getUsername(), "1", "1");
            mCirclePresenter.getFarmerCircle(MoveHelper.getInstance().getUsername(), currentPage + "", TOPIC_TYPE_CIRCLE);
        }
    }

    private boolean checkLogin() {
        if (TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }
        return true;
    }

    @Override
    protected void initClick() {
        mNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecommandNewItem item = mNewsDatas.get(position);
                if (view.getId() == R.id.card) {
                    startActivity(new Intent(getActivity(), LookNewsActivity.class)
                            .putExtra("content", item.getTopic_content())
                            .putExtra("url", item.getSource_url())
                            .putExtra("id", item.getTopic_id())
                            .putExtra("title", item.getTopic_title())
                            .putExtra("author", item.getExtend_two())
                            .putExtra("iv", item.getExtend_three())
                            .putExtra("time", item.getPublish_time()));
                } else if (view.getId() == R.id.tv_recommand_watch) {
                    if (checkLogin() && !"1".equals(item.getIs_follow())) {
                        newsWatchPosition = position;
                        mTopicPresenter.WatchTopic2(MoveHelper.getInstance().getUsername(), item.getTopic_id());
                    }
                }
            }
        });
        mCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), NewFarmerCircleDetailActivity.class).putExtra("id", mCircleDatas.get(position).getTopic_id()));
            }
        });
        mCircleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_watched) {
                    if (!checkLogin()) {
                        ((CheckBox) view).setChecked(false);
                        return;
                    }
                    watchPosition = position;
                    mCirclePresenter.watchedTopic(MoveHelper.getInstance().getUsername(), mCircleDatas.get(position).getTopic_id());
                }
            }
        });
        // 点赞回调给的是列表里的位置，包含上面的一个头部
        mCircleAdapter.setOnZanListener(new FramerCircleAdapter.OnZanListener() {
            @Override
            public void onClick(int pos, View view) {
                int position = pos - 1;
                if (position < 0 || position >= mCircleDatas.size()) {
                    return;
                }
                if (!checkLogin()) {
                    ((ImageView) view).setImageResource(R.mipmap.zan_grey);
                    return;
                }
                zanPosition = position;
                mCirclePresenter.topicZan(mCircleDatas.get(position).getTopic_id(), MoveHelper.getInstance().getUsername());
            }
        });
        mCircleAdapter.setOnShowPicListener(new FramerCircleAdapter.onShowPicListener() {
            @Override
            public void showPic(int pos, ArrayList<String> picUrls) {
                showBigPic(picUrls.get(pos));
            }
        });
        mCircleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isLoadMore) {
                    currentPage++;
                    mCirclePresenter.getFarmerCircle(MoveHelper.getInstance().getUsername(), currentPage + "", TOPIC_TYPE_CIRCLE);
                } else {
                    mCircleAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    /**
     * 全屏看大图，点击关闭
     */
    private void showBigPic(String url) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(getActivity()).load(url).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    /**
     * 农人圈帖子：第一页替换，之后追加
     */
    @Override
    public void showResult(TopicNewBean topicNewBean) {
        TopicList data = topicNewBean.getContent();
        if ("0".equals(data.getCode())) {
            List<TopicItem> list = data.getList() == null ? new ArrayList<TopicItem>() : data.getList();
            // 不满一页时是最后一页
            isLoadMore = list.size() >= PAGE_SIZE;
            if (currentPage == 1) {
                mCircleDatas.clear();
            }
            mCircleDatas.addAll(list);
            mCircleAdapter.notifyDataSetChanged();
            mCircleAdapter.loadMoreComplete();
        } else {
            mCircleAdapter.loadMoreComplete();
            ToastUtil.ShortToast(getActivity(), data.getInfo());
        }
    }

    @Override
    public void showWatchResult(TopicWatchBean topicWatchBean) {
        if (topicWatchBean.getContent() != null && "0".equals(topicWatchBean.getContent().getCode())) {
            if (watchPosition >= 0 && watchPosition < mCircleDatas.size()) {
                mCircleDatas.get(watchPosition).setIs_follow("1");
                mCircleAdapter.notifyDataSetChanged();
            }
            ToastUtil.ShortToast(getActivity(), "关注成功");
        } else {
            mCircleAdapter.notifyDataSetChanged();
            ToastUtil.ShortToast(getActivity(), "关注失败");
        }
        watchPosition = -1;
    }

    @Override
    public void showTopicZan(Common common) {
        if (common.getContent() != null && "0".equals(common.getContent().getCode())) {
            if (zanPosition >= 0 && zanPosition < mCircleDatas.size()) {
                TopicItem item = mCircleDatas.get(zanPosition);
                item.setAlready_zan("1");
                try {
                    item.setTotalZanNo(String.valueOf(Integer.parseInt(item.getTotalZanNo()) + 1));
                } catch (NumberFormatException e) {
                    item.setTotalZanNo("1");
                }
            }
        } else {
            ToastUtil.ShortToast(getActivity(), common.getContent() == null ? "点赞失败" : common.getContent().getInfo());
        }
        mCircleAdapter.notifyDataSetChanged();
        zanPosition = -1;
    }

    /**
     * 话题列表不在本页显示
     */
    @Override
    public void showTopicList(TopicList topicList) {

    }

    /**
     * 推荐资讯只显示第一页
     */
    @Override
    public void showRecommandNews(RecommandNewsBean newsBean, String num) {
        if ("0".equals(newsBean.getCode())) {
            mNewsDatas.clear();
            if (newsBean.getList() != null) {
                mNewsDatas.addAll(newsBean.getList());
            }
            mNewsAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(getActivity(), newsBean.getInfo());
        }
    }

    @Override
    public void ShowTopicWatch(TopicWatchBean watchBean) {
        if (watchBean.getContent() != null && "0".equals(watchBean.getContent().getCode())) {
            if (newsWatchPosition >= 0 && newsWatchPosition < mNewsDatas.size()) {
                mNewsDatas.get(newsWatchPosition).setIs_follow("1");
                mNewsAdapter.notifyDataSetChanged();
            }
            ToastUtil.ShortToast(getActivity(), "关注成功");
        } else {
            ToastUtil.ShortToast(getActivity(), "关注失败");
        }
        newsWatchPosition = -1;
    }
}
