/*
 * Edits one land rent payee record and sends the changes back to the server. initView reads the
 * record passed as the "bean" extra and builds the price dialog; initClick wires listeners onto
 * that dialog's views, so it needs initView to have run first. initData asks the presenter for the
 * record by rev_user_id, and the answer comes back through showLandRentDetail, which fills the
 * form and the shared paytype and price_type codes. The price dialog and the pay type dialog
 * change those codes and the shown price. Saving validates the form, sends a map through the
 * presenter, and on success returns the updated bean with result code 30.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonItem;
import com.qualenor.zdbplatform.bean.landrentdetail.LandRentLoanRevUserContent;
import com.qualenor.zdbplatform.contract.LandRentDetailContract;
import com.qualenor.zdbplatform.presenter.LandRentDetailPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class LandRentDetailActivity extends BaseActivity implements LandRentDetailContract.view {

    @BindView(R.id.titlebar_landrentdetail)
    TitleBar mTitleBar;
    @BindView(R.id.et_name_detail)
    EditText mNameEt;
    @BindView(R.id.et_phone_detail)
    EditText mPhoneEt;
    @BindView(R.id.et_bankname_detail)
    EditText mBankNameEt;
    @BindView(R.id.et_bankno_detail)
    EditText mBankNoEt;
    @BindView(R.id.et_landaddress_detail)
    EditText mLandAdressEt;
    @BindView(R.id.et_landnum_detail)
    EditText mLandAreaEt;
    @BindView(R.id.et_landprice_detail)
    TextView mLandPriceEt;
    @BindView(R.id.tv_landpaytype_detail)
    TextView mPayTypeTv;
    @BindView(R.id.btn_save_landinfo)
    Button mButton;
    @BindView(R.id.ll_editprice)
    LinearLayout mEditPriceLL;

    /**
     * Pay type dialog, rebuilt on every showStatusAlert call.
     */
    AlertDialog mDialog;
    /**
     * Built once in initView and reused, so its price text and radio choice persist between
     * openings.
     */
    AlertDialog mEditPriceDialog;

    /**
     * Record handed in by the caller; its rev_user_id keys both the load and the update, and it is
     * sent back updated after a successful save.
     */
    LandRentPersonItem mBean;
    LandRentDetailContract.presenter mPresenter;//功能代理

    ImageView mMinusIv;       //价格减
    ImageView mPlusIv;       //价格加
    EditText mPriceEt;                       //价格
    RadioGroup mRadioGroup;                 // 承包计价方式选择是土地计价还是粮食计价
    TextView mSavePriceBtn;
    /**
     * "1" or "2" as set by the radio group or the loaded record; empty until one of those sets it,
     * and the price dialog cannot be saved while empty.
     */
    String price_type = "";                               //计价方式
    /**
     * "1", "2" or "3", set together with the mPayTypeTv label by showStatusAlert or
     * showLandRentDetail, and sent unchanged in the update map.
     */
    String paytype = "";                                  //付款方式
    View mEditPriceView;

    @Override
    protected int initLayout() {
        return R.layout.activity_land_rent_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LandRentDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mBean = getIntent().getParcelableExtra("bean");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated without a parent because the dialog supplies the container through setView.
        mEditPriceView = LayoutInflater.from(this).inflate(R.layout.edit_price_view, null, false);
        builder.setView(mEditPriceView);
        mEditPriceDialog = builder.create();
        mMinusIv = mEditPriceView.findViewById(R.id.iv_minus);
        mPlusIv = mEditPriceView.findViewById(R.id.iv_plus);
        mPriceEt = mEditPriceView.findViewById(R.id.et_price_landrentdetail);
        mPriceEt.setSelection(mPriceEt.getText().toString().length());
        mRadioGroup = mEditPriceView.findViewById(R.id.rg_paytype);
        mSavePriceBtn = mEditPriceView.findViewById(R.id.btn_saveprice_landinfo);


    }

    @Override
    protected void initData() {

        // Asynchronous: the form stays empty until the presenter calls showLandRentDetail or
        // reports an error.
        mPresenter.getLandRentDetail(mBean.getRev_user_id());

    }

    @Override
    protected void initClick() {

        mEditPriceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditPriceDialog();
            }
        });

        mMinusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Guards the parseInt calls below; empty or non-integer text shows a toast and
                // leaves the price alone.
                if (!isPriceWhole()) return;
                // Only values of 600 or more are lowered, by 100. For example, 800 becomes 700,
                // while 550 is left as is and the toast shows.
                if (Integer.parseInt(mPriceEt.getText().toString()) < 600) {

                    Toast.makeText(LandRentDetailActivity.this, "承包价格不能少于500元", Toast.LENGTH_SHORT).show();

                } else {
                    int money = Integer.parseInt(mPriceEt.getText().toString());
                    money-=100;
                    mPriceEt.setText(money+"");
                    // The main form's price follows each step at once, even if the dialog is
                    // closed without its save button.
                    mLandPriceEt.setText(money+"");
                    mPriceEt.setSelection(mPriceEt.getText().toString().length());
                }

            }
        });

        mPlusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isPriceWhole()) return;
                // Only values of 1900 or less are raised, by 100. For example, 1900 becomes 2000,
                // while 1950 stays and the toast shows.
                if (Integer.parseInt(mPriceEt.getText().toString()) > 1900) {

                    Toast.makeText(LandRentDetailActivity.this, "承包价格不能多于2000元", Toast.LENGTH_SHORT).show();

                } else {

                    int money = Integer.parseInt(mPriceEt.getText().toString());
                    money+=100;
                    mPriceEt.setText(money+"");
                    mLandPriceEt.setText(money+"");
                    mPriceEt.setSelection(mPriceEt.getText().toString().length());

                }


            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other checked id, including -1 when the group is cleared, leaves price_type
                // unchanged.
                switch (i) {
                    case R.id.rb_byland:
                        price_type = "1";
                        break;
                    case R.id.rb_byfood:
                        price_type = "2";
                        break;
                }

            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateLand();
            }
        });

        mPayTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatusAlert();
            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mSavePriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A pricing method must be chosen before the dialog can be saved. The typed price
                // is then copied to the main form as is, because the 500 to 2000 limits are
                // enforced only by the step buttons.
                if (TextUtils.isEmpty(price_type)) {

                    ToastUtil.ShortToast(LandRentDetailActivity.this, "请先选择价格计算方式");

                } else {

                    mLandPriceEt.setText(mPriceEt.getText().toString());
                    mEditPriceDialog.dismiss();

                }

            }
        });


    }

    private void showEditPriceDialog() {
        mEditPriceDialog.show();
    }

    /**
     * Only checks that the text parses as an int; negative or out-of-range values still return
     * true.
     */
    private boolean isPriceWhole() {
        try {
            Integer.parseInt(mPriceEt.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            ToastUtil.ShortToast(this, "请先填写承包价格");
            return false;
        }
    }

    /**
     * Each option sets the visible label and the matching paytype code together, which the
     * label-based check in updateLand depends on.
     */
    private void showStatusAlert() {

        View view = LayoutInflater.from(LandRentDetailActivity.this).inflate(R.layout.view_status_alert, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view);

        mDialog = builder.create();

        // Listeners are attached after show, which works because the views come from the layout
        // inflated above rather than from the dialog.
        mDialog.show();

        TextView mHalfTv = view.findViewById(R.id.tv_halfyear);

        mHalfTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayTypeTv.setText("半年一付");
                paytype = "1";
                mDialog.dismiss();
            }
        });

        TextView mOnce = view.findViewById(R.id.tv_once);

        mOnce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayTypeTv.setText("一次付清");
                mDialog.dismiss();
                paytype = "2";
            }
        });

        TextView mYear = view.findViewById(R.id.tv_year);
        mYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayTypeTv.setText("一年一付");
                mDialog.dismiss();
                paytype = "3";
            }
        });


    }

    /**
     * Checks run in the order listed and only the first failure is reported; the request is built
     * only when every check passes.
     */
    private void updateLand() {
        if (TextUtils.isEmpty(mNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写姓名");
        } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写电话");
        } else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写正确的手机号");
        } else if (TextUtils.isEmpty(mBankNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写收款银行");
        } else if (TextUtils.isEmpty(mBankNoEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写收款银行卡号");
        } else if (TextUtils.isEmpty(mLandAdressEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写土地位置");
        } else if (TextUtils.isEmpty(mLandAreaEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写土地面积");
        } else if (TextUtils.isEmpty(mLandPriceEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写承包价格");
        } else if (TextUtils.isEmpty(mPriceEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请选择承包价格");
        } else if (mPayTypeTv.getText().toString().contains("请选择")) {
            ToastUtil.ShortToast(this, "请先选择付款方式");
        } else if (!mLandAreaEt.getText().toString().matches("\\d{1,9}")) {
            // Whole mu only: the payee list and the bill sum land_num with parseInt.
            ToastUtil.ShortToast(this, "请填写正确的土地面积");
        } else if (Integer.parseInt(mLandAreaEt.getText().toString()) > 100000) {

            ToastUtil.ShortToast(this, "土地面积过大");

        } else {

            // rev_bank_code and rev_user_address are always sent empty, and every other value is
            // taken from the form or the shared codes.
            HashMap<String, String> map = new HashMap<>();
            map.put("rev_user_id", mBean.getRev_user_id());
            map.put("rev_user_name", mNameEt.getText().toString());
            map.put("rev_user_phone", mPhoneEt.getText().toString());
            map.put("rev_bank_code", "");
            map.put("rev_bank_name", mBankNameEt.getText().toString());
            map.put("rev_bank_card", mBankNoEt.getText().toString());
            map.put("rev_user_address", "");
            map.put("land_address", mLandAdressEt.getText().toString());
            map.put("land_num", mLandAreaEt.getText().toString());
            // The price is multiplied by 100 before sending, so "800" is sent as "80000"; the
            // empty check above only guards against blank text, not non-numeric text.
            map.put("land_price",(Integer.parseInt(mLandPriceEt.getText().toString()) * 100)+"");
            map.put("pay_type", paytype);
            map.put("price_type", price_type);
            mPresenter.updateLandRentPerson(map);

        }
    }

    @Override
    public void showLandRentDetail(LandRentLoanRevUserContent content) {

        // A code of "0" means success; any other code shows the server's info text and leaves the
        // form untouched.
        if (content.getContent().getCode().equals("0")) {

            if (content.getContent().getLandRentLoanRevUsers() != null) {

                mNameEt.setText(content.getContent().getLandRentLoanRevUsers().getRev_user_name());
                mPhoneEt.setText(content.getContent().getLandRentLoanRevUsers().getRev_user_phone());
                mBankNameEt.setText(content.getContent().getLandRentLoanRevUsers().getRev_bank_name());
                mBankNoEt.setText(content.getContent().getLandRentLoanRevUsers().getRev_bank_card());
                mLandAdressEt.setText(content.getContent().getLandRentLoanRevUsers().getLand_address());
                mLandAreaEt.setText(content.getContent().getLandRentLoanRevUsers().getLand_num());

                // The raw code is kept even when it matches no case, and the placeholder label
                // then blocks saving until the user picks a pay type.
                paytype = content.getContent().getLandRentLoanRevUsers().getPay_type();
                switch (content.getContent().getLandRentLoanRevUsers().getPay_type()) {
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
                        mPayTypeTv.setText("请选择付款方式");
                }

                price_type=content.getContent().getLandRentLoanRevUsers().getPrice_type();

                // An unknown price_type leaves the radio group unchecked but keeps that value in
                // price_type.
                switch (price_type) {
                    case "1":
                        mRadioGroup.check(R.id.rb_byland);
                        break;
                    case "2":
                        mRadioGroup.check(R.id.rb_byfood);
                        break;
                }

                // With no stored price, only the dialog gets the 800 default; the main price field
                // stays empty, so saving is refused until a price is stepped or saved from the
                // dialog.
                if (TextUtils.isEmpty(content.getContent().getLandRentLoanRevUsers().getLand_price())) {
                    mPriceEt.setText("800");
                    mPriceEt.setSelection(mPriceEt.getText().toString().length());
                } else {
                    try {
                        // The stored value goes through AmountUtils.changeF2Y for display, whereas
                        // saving multiplies by 100. If conversion throws, the trace is printed and
                        // both price fields keep their previous text.
                        mPriceEt.setText(AmountUtils.changeF2Y(content.getContent().getLandRentLoanRevUsers().getLand_price()));
                        mLandPriceEt.setText(AmountUtils.changeF2Y(content.getContent().getLandRentLoanRevUsers().getLand_price()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else {
                ToastUtil.ShortToast(this, "暂无数据");
            }

        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }

    }

    @Override
    public void showUpdateResult(Common common) {
        // On success the bean is updated from the form with the same ×100 price that was sent. It
        // is then returned to the caller under result code 30 and the screen closes.
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "修改成功");
            mBean.setRev_user_name(mNameEt.getText().toString());
            mBean.setRev_user_phone(mPhoneEt.getText().toString());
            mBean.setRev_bank_name(mBankNameEt.getText().toString());
            mBean.setRev_bank_card(mBankNoEt.getText().toString());
            mBean.setLand_address(mLandAdressEt.getText().toString());
            mBean.setLand_num(mLandAreaEt.getText().toString());
            mBean.setLand_price((Integer.parseInt(mLandPriceEt.getText().toString()) * 100) + "");
            mBean.setPay_type(paytype);
            mBean.setPrice_type(price_type);
            Intent intent = new Intent();
            intent.putExtra("bean", mBean);
            setResult(30, intent);
            finish();
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }

    }

    /**
     * Failure path from the presenter: only a toast is shown and the form is kept, so the user can
     * retry the save.
     */
    @Override
    public void showUpdateError() {
        ToastUtil.ShortToast(this, "修改失败，请稍后重试");
    }
}
