package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * POS 机刷卡（线下）支付：显示付款单号和应付金额，用户向工作人员出示后刷卡。
 * extras: no（付款单号），money（应付金额，元），type（1 商品订单的分期付款，2 作业费）
 */
public class PosPayActivity extends BaseActivity {

    TitleBar mTitleBar;
    TextView tv_type;
    TextView tv_no;
    TextView tv_money;

    @Override
    protected int initLayout() {
        return R.layout.activity_pos_pay;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        tv_type = findViewById(R.id.tv_type);
        tv_no = findViewById(R.id.tv_no);
        tv_money = findViewById(R.id.tv_money);
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 1);
        tv_type.setText(type == 2 ? "作业费" : "订单付款");
        tv_no.setText(getIntent().getStringExtra("no"));
        tv_money.setText("¥" + getIntent().getStringExtra("money"));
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
