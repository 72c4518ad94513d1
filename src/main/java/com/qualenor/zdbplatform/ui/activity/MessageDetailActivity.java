package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message_detail.MessageDetailBean;
import com.qualenor.zdbplatform.contract.MessageDetailContract;
import com.qualenor.zdbplatform.presenter.MessageDetailPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 消息详情。extra: message_id（消息列表点进来时已标为已读）
 */
public class MessageDetailActivity extends BaseActivity implements MessageDetailContract.view {

    TitleBar mTitleBar;
    TextView tv_title;
    TextView tv_time;
    TextView tv_content;
    TextView tv_url;
    MessageDetailContract.presenter mPresenter;
    String message_url;

    @Override
    protected int initLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessageDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        tv_content = findViewById(R.id.tv_content);
        tv_url = findViewById(R.id.tv_url);
    }

    @Override
    protected void initData() {
        mPresenter.getMessageDetail(getIntent().getStringExtra("message_id"));
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MessageDetailActivity.this, WebViewActivity.class)
                        .putExtra("url", message_url));
            }
        });
    }

    @Override
    public void showData(MessageDetailBean messageDetailBean) {
        if (messageDetailBean == null) {
            return;
        }
        tv_title.setText(messageDetailBean.getMessage_title());
        tv_time.setText(messageDetailBean.getSend_time());
        tv_content.setText(messageDetailBean.getMessage_content());
        message_url = messageDetailBean.getMessage_url();
        tv_url.setVisibility(!TextUtils.isEmpty(message_url) && message_url.startsWith("http")
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUpdateResult(Common common) {

    }
}
