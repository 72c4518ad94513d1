/*
 * Screen for applying for a planting loan: it shows a remote background image, an intro panel
 * (mLinearLayout) with one action button, and a form panel (mFileInfoll) that collects name,
 * phone, address, use and amount. On each resume it asks the presenter for the user's loan status,
 * and showLoanResult picks the visible panel and the button label. The button's click then acts on
 * that label. commit() sends the filled form, and showCommitResult moves on to
 * LandLordBorrowMoneyActivity. The title bar's right action reports a share to the presenter and
 * posts a mini program card through the WeChat SDK.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.contract.LandLordLoanContract;
import com.qualenor.zdbplatform.presenter.LandLordLoanPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.HashMap;

public class LandLordLoanActivity extends BaseActivity implements LandLordLoanContract.view {
    private static final String TAG = LandLordLoanActivity.class.getSimpleName();

    /**
     * These fields are not private because the generated binder assigns them directly from the
     * same package.
     */
    @BindView(R.id.iv_lanlordloan)
    MyImageView mImageView;
    @BindView(R.id.ll_fileinfo)
    LinearLayout mFileInfoll;
    @BindView(R.id.ll1)
    LinearLayout mLinearLayout;
    @BindView(R.id.btn_submit)
    Button mButton;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_address)
    EditText mAddressEt;
    @BindView(R.id.et_usetype)
    EditText mTypeEt;
    @BindView(R.id.et_quota)
    EditText mQuatoEt;
    @BindView(R.id.tv_submit)//提交个人信息
            TextView mSubmitTv;
    @BindView(R.id.titlebar_landlordloan)
    TitleBar mTitleBar;
    @BindView(R.id.tv_agreement)
    TextView mAgreementTv;

    String bg_str = "https://files.farmapp.example/mp/images/landlordloanbg.png";
    /**
     * api is created only in initView and is used only by share(), so sharing relies on initView
     * having run.
     */
    IWXAPI api;//微信分享
    /**
     * mPresenter is used by onResume, commit() and uploadShareResult(), so initPresenter must run
     * before any of them.
     */
    LandLordLoanContract.presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_land_lord_loan;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LandLordLoanPresenter(this);
    }

    @Override
    protected void initView() {
        mImageView.setImageURL(bg_str);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        //点击按钮
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the state here, and showLoanResult sets it. "立即申请" swaps the intro
                // panel for the form. Every other label, such as "完善资料" or "缴纳服务费", opens the
                // borrow screen.
                if (mButton.getText().toString().contains("立即申请")) {
                    mFileInfoll.setVisibility(View.VISIBLE);
                    mLinearLayout.setVisibility(View.GONE);
                } else {
                    startActivity(new Intent(LandLordLoanActivity.this, LandLordBorrowMoneyActivity.class));
                }
            }
        });

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();

            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The agreement screen is opened with isSign false, type "plant" and empty strings
                // for every applicant field, so nothing typed into the form is passed along.
                startActivity(new Intent(LandLordLoanActivity.this, LoanAgreementActivity.class)
                        .putExtra("isSign", false)
                        .putExtra("apply_data_id", "")
                        .putExtra("type", "plant")
                        .putExtra("name", "")
                        .putExtra("idno", "")
                        .putExtra("address", "")
                        .putExtra("phone", "")
                        .putExtra("quota", "")
                        .putExtra("date", false)
                );
            }
        });

        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }


    /**
     * The share is reported to the server before the message is built or sent, so a report goes
     * out even if the send later does nothing.
     */
    private void share() {
        //上报分享结果
        uploadShareResult();
        //分享内容
        String shotcut = ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";

        // The path has no separator between the username and "15". For example, username "u1"
        // gives
        // "/page/login/login?redictToPage=/active/loans/zhongzhiloans/pages/zzdk/zzdk&recommend_info_id=u115".
        String urlData = "?redictToPage=/active/loans/zhongzhiloans/pages/zzdk/zzdk&recommend_info_id=" + MoveHelper.getInstance().getUsername() + "15";
        String url = "/page/login/login" + urlData;
        Log.e("shareurl", url);
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        String title = "【种植专享】利息低、放款快、政府补息、材料简单、银行直接放款！";
        msg.title = title;
        String des = "【种植专享】利息低、放款快、政府补息、材料简单、银行直接放款！";
        msg.description = des;

        Bitmap bmp;
        // An empty screenshot path falls back to the app logo resource, so a thumbnail source
        // always exists on this branch.
        if (!TextUtils.isEmpty(shotcut)) {
            bmp = BitmapFactory.decodeFile(shotcut);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }

        //按服务器地址选择小程序版本
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;

        } else {
            miniProgram.miniprogramType = 1;
        }


        // createScaledBitmap can return the same instance when no scaling is needed. The identity
        // check keeps the thumbnail from being recycled before it is encoded.
        Bitmap thumblogo = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        if (thumblogo != bmp) {
            bmp.recycle();
        }
        msg.thumbData = Util.bitmap2Bytes(thumblogo, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current time in milliseconds, which tells
        // successive requests apart.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The timeline scene posts the card to the user's moments feed rather than to a single
        // chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;


        api.sendReq(req);
    }

    private void uploadShareResult() {
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("user_id", MoveHelper.getInstance().getUsername());

        HashMap<String, String> jsonObject = new HashMap<>();
        jsonObject.put("redictToPage", "/active/loans/zhongzhiloans/pages/zzdk/zzdk");
        // This id has a "t" before the username. With username "u1", param_json becomes the JSON
        // text of {redictToPage: ".../zzdk", recommend_info_id: "tu115"}, and recommend_id below
        // is "u115".
        jsonObject.put("recommend_info_id", ("t" + MoveHelper.getInstance().getUsername() + "15"));

        hashMap.put("param_json", new Gson().toJson(jsonObject));
        hashMap.put("recommend_type", "15");
        hashMap.put("recommend_extend_three", "");
        hashMap.put("recommend_id", MoveHelper.getInstance().getUsername() + "15");

        mPresenter.getshare(hashMap);


    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond timestamp, and any other type is used as a
        // prefix to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    private void commit() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        // The checks run in form order and stop at the first empty field, so only one toast is
        // shown per tap. The map is filled and sent only when all five fields have text.
        if (TextUtils.isEmpty(mNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写姓名");
        } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写手机号");
        } else if (TextUtils.isEmpty(mAddressEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写地址");
        } else if (TextUtils.isEmpty(mTypeEt.getText())) {
            ToastUtil.ShortToast(this, "请先填写用途");
        } else if (TextUtils.isEmpty(mQuatoEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写额度");
        } else {
            stringHashMap.put("user_id", MoveHelper.getInstance().getUsername());
            stringHashMap.put("user_name", mNameEt.getText().toString());
            stringHashMap.put("user_phone", mPhoneEt.getText().toString());
            stringHashMap.put("user_addr", mAddressEt.getText().toString());
            stringHashMap.put("buss_id", "");
            stringHashMap.put("extend_one", mTypeEt.getText().toString());
            // buss_id is always empty and extend_two is a fixed label, so only the five form
            // fields and the user id vary between submissions.
            stringHashMap.put("extend_two", "农资类型");
            stringHashMap.put("quota", mQuatoEt.getText().toString());
            mPresenter.commitLoan(stringHashMap);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume refreshes the button after the user comes back from the borrow
        // or agreement screens.
        mPresenter.queryLoanResult(MoveHelper.getInstance().getUsername());
    }

    @Override
    public void showLoanResult(LoanContent object) {
        // A code other than "0" leaves the panels and the label unchanged and only shows the
        // server's info text.
        if (object.getContent().getCode().equals("0")) {
            if (object.getContent().getIs_apply().equals("1")) {
                mFileInfoll.setVisibility(View.GONE);
                mLinearLayout.setVisibility(View.VISIBLE);
                if (object.getContent().getApplyInfo() != null) {
                    // Label order: check_status "-1" means "完善资料". Otherwise, an empty id_back,
                    // rb_collective or hold_id_img also means "完善资料". After that,
                    // service_pay_status "0" means "缴纳服务费". Anything else means "已报名". If
                    // PlantloanApplyData is null, the flow falls straight through to "已报名".
                    if (object.getContent().getPlantloanApplyData() != null
                            && object.getContent().getPlantloanApplyData().getCheck_status().equals("-1")) {
                        mButton.setText("完善资料");
                    } else {
                        if (object.getContent().getPlantloanApplyData() != null) {
                            if (TextUtils.isEmpty(object.getContent().getPlantloanApplyData().getId_back())) {
                                mButton.setText("完善资料");
                                // These early returns skip setClickable(false), so the button
                                // stays usable and opens the borrow screen.
                                return;
                            }

                            if (TextUtils.isEmpty(object.getContent().getPlantloanApplyData().getRb_collective())) {
                                mButton.setText("完善资料");
                                return;
                            }
                            if (TextUtils.isEmpty(object.getContent().getPlantloanApplyData().getHold_id_img())) {
                                mButton.setText("完善资料");
                                return;
                            }

                            if (object.getContent().getApplyInfo().getService_pay_status().equals("0")) {
                                mButton.setText("缴纳服务费");
                                return;
                            }

                        }

                        mButton.setText("已报名");
                        // This is the only place in this class that makes the button not
                        // clickable.
                        mButton.setClickable(false);


                    }
                } else {
                    // Missing apply info is treated the same as not having applied: the intro
                    // panel is shown with the "立即申请" label.
                    mFileInfoll.setVisibility(View.GONE);
                    mLinearLayout.setVisibility(View.VISIBLE);
                    mButton.setText("立即申请");
                }

            } else {
                mFileInfoll.setVisibility(View.GONE);
                mLinearLayout.setVisibility(View.VISIBLE);
                mButton.setText("立即申请");
            }
        } else {
            ToastUtil.ShortToast(this, object.getContent().getInfo());
        }


    }

    @Override
    public void showCommitResult(Common common) {
        Log.d(TAG, "showCommitResult: ===" + common);
        if (common.getContent().getCode().equals("0")) {
            // This activity is not finished here, so returning from the borrow screen triggers
            // onResume and a fresh status query.
            startActivity(new Intent(LandLordLoanActivity.this, LandLordBorrowMoneyActivity.class));
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showCommitError() {
        ToastUtil.ShortToast(this, "提交失败，请稍后重试");
    }

    @Override
    public void showShareResult(Object object) {

    }
}
