/*
 * Shows one work log's detail: worker, location, date, area, money, plot count, remarks, photos
 * and signature. It offers only the sign, pay and share actions allowed by the user's role and the
 * log's signing and payment state. onResume requests the log each time the screen returns, and the
 * presenter's callbacks fill the views and set which buttons show. Signing is a chain:
 * WritePadActivity returns a file path, setQiNiuData uploads that file with a token, and updatelog
 * sends the resulting URL back through the presenter. Sharing builds a WeChat mini-program message
 * with a screenshot as its thumbnail.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.HomeItemPhotoShowAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.CommitResult;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.orderdetail.OrderDetailBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.bean.worklist.WorkListUserBean;
import com.qualenor.zdbplatform.bean.worklogdetail.TillSubBean;
import com.qualenor.zdbplatform.bean.worklogdetail.UserWorkLogsBean;
import com.qualenor.zdbplatform.bean.worklogdetail.WorkLogDetail;
import com.qualenor.zdbplatform.contract.LogDetailContract;
import com.qualenor.zdbplatform.presenter.LogDetailPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Acts as the view for LogDetailContract and owns its presenter; the presenter's results come back
 * through the show and set methods below.
 */
public class LogDetailActivity extends BaseActivity implements LogDetailContract.view {

    private static final String TAG = LogDetailActivity.class.getSimpleName();

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.iv_headphoto)
    ImageView iv_headphoto;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_stars)
    TextView tv_stars;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_work_content)
    TextView tv_work_content;
    @BindView(R.id.tv_work_location)
    TextView tv_work_location;
    @BindView(R.id.tv_location_detail)
    TextView tv_location_detail;
    @BindView(R.id.tv_work_date)
    TextView tv_work_date;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_work_money)
    TextView tv_work_money;
    @BindView(R.id.tv_work_num)
    TextView tv_work_num;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.bt_getsign)
    Button bt_getsign;
    @BindView(R.id.bt_getpay)
    Button bt_getpay;
    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.bt_pay)
    Button bt_pay;
    /**
     * Created in initPresenter; every network request on this screen goes through it.
     */
    LogDetailContract.presenter mPresenter;
    @BindView(R.id.rlv_photos)
    RecyclerView rlv_photos;
    @BindView(R.id.bt_machinistsign)
    Button mManchinistSignBtn;
    @BindView(R.id.bt_pos_log)
    Button mPosBtn;
    @BindView(R.id.iv_stars) ImageView iv_stars;
    @BindView(R.id.tv_name1)
    TextView mLandlordSignTv;

    private int mTargetScene = 0;
    HomeItemPhotoShowAdapter photoShowAdapter;
    /**
     * Role number read from MoveHelper in onCreate; 1 and 2 choose the button layouts in initView
     * and showData, while any other value leaves the layout's own visibility.
     */
    int character;
    /**
     * Work log id from the launching Intent; sent with each detail request, placed in the share
     * path and passed to the pay and POS screens.
     */
    private String id;

    /**
     * From the Intent extra of the same name; when true, role 1 never sees the pay or POS buttons,
     * the sign button calls getSign instead of sharing, and role 2 is shown the service money
     * instead of the work money.
     */
    private boolean isGroupOrder = false;
    IWXAPI api;
    /**
     * The photo grid's list; showData clears and refills it in place and then notifies the
     * adapter, which was given this list in initView.
     */
    List<String> photos = new ArrayList<>();
    /**
     * Path of the signature image returned from the signing pad; setQiNiuData reads it, so it must
     * be set before that callback arrives.
     */
    String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that id, character and isGroupOrder already hold their
        // values when the base class's onCreate runs; initView depends on the last two.
        id = getIntent().getStringExtra("id");
        character = MoveHelper.getInstance().getId();
        isGroupOrder = getIntent().getBooleanExtra("isGroupOrder", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_log_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LogDetailPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Three-column grid for the photo thumbnails.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlv_photos.setLayoutManager(gridLayoutManager);
        photoShowAdapter = new HomeItemPhotoShowAdapter(R.layout.item_photoshow, photos);
        rlv_photos.setAdapter(photoShowAdapter);
        // Sets the signature hint from a name passed in the Intent; showOrderData may later
        // overwrite it with the name from the order.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
            mLandlordSignTv.setText("需" + getIntent().getStringExtra("name") + "本人签字");
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true); //初始化
        Log.d(TAG, "initView: ==" + character + "\n" + isGroupOrder);
        // Sets the first button visibility from the role alone, before any data arrives. showData
        // applies the rules again once the log's sign and payment state is known.
        switch (character) {
            case 2:
                bt_pay.setVisibility(View.GONE);
                mPosBtn.setVisibility(View.GONE);
                mLandlordSignTv.setVisibility(View.VISIBLE);
                break;
            case 1:
                bt_getsign.setVisibility(View.GONE);
                bt_getpay.setVisibility(View.GONE);
                mLandlordSignTv.setVisibility(View.GONE);
                mManchinistSignBtn.setVisibility(View.GONE);
                if (isGroupOrder) {
                    bt_pay.setVisibility(View.GONE);
                    mPosBtn.setVisibility(View.GONE);
                } else {
                    bt_pay.setVisibility(View.VISIBLE);
                    mPosBtn.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the detail reloads after the user comes
        // back from the pay, POS or signing screens.
        mPresenter.getLogDetail(id);
    }

    /**
     * Handles the same six ids the binder wires to this method; ll_sign is accepted but has no
     * action.
     */
    @OnClick({R.id.ll_sign, R.id.bt_getsign, R.id.bt_getpay, R.id.bt_pay, R.id.bt_machinistsign, R.id.bt_pos_log})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sign:
                break;
            case R.id.bt_getpay:
                share("2");
                break;
            case R.id.bt_getsign:
                Log.d(TAG, "onClick: ==" + isGroupOrder);
                // For grouped orders the signature is requested through the presenter; for other
                // orders a signing request is shared to WeChat.
                if (isGroupOrder) {
                    getSign();
                } else {
                    share("1");
                }
                break;
            case R.id.bt_pay:
                // tillSub is set only in showData, so this relies on the detail having loaded. The
                // sum is divided by 100: "12345" parses to 12345.0, becomes 123.45 and formats as
                // "123.45"; a non-numeric sum makes parseFloat throw.
                String money1 = tillSub.getTillSum();
                float num = Float.parseFloat(money1);
                float money_num = num / 100;
                DecimalFormat df = new DecimalFormat("0.00");
                money_show = df.format(money_num);
                // Request code 108 comes back in onActivityResult, which closes this screen when
                // the reported state is "1".
                startActivityForResult(new Intent(this, MoneyPayActivity.class).putExtra("from", 503).putExtra("money", "" + money_show).putExtra("id", tillSub.getSubtillId()).putExtra("work_log_id", id), 108);
                break;
            case R.id.bt_machinistsign:
                // Request code 118 brings back the signature file path that starts the upload
                // chain.
                startActivityForResult(new Intent(this, WritePadActivity.class), 118);
                break;
            case R.id.bt_pos_log:
                String money = tillSub.getTillSum();

                float numt = Float.parseFloat(money);
                float money_numt = numt / 100;
                DecimalFormat dft = new DecimalFormat("0.00");
                money_show = dft.format(money_numt);

                // Started without a request code, so the POS outcome is seen only through the
                // reload in onResume.
                startActivity(new Intent(this, PosPayActivity.class).putExtra("no", id).putExtra("money", money_show).putExtra("type", 2));
                break;

        }
    }

    /**
     * Reached only for grouped orders.
     */
    private void getSign() {
        mPresenter.getLandLordSign(id);
    }

    /**
     * 分享小程序
     * @param shareTypeSign "1" 签字申请，其他为付款申请
     */
    private void share(String shareTypeSign) {
        //截屏
        String dailyShareFilePath = ScreenShotUtil.getScreenShot(this);
        // The screenshot taken above becomes the thumbnail when a path came back; otherwise the
        // app logo is used.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        String userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.userName = userName;
        // For example, id "77" and type "1" give the path
        // /page/login/login?redictToPage=/identity/frontfarmer/pages/dailyDetail/dailyDetail&obj_id=77&obj_2=1.
        String val = "?redictToPage=/identity/frontfarmer/pages/dailyDetail/dailyDetail&obj_id=" + id + "&obj_2=" + shareTypeSign;   //小程序路径参数
        String valPath = "/page/login/login" + val;
        Log.e("shareurl", valPath);
        miniProgramObj.path = valPath;
        //正式版本:0，测试版本:1，体验版本:2
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgramObj.miniprogramType = 0;
        } else {
            miniProgramObj.miniprogramType = 1;
        }
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "1".equals(shareTypeSign)?"签字申请":"付款申请";                  //消息标题
        msg.description = "  ";
        Bitmap bmp;
        if (!TextUtils.isEmpty(dailyShareFilePath)) {
            bmp = BitmapFactory.decodeFile(dailyShareFilePath);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // Scaled to 150 by 320. The source is recycled only when scaling made a new bitmap,
        // because createScaledBitmap can return the source itself, and recycling that would ruin
        // the thumbnail.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Posts to the timeline scene rather than a chat session.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口
        api.sendReq(req);
    }

    /**
     * 微信分享
     */
    private void sendToWx() {
        // Shares a fixed mini-program page with no log id in its path, so every recipient opens
        // the same page.
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();

        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
        miniProgramObject.path = "pages/frontdriver/mysign/mysign";            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = "签字申请";                    // 小程序消息title
        msg.description = "";               // 小程序消息desc
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口
        api.sendReq(req);
    }

    WorkListUserBean user = null;
    private String user_work_logs_id;
    String money_show;
    TillSubBean tillSub;
    String path;

    @Override
    public void showData(WorkLogDetail data) {
        // Kept for updatelog, which needs the log's own id to attach a signature.
        user_work_logs_id = data.getContent().getUserWorkLogs().getUser_work_logs_id();
        // If a user came in the Intent, the header is filled here; if not, showUserInfo fills it
        // after a request made with code 1.
        user = getIntent().getParcelableExtra("bean");

        // Requests the order so that showOrderData can replace the signature hint with the order's
        // name.
        mPresenter.getData(data.getContent().getUserWorkLogs().getDemand_order_id());
        if (user == null) {
            mPresenter.getUserInfo(MoveHelper.getInstance().getUsername(), 1);
        } else {

            // The Glide bitmap target is overridden to wrap the loaded bitmap in a circular
            // drawable, so the avatar shows round; the placeholder and error image are both the
            // default head.
            Glide.with(this).load(user.getWx_user_image_url()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(iv_headphoto) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    iv_headphoto.setImageDrawable(circularBitmapDrawable);
                }
            });
            tv_age.setVisibility(View.GONE);
            tv_name.setText(user.getUser_name());
            tv_stars.setText("联系电话:" + user.getUser_phone());
            tv_location.setText("暂无数据");
            iv_stars.setVisibility(View.GONE);
            tv_home.setVisibility(View.GONE);

        }
        UserWorkLogsBean content = data.getContent().getUserWorkLogs();

        // Kept in a field because the pay and POS clicks read the till sum and subtill id later.
        tillSub = data.getContent().getTillSub();

        tv_work_content.setText(content.getWork_content());
        tv_work_location.setText(content.getProvince_name() + content.getCity_name() + content.getAre_name());
        tv_location_detail.setText(content.getDetail_address());
        tv_work_date.setText(content.getWork_time());
        tv_area.setText(content.getWork_area() + "亩");
        // Amounts are divided by 100 for display. Role 2 on a grouped order sees the service
        // money; every other case sees the work money. For example, "8000" shows as "80.00元".
        if (isGroupOrder) {
            if (character == 2) {
                float num = Float.parseFloat(content.getService_work_money());
                float money_num = num / 100;
                DecimalFormat df = new DecimalFormat("0.00");
                String money_show = df.format(money_num);
                tv_work_money.setText(money_show + "元");
            } else {
                float num = Float.parseFloat(content.getWork_money());
                float money_num = num / 100;
                DecimalFormat df = new DecimalFormat("0.00");
                String money_show = df.format(money_num);
                tv_work_money.setText(money_show + "元");
            }
        } else {
            float num = Float.parseFloat(content.getWork_money());
            float money_num = num / 100;
            DecimalFormat df = new DecimalFormat("0.00");
            String money_show = df.format(money_num);
            tv_work_money.setText(money_show + "元");
        }
        tv_work_num.setText(content.getWork_land_count() + "块");
        tv_remark.setText(content.getRemarks());

        // "0" is unpaid, as the note says; "1" is handled as paid below, and any other value
        // leaves the button row as initView set it.
        String tillStatus = tillSub.getTillStatus();   //0是没付款
        String isSign = content.getIs_sign();
        String page_order_img = content.getPage_order_img();
        photos.clear();
        if (!TextUtils.isEmpty(page_order_img)) {
            // Image URLs are joined by ';', so "a.jpg;b.jpg" gives two grid cells.
            String[] ss = page_order_img.split(";");
            for (int i = 0; i < ss.length; i++) {
                photos.add(ss[i]);
            }
            photoShowAdapter.notifyDataSetChanged();
        }

        //初始化样式
        if (character == 1) {   //司机端
            //判断签字和付款状态
            if ("1".equals(isSign)) {
                ll_sign.setVisibility(View.VISIBLE);
                String sign_img_url = content.getSign_img_url();
                Glide.with(this).load(sign_img_url).into(iv_sign);

            }
            // Unpaid log for role 1: the signing buttons and hint are hidden, and pay and POS show
            // only for orders that are not grouped.
            if ("0".equals(tillStatus)) {
                ll_button.setVisibility(View.VISIBLE);
                bt_getpay.setVisibility(View.GONE);
                bt_getsign.setVisibility(View.GONE);
                mManchinistSignBtn.setVisibility(View.GONE);
                mLandlordSignTv.setVisibility(View.GONE);
                if (isGroupOrder) {
                    bt_pay.setVisibility(View.GONE);
                    mPosBtn.setVisibility(View.GONE);
                } else {
                    bt_pay.setVisibility(View.VISIBLE);
                    mPosBtn.setVisibility(View.VISIBLE);
                }

            } else if ("1".equals(tillStatus)) {
                ll_button.setVisibility(View.GONE);
            }
        } else if (character == 2) { // 地主端

            //判断签字和付款状态
            if ("1".equals(isSign)) {
                ll_sign.setVisibility(View.VISIBLE);
                String sign_img_url = content.getSign_img_url();
                Glide.with(this).load(sign_img_url).into(iv_sign);
                if ("0".equals(tillStatus)) {
                    ll_button.setVisibility(View.VISIBLE);
                    bt_getpay.setVisibility(View.VISIBLE);
                    bt_getsign.setVisibility(View.GONE);
                    mLandlordSignTv.setVisibility(View.GONE);
                    mManchinistSignBtn.setVisibility(View.GONE);
                } else if ("1".equals(tillStatus)) {
                    ll_button.setVisibility(View.GONE);
                    mLandlordSignTv.setVisibility(View.GONE);
                }

            } else {
                ll_button.setVisibility(View.VISIBLE);
                bt_getsign.setVisibility(View.VISIBLE);
                mLandlordSignTv.setVisibility(View.VISIBLE);
                mManchinistSignBtn.setVisibility(View.VISIBLE);
                bt_getpay.setVisibility(View.GONE);
            }

        } else if (character == 3) {


        }

    }

    @Override
    public void showResult(CommitResult data) {
        // Code "0" counts as success and closes the screen; the server's info text is shown as a
        // toast in either case.
        if (data != null) {
            String code = data.getContent().getCode();
            ToastUtil.ShortToast(this, data.getContent().getInfo());
            if ("0".equals(code)) {
                finish();
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }

    }

    @Override
    public void showUploadResult(UploadResult data) {
        // A successful upload passes the returned path straight to updatelog.
        if (data != null) {
            boolean success = data.isSuccess();
            if (success) {
                path = data.getPath();
                updatelog(path);
            }
        }
    }

    @Override
    public void showUpdateLogResult(Common data) {
        Log.d(TAG, "showUpdateLogResult: ==" + data.getSuccess());
        // On code "0" the button row hides and the new signature is loaded from path, which the
        // upload step set before calling updatelog.
        if (data.getContent().getCode().equals("0")) {
            ll_button.setVisibility(View.GONE);
            ll_sign.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).into(iv_sign);
        } else {
            ToastUtil.ShortToast(this, data.getContent().getInfo());
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo, int i) {
        // Only request code 1, the one showData issues, fills the header.
        if (i == 1) {
            Glide.with(this).load(userInfo.getWx_user_image_url()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(iv_headphoto) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    iv_headphoto.setImageDrawable(circularBitmapDrawable);
                }
            });
            String age = userInfo.getUser_age();
            if (!TextUtils.isEmpty(age)) {
                tv_age.setText(userInfo.getUser_age() + "岁");
            } else {
                tv_age.setVisibility(View.GONE);
            }

            tv_name.setText(userInfo.getUser_name());
            String province = userInfo.getUser_province_name();
            if (!TextUtils.isEmpty(province)) {
                tv_home.setText(userInfo.getUser_province_name() + userInfo.getUser_city_name() + "人");
            } else {
                // INVISIBLE rather than GONE, so the hometown line keeps its space.
                tv_home.setVisibility(View.INVISIBLE);
            }

            tv_stars.setText("四星");
            tv_location.setText("暂无数据");
            iv_stars.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setQiNiuData(QiNiu data) {

        // Files over 1024*1024 bytes are uploaded in 512*1024-byte chunks, with a 10-second
        // connect timeout and a 60-second response timeout.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();

        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        // The key is the server's URL prefix, then an id from SnowflakeIdTool, then "." and the
        // file's type, built from filePath as set by onActivityResult.
        String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(filePath);
        UploadManager uploadManager = new UploadManager(config);
        uploadManager.put(filePath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only a successful upload records the signature; a failed one ends here with no
                // message.
                if (info.isOK()) {
                    path = "https://files.example/" + key;
                    updatelog(path);
                }
            }
        }, null);
    }

    @Override
    public void showOrderData(OrderDetailBean content) {
        // Overwrites any hint set from the Intent in initView.
        mLandlordSignTv.setText("需" + content.getUser_name() + "本人签字");
    }

    private void updatelog(String path) {
        // Marks the log as signed with the image URL; user_work_logs_id must already have been set
        // by showData.
        HashMap<String, String> data = new HashMap<>();
        data.put("user_work_logs_id", user_work_logs_id);  //	作业记录ID
        data.put("is_sign", "1");                                        //	签字状态 0无签字 1有签字
        data.put("sign_img_url", path);         //	签字图片路径

        mPresenter.updateLog(data);
    }

    //微信请求的transaction字段，用于标识本次请求
    private String buildTransaction(final String type) {
        // A null type gives only the current millisecond count; "webpage" gives "webpage" followed
        // by that count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled payment or signature leaves the screen as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 108) {
                // Both results arrive in a Bundle under "data"; the payment screen reports "1" for
                // success.
                String state = data.getBundleExtra("data").getString("state");
                if ("1".equals(state)) {
                    initData();
                    finish();
                } else {
                    ToastUtil.ShortToast(this, "支付失败，请重试");
                    initData();
                }
            } else if (requestCode == 118) {
                // Stores the pad's file path for setQiNiuData, then requests upload info for the
                // current user.
                filePath = data.getBundleExtra("data").getString("filtPath");
                Log.d(TAG, "onActivityResult: ==" + filePath);
                mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
            }
        }
    }

    private  void  uploadFile(String filePath){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("imageType", RequestBody.create(null, "1"));
        map.put("obj_id", RequestBody.create(null, user_work_logs_id));
        map.put("imageType", RequestBody.create(null, "4"));
        // The image part is added only if the file exists on disk.
        File file = new File(filePath);
        if (file.exists()) {
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/jpg"), file);
            map.put(user_work_logs_id + "\"; filename=\"" + file.getName(), requestBody1);
        } else {
            ToastUtil.ShortToast(this, "请签名");
        }

        mPresenter.uploadSign(map);
    }
}
