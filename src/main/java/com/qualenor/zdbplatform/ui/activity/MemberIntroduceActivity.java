package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MemberIntroduceAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.member.GradeprivsBean;
import com.qualenor.zdbplatform.bean.member.Member;
import com.qualenor.zdbplatform.bean.member.MemberIntroduce;
import com.qualenor.zdbplatform.bean.member.PrivelegesBean;
import com.qualenor.zdbplatform.contract.MemberIntroduceContract;
import com.qualenor.zdbplatform.presenter.MemberIntroducePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级介绍：显示所选等级的价格和权益，可直接订购。
 * extras: pos（会员列表里点的位置），data（会员列表接口的整份 Member JSON）
 */
public class MemberIntroduceActivity extends BaseActivity implements MemberIntroduceContract.view {

    TitleBar mTitleBar;
    ImageView iv_member;
    TextView tv_name;
    TextView tv_price;
    RecyclerView rlv_privilege;
    Button bt_order;
    MemberIntroduceContract.presenter mPresenter;
    MemberIntroduceAdapter mAdapter;
    List<PrivelegesBean> datas = new ArrayList<>();
    GradeprivsBean grade;

    @Override
    protected int initLayout() {
        return R.layout.activity_member_introduce;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MemberIntroducePresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        iv_member = findViewById(R.id.iv_member);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        rlv_privilege = (RecyclerView) findViewById(R.id.rlv_privilege);
        bt_order = findViewById(R.id.bt_order);
        rlv_privilege.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberIntroduceAdapter(R.layout.item_member_privilege, datas);
        rlv_privilege.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        int pos = getIntent().getIntExtra("pos", 0);
        String json = getIntent().getStringExtra("data");
        Member member = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, Member.class);
        if (member != null && member.getContent() != null && member.getContent().getGradeprivs() != null
                && pos < member.getContent().getGradeprivs().size()) {
            grade = member.getContent().getGradeprivs().get(pos);
            showGrade(grade);
            mPresenter.getMemberIntroduce(grade.getMemberGradeId());
        }
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (grade == null) {
                    return;
                }
                // 与会员列表的订购相同
                startActivity(new Intent(MemberIntroduceActivity.this, MoneyPayActivity.class)
                        .putExtra("from", 501)
                        .putExtra("money", grade.getMemberGradePrice())
                        .putExtra("id", grade.getMemberGradeId()));
            }
        });
    }

    private void showGrade(GradeprivsBean bean) {
        tv_name.setText(bean.getMemberGradeName());
        tv_price.setText("¥" + bean.getMemberGradePrice());
        Glide.with(this).load(bean.getImageUrl()).into(iv_member);
        datas.clear();
        if (bean.getPriveleges() != null) {
            datas.addAll(bean.getPriveleges());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIntroduceData(MemberIntroduce bean) {
        if (bean.getContent() == null) {
            return;
        }
        if ("0".equals(bean.getContent().getCode()) && bean.getContent().getGradeprivs() != null) {
            grade = bean.getContent().getGradeprivs();
            showGrade(grade);
        } else if (!"0".equals(bean.getContent().getCode())) {
            ToastUtil.ShortToast(this, bean.getContent().getInfo());
        }
    }
}
