/*
 * Lets the user pick images of the front and back of an ID card, uploads each one to Qiniu
 * storage, and submits the resulting URLs to a loan application for recognition. initPresenter
 * asks for upload credentials, and setQiNiuData turns them into an UploadManager plus a token and
 * a key prefix. Each image tap runs the Album picker, previews the file with Glide, uploads it
 * and, on success, stores its public URL in front_url or back_url. The submit click needs both
 * URLs before it calls submitLoan. A success code then opens IdResultActivity, and any result
 * coming back sends both URLs to the caller and closes this screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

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

/**
 * 申请贷款的选择身份证
 */

public class SelectIDForPlantActivity extends BaseActivity implements SelectIdForPlantContract.view {


    /**
     * Only the submit click logs, and it prints both current URLs.
     */
    private static final String TAG = SelectIDForPlantActivity.class.getSimpleName();
    @BindView(R.id.iv_idcard_front)
    MyImageView mFontIv;
    @BindView(R.id.iv_idcard_back)
    MyImageView mBackIv;
    @BindView(R.id.btn_submit_image)
    Button mButton;
    @BindView(R.id.titlebar_landlordselectid)
    TitleBar mTitleBar;
    /**
     * Stays null until setQiNiuData runs, and both pickers check it before uploading.
     */
    UploadManager uploadManager;
    String token;
    /**
     * Key prefix from the upload info; each uploaded object's key starts with it.
     */
    String url;
    /**
     * Shown during a storage upload, while mProgressDialog covers the recognition request started
     * by submit.
     */
    ProgressDialog pd;
    SelectIdForPlantContract.presenter mPresenter;
    ProgressDialog mProgressDialog;

    String path = "";
    /**
     * Empty until an upload succeeds or the caller passes id_front. The submit click requires it
     * non-empty, and a later successful upload overwrites it.
     */
    String front_url = "";
    /**
     * Same rule as front_url, for the back image and the id_back extra.
     */
    String back_url = "";
    String front_path="";
    String back_path="";

    @Override
    protected int initLayout() {
        return R.layout.activity_select_idfor_plant;
    }

