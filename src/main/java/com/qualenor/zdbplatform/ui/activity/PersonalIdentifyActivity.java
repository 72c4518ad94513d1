/*
 * Collects a user's identity details (name, phone, ID number, and front and back ID card photos)
 * and sends them through the presenter. initPresenter asks for the user's info so the phone field
 * can be filled in. Tapping a card area opens an album picker, and the chosen path is stored in
 * photos under "front" or "back". setQiNiuData takes an upload token and key prefix, uploads both
 * photos, and calls commitTextData once both uploaded URLs are set. The presenter's answers come
 * back through showCommitResult and showIdentifyResult, which leave the screen on success.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PersonalIdentifyContract;
import com.qualenor.zdbplatform.presenter.PersonalIdentifyPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class PersonalIdentifyActivity extends BaseActivity implements PersonalIdentifyContract.view {
    private static final String TAG = PersonalIdentifyActivity.class.getSimpleName();
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_idNo)
    EditText et_idNo;
    @BindView(R.id.iv_idcard_front)
    ImageView iv_idcard_front;
    @BindView(R.id.tv_front)
    TextView tv_front;
    @BindView(R.id.iv_idcard_back)
    ImageView iv_idcard_back;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.rlv_front)
    RelativeLayout rlv_front;
    @BindView(R.id.rlv_back)
    RelativeLayout rlv_back;

    /**
     * Set only by the upload completion handler, and stays null until that upload succeeds.
     */
    String front_url; // 正面照图片地址
    String back_url; // 反面
    /**
     * Holds the two uploaded URLs joined as "front;back", and is set only when both are non-empty.
     */
    String authentication_img_url;
    PersonalIdentifyContract.presenter mPresenter;

    /**
     * Keyed "front" and "back"; picking a side again overwrites its path, so a size of 2 means
     * both sides are chosen.
     */
    HashMap<String, String> photos = new HashMap<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_identify_personal;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PersonalIdentifyPresenter(this);
        // The phone number from this request is filled in by showUserInfo.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername(), "2");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Log.d(TAG, "commitTextData: ==" + MoveHelper.getInstance().getUnionid());
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The generated view binder routes these three ids here; the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.bt_commit, R.id.rlv_front, R.id.rlv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                commitTextData();
                break;
            case R.id.rlv_front:
                // Tag 1 marks the front side of the card and tag 2 the back, and takePhoto stores
                // the path under the matching key.
                takePhoto(iv_idcard_front, 1);
                break;
            case R.id.rlv_back:
                takePhoto(iv_idcard_back, 2);
                break;
        }
    }

    // 获取上传信息
    private void uploadImage() {
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    private void takePhoto(ImageView iv, int tag) {
        // Single-choice picker with camera access, request code 100 and three columns;
        // selectCount(1) limits the pick to one file.
        Album.image(this).multipleChoice().requestCode(100).camera(true).columnCount(3).selectCount(1).afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(0).getPath();
                            Glide.with(PersonalIdentifyActivity.this).load(path).into(iv);
                            //  path 为图片路径
                            if (tag == 1) {
                                photos.put("front", path);
                                tv_front.setVisibility(View.GONE);
                            } else if (tag == 2) {
                                photos.put("back", path);
                                tv_back.setVisibility(View.GONE);
                            }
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
        // Files over 1 MiB are uploaded in 512 KiB pieces; for example, a 1.5 MiB photo goes up in
        // 3 chunks. Timeouts are in seconds.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   //启用分片上传阀值
                .connectTimeout(10)           //链接超时（秒）
                .responseTimeout(60)          //服务器响应超时（秒）
                .zone(Zone.zone1)        //设置区域
                .build();
        UploadManager uploadManager = new UploadManager(config);
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        // If either side is missing, a toast asks for both photos and nothing is uploaded.
        if (photos.size() < 2) {
            ToastUtil.ShortToast(getApplicationContext(), "请将个人身份证正反面照片补充完整");
        } else {
            File file_front = new File(photos.get("front"));
            // Each key is the prefix plus a fresh id plus the file type. Because the id is fresh,
            // the two uploads get different keys, e.g. prefix + id + ".jpg".
            String key_front = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("front"));
            File file_back = new File(photos.get("back"));
            String key_back = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("back"));
            // Both uploads run at the same time and can finish in either order. Each handler
            // therefore checks both URLs, and the one that finds both set builds the joined value
            // and commits. A failed upload leaves its URL null, so nothing is committed.
            uploadManager.put(file_front, key_front, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        // The public URL is the fixed host followed by the key the upload
                        // returned.
                        front_url = "https://files.cdn-host.example/" + key;
                        if (!TextUtils.isEmpty(front_url) && !TextUtils.isEmpty(back_url)) {
                            authentication_img_url = front_url + ";" + back_url;
                            commitTextData();
                        }
                    }
                }
            }, null);

            uploadManager.put(file_back, key_back, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        back_url = "https://files.cdn-host.example/" + key;
                        if (!TextUtils.isEmpty(front_url) && !TextUtils.isEmpty(back_url)) {
                            authentication_img_url = front_url + ";" + back_url;
                            commitTextData();
                        }
                    }
                }
            }, null);
        }
    }

    @Override
    public void showCommitResult(ContentBean data) {
        // Only a success flag of "1" moves on to the status screen; any other value leaves the
        // user on this form with no message.
        if (data.getSuccess().equals("1")) {
            startActivity(new Intent(this, IdentifyStatusNewActivity.class));
            finish();
        }
    }

    @Override
    public void showIdentifyResult(Common data) {
        // A null response means the submission failed, and a retry message is shown.
        if (data != null) {
            String code = data.getContent().getCode();
            String userid = data.getContent().getUser_id();
            // A returned user id replaces the stored username, so later requests use it.
            if (userid != null) {
                MoveHelper.getInstance().setUsername(userid);
            }
            // Code "0" means accepted. The "back" extra defaults to true, which opens the status
            // screen. When the caller passes false, it gets result code 88 with "result" set to
            // true instead.
            if ("0".equals(code)) {
                if (getIntent().getBooleanExtra("back", true)) {
                    startActivity(new Intent(this, IdentifyStatusNewActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("result", true);
                    setResult(88, intent);
                    finish();
                }
            } else {
                // Any other code shows the server's info text.
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        } else {
            ToastUtil.ShortToast(this, "信息提交失败，请稍后重试");
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // Only the phone field is filled in from the loaded user info.
        et_phone.setText(userInfo.getUser_phone());
    }

    // 认证
    private void commitTextData() {
        HashMap<String, String> commitData = new HashMap<>();
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        // Name and phone are required. The ID number is sent as typed, even when it is empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.ShortToast(getApplicationContext(), "姓名不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.ShortToast(getApplicationContext(), "电话不能为空");
        } else {
            commitData.put("channel", "2");
            commitData.put("user_id", MoveHelper.getInstance().getUsername());
            commitData.put("user_phone", phone);
            commitData.put("authentication_name", name);
            commitData.put("authentication_identity", "1");
            commitData.put("identity_no", et_idNo.getText().toString());
            // Set only once both photos are uploaded; a null value would fail the whole request.
            if (authentication_img_url != null) {
                commitData.put("authentication_img_url", authentication_img_url);
            }
            // Maps the stored role to the value sent: 1 sends "2", 2 sends "1", 3 sends "3", and
            // any other role, such as 0, sends "2".
            int character = MoveHelper.getInstance().getId();
            if (character == 1) {
                commitData.put("user_identity", "2");
            } else if (character == 2) {
                commitData.put("user_identity", "1");
            } else if (character == 3) {
                commitData.put("user_identity", "3");
            }else
                commitData.put("user_identity", "2");

            // The assembled map goes to the presenter, whose answer comes back through one of the
            // show callbacks.
            mPresenter.commitData(commitData);
        }
    }

}
