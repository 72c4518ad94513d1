package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.subscribegrainnews.SubscribeGrainNewsContent;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MySubscribeContract;
import com.qualenor.zdbplatform.presenter.MySubscribePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

/**
 * 我的订阅：粮价消息(订阅类型 "1")是否已订阅，可以订阅或取消订阅。订阅时带上本人手机号和所在地区。
 */
public class MySubscribeActivity extends BaseActivity implements MySubscribeContract.view {

    private static final String SUBSCRIBE_TYPE = "1";

    TitleBar mTitleBar;
    TextView mStatusTv;
    TextView mSubscribeTv;
    MySubscribeContract.presenter mPresenter;
    UserInfoData mUserInfo;
    boolean isSubscribe = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MySubscribePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mStatusTv = findViewById(R.id.tv_subscribe_status);
        mSubscribeTv = findViewById(R.id.tv_subscribe);
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
        mPresenter.querySubscribeStatus(MoveHelper.getInstance().getUsername(), SUBSCRIBE_TYPE);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSubscribeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSubscribe) {
                    mPresenter.cancleSubscribe(MoveHelper.getInstance().getUsername(), SUBSCRIBE_TYPE);
                } else {
                    subscribe();
                }
            }
        });
    }

    private void subscribe() {
        if (mUserInfo == null || TextUtils.isEmpty(mUserInfo.getUser_phone())) {
            ToastUtil.ShortToast(this, "手机号为空,请先认证手机号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("province_name", mUserInfo.getUser_province_name());
        map.put("city_name", mUserInfo.getUser_city_name());
        map.put("area_name", mUserInfo.getUser_are_name());
        map.put("user_phone", mUserInfo.getUser_phone());
        map.put("subscribe_type", SUBSCRIBE_TYPE);
        mPresenter.subscibeGrainPrice(map);
    }

    private void showStatus() {
        mStatusTv.setText(isSubscribe ? "已订阅" : "未订阅");
        mSubscribeTv.setText(isSubscribe ? "取消订阅" : "订阅");
    }

    @Override
    public void showUserInfo(UserInfoData userInfoData) {
        mUserInfo = userInfoData;
    }

    @Override
    public void showCancle(Common common) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "已取消订阅");
            isSubscribe = false;
            showStatus();
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showSubscribeResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "订阅成功");
            isSubscribe = true;
            showStatus();
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    /**
     * 列表为空表示未订阅；否则看第一条，订阅状态 "0" 为未订阅
     */
    @Override
    public void showQuerySubScribeResult(SubscribeGrainNewsContent content) {
        if (content.getContent().getCode().equals("0")) {
            if (content.getContent().getList() == null || content.getContent().getList().size() == 0) {
                isSubscribe = false;
            } else {
                isSubscribe = !"0".equals(content.getContent().getList().get(0).getSubscribe_status());
            }
            showStatus();
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }
}
