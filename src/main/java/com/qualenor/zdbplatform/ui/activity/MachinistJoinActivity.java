/*
 * Shows the machinist join page: two image carousels, promotional images, an apply row whose
 * destination depends on the user's join state, a contact row that places a phone call, and a
 * title-bar share to a WeChat mini program. On every resume the presenter is asked for the join
 * status and answers through showJoinStauts, which sets status, join_status, userMachine and the
 * JSON snapshots that onClick later passes on. Deposit payment runs through MoneyPayActivity, and
 * onActivityResult turns its result into a callback request to the presenter, whose outcome comes
 * back in showPayCallback or showPayCallbackError. The share thumbnail is fetched into bmp on a
 * worker thread when the view is set up and is read by share().
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.join_status.JoinMachineBean;
import com.qualenor.zdbplatform.bean.join_status.JoinStatus;
import com.qualenor.zdbplatform.bean.join_status.UserMachineBean;
import com.qualenor.zdbplatform.contract.MachinistJoinContract;
import com.qualenor.zdbplatform.presenter.MachinistJoinPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class MachinistJoinActivity extends BaseActivity implements MachinistJoinContract.view {


    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.iv_driver_join1)
    ImageView iv_driver_join1;
    @BindView(R.id.iv_driver_join2)
    ImageView iv_driver_join2;
    @BindView(R.id.iv_driver_join3)
    ImageView iv_driver_join3;
    @BindView(R.id.iv_driver_join4)
    ImageView iv_driver_join4;

    /**
     * Image addresses that Glide loads into the fixed image views in onResume; share_imag is only
     * the share thumbnail downloaded in initView.
     */
    String url_banner = "https://files.farmapp.example/mp/images/join/driver/driverJoin.jpg";
    String url1 = "https://files.farmapp.example/mp/images/jiameng2.png";
    String url2 = "https://files.farmapp.example/mp/images/xuanchuan13.png";
    String url3 = "https://files.farmapp.example/mp/images/xuanchuan14.png";
    String url4 = "https://files.farmapp.example/mp/images/xuanchuan15.png";
    String share_imag = "https://files.farmapp.example/mp/images/machinistjoinshare.jpg";
    MachinistJoinContract.presenter mPresenter;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.ll_applay)
    LinearLayout ll_applay;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    /**
     * Drives the apply button: 0 and 1 open the application form, 2 opens the result page (which
     * offers an unpaid deposit), 3 opens deposit payment. showJoinStauts sets 0, 1 or 2.
     */
    int status = 0;
    /**
     * Review sub-state handed to JoinResultActivity. It becomes 1, 2 or 3 when the machine status
     * is "0", "1" or "4"; any other machine status keeps the previous value.
     */
    int join_status = 0;
    /**
     * JSON of the machine record from a code "1" response. machineInfo holds the record from a
     * code "2" response and is passed on by the apply row.
     */
    String joinInfo = "";
    String machineInfo = "";
    @BindView(R.id.tv_info)
    TextView mTitltTv;
    /**
     * Set only by a code "2" response; the status 2 and status 3 branches of onClick read it.
     */
    UserMachineBean userMachine;
    @BindView(R.id.banner1)
    Banner mFristBanner;
    @BindView(R.id.banner2)
    Banner mSecondBanner;
    /**
     * Slide address lists for the two carousels, refilled on each resume.
     */
    private ArrayList<String> urlList1 = new ArrayList<>();
    private ArrayList<String> urlList2 = new ArrayList<>();
    IWXAPI api;

    @Override
    protected int initLayout() {
        return R.layout.activity_machinist_join;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MachinistJoinPresenter(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 分享封面图在后台线程下载，失败时使用应用图标
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Until this finishes, or if decodeStream returns null without throwing, bmp
                    // stays null and share() substitutes the logo.
                    bmp = BitmapFactory.decodeStream(new URL(share_imag).openStream());
                } catch (IOException e) {
                    e.printStackTrace();
                    bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                }
            }
        });
        thread.start();
        // The third argument asks the SDK to check the WeChat app's signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right title area shares the join page to WeChat.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }
    private void share() {

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        String url = "/page/login/login";

        // The mini program opens its login page and receives, as query parameters, the join page
        // to go to afterwards and obj_id=1. The final path is the login path followed by this
        // query string.
        String redictToPage = "?redictToPage=/active/join/driverJoin/pages/index/index&obj_id=1";
        miniProgram.path = url+redictToPage;            //小程序页面路径

        Log.e("shareurl", url+redictToPage);
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = "加盟丰收通,农活少不了";                    // 小程序消息title

        //设置正式版与测试版
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            // Taken when the server address contains "mserv"; any other address shares the test
            // build instead.
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
        }

        // bmp is still null if the download thread has not finished or the image did not decode,
        // so the bundled logo is used.
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 3, bmp.getHeight() / 3, true);
        msg.thumbData = Util.bitmap2Bytes(bmp, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with a unique id: "webpage" followed by the current millisecond count.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;  //场景(会话：WXSceneSession  朋友圈：WXSceneTimeline)
        api.sendReq(req);

    }

    /**
     * Returns the type followed by the current time in milliseconds, or the time alone for a null
     * type. At time 1234, "webpage" gives "webpage1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    @Override
    protected void initClick() {

    }

    @OnClick({R.id.ll_applay, R.id.ll_contact})
    public void onClick(View view) {
        // The status set by showJoinStauts decides where the apply row leads. Before any response
        // arrives it is 0, so the tap opens the application form.
        switch (view.getId()) {
            case R.id.ll_applay:
                if (status == 0) {
                    // The status goes to the form as a string, "0" or "1".
                    startActivity(new Intent(this, JoinApplayActivity.class).putExtra("status", status + ""));
                } else if (1 == status) {
                    startActivity(new Intent(this, JoinApplayActivity.class).putExtra("status", status + ""));
                } else if (2 == status) {
                    // Builds a summary of the machine record for the result page, with brand and
                    // model name joined by a newline. It is passed along with show=false, the
                    // review sub-state and the JSON snapshot; userMachine comes from the same
                    // response that set status 2.
                    JoinMachineBean bean = new JoinMachineBean();
                    bean.setName(userMachine.getJoin_name());
                    bean.setType(userMachine.getUser_machine_type_name());
                    bean.setModel(userMachine.getBrand_name()+"\n"+userMachine.getMachine_model_name());
                    bean.setNum(userMachine.getMachine_number());
                    startActivity(new Intent(this, JoinResultActivity.class).putExtra("show", false)
                            .putExtra("join_status", join_status)
                            .putExtra("machine_info",machineInfo)
                            .putExtra("bean",bean)
                    );
                } else if (3 == status) {
                    // The deposit is 500 per machine and is sent as a string: a machine number of
                    // "3" gives "1500", and a non-numeric number makes parseInt throw. Request
                    // code 115 brings the outcome back to onActivityResult.
                    startActivityForResult(new Intent(this, MoneyPayActivity.class)
                            .putExtra("from", 506)//从加盟页面进入的支付
                            .putExtra("money", (Integer.parseInt(userMachine.getMachine_number()) * 500) + "")
                            .putExtra("machine", userMachine.getMachine_number())
                            .putExtra("machineid",userMachine.getMachine_id()),115);
                }
                break;
            case R.id.ll_contact:
                // The contact row dials a fixed service number through call().
                call("4000000000");
                break;
        }
    }

    /**
     * Asks for CALL_PHONE at run time and dials directly only when it is granted; a refusal does
     * nothing. The explicit check before startActivity is there because an ACTION_CALL intent
     * started without the permission throws a SecurityException.
     */
    private void call(String phone) {
        RxPermissions.getInstance(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        if (ActivityCompat.checkSelfPermission(MachinistJoinActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so coming back from the form, result or payment screens
        // picks up a changed status.
        mPresenter.queryJoinStatus(MoveHelper.getInstance().getUsername());
        // The list is cleared before refilling so that repeated resumes do not duplicate slides.
        urlList1.clear();
        urlList1.add("https://files.farmapp.example/mp/images/oneSwiper-1.png");
        urlList1.add("https://files.farmapp.example/mp/images/oneSwiper-2.png");
        urlList1.add("https://files.farmapp.example/mp/images/oneSwiper-3.png");
        mFristBanner.setBannerStyle(1);
        // Each carousel gets a loader and its slides before start(), which begins the display.
        mFristBanner.setImageLoader(new GlideImageLoader());
        mFristBanner.setImages(urlList1);
        mFristBanner.start();
        urlList2.clear();
        urlList2.add("https://files.farmapp.example/mp/images/twoSwiper-1.png");
        urlList2.add("https://files.farmapp.example/mp/images/twoSwiper-2.png");
        urlList2.add("https://files.farmapp.example/mp/images/twoSwiper-3.png");
        mSecondBanner.setBannerStyle(1);
        mSecondBanner.setImageLoader(new GlideImageLoader());
        mSecondBanner.setImages(urlList2);
        mSecondBanner.start();
        Glide.with(this).load(url_banner).into(iv_banner);
        Glide.with(this).load(url1).into(iv_driver_join1);
        Glide.with(this).load(url2).into(iv_driver_join2);
        Glide.with(this).load(url3).into(iv_driver_join3);
        Glide.with(this).load(url4).into(iv_driver_join4);
    }

    /**
     * Loads carousel slides with Glide bound to this activity rather than to the passed context,
     * so the loads follow the activity's lifecycle. path is whatever setImages received, here URL
     * strings.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(MachinistJoinActivity.this)
                    .load(path)
                    .into(imageView);
        }
    }


    @Override
    public void showJoinStauts(JoinStatus data) {
        if (data != null) {
            // A null response is ignored and the previous status stays. Codes "0", "1" and "2" set
            // status to the same number.
            String code = data.getContent().getCode();
            Log.e("join", data.getContent().getInfo());
            if ("0".equals(code)) {
                status = 0;
            } else if ("1".equals(code)) {
                UserMachineBean userMachine = data.getContent().getUserMachine();
                joinInfo = new Gson().toJson(userMachine);
                status = 1;
            } else if ("2".equals(code)) {
                status = 2;
                // Only machine status "1" changes the apply row's label and shows iv1.
                String s = data.getContent().getUserMachine().getStatus();
                userMachine = data.getContent().getUserMachine();
                machineInfo = new Gson().toJson(userMachine);
                if ("0".equals(s)) {
                    join_status = 1;
                } else if ("1".equals(s)) {
                    join_status = 2;
                    // Unless has_pay_depositlog is "1", the row invites paying the deposit; once
                    // it is paid, the row reads as online application. Both paths keep status 2,
                    // so a tap still opens the result page.
                    if (!data.getContent().getUserMachine().getHas_pay_depositlog().equals("1")){
                        mTitltTv.setText("缴纳保证金");
                        findViewById(R.id.iv1).setVisibility(View.VISIBLE);
                    }else {
                        status = 2;
                        mTitltTv.setText("在线申请");
                        findViewById(R.id.iv1).setVisibility(View.VISIBLE);
                    }

                } else if ("4".equals(s)) {
                    join_status = 3;
                }

            } else {
                // Any other code only shows the server's info text as a toast.
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }

    }

    @Override
    public void showPayCallback(Common data) {
        if (data != null) {
            // Code "0" means the server accepted the deposit record; anything else shows the
            // server's message.
            if ("0".equals(data.getContent().getCode())) {
                ToastUtil.ShortToast(this, "保证金缴纳成功");
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showPayCallbackError() {
        ToastUtil.ShortToast(this, "保证金缴纳结果提交失败，请联系客服");
    }
    /**
     * Share thumbnail, written by the download thread and by the handler, read by share() and
     * cleared in onDestroy.
     */
    Bitmap bmp=null;
    /**
     * Message 0 reloads the share image into bmp and falls back to the logo on a read error; other
     * message codes are ignored.
     */
    private  Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        bmp = BitmapFactory.decodeStream(new URL(share_imag).openStream());

                    } catch (IOException e) {
                        e.printStackTrace();
                        bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any result returned with RESULT_OK is read as a
        // payment result carried in a bundle under "data".
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("data");
            String state = bundle.getString("state");
            String deposit_logs_id = bundle.getString("deposit_logs_id");
            String out_trade_no = bundle.getString("deposit_no");
            String payType = bundle.getString("paytype");
            String money = bundle.getString("money");
            Log.d("TAG", "onActivityResult: ==" + deposit_logs_id + "\n"
                    + out_trade_no + "\n" + payType + "\n" + money + "\n" + state);
            // State "1" marks a successful payment; the server is then sent the deposit record
            // with these fields.
            if ("1".equals(state)) {
                HashMap<String,String> update = new HashMap<>();
                update.put("user_id", MoveHelper.getInstance().getUsername());
            // The money string is sent in fen: "1500" becomes 150000 and "12.34" becomes 1234. The
            // cast drops any fraction of a fen.
            long m=(long)(Float.parseFloat(money)*100);
                update.put("z_money", m + "");//金额（单位分）
                update.put("deposit_logs_id", deposit_logs_id );
                update.put("channel", "1");
                update.put("payType", payType);
                update.put("out_trade_no", out_trade_no);
                update.put("margin_type", "1");
                mPresenter.joinDepositCallback(
                        update
                );
            } else {
                ToastUtil.ShortToast(this, "支付失败，请重试");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the thumbnail reference when the activity is destroyed.
        bmp=null;
    }
}
