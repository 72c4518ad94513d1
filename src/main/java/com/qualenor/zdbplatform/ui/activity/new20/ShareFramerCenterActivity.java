/*
 * Shows a shop share poster and lets the user save it to the gallery or share it as a WeChat
 * mini-program card. The shop icon, name and description come from intent extras. The presenter
 * loads a product image and a QR code, which arrive back through showPic and showShareResult1.
 * uploadShare builds recommend_id and jsonObject, and share later reuses them, so sharing depends
 * on uploadShare having run in initPresenter. initPresenter also writes to bound views, so binding
 * must already have happened when it is called.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ShareFramerCenterAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.contract.ShareFramerCenterContract;
import com.qualenor.zdbplatform.presenter.ShareFramerCenterPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.ImgeDownUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分享中心
 */

public class ShareFramerCenterActivity extends BaseActivity implements ShareFramerCenterContract.View{
    @BindView(R.id.titlebar_share)
    TitleBar mTitleBar;
    @BindView(R.id.rcl)
    RecyclerView mRecyclerView;
    /**
     * Row items for the list; initView adds 1 and 2, so the list shows two rows.
     */
    List<Integer> mDatas = new ArrayList<>();
    ShareFramerCenterAdapter mAdapter;
    ShareFramerCenterContract.Presenter mPresenter;

