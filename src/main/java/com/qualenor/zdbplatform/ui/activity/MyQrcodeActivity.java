package com.qualenor.zdbplatform.ui.activity;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.qr_code.QrCode;
import com.qualenor.zdbplatform.bean.qr_code.UserRecommendBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MyQrcodeContract;
import com.qualenor.zdbplatform.presenter.MyQrcodePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * 我的二维码（推荐码）：头像、姓名和推荐二维码，好友扫码即被记为我推荐。
 */
public class MyQrcodeActivity extends BaseActivity implements MyQrcodeContract.view {

    TitleBar mTitleBar;
    ImageView iv_head;
    TextView tv_name;
    ImageView iv_qrcode;
    TextView tv_code;
    MyQrcodeContract.presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyQrcodePresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        iv_qrcode = findViewById(R.id.iv_qrcode);
        tv_code = findViewById(R.id.tv_code);
    }

    @Override
    protected void initData() {
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        mPresenter.getMyQrCode(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showData(UserInfoData userInfoData) {
        if (userInfoData == null) {
            return;
        }
        tv_name.setText(userInfoData.getUser_name());
        Glide.with(this)
                .load(userInfoData.getWx_user_image_url())
                .asBitmap().centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(iv_head) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circular =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circular.setCircular(true);
                        iv_head.setImageDrawable(circular);
                    }
                });
    }

    @Override
    public void showQrCode(QrCode qrCode) {
        if (qrCode.getContent() == null) {
            return;
        }
        if (!"0".equals(qrCode.getContent().getCode())) {
            ToastUtil.ShortToast(this, qrCode.getContent().getInfo());
            return;
        }
        UserRecommendBean recommend = qrCode.getContent().getUserRecommend();
        if (recommend != null) {
            Glide.with(this).load(recommend.getRecommend_qrcode()).into(iv_qrcode);
            tv_code.setText("推荐码：" + recommend.getRecommend_code());
        }
    }
}
