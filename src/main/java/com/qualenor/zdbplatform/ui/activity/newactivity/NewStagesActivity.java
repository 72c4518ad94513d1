package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 分期付款说明：确认订单时勾选分期后打开。
 */
public class NewStagesActivity extends BaseActivity {

    TitleBar mTitleBar;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_stages;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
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
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
