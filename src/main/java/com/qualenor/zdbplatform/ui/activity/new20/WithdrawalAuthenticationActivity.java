/*
 * Collects photos of the front and back of an ID card, uploads both with the Qiniu UploadManager
 * and submits the resulting URLs. Tapping an image opens the Album picker and records the chosen
 * path. Tapping submit checks both paths, shows a progress dialog and asks the presenter for
 * upload credentials. setQiNiuData uploads the front image, its handler uploads the back, and that
 * handler calls commitInfo, so the steps run in sequence and stop at the first failure. On
 * success, showSumitResult reveals the name and number rows, after which the same button closes
 * the screen.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.WithdrawalAuthenticationContract;
import com.qualenor.zdbplatform.presenter.WithdrawalAuthenticationPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class WithdrawalAuthenticationActivity extends BaseActivity implements WithdrawalAuthenticationContract.view {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.iv_idcard_front)
    ImageView mFrontIv;
    @BindView(R.id.iv_idcard_back)
    ImageView mBackIv;
    @BindView(R.id.btn_submit)
    Button mButton;
    @BindView(R.id.ll_name)
    LinearLayout mNameLL;
    @BindView(R.id.ll_no)
    LinearLayout mNoLL;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_no)
    EditText mNoEt;
    @BindView(R.id.iv_front)
    ImageView mFrontExampleIv;
    @BindView(R.id.iv_back)
    ImageView mBackExampleIv;
    @BindView(R.id.tv_info)
    TextView mInfoTv;
    /**
     * pd covers the upload phase and mSubmitInfoPd the submit phase; showError dismisses whichever
     * one is open.
     */
    ProgressDialog pd;
    ProgressDialog mSubmitInfoPd;
    /**
     * Local paths of the chosen front and back images; null until picked, and checked before any
     * upload starts.
     */
    String frontPath;
    String backPath;
    WithdrawalAuthenticationContract.presenter mPresenter;
    private String TAG = WithdrawalAuthenticationActivity.class.getSimpleName();
    //上传文件
    UploadManager uploadManager;
    /**
     * token and url are set in setQiNiuData and reused by uploadBackPath, so the front upload must
     * start first.
     */
    String token;
    String url;
    String key = null;
    /**
     * Full URLs built after each successful upload and sent to the presenter by commitInfo.
     */
    String upload_front_path;
    String upload_back_path;

    @Override
    protected int initLayout() {
        return R.layout.activity_withdrawal_authentication;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new WithdrawalAuthenticationPresenter(this);

    }

    @Override
    protected void initView() {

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
        mFrontIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(mFrontIv, 1);
            }
        });
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(mBackIv, 2);
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible name row means showSumitResult already accepted the card, so the
                // button only closes the screen.
                if (mNameLL.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    if (TextUtils.isEmpty(frontPath)) {
                        ToastUtil.ShortToast(WithdrawalAuthenticationActivity.this, "请先上传身份证正面照片");
                    } else if (TextUtils.isEmpty(backPath)) {
                        ToastUtil.ShortToast(WithdrawalAuthenticationActivity.this, "请先上传身份证背面照片");
                    } else {
                        pd = ProgressDialog.show(WithdrawalAuthenticationActivity.this, "请稍后", "图片正在上传");
                        // Requests upload credentials for the current user with "1"; the answer
                        // arrives in setQiNiuData, which starts the upload chain.
                        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
                        Log.d(TAG, "onClick: ===" + frontPath + "\n" + backPath);
                    }


                }

            }

        });

    }

    /**
     * Opens the Album picker for one image, with camera allowed and three columns. The picked
     * image is shown in the tapped view through Glide, and its path is stored as front when tag is
     * 1, otherwise as back. Cancelling leaves the previous path unchanged.
     */
    private void selectPic(final ImageView imageView, final int tag) {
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
                        for (int i = 0; i < result.size(); i++) {
                            String url = result.get(0).getPath();
                            Glide.with(WithdrawalAuthenticationActivity.this).load(url).into(imageView);
                        }
                        if (tag == 1) {
                            frontPath = result.get(0).getPath();

                        } else {
                            backPath = result.get(0).getPath();

                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        // Upload settings: 512 KB chunks (524288 bytes), a 1 MB put threshold, a 10 s connect and
        // 60 s response timeout, and storage zone zone1.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
        // The object key is the url prefix from the response, an id from SnowflakeIdTool, a dot
        // and the front file's type from TypeUtil.
        String fileName = SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(frontPath);
        key = url + fileName;
        uploadManager = new UploadManager(config);
        File file = new File(frontPath);
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only a successful front upload moves on to the back image. On failure both
                // dialogs close and a toast appears, so nothing is submitted.
                if (info.isOK()) {
                    // The stored URL joins a fixed host with the key reported to the handler.
                    upload_front_path = "https://files.storage-host.example/" + key;
                    uploadBackPath();

                } else {
                    showError();
                    ToastUtil.ShortToast(WithdrawalAuthenticationActivity.this, "图片上传失败");
                }
            }

        }, null);
    }

    @Override
    public void showError() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        if (mSubmitInfoPd != null && mSubmitInfoPd.isShowing()) {
            mSubmitInfoPd.dismiss();
        }
    }

    @Override
    public void showSumitResult(Common common) {
        mSubmitInfoPd.dismiss();
        // Code "0": shows the name and number rows filled from the response and hides the info
        // text, which also turns the button into a close action.
        if (common.getContent().getCode().equals("0")) {
            mNameLL.setVisibility(View.VISIBLE);
            mNoLL.setVisibility(View.VISIBLE);
            mNameEt.setText(common.getContent().getUser_name());
            mNoEt.setText(common.getContent().getCardno());
            mInfoTv.setVisibility(View.GONE);
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    /**
     * 图片全部上传成功之后再提交地址
     */
    private void uploadBackPath() {
        // Back key built the same way as the front key, reusing url, token and uploadManager from
        // setQiNiuData.
        String key_back = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(backPath);
        File file = new File(backPath);
        uploadManager.put(file, key_back, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    upload_back_path = "https://files.storage-host.example/" + key;
                    commitInfo();

                } else {
                    showError();
                    ToastUtil.ShortToast(WithdrawalAuthenticationActivity.this, "图片上传失败");
                }
            }

        }, null);
    }

    private void commitInfo() {
        // pd was created by the submit click before any upload, so it exists here; it is swapped
        // for the submit dialog.
        pd.dismiss();
        Log.d(TAG, "commitInfo: ===" + upload_front_path + "\n" + upload_back_path);
        mSubmitInfoPd = ProgressDialog.show(this, "请稍后", "信息正在提交中");
        // The map carries the front URL, the back URL and the user name under the keys the
        // presenter sends on.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id_just_url", upload_front_path);
        map.put("user_id_back_url", upload_back_path);
        map.put("user_id", MoveHelper.getInstance().getUsername());

        mPresenter.submitIdCard(map);
    }
}
