/*
 * Lets the user pick one picture, uploads it to Qiniu storage and submits its URL to a loan
 * application for recognition. The steps match the ID-card screen: initPresenter requests
 * credentials, setQiNiuData builds the UploadManager, and a pick previews the image, uploads it
 * and stores upload_url. The intent's type extra decides the title, hint and example image. Submit
 * needs upload_url and calls submitLoan. A success code opens CarPicResultActivity, and any result
 * coming back returns upload_url to the caller and closes this screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataContent;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.SelectIdForPlantContract;
import com.qualenor.zdbplatform.presenter.SelecIdForPlantPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class SelectPlantForCarActivity extends BaseActivity implements SelectIdForPlantContract.view {


    @BindView(R.id.titlebar_basepickpic)
    TitleBar mTitleBar;
    @BindView(R.id.tv_selectbase_info)
    TextView mInfoTv;
    @BindView(R.id.iv_example)
    ImageView mExampleIv;
    @BindView(R.id.iv_baseselecpic)
    MyImageView mSelectPicIv;
    @BindView(R.id.btn_baseselectpic)
    Button mButton;

    SelectIdForPlantContract.presenter mPresenter;
    ProgressDialog mProgressDialog;

    /**
     * Stays null until setQiNiuData runs, and selectPic checks it before uploading.
     */
    UploadManager uploadManager;
    String token;
    String url;
    ProgressDialog pd;
    /**
     * Null until the caller passes a url extra or an upload succeeds. Submit refuses while it is
     * null or empty, and its final value goes back to the caller as "path".
     */
    String upload_url=null;
    @Override
    protected int initLayout() {
        return R.layout.activity_select_plant_for_car;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelecIdForPlantPresenter(this);
        // Requests upload credentials at once; until they arrive in setQiNiuData, a pick only
        // shows a toast and asks again.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initView() {
        pd = new ProgressDialog(this);
        pd.setTitle("请稍后");
        pd.setMessage("图片上传中");
        pd.setCancelable(false);
        mProgressDialog = new ProgressDialog(this);
        // A URL passed by the caller counts as already uploaded, so submit works without picking
        // again.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url")))
        {
            upload_url=getIntent().getStringExtra("url");
            mSelectPicIv.setImageURL(upload_url);
        }

        // The caller must pass a type extra, because a switch on a null String throws
        // NullPointerException. Only "car" sets the title, hint, example and placeholder; any
        // other value keeps the layout's defaults.
        switch (getIntent().getStringExtra("type")) {
            case "car":
                mExampleIv.setImageResource(R.mipmap.car_pic);
                mSelectPicIv.setImageResource(R.mipmap.iv_selectcar);
                mTitleBar.setTitle("机动车登记证");
                mInfoTv.setText("上传您的机动车登记证的照片,请确保图片清晰,四角完整");
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mSelectPicIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the presence of a URL is checked, not whether an upload is still running.
                if (TextUtils.isEmpty(upload_url)) {
                    ToastUtil.ShortToast(SelectPlantForCarActivity.this, "请先选择图片");
                } else {
                    // Sends the image under vehicle_regist_certifi with data_type "5", together
                    // with the same apply ids, user name and quota keys as the ID-card screen.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("apply_data_id", getIntent().getStringExtra("apply_data_id"));
                    map.put("apply_id", getIntent().getStringExtra("apply_id"));
                    map.put("user_id", MoveHelper.getInstance().getUsername());
                    map.put("quota", getIntent().getStringExtra("quota"));
                    map.put("vehicle_regist_certifi", upload_url);
                    map.put("apply_type", "1");
                    map.put("data_type", "5");
                    mPresenter.submitLoan(map, 1);
                    // The dialog is shown after the call; showSubmitResult or showError dismisses
                    // it.
                    showPd("行驶证识别中");
                }
            }
        });
        // Back in the title bar closes the screen without setting any result.
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void selectPic() {
        // Picker limited to one image, with camera capture and three columns; cancelling keeps the
        // previous upload_url.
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
                        // Here the preview loads before the credentials check, so the image stays
                        // on screen even when the pick is discarded and nothing is uploaded.
                        Glide.with(SelectPlantForCarActivity.this)
                                .load(result.get(0).getPath())
                                .into(mSelectPicIv);
                        if (uploadManager == null) {
                            ToastUtil.ShortToast(SelectPlantForCarActivity.this, "图片上传失败,请稍后再试");
                            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
                            return;
                        }
                        pd.show();
                        // The key is the prefix, a snowflake id, a dot and the file type; the
                        // final null passes no upload options.
                        uploadManager.put(new File(result.get(0).getPath()), url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(result.get(0).getPath()), token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                pd.dismiss();
                                if (info.isOK()) {
                                    // The public URL is a fixed host plus the stored key, and it
                                    // replaces any earlier value.
                                    upload_url = "https://files.example/" + key;
                                } else {
                                    ToastUtil.ShortToast(SelectPlantForCarActivity.this, "图片上传失败,请稍后再试");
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
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .zone(Zone.zone1)        // 设置七牛云对应的机房
                .build();
        // A fresh manager replaces any earlier one, so credentials re-requested from selectPic
        // take effect on the next pick.
        uploadManager = new UploadManager(config);
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
    }

    @Override
    public void showSubmitResult(MachineApplyDataContent obj, int tag) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Only code "0" opens CarPicResultActivity with request code 222, passing the returned
        // content as "item"; any other code shows the server's info text.
        if (obj.getContent().getCode().equals("0")) {
            startActivityForResult(new Intent(this,CarPicResultActivity.class).putExtra("item" ,obj.getContent()),222);
        } else {
            ToastUtil.ShortToast(SelectPlantForCarActivity.this, obj.getContent().getInfo());
        }
    }

    /**
     * Handles a failed submit: it dismisses the recognition dialog and asks for a new picture,
     * while upload_url stays as it is.
     */
    @Override
    public void showError() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        ToastUtil.ShortToast(SelectPlantForCarActivity.this, "图片识别失败,请重新选择图片");
    }

    /**
     * Reuses the one recognition dialog and makes it non-cancellable, so only showSubmitResult or
     * showError closes it.
     */
    public void showPd(String str) {
        mProgressDialog.setMessage(str);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither code is checked, so any result delivered here returns upload_url as "path" with
        // result code 13 and finishes this screen.
        super.onActivityResult(requestCode, resultCode, data);

        // Hand the uploaded image URL back to the caller and close
        Intent intent = new Intent();
        intent.putExtra("path",upload_url);
        SelectPlantForCarActivity.this.setResult(13,intent);
        SelectPlantForCarActivity.this.finish();
    }
}
