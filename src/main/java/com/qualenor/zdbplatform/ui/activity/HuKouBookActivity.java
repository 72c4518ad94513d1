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
 * 农机贷：户口簿三页（户主页、常住人口登记页、本人页）照片，上传七牛后把地址交回
 * BorrowMoneyActivity（"index" / "allpage" / "person"，带入时同名的是之前已上传的地址）。
 */
public class HuKouBookActivity extends BaseActivity implements BorrowMoneySelectPersonPicContract.view {

    TitleBar titlebar;
    ImageView[] images = new ImageView[3];
    Button btn_submit;

    BorrowMoneySelectPersonPicContract.presenter mPresenter;
    UploadManager uploadManager;
    String token;
    String url;
    ProgressDialog pd;

    /**
     * 户主页、常住人口登记页、本人页的地址，空串表示还没上传
     */
    String[] urls = {"", "", ""};
    static final String[] KEYS = {"index", "allpage", "person"};
    static final String[] NAMES = {"户主页", "常住人口登记页", "本人页"};

    @Override
    protected int initLayout() {
        return R.layout.activity_hukou_book;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BorrowMoneySelectPersonPicPresenter(this);
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        images[0] = findViewById(R.id.iv_indexpage);
        images[1] = findViewById(R.id.iv_allpage);
        images[2] = findViewById(R.id.iv_houkou_person);
        btn_submit = findViewById(R.id.btn_submit);
        pd = new ProgressDialog(this);
        pd.setTitle("请稍后");
        pd.setMessage("图片上传中");
        pd.setCancelable(false);
        for (int i = 0; i < 3; i++) {
            String old = getIntent().getStringExtra(KEYS[i]);
            if (!TextUtils.isEmpty(old)) {
                urls[i] = old;
                Glide.with(this).load(old).into(images[i]);
            }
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
        for (int i = 0; i < 3; i++) {
            final int index = i;
            images[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPic(index);
                }
            });
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < 3; i++) {
                    if (TextUtils.isEmpty(urls[i])) {
                        ToastUtil.ShortToast(HuKouBookActivity.this, "请先上传户口簿" + NAMES[i] + "图片");
                        return;
                    }
                }
                Intent intent = new Intent();
                for (int i = 0; i < 3; i++) {
                    intent.putExtra(KEYS[i], urls[i]);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void selectPic(final int index) {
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
                        Glide.with(HuKouBookActivity.this).load(path).into(images[index]);
                        if (uploadManager == null) {
                            ToastUtil.ShortToast(HuKouBookActivity.this, "图片上传失败,请稍后再试");
                            return;
                        }
                        pd.show();
                        uploadManager.put(new File(path), url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(path), token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                pd.dismiss();
                                if (info.isOK()) {
                                    urls[index] = "https://files.example/" + key;
                                } else {
                                    ToastUtil.ShortToast(HuKouBookActivity.this, "图片上传失败,请稍后再试");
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
