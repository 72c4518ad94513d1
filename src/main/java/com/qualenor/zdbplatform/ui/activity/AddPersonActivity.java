/*
 * Collects a payee's name, phone and bank card number plus contract photos, uploads local photos
 * to Qiniu and passes the form with the joined photo URLs to the presenter. At startup the
 * presenter is asked for upload info, and setQiNiuData then supplies the token, key prefix and
 * UploadManager that submitPic needs. pathList is kept ending in an "add" placeholder that the
 * grid shows as the picker tile. urls gathers finished upload URLs until their count equals the
 * real photo count, and that triggers commitData. showAddResult opens a dialog that either resets
 * the form or returns to LandRentActivity.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddPhotoAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddPersonContract;
import com.qualenor.zdbplatform.presenter.AddPersonPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AddPersonActivity extends BaseActivity implements AddPersonContract.view {
    /**
     * 添加收款人详情
     */
    @BindView(R.id.titlebar_addperson)
    TitleBar mTitleBar;
    @BindView(R.id.iv_pickpic_addperson)
    ImageView mImageView;
    @BindView(R.id.et_name_addperson)
    EditText mNameEt;
    @BindView(R.id.et_phone_addperson)
    EditText mPhoneEt;
    @BindView(R.id.et_bankno_addperson)
    EditText mBankNoEt;
    @BindView(R.id.btn_save_addperson)
    Button mSaveNextBtn;
    @BindView(R.id.btn_save_only_addperson)
    Button mSaveOnlyBtn;
    @BindView(R.id.rcl_pic)
    RecyclerView mRecyclerView;

    AddPhotoAdapter mAdapter;

    /**
     * Key prefix from the upload info, put in front of every generated upload key. It stays empty
     * until setQiNiuData runs.
     */
    String url = "";
    String uploadPath = "";
    /**
     * token and uploadManager stay null until setQiNiuData. submitPic checks uploadManager and
     * asks for the info again if it is still null.
     */
    String token;
    UploadManager uploadManager;
    /**
     * Local paths or already uploaded URLs, followed by the "add" placeholder. Two photos give
     * ["/a.jpg", "/b.jpg", "add"]: size 3, two real photos.
     */
    List<String> pathList = new ArrayList<>();
    /**
     * Filled across asynchronous upload callbacks. It is complete when its size equals
     * pathList.size() - 1.
     */
    List<String> urls = new ArrayList<>();
    AddPersonContract.presenter mPresenter;
    AlertDialog mAlertDialog;
    View mAlertView;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_person;
    }

    @Override
    protected void initPresenter() {
        /**
         * 创建Presenter
         */
        mPresenter = new AddPersonPresenter(this);

        // Requested at startup so upload credentials are normally ready before the user presses
        // save.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initView() {
        /**
         * 初始化添加弹窗
         */
        mAlertView = LayoutInflater.from(this).inflate(R.layout.addperson_view, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mAlertView);
        mAlertDialog = builder.create();
    }

    @Override
    protected void initData() {
        /**
         * 初始化图片展示
         */
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        // The placeholder goes in before the adapter receives pathList. Every later edit of
        // pathList is followed by notifyDataSetChanged so the grid redraws.
        pathList.add("add");
        mAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initClick() {
        /**
         * 初始化相册选取器
         */
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPic();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last cell is always the placeholder, so tapping it opens the picker. Any
                // other cell opens a read-only gallery.
                if (position == pathList.size() - 1) {
                    pickPic();
                } else {
                    // The copy drops the placeholder so the gallery shows only photos. Positions
                    // still match because the placeholder sits at the end: for [a, b, add],
                    // tapping 1 opens [a, b] at b.
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(pathList);
                    photos_show.remove(photos_show.size() - 1);
                    Album.gallery(AddPersonActivity.this)
                            .requestCode(103)           // 请求码。
                            .checkedList((ArrayList<String>) photos_show)      // 已经选中的图片。
                            .currentPosition(position)     // 第一张显示的图片的位置。
                            .checkable(false)           // 是否显示选择框。
                            .onResult(new Action<ArrayList<String>>() {   // 监听获得图片。
                                @Override
                                public void onAction(int requestCode, @NonNull ArrayList<String> result) {
                                }
                            })
                            .onCancel(new Action<String>() {        // 监听取消操作。
                                @Override
                                public void onAction(int requestCode, @NonNull String result) {

                                }
                            })
                            .start();
                }
            }
        });

        /**
         * 返回到 LandRentActivity
         */
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back arrow and the hardware back key (onKeyDown) both start
                // LandRentActivity and finish, instead of just closing this screen.
                startActivity(new Intent(AddPersonActivity.this, LandRentActivity.class));
                finish();
            }
        });
    }

    @OnClick({R.id.btn_save_addperson, R.id.btn_save_only_addperson})
    public void onClick(View view) {
        // Both buttons upload and then save. true keeps the user here after success to add another
        // payee; false returns to LandRentActivity.
        switch (view.getId()) {
            case R.id.btn_save_addperson:
                submitPic(true);
                break;
            case R.id.btn_save_only_addperson:
                submitPic(false);
                break;
        }
    }

    private void commitData(boolean isClear) {
        // Joins the URLs with ";" and no trailing separator, so [u1, u2] gives "u1;u2" and an
        // empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            if (i == urls.size() - 1) {
                sb.append(urls.get(i));
            } else {
                sb.append(urls.get(i) + ";");
            }
        }
        /**
         * 保存信息
         */
        if (TextUtils.isEmpty(mNameEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写姓名");
        } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写手机号");
        } else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写正确的手机号");
        } else if (TextUtils.isEmpty(mBankNoEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请填写先填写银行卡号");
        } else if (TextUtils.isEmpty(sb.toString())) {
            ToastUtil.ShortToast(this, "请填写正确的合同照片");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("add_user_id", MoveHelper.getInstance().getUsername());//当前用户 ID
            map.put("rev_user_name", mNameEt.getText().toString());//收款人姓名
            map.put("rev_user_phone", mPhoneEt.getText().toString());//手机号码
            map.put("rev_bank_card", mBankNoEt.getText().toString());//银行卡号
            map.put("order_agreement_url", sb.toString());//合同地址
            Log.d(TAG, "commitData: ===" + sb.toString());
            // isClear travels through the presenter and comes back in showAddResult.
            mPresenter.addPerson(map, isClear);
        }
    }

    private void pickPic() {
        Album.image(this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(6)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Removes the placeholder, appends the picked paths and adds the
                        // placeholder back so it stays last. Picks add to the photos already
                        // there: [a, add] plus [b, c] gives [a, b, c, add]. selectCount limits
                        // only a single pick.
                        pathList.remove(pathList.size() - 1);
                        for (int i = 0; i < result.size(); i++) {
                            pathList.add(result.get(i).getPath());
                        }
                        pathList.add("add");
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                })
                .start();
    }

    private void submitPic(final boolean isClear) {
        // Cleared on each attempt so results from an earlier press are not counted again.
        urls.clear();
        // Skips the placeholder. Entries that already carry the upload host are reused as they
        // are, and the rest are uploaded. With [remote, local, add], the loop adds remote (1 of 2)
        // and starts the upload for local, and that callback's add reaches 2 and calls commitData.
        for (int i = 0; i < pathList.size() - 1; i++) {
            if (pathList.get(i).contains("https://files.upload.example/")) {
                urls.add(pathList.get(i));
                if (urls.size() == pathList.size() - 1) {
                    commitData(isClear);
                }
            } else {
                // Without an upload manager the whole submit stops, shows a toast and requests the
                // upload info again, so the user has to press save a second time.
                if (uploadManager == null) {
                    ToastUtil.ShortToast(AddPersonActivity.this, "发布失败，请稍后重试");
                    mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
                    return;
                }
                String olePath = pathList.get(i);
                // The compressed copy goes to a zdb_upload folder on external storage under the
                // original file name. The substring keeps the leading separator.
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                File file = new File(compressImage);
                // The key is the prefix, a Snowflake id, a dot and the type TypeUtil reports. For
                // example, prefix "img/", id 42 and type "jpg" give "img/42.jpg".
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                uploadManager.put(file, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // On success the public URL is built from the fixed host and the key. On
                        // failure only a toast appears, so urls never reaches the photo count and
                        // commitData does not run for that attempt.
                        if (info.isOK()) {
                            urls.add("https://files.upload.example/" + key);
                            Log.d(TAG, "complete: =" + urls.size() + "\n" + pathList.size());
                            if (urls.size() == pathList.size() - 1) {
                                Log.d(TAG, "complete: ==" + isClear);
                                commitData(isClear);
                            }
                        } else {
                            ToastUtil.ShortToast(AddPersonActivity.this, "发布失败，请稍后重试");
                        }
                    }
                }, null);
            }
        }
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        // Files larger than 1 MB are sent in 512 KB chunks. The timeouts and zone are passed to
        // the Qiniu SDK as they are.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)  // 分片上传时，每片的大小。
                .putThreshhold(1024 * 1024)  // 启用分片上传阀值。
                .connectTimeout(10) // 链接超时。
                .responseTimeout(60) // 服务器响应超时。
                .zone(Zone.zone1)
                .build();
        // Sets the three fields submitPic depends on. A later call replaces them.
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void showAddResult(Common common, final boolean isClear) {
        // A code of "0" counts as success. Any other code shows the server's info text.
        if (common.getContent().getCode().equals("0")) {
            /**
             *
             * 跳转页面
             */
            showAlert();
            // With isClear false the activity moves on right after showing the dialog. With true
            // the dialog stays up for the user to choose.
            if (!isClear) {
                startActivity(new Intent(this, LandRentActivity.class));
                finish();
            }

        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }

    }

    private void showAlert() {
        mAlertDialog.show();
        // The listeners are replaced on every show. "Next" clears the fields, resets pathList to
        // the lone placeholder, clears urls and closes the dialog.
        mAlertView.findViewById(R.id.tv_tv_next_addperson).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNameEt.setText("");
                mPhoneEt.setText("");
                mBankNoEt.setText("");
                mImageView.setImageResource(R.mipmap.add_photo);
                uploadPath = "";
                pathList.clear();
                pathList.add("add");
                mAdapter.notifyDataSetChanged();
                urls.clear();
                mAlertDialog.dismiss();
            }
        });

        // "Know" closes the dialog and returns to LandRentActivity.
        mAlertView.findViewById(R.id.tv_konw_addperson).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                startActivity(new Intent(AddPersonActivity.this, LandRentActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still open from staying attached to the destroyed
        // activity's window.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is turned into a move to LandRentActivity. false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, LandRentActivity.class));
            finish();
        }
        return false;
    }

    private static final String TAG = AddPersonActivity.class.getSimpleName();
}
