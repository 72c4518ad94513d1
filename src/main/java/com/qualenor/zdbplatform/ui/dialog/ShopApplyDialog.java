/*
 * Collects a shop application form and submits it through a ShopApplyPresenter, with this fragment
 * acting as the contract's view side so results come back through showData and showCommitResult.
 * When the view is created, it builds a fresh presenter, looks up the input fields and requests
 * the current user's personal info so that name and phone can be prefilled. Submitting first
 * validates name, then phone presence, then phone format, stopping at the first failure with a
 * toast. Only a fully valid form is packed into a map and sent. A result code of "0" notifies the
 * completion listener, opens a success dialog and closes this one; any other code toasts the
 * returned info text.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.ShopApplyContract;
import com.qualenor.zdbplatform.presenter.ShopApplyPresenter;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class ShopApplyDialog extends DialogFragment implements ShopApplyContract.View {

    EditText mNameEt;
    EditText mPhoneEt;
    EditText mWxEt;
    EditText mTypeEt;
    EditText mAddressEt;
    Button mButton;

    /**
     * Recreated in every onCreateView with this fragment as its view, so a rebuilt view gets a new
     * presenter.
     */
    ShopApplyContract.Presenter mPresenter;
    View mView;
    /**
     * Must be set before a successful submit, because showCommitResult calls it without checking
     * for null.
     */
    onSubmitCompeleteListener mOnSubmitCompeleteListener;

    public interface onSubmitCompeleteListener {
        void onCompeleteListener();
    }

    public void setOnSubmitCompeleteListener(onSubmitCompeleteListener onSubmitCompeleteListener) {
        mOnSubmitCompeleteListener = onSubmitCompeleteListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mPresenter = new ShopApplyPresenter(this);
        mView = inflater.inflate(R.layout.view_apply_shop, container);
        mNameEt = mView.findViewById(R.id.et_name);
        mPhoneEt = mView.findViewById(R.id.et_phone);
        mWxEt = mView.findViewById(R.id.et_wx);
        mTypeEt = mView.findViewById(R.id.et_type);
        mAddressEt = mView.findViewById(R.id.et_address);
        mButton = mView.findViewById(R.id.btn_submit);
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order. For example, an empty name with a bad phone only
                // reports the name, and the phone format is checked only once both fields are
                // non-empty.
                if (TextUtils.isEmpty(mNameEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请先填写姓名");
                } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请先填写手机号");
                } else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请先填写正确的手机号");
                } else {
                    // Name and phone are always included. Each optional field is added only when
                    // non-empty, so a blank wx field leaves "user_wx" out of the map instead of
                    // sending an empty string.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_name", mNameEt.getText().toString());
                    map.put("user_phone", mPhoneEt.getText().toString());
                    if (!TextUtils.isEmpty(mWxEt.getText().toString())) {
                        map.put("user_wx", mWxEt.getText().toString());
                    }
                    if (!TextUtils.isEmpty(mTypeEt.getText().toString())) {
                        map.put("sold_type", mTypeEt.getText().toString());
                    }
                    if (!TextUtils.isEmpty(mAddressEt.getText().toString())) {
                        map.put("shop_addr", mAddressEt.getText().toString());
                    }
                    mPresenter.submitData(map);
                }
            }
        });
        // The prefill request is issued each time the view is built. Its result reaches showData,
        // which replaces the name and phone fields, including anything the user already typed.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = this.getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.white_trans)));
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 90% of the screen. For example, a 1080px-wide display gives (int)(1080
            // * 0.9) = 972px, centred, with height wrapped to the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }


    @Override
    public void showData(UserInfoData userInfo) {
        // A null result leaves both fields unchanged, so the user can still type them in by hand.
        if (userInfo != null) {
            mNameEt.setText(userInfo.getUser_name());
            mPhoneEt.setText(userInfo.getUser_phone());
        }
    }

    @Override
    public void showCommitResult(Common common) {
        // The code is compared as the string "0"; every other value falls through to showing the
        // server's info message.
        if (common.getContent().getCode().equals("0")) {
            mOnSubmitCompeleteListener.onCompeleteListener();
            // The success dialog is shown through the activity's fragment manager before this
            // dialog is dismissed, so it does not depend on this fragment staying attached.
            ShopApplySuccessDialog dialog = new ShopApplySuccessDialog();
            dialog.show(getActivity().getSupportFragmentManager(), "success");
            getDialog().dismiss();
        } else {
            ToastUtil.ShortToast(getActivity(), common.getContent().getInfo());
        }
    }
}
