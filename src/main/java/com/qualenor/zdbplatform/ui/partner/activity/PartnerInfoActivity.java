package com.qualenor.zdbplatform.ui.partner.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.contract.PartnerInfoContract;
import com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerActivity;
import com.qualenor.zdbplatform.ui.partner.adapter.PartnerRightAdapter;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerRightBean;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人介绍：列出合伙人的权益，"立即加入"进入超级合伙人开通页。
 */
public class PartnerInfoActivity extends BaseActivity implements PartnerInfoContract.view {

    TitleBar mTitleBar;
    RecyclerView mRightRcl;
    PartnerRightAdapter mRightAdapter;
    List<PartnerRightBean> mRightsDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_info;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mRightRcl = findViewById(R.id.rcl_rights);
        mRightRcl.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        // 与合伙人顾客页的权益相同
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright2.png", "推广赚钱", "推广赚佣金"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright3.png", "金豆拉新", "高额拉新奖励"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright4.png", "智能助理", "帮你轻松赚钱"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright5.png", "精选爆品", "高佣品质商品"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright6.png", "大咖课程", "免费畅听"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright7.png", "导师指导", "帮您更快上手"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright8.png", "专属客服", "1V1解决问题"));
        mRightAdapter = new PartnerRightAdapter(R.layout.item_partnerright, mRightsDatas);
        mRightAdapter.bindToRecyclerView(mRightRcl);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PartnerInfoActivity.this, SuperPartnerActivity.class));
            }
        });
    }

    @Override
    public void showShareResult(Object bean) {

    }
}
