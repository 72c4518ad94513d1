/*
 * Shows the work logs of one demand order in a RecyclerView. The order id comes from the
 * "demand_order_id" intent extra, and a header shows the user's area and the total area. Every
 * onResume rebuilds the adapter and the header and asks the presenter for the list; showResult
 * then fills the shared mDatas list and the header texts. A radio group replaces this screen with
 * the order detail or work team screen and passes the incoming extras along, and the add-log view
 * opens AddLogActivity.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.WorkListLogAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.worklist.WorkListContent;
import com.qualenor.zdbplatform.bean.worklist.WorkListItemBean;
import com.qualenor.zdbplatform.contract.WorkListContract;
import com.qualenor.zdbplatform.presenter.WorkListPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 日志列表界面
 */
public class WorkLogListActivity extends BaseActivity implements WorkListContract.view {
    @BindView(R.id.titlebar_workloglist)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_worklist)
    RecyclerView mRecyclerView;
    @BindView(R.id.rg_worklist)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_worklog_worklist)
    RadioButton mRadioButton;
    @BindView(R.id.tv_addlog_workloglist)
    TextView mAddLogTv;
    /**
     * These point into the current header view; each getHeadView call replaces them, and
     * showResult writes to whichever header is attached.
     */
    TextView mMyAreaTv,mTotalTv;
    WorkListLogAdapter mAdapter;
    /**
     * Every adapter instance gets this list, and it is refilled in place so the adapter sees the
     * new rows.
     */
    List<WorkListItemBean> mDatas = new ArrayList<>();
    WorkListContract.Presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_work_log_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WorkListPresenter(this);
    }

    @Override
    protected void initView() {

    }
    private View getHeadView(){
        // Inflated against mRecyclerView for layout params but not attached here; setHeaderView
        // attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.headview_worklist,mRecyclerView,false);
        mMyAreaTv = view.findViewById(R.id.tv_my_area);
        mTotalTv = view.findViewById(R.id.tv_total_area);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking another tab opens that screen with this screen's extras and finishes
                // this one. Checking mRadioButton again fires this listener with that button's own
                // id, which matches no case, so the listener does not loop.
                switch (checkedId) {
                    case R.id.rb_work_worklist:
                        startActivity(new Intent(WorkLogListActivity.this,OrderDetailActivity.class)
                                .putExtra("demand_order_id",getIntent().getStringExtra("demand_order_id"))
                                .putExtra("demand_id",getIntent().getStringExtra("demand_id"))
                                .putExtra("state",getIntent().getIntExtra("state",0))
                                .putExtra("isdemand_type",getIntent().getStringExtra("isdemand_type"))
                                .putExtra("has_pay",getIntent().getStringExtra("has_pay"))
                                .putExtra("isteam",getIntent().getStringExtra("isteam")));

                        mRadioButton.setChecked(true);
                        finish();
                        break;
                    // The work team screen gets the same extras except "has_pay".
                    case R.id.rb_workteam_worklist:
                        startActivity(new Intent(WorkLogListActivity.this,WorkTeamActivity.class)
                                .putExtra("demand_order_id",getIntent().getStringExtra("demand_order_id"))
                                .putExtra("demand_id",getIntent().getStringExtra("demand_id"))
                                .putExtra("state",getIntent().getIntExtra("state",0))
                                .putExtra("isdemand_type",getIntent().getStringExtra("isdemand_type"))
                                .putExtra("isteam",getIntent().getStringExtra("isteam")));

                        mRadioButton.setChecked(true);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void showResult(WorkListContent content) {
        // Only code "0" replaces the rows and the header texts; any other code shows the server's
        // info and keeps the old list. mAdapter and the header must already exist from onResume.
        if (content.getContent().getCode().equals("0")){
            mDatas.clear();
            mDatas.addAll(content.getContent().getData());
            mAdapter.notifyDataSetChanged();
            mMyAreaTv.setText(content.getContent().getMyArea());
            mTotalTv.setText(content.getContent().getTotalArea());
        }else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    @OnClick({R.id.tv_addlog_workloglist})
    public void onClick(View view) {
        // Only the add-log view is routed here. AddLogActivity starts without extras, and onResume
        // reloads the list when the user comes back.
        switch (view.getId()) {
            case R.id.tv_addlog_workloglist:
                startActivity(new Intent(this, AddLogActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from AddLogActivity or
        // LogDetailActivity builds a new adapter and header and requests the list again. The new
        // header also repoints mMyAreaTv and mTotalTv.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WorkListLogAdapter(R.layout.item_worklistlogadapter, mDatas);
        mAdapter.setHeaderView(getHeadView());
        mAdapter.bindToRecyclerView(mRecyclerView);
        mPresenter.getWorkListLog(getIntent().getStringExtra("demand_order_id"), MoveHelper.getInstance().getUsername());
        //设置item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(WorkLogListActivity.this, LogDetailActivity.class)
                        .putExtra("id",mDatas.get(position).getUser_work_logs_id())
                        .putExtra("bean",mDatas.get(position).getUser()));
            }
        });
    }
}
