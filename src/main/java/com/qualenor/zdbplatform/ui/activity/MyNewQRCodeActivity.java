/*
 * Shows the user's recommendation QR code over a role-specific background, and lets the user save
 * the code to the gallery or share a mini program card to WeChat Moments. initData asks
 * MyNewQRCodePresenter for the code of the user named by MoveHelper, and showQRCodePath turns the
 * reply into a full URL in qrcode_path and loads it with Glide. saveImage later downloads that
 * same URL on a worker thread. The share button sends a screenshot thumbnail through the WeChat
 * API object created in initView.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.MyNewQRCodeBean.UserRecommend;
import com.qualenor.zdbplatform.contract.MyNewQRCodeContract;
import com.qualenor.zdbplatform.presenter.MyNewQRCodePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImgeDownUtils;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class MyNewQRCodeActivity extends BaseActivity implements MyNewQRCodeContract.View
{
    private static final String TAG = MyNewQRCodeActivity.class.getSimpleName();
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.iv_image_background)
    ImageView mBackImageView;
    @BindView(R.id.iv_qrcode_mynewqrcode)
    ImageView mQRCodeIv;
    @BindView(R.id.tv_savepic)
    TextView mSaveIvTv;
    @BindView(R.id.tv_sharemini)
    TextView mShareTv;
    MyNewQRCodeContract.presenter mPresenter;

    /**
     * Created in initView and used only by the share listener.
     */
    IWXAPI api;

    /**
     * Starts empty and is filled by showQRCodePath; until then, saveImage's new URL("") throws
     * MalformedURLException and the save thread returns without any message.
     */
    private String  qrcode_path="";

    private String imageurl;
    int  character;
    @Override
    protected int initLayout()
    {
        return R.layout.activity_my_new_qrcode;
    }

    @Override
    protected void initPresenter()
    {
        mPresenter= new MyNewQRCodePresenter(this);
    }

    @Override
    protected void initView()
    {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        character = MoveHelper.getInstance().getId();//获取角色标识符
        Log.d(TAG, "initView: =="+character);
        // Role 2 gets the preview drawable; every other role gets landlordpreview and also sets
        // imageurl.
        if (character==2)
        {
            Glide.with(this).load(R.drawable.preview).into(mBackImageView);
        } else
        {
            imageurl="https://files.example/mp/images/preview.jpg";
            Glide.with(this).load(R.drawable.landlordpreview).into(mBackImageView);
        }

    }

    @Override
    protected void initData()
    {
        mPresenter.getQRCodePath(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick()
    {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        mSaveIvTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                saveImage();
            }
        });
        mShareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String screenShot = ScreenShotUtil.getScreenShot(MyNewQRCodeActivity.this);
                WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                wxMiniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
                msg.title = "推荐新用户";                    // 小程序消息title
                msg.description = "描述推荐";               // 小程序消息desc
                Bitmap bmp;
                // The screenshot path picks the thumbnail source: a non-empty path is decoded from
                // that file, and an empty one falls back to the logo mipmap.
                if(!TextUtils.isEmpty(screenShot))
                {
                   bmp = BitmapFactory.decodeFile(screenShot);
                }else
                {
                    bmp= BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                }
                // Scaled to a fixed 150 by 320 px thumbnail whatever the source size, and the
                // full-size source is recycled once the scaled copy exists.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Gives a tag made of "webpage" followed by the current millisecond count, so
                // requests made in different milliseconds carry different ids.
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                // The timeline scene posts the card to Moments rather than to a single chat.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);  //调用api接口发送数据到微信
            }
        });

    }
    private String buildTransaction(final String type){
        // A null type yields just the millisecond count; otherwise the type is the prefix, so
        // "webpage" yields "webpage" followed by the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void showQRCodePath(UserRecommend userRecommend)
    {
        Log.d(TAG, "showQRCodePath: ==="+userRecommend.getRecommend_code());
        // The reply holds a path relative to the file host, so it is prefixed here; the stored URL
        // is what saveImage downloads later.
        qrcode_path="https://files.example/"+userRecommend.getRecommend_qrcode();
        Glide.with(this).load(qrcode_path).into(mQRCodeIv);//加载二维码图片
    }
    /**
     * 启动子线程将图片保存到本地
     */
    private void saveImage() {
        // Network and disk work run on a new thread because Android rejects network calls on the
        // main thread; each tap starts a separate thread.
        new Thread(new Runnable() {
            Bitmap bitmap = null;

            @Override
            public void run() {
                URL url;
                try {
                    url = new URL(qrcode_path);//url地址转换成bitmap
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // A failed connection or read jumps to the IOException catch below, which logs
                    // the trace and ends the thread with no toast.
                    InputStream is = url.openConnection().getInputStream();
                    BufferedInputStream bis = new BufferedInputStream(is);
                    bitmap = BitmapFactory.decodeStream(bis);
                    //保存BItmap到图库
                    boolean issave = ImgeDownUtils.saveImageToGallery(getApplicationContext(), bitmap);
                    if (issave) {
                        // A Toast shown from this worker thread needs a Looper prepared on it
                        // first. The Looper quits once the short toast (2 s) has been shown and
                        // hidden, which ends the thread.
                        Looper.prepare();
                        Toast.makeText(getApplicationContext(), "保存图片成功", Toast.LENGTH_SHORT).show();
                        // Handler() attaches to the Looper just prepared on this thread, and the
                        // quit is posted before loop() starts because loop() blocks until it runs.
                        new Handler().postDelayed(Looper.myLooper()::quit, 3500);
                        Looper.loop();
                    } else {
                        // The same toast-and-quit sequence is used for a failed save; each path
                        // calls prepare only once, since a second prepare on one thread would
                        // throw.
                        Looper.prepare();
                        Toast.makeText(getApplicationContext(), "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(Looper.myLooper()::quit, 3500);
                        Looper.loop();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
