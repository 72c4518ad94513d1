/*
 * Collects bank card details, binds the card through a presenter call, then opens quick pay with
 * an SMS code, receiving server results through the contract's view callbacks. initData loads the
 * bank list and the agreement text; the next button validates the form and submits the bind
 * request. A bind result carrying a sign_records_id switches the screen to its second step: inputs
 * are locked, the code row and open button appear, and a 60-second countdown starts. The open
 * button sends the same card details plus that id and the typed code, and a result code of "0"
 * closes the screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.os.Build;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bindlistbean.BindBankResultContent;
import com.qualenor.zdbplatform.bean.bindlistbean.SendSmsContent;
import com.qualenor.zdbplatform.bean.bindlistbean.TongLianAgreementContent;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.contract.AddBankCardNewContract;
import com.qualenor.zdbplatform.contract.AddBankCardNewPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class AddBankcardNewActivity extends BaseActivity implements AddBankCardNewContract.view {

    @BindView(R.id.titleaddbanknew)
    TitleBar mTitleBar;
    @BindView(R.id.et_bankno)
    EditText mBankNo;
    @BindView(R.id.sp_bankname)
    Spinner sp_bankname;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_inno)
    EditText mIdNoEt;
    @BindView(R.id.et_verfycode)
    EditText mVerfyCodeEt;
    @BindView(R.id.tv_getCode)
    TextView mGetCodeTv;
    @BindView(R.id.ll_verfy)
    LinearLayout mLinearLayout;
    @BindView(R.id.btn_next_paynew)
    Button mNextBtn;
    @BindView(R.id.cb_agrent)
    CheckBox mCheckBox;
    @BindView(R.id.tv_error)
    TextView mErrorTv;
    @BindView(R.id.tv_notice)
    TextView mNoticeTv;
    @BindView(R.id.btn_open_paynew)
    Button mOpenBtn;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    /**
     * Dialog view, its close button and the dialog itself are recreated each time the agreement is
     * shown.
     */
    View mDialogView;
    TextView mAgreeTv;
    AlertDialog mAlertDialog;

    AddBankCardNewContract.presenter mPresenter;
    /**
     * Set only from a successful bind result and sent with both the SMS code request and the open
     * request; it stays null until then.
     */
    String sign_records_id;
    /**
     * Bank entries in the same order as the spinner items, so a spinner position indexes this list
     * directly.
     */
    List<PictureInfoBean> bandData;

    /**
     * HTML agreement text; stays null until the presenter delivers it, and showAgreement does
     * nothing while it is null.
     */
    String agreement = null;


    @Override
    protected int initLayout() {
        return R.layout.activity_add_bankcard_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddBankCardNewPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Both requests are started together; their results arrive later in showBankDropDown and
        // showAgreement.
        mPresenter.getBankList("101");
        mPresenter.getAgreement();
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is only validated and submitted once the agreement box is ticked;
                // otherwise a toast asks the user to agree first.
                if (mCheckBox.isChecked()) {
                    next();
                } else {
                    ToastUtil.ShortToast(AddBankcardNewActivity.this, "请先同意协议");
                }
            }
        });
        //获取验证码
        mGetCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a new code for the current sign record, then restarts the same
                // 60-second countdown used after binding.
                mPresenter.getMessageCode(sign_records_id);
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division floors the remaining time, for example 59999 ms shows
                        // "59s"; the label stays unclickable until onFinish.
                        mGetCodeTv.setText(millisUntilFinished / 1000 + "s");
                        mGetCodeTv.setClickable(false);
                        mGetCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_tab));
                        mGetCodeTv.setTextColor(getResources().getColor(R.color.text_black));
                    }

                    @Override
                    public void onFinish() {
                        // After 60 seconds the label is made clickable again so the user can ask
                        // for another code.
                        mGetCodeTv.setText("获取");
                        mGetCodeTv.setClickable(true);
                        mGetCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_button));
                        mGetCodeTv.setTextColor(getResources().getColor(R.color.white));
                    }
                };
                timer.start();//倒计时开始
            }
        });
        //开通
        mOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQucikPay();
            }
        });
        //协议
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgreement();
            }
        });
    }

    private void showAgreement() {
        // Tapping before the agreement has loaded is ignored.
        if (agreement == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        mDialogView = LayoutInflater.from(this).inflate(R.layout.tonglianagreement_view, null);
        CharSequence content;
        // API 24 and above take the legacy HTML mode flag; older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content = Html.fromHtml(agreement, Html.FROM_HTML_MODE_LEGACY);
        } else {
            content = Html.fromHtml(agreement);
        }
        builder.setView(mDialogView);
        mAlertDialog = builder.create();
        mAlertDialog.show();
        // Looked up on the dialog after show(), since the dialog installs its view hierarchy when
        // it is shown.
        TextView mContent = mAlertDialog.findViewById(R.id.tv_agreement_dialog);
        mContent.setText(content);
        mAgreeTv = mDialogView.findViewById(R.id.tv_agree);
        mAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
    }

    /**
     * Sends the card fields again together with the sign record id and the entered SMS code; the
     * bank code and name come from the bandData entry at the spinner's selected position.
     */
    private void openQucikPay() {
        HashMap<String , Object> map1 = new HashMap<>();
        map1.put("user_id", MoveHelper.getInstance().getUsername());
        map1.put("idno", mIdNoEt.getText().toString());
        map1.put("acctname", mNameEt.getText().toString());
        map1.put("acctno", mBankNo.getText().toString());
        map1.put("mobile", mPhoneEt.getText().toString());
        map1.put("bankcode", bandData.get(sp_bankname.getSelectedItemPosition()).getDicKey());
        map1.put("bankname",bandData.get(sp_bankname.getSelectedItemPosition()).getDicRemarks());
        map1.put("sign_records_id",sign_records_id);
        map1.put("smscode",mVerfyCodeEt.getText().toString());
        mPresenter.openQuickPay(map1);
    }

    private void submit() {
        // Does nothing until the bank list has arrived, since the bank code and name are read from
        // bandData.
        if (bandData == null) {
            return;
        }
        // Values are read straight from the inputs; next() has already checked the four text
        // fields are not empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("idno", mIdNoEt.getText().toString());
        map.put("acctname", mNameEt.getText().toString());
        map.put("acctno", mBankNo.getText().toString());
        map.put("mobile", mPhoneEt.getText().toString());
        map.put("bankcode", bandData.get(sp_bankname.getSelectedItemPosition()).getDicKey());
        map.put("bankname",bandData.get(sp_bankname.getSelectedItemPosition()).getDicRemarks());

        mPresenter.bindbank(map);
    }

    private void next() {
        // Fields are checked in this order and only the first empty one is reported, so an empty
        // card number hides the other missing fields.
        if (TextUtils.isEmpty(mBankNo.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写银行卡号");
        } else if (TextUtils.isEmpty(mNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写真实姓名");
        } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写手机号");
        } else if (TextUtils.isEmpty(mIdNoEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写身份证号");
        } else {
            //显示验证码提示信息
            mNoticeTv.setText("开通快捷支付需要短信确认,验证码已发送到手机:" + mPhoneEt.getText().toString() + ",请按提示操作");
            submit();
        }
    }

    /**
     * Holds the latest countdown; each new code request or successful bind replaces it with a
     * fresh timer.
     */
    CountDownTimer timer;

    @Override
    public void showBankDropDown(PictureInfo data, List<String> banks) {
        // The entries and the display names arrive as separate lists, so they must share the same
        // order for the selected position to pick the right bank.
        bandData = data.getContent();
        sp_bankname.setAdapter(new ArrayAdapter<String>(AddBankcardNewActivity.this, R.layout.myspinner, banks));
    }

    @Override
    public void checkMessageCode(SendSmsContent data) {

    }

    @Override
    public void showBindResult(BindBankResultContent data) {
        // An empty sign record id means the bind did not go through, and the server's info text is
        // shown instead of moving to the code step.
        if (TextUtils.isEmpty(data.getContent().getSign_records_id())) {
            ToastUtil.ShortToast(this, data.getContent().getInfo());
        } else {
            //显示验证码
            mLinearLayout.setVisibility(View.VISIBLE);
            mErrorTv.setVisibility(View.VISIBLE);
            mNoticeTv.setVisibility(View.VISIBLE);
            mNextBtn.setVisibility(View.GONE);
            mOpenBtn.setVisibility(View.VISIBLE);
            mNameEt.setEnabled(false);
            mPhoneEt.setEnabled(false);
            mIdNoEt.setEnabled(false);
            sp_bankname.setClickable(false);
            mBankNo.setEnabled(false);
            sign_records_id = data.getContent().getSign_records_id();
            //发送成功后开始倒计时
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mGetCodeTv.setText(millisUntilFinished / 1000 + "s");
                    mGetCodeTv.setClickable(false);
                    mGetCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_tab));
                    mGetCodeTv.setTextColor(getResources().getColor(R.color.text_black));
                }

                @Override
                public void onFinish() {
                    mGetCodeTv.setText("获取");
                    mGetCodeTv.setClickable(true);
                    mGetCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_button));
                    mGetCodeTv.setTextColor(getResources().getColor(R.color.white));
                }
            };
            timer.start();
        }
    }

    @Override
    public void showBindError() {
        ToastUtil.ShortToast(this, "绑定失败，请稍后重试");
    }

    @Override
    public void showOpenResult(BindBankResultContent data) {
        // A result code of "0" counts as success and closes the screen; any other code shows the
        // server's info text.
        if (data.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "开通成功");
            finish();
        } else {
            ToastUtil.ShortToast(this, data.getContent().getInfo());
        }
    }

    @Override
    public void showOpenError() {
        ToastUtil.ShortToast(this, "开通失败，请稍后重试");
    }

    @Override
    public void showAgreement(TongLianAgreementContent data) {
        // Stored for later; the dialog is built only when the agreement text is tapped.
        agreement = data.getContent().getAgreement().getAgreement_content();
    }
}
