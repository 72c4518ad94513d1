package com.qualenor.zdbplatform.ui.activity;

import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 积分规则（我的积分页的规则链接）
 */
public class IntegrationRuleActivity extends BaseActivity {

    TitleBar titlebar;

    @Override
    protected int initLayout() {
        return R.layout.activity_integration_rule;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }
}
