/*
 * Shows one land-rent entry that arrives as a parcelable extra and lets the user edit its area,
 * price, payment type, payment amount and note. initPresenter reads the bean. initData fills the
 * fields and computes caculteMoney, the cap on the payment amount. The text watchers and the
 * pay-type dialog keep that cap and priceInRange current while the user edits. Leaving by the
 * title bar or the back key validates the amount against the cap and returns the edited bean with
 * isDelete false. The delete dialog returns isDelete true instead, and every result uses result
 * code 1.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonItem;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

public class ConfirmLandRentDetailActivity extends BaseActivity {


    @BindView(R.id.titlebar_landrentconfirm)
    TitleBar mTitleBarl;
    @BindView(R.id.et_landarea_confrim)
    EditText mAreaEt;
    @BindView(R.id.et_price_confrim)
    EditText mPriceEt;
    @BindView(R.id.tv_paytype_confrim)
    TextView mPayTypeTv;
    @BindView(R.id.et_money_confirm)
    EditText mMoneyTv;
    @BindView(R.id.et_note_confirm)
    EditText mNoteEt;
    @BindView(R.id.tv_name_confirm)
    TextView mNameTv;
    @BindView(R.id.tv_phone_confirm)
    TextView mPhoneTv;
    @BindView(R.id.tv_bankname_confirm)
    TextView mBankNameTv;
    @BindView(R.id.tv_bankno_confirm)
    TextView mBankNoTv;
    @BindView(R.id.tv_delete_landrentitem)
    TextView mDeleteTv;
    /**
     * The entry being edited. initData reads it without a null check, so the intent must carry a
     * "bean" extra. The save paths overwrite its fields from the form before sending it back.
     */
    LandRentPersonItem mBean;
    /**
     * The pay-type chooser, which showStatusAlert replaces on each call.
     */
    AlertDialog mDialog;

    /**
     * Built once in initView and reused, so showDeleteDialog finds its buttons through
     * mDeleteView.
     */
    AlertDialog mDeleteDialog;
    View mDeleteView;
    /**
     * Holds the pay-type code "1", "2" or "3", matching the three labels set in initData. Only "3"
     * uses the full area-times-price cap.
     */
    String paytype = "";
    /**
     * The upper bound for the amount field: area times price when paytype is "3", otherwise half
     * of that. It is recomputed only when both fields are non-empty, so it can keep an older value
     * while the form is being edited.
     */
    double caculteMoney = 0;
    // False while the typed price is empty or outside 500 to 2000; both save paths then refuse.
    boolean priceInRange = true;

    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_land_rent_detail;
    }

    @Override
    protected void initPresenter() {
        mBean = getIntent().getParcelableExtra("bean");
    }

    @Override
    protected void initView() {
        // The inflated view is kept in a field so that showDeleteDialog can look up its cancel and
        // confirm buttons later.
        mDeleteView = LayoutInflater.from(this).inflate(R.layout.deletelandrent_view, null, false);
        AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(this);
        deleteBuilder.setView(mDeleteView);
        mDeleteDialog = deleteBuilder.create();

    }

    @Override
    protected void initData() {
        mAreaEt.setText(mBean.getLand_num());
        try {
            // The stored price is converted with AmountUtils.changeF2Y. If the conversion throws,
            // the stack trace is printed and the price field keeps its previous text.
            mPriceEt.setText(AmountUtils.changeF2Y(mBean.getLand_price()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        paytype = mBean.getPay_type();
        // Any code other than "2" or "3" shows the half-yearly label. paytype still keeps the raw
        // code, so the label and the stored code can differ.
        switch (mBean.getPay_type()) {
            case "1":
                mPayTypeTv.setText("半年一付");
                break;
            case "2":
                mPayTypeTv.setText("一次付清");
                break;
            case "3":
                mPayTypeTv.setText("一年一付");
                break;
            default:
                mPayTypeTv.setText("半年一付");
                break;
        }
        // Computes the cap only when both stored values are present. It parses the text just
        // written to the fields, so the price used is the converted text. Example: area "10" and
        // price "800" give 8000 for paytype "3" and 4000.0 for any other code. That number is also
        // written to the amount field as the default payment.
        if (!TextUtils.isEmpty(mBean.getLand_num()) && !TextUtils.isEmpty(mBean.getLand_price())) {
            if (paytype.equals("3")) {   //一年一付
                caculteMoney = Integer.parseInt(mAreaEt.getText().toString()) * Integer.parseInt(mPriceEt.getText().toString());
                mMoneyTv.setText(caculteMoney + "");
            } else {    //其余按半年计算
                caculteMoney = Integer.parseInt(mAreaEt.getText().toString()) * Integer.parseInt(mPriceEt.getText().toString()) * 0.5;
                mMoneyTv.setText(caculteMoney + "");
            }

        }
        mNameTv.setText(mBean.getRev_user_name());
        mPhoneTv.setText(mBean.getRev_user_phone());
        mBankNameTv.setText(mBean.getRev_bank_name());
        mBankNoTv.setText(mBean.getRev_bank_card());
        mNoteEt.setText(mBean.getRemark());

    }

    @Override
    protected void initClick() {
        // Runs the checks in a fixed order: empty amount, price out of range, amount over the cap.
        // The first check that fails shows its toast and keeps the screen open.
        mTitleBarl.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment amount must be non-empty and no more than caculteMoney, and the
                // price within 500 to 2000, before the edited bean is returned.
                if (TextUtils.isEmpty(mMoneyTv.getText().toString())) {
                    ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "请先填写本次支付金额");
                } else if (!priceInRange) {
                    ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "承包价格须在500到2000元之间");
                } else if (Double.parseDouble(mMoneyTv.getText().toString()) > caculteMoney) {
                    ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "支付金额大于总金额");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("isDelete", false);
                    mBean.setLand_num(mAreaEt.getText().toString());
                    // The price text is converted with AmountUtils.changeY2F before it is stored
                    // on the bean.
                    mBean.setLand_price(AmountUtils.changeY2F(mPriceEt.getText().toString()));
                    mBean.setPay_type(paytype);
                    // This path fixes price_type at "1"; the back-key path leaves price_type as it
                    // was.
                    mBean.setPrice_type("1");
                    mBean.setRemark(mNoteEt.getText().toString());
                    // The amount the user typed is stored in extend_one.
                    mBean.setExtend_one(mMoneyTv.getText().toString());
                    intent.putExtra("bean", mBean);
                    // The caller receives result code 1 with isDelete false and the edited bean.
                    setResult(1, intent);
                    finish();
                }


            }
        });

        // The right title-bar action has no behavior.
        mTitleBarl.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        mPayTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusAlert();
            }
        });

        mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();

            }
        });

        // Fires after every keystroke in the price field. Typing "800" therefore passes through
        // "8" and "80", each below 500, and shows a toast before the final value is accepted.
        mPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable s) {

                // The accepted price range is 500 to 2000 inclusive. Outside that range a toast
                // appears, caculteMoney keeps its previous value and priceInRange is false.
                priceInRange = false;
                if (TextUtils.isEmpty(mPriceEt.getText().toString())) {
                    ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "承包价格不能为空");
                } else if (Integer.parseInt(mPriceEt.getText().toString()) < 500) {
                    ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "承包价格不能低于500元");
                } else if (Integer.parseInt(mPriceEt.getText().toString()) > 2000) {
                    ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "承包价格不能高于2000元");
                } else {
                    priceInRange = true;
                    // The range check above has already passed, so only the area can be empty
                    // here. With area "10" and price "600", the cap becomes 6000 for yearly and
                    // 3000.0 for any other code.
                    if (!TextUtils.isEmpty(mAreaEt.getText().toString()) && !TextUtils.isEmpty(mPriceEt.getText().toString())) {
                        if (paytype.equals("3")) {
                            caculteMoney = Integer.parseInt(mAreaEt.getText().toString()) * Integer.parseInt(mPriceEt.getText().toString());
                        } else {
                            caculteMoney = Integer.parseInt(mAreaEt.getText().toString()) * Integer.parseInt(mPriceEt.getText().toString()) * 0.5;
                        }


                    }

                }


            }
        });

        // An empty area, or one above 100000, shows a toast and leaves the cap unchanged. This
        // watcher never touches priceInRange, so the area value alone does not decide whether the
        // save checks pass.
        mAreaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(mAreaEt.getText().toString())) {
                    ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "承包亩数不能为空");
                } else if (Integer.parseInt(mAreaEt.getText().toString()) > 100000) {
                    ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "土地面积过大");
                } else {
                    // The cap is recomputed from the current price text whatever priceInRange
                    // holds, because this branch only checks that both fields are non-empty.
                    if (!TextUtils.isEmpty(mPriceEt.getText().toString()) && !TextUtils.isEmpty(mAreaEt.getText().toString())) {
                        if (paytype.equals("3")) {
                            caculteMoney = Integer.parseInt(mAreaEt.getText().toString()) * Integer.parseInt(mPriceEt.getText().toString());
                        } else {
                            caculteMoney = Integer.parseInt(mAreaEt.getText().toString()) * Integer.parseInt(mPriceEt.getText().toString()) * 0.5;
                        }


                    }

                }


            }
        });
    }

    private void showDeleteDialog() {
        // The dialog is shown before its listeners are set. Each call installs new listeners on
        // the same reused view, replacing those from any earlier call.
        mDeleteDialog.show();
        mDeleteView.findViewById(R.id.tv_cancle_deletelandrent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteDialog.dismiss();
            }
        });

        mDeleteView.findViewById(R.id.tv_confirm_deletelandrent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete result carries only the flag, with no bean.
                Intent intent = new Intent();
                intent.putExtra("isDelete", true);
                setResult(1, intent);
                finish();
                mDeleteDialog.dismiss();
            }
        });
    }

    private void showStatusAlert() {
        // A new view and dialog are built on every call. mDialog points at the latest one so that
        // the option handlers can dismiss it.
        View alertView = LayoutInflater.from(this).inflate(R.layout.view_status_alert, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertView);
        mDialog = builder.create();
        mDialog.show();


        TextView mHalfTv = alertView.findViewById(R.id.tv_halfyear);
        mHalfTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayTypeTv.setText("半年一付");
                paytype = "1";
                mDialog.dismiss();
                // Choosing half-yearly recomputes the cap at half of area times price. While either
                // field is empty the cap keeps its previous value, as in the watchers.
                if (!TextUtils.isEmpty(mAreaEt.getText().toString()) && !TextUtils.isEmpty(mPriceEt.getText().toString())) {
                    caculteMoney = Integer.parseInt(mAreaEt.getText().toString()) * Integer.parseInt(mPriceEt.getText().toString()) * 0.5;
                }

            }
        });
        TextView mOnce = alertView.findViewById(R.id.tv_once);
        mOnce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayTypeTv.setText("一次付清");
                // Choosing the single payment does not recompute caculteMoney, so the cap keeps
                // whatever value the previous type produced.
                mDialog.dismiss();
                paytype = "2";
            }
        });
        TextView mYear = alertView.findViewById(R.id.tv_year);
        mYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayTypeTv.setText("一年一付");
                mDialog.dismiss();
                paytype = "3";
                // Choosing yearly recomputes the cap as the full area times price, unless a field is
                // empty.
                if (!TextUtils.isEmpty(mAreaEt.getText().toString()) && !TextUtils.isEmpty(mPriceEt.getText().toString())) {
                    caculteMoney = Integer.parseInt(mAreaEt.getText().toString()) * Integer.parseInt(mPriceEt.getText().toString());
                }

            }
        });

    }

    /**
     * When validation fails, the toast shows and the activity stays open. When it passes, the bean
     * is returned without changing price_type.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This repeats the title-bar validation, so the edited bean is returned only when the
        // price is in range and the amount is within the cap.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(mMoneyTv.getText().toString())) {
                ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "请先填写本次支付金额");
            } else if (!priceInRange) {
                ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "承包价格须在500到2000元之间");
            } else if (Double.parseDouble(mMoneyTv.getText().toString()) > caculteMoney) {
                ToastUtil.ShortToast(ConfirmLandRentDetailActivity.this, "支付金额大于总金额");
            } else {
                Intent intent = new Intent();
                intent.putExtra("isDelete", false);
                mBean.setLand_num(mAreaEt.getText().toString());
                mBean.setLand_price(AmountUtils.changeY2F(mPriceEt.getText().toString()));
                mBean.setPay_type(paytype);
                mBean.setRemark(mNoteEt.getText().toString());
                mBean.setExtend_one(mMoneyTv.getText().toString());
                intent.putExtra("bean", mBean);
                setResult(1, intent);
                finish();
            }
        }
        // Returning false reports the key event as not consumed, whichever branch ran.
        return false;

    }
}
