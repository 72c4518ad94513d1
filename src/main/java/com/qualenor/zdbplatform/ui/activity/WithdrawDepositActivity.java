/*
 * Lets the user withdraw account balance to a bank card. initData asks the presenter for the card
 * list and the balance. setBankCardList fills bankData and preselects the first card, and setMoney
 * keeps the raw balance in myMoney and shows it divided by 100. The card field opens a dialog for
 * choosing another card. The withdraw button runs checkData, which validates the input and hands a
 * request map to the presenter, and showWithdrwaResult reports the outcome and closes the screen
 * on success.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCard;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCardItemBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.WithdrawDepositContract;
import com.qualenor.zdbplatform.presenter.WithdrawDepositPresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectBankCardDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc: 提现
 */
public class WithdrawDepositActivity extends BaseActivity implements WithdrawDepositContract.view {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_witidraw_all)
    TextView tv_withdraw_all;
    @BindView(R.id.rl_bankcard)
    RelativeLayout rl_bankcard;
    @BindView(R.id.rl_alipay)
    RelativeLayout rl_alipay;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.bt_withdraw)
    Button bt_withdraw;
    @BindView(R.id.cb_bankcard)
    CheckBox cb_bankcard;
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;
    @BindView(R.id.et_bankcard)
    EditText et_bankcard;

    WithdrawDepositContract.presenter mPresenter;
    /**
     * Balance as parsed from the server, in hundredths of the amount the user types; checkData
     * multiplies the input by 100 before comparing. It stays 0 until setMoney runs.
     */
    private float myMoney;
    /**
     * Null until a card list with at least one entry arrives or the user picks a card in the
     * dialog; checkData refuses to submit while it is null.
     */
    BankCardItemBean selectedData = null;

    /**
     * A single instance that setBankCardList clears and refills in place and that each selection
     * dialog receives.
     */
    List<BankCardItemBean> bankData = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WithdrawDepositPresenter(this);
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
        // Needs mPresenter from initPresenter; the answers come back through setBankCardList and
        // setMoney.
        mPresenter.getBankCardList(MoveHelper.getInstance().getUsername(), "1");
        mPresenter.getMoney(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.tv_witidraw_all, R.id.rl_bankcard, R.id.rl_alipay, R.id.rl_wechat, R.id.bt_withdraw, R.id.et_bankcard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_witidraw_all:
                // Copies the formatted balance text, e.g. "123.45", so the amount becomes the
                // whole balance.
                et_money.setText(tv_all.getText());
                break;
            case R.id.rl_bankcard:
                cb_bankcard.setChecked(cb_bankcard.isChecked() ? false : true);
                break;
            case R.id.rl_alipay:
                cb_alipay.setChecked(cb_alipay.isChecked() ? false : true);
                break;
            case R.id.rl_wechat:
                cb_wechat.setChecked(cb_wechat.isChecked() ? false : true);
                break;
            case R.id.bt_withdraw:
                checkData();
                break;

            case R.id.et_bankcard:
                showSelectBankcard();
                break;
        }
    }

    private void checkData() {
        // Checks run in this order: a selected card, a non-empty amount, a parseable number, then
        // the balance limit. The first failure shows a toast and stops.
        String money = et_money.getText().toString().trim();
        if (selectedData == null) {
            ToastUtil.ShortToast(this, "请选择银行卡");
            return;
        } else if (TextUtils.isEmpty(money)) {
            ToastUtil.ShortToast(this, "请输入正确的提现金额");
            return;
        }
        String money_edit = et_money.getText().toString().trim();
        float amount;
        try {
            amount = Float.parseFloat(money_edit);
        } catch (NumberFormatException e) {
            ToastUtil.ShortToast(this, "请输入正确的提现金额");
            return;
        }
        // Example: input "12.5" becomes 1250, which must not exceed myMoney; with myMoney 1000
        // (shown as 10.00) the request is refused.
        float amountInCents = amount * 100;
        if (amountInCents > myMoney) {
            ToastUtil.ShortToast(this, "提现金额不能高于账户余额");
            return;
        }

        HashMap<String, String> withDraw = new HashMap<>();
        withDraw.put("userId", MoveHelper.getInstance().getUsername());
        // Sent as an integer string of hundredths; the cast drops any fraction left after
        // multiplying, so 12.5 goes out as "1250".
        withDraw.put("withdrawAmount", "" + (long) (amount * 100));
        withDraw.put("withdrawChannel", "1");
        withDraw.put("withdrawNo", selectedData.getCardNo());
        withDraw.put("accountName", selectedData.getAccountName());
        mPresenter.withdrwaDeposit(withDraw);
    }

    private void showSelectBankcard() {
        // A new dialog is built on every tap and given the current bankData, so cards that load
        // later appear the next time it opens.
        SelectBankCardDialog dialog = new SelectBankCardDialog();
        dialog.setData(bankData);
        dialog.show(getSupportFragmentManager(), "bankcard");
        dialog.setOnItemSelectedListener(new SelectBankCardDialog.OnItemSelected() {
            @Override
            public void onItemSelected(BankCardItemBean data) {
                selectedData = data;
                // The label is the bank name plus the last four characters of the card number: a
                // number ending in 1234 gives "BankName(1234)", and an empty number gives
                // "BankName()".
                String code = data.getCardNo();
                String bankName = data.getIssueBankName();
                String noInfo = "";
                if (!TextUtils.isEmpty(code)) {
                    noInfo = code.substring(code.length() - 4);
                }
                String info = bankName + "(" + noInfo + ")";
                et_bankcard.setText(info);

            }
        });
    }

    @Override
    public void showWithdrwaResult(Common data) {
        if (data != null) {
            String code = data.getContent().getCode();
            // Only code "0" counts as success; any other code shows the server's info text with
            // the close icon and leaves the screen open.
            if ("0".equals(code)) {
                ToastUtil.showMyToast(this, data.getContent().getInfo(), R.mipmap.success);
                // Waits 2000 ms so the success toast is seen before the screen closes; the
                // no-argument Handler posts to the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);

            } else {
                ToastUtil.showMyToast(this, data.getContent().getInfo(), R.mipmap.close_white);
            }
        } else {
            showError();
        }
    }

    private void showError() {

    }

    @Override
    public void showWithdrawError() {
        // Shows a fixed retry message, whereas showWithdrwaResult shows the server's own text.
        ToastUtil.ShortToast(this, "提现失败，请稍后重试");
    }

    @Override
    public void setBankCardList(BankCard data) {
        // Only code "0" replaces the card list, and the first card becomes the default, labelled
        // the same way as a dialog pick. An empty list leaves selectedData unchanged.
        if (data.getContent().getCode().equals("0")) {
            List<BankCardItemBean> list = data.getContent().getList();
            bankData.clear();
            bankData.addAll(list);
            if (bankData.size() > 0) {
                selectedData = bankData.get(0);
                String code = selectedData.getCardNo();
                String bankName = selectedData.getIssueBankName();
                String noInfo = "";
                if (!TextUtils.isEmpty(code)) {
                    noInfo = code.substring(code.length() - 4);
                }
                String info = bankName + "(" + noInfo + ")";
                et_bankcard.setText(info);
            }
        } else {
            ToastUtil.ShortToast(this, data.getContent().getInfo());
        }

    }

    @Override
    public void setMoney(Balance data) {
        // Example: zMoney "12345" stores 12345 in myMoney and shows "123.45"; the "0.00" pattern
        // always prints two decimals.
        String money = data.getContent().getZMoney();
        float money_yuan = Float.parseFloat(data.getContent().getZMoney());
        myMoney = money_yuan;
        money_yuan = money_yuan / 100.0f;
        DecimalFormat df = new DecimalFormat("0.00");
        String new_money = df.format(money_yuan);


        tv_all.setText(new_money + "");
    }
}
