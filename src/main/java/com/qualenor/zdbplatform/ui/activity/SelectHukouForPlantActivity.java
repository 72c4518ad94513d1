/*
 * Lets the user pick three household-register photos, uploads each one to Qiniu storage, and
 * submits the resulting addresses for recognition. initPresenter asks the presenter for upload
 * credentials, which come back through setQiNiuData and create the UploadManager, token and key
 * prefix that every upload needs. Tapping an image view opens a one-photo album picker; the chosen
 * file is shown at once, uploaded, and on success its CDN address is stored in the matching URL
 * field. Submit goes ahead only when all three URL fields are non-empty, then sends them to
 * submitLoan. On code "0", showSubmitResult opens the result screen, and the three URLs are handed
 * back to the caller once that screen returns.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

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

public class SelectHukouForPlantActivity extends BaseActivity implements SelectIdForPlantContract.view {
    @BindView(R.id.titlebar_landlordhukoubook)
    TitleBar mTitleBar;

    /**
     * Remote addresses of the three pages. Empty means not uploaded yet, or the upload failed, and
     * that is what the submit check tests. Intent extras can fill them in advance.
     */
    String index_url = "";
    String allperson_url = "";
    String person_url = "";

    @BindView(R.id.iv_indexpage)
    MyImageView mIndexIv;
    @BindView(R.id.iv_allpage)
    MyImageView mAllPersonIv;
    @BindView(R.id.iv_houkou_person)
    MyImageView mPersonIv;

    /**
     * Stays null until setQiNiuData runs, and isUploadReady gates every upload on it. token and
     * url are the upload token and the object-key prefix from the same response.
     */
    UploadManager uploadManager;
    String token, url;
    /**
     * pd covers image uploads and mProgressDialog covers recognition after submit;
     * showSubmitResult and showError dismiss only mProgressDialog.
     */
    ProgressDialog pd;
    ProgressDialog mProgressDialog;
    SelectIdForPlantContract.presenter mPresenter;


    @Override
    protected int initLayout() {
        return R.layout.activity_select_hukou_for_plant;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelecIdForPlantPresenter(this);
        // Requests upload credentials as soon as the presenter exists, so the UploadManager is
        // usually ready before the first photo is picked.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initView() {


        // Not cancelable, so the user cannot dismiss it while an upload callback is still pending.
        pd = new ProgressDialog(this);
        pd.setTitle("请稍后");
        pd.setMessage("图片上传中");
        pd.setCancelable(false);


        mProgressDialog = new ProgressDialog(this);
        // A URL passed in from an earlier visit is shown again and counts as already uploaded, so
        // that page passes the submit check without being picked again.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("index_url"))) {
            index_url = getIntent().getStringExtra("index_url");
            mIndexIv.setImageURL(index_url);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("all_url"))) {
            allperson_url = getIntent().getStringExtra("all_url");
            mAllPersonIv.setImageURL(allperson_url);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("person_url"))) {
            person_url = getIntent().getStringExtra("person_url");
            mPersonIv.setImageURL(person_url);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mIndexIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex();
            }
        });

        mAllPersonIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAllPerson();
            }
        });
        mPersonIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPerson();
            }
        });

        findViewById(R.id.btn_submit_hukou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the pages in order (home, collective, personal) and reports only the
                // first one that is missing.
                if (TextUtils.isEmpty(index_url)) {
                    ToastUtil.ShortToast(SelectHukouForPlantActivity.this, "请先选择户口簿首页照片");
                } else if (TextUtils.isEmpty(allperson_url)) {
                    ToastUtil.ShortToast(SelectHukouForPlantActivity.this, "请先选择户口簿集体页照片");
                } else if (TextUtils.isEmpty(person_url)) {
                    ToastUtil.ShortToast(SelectHukouForPlantActivity.this, "请先选择户口簿个人页照片");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // apply_data_id, apply_id and quota are copied unchanged from the launching
                    // intent; if an extra is absent, getStringExtra returns null and null is
                    // stored in the map.
                    map.put("apply_data_id", getIntent().getStringExtra("apply_data_id"));
                    map.put("apply_id", getIntent().getStringExtra("apply_id"));
                    map.put("user_id", MoveHelper.getInstance().getUsername());
                    map.put("quota", getIntent().getStringExtra("quota"));
                    map.put("apply_type", "1");
                    map.put("rb_person", person_url);
                    map.put("rb_main", index_url);
                    map.put("rb_collective", allperson_url);
                    map.put("data_type", "2");

                    mPresenter.submitLoan(map, 1);
                    // The dialog is shown after the request is made and stays up until
                    // showSubmitResult or showError dismisses it.
                    showPd("户口簿识别中");
                }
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
     * Returns true once credentials are loaded. Otherwise it asks for them again and tells the
     * user to retry, so the photo just picked is dropped and has to be chosen again.
     */
    private boolean isUploadReady() {
        if (uploadManager != null) {
            return true;
        }
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
        ToastUtil.ShortToast(this, "上传信息获取中,请稍后重试");
        return false;
    }

    /**
     * selectCount(1) allows a single file, so only result.get(0) is used; cancelling the picker
     * does nothing and leaves person_url unchanged.
     */
    private void selectPerson() {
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
                        if (!isUploadReady()) {
                            return;
                        }
                        // The preview comes from the local file straight away. person_url changes
                        // only when the upload succeeds; a failed upload clears it and the user
                        // is asked to pick the photo again.
                        Glide.with(SelectHukouForPlantActivity.this).load(result.get(0).getPath()).into(mPersonIv);

                        pd.show();
                        // The object key is the server prefix, then a snowflake id, then the file
                        // extension. For example, prefix "img/", id 123 and a .jpg file give
                        // "img/123.jpg", so each upload gets its own key.
                        uploadManager.put(new File(result.get(0).getPath()), url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(result.get(0).getPath()), token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                pd.dismiss();
                                if (info.isOK()) {
                                    // Stores the CDN prefix plus the key the server returned, not
                                    // the local path used for the preview.
                                    person_url = "https://files.cdn.example/" + key;
                                } else {
                                    person_url = "";
                                    ToastUtil.ShortToast(SelectHukouForPlantActivity.this, "图片上传失败,请重新选择图片");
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
     * Same flow as selectPerson, but the preview goes into mAllPersonIv and the result is written
     * to allperson_url.
     */
    private void selectAllPerson() {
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
                        if (!isUploadReady()) {
                            return;
                        }
                        Glide.with(SelectHukouForPlantActivity.this).load(result.get(0).getPath()).into(mAllPersonIv);

                        pd.show();
                        uploadManager.put(new File(result.get(0).getPath()), url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(result.get(0).getPath()), token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                pd.dismiss();
                                if (info.isOK()) {
                                    allperson_url = "https://files.cdn.example/" + key;
                                } else {
                                    allperson_url = "";
                                    ToastUtil.ShortToast(SelectHukouForPlantActivity.this, "图片上传失败,请重新选择图片");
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
     * Same flow as selectPerson, but the preview goes into mIndexIv and the result is written to
     * index_url.
     */
    private void selectIndex() {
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
                        if (!isUploadReady()) {
                            return;
                        }
                        Glide.with(SelectHukouForPlantActivity.this).load(result.get(0).getPath()).into(mIndexIv);

                        pd.show();
                        uploadManager.put(new File(result.get(0).getPath()), url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(result.get(0).getPath()), token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                pd.dismiss();
                                if (info.isOK()) {
                                    index_url = "https://files.cdn.example/" + key;
                                } else {
                                    index_url = "";
                                    ToastUtil.ShortToast(SelectHukouForPlantActivity.this, "图片上传失败,请重新选择图片");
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

        // Files above 1 MiB are uploaded in 512 KiB chunks, so a 3 MiB photo goes up in 6 pieces;
        // smaller files go up in a single request.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   //启用分片上传阀值
                .connectTimeout(10)           //链接超时（秒）
                .responseTimeout(60)          //服务器响应超时（秒）
                .zone(Zone.zone1)        //设置七牛云对应的机房
                .build();

        // Each credentials response replaces the manager, token and prefix, so uploads after a new
        // request use the new token.
        uploadManager = new UploadManager(config);
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();

    }

    @Override
    public void showSubmitResult(MachineApplyDataContent obj, int tag) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        // Only code "0" moves on to the result screen, which gets the response content. Any other
        // code shows the server's info text and leaves the user on this screen with the URLs still
        // set.
        if (obj.getContent().getCode().equals("0")) {
            startActivityForResult(new Intent(this, HukouResultActivity.class)
                    .putExtra("item", obj.getContent()), 222);
        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showError() {
        // The uploaded URLs are kept, so pressing submit again sends the same images without
        // uploading them again.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        ToastUtil.ShortToast(this, "图片识别失败,请重新选择图片");
    }

    /**
     * Reuses the one recognition dialog and resets its message and cancelable flag on every call.
     */
    public void showPd(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }


    // Hands the uploaded image URLs back to the caller and closes this screen
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any returning activity and any resultCode, including a back press from the
        // result screen. The caller always receives result code 14 with whatever the three URL
        // fields hold at that moment.
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent();
        intent.putExtra("index", index_url);
        intent.putExtra("allperson", allperson_url);
        intent.putExtra("person", person_url);
        setResult(14, intent);
        finish();
    }
}
