/*
 * Screen where a user picks a work category to publish. initView reads the role from MoveHelper to
 * set the title and decide where a suggested-category tap leads. initData asks the presenter for
 * the work list and the suggested list. Results come back through the contract's show methods,
 * which refill the two lists the adapters were built on. showError closes the screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PublishSecondAdapter;
import com.qualenor.zdbplatform.adapter.PublishWorkAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.requirement.Databean;
import com.qualenor.zdbplatform.bean.requirement.LevelListBean;
import com.qualenor.zdbplatform.bean.requirement.RequirementBean;
import com.qualenor.zdbplatform.bean.suggest.Suggest;
import com.qualenor.zdbplatform.contract.PublishWorkContract;
import com.qualenor.zdbplatform.presenter.PublishWorkPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishWorkActivity extends BaseActivity implements PublishWorkContract.view {


    @BindView(R.id.rlv_workList)
    RecyclerView rlv_workList;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.ll_suggest)
    LinearLayout ll_suggest;
    PublishWorkAdapter publishWorkAdapter;
    @BindView(R.id.rlv_suggest)
    RecyclerView rlv_suggest;
    PublishSecondAdapter suggestAdapter;
    List<RequirementBean> datas = new ArrayList<>();
    List<LevelListBean> suggesDatas = new ArrayList<>();
    /**
     * Role id from MoveHelper: 1 takes the demand path and 2 takes the service path. It is read
     * once in initView and then used again by the suggest click handler.
     */
    int character;
    PublishWorkContract.presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_publishwork;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PublishWorkPresenter(this);
    }

    @Override
    protected void initView() {

        //判断是哪个角色
        character = MoveHelper.getInstance().getId();
        //根据角色展示
        if (character == 1) {
            // Only roles 1 and 2 get a title here; any other role keeps whatever title the layout
            // or TitleBar sets.
            titleBar.setTitle("发布需求");
        } else if (character == 2) {
            titleBar.setTitle("发布服务");
        }

        // suggest adapter
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlv_suggest.setLayoutManager(gridLayoutManager);
        // The adapter is built on the suggesDatas list itself, and showSuggestList refills that
        // same list in place. Replacing the field with a new list would leave the adapter showing
        // stale data.
        suggestAdapter = new PublishSecondAdapter(R.layout.item_suggest,
                suggesDatas);
        rlv_suggest.setAdapter(suggestAdapter);

        rlv_workList.setLayoutManager(new LinearLayoutManager(this));
        publishWorkAdapter = new PublishWorkAdapter(this, R.layout.item_publish_title,
                datas);
        rlv_workList.setAdapter(publishWorkAdapter);
        // setEmptyView with a layout id inflates that layout against the adapter's bound
        // RecyclerView, so the bind call has to come before it.
        publishWorkAdapter.bindToRecyclerView(rlv_workList);
        publishWorkAdapter.setEmptyView(R.layout.empty_view);

        //标题栏
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A role other than 1 or 2 matches no case, so a tap does nothing. Both cases pass
                // the tapped category's id and name as the "id" and "name" extras.
                switch (character) {
                    case 1:
                        //需求
                        startActivity(new Intent(PublishWorkActivity.this, SelectLandActivity.class).
                                putExtra("id", suggesDatas.get(position).getCtg_id()).
                                putExtra("name", suggesDatas.get(position).getCtg_name()));
                        break;
                    case 2:
                        //服务
                        startActivity(new Intent(PublishWorkActivity.this, EditServiceActivity.class).
                                putExtra("id", suggesDatas.get(position).getCtg_id()).
                                putExtra("name", suggesDatas.get(position).getCtg_name()));

                        break;
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are independent. Their results arrive separately in showWorkTypeList
        // and showSuggestList, in whatever order the presenter delivers them.
        mPresenter.getWorkList();
        mPresenter.getSuggestList();

    }

    @Override
    protected void initClick()
    {
    }

    @Override
    public void showWorkTypeList(Databean data) {
        // The list is cleared and refilled rather than replaced, because publishWorkAdapter holds
        // a reference to this exact list.
        datas.clear();
        datas.addAll(data.getContent());
        publishWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        ToastUtil.ShortToast(getApplicationContext(), "获取数据失败，请稍后重试");
        // Any load failure shows a toast and closes the activity, so a failure in either request
        // ends the screen.
        finish();
    }

    @Override
    public void showShareResult(Object msg) {

    }

    @Override
    public void showSuggestList(Suggest data) {
        if (data != null) {
            int i = data.getSuccess();
            // The suggestion block is made visible only when success is above zero. With success
            // 0, or a null Suggest, both the list and the visibility stay as they were.
            if (i > 0) {
                ll_suggest.setVisibility(View.VISIBLE);
                List<LevelListBean> list = data.getContent();
                suggesDatas.clear();
                suggesDatas.addAll(list);
                suggestAdapter.notifyDataSetChanged();
            }
        }
    }
}
