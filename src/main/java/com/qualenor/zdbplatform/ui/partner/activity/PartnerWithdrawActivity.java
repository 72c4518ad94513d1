/*
 * Shows a partner's withdrawable balance, offers four fixed amounts as labels, and submits the
 * chosen one through the presenter. The balance comes from the "inAccount" intent extra and is
 * kept in count. Both the label renderer and the selection listener compare label values against
 * count. A valid pick stores amount, and the submit button sends it with the partner id from
 * MoveHelper. showResult then turns the response code into a success dialog, a mini program launch
 * or a toast.
 */
package com.qualenor.zdbplatform.ui.partner.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.PartnerWithdrawContract;
import com.qualenor.zdbplatform.presenter.PartnerWithdrawPresenter;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PartnerWithdrawActivity extends BaseActivity implements PartnerWithdrawContract.view {
    @BindView(R.id.labelview_withdraw)
    LabelsView mLabelsView;
    @BindView(R.id.tv_money_num)
    TextView mMoneyTv;
    @BindView(R.id.tv_limit_money)
    TextView mLimitMoneyTv;
    @BindView(R.id.btn_submit)
    Button mButton;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_record)
    TextView mRecordTv;
    /**
     * Created in initPresenter with this activity as its view; the submit handler calls it, and
     * showResult and showWithdrawError are the contract's callbacks to this view.
     */
    PartnerWithdrawContract.presenter mPresenter;
    List<String> mWithDrawDatas = new ArrayList<>();
    /**
     * Balance compared against label values. It stays 0.0 if parsing in initView fails, which
     * greys out every label and refuses every pick.
     */
    double count;
    /**
     * Amount sent on submit. Null means there is no valid pick, and the submit button then only
     * shows a toast.
     */
    String amount;
    String inAccount;
    private IWXAPI api;


    @Override
    protected int initLayout() {
        return R.layout.activity_partner_withdraw;
    }

    @Override
    protected void initPresenter() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mPresenter = new PartnerWithdrawPresenter(this);
    }

    @Override
    protected void initView() {
        try {
            // The extra goes through AmountUtils.changeF2Y once per line. An exception skips the
            // remaining lines, so count and the two texts may be only partly set.
            count = Double.parseDouble(AmountUtils.changeF2Y(getIntent().getStringExtra("inAccount")));
            mMoneyTv.setText("¥" + AmountUtils.changeF2Y(getIntent().getStringExtra("inAccount")));
            mLimitMoneyTv.setText("最高可提现" + AmountUtils.changeF2Y(getIntent().getStringExtra("inAccount")) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        mWithDrawDatas.add("10元");
        mWithDrawDatas.add("50元");
        mWithDrawDatas.add("100元");
        mWithDrawDatas.add("500元");
        mLabelsView.setLabels(mWithDrawDatas, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // Strips the 元 suffix to compare numerically. With count 60, the 100 and 500
                // labels get the grey background and colour, while 10 and 50 keep the default
                // look.
                if (count < Double.parseDouble(mWithDrawDatas.get(position).replace("元", ""))) {
                    //修改状态
                    label.setBackgroundResource(R.drawable.bg_labels);
                    label.setTextColor(Color.parseColor("#ccc4cc"));
                }

                return data;
            }
        });

        mLabelsView.setSelects(0);


    }

    @Override
    protected void initClick() {
        mLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // With a balance under 10, no label is affordable. A refused pick clears
                // amount, so an earlier valid pick is not submitted.
                if (count < 10) {
                    amount = null;
                    ToastUtil.showMyToast(PartnerWithdrawActivity.this, "您的金额数量不足,快去分享吧");

                } else if (count < Double.parseDouble(mWithDrawDatas.get(position).replace("元", ""))) {
                    amount = null;
                    ToastUtil.showMyToast(PartnerWithdrawActivity.this, "您的金额数量不足,快去分享吧");

                } else {
                    // The label value is multiplied by 100 before formatting, e.g. "100元" gives
                    // 100.0 and then 10000, which stringFormatMoneyWithoutDot formats.
                    amount = AmountUtils.stringFormatMoneyWithoutDot(new BigDecimal(Double.parseDouble(mWithDrawDatas.get(position).replace("元", "")) * 100));

                }
            }
        });


        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.ShortToast(PartnerWithdrawActivity.this, "请先选择提现金额");

                } else {
                    Log.d("TAG", "onLabelSelectChange: ===" + amount);
                    // The partner id is read from MoveHelper at click time rather than kept in a
                    // field.
                    mPresenter.partnerWithdrawal(MoveHelper.getInstance().getPartnerId(), amount);
                }
            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PartnerWithdrawActivity.this, PartnerWithDrawalRecordActivity.class));

            }
        });

    }



    @Override
    public void showResult(Common common) {
        // Code "0" opens the success dialog; only the left button handler is overridden here, and
        // it just dismisses the dialog.
        if (common.getContent().getCode().equals("0")) {
            final Base2Dialog baseDialog = new Base2Dialog();
            baseDialog.setData(R.mipmap.success_addperson, "提示", "提现成功，请前往【微信零钱】查收", null, "是", "否");
            baseDialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    baseDialog.dismiss();
                }
            });
            baseDialog.show(getSupportFragmentManager(), "tag");

        } else if (common.getContent().getCode().equals("2")) {
            ToastUtil.ShortToast(PartnerWithdrawActivity.this, common.getContent().getInfo());

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; //拉起的小程序的username
            // The mini program type depends on the configured server address: release type when it
            // contains "mserv", type 1 otherwise.
            if (MoveHelper.getInstance().getIp().contains("mserv")) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

            } else {
                req.miniprogramType = 1;// 可选打开 开发版，体验版和正式版

            }
            api.sendReq(req);
        } else {

            // Any other code only shows the server's info text.
            ToastUtil.ShortToast(PartnerWithdrawActivity.this, common.getContent().getInfo());
        }

    }

    @Override
    public void showWithdrawError() {
        // Shows a fixed message and no server detail.
        ToastUtil.ShortToast(this, "提现失败，请稍后重试");
    }
}
