package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 申请退款：商品订单的退款由客服处理，本页说明退款方式并可直接拨打客服电话。
 */
public class NewRefoundMoneyActivity extends BaseActivity {

    TitleBar mTitleBar;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_refound_money;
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
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000")));
            }
        });
    }
}
