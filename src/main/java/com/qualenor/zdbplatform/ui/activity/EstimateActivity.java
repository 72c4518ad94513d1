package com.qualenor.zdbplatform.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.EstimateContract;
import com.qualenor.zdbplatform.presenter.EstimatePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

/**
 * 评价订单：给订单（"id"）的另一方（"userId"）打 1 到 5 星并写评价
 */
public class EstimateActivity extends BaseActivity implements EstimateContract.view {

    TitleBar titlebar;
    ImageView iv_head;
    TextView tv_name;
    RatingBar rb_star;
    EditText et_content;
    Button bt_commit;

    EstimateContract.presenter mPresenter;
    String orderId;
    String userId;

    @Override
    protected int initLayout() {
        return R.layout.activity_estimate;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EstimatePresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        rb_star = findViewById(R.id.rb_star);
        et_content = findViewById(R.id.et_content);
        bt_commit = findViewById(R.id.bt_commit);
        orderId = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(userId)) {
            mPresenter.getServiceUserIndo(userId);
        }
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        int stars = (int) rb_star.getRating();
        String content = et_content.getText().toString().trim();
        if (stars < 1) {
            ToastUtil.ShortToast(this, "请选择满意度");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.ShortToast(this, "请填写评价内容");
            return;
        }
        // 本地身份 1 种植户、2 机手、3 经纪人，对应服务端的 "2"、"1"、"3"
        int character = MoveHelper.getInstance().getId();
        String identify = "1";
        if (1 == character) {
            identify = "2";
        } else if (3 == character) {
            identify = "3";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("demandOrderId", orderId);
        map.put("userId", MoveHelper.getInstance().getUsername());
        map.put("userIdentity", identify);
        map.put("evaluatedUserId", userId);
        map.put("evaluateSatisfaction", stars + "");
        map.put("evaluateContent", content);
        mPresenter.commitInfoData(map);
    }

    @Override
    public void showInfoData(UserInfoData userInfoData) {
        if (userInfoData == null) {
            return;
        }
        tv_name.setText(userInfoData.getUser_name());
        Glide.with(getApplicationContext())
                .load(userInfoData.getWx_user_image_url())
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(iv_head);
    }

    @Override
    public void showCommitResult(Common common) {
        if (common != null && common.getContent() != null && "0".equals(common.getContent().getCode())) {
            ToastUtil.ShortToast(this, "评价成功");
            finish();
        } else {
            ToastUtil.ShortToast(this, common != null && common.getContent() != null
                    && !TextUtils.isEmpty(common.getContent().getInfo()) ? common.getContent().getInfo() : "评价失败，请稍后重试");
        }
    }
}
