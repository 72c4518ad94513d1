/*
 * Shows a paged list of requirement entries with pull-to-refresh and load-more, a tab row whose
 * last tab opens search, and an info panel with a live countdown and an image. The presenter
 * fetches data and answers through showData, showLoadError and showInfo. currentpage and loadMore
 * are the state shared between the listeners and those callbacks: they decide whether a result
 * replaces or extends datas and whether another page may be requested. onResume resets to page one
 * and requests everything again, and setTime keeps at most one countdown running.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MachinistHomeAdapter;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.contract.MachinistHomeContract;
import com.qualenor.zdbplatform.presenter.MachinistHomePresenter;
import com.qualenor.zdbplatform.ui.activity.RequirementDetailActivity;
import com.qualenor.zdbplatform.ui.activity.SerachActivity;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.TimeUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机主页
 */
public class MachinistHomeFragment extends BaseFragment implements MachinistHomeContract.view {
    /**
     * Set from these ids by the paired view binder and nulled again when it unbinds.
     */
    @BindView(R.id.rlv_workList)
    RecyclerView rlv_workList;
    @BindView(R.id.tl_filter)
    TabLayout tl_filter;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.iv_info)
    ImageView iv_info;
    @BindView(R.id.ll_min)
    LinearLayout ll_min;
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    @BindView(R.id.tv_second)
    TextView tv_second;

    MachinistHomeContract.presenter mPresenter;
    MachinistHomeAdapter machinistHomeAdapter;
    /**
     * Page number last requested; while it is 1, the next result replaces the list instead of
     * being appended.
     */
    int currentpage = 1; //分页加载
    /**
     * True only when the last page came back with exactly 10 items, which is taken to mean more
     * pages may exist.
     */
    boolean loadMore; //上拉加载
    /**
     * The list handed to the adapter; page one refills it in place, and click positions index
     * straight into it.
     */
    List<ReqListBean> datas = new ArrayList<>(); //数据源
    /**
     * The one running countdown, kept so it can be cancelled before a new one starts and when the
     * view is destroyed.
     */
    CountDownTimer timer;
    @Override
    protected int getLayout() {
        return R.layout.fragment_machinist_home;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MachinistHomePresenter(this);
    }

    @Override
    protected void initView() {
        rlv_workList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_workList.addItemDecoration(new SpaceItemDecoration(5));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.title1)));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.title2)));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.title3)));
        tl_filter.addTab(tl_filter.newTab().setIcon(getResources().getDrawable(R.mipmap.search)));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // A TabLayout's first child is the strip that holds the tab views, so these dividers
        // appear between tabs, inset 30 pixels at each end.
        LinearLayout linearLayout = (LinearLayout) tl_filter.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(30);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.layout_divider_vertical));
        machinistHomeAdapter = new MachinistHomeAdapter(R.layout.item_published_work, datas);
        machinistHomeAdapter.setEnableLoadMore(true);
        rlv_workList.setAdapter(machinistHomeAdapter);
        machinistHomeAdapter.bindToRecyclerView(rlv_workList);
        // Shown by the adapter whenever datas holds no rows.
        machinistHomeAdapter.setEmptyView(R.layout.empty_view);
        machinistHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps directly into datas because the adapter draws from that list;
                // tapping the third row sends the id and status of datas.get(2).
                startActivity(new Intent(getActivity(), RequirementDetailActivity.class)
                        .putExtra("id", datas.get(position).getDemand_id())
                        .putExtra("status", datas.get(position).getStatus()));
            }
        });

        machinistHomeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page 2 returned 10 items, so loadMore is true, currentpage becomes 3
                // and page 3 is requested; had it returned 7, the user gets a no-more-data toast
                // and the footer switches to its end state.
                if (loadMore) {
                    currentpage ++;
                    mPresenter.getReqList("1", currentpage + "", "1");
                } else {
                    ToastUtil.ShortToast(getActivity(), "没有更多数据了");
                    machinistHomeAdapter.loadMoreEnd();
                }
            }
        }, rlv_workList);

        tl_filter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 3 is the fourth tab added above, the search icon; the three text tabs
                // trigger nothing here.
                switch (tab.getPosition()) {
                    case 3 :
                        startActivity(new Intent(getActivity(), SerachActivity.class));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the search tab while it is still selected fires only this callback, so
                // search opens here as well.
                if (tab.getPosition() == 3) {
                    startActivity(new Intent(getActivity(), SerachActivity.class));
                }
            }
        });
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes showData replace datas instead of appending the fresh
                // first page after the old rows.
                refreshLayout.setRefreshing(true);
                currentpage = 1;
                mPresenter.getReqList("1", currentpage + "", "1");
            }
        });


    }

    @Override
    protected void initData() {
        // Requests the current page and the two info entries; showInfo switches on the same ids,
        // 125 for the countdown panel and 126 for the image.
        mPresenter.getReqList("1", currentpage + "", "1");
        mPresenter.getInfo("125");
        mPresenter.getInfo("126");
    }

    @Override
    protected void initClick() {

    }

    /**
     * @param pictureInfoBean 展示详情
     */
    private void showActivityInfo(final PictureInfoBean pictureInfoBean) {
        // Plays the enter animation once over 800 ms and makes ll_info visible only when it ends.
        Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.anim_enter);
        animation.setDuration(800);//动画的执行时间
        animation.setRepeatCount(0);//动画的重复次数
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            //当动画结束后：
            @Override
            public void onAnimationEnd(Animation animation) {
                ll_info.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        //给组件设置动画
        ll_info.startAnimation(animation);
    }

    @Override
    public void showData(List<ReqListBean> content) {
        // Stops the spinner whichever path requested this page.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A full page of 10 leaves load-more open, and anything shorter marks the last page; both
        // paths end the footer's loading state.
        if (content.size() == 10) {
            loadMore = true;
            machinistHomeAdapter.loadMoreComplete();
        } else {
            loadMore = false;
            machinistHomeAdapter.loadMoreComplete();
        }
        // Page 1 (first load, refresh or resume) replaces the rows and redraws everything; later
        // pages are appended through the adapter.
        if (currentpage == 1) {
            datas.clear();
            datas.addAll(content);
            machinistHomeAdapter.notifyDataSetChanged();
        } else {
            machinistHomeAdapter.addData(content);
            machinistHomeAdapter.notifyLoadMoreToLoading();
        }

    }


    @Override
    public void showLoadError() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A failed load-more rolls the page back so the retry asks for the same page; for example,
        // page 3 fails, currentpage drops to 2 and the next request raises it to 3 again. A failed
        // first page stays at 1.
        if (machinistHomeAdapter.isLoading() && currentpage > 1) {
            currentpage--;
            machinistHomeAdapter.loadMoreFail();
        }
        ToastUtil.ShortToast(getActivity(), "数据加载失败，请稍后重试");
    }

    @Override
    public void showInfo(PictureInfo data, String typeId) {
        switch (typeId) {
            case "125" :
                // A null reply leaves the panel as it was.
                if (data != null) {
                    List<PictureInfoBean> content = data.getContent();
                    if (content != null && content.size() != 0) {
                        PictureInfoBean pictureInfoBean = content.get(0);
                        String time = pictureInfoBean.getDicValue();
                        String dicStatus = pictureInfoBean.getDicStatus();
                        // dicValue holds the target time as a date string, and diff is how many
                        // milliseconds remain until it.
                        long target = DateUtil.getLongFromStringWithS(time);
                        long current = System.currentTimeMillis();
                        long diff = target - current;
                        // The panel shows only for a future time with status "1"; a target two
                        // hours ahead gives a diff of 7,200,000 ms and starts the countdown, while
                        // a past time or any other status hides it.
                        if (diff > 0 && "1".equals(dicStatus)) {
                            ll_info.setVisibility(View.VISIBLE);
                            setTime(diff);
                        } else {
                            ll_info.setVisibility(View.GONE);
                        }
                    } else {
                        ll_info.setVisibility(View.GONE);
                    }
                }
                break;
            case "126" :
                // The first entry's dicValue is loaded by Glide into iv_info as an image address;
                // an empty reply keeps the current image.
                if (data != null && data.getContent() != null && data.getContent().size() != 0) {
                    String info_url = data.getContent().get(0).getDicValue();
                    Glide.with(getActivity()).load(info_url).into(iv_info);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment restarts from page 1 and requests both info entries again,
        // so the list, panel and image are refreshed.
        currentpage = 1;
        initData();
    }

    @Override
    public void onDestroyView() {
        // Cancels the countdown so its ticks stop writing to views that are being torn down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    public void setTime(long diff) {
        // The first three values fill day, hour and minute at once, so the panel shows numbers
        // before the first tick.
        List<Long> times = TimeUtil.getTimeFromLong(diff);
        tv_day.setText(times.get(0) + "");
        tv_hour.setText(times.get(1) + "");
        tv_min.setText(times.get(2) + "");
        // showInfo can run on every resume, so any earlier timer is cancelled to keep a single
        // countdown writing to these views.
        if (timer != null) {
            timer.cancel();
        }
        // Ticks once a second until diff milliseconds have passed.
        timer=new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //millisUntilFinished :剩余的毫秒数
                if (millisUntilFinished / (1000 * 60) < 1) {
                    ll_min.setVisibility(View.GONE);
                    ll_second.setVisibility(View.VISIBLE);
                    tv_second.setText(millisUntilFinished % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000 + "");
                } else {
                    ll_min.setVisibility(View.VISIBLE);
                    ll_second.setVisibility(View.GONE);
                    // Splits the remainder into days, hours and minutes; 90,061,000 ms gives 1
                    // day, then 90,061,000 % 86,400,000 = 3,661,000 gives 1 hour, and 3,661,000 %
                    // 3,600,000 = 61,000 gives 1 minute.
                    tv_day.setText(millisUntilFinished / 1000 / 60/  60 / 24 + ""); //天
                tv_hour.setText(millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60) + ""); //小时
                tv_min.setText(millisUntilFinished % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60) + ""); //分钟
                }
            }

            // When the countdown reaches zero the whole panel is hidden.
            @Override
            public void onFinish() {
                //当倒计时完成触发的事件
                ll_info.setVisibility(View.GONE);
            }
        };
        // The timer runs until it finishes or is cancelled by the next setTime or by
        // onDestroyView.
        timer.start();//开始计时

    }
}
