package com.qualenor.zdbplatform.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/*
 * 说明：用户服务协议页面（注册、登录和启动时的协议链接打开）
 */
public class ServeAgreementActivity extends BaseActivity {

    @BindView(R.id.titlebar_agreement)
    TitleBar mTitleBar;

    @Override
    protected int initLayout() {
        return R.layout.activity_serve_agreement;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        mTitleBar.setTitle("服务协议");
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
    }
}
