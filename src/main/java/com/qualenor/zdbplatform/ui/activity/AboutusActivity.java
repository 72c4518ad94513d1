package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.VersionUtils;

/**
 * 关于我们：应用名称和当前版本
 */
public class AboutusActivity extends BaseActivity {

    TitleBar titlebar;
    TextView tv_version;

    @Override
    protected int initLayout() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        tv_version = findViewById(R.id.tv_version);
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        tv_version.setText("版本号：V" + VersionUtils.getAppCode());
    }

    @Override
    protected void initClick() {

    }
}
