package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ActivityAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.landlord_home_activity.ActivityBean;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;

/**
 * 热门活动：首页带过来的全部活动（"data"），点开进入拼单详情
 */
public class HotMoreActivity extends BaseActivity {

    TitleBar titlebar;
    RecyclerView rlv_hot;

    ActivityAdapter mAdapter;
    ArrayList<ActivityBean> activitys = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_hot_more;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        rlv_hot = findViewById(R.id.rlv_hot);
        ArrayList<ActivityBean> data = getIntent().getParcelableArrayListExtra("data");
        if (data != null) {
            activitys.addAll(data);
        }
        rlv_hot.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ActivityAdapter(R.layout.item_activity_detail, activitys);
        rlv_hot.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(HotMoreActivity.this, ShareDetailActivity.class)
                        .putExtra("share_code", activitys.get(position).getShare_code())
                        .putExtra("share_id", activitys.get(position).getShare_id())
                        .putExtra("type_id", activitys.get(position).getType_id())
                        .putExtra("share_title", activitys.get(position).getShare_title())
                );
            }
        });
    }
}
