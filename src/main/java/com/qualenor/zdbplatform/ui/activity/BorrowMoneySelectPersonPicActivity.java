package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.BorrowMoneySelectPersonPicContract;
import com.qualenor.zdbplatform.presenter.BorrowMoneySelectPersonPicPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 农机贷：选择身份证正反面照片，上传七牛后把地址交回 BorrowMoneyActivity（"idfronturl" / "idbackurl"）。
 * 带入的 "url_front" / "url_back" 是之前已上传的地址，算作已上传。
 */
public class BorrowMoneySelectPersonPicActivity extends BaseActivity implements BorrowMoneySelectPersonPicContract.view {

    TitleBar titlebar;
    ImageView iv_idcard_front;
    ImageView iv_idcard_back;
    Button btn_submit;

    BorrowMoneySelectPersonPicContract.presenter mPresenter;
    UploadManager uploadManager;
    String token;
    String url;
    ProgressDialog pd;

    String front_url = "";
    String back_url = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_borrow_money_select_person_pic;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BorrowMoneySelectPersonPicPresenter(this);
        // 先取上传凭证，选图后直接上传
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        iv_idcard_front = findViewById(R.id.iv_idcard_front);
        iv_idcard_back = findViewById(R.id.iv_idcard_back);
        btn_submit = findViewById(R.id.btn_submit);
        pd = new ProgressDialog(this);
        pd.setTitle("请稍后");
        pd.setMessage("图片上传中");
        pd.setCancelable(false);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url_front"))) {
            front_url = getIntent().getStringExtra("url_front");
            Glide.with(this).load(front_url).into(iv_idcard_front);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url_back"))) {
            back_url = getIntent().getStringExtra("url_back");
            Glide.with(this).load(back_url).into(iv_idcard_back);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_idcard_front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(true);
            }
        });
        iv_idcard_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(false);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(front_url)) {
                    ToastUtil.ShortToast(BorrowMoneySelectPersonPicActivity.this, "请先上传身份证正面图片");
                } else if (TextUtils.isEmpty(back_url)) {
                    ToastUtil.ShortToast(BorrowMoneySelectPersonPicActivity.this, "请先上传身份证背面图片");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("idfronturl", front_url);
                    intent.putExtra("idbackurl", back_url);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 选一张图并上传，成功后记下正面或背面的地址
     */
    private void selectPic(final boolean isFront) {
        Album.image(this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        String path = result.get(0).getPath();
                        Glide.with(BorrowMoneySelectPersonPicActivity.this).load(path)
                                .into(isFront ? iv_idcard_front : iv_idcard_back);
                        if (uploadManager == null) {
                            ToastUtil.ShortToast(BorrowMoneySelectPersonPicActivity.this, "图片上传失败,请稍后再试");
                            return;
                        }
                        pd.show();
                        uploadManager.put(new File(path), url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(path), token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                pd.dismiss();
                                if (info.isOK()) {
                                    if (isFront) {
                                        front_url = "https://files.example/" + key;
                                    } else {
                                        back_url = "https://files.example/" + key;
                                    }
                                } else {
                                    ToastUtil.ShortToast(BorrowMoneySelectPersonPicActivity.this, "图片上传失败,请稍后再试");
                                }
                            }
                        }, null);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {
                    }
                })
                .start();
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        uploadManager = new UploadManager(config);
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
    }
}
