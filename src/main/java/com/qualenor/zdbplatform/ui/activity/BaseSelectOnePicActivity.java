/*
 * Lets the user pick one image, uploads it to Qiniu storage and hands the resulting public URL
 * back to the caller with result code 14. The "type" intent extra chooses the title, hint text and
 * sometimes the placeholder image. An optional "url" extra shows an earlier image. Tapping the
 * image opens the Album picker, which stores the chosen path and sets isChange. The submit button
 * then asks the presenter for upload credentials, and setQiNiuData performs the upload with them.
 * If no new image was picked, submit returns the incoming url unchanged.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

/**
 * 选择并上传单张图片
 */

public class BaseSelectOnePicActivity extends BaseActivity implements BorrowMoneySelectPersonPicContract.view {


    private static final String TAG = BaseSelectOnePicActivity.class.getSimpleName();

    @BindView(R.id.titlebar_basepickonepic)
    TitleBar mTitleBar;
    @BindView(R.id.tv_selectbaseone_info)
    TextView mTextView;
    @BindView(R.id.iv_select_onepic)
    MyImageView mSelectIv;

    /**
     * Created in initPresenter with this activity as its view.
     */
    BorrowMoneySelectPersonPicContract.presenter mPresenter;
    /**
     * Local path of the picked file; it stays empty until the picker returns a result, and submit
     * refuses to upload while it is empty.
     */
    String select_path = "";

    UploadManager uploadManager;
    String token;
    String url;
    /**
     * Full public address of the uploaded file, set only after a successful upload.
     */
    String upload_url = null;

    /**
     * Decides what submit does: true sends a new file through the upload path, false returns the
     * caller's url as is.
     */
    Boolean isChange = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_base_select_one_pic;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BorrowMoneySelectPersonPicPresenter(this);
    }

    @Override
    protected void initView() {
        // TextUtils.isEmpty already covers both null and "", so a missing url simply keeps the
        // layout's default image.
        if(!"".equals(getIntent().getStringExtra("url")) && !TextUtils.isEmpty(getIntent().getStringExtra("url"))){
            mSelectIv.setImageURL(getIntent().getStringExtra("url"));
        }
    }

    @Override
    protected void initData() {

        // A type matching no case keeps the layout's own texts; only the bank and company-info
        // types also swap the placeholder image.
        switch (getIntent().getStringExtra("type")){

            case "personmachine":
                mTitleBar.setTitle("农机具购销合同");
                mTextView.setText("上传您的农机具购销合同的照片,请确保图片清晰,四角完整");
                break;

            case "contract":
                mTitleBar.setTitle("合同");
                mTextView.setText("上传您的收入性合同的照片,请确保图片清晰,四角完整");
                break;

            case "pingju":
                mTitleBar.setTitle("凭据");
                mTextView.setText("上传您的收入凭证的照片,请确保图片清晰,四角完整");
                break;

            case "personbank":
                mSelectIv.setImageResource(R.mipmap.iv_select_bank);
                mTitleBar.setTitle("银行流水");
                mTextView.setText("上传您的银行流水的照片,请确保图片清晰,四角完整");
                break;

            case "companyinfo":
                mTitleBar.setTitle("公司简章");
                mSelectIv.setImageResource(R.drawable.iv_select_companyinfo);
                mTextView.setText("上传您的公司简章的照片,请确保图片清晰,四角完整");
                break;

            case "companybank":
                mTitleBar.setTitle("银行流水");
                mSelectIv.setImageResource(R.mipmap.iv_select_bank);
                mTextView.setText("上传您的银行流水的照片,请确保图片清晰,四角完整");
                break;

            case "companymachine":
                mTitleBar.setTitle("农机具购销合同");
                mTextView.setText("上传您的农机具购销合同的照片,请确保图片清晰,四角完整");
                break;
        }
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSelectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });

        findViewById(R.id.btn_baseselectonepic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploading starts only here, via the presenter request, and finishing happens
                // later in the upload callback rather than in this listener.
                if(isChange){
                    if(TextUtils.isEmpty(select_path)){
                        ToastUtil.ShortToast(BaseSelectOnePicActivity.this,"请先选择图片");
                    }else{
                        // The current user's name and the literal "1" are the request arguments.
                        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(),"1");
                    }
                }else{
                    if (TextUtils.isEmpty(getIntent().getStringExtra("url"))){
                        ToastUtil.ShortToast(BaseSelectOnePicActivity.this,"请先选择图片");
                    }else{
                        Intent i = new Intent();
                        i.putExtra("path",getIntent().getStringExtra("url"));
                        // Code 14 with a "path" extra is the same result shape the upload callback
                        // sends, so the caller handles both cases alike.
                        setResult(14,i);
                        finish();
                    }
                }
            }
        });
    }

    private void selectPic() {

        // Single-image picker with camera capture and a three-column grid; requestCode 100 is only
        // passed back to the callbacks.
        Album.image(this) // Image selection.
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Because selectCount is 1, the result holds one file, read at index 0,
                        // and the same path is loaded into the preview.
                        select_path = result.get(0).getPath();
                        Glide.with(BaseSelectOnePicActivity.this).load(result.get(0).getPath()).into(mSelectIv);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {
                    }
                })
                .start();

        // Set once start() returns, before the user chooses anything; a cancelled pick leaves it
        // true with select_path unchanged.
        isChange = true;
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        // Files larger than 1024*1024 bytes are sent in 512 KiB pieces, with a 10-second connect
        // timeout and a 60-second response timeout.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .zone(Zone.zone1)             // 设置上传区域
                .build();

        // A new manager is built on each call, so a second submit after a failure starts from
        // fresh settings.
        uploadManager = new UploadManager(config);

        token = data.getContent().getToken();
        url = data.getContent().getQn_url();

        File pic = new File(select_path);

        // The storage key is the qn_url prefix, a Snowflake id, a dot and the type TypeUtil
        // reports. For example, prefix "img/", id 123 and type "jpg" give "img/123.jpg".
        String key_front = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(select_path);

        uploadManager.put(pic, key_front, token,
                new UpCompletionHandler() {
                    // On success the returned key is joined to a fixed CDN host to form
                    // upload_url, which goes back as "path". On failure a toast is shown and the
                    // screen stays open so the user can submit again.
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        Log.d(TAG, "front_url: =="+key +"\n" + info.toString());

                        if(info.isOK()){
                            upload_url = "https://cdn.example/"+key;
                            Intent i = new Intent();
                            i.putExtra("path",upload_url);
                            setResult(14,i);
                            finish();
                        }else{
                            ToastUtil.ShortToast(BaseSelectOnePicActivity.this,"图片上传失败,请稍后再试");
                        }

                    }
                }, null);

    }
}
