/*
 * Shows the user's credit score on a round gauge and links to the related credit and loan screens.
 * onResume asks the presenter for the score each time, and showCredit turns the reply into a
 * value, a level label, an amount and a percentage. It also keeps the integer score in num for the
 * improve screen. Tapping the bank image asks the presenter for bank info. showBankInfo then shows
 * a progress dialog, which is closed at once on an error code, or by the handler two seconds after
 * a success.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.QLBANK.QLBankContent;
import com.qualenor.zdbplatform.bean.credit.CreditContent;
import com.qualenor.zdbplatform.contract.CreditContract;
import com.qualenor.zdbplatform.presenter.CreditPresenter;
import com.qualenor.zdbplatform.ui.view.RoundIndicatorView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

public class CreditActivity extends BaseActivity implements CreditContract.view {
    /**
     * Created in initPresenter and used by onResume and the bank image click, so it must be set
     * before either runs.
     */
    CreditContract.presenter mPresenter;
    @BindView(R.id.my_view)
    RoundIndicatorView mRoundIndicatorView;
    @BindView(R.id.titlebar_credit)
    TitleBar mTitleBar;
    @BindView(R.id.iv_machist1)
    ImageView mMachistIv;
    @BindView(R.id.iv_landlord1)
    ImageView mLandLordIv;
    @BindView(R.id.qilubankloan)
    ImageView mQiLuBankLoanIv;
    private static final String TAG = CreditActivity.class.getSimpleName();
    /**
     * Set by showBankInfo and closed either in its failure branch or by the delayed task in
     * handler.
     */
    ProgressDialog pd;
    /**
     * Whole-number score as text, "0" until a successful reply and reset to "0" on a null reply;
     * sent as the "num" extra to ImproveCreditActivity.
     */
    String num = "0";
    String machineimg_url = "https://files.cdn.example/mp/images/credit_machinest.png";
    String landlordimg_url = "https://files.cdn.example/mp/images/credit_landlord.png";

    @Override
    protected int initLayout() {
        return R.layout.activity_credit;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CreditPresenter(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the gauge after the user comes back from any of the
        // screens opened below.
        mPresenter.getUserCredit(MoveHelper.getInstance().getUsername());
        Log.d(TAG, "onResume: ==" + getIntent().getComponent().getClassName());

    }

    @Override
    protected void initData() {
        // Each listener here only starts another screen, except the bank image, which goes through
        // the presenter.
        findViewById(R.id.tv_credit_footmarker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreditActivity.this, CreditFootMarkActivity.class));
            }
        });
        findViewById(R.id.tv_compelete_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreditActivity.this, CreditInfoCompleteActivity.class));
            }
        });
        findViewById(R.id.tv_credit_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreditActivity.this, CreditInfoActivity.class));
            }
        });
        mMachistIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreditActivity.this, LoanRequestActivity.class));
            }
        });
        findViewById(R.id.iv_improve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreditActivity.this, ImproveCreditActivity.class).putExtra("num", num));
            }
        });
        // The back arrow starts MainActivity instead of finishing this activity.
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreditActivity.this, MainActivity.class));
            }
        });
        mLandLordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreditActivity.this, LandLordLoanActivity.class));
            }
        });
        mQiLuBankLoanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply arrives in showBankInfo, which owns the progress dialog.
                mPresenter.getBankInfo();
            }
        });
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showCredit(CreditContent creditContent) {
        // A null reply shows a zero gauge with the lowest level label and resets num.
        if (creditContent == null) {
            mRoundIndicatorView.setCurrentNumAnim(0);
            mRoundIndicatorView.setLevel("信用欠佳");
            mRoundIndicatorView.setMoney("0");
            mRoundIndicatorView.setPercent("0");
            num = "0";
        } else if (creditContent.getContent().getCode().equals("0")) {
            String creditValue = creditContent.getContent().getUserCredit().getTj_value().toString();
            // The fraction is cut off as text, so "856.7" becomes "856", which truncates rather
            // than rounds before Integer.parseInt.
            if (creditValue.contains(".")) {
                creditValue = creditValue.substring(0, creditValue.indexOf("."));
            }
            Log.d(TAG, "showCredit: ==" + creditValue);
            mRoundIndicatorView.setCurrentNumAnim(Integer.parseInt(creditValue));
            num = "" + creditValue;
            // Below 200 shows "信用欠佳", 200 to 999 "信用良好", and 1000 or more "信用极好"; for example, 856
            // falls in the middle band.
            if (Integer.parseInt(creditValue) < 200) {
                mRoundIndicatorView.setLevel("信用欠佳");
            } else if (Integer.parseInt(creditValue) < 1000 && Integer.parseInt(creditValue) >= 200) {
                mRoundIndicatorView.setLevel("信用良好");
            } else {
                mRoundIndicatorView.setLevel("信用极好");
            }
            String money = creditContent.getContent().getUserCredit().getTotalCoe();
            // The total is cut at the decimal point the same way, so "5000.50" is shown as
            // "¥5000".
            if (money.contains(".")) {
                money = money.substring(0, money.indexOf("."));
            }
            mRoundIndicatorView.setMoney("¥" + money);
            // lead_percent is scaled by 100 and its fraction dropped; for example, 0.853 gives
            // about 85.3 and is shown as "85%", and 1 gives "100.0" and is shown as "100%".
            float value = Float.parseFloat(creditContent.getContent().getUserCredit().getLead_percent());
            String percent = (100 * value) + "";
            if (percent.contains(".")) {
                percent = percent.substring(0, percent.indexOf("."));
            }
            mRoundIndicatorView.setPercent(percent + "%");
        } else {
            ToastUtil.ShortToast(CreditActivity.this, creditContent.getContent().getInfo());
        }
    }

    @Override
    public void showBankInfo(QLBankContent content) {
        // The dialog is shown before the code is checked, so both branches below must close it.
        pd = ProgressDialog.show(CreditActivity.this, "请稍后", "正在初始化");
        if (content.getContent().getCode().equals("0")) {
            // Success does not close the dialog here; message 1 makes the handler close it after a
            // delay.
            handler.sendEmptyMessage(1);
        } else {
            pd.dismiss();
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    // Dismisses the progress dialog two seconds after the bank info was loaded
    Handler handler = new Handler() {
        // A no-argument Handler created as a field runs on the Looper of the thread that
        // constructs the activity.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled; the delayed task checks pd and isShowing so a dialog that is
            // already closed or never created is skipped.
            switch (msg.what) {
                case 1:
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                        }
                    }, 2000);
                    break;
            }
        }
    };
}
