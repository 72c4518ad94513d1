/*
 * Shows the current user's balances and lets them start a withdrawal. initPresenter creates the
 * presenter and at once requests the account for the logged-in username. The presenter answers
 * through showAccountResult, which fills the text views by dividing stored amounts by 100 and
 * formatting them to two decimals. The withdraw button reads whatever the settleable view shows at
 * click time. Two rows open the gold-bean and income-record screens, and onDestroy unsubscribes
 * the presenter.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.account.NewAccountBalanceContent;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryContent;
import com.qualenor.zdbplatform.contract.SettlementContract;
import com.qualenor.zdbplatform.presenter.SettlementPresenter;
import com.qualenor.zdbplatform.ui.activity.IncomeRecordActivity;
import com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity;
import com.qualenor.zdbplatform.ui.dialog.WithDrawMoneyDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

public class SettlementActivity extends BaseActivity implements SettlementContract.View {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.btn_withdraw)
    Button mButton;
    @BindView(R.id.tv_account)
    TextView mAccountTv;
    @BindView(R.id.tv_income)
    TextView mIncomeTv;
    @BindView(R.id.tv_jindou)
    TextView mJinDouTv;
    @BindView(R.id.tv_daijiesuan)
    TextView mDaiJieSuanTv;
    @BindView(R.id.tv_kejiesuan)
    TextView mKeTiXianTv;
    /**
     * Set in initPresenter; onDestroy calls unsubscribe on it, so it must exist before the
     * activity is destroyed.
     */
    SettlementContract.Presenter mPresenter;
    @Override
    protected int initLayout() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new SettlementPresenter(this);
        // The account query starts as soon as the presenter exists, and its answer comes back
        // through showAccountResult.
        mPresenter.queryAccount(MoveHelper.getInstance().getUsername());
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
            public void onClick(View view) {
                finish();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdrawal is refused when the settleable text is empty or exactly "0".
                // Otherwise the shown text becomes the dialog's limit.
                if (TextUtils.isEmpty(mKeTiXianTv.getText().toString())||mKeTiXianTv.getText().toString().equals("0")){
                    ToastUtil.ShortToast(SettlementActivity.this,"不可提现");
                    return;
                }
                WithDrawMoneyDialog drawMoneyDialog=new WithDrawMoneyDialog();
                // The dialog gets the displayed two-decimal string, for example "12.50", not the
                // raw amount.
                drawMoneyDialog.setLimitPrice(mKeTiXianTv.getText().toString());
                drawMoneyDialog.show(getSupportFragmentManager(),"withdraw");
            }
        });
    }

    /**
     * Called by the generated binder for both rows; the view id decides which screen opens.
     */
    @OnClick({R.id.ll_goldendbean, R.id.ll_income})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goldendbean://我的金豆
                startActivity(new Intent(this,MyGolderBeanActivity.class));
                break;
            case R.id.ll_income:// 收入明细
                startActivity(new Intent(this,IncomeRecordActivity.class));
                break;
        }
    }

    @Override
    public void showCropTypeNew(CropCategoryContent content) {

    }

    @Override
    public void showCropTypeNextLevel(CropCategoryContent content) {

    }

    @Override
    public void showAccountResult(NewAccountBalanceContent obj) {
        // Any code other than "0" leaves every text view as it was.
        if(obj.getContent().getCode().equals("0")){
            // Amounts arrive as strings in hundredths. For example, z_money "1250" parses to
            // 1250.0, and dividing by 100 gives 12.5 before formatting. Double.parseDouble throws
            // NumberFormatException on a non-numeric string.
            String ac = AmountUtils.formatDataWithTwo(Double.parseDouble(obj.getContent().getUserBalance().getZ_money())/100);
            mAccountTv.setText(ac);

            double income = Double.parseDouble(obj.getContent().getUserBalance().getZ_money());
            // The income view shows the same z_money value as the account view, formatted the same
            // way.
            mIncomeTv.setText(AmountUtils.formatDataWithTwo(income/100));//应收账款

            // The gold-bean count is shown as received, with the 100-to-1 rate as a suffix; it is
            // not divided.
            mJinDouTv.setText(obj.getContent().getJindouBalance().getJindou_count()+"(100金豆=1元)");//我的金豆

            // An empty or "0" wait-settle value shows the literal "0.00" without parsing; any
            // other value goes through the same divide-by-100 formatting.
            if (!TextUtils.isEmpty(obj.getContent().getUserBalance().getWait_settle_money())&&!obj.getContent().getUserBalance().getWait_settle_money().equals("0")) {
                String s = AmountUtils.formatDataWithTwo(Double.parseDouble(obj.getContent().getUserBalance().getWait_settle_money())/100);
                mDaiJieSuanTv.setText(s);//待结算
            } else {
                mDaiJieSuanTv.setText("0.00");//待结算
            }

            // An empty or missing value counts as zero. Any other value must be numeric.
            String settleable = obj.getContent().getUserBalance().getSettleable_money();
            double ketixian = TextUtils.isEmpty(settleable) ? 0 : Double.parseDouble(settleable);
            // For example, "300" becomes 3.0, which is shown in two-decimal form; this text is
            // what the withdraw button checks later.
            mKeTiXianTv.setText(AmountUtils.formatDataWithTwo(ketixian/100));//可结算金额

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing ends the presenter's pending work, so late results no longer reach this
        // activity after teardown.
        mPresenter.unsubscribe();
    }
}
