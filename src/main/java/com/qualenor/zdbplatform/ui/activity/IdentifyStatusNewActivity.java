package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.IdentifyStatusContract;
import com.qualenor.zdbplatform.presenter.IdentifyStatusPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 个人实名认证提交后的状态页：姓名、身份证号、证件照片和审核状态（取自用户信息的 authentication_status：
 * 1 已认证、2 认证失败、3 审核中）。认证失败时可重新认证。
 */
public class IdentifyStatusNewActivity extends BaseActivity implements IdentifyStatusContract.view {

    TitleBar titlebar;
    TextView tv_info_status;
    TextView tv_name;
    TextView tv_no;
    ImageView iv_front;
    ImageView iv_back;
    Button bt_back;

    IdentifyStatusContract.presenter mPresenter;
    String status;

    @Override
    protected int initLayout() {
        return R.layout.activity_identify_status_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new IdentifyStatusPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        tv_info_status = findViewById(R.id.tv_info_status);
        tv_name = findViewById(R.id.tv_name);
        tv_no = findViewById(R.id.tv_no);
        iv_front = findViewById(R.id.iv_front);
        iv_back = findViewById(R.id.iv_back);
        bt_back = findViewById(R.id.bt_back);
    }

    @Override
    protected void initData() {
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(status)) {
                    startActivity(new Intent(IdentifyStatusNewActivity.this, PersonalIdentifyActivity.class));
                }
                finish();
            }
        });
    }

    @Override
    public void showData(UserInfoData userInfo) {
        if (userInfo == null) {
            return;
        }
        status = userInfo.getAuthentication_status();
        if ("1".equals(status)) {
            tv_info_status.setText("信息认证成功");
            bt_back.setText("返回");
        } else if ("2".equals(status)) {
            tv_info_status.setText("信息认证失败");
            bt_back.setText("重新认证");
        } else {
            tv_info_status.setText("信息认证审核中");
            bt_back.setText("返回");
        }
        tv_name.setText("真实姓名：" + (userInfo.getAuthentication_name() == null ? "" : userInfo.getAuthentication_name()));
        tv_no.setText("身份证号：" + (userInfo.getIdentity_no() == null ? "" : userInfo.getIdentity_no()));
        String img_url = userInfo.getAuthentication_img_url();
        if (!TextUtils.isEmpty(img_url)) {
            // 正反面两张图，以 ";" 分隔
            String[] imgs = img_url.split(";");
            Glide.with(getApplicationContext()).load(imgs[0]).into(iv_front);
            if (imgs.length > 1) {
                Glide.with(getApplicationContext()).load(imgs[1]).into(iv_back);
            } else {
                iv_back.setVisibility(View.GONE);
            }
        }
    }
}
