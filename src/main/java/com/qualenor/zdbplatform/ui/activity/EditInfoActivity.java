/*
 * Edits one field of the logged-in user's profile: the phone number, the name or a personal
 * description, chosen by the integer "tag" intent extra. The presenter fetches the user's info,
 * which supplies the unionid and the current phone text, and its callbacks report send-code,
 * word-filter and commit results back to this view. On save, the typed value goes into infoData
 * with user_id and unionid. Names pass the presenter's word filter first and are committed only
 * when it returns code "0"; the other modes commit directly. A phone change needs a code requested
 * through tv_getCode, and the code and the number are checked locally before committing.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.EditInfoContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.EditInfoPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

/**
 * @ClassName EditInfoActivity
 */
public class EditInfoActivity extends BaseActivity implements EditInfoContract.view {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.et_2)
    EditText et_2;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    /**
     * Request fields sent on commit, created in initData. Since pos is fixed for the activity,
     * repeated saves overwrite the same keys.
     */
    private HashMap<String, String> infoData;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv2)
    TextView mTv2;
    /**
     * Mode from the "tag" extra: 2 is phone, 3 is name, 7 is description. It is -1 when the extra
     * is absent; then initView changes nothing and save sends only user_id and unionid.
     */
    int pos;
    @BindView(R.id.bt_save)
    Button bt_save;
    EditInfoContract.presenter mPresenter;
    /**
     * Stays empty until showUserInfo replaces it, so a save before the user info arrives sends an
     * empty unionid.
     */
    String unionid = "";
    /**
     * Code returned by the server. It is set to null on each new request, so save's equals check
     * fails until the fresh code arrives.
     */
    String messageCode;
    /**
     * Number the code was requested for; save requires et_1 to still hold it.
     */
    String codePhone;
    CountDownTimer timer;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so any setup the base class runs during that call already
        // sees the mode.
        pos = getIntent().getIntExtra("tag", -1);
        Log.d("TAG", "onCreate: ==" + MoveHelper.getInstance().getUserPhone());
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditInfoPresenter(this);
        // The reply arrives in showUserInfo and fills unionid and the current-phone label.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        switch (pos) {
            case 2:
                titleBar.setTitle("更改手机号");
                mPhoneTv.setVisibility(View.VISIBLE);
                mTv2.setVisibility(View.VISIBLE);
                bt_save.setText("确定更改手机号");
                break;
            case 3:
                // INVISIBLE rather than GONE keeps the code row's space, so the layout does not
                // shift in the single-field modes.
                ll_2.setVisibility(View.INVISIBLE);
                titleBar.setTitle("更改姓名");
                et_1.setHint("请输入姓名");
                mPhoneTv.setVisibility(View.GONE);
                mTv2.setVisibility(View.GONE);
                break;
            case 7:
                ll_2.setVisibility(View.INVISIBLE);
                titleBar.setTitle("编辑个人说明");
                et_1.setHint("请输入个人说明");
                mTv2.setVisibility(View.GONE);
                mPhoneTv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData() {
        MyDbHelper dbHelper = new MyDbHelper();
        infoData = new HashMap<String, String>();

    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.bt_save, R.id.tv_getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                String data = et_1.getText().toString();
                MyDbHelper dbHelper = new MyDbHelper();
                if (pos == 3) {
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.ShortToast(getApplicationContext(), "姓名不能为空");
                        return;
                    } else {
                        infoData.put("user_name", data);
                    }
                } else if (pos == 2) {
                    if (TextUtils.isEmpty(data) || TextUtils.isEmpty(et_2.getText().toString())) {
                        ToastUtil.ShortToast(getApplicationContext(), "请输入正确的手机号码");
                        return;
                    } else {
                        // Both checks are needed. For example, if a code is requested for number A
                        // and et_1 is then edited to B, the code matches but B differs from
                        // codePhone, so the save is rejected.
                        if (!et_2.getText().toString().equals(messageCode) || !data.equals(codePhone)) {
                            ToastUtil.ShortToast(getApplicationContext(), "验证码不正确，请重新输入");
                            return;
                        }
                        infoData.put("user_phone", data);
                    }
                } else if (pos == 7) {
                    infoData.put("user_profile", data);
                }
                // Added in every mode, after the mode-specific field.
                infoData.put("user_id", MoveHelper.getInstance().getUsername());
                infoData.put("unionid", unionid);
                // Names are committed only after showFilterResult approves them.
                if (pos == 3) {
                    mPresenter.wordFliter(infoData.get("user_name"));
                } else {
                    mPresenter.commitInfoData(infoData);
                }
                break;
            case R.id.tv_getCode:
                // Clearing the old code stops it from validating the newly requested number.
                messageCode = null;
                codePhone = et_1.getText().toString();
                mPresenter.getMessageCode(codePhone);
                // Runs for 60 s with 1 s ticks and shows whole seconds by integer division, for
                // example 45500 ms shows "45s". Each tick keeps the button unclickable, and
                // onFinish restores it.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_getCode.setText(millisUntilFinished / 1000 + "s");
                        tv_getCode.setClickable(false);
                        tv_getCode.setBackground(getResources().getDrawable(R.drawable.bg_tab));
                        tv_getCode.setTextColor(getResources().getColor(R.color.text_black));
                    }

                    @Override
                    public void onFinish() {
                        tv_getCode.setText("获取验证码");
                        tv_getCode.setClickable(true);
                        tv_getCode.setBackground(getResources().getDrawable(R.drawable.bg_button));
                        tv_getCode.setTextColor(getResources().getColor(R.color.white));

                    }

                };
                timer.start();
                break;
        }

    }

    @Override
    public void checkMessageCode(MessageCodeBean content) {
        // The server marks success with "1"; any other value shows its info text and leaves
        // messageCode null.
        if (content.getSuccess().equals("1")) {
            messageCode = content.getVerification_code();
        } else {
            ToastUtil.ShortToast(this, content.getInfo());
        }
    }

    @Override
    public void showCommitResult(ContentBean content) {
        // Closes the screen only on success, so the user can correct the input after a refusal.
        if (content.getSuccess().equals("1")) {
            ToastUtil.ShortToast(getApplicationContext(), "更新成功");
            finish();
        } else {
            ToastUtil.ShortToast(getApplicationContext(), content.getInfo());
        }
    }

    @Override
    public void showCommitError() {
        ToastUtil.ShortToast(getApplicationContext(), "更新失败，请稍后重试");
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // Kept for later saves, which send it back as "unionid".
        unionid = userInfo.getUnionid();
        mPhoneTv.setText("当前手机号\n" + userInfo.getUser_phone());
    }

    @Override
    public void showFilterResult(Common common) {
        // Code "0" means the name passed the filter; the infoData built in onClick is then
        // committed unchanged.
        if (common.getContent().getCode().equals("0")) {

            mPresenter.commitInfoData(infoData);
        } else {
            // Shows the filter's reason, prefixed with the name label, and does not commit.
            ToastUtil.showMyToastCenter(this, "用户姓名" + common.getContent().getInfo());
        }
    }

    @Override
    public void showFilterError() {
        ToastUtil.ShortToast(getApplicationContext(), "更新失败，请稍后重试");
    }
}
