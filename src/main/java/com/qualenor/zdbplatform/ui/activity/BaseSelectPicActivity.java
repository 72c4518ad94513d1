/*
 * Lets the user pick one photo of a document, uploads it to Qiniu storage and hands the resulting
 * address back to the caller. initView sets the example image, title and hint text from the "type"
 * extra. Tapping the picture opens the Album picker, which stores the chosen path in select_path
 * and sets isChange. The confirm button then either requests upload credentials through the
 * presenter or, if nothing new was picked, returns the incoming "url" extra. setQiNiuData receives
 * the credentials, uploads the file and finishes with result code 13 on both success paths.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.BorrowMoneySelectPersonPicContract;
import com.qualenor.zdbplatform.presenter.BorrowMoneySelectPersonPicPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class BaseSelectPicActivity extends BaseActivity implements BorrowMoneySelectPersonPicContract.view {


    BorrowMoneySelectPersonPicContract.presenter mPresenter;
    /**
     * Local path of the picked image; stays empty until the picker returns a result.
     */
    String select_path = "";
    @BindView(R.id.iv_baseselecpic)
    MyImageView mSelectPicIv;
    @BindView(R.id.titlebar_basepickpic)
    TitleBar mTitleBar;
    @BindView(R.id.tv_selectbase_info)
    TextView mInfoTv;
    @BindView(R.id.iv_example)
    ImageView mExampleIv;
    /**
     * Rebuilt on every setQiNiuData call rather than shared across uploads.
     */
    UploadManager uploadManager;
    String token;
    String url;
    private static final String TAG  = BaseSelectPicActivity.class.getSimpleName();
    String upload_url = null;
    /**
     * Decides what the confirm button does: true sends select_path for upload, false returns the
     * original "url" extra unchanged.
     */
    boolean isChange = false;
    @Override
    protected int initLayout() {
        return R.layout.activity_base_select_pic;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BorrowMoneySelectPersonPicPresenter(this);
    }

    @Override
    protected void initView() {
        // A non-empty "url" extra is a previously uploaded picture, shown so the user can keep it
        // without choosing again.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("url"))){
            mSelectPicIv.setImageURL(getIntent().getStringExtra("url"));
        }
        // A switch on a String throws NullPointerException when the "type" extra is absent, so
        // callers must always pass it; unknown values leave the layout defaults in place.
        switch (getIntent().getStringExtra("type")){
            case "personwithid":
                mExampleIv.setImageResource(R.mipmap.person_withid);
                mSelectPicIv.setImageResource(R.mipmap.iv_selecthold);
                mTitleBar.setTitle("手持身份证照片");
                mInfoTv.setText("上传您手持身份证的照片,请确保图片清晰,四角完整");
                break;
            case "marray":
                mExampleIv.setImageResource(R.mipmap.iv_marray_certificate);
                mSelectPicIv.setImageResource(R.mipmap.iv_selectmarray);
                mTitleBar.setTitle("结婚证");
                mInfoTv.setText("上传您的结婚证的照片,请确保图片清晰,四角完整");
                break;
            // This case sets only the example image, title and text, leaving the selectable
            // picture as it is.
            case "room":
                mExampleIv.setImageResource(R.mipmap.iv_house_certificate);
                mTitleBar.setTitle("房产证");
                mInfoTv.setText("上传您的房产证的照片,请确保图片清晰,四角完整");
                break;
            case "land":
                mExampleIv.setImageResource(R.mipmap.pic_land);
                mSelectPicIv.setImageResource(R.mipmap.iv_selectland);
                mTitleBar.setTitle("土地承包经营权证");
                mInfoTv.setText("上传您的土地承包经营权证的照片,请确保图片清晰,四角完整");
                break;
            case "car":
                mExampleIv.setImageResource(R.mipmap.car_pic);
                mSelectPicIv.setImageResource(R.mipmap.iv_selectcar);
                mTitleBar.setTitle("机动车登记证");
                mInfoTv.setText("上传您的机动车登记证的照片,请确保图片清晰,四角完整");
                break;
            case "house":
                mExampleIv.setImageResource(R.mipmap.house_pic);
                mSelectPicIv.setImageResource(R.mipmap.iv_selecthouse);
                mTitleBar.setTitle("宅基地使用证");
                mInfoTv.setText("上传您的宅基地使用证的照片,请确保图片清晰,四角完整");
                break;
            case "companybussniess":
                mExampleIv.setImageResource(R.mipmap.iv_bussiness_centificate);
                mSelectPicIv.setImageResource(R.mipmap.iv_select_company_bussiness);
                mTitleBar.setTitle("营业执照");
                mInfoTv.setText("上传您的营业执照的照片,请确保图片清晰,四角完整");
                break;
            case "companywithid":
                mExampleIv.setImageResource(R.mipmap.person_withid);
                mSelectPicIv.setImageResource(R.mipmap.iv_selecthold);
                mTitleBar.setTitle("手持身份证照片");
                mInfoTv.setText("上传您手持身份证的照片,请确保图片清晰,四角完整");
                break;
            case "plantwithid":
                mExampleIv.setImageResource(R.mipmap.person_withid);
                mSelectPicIv.setImageResource(R.mipmap.iv_selecthold);
                mTitleBar.setTitle("手持身份证照片");
                mInfoTv.setText("上传您手持身份证的照片,请确保图片清晰,四角完整");
                break;
        }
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
        mSelectPicIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
        findViewById(R.id.btn_baseselectpic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the user opened the picker but cancelled, so isChange is true and
                // select_path is still empty, and the toast asks for a picture instead of
                // uploading.
                if(isChange) {
                    if (TextUtils.isEmpty(select_path)) {
                        ToastUtil.ShortToast(BaseSelectPicActivity.this, "请先选择图片");
                    } else {
                        // The upload itself happens later, in setQiNiuData, once the credentials
                        // for the current username arrive.
                        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");

                    }
                }else{
                    if (TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
                        ToastUtil.ShortToast(BaseSelectPicActivity.this, "请先选择图片");
                    }else{
                        // Returns the existing address under the same "path" key and result code
                        // 13 as a fresh upload, so the caller handles both cases alike.
                        Intent i = new Intent();
                        i.putExtra("path",getIntent().getStringExtra("url"));
                        setResult(13,i);
                        finish();
                    }
                }
            }
        });

    }
    /**
     * 选择附件
     */
    private void selectPic() {
        // Multiple-choice mode capped at one selection, with the camera allowed and three grid
        // columns.
        Album.image(BaseSelectPicActivity.this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // With selectCount(1), the result holds a single entry, so the first entry
                        // is the chosen file; it is also previewed right away via Glide.
                        select_path = result.get(0).getPath();
                        Glide.with(BaseSelectPicActivity.this).load(result.get(0).getPath()).into(mSelectPicIv);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                })
                .start();
        // Set as soon as the picker starts, before the user picks or cancels, so a cancel still
        // routes the confirm button to the select_path check.
        isChange = true;
    }


    @Override
    public void setQiNiuData(QiNiu data) {
        // Example: a 3 MiB photo is above the 1 MiB threshold, so it is sent in six 512 KiB
        // chunks, while a 700 KiB photo goes up in one request.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时（秒）
                .responseTimeout(60)          // 服务器响应超时（秒）
                .zone(Zone.zone1)        // 设置七牛云对应的机房
                .build();
        uploadManager = new UploadManager(config);
        token = data.getContent().getToken();
        // The server's qn_url serves as the prefix of the storage key.
        url = data.getContent().getQn_url();

        File pic = new File(select_path);
        // Key is the prefix, a generated id, a dot and the file type that TypeUtil takes from
        // select_path, so repeated uploads of the same file get different keys.
        String key_front = url + SnowflakeIdTool.getId()
                + "." + TypeUtil.getFileType(select_path);


        // The completion handler decides whether the activity finishes; no upload options are
        // passed.
        uploadManager.put(pic, key_front, token
                , new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        Log.d(TAG, "front_url: ==" + key + "\n" +info.toString());
                        if (info.isOK()) {
                            // Public address is a fixed host prefix plus the key the storage
                            // service reports back.
                            upload_url = "https://files.example/" + key;
                            Intent i = new Intent();
                            i.putExtra("path",upload_url);
                            setResult(13,i);
                            finish();
                        } else {
                            // On failure the activity stays open with select_path kept, so
                            // pressing confirm again retries with fresh credentials.
                            ToastUtil.ShortToast(BaseSelectPicActivity.this, "图片上传失败,请稍后再试");
                        }
                    }
                }
                , null);

    }
}