    @Override
    protected void initPresenter() {
        // Requests upload credentials at once; until they arrive in setQiNiuData, a pick only
        // shows a toast and asks again.
        mPresenter = new SelecIdForPlantPresenter(this);
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initView() {
        pd = new ProgressDialog(this);
        pd.setTitle("请稍后");
        pd.setMessage("图片上传中");
        pd.setCancelable(false);
        mProgressDialog = new ProgressDialog(this);
        // URLs passed in by the caller count as already uploaded: they are shown and stored, so
        // submit works without picking again.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id_back")))
        {
            back_url=getIntent().getStringExtra("id_back");
            mBackIv.setImageURL(getIntent().getStringExtra("id_back"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id_front")))
        {
            front_url=getIntent().getStringExtra("id_front");
            mFontIv.setImageURL(getIntent().getStringExtra("id_front"));
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mFontIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFront();
            }
        });
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBack();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ===" + front_url + "\n" + back_url);
                // The front is checked first, so with both images missing only the front prompt
                // appears.
                if (TextUtils.isEmpty(front_url)) {
                    ToastUtil.ShortToast(SelectIDForPlantActivity.this, "请先上传身份证正面图片");
                } else if (TextUtils.isEmpty(back_url)) {
                    ToastUtil.ShortToast(SelectIDForPlantActivity.this, "请先上传身份证背面图片");
                } else {
                    // The request carries the caller's apply ids and quota from the intent, the
                    // logged-in user name and both image URLs; apply_type and data_type are fixed
                    // literals.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("apply_data_id", getIntent().getStringExtra("apply_data_id"));
                    map.put("apply_id", getIntent().getStringExtra("apply_id"));
                    map.put("user_id", MoveHelper.getInstance().getUsername());
                    map.put("quota", getIntent().getStringExtra("quota"));
                    map.put("apply_type", "1");
                    map.put("id_front", front_url);
                    map.put("id_back", back_url);
                    map.put("data_type", "1");
                    mPresenter.submitLoan(map, 1);
                    // The dialog is shown after the call is made; showSubmitResult or showError
                    // dismisses it.
                    showPd("身份证识别中");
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

    /**
     * 选择身份证后面
     */
    private void selectBack() {
        // Opens the picker limited to one image, with camera capture and three columns; cancelling
        // does nothing and keeps the previous back_url.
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
                        // Without credentials the pick is discarded: nothing is previewed or
                        // uploaded, and upload info is requested again for the next pick.
                        if (uploadManager == null) {
                            ToastUtil.ShortToast(SelectIDForPlantActivity.this, "图片上传失败,请稍后再试");
                            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
                            return;
                        }
                        // The preview loads from the local file before the upload finishes, so
                        // after a failed upload the view shows an image whose URL was never
                        // stored.
                        Glide.with(SelectIDForPlantActivity.this)
                                .load(result.get(0).getPath())
                                .into(mBackIv);
                        pd.show();
                        // The key is the prefix, a snowflake id and the file type joined by a dot;
                        // for prefix "id/", id 42 and type "jpg" it is "id/42.jpg". The final null
                        // passes no upload options.
                        uploadManager.put(new File(result.get(0).getPath()), url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(result.get(0).getPath()), token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                pd.dismiss();
                                if (info.isOK()) {
                                    // The public URL is a fixed host plus the key returned by the
                                    // store, and this is the value submit sends.
                                    back_url = "https://files.example/" + key;
                                } else {
                                    ToastUtil.ShortToast(SelectIDForPlantActivity.this, "图片上传失败,请稍后再试");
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

    /**
     * 选择身份证正面
     */
    private void selectFront() {
        // Mirrors selectBack, but previews in mFontIv and stores the result in front_url.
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
                        if (uploadManager == null) {
                            ToastUtil.ShortToast(SelectIDForPlantActivity.this, "图片上传失败,请稍后再试");
                            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
                            return;
                        }
                        Glide.with(SelectIDForPlantActivity.this)
                                .load(result.get(0).getPath())
                                .into(mFontIv);
                        pd.show();
                        uploadManager.put(new File(result.get(0).getPath()), url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(result.get(0).getPath()), token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                pd.dismiss();
                                if (info.isOK()) {
                                    front_url = "https://files.example/" + key;
                                } else {
                                    ToastUtil.ShortToast(SelectIDForPlantActivity.this, "图片上传失败,请稍后再试");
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
        // With these settings a file larger than 1024 * 1024 bytes is sent in pieces of 512 * 1024
        // bytes, and a smaller file goes up in one request.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .zone(Zone.zone1)        // 设置七牛云对应的机房
                .build();
        // A fresh manager replaces any earlier one, so credentials re-requested from a picker take
        // effect on the next pick.
        uploadManager = new UploadManager(config);
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
    }

    @Override
    public void showSubmitResult(MachineApplyDataContent obj, int tag) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Only code "0" opens IdResultActivity with request code 222, passing the returned content
        // as "item". Any other code shows the server's info text and leaves the screen open for
        // another try.
        if (obj.getContent().getCode().equals("0")) {
        startActivityForResult(new Intent(this,IdResultActivity.class).putExtra("item" ,obj.getContent()),222);
        } else {
            ToastUtil.ShortToast(SelectIDForPlantActivity.this, obj.getContent().getInfo());
        }
    }

    /**
     * Handles a failed submit: it dismisses the recognition dialog and asks for new images, while
     * the stored URLs stay as they are.
     */
    @Override
    public void showError() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        ToastUtil.ShortToast(SelectIDForPlantActivity.this, "图片识别失败,请重新选择图片");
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
        // Neither requestCode nor resultCode is checked, so any result delivered here returns
        // front_url and back_url with result code 14 and closes this screen.
        super.onActivityResult(requestCode, resultCode, data);

        // Hand the uploaded image URLs back to the caller and close
        Intent intent = new Intent();
        intent.putExtra("front_url",front_url);
        intent.putExtra("back_url",back_url);
        SelectIDForPlantActivity.this.setResult(14,intent);
        SelectIDForPlantActivity.this.finish();
    }
}
