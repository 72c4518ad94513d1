package com.qualenor.zdbplatform.ui.activity.new20;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/*
 * 说明：隐私政策页面，显示平台服务器上的隐私政策网页
 */
public class PrivacyWebActivity extends BaseActivity {

    /**
     * 隐私政策网页，相对于服务器地址
     */
    private static final String PRIVACY_PATH = "privacy.html";

    @BindView(R.id.titlebar_privacy)
    TitleBar mTitleBar;
    @BindView(R.id.webview_privacy)
    WebView mWebView;

    @Override
    protected int initLayout() {
        return R.layout.activity_privacy_web;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        mTitleBar.setTitle("隐私政策");
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        // 链接在本页面内打开
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(MoveHelper.getInstance().getIp() + PRIVACY_PATH);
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

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
