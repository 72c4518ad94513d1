package com.qualenor.zdbplatform.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.credit.CreditHistoryBean;
import com.qualenor.zdbplatform.bean.credit.CreditHistoryContent;
import com.qualenor.zdbplatform.contract.CreditFootMarkerContract;
import com.qualenor.zdbplatform.presenter.CreditFootMarkerPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * 信用足迹：资料认证、信息完善、业务发生、行为四组记录
 */
public class CreditFootMarkActivity extends BaseActivity implements CreditFootMarkerContract.view {

    TitleBar titlebar;
    LinearLayout ll_footmark;

    CreditFootMarkerContract.presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_credit_foot_mark;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CreditFootMarkerPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        ll_footmark = findViewById(R.id.ll_footmark);
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getHistoryData(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showHistory(CreditHistoryContent content) {
        if (content == null || content.getContent() == null) {
            return;
        }
        if (!"0".equals(content.getContent().getCode())) {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
            return;
        }
        CreditHistoryBean bean = content.getContent().getUserCreditHistory();
        if (bean == null) {
            return;
        }
        ll_footmark.removeAllViews();
        addGroup("资料认证");
        addItem("身份证认证", bean.getZlrz_sfz());
        addItem("营业执照认证", bean.getZlrz_yyzz());
        addItem("姓名", bean.getZlrz_grzl_xm());
        addItem("电话", bean.getZlrz_grzl_dh());
        addItem("个人资料", bean.getZlrz_grzl_gr());
        addItem("合作社资料", bean.getZlrz_grzl_hzs());
        addItem("公司资料", bean.getZlrz_grzl_gs());
        addGroup("信息完善");
        addItem("完善农机信息", bean.getXxws_wsnjxx());
        addItem("完善土地信息", bean.getXxws_wstdxx());
        addItem("位置授权", bean.getXxws_wzsq());
        addGroup("业务发生");
        addItem("发布需求单", bean.getYwfs_fbxqd());
        addItem("发布服务单", bean.getYwfs_fbfwd());
        addItem("接单次数", bean.getYwfs_jdcs());
        addItem("预约服务次数", bean.getYwfs_yyfwcs());
        addItem("完成订单次数", bean.getYwfs_wcddcs());
        addItem("取消订单", bean.getYwfs_qxdd());
        addGroup("行为");
        addItem("登录", bean.getHy_dl());
        addItem("查看资讯", bean.getHy_ckxw());
        addItem("回复资讯", bean.getHy_hfxw());
        addItem("查看话题", bean.getHy_ckht());
        addItem("回复话题", bean.getHy_hfht());
        addItem("分享授信额度", bean.getHy_fxsxed());
    }

    private void addGroup(String name) {
        TextView tv = new TextView(this);
        tv.setText(name);
        tv.setTextSize(16);
        tv.setTextColor(getResources().getColor(R.color.text_black));
        tv.setBackgroundColor(getResources().getColor(R.color.bg));
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        ll_footmark.addView(tv);
    }

    private void addItem(String name, String value) {
        TextView tv = new TextView(this);
        tv.setText(name + "：" + (TextUtils.isEmpty(value) ? "0" : value));
        tv.setTextSize(14);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        ll_footmark.addView(tv);
    }
}
