package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 提升信用：显示当前信用分（"num"），并指向完善资料、完善土地 / 农机信息和信用足迹
 */
public class ImproveCreditActivity extends BaseActivity {

    TitleBar titlebar;
    TextView tv_num;

    @Override
    protected int initLayout() {
        return R.layout.activity_improve_credit;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        tv_num = findViewById(R.id.tv_num);
        String num = getIntent().getStringExtra("num");
        tv_num.setText(TextUtils.isEmpty(num) ? "0" : num);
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
        findViewById(R.id.tv_complete_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ImproveCreditActivity.this, CreditInfoCompleteActivity.class));
            }
        });
        findViewById(R.id.tv_credit_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ImproveCreditActivity.this, CreditInfoActivity.class));
            }
        });
        findViewById(R.id.tv_footmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ImproveCreditActivity.this, CreditFootMarkActivity.class));
            }
        });
    }
}
