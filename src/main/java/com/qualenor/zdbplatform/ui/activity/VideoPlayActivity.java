package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.VideoAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.videobean.VideoContent;
import com.qualenor.zdbplatform.bean.videobean.VideoItemBean;
import com.qualenor.zdbplatform.contract.VideoListContract;
import com.qualenor.zdbplatform.presenter.VideoListPresenter;
import com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放一条农技视频：按话题 id 取视频，由 VideoAdapter 播放（看满 10 秒得金豆、观看动态、绑定的商品），
 * 下面显示标题、发布人、简介，可点赞。extra: bean（话题 id）
 */
public class VideoPlayActivity extends BaseActivity implements VideoListContract.view {

    TitleBar mTitleBar;
    RecyclerView mRecyclerView;
    TextView tv_title;
    TextView tv_publisher;
    TextView tv_content;
    LinearLayout ll_zan;
    TextView tv_zan;
    VideoListContract.presenter mPresenter;
    VideoAdapter mAdapter;
    List<VideoItemBean> mDatas = new ArrayList<>();
    String topicId;
    int zanNum;

    @Override
    protected int initLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new VideoListPresenter(this);
    }

    @Override
    protected void initView() {
        topicId = getIntent().getStringExtra("bean");
        mTitleBar = findViewById(R.id.titlebar);
        mRecyclerView = findViewById(R.id.rcl_video);
        tv_title = findViewById(R.id.tv_title);
        tv_publisher = findViewById(R.id.tv_publisher);
        tv_content = findViewById(R.id.tv_content);
        ll_zan = findViewById(R.id.ll_zan);
        tv_zan = findViewById(R.id.tv_zan);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoAdapter(R.layout.item_video_play, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mPresenter.getVideoList(MoveHelper.getInstance().getUsername(), 1, topicId);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.topicZan(topicId, MoveHelper.getInstance().getUsername());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_zan) {
                    if (ll_zan.isClickable()) {
                        mPresenter.topicZan(topicId, MoveHelper.getInstance().getUsername());
                    }
                } else if (view.getId() == R.id.iv_getgolden) {
                    startActivity(new Intent(VideoPlayActivity.this, MyGolderBeanActivity.class));
                }
            }
        });
        // 商城图标：打开这条视频绑定的商品（小商品条的点击）
        mAdapter.setOnIvMallListenr(new VideoAdapter.onIvMallListenr() {
            @Override
            public void onMallClick(int position) {
                View product = mAdapter.getViewByPosition(position, R.id.ll_hide);
                if (product != null) {
                    product.performClick();
                }
            }
        });
    }

    @Override
    public void showVideoList(VideoContent videoContent) {
        if (videoContent.getContent() == null || videoContent.getContent().getList() == null) {
            return;
        }
        List<VideoItemBean> list = videoContent.getContent().getList();
        VideoItemBean video = null;
        for (VideoItemBean item : list) {
            if (topicId != null && topicId.equals(item.getTopic_id())) {
                video = item;
                break;
            }
        }
        if (video == null && !list.isEmpty()) {
            video = list.get(0);
        }
        if (video == null) {
            ToastUtil.ShortToast(this, "视频不存在");
            return;
        }
        tv_title.setText(video.getTopic_title());
        tv_publisher.setText(video.getPublish_user_name() + "  " + (video.getPublish_time() == null ? "" : video.getPublish_time()));
        tv_content.setText(video.getTopic_content());
        zanNum = TextUtils.isEmpty(video.getTopic_zan_num()) ? 0 : Integer.parseInt(video.getTopic_zan_num());
        tv_zan.setText("赞 " + zanNum);
        if ("1".equals(video.getAlready_zan())) {
            ll_zan.setClickable(false);
        }
        mDatas.clear();
        mDatas.add(video);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showZanResult(Common common) {
        if ("0".equals(common.getContent().getCode())) {
            ll_zan.setClickable(false);
            zanNum++;
            tv_zan.setText("赞 " + zanNum);
            // 不刷新列表（重新绑定会暂停播放），下次绑定时显示为已赞
            if (!mDatas.isEmpty()) {
                mDatas.get(0).setAlready_zan("1");
                mDatas.get(0).setTopic_zan_num(String.valueOf(zanNum));
            }
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAdapter.stop();
    }
}
