package com.qualenor.zdbplatform.ui.partner.activity;

import android.os.Bundle;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.partner.fragment.PartnerFragment;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 我的合伙人：放合伙人面板(PartnerFragment)，面板里有收益、顾客、工单和提现。
 */
public class MyPartnerActivity extends BaseActivity {

    TitleBar mTitleBar;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_partner;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
    }

    /**
     * BaseActivity runs the init hooks before FragmentActivity.onCreate, so the fragment is added
     * afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new PartnerFragment()).commit();
        }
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
