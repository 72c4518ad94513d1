package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 实名认证入口：选择个人认证或企业认证。
 */
public class MyIdentifyActivity extends BaseActivity {

    TitleBar mTitleBar;
    LinearLayout ll_personal;
    LinearLayout ll_company;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_identify;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        ll_personal = findViewById(R.id.ll_personal);
        ll_company = findViewById(R.id.ll_company);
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
        ll_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyIdentifyActivity.this, PersonalIdentifyActivity.class));
                finish();
            }
        });
        ll_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyIdentifyActivity.this, CompanyIdentifyActivity.class));
                finish();
            }
        });
    }
}
