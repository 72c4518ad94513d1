/*
 * Lists a user's current and historical alarms in one RecyclerView, switching between them with a
 * radio group and paging through the presenter. One shared list, mDatas, and the fields isSelect,
 * currentpage and loadMore decide where each presenter callback's rows go. On success, showAlarm
 * and showHistoryAlarm update their own tab's count label, but they change the list only when
 * their tab is the selected one. Swipe-to-refresh goes back to page 1, and load-more advances the
 * page for the selected tab. Row buttons open a trail, open a location screen, ignore an alarm or
 * place a call.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AlarmAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.alarm.AlarmContent;
import com.qualenor.zdbplatform.bean.alarm.AlarmItemBean;
import com.qualenor.zdbplatform.bean.igorealarm.IgoreContent;
import com.qualenor.zdbplatform.contract.AlarmContract;
import com.qualenor.zdbplatform.presenter.AlarmPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmActivity extends BaseActivity implements AlarmContract.View {

    @BindView(R.id.refreshLayout_alarm)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rcl_alarm)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar_alarm)
    TitleBar mTitleBar;

    @BindView(R.id.et_alarm)
    EditText mEditText;
    @BindView(R.id.tv_alarm_search)
    TextView mSearchTv;
    @BindView(R.id.rg_alarm_radio_type)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_current_alarm)
    RadioButton mCurrentRB;
    @BindView(R.id.rb_history_alarm)
    RadioButton mHistoryRB;

    AlarmAdapter mAdapter;

    private AlarmContract.Presenter mPresenter;

    /**
     * Single backing list for both tabs; switching tabs clears it before the first page of the
     * other tab arrives.
     */
    private List<AlarmItemBean> mDatas = new ArrayList<>();

    /**
     * 1-based page of the selected tab, compared against the server's totalPage to decide whether
     * more pages exist.
     */
    int currentpage = 1;
    /**
     * Row awaiting an ignore result; showIgoreResult marks this position, so it must still point
     * at the same row when the reply arrives.
     */
    int index = 0;
    boolean loadMore;
    /**
     * True for current alarms and false for history; it drives load-more and decides which
     * callback may change mDatas.
     */
    boolean isSelect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_alarm;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AlarmPresenter(this);
    }

    @Override
    protected void initView() {
        mAdapter = new AlarmAdapter(R.layout.item_alarmadapter, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The adapter is bound to the RecyclerView before setEmptyView, which inflates the empty
        // layout into that bound view.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // Refresh reloads page 1 of both tabs through initData; only the selected tab's
                // callback replaces the list and stops the spinner.
                currentpage=1;
                initData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore was set by the last response. For example, currentpage 2 of totalPage 3
                // leaves it true, so the next request fetches page 3; after page 3 it is false and
                // loadMoreEnd marks the end of the list.
                if (loadMore) {
                    currentpage++;
                    if (isSelect) {
                        mPresenter.getAlarm(MoveHelper.getInstance().getUsername(), "" + currentpage);
                    } else {
                        mPresenter.getHistoryAlarm(MoveHelper.getInstance().getUsername(), ""+ currentpage);
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_alarmadapter_guiji:
                        startActivity(new Intent(AlarmActivity.this, TrailActivity.class)
                                .putExtra("id", mDatas.get(position).getExtend_one())
                                .putExtra("time",mDatas.get(position).getWarning_time()));
                        break;
                    case R.id.tv_alarmadapter_ignore:
                        // is_ignore "1" means the alarm is already ignored. Otherwise the position
                        // is remembered for the result callback before the request is sent.
                        if (mDatas.get(position).getIs_ignore().equals("1")) {
                            ToastUtil.ShortToast(AlarmActivity.this, "该条报警已忽略");
                        }else {
                            index=position;
                            ignorAlarm(mDatas.get(position).getWarning_id());
                        }
                        break;
                    case R.id.tv_alarmadapter_position:
                        startActivity(new Intent(AlarmActivity.this, LotActivity.class));
                        break;
                    case R.id.tv_alarmadapter_phone:
                        call(mDatas.get(position).getUser_phone());
                        break;
                }
            }
        });
    }

    private void ignorAlarm(String id) {

        mPresenter.igoreAlarm(id);

    }

    private void call(String phone) {

        // Asks for CALL_PHONE at runtime and dials directly with ACTION_CALL only when
        // checkSelfPermission confirms the grant again; a denial shows a toast instead.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + phone));
                        int checkSelfPermission=ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                        if (checkSelfPermission==PackageManager.PERMISSION_GRANTED){
                            startActivity(intent);
                        }

                    } else {
                        ToastUtil.ShortToast(this, "请赋予拨打电话权限");
                    }
                });
    }

    @Override
    protected void initData() {
        // The first pages of both tabs are requested so that both radio labels get their totals,
        // even though only the selected tab fills the list.
        mPresenter.getAlarm(MoveHelper.getInstance().getUsername(), "1");
        mPresenter.getHistoryAlarm(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.ShortToast(AlarmActivity.this, mEditText.getText().toString());
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changing tabs clears the list at once and restarts from page 1 of the newly
                // selected source.
                switch (checkedId) {
                    case R.id.rb_current_alarm:
                        isSelect = true;
                        mDatas.clear();
                        mAdapter.notifyDataSetChanged();
                        currentpage=1;
                        mPresenter.getAlarm(MoveHelper.getInstance().getUsername(), ""+currentpage);
                        break;
                    case R.id.rb_history_alarm:
                        isSelect = false;
                        mDatas.clear();
                        mAdapter.notifyDataSetChanged();
                        currentpage=1;
                        mPresenter.getHistoryAlarm(MoveHelper.getInstance().getUsername(), ""+currentpage);
                        break;
                }
            }
        });
    }


    @Override
    public void showAlarm(AlarmContent content) {
        // Code "0" is success; other codes show the server's info in a toast and leave the list
        // and spinner as they are.
        if (content.getContent().getCode().equals("0")) {

            // An empty total keeps the plain label; otherwise the total is appended in
            // parentheses, e.g. a total of 7 adds "(7)".
            if (TextUtils.isEmpty(content.getContent().getPageInfo().getTotal())){
                mCurrentRB.setText("当前报警");
            }else {
                mCurrentRB.setText("当前报警("+content.getContent().getPageInfo().getTotal()+")");
            }
            if (isSelect) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                String totalPage = content.getContent().getPageInfo().getTotalPage();
                // totalPage must be a decimal integer string, because Integer.parseInt throws
                // NumberFormatException otherwise.
                int pageCount=Integer.parseInt(totalPage);
                if (currentpage < pageCount ) {
                    loadMore = true;
                    mAdapter.loadMoreComplete();
                } else {
                    loadMore = false;
                    mAdapter.loadMoreComplete();
                }
                // Page 1 replaces the list (first load, refresh or tab switch); later pages append
                // to it.
                if (currentpage==1){
                    mDatas.clear();
                    mDatas.addAll(content.getContent().getList());
                    mAdapter.notifyDataSetChanged();
                }else {
                    mDatas.addAll(content.getContent().getList());
                    mAdapter.notifyDataSetChanged();
                    mAdapter.notifyLoadMoreToLoading();
                }

            }


        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    @Override
    public void showIgoreResult(IgoreContent content) {
        if (content.getContent().getCode().equals("0")){
            ToastUtil.ShortToast(this,content.getContent().getInfo());
            // On success only the local flag changes. The row stays in the list, and later ignore
            // taps on it show the already-ignored toast.
            mDatas.get(index).setIs_ignore("1");
            mAdapter.notifyDataSetChanged();
        }else {
            ToastUtil.ShortToast(this,content.getContent().getInfo());
        }
    }

    @Override
    public void showHistoryAlarm(AlarmContent content) {
        if (content.getContent().getCode().equals("0")) {

            if (TextUtils.isEmpty(content.getContent().getPageInfo().getTotal())){
                mHistoryRB.setText("历史报警");
            }else {
                mHistoryRB.setText("历史报警("+content.getContent().getPageInfo().getTotal()+")");
            }
            // Mirrors showAlarm for the history tab. It changes the list only while history is
            // selected, so a page-1 reply for the hidden tab updates only that tab's count label.
            if (!isSelect) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                String totalPage = content.getContent().getPageInfo().getTotalPage();
                int pageCount=Integer.parseInt(totalPage);
                if (currentpage < pageCount) {
                    loadMore = true;
                    mAdapter.loadMoreComplete();
                } else {
                    loadMore = false;
                    mAdapter.loadMoreComplete();
                }

                if (currentpage==1){
                    mDatas.clear();
                    mDatas.addAll(content.getContent().getList());
                    mAdapter.notifyDataSetChanged();
                }else {
                    mDatas.addAll(content.getContent().getList());
                    mAdapter.notifyDataSetChanged();
                    mAdapter.notifyLoadMoreToLoading();
                }

            }
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }
}
