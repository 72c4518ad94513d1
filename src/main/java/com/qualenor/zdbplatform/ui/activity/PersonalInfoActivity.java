package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PersonalInfoContract;
import com.qualenor.zdbplatform.presenter.PersonalInfoPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 个人信息：头像（选图后传七牛再保存）、姓名、手机号、个人说明；后三项在编辑页里修改。
 */
public class PersonalInfoActivity extends BaseActivity implements PersonalInfoContract.view {

    TitleBar mTitleBar;
    LinearLayout ll_head;
    ImageView iv_head;
    LinearLayout ll_name;
    TextView tv_name;
    LinearLayout ll_phone;
    TextView tv_phone;
    LinearLayout ll_profile;
    TextView tv_profile;
    TextView tv_identify;
    PersonalInfoContract.presenter mPresenter;
    String headPath;

    @Override
    protected int initLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PersonalInfoPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        ll_head = findViewById(R.id.ll_head);
        iv_head = findViewById(R.id.iv_head);
        ll_name = findViewById(R.id.ll_name);
        tv_name = findViewById(R.id.tv_name);
        ll_phone = findViewById(R.id.ll_phone);
        tv_phone = findViewById(R.id.tv_phone);
        ll_profile = findViewById(R.id.ll_profile);
        tv_profile = findViewById(R.id.tv_profile);
        tv_identify = findViewById(R.id.tv_identify);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 编辑页改完回来刷新
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickHead();
            }
        });
        // EditInfoActivity 的 tag：2 手机号，3 姓名，7 个人说明
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalInfoActivity.this, EditInfoActivity.class).putExtra("tag", 2));
            }
        });
        ll_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalInfoActivity.this, EditInfoActivity.class).putExtra("tag", 3));
            }
        });
        ll_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalInfoActivity.this, EditInfoActivity.class).putExtra("tag", 7));
            }
        });
    }

    private void pickHead() {
        Album.image(this).singleChoice().requestCode(100).camera(true).columnCount(3)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        if (result.isEmpty()) {
                            return;
                        }
                        headPath = result.get(0).getPath();
                        Glide.with(PersonalInfoActivity.this).load(headPath).into(iv_head);
                        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();
    }

    private void showHead(String url) {
        Glide.with(this)
                .load(url)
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
    public void showData(UserInfoData result) {
        if (result == null) {
            return;
        }
        showHead(result.getWx_user_image_url());
        tv_name.setText(result.getUser_name());
        tv_phone.setText(result.getUser_phone());
        tv_profile.setText(result.getUser_profile());
        String status = result.getAuthentication_status();
        if ("1".equals(status)) {
            tv_identify.setText("已认证");
        } else if ("3".equals(status)) {
            tv_identify.setText("认证中");
        } else if ("2".equals(status)) {
            tv_identify.setText("认证失败");
        } else {
            tv_identify.setText("未认证");
        }
    }

    @Override
    public void setQiNiuData(QiNiu qiNiu) {
        if (TextUtils.isEmpty(headPath) || qiNiu.getContent() == null) {
            return;
        }
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        String key = qiNiu.getContent().getQn_url() + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(headPath);
        uploadManager.put(new File(headPath), key, qiNiu.getContent().getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_id", MoveHelper.getInstance().getUsername());
                    map.put("wx_user_image_url", "https://files.cdn-host.example/" + key);
                    mPresenter.commitInfoData(map);
                } else {
                    ToastUtil.ShortToast(PersonalInfoActivity.this, "头像上传失败");
                }
            }
        }, null);
    }

    @Override
    public void showUpLoadInfoError() {
        ToastUtil.ShortToast(this, "头像上传失败");
    }

    @Override
    public void showCommitResult(ContentBean result) {
        if ("1".equals(result.getSuccess())) {
            ToastUtil.ShortToast(this, "保存成功");
            mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        } else {
            ToastUtil.ShortToast(this, result.getInfo());
        }
    }

    @Override
    public void showCommitError() {
        ToastUtil.ShortToast(this, "保存失败，请稍后重试");
    }

    @Override
    public void showFilterResult(Common result) {

    }

    @Override
    public void showFilterError() {
        ToastUtil.ShortToast(this, "保存失败，请稍后重试");
    }
}
