package com.qualenor.zdbplatform.ui.activity;

import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 保证金说明（发布需求时"缴纳保证金"旁的说明链接）
 */
public class BoundExplainActivity extends BaseActivity {

    TitleBar titlebar;

    @Override
    protected int initLayout() {
        return R.layout.activity_bound_explain;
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
