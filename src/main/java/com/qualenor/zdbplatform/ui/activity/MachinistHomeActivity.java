package com.qualenor.zdbplatform.ui.activity;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.driver_no.DriverApprovalNo;
import com.qualenor.zdbplatform.bean.driver_no.DriverApprovalNoBean;
import com.qualenor.zdbplatform.bean.synestimate.ObjBean;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MachinistInfoContract;
import com.qualenor.zdbplatform.presenter.MachinistInfoPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * 机手主页：当前用户的头像、姓名、认证状态、综合评价，以及浏览、点赞、分享数。
 */
public class MachinistHomeActivity extends BaseActivity implements MachinistInfoContract.view {

    TitleBar mTitleBar;
    ImageView iv_head;
    TextView tv_name;
    TextView tv_phone;
    TextView tv_address;
    TextView tv_renzhen;
    ImageView iv_star;
    TextView tv_watch;
    TextView tv_zan;
    TextView tv_transmit;
    LinearLayout ll_zan;
    MachinistInfoContract.presenter mPresenter;
    int zan_num;

    @Override
    protected int initLayout() {
        return R.layout.activity_machinist_home;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MachinistInfoPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_phone = findViewById(R.id.tv_phone);
        tv_address = findViewById(R.id.tv_address);
        tv_renzhen = findViewById(R.id.tv_renzhen);
        iv_star = findViewById(R.id.iv_star);
        tv_watch = findViewById(R.id.tv_watch);
        tv_zan = findViewById(R.id.tv_zan);
        tv_transmit = findViewById(R.id.tv_transmit);
        ll_zan = findViewById(R.id.ll_zan);
    }

    @Override
    protected void initData() {
        String userId = MoveHelper.getInstance().getUsername();
        mPresenter.getPersonalInfo(userId);
        // 机手身份 2 对应评价接口的 "1"，与我的评价页一致
        int character = MoveHelper.getInstance().getId();
        String identify = "1";
        if (1 == character) {
            identify = "2";
        } else if (3 == character) {
            identify = "3";
        }
        mPresenter.getSynEstimate(userId, identify);
        mPresenter.getDriverNumInfo(userId);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.zan(MoveHelper.getInstance().getUsername(), "1");
            }
        });
    }

    @Override
    public void showData(UserInfoData infoData) {
        if (infoData == null) {
            return;
        }
        tv_name.setText(infoData.getUser_name());
        tv_phone.setText(infoData.getUser_phone());
        String address = (infoData.getUser_province_name() == null ? "" : infoData.getUser_province_name())
                + (infoData.getUser_city_name() == null ? "" : infoData.getUser_city_name());
        tv_address.setText(address);
        Glide.with(this)
                .load(infoData.getWx_user_image_url())
                .asBitmap().centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(iv_head) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circular =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circular.setCircular(true);
                        iv_head.setImageDrawable(circular);
                    }
                });
    }

    @Override
    public void showSynEstimate(SynEstimate synEstimate) {
        if (!"0".equals(synEstimate.getContent().getCode())) {
            return;
        }
        ObjBean obj = synEstimate.getContent().getObj();
        switch (String.valueOf(obj.getAuthenticationStatus())) {
            case "1":
                tv_renzhen.setText("已认证");
                break;
            case "2":
                tv_renzhen.setText("未认证");
                break;
            case "3":
                tv_renzhen.setText("认证中");
                break;
        }
        String satisfaction = obj.getEvaluateSatisfaction();
        if ("1".equals(satisfaction)) {
            iv_star.setImageResource(R.mipmap.star1_large);
        } else if ("2".equals(satisfaction)) {
            iv_star.setImageResource(R.mipmap.star2_large);
        } else if ("3".equals(satisfaction)) {
            iv_star.setImageResource(R.mipmap.star3_large);
        } else if ("4".equals(satisfaction)) {
            iv_star.setImageResource(R.mipmap.star4_large);
        } else if ("5".equals(satisfaction)) {
            iv_star.setImageResource(R.mipmap.star5_large);
        }
    }

    @Override
    public void showZanResult(Common common) {
        if ("0".equals(common.getContent().getCode())) {
            ll_zan.setClickable(false);
            zan_num = zan_num + 1;
            tv_zan.setText(zan_num + "");
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showDriverApprovalNo(DriverApprovalNo driverApprovalNo) {
        DriverApprovalNoBean content = driverApprovalNo.getContent();
        if (content == null) {
            return;
        }
        if (!TextUtils.isEmpty(content.getZanNo())) {
            zan_num = Integer.parseInt(content.getZanNo());
        }
        tv_watch.setText(content.getBrowseNo() == null ? "0" : content.getBrowseNo());
        tv_zan.setText(zan_num + "");
        tv_transmit.setText(content.getShareNo() == null ? "0" : content.getShareNo());
    }
}
