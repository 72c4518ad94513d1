/*
 * Shows the signed-in user's verification result. onCreate reads an optional "status" extra before
 * the base class's onCreate runs. initData then asks the presenter for the user's profile by the
 * username from MoveHelper, and the presenter answers through showData. showData fills the
 * document images, the role and entity text, and the review-state text. The bottom button's
 * onClick reads the same status field: it opens IdIdentifyActivity only when status is "2", and it
 * closes this screen in every case.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.IdentifyStatusContract;
import com.qualenor.zdbplatform.presenter.IdentifyStatusPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Shows the current user's identity verification: the uploaded document images, the role and
 * entity type, and the review state handed in by the caller (else the user's own).
 */
public class IdentifyStatusActivity extends BaseActivity implements IdentifyStatusContract.view {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.iv_front)
    ImageView iv_front;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_info_status)
    TextView tv_info_status;
    @BindView(R.id.bt_back)
    Button bt_back;

    /**
     * Assigned in initPresenter; initData depends on it to request the profile.
     */
    IdentifyStatusContract.presenter mPresenter;
    /**
     * Review-state code, set from the intent extra. showData replaces it with the user's own code
     * only while it is null, and onClick reads it again later.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the field is already set whatever the base class's
        // onCreate goes on to call.
        status = getIntent().getStringExtra("status");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_identify_status;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new IdentifyStatusPresenter(this);
    }

    @Override
    protected void initView() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // There is no return value; the profile arrives later through showData.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showData(UserInfoData usedata) {
        // The URL field can hold several URLs joined by ';'. With exactly two, "a.jpg;b.jpg" puts
        // a.jpg in iv_front and b.jpg in iv_back. With any other count, only the first URL is
        // loaded and iv_back is hidden, so extra URLs are ignored.
        String[] imgs = usedata.getAuthentication_img_url().split(";");
        if (imgs.length == 2) {
            Glide.with(getApplicationContext()).load(imgs[0]).into(iv_front);
            Glide.with(getApplicationContext()).load(imgs[1]).into(iv_back);
        } else {
            Glide.with(getApplicationContext()).load(imgs[0]).into(iv_front);
            iv_back.setVisibility(View.GONE);
        }
        String identity=null;
        String authentication_identity = usedata.getAuthentication_identity();
        String userStatus = usedata.getUser_identity();
        // user_identity codes 1 to 3 pick the role label; authentication_identity below picks the
        // entity suffix.
        if ("1".equals(userStatus)) {
            identity = "机手";
        } else if ("2".equals(userStatus)) {
            identity = "种植户";
        } else if ("3".equals(userStatus)) {
            identity = "经纪人";
        }
        String workStatus=null;
        // Only the individual case fills tv_no with the ID number. The cooperative and company
        // cases set only tv_name and leave tv_no as laid out.
        if ("1".equals(authentication_identity)) {
            workStatus="(个人)";
            tv_name.setText("真实姓名：" + usedata.getAuthentication_name());
            tv_no.setText("身份证号：" + usedata.getIdentity_no());
        } else if ("2".equals(authentication_identity)) {
            workStatus="(合作社)";
            tv_name.setText("合作社名字：" + usedata.getAuthentication_name());
        } else if ("3".equals(authentication_identity)) {
            workStatus="(公司)";
            tv_name.setText("公司名字：" + usedata.getAuthentication_name());
        }
        // Joins the role and the suffix; for example, role "2" with entity "3" gives "种植户(公司)".
        identity+=workStatus;
        tv_info.setText(identity);
        // status: 1 = verified, 2 = rejected, 3 = under review; the user's own when none was handed in
        if (status == null) status = usedata.getAuthentication_status();
        // Codes other than 1, 2 and 3 match no case, so the status text and button label keep
        // their layout values.
        switch (status) {
            case "1":
                tv_info_status.setText("信息认证成功");
                break;
            case "2":
                tv_info_status.setText("信息认证失败");
                // Only the rejected case relabels the button, which fits onClick sending the user
                // to IdIdentifyActivity for status "2".
                bt_back.setText("重新认证");
                break;
            case "3":
                tv_info_status.setText("信息认证审核中");
                break;
        }
    }

    @OnClick({R.id.bt_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                // This is the same value showData chose: the extra when one was passed, otherwise
                // the user's own code once showData has run.
                if ("2".equals(status)) {
                    startActivity(new Intent(IdentifyStatusActivity.this, IdIdentifyActivity.class));
                }
                finish();
                break;

        }
    }
}
