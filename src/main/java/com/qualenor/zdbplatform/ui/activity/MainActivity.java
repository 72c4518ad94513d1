/*
 * Hosts the app's main screen: a five-tab bottom bar of fragments, push and WeChat setup, an
 * update check, and the dialogs for phone verification and role selection. onCreate creates the
 * presenter and asks it for the current user's info. The presenter answers through the view
 * callbacks (showUserInfo, checkMessageCode, showCommitResult, showUpdateMain,
 * showAsyncUserResult, showUserPartnerInfo). Those callbacks fill fields such as unionid, phone,
 * code, isRead and idfinety, which the dialog click handlers read later. Login, role and phone
 * state are shared with the rest of the app through the MoveHelper singleton, so a change made
 * here is visible to every tab fragment.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjm.bottomtabbar.BottomTabBar;
import com.igexin.sdk.PushManager;
import com.jyn.vcview.VerificationCodeView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.ActivityCollector;
import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.asyncuser.AsyncUserContent;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderManage;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.update_info.UpdateInfo;
import com.qualenor.zdbplatform.bean.update_info.UpdateInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MainActivityContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.db.userinfo.UserInfo;
import com.qualenor.zdbplatform.presenter.MainAcitivityPresenter;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.PhoneResigterDialog;
import com.qualenor.zdbplatform.ui.fragment.MachinistHomeNewFragment;
import com.qualenor.zdbplatform.ui.fragment.MarketIndexFragment;
import com.qualenor.zdbplatform.ui.fragment.newfragment.NewFarmerCircleFragment;
import com.qualenor.zdbplatform.ui.fragment.newfragment.NewMainCopyFragment;
import com.qualenor.zdbplatform.ui.fragment.newmine3.NewMine3Fragment;
import com.qualenor.zdbplatform.ui.service.GeTuiIntentService;
import com.qualenor.zdbplatform.ui.service.GeTuiService;
import com.qualenor.zdbplatform.ui.service.MessageService;
import com.qualenor.zdbplatform.ui.view.ClearEditText;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.FlashHelper;
import com.qualenor.zdbplatform.utils.HttpActivityUtil;
import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.UpdateAppHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainActivity extends BaseActivity implements MainActivityContract.view {

    /**
     * Log tag derived from the class name.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * WeChat API handle, created in onCreate with the app id string and registration flag true.
     */
    IWXAPI api;
    /**
     * Bound by Butter Knife. Tab indices are 0 shop, 1 farmer circle, 2 market, 3 farm service, 4
     * mine, and setCurrentTab/setCheckIndex use those numbers.
     */
    @BindView(R.id.bottombar_main)
    BottomTabBar bottombar1;
    public List<Fragment> mFragments;
    /**
     * Created again each time showRigsterDialog runs; the voice icon click replays this same
     * instance.
     */
    MediaPlayer mediaPlayer;

    /**
     * Preferences file "cdsoft_info"; showAsyncUserResult writes the synced phone under
     * "userphone".
     */
    SharedPreferences sp;
    private MessageService mService;
    private boolean mBound = false;
    private boolean isNew = false;

    /**
     * Filled by showData for type "100" (banners) and "200" (activities) and read by fragments
     * through the getters. This class only clears and refills these lists and never replaces them,
     * so a reference taken earlier still sees new data.
     */
    List<PictureInfoBean> banners = new ArrayList<>();
    List<PictureInfoBean> activitys = new ArrayList<>();

    private PopupWindow popupWindow = null;
    EditText et_verification_code_popuwindow;
    TextView tv_getCode_popuwindow;
    View view;

    /**
     * Role picked in the register dialog: "1" for machinist, "2" for landlord. While it is empty,
     * the register button refuses to submit and flashes both choices.
     */
    String user_identity = "";
    View mView, mAsyncUerView, mNewView;
    EditText mRegisterNameEt, mRegisterPhoneEt, mVerificationEt, mPhoneEt;
    Button mButton;
    RadioGroup mRadioGroup, mRadioGroupNew;
    RadioButton mMachistRb, mLandLordRb, rb_farmer_new, rb_machine_new;
    LinearLayout mVerification_codeLL, mLinearLayout10;
    UserInfo mUserInfo;
    Button mSubmitBtnNew;
    AlertDialog mAlertDialog, mAlertDialogNew, mNextAlertDialog, mAsyncAlertDialog;
    /**
     * Static double-back flag. The first back press sets it, and handler resets it 2000 ms later.
     */
    private static boolean isExit = false;
    MainActivityContract.presenter mPresenter;
    TextView mInfoTv, mGetMessAgeCodeTv, mAgreementTv;
    Button mGetCodeBtn;
    VerificationCodeView mCodeView;
    CheckBox mCheckBox, mAgreementCb;
    View mNextView;
    MyDbHelper myDbHelper;
    private CompositeSubscription mSubscription;
    Button mUpdatePhoneBtn;
    CountDownTimer timer;
    /**
     * Filled from showUserInfo. Every request map includes it only when it is non-empty.
     */
    String unionid = null;
    /**
     * Picks the action of the register button: true calls updateUserMain, false calls asyncUser,
     * which also checks a verification code.
     */
    boolean isRegister = true;
    /**
     * SMS code returned by the server in checkMessageCode. The code view in showNewAlert compares
     * the user's input against it.
     */
    String code;
    /**
     * Phone number on record from showUserInfo. showNext sends it when the phone-entry dialog was
     * never built.
     */
    String phone;
    /**
     * Compared with the typed code in asyncUser. A mismatch blocks the sync request.
     */
    String verificationCode = "";
    ClearEditText mPhoneEtNew;
    /**
     * Set only in showUserInfo, and only when the user has no phone on record. In showUpdateMain,
     * true selects the "phone updated" toast instead of the success dialog.
     */
    boolean isRead = false;
    /**
     * Role from the second registration step: "2" planter, "1" machinist. On success it is mapped
     * inversely into MoveHelper's id: "1" becomes 2 and anything else becomes 1.
     */
    String idfinety = "2";//默认为种植户
    View contentView;
    boolean isSuperPartner = false;
    /**
     * Set by mHandler message 2. Once true, onStart stops scheduling its delayed task.
     */
    boolean isUpload = false;
    String tag = null;
    boolean isWx = false;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {

        //个推
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiService.class);
        //个推
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);

        // Font preference 1 selects the small text style and 2 the large. Any other value keeps
        // the manifest theme. setTheme must run before any content view is set, which is why this
        // precedes super.onCreate.
        int font = MoveHelper.getInstance().getFont();
        if (1 == font) {
            setTheme(R.style.Default_TextSize_Small);
        } else if (2 == font) {
            setTheme(R.style.Default_TextSize_Large);
        }

        // Collects the getPayList subscriptions.
        mSubscription = new CompositeSubscription();
        sp = getSharedPreferences("cdsoft_info", MODE_PRIVATE);
        // The three dialog layouts are inflated once and reused. showRigsterDialog,
        // showAsyncUserDialog and showNewAlert attach these same instances instead of inflating
        // new ones.
        mView = LayoutInflater.from(this).inflate(R.layout.layout_rigster_new, null, false);
        mAsyncUerView = LayoutInflater.from(this).inflate(R.layout.layout_sync_user, null, false);
        mNewView = LayoutInflater.from(this).inflate(R.layout.register_user_new, null, false);

        myDbHelper = new MyDbHelper();

        Log.d(TAG, "initPresenter: ==" + MoveHelper.getInstance().getUsername());
        // The presenter is created before super.onCreate and immediately requests user info with
        // type "2". The reply lands in showUserInfo and sets unionid, phone and isRead for the
        // dialogs.
        mPresenter = new MainAcitivityPresenter(this);
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername(), "2");

        Log.d(TAG, "onCreate: ==" + MoveHelper.getInstance().getIsWX());

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        HttpActivityUtil.getInstance().init();
        // Called last, after theme, presenter and HTTP helpers are ready.
        super.onCreate(savedInstanceState);
    }

    /**
     * Ends the double-back window: when the delayed message from exit arrives, a later back press
     * only shows the toast again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to exit() and super is skipped, so the default back handling never closes
        // this screen on the first press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: a press at 0 s shows the toast and arms isExit, and a second press at 1.5 s quits.
     * A second press at 2.5 s finds the flag already cleared by the 2000 ms message and only shows
     * the toast again. Quitting finishes this activity, clears every collected activity, and
     * closes the application's socket and timer.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一退出程序", Toast.LENGTH_SHORT).show();
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            ActivityCollector.removeAllActivity();
            BaseApplication.instances.closeSocket();
            BaseApplication.instances.cancleTimer();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected int initLayout() {
        // Layout the base class inflates for this screen.
        return R.layout.activity_main;
    }

    @Override
    protected void initPresenter() {
    }

    private void getContracts() {
    }

    public Activity getInstance() {
        return this;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initView() {
        // The tab bar is built here and again in showUserPartnerInfo once partner status is known.
        showPage();
    }

    /**
     * Phone verification dialog. The agreement box must be ticked and the number must pass
     * MatchUtil.isMobileNO before an SMS is requested. After that the phone input is swapped for
     * the code view until the 60 s countdown ends. A completed code equal to the server's code
     * dismisses the dialog and commits phone, code and unionid.
     */
    private void showNewAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mNewView);
        mPhoneEtNew = mNewView.findViewById(R.id.et_phone);
        mInfoTv = mNewView.findViewById(R.id.tv_info);
        mCodeView = mNewView.findViewById(R.id.code);
        mLinearLayout10 = mNewView.findViewById(R.id.ll10);
        mGetCodeBtn = mNewView.findViewById(R.id.btn_getcode);
        mAgreementCb = mNewView.findViewById(R.id.cb_agreement);
        mAgreementTv = mNewView.findViewById(R.id.tv_agreement);
        mAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ServeAgreementActivity.class));
            }
        });
        mGetCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement check runs before the number check, so an unticked box blocks even
                // a valid number.
                if (!mAgreementCb.isChecked()) {
                    ToastUtil.ShortToast(MainActivity.this, "请阅读并同意我们的服务协议");
                    return;
                }
                if (MatchUtil.isMobileNO(mPhoneEtNew.getText().toString())) {
                    // The SMS request is asynchronous. The code to match arrives later in
                    // checkMessageCode, and the UI switches to code entry right away.
                    mPresenter.getMessageCode(mPhoneEtNew.getText().toString());
                    mInfoTv.setText("短信已发送至" + mPhoneEtNew.getText().toString());
                    mInfoTv.setVisibility(View.VISIBLE);
                    mCodeView.setVisibility(View.VISIBLE);
                    mLinearLayout10.setVisibility(View.GONE);
                    mPhoneEtNew.setVisibility(View.GONE);

                    // 60000 ms total with 1000 ms ticks. The label shows whole seconds left, for
                    // example 59999 ms gives 59. The button stays unclickable until onFinish
                    // restores the phone input and button style.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long mill = millisUntilFinished / 1000;
                            mGetCodeBtn.setText("(" + mill + ")秒后重新获取短信验证");
                            mGetCodeBtn.setClickable(false);
                            mGetCodeBtn.setBackground(getResources().getDrawable(R.drawable.bg_tab2));
                            mGetCodeBtn.setTextColor(Color.parseColor("#333334"));
                        }

                        @Override
                        public void onFinish() {
                            mGetCodeBtn.setText("重新获取短信验证码");
                            mInfoTv.setVisibility(View.INVISIBLE);
                            mGetCodeBtn.setClickable(true);
                            mPhoneEtNew.setVisibility(View.VISIBLE);
                            mCodeView.setVisibility(View.GONE);
                            mLinearLayout10.setVisibility(View.VISIBLE);
                            mGetCodeBtn.setBackground(getResources().getDrawable(R.drawable.bg_button));
                            mGetCodeBtn.setTextColor(getResources().getColor(R.color.white));
                        }
                    };
                    timer.start();

                } else {
                    ToastUtil.ShortToast(MainActivity.this, "请输入正确的手机号");
                }
            }
        });
        mAlertDialogNew = builder.create();
        mAlertDialogNew.setCancelable(false);
        mAlertDialogNew.show();
        mCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {

            }

            @Override
            public void onComplete(View view, String content) {
                // When no SMS reply has arrived yet, code is null and equals returns false, so any
                // input is rejected as wrong.
                if (content.equals(code)) {
                    mAlertDialogNew.dismiss();
                    if (isRead) {
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_phone", mPhoneEtNew.getText().toString());
                    map.put("codeval", code);
                    map.put("unionid", unionid);
                    mPresenter.commitInfoData(map);
                } else {
                    ToastUtil.ShortToast(MainActivity.this, "验证码错误");
                }
            }
        });
    }

    /**
     * Second registration step for choosing a role. Unlike the other dialogs it inflates a fresh
     * view on every call. Submitting commits role, user id, read flag and phone, and the answer
     * arrives in showCommitResult.
     */
    private void showNext() {
        mNextView = LayoutInflater.from(this).inflate(R.layout.alert_regiseter_next, null, false);
        mRadioGroupNew = mNextView.findViewById(R.id.rg_rolenew);
        rb_farmer_new = mNextView.findViewById(R.id.rb_farmer_new);
        rb_machine_new = mNextView.findViewById(R.id.rb_machine_new1);
        mSubmitBtnNew = mNextView.findViewById(R.id.btn_submit);

        ForegroundColorSpan span3 = new ForegroundColorSpan(Color.parseColor("#ff4c71c1"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#ff4c71c1"));
        // The title "我是种植户" occupies indices 0 to 4 and index 5 is the newline. The title gets
        // 1.5x size and colour, and the tagline from index 6 to the end keeps normal size with the
        // same colour.
        Spannable spanStr = new SpannableString("我是种植户\n贴息贷款 贴补政策 折扣农资");
        spanStr.setSpan(new RelativeSizeSpan(1.5f), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new RelativeSizeSpan(1.0f), 6, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(0, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(span3, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(span2, 6, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same layout as spanStr: a five-character title, a newline at 5, and the tagline from 6.
        Spannable spanStr1 = new SpannableString("我是农机手\n跨区作业 农机找活");
        spanStr1.setSpan(new RelativeSizeSpan(1.5f), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(new RelativeSizeSpan(1.0f), 6, spanStr1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(0, 0, spanStr1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(span3, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(span2, 6, spanStr1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        rb_farmer_new.setText(spanStr);
        rb_machine_new.setText(spanStr1);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mNextView);
        mNextAlertDialog = builder.create();
        mNextAlertDialog.show();
        mNextAlertDialog.setCancelable(false);
        mRadioGroupNew.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons change idfinety, so with no selection the default "2"
                // is submitted.
                switch (checkedId) {
                    case R.id.rb_farmer_new:
                        idfinety = "2";
                        break;
                    case R.id.rb_machine_new1:
                        idfinety = "1";

                        break;
                }
            }
        });
        mSubmitBtnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("user_identity", idfinety);
                map.put("user_id", MoveHelper.getInstance().getUsername());
                map.put("is_read", "1");
                // mPhoneEtNew stays null unless showNewAlert ran in this instance. In that case
                // the phone on record from showUserInfo is sent instead.
                if (mPhoneEtNew == null) {
                    map.put("user_phone", phone);
                } else {
                    map.put("user_phone", mPhoneEtNew.getText().toString());
                }

                // unionid is added only when it is non-empty, so an empty value is never sent.
                if (!TextUtils.isEmpty(unionid)) {
                    map.put("unionid", unionid);
                }
                mPresenter.commitInfoData(map);
            }
        });
        mNextView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNextAlertDialog != null && mNextAlertDialog.isShowing()) {
                    mNextAlertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the five tabs against a 1080x1920 design size with 60x60 icons. The starting tab is
     * then overridden: shop (0) when a watched shop id is set and not "0", otherwise market (2).
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showPage() {

        bottombar1.init(getSupportFragmentManager(), 1080, 1920)
                .setImgSize(60, 60)
                .addTabItem("门店", R.drawable.shop_selected, R.drawable.shop_unselected, NewMainCopyFragment.class)
                .addTabItem("农人圈", R.drawable.new_farmer_circle_selected, R.drawable.new_farmer_circle_unselected, NewFarmerCircleFragment.class)
                .addTabItem("集市", R.drawable.market_selected, R.drawable.market_unselected, MarketIndexFragment.class)
                .addTabItem("农服", R.drawable.nongfu_selected, R.drawable.nongfu_unselected, MachinistHomeNewFragment.class)
                .addTabItem("我的", R.drawable.mine_selected, R.drawable.mine_unselected, NewMine3Fragment.class)
                .setCurrentTab(2)
                .setOnTabChangeListener(new BottomTabBar.OnTabChangeListener() {
                    @Override
                    public void onTabChange(int position, String name, View view) {
                        // Selecting the "mine" tab without a stored username opens the login
                        // screen. The tab switch itself is not cancelled.
                        if (position == 4 && TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        }
                    }
                });

        if (!TextUtils.isEmpty(MoveHelper.getInstance().getWatchedShopId()) && !MoveHelper.getInstance().getWatchedShopId().equals("0")) {
            bottombar1.setCurrentTab(0);
        } else {
            bottombar1.setCurrentTab(2);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-applies any "position" extra on every resume, because the intent's extra stays on the
        // intent.
        getIntentData();
        if (TextUtils.isEmpty(MoveHelper.getInstance().getUserPhone()) && !TextUtils.isEmpty(MoveHelper.getInstance().getUserPhone())) {
            PhoneResigterDialog dialog = new PhoneResigterDialog();
            dialog.show(getSupportFragmentManager(), "phone");
        }

        // Asks on every resume while notifications are disabled. "Yes" is the left button and
        // opens the system settings.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            final BaseDialog baseDialog = new BaseDialog();
            baseDialog.setInfo("提示", "您没有打开通知权限,是否去打开", "是", "否", new BaseDialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    Intent localIntent = new Intent();
                    // From Android 8.0 the app details page is opened by package URI. Older
                    // versions use the notification settings action with package name and uid
                    // extras.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // android 8.0及以上：打开应用详情页
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    } else {
                        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        localIntent.putExtra("app_package", getPackageName());
                        localIntent.putExtra("app_uid", getApplicationInfo().uid);
                    }
                    startActivity(localIntent);
                    baseDialog.dismiss();
                }

                @Override
                public void onRightButtonClick() {
                    baseDialog.dismiss();
                }
            });
            baseDialog.show(getSupportFragmentManager(), "base");
        }

    }

    /**
     * Lets fragments switch the bottom tab by index.
     */
    public void setCheckIndex(int pos) {
        bottombar1.setCurrentTab(pos);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntentData and later resumes read the new extras
        // instead of the launching intent.
        setIntent(intent);
        getIntentData();
    }


    /**
     * Only position 4 ("mine") or 0 (shop) switches tabs. A missing extra reads as -1, and it or
     * any other value leaves the current tab unchanged.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        Log.d(TAG, "onNewIntent: ===" + getIntent().getIntExtra("position", -1));
        if (getIntent().getIntExtra("position", -1) == 4) {
            bottombar1.setCurrentTab(4);
        } else if (getIntent().getIntExtra("position", -1) == 0) {
            bottombar1.setCurrentTab(0);
        }
    }

    @Override
    protected void initData() {
        // The update check is skipped in debug builds.
        if (!CommonUtils.isDebugApp(this)) {
            checkUpdate();
        }
    }


    public void setBottomIconShow(final boolean isShow) {

    }

    @Override
    protected void initClick() {

    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // Sends version type "3" and the installed versionName as GET parameters. The versionName
        // falls back to "0.0.0" if the package lookup throws. Downloads go to the root of external
        // storage.
        String url = "https://update.example/app/1/version/patch/new";
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        Map<String, String> params = new HashMap<String, String>();
        String versionIds = "0.0.0";
        String versionTypes = "3";
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionIds = packageInfo.versionName;
        } catch (Exception e) {

        }
        params.put("versionType", versionTypes);
        params.put("versionId", versionIds);

        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(this)
                .setHttpManager(new UpdateAppHttpUtil())
                .setUpdateUrl(url).setPost(false)
                .setParams(params)
                .setTargetPath(path)
                .dismissNotificationProgress()
                .build().checkNewApp(new UpdateCallback() {

            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                Log.e("update", json);
                UpdateAppBean updateAppBean = new UpdateAppBean();
                try {
                    // A message of "2" maps the full-app fields (AppVersion*) and any other
                    // message maps the patch fields. A forcedUpdate of 1 makes the update
                    // mandatory. A null content leaves the bean unfilled.
                    UpdateInfo update = new Gson().fromJson(json, UpdateInfo.class);
                    UpdateInfoBean content = update.getContent();
                    if (update.getMessage().equals("2")) {
                        if (content != null) {
                            updateAppBean
                                    .setUpdate("Yes")
                                    .setNewVersion(content.getAppVersionName())
                                    .setApkFileUrl(content.getAppVersionUrl())
                                    .setUpdateLog(content.getAppVersionInfo())
                                    .setTargetSize(content.getAppVersionSize() / 1024 + "Mb")
                                    .setConstraint(content.getForcedUpdate() == 1 ? true : false);
                        }
                    } else {
                        if (content != null) {
                            updateAppBean
                                    .setUpdate("Yes")
                                    .setNewVersion(content.getNewVersionId())
                                    .setApkFileUrl(content.getPatchUrl())
                                    .setUpdateLog(content.getPatchInfo())
                                    .setTargetSize(content.getPatchSize() / 1024 + "Mb")
                                    .setConstraint(content.getForcedUpdate() == 1 ? true : false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return updateAppBean;
            }

            @Override
            protected void noNewApp(String error) {
                super.noNewApp(error);
                Log.d(TAG, "noNewApp: ==" + error);
            }

            //网络请求之前
            @Override
            public void onBefore() {
            }

            //网路请求之后
            @Override
            public void onAfter() {
            }

        });

    }


    @Override
    public void showError() {

    }


    //首页信息展示
    @Override
    public void showData(PictureInfo data, final String typeId) {

        // Type "100" refills the banner list and "200" the activity list. Null data or an unknown
        // type leaves both lists unchanged.
        switch (typeId) {


            //banner信息数据
            case "100":
                if (data != null) {
                    final List<PictureInfoBean> content = data.getContent();
                    banners.clear();
                    banners.addAll(content);
                }
                break;
            //活动页面数据
            case "200":
                if (data != null) {
                    final List<PictureInfoBean> content = data.getContent();
                    activitys.clear();
                    activitys.addAll(content);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void checkMessageCode(MessageCodeBean content) {
        // Success "1" stores the server's code for the comparison in showNewAlert. Otherwise the
        // server's info text is shown.
        if (content.getSuccess().equals("1")) {
            ToastUtil.ShortToast(this, "验证码发送成功");
            code = content.getVerification_code();
        } else {
            ToastUtil.ShortToast(this, content.getInfo());
        }
    }

    @Override
    public void showCommitResult(ContentBean content) {
        // On success the typed phone is stored in MoveHelper if the phone dialog was built. If the
        // role dialog is open, this is the role step: it is closed, idfinety is mapped to the
        // MoveHelper id, and the success dialog is shown. Otherwise the reply was for the phone
        // commit and only a toast is shown.
        if (content.getSuccess().equals("1")) {
            if (mPhoneEtNew != null) {
                MoveHelper.getInstance().setUserPhone(mPhoneEtNew.getText().toString());
            }
            if (mNextAlertDialog != null && mNextAlertDialog.isShowing()) {
                mNextAlertDialog.dismiss();
                if (idfinety.equals("1")) {//农机手
                    MoveHelper.getInstance().setId(2);

                } else {
                    MoveHelper.getInstance().setId(1);

                }
                showBaseDialog();
            } else {
                ToastUtil.ShortToast(this, "手机号更新成功");
            }
        } else {
            ToastUtil.ShortToast(this, content.getInfo());
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // isRead changes only when the user has no phone on record: it becomes true when is_read
        // is anything other than "1". With a phone present, the previous value is kept.
        unionid = userInfo.getUnionid();
        phone = userInfo.getUser_phone();
        Log.d(TAG, "showUserInfo: ===" + userInfo.getIs_read());
        if (TextUtils.isEmpty(userInfo.getUser_phone())) {
            if (!userInfo.getIs_read().equals("1")) {
                isRead = true;
            } else {
                isRead = false;
            }
        } else {
            if (userInfo.getIs_read().equals("1")) {
            }
        }
    }

    @Override
    public void showUpdateMain(Common obj) {
        // Code "0" means success. An open role dialog is handled like showCommitResult. Otherwise
        // isRead picks a toast, and a false isRead shows the success dialog.
        if (obj.getContent().getCode().equals("0")) {
            if (mNextAlertDialog != null && mNextAlertDialog.isShowing()) {
                mNextAlertDialog.dismiss();
                if (idfinety.equals("1")) {//农机手
                    MoveHelper.getInstance().setId(2);

                } else {
                    MoveHelper.getInstance().setId(1);

                }
                showBaseDialog();
            } else if (isRead) {
                ToastUtil.ShortToast(this, "手机号更新成功");
            } else {
                showBaseDialog();
            }

        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showAsyncUserResult(AsyncUserContent object) {
        // On code "0" the register dialog closes. A returned user has its identity, id and phone
        // copied into MoveHelper, and the phone is also written synchronously to preferences. The
        // identity must be numeric for parseInt.
        if (object.getContent().getCode().equals("0")) {
            mAlertDialog.dismiss();
            ToastUtil.ShortToast(this, object.getContent().getInfo());
            if (object.getContent().getUser() != null) {
                MoveHelper.getInstance().setId(Integer.parseInt(object.getContent().getUser().getUser_identity()));
                MoveHelper.getInstance().setUsername(object.getContent().getUser().getUser_id());
                sp.edit().putString("userphone", object.getContent().getUser().getUser_phone()).commit();
                MoveHelper.getInstance().setUserPhone(object.getContent().getUser().getUser_phone());
            }

        } else {
            ToastUtil.ShortToast(this, object.getContent().getInfo());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void showUserPartnerInfo(SuperPartnerContent content) {
        // A non-null partner sets both the MoveHelper flag and the local flag and stores the
        // partner id. The tab bar is then rebuilt and the unread message count requested.
        if (content.getContent().getPartner() != null) {
            MoveHelper.getInstance().setIsSuperPartner(true);
            isSuperPartner = true;
            MoveHelper.getInstance().setSuperPartnerId(content.getContent().getPartner().getPartner_id());
        } else {
            MoveHelper.getInstance().setIsSuperPartner(false);
            isSuperPartner = false;
        }
        showPage();
        mPresenter.getMessage(MoveHelper.getInstance().getUsername());
    }

    @Override
    public void showCollectionResult(Object obj) {

    }

    @Override
    public void updataView(MessageNum data) {
        int totalNum = 0;
        try {
            // The unread count falls back to 0 when it is missing or not a number.
            totalNum = Integer.parseInt(data.getContent().getNeedReadCount());
        } catch (Exception e) {

        }

    }


    /**
     * Confirmation dialog. "Got it" finishes and restarts this activity with the same intent, so
     * every tab rebuilds with the new role and phone.
     */
    private void showBaseDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_rigster_success, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog mSuccessAlertDialog = builder.create();
        mSuccessAlertDialog.show();
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSuccessAlertDialog.dismiss();
                Intent intent = getIntent();
                finish();
                startActivity(intent);


            }
        });
    }

    /**
     * Attaches the shared mAsyncUerView each call instead of inflating a new view.
     */
    private void showAsyncUserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mAsyncUerView);
        mAsyncAlertDialog = builder.create();
        mAsyncAlertDialog.show();
    }

    /**
     * Plays a voice prompt when the dialog opens. The phone field is prefilled and locked unless
     * isEditable is true. Validation and submission happen in the register button handler.
     */
    private void showRigsterDialog(String phoneNum, final boolean isEditable) {
        Log.d(TAG, "showRigsterDialog: ======1");
        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.voice_select_user_type);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mView);
        mRegisterNameEt = mView.findViewById(R.id.et_register_name);
        mRegisterPhoneEt = mView.findViewById(R.id.et_register_phone);
        mVerification_codeLL = mView.findViewById(R.id.ll_code);
        mVerificationEt = mView.findViewById(R.id.et_register_verificationcode);
        if (isEditable) {
            mRegisterPhoneEt.setText(phoneNum);
            mRegisterPhoneEt.setEnabled(true);
        } else {
            mRegisterPhoneEt.setText(phoneNum);
            mRegisterPhoneEt.setEnabled(false);
        }
        mRadioGroup = mView.findViewById(R.id.rg);
        mButton = mView.findViewById(R.id.btn_register);
        mMachistRb = mView.findViewById(R.id.rb_machist);
        mLandLordRb = mView.findViewById(R.id.rb_landlord);
        // The three-character title (indices 0 to 2) gets 1.8x size. Index 3 is the newline, and
        // the tagline span covers indices 4 to 7.
        Spannable spanStr = new SpannableString("找农活\n我是机手");
        spanStr.setSpan(new RelativeSizeSpan(1.8f), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new RelativeSizeSpan(1.0f), 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(0, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Spannable spanStr1 = new SpannableString("找农机\n我是种植户");
        spanStr1.setSpan(new RelativeSizeSpan(1.8f), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(new RelativeSizeSpan(1.0f), 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(0, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ImageView imageView = mView.findViewById(R.id.iv1);
        Glide.with(this).load(R.mipmap.voice).into(imageView);
        mMachistRb.setText(spanStr);
        mLandLordRb.setText(spanStr1);

        mAlertDialog = builder.create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_landlord:
                        user_identity = "2";
                        break;
                    case R.id.rb_machist:
                        user_identity = "1";
                        break;
                }
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no role chosen, message 0 starts both buttons flashing and the task posts
                // message 1 after 3000 ms to stop them. The task runs on the Timer's thread, so it
                // goes through mHandler to reach the UI thread.
                final TimerTask task = new TimerTask() {
                    public void run() {
                        mHandler.sendEmptyMessage(1);
                    }
                };
                final Timer timer = new Timer();
                if (isRegister) {
                    if (TextUtils.isEmpty(user_identity)) {
                        ToastUtil.ShortToast(MainActivity.this, "请先选择身份");
                        mHandler.sendEmptyMessage(0);
                        timer.schedule(task, 3000);

                    } else {
                        updateUserMain();
                    }
                } else {
                    if (TextUtils.isEmpty(user_identity)) {
                        ToastUtil.ShortToast(MainActivity.this, "请先选择身份");
                        mHandler.sendEmptyMessage(0);
                        timer.schedule(task, 3000);
                    } else {
                        asyncUser();
                    }
                }


            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the prompt only when it is not already playing, so repeated taps do not
                // overlap.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();

                }
            }
        });
    }

    /**
     * Main-thread switch for the register dialog: 0 starts flashing both role buttons, 1 stops it,
     * and 2 sets isUpload.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    FlashHelper.getInstance().startFlick(mLandLordRb);
                    FlashHelper.getInstance().startFlick(mMachistRb);
                    break;
                case 1:
                    FlashHelper.getInstance().stopFlick(mLandLordRb);
                    FlashHelper.getInstance().stopFlick(mMachistRb);
                    break;
                case 2:
                    isUpload = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Checks run in a fixed order (role, name, phone, code presence, code match), and only the
     * first failing one is toasted. Unlike updateUserMain, the user id goes under
     * "current_user_id" and a sync type of "1" is added.
     */
    private void asyncUser() {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(user_identity)) {
            ToastUtil.ShortToast(this, "请先选择身份");
        } else if (TextUtils.isEmpty(mRegisterNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写姓名");
        } else if (TextUtils.isEmpty(mRegisterPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写手机号");
        } else if (TextUtils.isEmpty(mVerificationEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写验证码");
        } else if (!verificationCode.equals(mVerificationEt.getText().toString())) {
            ToastUtil.ShortToast(this, "验证码不正确");
        } else {
            map.put("user_identity", user_identity);
            map.put("current_user_id", MoveHelper.getInstance().getUsername());
            map.put("user_phone", mRegisterPhoneEt.getText().toString());
            map.put("user_name", mRegisterNameEt.getText().toString());
            map.put("sysncType", "1");
            if (!TextUtils.isEmpty(unionid)) {
                map.put("unionid", unionid);
            }
            mPresenter.asyncUser(map);
        }
    }

    /**
     * Same checks as asyncUser minus the verification code. The user id is sent as "user_id".
     */
    private void updateUserMain() {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(user_identity)) {
            ToastUtil.ShortToast(this, "请先选择身份");
        } else if (TextUtils.isEmpty(mRegisterNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写姓名");
        } else if (TextUtils.isEmpty(mRegisterPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写手机号");
        } else {
            map.put("user_identity", user_identity);
            map.put("user_id", MoveHelper.getInstance().getUsername());
            map.put("user_phone", mRegisterPhoneEt.getText().toString());
            map.put("user_name", mRegisterNameEt.getText().toString());
            if (!TextUtils.isEmpty(unionid)) {
                map.put("unionid", unionid);
            }
            mPresenter.updateUserMain(map);
        }
    }


    /**
     * Returns the live list that showData refills.
     */
    public List<PictureInfoBean> getBannerList() {
        return banners;
    }

    public List<PictureInfoBean> getActivitysInfo() {
        return activitys;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // With the build not a debug build and isUpload still false, onStart schedules a one-shot
        // task 2000 ms later on a new Timer thread.
        if (MoveHelper.getInstance().getId() == 1) {
        }
        if (!CommonUtils.isDebugApp(this) && !isUpload) {
            final TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    getContracts();
                }
            };
            Timer timer = new Timer();
            timer.schedule(task, 2000);
        }
    }
    /**
     * Current pay reminder. It is kept so showPayDialog can close a visible one before creating
     * another.
     */
    BaseDialog payDialog;

    /**
     * The request runs on a new thread and results are delivered on the main thread to
     * showOrderList. Errors are ignored. The subscription is added to mSubscription.
     */
    public void getPayList(String userId, String page) {
        Subscription subscription = HttpUtil.getInstance().getRequest().getPayList(userId, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderManage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderManage data) {
                        showOrderList(data);
                    }
                });
        mSubscription.add(subscription);
    }

    public void showOrderList(OrderManage data) {
        if (data != null) {
            // Code "0" with a positive total opens the reminder. For example, a total of "3" shows
            // a three-order prompt, while "0" or an empty total shows nothing.
            if (data.getCode().equals("0")) {
                String total = data.getPageInfo().getTotal();
                if (!TextUtils.isEmpty(total) && Integer.parseInt(total) > 0) {
                    showPayDialog(total);
                }

            } else {
                ToastUtil.ShortToast(this, data.getInfo());
            }
        }
    }

    private void showPayDialog(String total) {
        // A reminder that is still showing is dismissed first, so at most one is visible.
        if (payDialog != null && payDialog.getDialog() != null && payDialog.getDialog().isShowing()) {
            payDialog.dismiss();
        }
        payDialog = new BaseDialog();
        payDialog.showIcon(false, -1);
        payDialog.setInfo("订单提醒", "您有" + total + "笔订单还未付款，是否现在付款？", "稍后再说", "现在付款", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                payDialog.dismiss();
            }

            // "Pay now" opens the order screen without dismissing the dialog.
            @Override
            public void onRightButtonClick() {
                startActivity(new Intent(MainActivity.this, NewOrderActivity.class));

            }
        });
        payDialog.show(getSupportFragmentManager(), "a");
    }


}