    @BindView(R.id.tv_savepic)
    TextView mSaveTv;
    @BindView(R.id.rl2)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_icon)
    ImageView mShopIv;
    @BindView(R.id.tv_shopname)
    TextView mShopNameTv;
    @BindView(R.id.tv_shopnote)
    TextView mDescTv;
    @BindView(R.id.iv_qrcode)
    MyImageView mQrcodeIv;
    @BindView(R.id.tv_sharemini)
    TextView mWxTv;
    @BindView(R.id.iv_bg)
    ImageView mImageView;
    @BindView(R.id.ll_content)
    LinearLayout mContentLL;
    @BindView(R.id.ll_wx)
    LinearLayout mWxLL;
    @BindView(R.id.ll_save)
    LinearLayout mSaveLL1;
    @BindView(R.id.iv_product)
    ImageView mProductIv;
    /**
     * Created in initPresenter and used only by share to send the request.
     */
    IWXAPI api;
    /**
     * Set in uploadShare as username + "43" + the "id" extra. For example, user "u1" with id "7"
     * gives "u1437".
     */
    String recommend_id;
    /**
     * jsonObject holds the page parameters; it is serialized into the request map and again into
     * the mini-program path. map is the body passed to getshare.
     */
    HashMap<String,Object> jsonObject, map;
    /**
     * Poster background, loaded into mImageView at the end of uploadShare.
     */
    String url = "https://files.agri-share.example/mp/icon/share-shop-bg-new.png";
    @Override
    protected int initLayout() {
        return R.layout.activity_share_framer_center;
    }

    @Override
    protected void initPresenter() {
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        Log.d("TAG", "initPresenter: ----"+getIntent().getStringExtra("img"));
        // Using the application context ties this Glide request to the app's lifecycle instead of
        // the activity's.
        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("img")).into(mShopIv);
        mShopNameTv.setText(getIntent().getStringExtra("shopname"));
        mDescTv.setText(getIntent().getStringExtra("desc"));
        mPresenter = new ShareFramerCenterPresenter(this);
        // The result comes back through showPic.
        mPresenter.queryPic("394");
        // This has to follow the presenter's creation because uploadShare calls
        // mPresenter.getshare.
        uploadShare();
        DonwloadSaveImg.donwloadImg(this, getIntent().getStringExtra("share_img"));
    }

    private void uploadShare() {
        recommend_id = MoveHelper.getInstance().getUsername()+"43"+getIntent().getStringExtra("id");

        map = new HashMap<>();
        jsonObject = new HashMap<>();
        //跳转页面
        jsonObject.put("redictToPage", "identity/frontbroker/pages/indexPage/indexPage");
        // The object slots are sent as empty strings, not left out.
        jsonObject.put("obj_id","");
        jsonObject.put("obj_2", "");
        jsonObject.put("obj_3","");
        jsonObject.put("into_type", "43");
        // The "t" prefix here matches the "recommend_id=t" prefix that share puts in the
        // mini-program path.
        jsonObject.put("recommend_info_id", "t"+recommend_id+"");
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("recommend_type", "43");
        map.put("recommend_id", recommend_id);
        map.put("param_json", new Gson().toJson(jsonObject));
        // The response is delivered to showShareResult1, which loads the QR code.
        mPresenter.getshare(map);

        Glide.with(getApplicationContext()).load(url).into(mImageView);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//RecyclerView同样有LinearLayoutManager/GridLayoutManager/
        // Adds a 20-unit white divider between rows of the vertical list.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, Color.WHITE));//可根据实际需求取消或者修改

        mDatas.add(1);
        mDatas.add(2);
        mAdapter = new ShareFramerCenterAdapter(R.layout.item_share_framercenter, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        // Save renders the poster container; the WeChat row shares the mini-program card; the
        // title bar's left area closes the screen.
        mSaveLL1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePic();
            }
        });
        mWxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    private void share(){
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始ID
        // Concatenates the t-prefixed recommend id, the literal separator "f$g$f", and a JSON-like
        // fragment with recommend_type and the serialized jsonObject. With recommend_id "u1437",
        // it starts "/page/login/login?recommend_id=tu1437f$g$f{".
        miniProgramObj.path = "/page/login/login?recommend_id=t"+recommend_id+"f$g$f{ \"recommend_type\":\"43\", \"param_json\":"+new Gson().toJson(jsonObject)+"}";

        Log.d("TAG", "share: ===="+miniProgramObj.path);
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Setting the type after building msg still takes effect, because msg holds this same
        // object. A server address containing "mserv" selects type 0; any other address selects 1.
        if(MoveHelper.getInstance().getIp().contains("mserv")){
            miniProgramObj.miniprogramType = 0;
        }else {
            miniProgramObj.miniprogramType = 1;//小程序类型，0为正式版  1为测试版  2为体验版
        }
        msg.title = "物美价廉的农资都在这里";                    // 小程序消息title
        // Fixed path under external storage, read fresh on every share.
        File file = new File(Environment.getExternalStorageDirectory().getPath()+"/zdb_shareimg/share.jpg");
        // The cover image is decoded from this file each time share runs; the logo stands in if the
        // file is missing or unreadable.
        Bitmap thumb = BitmapFactory.decodeFile(file.getPath());
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        msg.thumbData = Util.bitmap2Bytes(thumb, 32); // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string tags this request so the SDK's response can be matched to it.
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        // The timeline scene posts to WeChat Moments rather than to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * 保存图片到手机相册
     */
    private void savePic() {
        // Renders mContentLL, the poster content, into a bitmap and saves it. The toast depends
        // only on the boolean that the save call returns.
        if(ImgeDownUtils.saveImageToGallery(ShareFramerCenterActivity.this,ImgeDownUtils.createViewBitmap(mContentLL)))
        {
            ToastUtil.ShortToast(ShareFramerCenterActivity.this,  "图片保存成功");
        }else
        {
            ToastUtil.ShortToast(ShareFramerCenterActivity.this, "图片保存失败");
        }
    }

    @Override
    public void showShareResult1(CreateQrcodeBean content) {
        // Appends the relative QR path from the response to the file host. Every link in the
        // getter chain is expected to be non-null.
        mQrcodeIv.setImageURL("https://files.agri-share.example/"+content.getContent().getUserRecommend().getRecommend_qrcode());
    }

    @Override
    public void showPic(LoanAlertDialogBean object) {
        // The first entry's dicValue is used as the image URL. An empty list falls back to the
        // bundled share_product image.
        if(object.getContent().size()!=0){
            Glide.with(getApplicationContext()).load(object.getContent().get(0).getDicValue()).into(mProductIv);
        }else{
            Glide.with(getApplicationContext()).load(R.mipmap.share_product).into(mProductIv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned in initPresenter, so this relies on that method having run before
        // the activity is destroyed.
        mPresenter.unsubscribe();
    }
}
