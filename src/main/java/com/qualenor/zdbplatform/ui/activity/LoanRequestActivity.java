/*
 * Shows the loan sign-up screen and drives its one action button from the server's answer.
 * initPresenter asks the presenter for the user's profile and sign-up state, whose replies reach
 * this view as showData, which stores the user name and logs a visit, and showResult, which sets
 * the button's label and whether it can be clicked. Tapping the button opens LoanSubmitActivity.
 * The title bar's right button reports a share to the presenter, then posts a WeChat mini program
 * card to the timeline.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.bean.loanbean.MachineApplyDataBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.LoanRequstContract;
import com.qualenor.zdbplatform.presenter.LoanRequestPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.HashMap;

public class LoanRequestActivity extends BaseActivity implements LoanRequstContract.view {
    String url = "https://files.example/mp/collage/nongjijinrong713.jpg";
    @BindView(R.id.tv_submit_loan)
    TextView mLoanTV;
    @BindView(R.id.iv_iv)
    MyImageView mImageView;
    @BindView(R.id.titlebar2)
    TitleBar mTitleBar;
    LoanRequstContract.presenter mPresenter;
    IWXAPI api;
    /**
     * Set only in showData, so any activity record sent before that reply has a null user_name.
     */
    String userName;
    /**
     * One map is reused by every activeRecord call; each call overwrites the same five keys before
     * passing it to the presenter.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_loan_request;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoanRequestPresenter(this);
//首先请求本人的资料
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        mPresenter.getResult(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        // share sends its request through this handle; the final true asks the SDK to check the
        // app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    }

    @Override
    protected void initData() {
        mImageView.setImageURL(url);
    }


    /**
     * 上传用户操作记录
     */
    private void activeRecord(String doType) {
        // doType tells the actions apart: "2" is sent from showData when the profile arrives, "1"
        // when the button is tapped in its not-yet-applied state.
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("user_name", userName);
        map.put("do_type", doType);
        map.put("do_obj", "1");
        map.put("do_desc", "");
        mPresenter.activeRecord(map);
    }

    @Override
    protected void initClick() {
        mLoanTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label holds this text only in the not-applied state set at the end of
                // showResult; that path logs the tap and closes this screen, while labels such as
                // add loan info or pay service fee just open the submit screen on top.
                if (mLoanTV.getText().toString().contains("我要报名")) {
                    activeRecord("1");
                    startActivity(new Intent(LoanRequestActivity.this, LoanSubmitActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(LoanRequestActivity.this, LoanSubmitActivity.class));
                }

            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }


    private void share() {
        uploadShareResult();
        // When no screenshot path comes back (null or empty), the app logo is decoded as the
        // thumbnail instead.
        String path = ScreenShotUtil.getScreenShot(LoanRequestActivity.this);
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        wxMiniProgramObject.webpageUrl = "http://www.qq.com";
        wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";

        // The recommend id is the user name with "11" appended; for user name "u7" the path ends
        // in "&recommend_info_id=u711".
        String paramJson ="?redictToPage=/identity/frontdriver/pages/achineryFinancial/achineryFinancial&recommend_info_id="
                + MoveHelper.getInstance().getUsername() + "11";
        String shareUrl = "/page/login/login"+paramJson;
        Log.e("shareurl",shareUrl);
        wxMiniProgramObject.path = shareUrl;

        WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
        msg.title = "【机手专享】资料简单、审批快、利息低、银行直接放款！";
        msg.description = "【机手专享】资料简单、审批快、利息低、银行直接放款！";
        Bitmap bmp;
        if (!TextUtils.isEmpty(path)) {
            bmp = BitmapFactory.decodeFile(path);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // A server address containing "mserv" shares the released mini program; any other address
        // shares the test build.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
        }
        // createScaledBitmap can return the same bitmap when its size already matches 150×320, so
        // the source is recycled only when a new bitmap was made.
        Bitmap thumBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        if (thumBmp != bmp) {
            bmp.recycle();
        }
        msg.thumbData = Util.bitmap2Bytes(thumBmp, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "webpage" followed by the current milliseconds, so each share request gets
        // its own tag.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private void uploadShareResult() {
        // A local map, separate from the field that activeRecord reuses; for user "u7",
        // recommend_id becomes "u711" while the Gson string in param_json holds recommend_info_id
        // "tu711".
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> jsonObject = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        jsonObject.put("redictToPage", "/identity/frontdriver/pages/achineryFinancial/achineryFinancial");
        jsonObject.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + "11");
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", "11");
        map.put("recommend_extend_three", "");
        map.put("recommend_id", MoveHelper.getInstance().getUsername() + "11");

        mPresenter.getshare(map);
    }
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 根据报名状态设置按钮文字
     */
    @Override
    public void showResult(LoanContent content) {
        // Only code "0" counts as success; any other code shows the server's info text. is_apply
        // "1" means an application exists, and check_status "-1" sends the user back to add loan
        // info.
        if (content.getContent().getCode().equals("0")) {
            MachineApplyDataBean machineApplyData = content.getContent().getMachineApplyData();
            if (content.getContent().getIs_apply().equals("1")) {
                if (machineApplyData.getCheck_status().equals("-1")) {
                    mLoanTV.setText("添加贷款信息");
                    mLoanTV.setClickable(true);
                } else if (machineApplyData.getApply_type().equals("1")) {
                    if (TextUtils.isEmpty(machineApplyData.getId_back())) {
                        mLoanTV.setText("添加贷款信息");
                        mLoanTV.setClickable(true);
                    } else if (TextUtils.isEmpty(machineApplyData.getRb_collective())) {
                        mLoanTV.setText("添加贷款信息");
                        mLoanTV.setClickable(true);
                    } else if (TextUtils.isEmpty(machineApplyData.getHold_id_img())) {
                        mLoanTV.setText("添加贷款信息");
                        mLoanTV.setClickable(true);
                    } else if (content.getContent().getApplyInfo().getService_pay_status().equals("0")) {
                        mLoanTV.setText("缴纳服务费");
                        mLoanTV.setClickable(true);
                    } else {
                        mLoanTV.setText("已报名");
                        // With every image present and the fee status not "0", the button reads
                        // registered and stops taking clicks.
                        mLoanTV.setClickable(false);
                    }
                } else {
                    if (TextUtils.isEmpty(machineApplyData.getEnter_licen_img())) {
                        mLoanTV.setText("添加贷款信息");
                        mLoanTV.setClickable(true);
                    } else if (TextUtils.isEmpty(machineApplyData.getEnter_profile_img())) {
                        mLoanTV.setText("添加贷款信息");
                        mLoanTV.setClickable(true);
                    } else if (TextUtils.isEmpty(machineApplyData.getHold_id_img())) {
                        mLoanTV.setText("添加贷款信息");
                        mLoanTV.setClickable(true);
                    } else if (content.getContent().getApplyInfo().getService_pay_status().equals("0")) {
                        mLoanTV.setText("缴纳服务费");
                        mLoanTV.setClickable(true);
                    } else {
                        mLoanTV.setText("已报名");
                        mLoanTV.setClickable(false);
                    }
                }
            } else {
                mLoanTV.setText("我要报名> >");
                mLoanTV.setClickable(true);
            }
        } else {
            ToastUtil.ShortToast(LoanRequestActivity.this, content.getContent().getInfo());
        }
    }

    @Override
    public void showShareResult(Object success) {
    }

    @Override
    public void showData(UserInfoData userInfoData) {
        // The name is stored before activeRecord so that the visit record carries it.
        userName = userInfoData.getUser_name();
        activeRecord("2");
    }
}
