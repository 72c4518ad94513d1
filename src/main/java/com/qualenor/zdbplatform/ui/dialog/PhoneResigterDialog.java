/*
 * A dialog that binds a phone number to the current user. The user types the number or fills it
 * from the device, then asks for an SMS code through the presenter. The presenter answers through
 * checkMessageCode, which stores the returned code and starts a 60-second countdown. Submitting
 * compares the typed code and number with the stored ones, then sends them to the presenter, whose
 * showCommitResult closes the dialog. The fields messageCode and codePhone carry state between the
 * request and the submit.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.contract.PhoneRegisterContract;
import com.qualenor.zdbplatform.presenter.PhoneResigterPresenter;
import com.qualenor.zdbplatform.ui.activity.ServeAgreementActivity;
import com.qualenor.zdbplatform.ui.activity.new20.PrivacyWebActivity;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class PhoneResigterDialog extends DialogFragment implements PhoneRegisterContract.View {
    ImageView mCloseIv;
    EditText mCodeEt;
    Button mButton;
    TextView mGetCodeTv;
    TextView mContentTv;
    EditText mPhoneEt;
    /**
     * Empty until a successful code reply arrives, so submit is refused until then.
     */
    String messageCode = "";
    /**
     * Number the current code was requested for; submit requires the field to still match it.
     */
    String codePhone;
    PhoneRegisterContract.Presenter mPresenter;


    String content;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(DialogFragment.STYLE_NO_TITLE);
        getDialog().getWindow().requestFeature(DialogFragment.STYLE_NO_TITLE);
        // Back and outside taps do not close the dialog; only the close icon or a commit result
        // does.
        getDialog().setCancelable(false);
        // The presenter is created before any listener exists, so every click that reaches it
        // finds it set.
        mPresenter = new PhoneResigterPresenter(this);
        View view = inflater.inflate(R.layout.pop_phone_view, container);
        ImageView imageView = view.findViewById(R.id.iv);
        TextView mGetPhoneTv = view.findViewById(R.id.tv_getphone);
        mContentTv = view.findViewById(R.id.tv_content);
        mCloseIv = view.findViewById(R.id.iv_close);
        mCodeEt = view.findViewById(R.id.et_verification_code);
        mButton = view.findViewById(R.id.btn);
        mGetCodeTv = view.findViewById(R.id.tv_getCode);
        mPhoneEt = view.findViewById(R.id.et_phone);
        view.findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                startActivity(new Intent(getActivity(), ServeAgreementActivity.class));
            }
        });

        view.findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                startActivity(new Intent(getActivity(), PrivacyWebActivity.class));
            }
        });

        mGetPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                requestPermissionsPhone();
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // The first branch catches both a missing code and a changed number before the
                // code itself is compared. For example, a code requested for 13800000000 is
                // refused if the field now reads 13900000000, even when the typed code is right.
                if (TextUtils.isEmpty(messageCode) || !mPhoneEt.getText().toString().equals(codePhone)) {
                    ToastUtil.ShortToast(getActivity(), "请先发送验证码");
                } else if (!messageCode.equals(mCodeEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请填写正确的验证码");
                } else {
                    submitData();
                }


            }
        });

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                dismiss();
            }
        });
        mGetCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // The empty check runs first, so the format check only sees non-empty text.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString()) || !MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请填写正确的手机号");
                } else {
                    getMessageCode();
                }

            }
        });


        return view;
    }

    public void getMessageCode () {
        // Clearing the old code before the request means a failed or pending request leaves submit
        // blocked.
        messageCode = "";
        codePhone = mPhoneEt.getText().toString();
        // With no token the one-argument request is used; otherwise the request uid is sent too.
        if (TextUtils.isEmpty(MoveHelper.getInstance().getToken())) {
            mPresenter.getMessageCode(mPhoneEt.getText().toString());
        } else {
            mPresenter.getMessageCode(mPhoneEt.getText().toString(), CommonUtils.getRequestUid());
        }


    }

    private void requestPermissionsPhone () {
        RxPermissions rxPermissions = RxPermissions.getInstance(getActivity());
        // Only a granted permission does anything; a denial leaves the field unchanged with no
        // message.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
            if (granted) {
                String phone = CommonUtils.getPhoneNumber(getActivity());
                if (!TextUtils.isEmpty(phone)) {
                    // Drops the country prefix, so "+8613800000000" becomes "13800000000" and can
                    // match the local format check.
                    mPhoneEt.setText(phone.replace("+86", ""));
                } else {
                    ToastUtil.ShortToast(getActivity(), "未获取到手机号,请填写");
                }
            }
        });
    }

    private void submitData () {
        HashMap<String, String> map = new HashMap<>();
        // The map keys are the request parameter names handed to the presenter; user_id comes from
        // the stored username.
        map.put("user_phone", mPhoneEt.getText().toString());
        map.put("codeval", mCodeEt.getText().toString());
        map.put("user_id", MoveHelper.getInstance().getUsername());
        mPresenter.commitInfoData(map);


    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
    }

    @Override
    public void onDetach () {
        super.onDetach();
    }

    @Override
    public void onStart () {
        super.onStart();

        Window window = getDialog().getWindow();
        // Applied after super.onStart, when the dialog window is showing, so the dialog spans the
        // screen width while its height wraps the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume () {
        super.onResume();
    }


    public void setString (String value) {
    }

    @Override
    public void checkMessageCode (MessageCodeBean content) {
        // The server marks success with the string "1"; any other value shows the server's message
        // instead.
        if (content.getSuccess().equals("1")) {
            messageCode = content.getVerification_code();
            // The timer runs 60000 ms and ticks every 1000 ms. Integer division shows the
            // remaining seconds, so 59500 ms shows "59s". The label stays unclickable until
            // onFinish restores it.
            CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick (long millisUntilFinished) {
                    mGetCodeTv.setText(millisUntilFinished / 1000 + "s");
                    mGetCodeTv.setClickable(false);
                }

                @Override
                public void onFinish () {
                    mGetCodeTv.setText("获取");
                    mGetCodeTv.setClickable(true);
                }
            };

            timer.start();
        } else {
            // On failure messageCode stays empty from getMessageCode, so submit keeps asking for a
            // code.
            ToastUtil.showMyToastCenter(getActivity(), content.getInfo());
        }
    }

    @Override
    public void showMessageCodeError () {
        ToastUtil.ShortToast(getActivity(), "获取验证码失败，请稍后重试");
    }

    @Override
    public void showCommitResult (ContentBean content) {
        // The dialog closes before the result is checked, so it closes on both success and
        // failure.
        dismiss();
        if (content.getSuccess().equals("1")) {
            // The number is saved locally only when the server reports success.
            MoveHelper.getInstance().setUserPhone(mPhoneEt.getText().toString());
        } else {
            ToastUtil.ShortToast(getActivity(), content.getInfo());
        }
    }

    @Override
    public void showCommitError () {
        // Unlike a commit result, a request error leaves the dialog open so the user can retry.
        ToastUtil.ShortToast(getActivity(), "更新失败，请稍后重试");
    }
}
