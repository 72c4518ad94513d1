/*
 * Shows a poster made of a background image and a QR view, both set from Intent extras, and saves
 * the poster area to the gallery on request. The background URL comes from the extra "img" and the
 * QR value from the extra "qr". Tapping the save text passes mRelativeLayout to ImgeDownUtils to
 * build a bitmap and store it.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImgeDownUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

public class MyShopExtensionPosterActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;

    @BindView(R.id.iv_bg)
    ImageView mBgIv;

    @BindView(R.id.iv_qr)
    MyImageView mMyImageView;

    @BindView(R.id.tv_save)
    TextView mSaveTv;

    @BindView(R.id.rl)
    RelativeLayout mRelativeLayout;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_shop_extension_poster;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // Uses the application context, so the load is not tied to this activity's lifecycle. A
        // missing "img" extra gives a null URL.
        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("img")).into(mBgIv);

        mMyImageView.setImageURL(getIntent().getStringExtra("qr"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePic();
            }
        });


    }

    private void savePic(){
        Bitmap bitmap= ImgeDownUtils.createViewBitmap(mRelativeLayout);
        // A toast appears only when saveImageToGallery returns true, and a false result gives no
        // feedback.
        if ( ImgeDownUtils.saveImageToGallery(this, bitmap)){
            ToastUtil.ShortToast(this, "图片保存成功");
        }
    }
}
