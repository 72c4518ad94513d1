/*
 * Screen that turns a gold-bean balance into a cash withdrawal. initPresenter asks the presenter
 * for the balance, and showGoldenBalance converts the bean count to yuan in count, then fills the
 * label row with fixed amounts and greys out those above count. Picking a label checks it against
 * count and stores the amount in hundredths of a yuan in amount. The submit button sends that
 * value to the presenter. The button is disabled until the result or error callback turns it back
 * on. count, amount and mLabelDatas are the state these callbacks share.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.contract.GoldenBeanWithdrawalContract;
import com.qualenor.zdbplatform.presenter.GoldenBeanWithdrawalPresenter;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 金豆提现
 */
public class GoldenBeanWithdrawalActivity extends BaseActivity implements GoldenBeanWithdrawalContract.view {

    @BindView(R.id.labelview)
    LabelsView mLabelsView;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_goldenbean_num)
    TextView mGoldenBeanNumTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_limit_money)
    TextView mLimitMoneyTv;
    @BindView(R.id.btn_submit)
    Button mButton;
    /**
     * Built in initPresenter; the click handlers from initClick call it later.
     */
    GoldenBeanWithdrawalContract.presenter mPresenter;

    /**
     * Holds texts such as "0.3元"; removing "元" and parsing the rest gives the yuan value of each
     * position. Filled only in showGoldenBalance.
     */
    List<String> mLabelDatas = new ArrayList<>();
    /**
     * Stays 0 until a successful balance reply, so a label pick made before then only shows the
     * shortage toast.
     */
    double count;//可提现金额(元)
    /**
     * Null until a label within the balance is picked; a later pick that is too large leaves the
     * earlier value in place.
     */
    String amount;

    @Override
    protected int initLayout() {
        return R.layout.activity_golden_bean_withdrawal;
    }

    @Override
    protected void initPresenter() {
        // The balance request starts as soon as the presenter exists; its answer arrives in
        // showGoldenBalance.
        mPresenter = new GoldenBeanWithdrawalPresenter(this);
        mPresenter.getGoldenBalance(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {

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
        mLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // 0.3 is the smallest label amount, so below it no label can be afforded.
                if (count < 0.3) {
                    ToastUtil.showMyToast(GoldenBeanWithdrawalActivity.this, "您的金豆数量不足,快去赚金豆吧");
                } else {
                    // Example: with count 3.2 and the "5元" label, 3.2 < 5.0, so a toast is shown
                    // and amount keeps its previous value.
                    if (count < Double.parseDouble(mLabelDatas.get(position).replace("元", ""))) {
                        ToastUtil.showMyToast(GoldenBeanWithdrawalActivity.this, "您的金豆数量不足,快去赚金豆吧");
                    } else {
                        // Example: "0.5元" parses to 0.5, times 100 gives 50, which AmountUtils
                        // then formats as the value sent to the server.
                        amount = AmountUtils.stringFormatMoneyWithoutDot(new BigDecimal(Double.parseDouble(mLabelDatas.get(position).replace("元", "")) * 100));
                    }
                }
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty also covers null, the state before any valid pick.
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.ShortToast(GoldenBeanWithdrawalActivity.this, "请先选择提现金额");
                } else {
                    // The button stays disabled until showGoldenBeanWithdrawlResult or
                    // showGoldenBeanWithdrawlError re-enables it, which blocks duplicate submits
                    // while a request is pending.
                    mButton.setClickable(false);
                    Log.d("TAG", "onLabelSelectChange: ===" + amount);
                    // The request carries the current username and the amount in hundredths.
                    mPresenter.withdrawlGoldenBean(MoveHelper.getInstance().getUsername(), amount);
                }
            }
        });
    }

    @Override
    public void showGoldenBalance(GoldenBalanceContent content) {
        // Only code "0" changes the screen; any other code leaves count at 0 and the label row
        // empty.
        if (content.getContent().getCode().equals("0")) {
            mGoldenBeanNumTv.setText(content.getContent().getJindouBalance().getJindou_count());
            // jindou_count is a bean count; dividing by 100 gives yuan, e.g. "1234" becomes 12.34
            // before formotMoney.
            count = AmountUtils.formotMoney(Double.parseDouble(content.getContent().getJindouBalance().getJindou_count()) / 100);
            mMoneyTv.setText("¥" + count);
            mLimitMoneyTv.setText("最高可提现¥" + count);
            // With less than 0.3 yuan, selection is switched off and all labels get the grey
            // style.
            if (count < 0.3) {
                mLabelsView.setSelectType(LabelsView.SelectType.NONE);
                mLabelsView.setLabelBackgroundResource(R.drawable.bg_labels);
                mLabelsView.setLabelTextColor(Color.parseColor("#ccc4cc"));
                mLabelsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showMyToast(GoldenBeanWithdrawalActivity.this, "您的金豆数量不足,快去赚金豆吧");
                    }
                });
            } else {
                // Otherwise the first label, the smallest amount, starts out selected.
                mLabelsView.setSelects(0);
            }
            // Fixed amounts in yuan, smallest first; they are appended on each successful balance
            // reply.
            mLabelDatas.add("0.3元");
            mLabelDatas.add("0.4元");
            mLabelDatas.add("0.5元");
            mLabelDatas.add("1元");
            mLabelDatas.add("5元");
            mLabelDatas.add("10元");
            mLabelDatas.add("20元");
            mLabelDatas.add("50元");
            mLabelDatas.add("100元");
            mLabelsView.setLabels(mLabelDatas, new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    // Labels above count are only restyled, not disabled; the selection listener
                    // repeats the same check.
                    if (count < Double.parseDouble(mLabelDatas.get(position).replace("元", ""))) {
                        label.setBackgroundResource(R.drawable.bg_labels);
                        label.setTextColor(Color.parseColor("#ccc4cc"));
                    }
                    return data;
                }
            });
        }


    }

    @Override
    public void showGoldenBeanWithdrawlResult(Common common) {
        // The button is turned back on before the code is looked at, so every reply frees it
        // again.
        mButton.setClickable(true);
        // "0" opens a success dialog, "10" asks for identity verification, and any other code
        // shows the server's info text.
        if (common.getContent().getCode().equals("0")) {
            Base2Dialog baseDialog = new Base2Dialog();
            baseDialog.setData(R.mipmap.success_addperson, "提示", common.getContent().getInfo(), null, "是", "否");
            baseDialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    // The left button opens MyGolderBeanActivity and closes the dialog; this
                    // screen is not finished.
                    startActivity(new Intent(GoldenBeanWithdrawalActivity.this, MyGolderBeanActivity.class));
                    baseDialog.dismiss();
                }

            });
            baseDialog.show(getSupportFragmentManager(), "tag");


        } else if (common.getContent().getCode().equals("10")) {
            ToastUtil.ShortToast(this, "请先进行实名认证");
            startActivity(new Intent(this, WithdrawalAuthenticationActivity.class));
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showGoldenBeanWithdrawlError() {
        // Error path: the button is turned back on so the user can retry.
        mButton.setClickable(true);
        ToastUtil.ShortToast(this, "提现失败，请稍后重试");
    }
}
