/*
 * Collects a withdrawal amount, checks it against the balance string set through setLimitPrice,
 * and submits it through WithdrawDepositPresenter, which reports back through this class's
 * WithdrawDepositContract.view methods. The confirm button is disabled while a request is pending
 * and re-enabled in the result or error callback, which also shows a toast and, on success, closes
 * the dialog. onStart widens the dialog to 90% of the screen width.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCard;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.WithdrawDepositContract;
import com.qualenor.zdbplatform.presenter.WithdrawDepositPresenter;
import com.qualenor.zdbplatform.utils.CashierInputFilter;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class WithDrawMoneyDialog extends DialogFragment implements WithdrawDepositContract.view {
    View mView;
    EditText mMoneyEt;
    TextView mSureTv;
    /**
     * Parsed with Double.parseDouble on confirm, so it must hold a number before a non-empty
     * amount is confirmed.
     */
    private String limitPrice;
    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }
    WithdrawDepositPresenter mPresenter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.view_withdraw_dialog, container);
        mSureTv= (TextView) (mView.findViewById(R.id.tv_sure));
        // The presenter gets this fragment as its view, so its outcomes come back to
        // showWithdrwaResult or showWithdrawError.
        mPresenter=new WithdrawDepositPresenter(this);
        mMoneyEt= mView.findViewById(R.id.et_withdraw);
        InputFilter[] filters={new CashierInputFilter()};
        mMoneyEt.setFilters(filters);
        mView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        mSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mMoneyEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(),"请输入提现金额");
                } else if (Double.parseDouble(limitPrice)<Double.parseDouble(mMoneyEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(),"提现金额大于余额");
                }
                else {
                    // Stays disabled until showWithdrwaResult or showWithdrawError re-enables it,
                    // which blocks duplicate submissions while a request is pending.
                    mSureTv.setClickable(false);
                    // 金额换算为分，四舍五入避免浮点误差
                    String s = String.valueOf(Math.round(Double.parseDouble(mMoneyEt.getText().toString()) * 100));
                    // For "12.34" the product is 1233.9999999999998 and Math.round makes it 1234,
                    // sent as the string "1234".
                    HashMap<String, String> map = new HashMap<String, String>();
                    // The request carries the user id from MoveHelper, the amount in hundredths,
                    // and a fixed withdrawChannel of "3".
                    map.put("userId", MoveHelper.getInstance().getUsername());
                    map.put("withdrawAmount",s);
                    map.put("withdrawChannel","3");
                    mPresenter.withdrwaDeposit(map);
                }
            }
        });
        return mView;
    }
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 90% of the screen, e.g. 972 px on a 1080 px wide screen; height wraps the
            // content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setBankCardList(com.qualenor.zdbplatform.bean.bankcard_list.BankCard bankCard) {

    }

    @Override
    public void showWithdrwaResult(Common withdraw) {
        // Re-enabled before the early return, so the button is restored even when the dialog is
        // already gone.
        mSureTv.setClickable(true);
        // The response can arrive after the fragment is detached or its dialog closed; returning
        // here avoids a toast or dismiss with no activity or dialog.
        if (getActivity() == null || getDialog() == null) {
            return;
        }
        // A content code of "0" counts as success and closes the dialog; any other code shows the
        // server's info text and keeps the dialog open for another try.
        if(withdraw.getContent().getCode().equals("0")){
            ToastUtil.ShortToast(getActivity(),"申请提现成功");
            getDialog().dismiss();
        }else {
            ToastUtil.ShortToast(getActivity(),withdraw.getContent().getInfo());
        }
    }

    @Override
    public void showWithdrawError() {
        // Re-enabled first so the user can retry; the toast is skipped once the fragment has no
        // activity.
        mSureTv.setClickable(true);
        if (getActivity() == null) {
            return;
        }
        ToastUtil.ShortToast(getActivity(),"提现失败，请稍后重试");
    }

    @Override
    public void setMoney(Balance accountBalance) {

    }
}
