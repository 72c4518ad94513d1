/*
 * Shows a requirement poster built from intent extras and lets the user save it as an image.
 * initView fills the area, work type, price and land photo from the extras. initPresenter asks
 * RequirementPosterPresenter for a poster using the "id" extra and the current username. The reply
 * arrives in showResult, which loads a QR code image or shows the error text. The save button
 * hides the title bar and itself, captures the screen, asks the media scanner to index the file
 * and shows both views again, and onDestroy unsubscribes the presenter.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.requirement.CreateRequirementPosterBean;
import com.qualenor.zdbplatform.contract.RequirementPosterContract;
import com.qualenor.zdbplatform.presenter.RequirementPosterPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.io.File;

public class RequirementPosterActivity extends BaseActivity implements RequirementPosterContract.view {

    @BindView(R.id.tv_area)
    TextView mAreaTv;
    @BindView(R.id.tv_worktype)
    TextView mWorkType;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.iv_pic)
    ImageView mLandIv;
    @BindView(R.id.iv_qrcode)
    ImageView mQrcodeIv;
    @BindView(R.id.save)
    Button mButton;
    @BindView(R.id.ll)
    LinearLayout mLinearLayout;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    /**
     * Created in initPresenter and unsubscribed in onDestroy.
     */
    RequirementPosterContract.Presenter mPresenter;
    /**
     * Screen width in pixels, filled by initData from the default display; getBitmap lays the view
     * out at this width.
     */
    int widthPixels;
    /**
     * Set from initPageName in initView and used as the log tag.
     */
    private String TAG;


    @Override
    protected int initLayout() {
        return R.layout.activity_requirement_poster;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RequirementPosterPresenter(this);
        mPresenter.requestPoster(getIntent().getStringExtra("id"), MoveHelper.getInstance().getUsername());


    }

    @Override
    protected void initView() {
        TAG = this.initPageName();
        mAreaTv.setText("面积:" + getIntent().getStringExtra("area"));
        mWorkType.setText(getIntent().getStringExtra("worktype"));
        // The price extra gets a per-mu suffix; if the extra is missing, string concatenation
        // makes the text read null.
        mPriceTv.setText(getIntent().getStringExtra("price") + "/亩");

        Log.d(TAG, "LANDPIC: ===" + getIntent().getStringExtra("iv_pic"));

        // An absent or empty iv_pic extra falls back to the bundled pic1 image, so the poster
        // never lacks a land picture.
        if (TextUtils.isEmpty(getIntent().getStringExtra("iv_pic"))) {
            Glide.with(getApplicationContext()).load(R.mipmap.pic1).into(mLandIv);
        } else {
            Glide.with(getApplicationContext()).load(getIntent().getStringExtra("iv_pic")).into(mLandIv);
        }

    }

    @Override
    protected void initData() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        widthPixels = outMetrics.widthPixels;
    }

    @Override
    protected void initClick() {
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both views are hidden before save so they are kept out of the captured image;
                // save makes them visible again afterwards.
                mTitleBar.setVisibility(View.GONE);
                mButton.setVisibility(View.GONE);
                save();
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 生成截图，并存储到本地相册
     *
     */
    private void save() {
        String path = ScreenShotUtil.getScreenShot(this);
        Uri uri = Uri.fromFile(new File(path));
        // The scan broadcast makes the media store index the new file, so it appears in gallery
        // apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        mTitleBar.setVisibility(View.VISIBLE);
        mButton.setVisibility(View.VISIBLE);
        ToastUtil.ShortToast(this, "图片生成成功");
    }




    /**
     * 获取指定视图的截图
     *
     * @param view 指定的 view 组件
     * @return 该 view 组件的截图
     */
    private Bitmap getBitmap(View view) {
        // UNSPECIFIED specs let the view report its full content height rather than one clipped to
        // the screen, and the layout then uses the screen width with that height, so a tall poster
        // is captured whole.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, widthPixels, view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    public void showResult(CreateRequirementPosterBean createRequirementPosterBean) {
        // A content code of "0" marks success; any other code shows the server's info text instead
        // of a QR image.
        if (createRequirementPosterBean.getData().getContent().getCode().equals("0")) {
            // The QR image address is built from the same id and username that initPresenter sent
            // in requestPoster, so the loaded image matches the poster just requested.
            String code = "https://mserv.app.example/smallcodetemp/"+getIntent().getStringExtra("id")+"-"+MoveHelper.getInstance().getUsername()+".png";
            Log.d(TAG, "QRCODE: =="+code);
            Glide.with(getApplicationContext()).load(code).into(mQrcodeIv);
        } else {
            ToastUtil.ShortToast(this, createRequirementPosterBean.getData().getContent().getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }
}
