/*
 * Lets the user pick work standards for a category, or shows the standards already stored for a
 * demand, and returns the picked values to the screen that started it. A non-empty demand_id extra
 * switches on viewing mode: the button is hidden and saved standards are loaded instead of the
 * category's. Both presenter callbacks sort the returned items by standard type into a
 * multi-select list and a radio list, each with its own adapter. Pressing the button collects the
 * changed items from both adapters, fills empty values from defaults and puts them in the result
 * intent as JSON.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.WorkStandardAdapter;
import com.qualenor.zdbplatform.adapter.WorkStandardRbAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandard;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandardBean;
import com.qualenor.zdbplatform.bean.work_standard.WorkStandardCommit;
import com.qualenor.zdbplatform.contract.WorkStandardContract;
import com.qualenor.zdbplatform.presenter.WorkStandardPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkStandardActivity extends BaseActivity implements WorkStandardContract.view {

    WorkStandardContract.presenter mPresenter;

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.rlv_standard)
    RecyclerView rlv_standard;
    @BindView(R.id.rlv_standard_rb)
    RecyclerView rlv_standard_rb;
    @BindView(R.id.bt_next)
    Button bt_next;

    /**
     * The callbacks clear and refill these same list objects and then notify the adapters built
     * over them in initView.
     */
    List<WorkStandardBean> datas = new ArrayList<>();
    List<WorkStandardBean> datas_rb = new ArrayList<>();
    WorkStandardAdapter mAdapter;
    WorkStandardRbAdapter mRbAdapter;
    private String ctg_id;
    private String demand_id;
    private String machines;
    /**
     * isShowMine means a demand_id was supplied (viewing mode). isJustShow comes from the "isShow"
     * extra; it renames the button and makes an empty result close the screen.
     */
    private boolean isShowMine,isJustShow;

    /**
     * @return 布局的id
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_work_standard;
    }

    /**
     * 初始化Presenter
     */
    @Override
    protected void initPresenter() {
        mPresenter = new WorkStandardPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ctg_id = getIntent().getStringExtra("ctg_id");
        demand_id = getIntent().getStringExtra("demand_id");
        machines = getIntent().getStringExtra("machines");
        isJustShow = getIntent().getBooleanExtra("isShow",false);
        // TextUtils.isEmpty treats null and "" the same way, so a missing demand_id keeps the
        // screen in selection mode.
        if (!TextUtils.isEmpty(demand_id)) {
            isShowMine = true;
        }
        // The extras are read before super.onCreate, so the flags are already set for any init
        // hook the base class runs during its onCreate.
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化视图控件
     */
    @Override
    protected void initView() {
        //初始化多选RecyclerView
        rlv_standard.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WorkStandardAdapter(R.layout.item_standard, datas, isShowMine);
        rlv_standard.setAdapter(mAdapter);

        //初始化单选RecyclerView
        rlv_standard_rb.setLayoutManager(new LinearLayoutManager(this));
        mRbAdapter = new WorkStandardRbAdapter(R.layout.item_standard_radiobutton, datas_rb, isShowMine);
        rlv_standard_rb.setAdapter(mRbAdapter);
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With the button gone, viewing mode has no path that returns a result.
        if (isShowMine) {
            bt_next.setVisibility(View.GONE);
        }
        if (isJustShow) {
            bt_next.setText("保存");
        }
    }

    /**
     * 设置标题并加载数据
     */
    @Override
    protected void initData() {
        if (isShowMine) {
            titlebar.setTitle("作业标准");
            mPresenter.getMyStandardData(demand_id);
        } else {
            titlebar.setTitle("选择作业标准");
            mPresenter.getStandardData(ctg_id);
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showStandardData(WorkStandard data) {
        // A null or empty result has no list to show. In isJustShow mode the screen closes. In
        // selection mode it skips straight to the contact step. In viewing mode it also closes.
        // isJustShow is checked first.
        if (data == null || data.getContent().size() < 1) {
            if (isJustShow) {
                finish();
            }else if (!isShowMine) {
                switchToNext();
            } else {
                finish();
            }
            return;
        }
        datas.clear();
        datas_rb.clear();
        List<WorkStandardBean> content = data.getContent();
        for (int i = 0; i < content.size(); i++) {
            int standardType = content.get(i).getStandardType();
            // Type -1 goes to the radio list. Types -2 and -3 are not shown at all, and any other
            // type goes to the multi-select list. Example: types [2, -1, -3] put the first item in
            // datas, the second in datas_rb, and the third nowhere.
            switch (standardType) {
                case -1:
                    datas_rb.add(content.get(i));
                    break;
                case -2:
                case -3:
                    break;
                default:
                    datas.add(content.get(i));
                    break;
            }
        }
        mAdapter.notifyDataSetChanged();
        mRbAdapter.notifyDataSetChanged();
    }

    /**
     * demand_id is forwarded under the key "demandId", not "demand_id".
     */
    private void switchToNext() {
        startActivity(new Intent(this, ConfirmContactActivity.class)
                .putExtra("machines", machines)
                .putExtra("demandId", demand_id)
                .putExtra("ctg_id", ctg_id));
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // skips it.
        finish();
    }

    @Override
    public void showCommitError() {

    }

    @Override
    public void showCommitResult(ContentBean data) {
        if (data != null) {
            String success = data.getSuccess();
            // success is read as a count. Any value above 0 moves on to the contact step, and 0 or
            // a negative value shows the failure toast.
            int s = Integer.parseInt(success);
            if (s > 0) {
                startActivity(new Intent(this, ConfirmContactActivity.class)
                        .putExtra("machines", machines)
                        .putExtra("demandId", demand_id)
                        .putExtra("ctg_id", ctg_id));
                finish();
            } else {
                ToastUtil.ShortToast(this, "标准提交失败，请重试");
            }
        } else {
            ToastUtil.ShortToast(this, "标准提交失败，请重试");
        }
    }

    /**
     * Splits the items the same way as showStandardData, but skips its check for null or empty
     * data.
     */
    @Override
    public void showMyStandard(WorkStandard data) {
        datas.clear();
        datas_rb.clear();
        List<WorkStandardBean> content = data.getContent();
        for (int i = 0; i < content.size(); i++) {
            int standardType = content.get(i).getStandardType();
            switch (standardType) {
                case -1:
                    datas_rb.add(content.get(i));
                    break;
                case -2:
                case -3:
                    break;
                default:
                    datas.add(content.get(i));
                    break;
            }
        }
        mAdapter.notifyDataSetChanged();
        mRbAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.bt_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                //提交数据源
                List<WorkStandardBean> commitDatas = new ArrayList<>();
                //第一个按钮适配器里数据源
                List<WorkStandardBean> changeData = mAdapter.getChangeData();
                //第二个RadioButton
                List<WorkStandardBean> changeDataRb = mRbAdapter.getChangeData();
                //最终数据集合
                List<WorkStandardCommit> commits = new ArrayList<>();

                //1、将第一个普通的按钮数据和第二个单选按钮的数据同数源
                commitDatas.addAll(changeData);
                // Multi-select items come before radio items, so the committed array keeps that
                // order.
                commitDatas.addAll(changeDataRb);
                //值为空时使用默认值
                for (int i = 0; i < commitDatas.size(); i++) {
                    // A non-empty chosen value is sent as it is. A null or empty one is replaced
                    // by the default. Example: value "" with default "5" commits "5".
                    if (!TextUtils.isEmpty(commitDatas.get(i).getStandardValue())) {
                        WorkStandardCommit commit = new WorkStandardCommit();
                        commit.setStandardId(commitDatas.get(i).getStandardId());
                        commit.setStandardValue(commitDatas.get(i).getStandardValue());
                        commits.add(commit);
                    } else {
                        WorkStandardCommit commit = new WorkStandardCommit();
                        commit.setStandardId(commitDatas.get(i).getStandardId());
                        commit.setStandardValue(commitDatas.get(i).getStandardDefaultValue());
                        commits.add(commit);
                    }

                }

                Log.e("standare", new Gson().toJson(commits));

                //2、传递至上级界面
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("standard", new Gson().toJson(commits));
                intent.putExtra("data", bundle);
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

}
