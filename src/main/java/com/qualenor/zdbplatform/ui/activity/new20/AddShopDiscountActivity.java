/*
 * Screen where a shop sets its cash-coupon sending rules. On every resume it calls the presenter
 * with an empty amount, and the form is filled only in showBuyResult, from the account data and
 * the JSON rule string that callback carries. The add-money button opens a dialog whose entered
 * amount goes back through the same presenter call. The save button checks the form, collects the
 * fields into a map, serializes it with Gson and passes the JSON to saveRules. The follow-up time
 * field is kept at 10080 plus the validity time as the user types.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.shopcoupon.SendRuleBean;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopDiscountContent;
import com.qualenor.zdbplatform.contract.AddShopDiscountContract;
import com.qualenor.zdbplatform.presenter.AddShopDiscountPresenter;
import com.qualenor.zdbplatform.ui.dialog.AddShopDiscountDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

/**
 * 添加商户现金券规则页面
 */
public class AddShopDiscountActivity extends BaseActivity implements AddShopDiscountContract.View {

    @BindView(R.id.titlerbar_discount)
    TitleBar mTitleBar;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.et_min)
    EditText mMinEt;
    @BindView(R.id.et_max)
    EditText mMaxEt;
    @BindView(R.id.et_time)
    EditText mTimeEt;
    @BindView(R.id.et_limit_time)
    EditText mLimitEt;
    @BindView(R.id.cb_newuser)
    CheckBox mNewUserCheckbox;
    @BindView(R.id.cb_afterpay)
    CheckBox mAfterCheckbox;
    @BindView(R.id.cb_beforepay)
    CheckBox mBeforPayCheckbox;
    @BindView(R.id.et_next_time)
    TextView mNextCouponEt;
    /**
     * Kept as a field so showBuyResult can dismiss it; a new dialog replaces it on each add-money
     * click.
     */
    AddShopDiscountDialog discountDialog;
    //添加数据
    HashMap<String, Object> mParams = new HashMap<>();
    AddShopDiscountContract.Presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_shop_discount;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddShopDiscountPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty amount is passed here, unlike the dialog path, which passes the amount the user
        // entered.
        mPresenter.setDiscountMoney("");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTimeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is cleared, the follow-up field keeps its previous value.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // Adds 10080 and truncates the result, so typing 30 shows 10110 and 30.7
                        // also shows 10110. Input that is not a number is logged and leaves the
                        // field unchanged.
                        double afterTime = 7 * 24 * 60 + Double.parseDouble(s.toString());
                        mNextCouponEt.setText(String.valueOf(Double.valueOf(afterTime).intValue()));
                    } catch (NumberFormatException e) {
                        Log.d("TAG", "onTextChanged: " + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.btn_addmoney, R.id.btn_save_rules})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_addmoney:
                discountDialog = new AddShopDiscountDialog();
                discountDialog.setOnMoneyListener(new AddShopDiscountDialog.onMoneyListener() {

                    @Override
                    public void onSumitMoney(String money) {
                        mPresenter.setDiscountMoney(money);
                    }
                });
                discountDialog.show(getSupportFragmentManager(), "discount");
                break;
            case R.id.btn_save_rules:
                // Empty fields are checked first, so the range checks below never parse an empty
                // string.
                if (TextUtils.isEmpty(mMinEt.getText().toString())){
                    ToastUtil.ShortToast(this,"请先填写最小数");
                    return;
                }
                if (TextUtils.isEmpty(mMaxEt.getText().toString())){
                    ToastUtil.ShortToast(this,"请先填写最大数");
                    return;
                }
                if (TextUtils.isEmpty(mTimeEt.getText().toString())){
                    ToastUtil.ShortToast(this,"请先填写现金券有效时长");
                    return;
                }
                if (TextUtils.isEmpty(mLimitEt.getText().toString())){
                    ToastUtil.ShortToast(this,"请先填写限领次数");
                    return;
                }
                // Both amounts must lie in 1 to 5 inclusive. For example, min 1 and max 5 pass,
                // and min 0.5 is rejected.
                if (Double.parseDouble(mMinEt.getText().toString())> 5){
                    ToastUtil.ShortToast(this,"金额范围最大值5");
                    return;
                }
                if (Double.parseDouble(mMinEt.getText().toString())<1){
                    ToastUtil.ShortToast(this,"金额范围最小值1");
                    return;
                }
                if (Double.parseDouble(mMaxEt.getText().toString())> 5){
                    ToastUtil.ShortToast(this,"金额范围最大值5");
                    return;
                }
                if (Double.parseDouble(mMaxEt.getText().toString())<1){
                    ToastUtil.ShortToast(this,"金额范围最小值1");
                    return;
                }
                // Equal bounds are allowed: min 3 with max 3 passes, while min 4 with max 2 is
                // rejected.
                if (Double.parseDouble(mMaxEt.getText().toString())<Double.parseDouble(mMinEt.getText().toString())){
                    ToastUtil.ShortToast(this,"最大金额应大于最小金额");
                    return;
                }
                // Checkbox flags are sent as "1" for checked and "2" for unchecked. showBuyResult
                // reads only "1" as checked.
                mParams.put("is_only_send_shop_newuser", mNewUserCheckbox.isChecked() ? "1" : "2");
                mParams.put("amount_small", mMinEt.getText().toString());
                mParams.put("amount_big", mMaxEt.getText().toString());
                mParams.put("effect_times", mTimeEt.getText().toString());
                mParams.put("limit_times", mLimitEt.getText().toString());
                // Sends whatever the follow-up field holds, whether it came from the text watcher
                // or from the loaded rule.
                mParams.put("affter_effect_times", mNextCouponEt.getText().toString());
                mParams.put("is_before_send", mBeforPayCheckbox.isChecked() ? "1" : "2");
                mParams.put("is_after_send", mAfterCheckbox.isChecked() ? "1" : "2");

                Log.d("TAG", "onClick: ===" + new Gson().toJson(mParams));
                mPresenter.saveRules(new Gson().toJson(mParams));
                break;
        }
    }

    @Override
    public void showBuyResult(ShopDiscountContent common) {

        // A code of "0" means success. Any other code shows the server's info text and leaves the
        // form unchanged.
        if (common.getContent().getCode().equals("0")) {
            // Only when the add-money dialog is still showing is this treated as the reply to an
            // added amount. The dialog is then closed and the presenter is called again with an
            // empty amount.
            if (discountDialog != null && discountDialog.isVisible() == true) {
                discountDialog.dismiss();
                ToastUtil.ShortToast(AddShopDiscountActivity.this, "添加金额成功");
                mPresenter.setDiscountMoney("");
            }
            if (common.getContent().getAccount() != null) {
                mMoneyTv.setText(common.getContent().getAccount().getCoupon_inuse_amount());
                // The rule is stored as a JSON string inside the account. If it parses to null,
                // the balance is shown but the rule fields keep their current contents.
                SendRuleBean bean = new Gson().fromJson(common.getContent().getAccount().getSend_rule_param(), SendRuleBean.class);
                if (bean == null) {
                    return;
                }
                mMinEt.setText(AmountUtils.removeNumberDot(bean.getAmount_small()));
                mMaxEt.setText(AmountUtils.removeNumberDot(bean.getAmount_big()));
                mTimeEt.setText(bean.getEffect_times());
                mLimitEt.setText(bean.getLimit_times());
                try {
                    // A stored follow-up time wins. It is derived from the validity time (10080
                    // plus it, truncated) only when it is empty.
                    mNextCouponEt.setText(bean.getAffter_effect_times());
                    if (TextUtils.isEmpty(mNextCouponEt.getText().toString())) {
                        double afterTime = 7 * 24 * 60 + Double.parseDouble(bean.getEffect_times());
                        mNextCouponEt.setText(String.valueOf(Double.valueOf(afterTime).intValue()));
                    }
                } catch (Exception e) {
                    // Any failure above falls back to the same derivation. If that fails too, it
                    // is only logged and the checkboxes below are still set.
                    try {
                        double afterTime = 7 * 24 * 60 + Double.parseDouble(bean.getEffect_times());
                        mNextCouponEt.setText(String.valueOf(Double.valueOf(afterTime).intValue()));
                        Log.d("TAG", "showBuyResult: ----" + afterTime);
                    } catch (Exception ex) {
                        Log.d("TAG", "showBuyResult: " + ex.getMessage());
                    }
                }

                // Each checkbox is checked only when its flag is exactly "1".
                mNewUserCheckbox.setChecked(bean.getIs_only_send_shop_newuser().equals("1") ? true : false);
                mAfterCheckbox.setChecked(bean.getIs_after_send().equals("1") ? true : false);
                mBeforPayCheckbox.setChecked(bean.getIs_before_send().equals("1") ? true : false);
            }

        } else {
            ToastUtil.ShortToast(AddShopDiscountActivity.this, common.getContent().getInfo());
        }
    }

    @Override
    public void showSaveReult(Common common) {
        // Saving only reports the outcome as a toast and does not reload the form or close the
        // screen.
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(AddShopDiscountActivity.this, "保存成功");

        } else {
            ToastUtil.ShortToast(AddShopDiscountActivity.this, common.getContent().getInfo());
        }
    }
}
