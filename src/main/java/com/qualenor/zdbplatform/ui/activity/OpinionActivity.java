/*
 * Feedback screen where the user types an opinion of at least ten characters, may attach photos in
 * a three-column grid, and submits. Photos live in pathList, followed by an "add" placeholder
 * cell, so the code takes size minus one as the photo count. Submitting with photos first asks the
 * presenter for upload credentials; setQiNiuData then compresses and uploads each local image and
 * collects the resulting URLs, and commitData sends the text, title and URLs through the
 * presenter. The presenter answers through showUserInfo, setQiNiuData and showCommitResult, and
 * title stays null until showUserInfo has run.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.OpinionContract;
import com.qualenor.zdbplatform.presenter.OpinionPresenter;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ImageCompressUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class OpinionActivity extends BaseActivity implements OpinionContract.view {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.et_opinion)
    EditText et_opinion;
    @BindView(R.id.tv_text_count)
    TextView tv_text_count;
    @BindView(R.id.rlv_photos)
    RecyclerView rlv_photos;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;

    OpinionContract.presenter mPresenter;
    /**
     * Holds local paths or already-remote URLs, then the "add" placeholder as the last entry. The
     * adapter is given this same list, so edits show once a notify call is made.
     */
    private List<String> pathList = new ArrayList<>();
    AddPhotoAdapter photoAddAdapter;
    ProgressDialog progressDialog;
    private static final String TAG = OpinionActivity.class.getSimpleName();
    /**
     * Remote URLs gathered during one upload round; cleared at the start of each setQiNiuData
     * call.
     */
    List<String> urls = new ArrayList<>();
    String title = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OpinionPresenter(this);
        // User info is requested as soon as the presenter exists, so the title can be filled
        // before the user submits.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlv_photos.setLayoutManager(layoutManager);
        photoAddAdapter = new AddPhotoAdapter(R.layout.item_photoadd_new, pathList);
        rlv_photos.setAdapter(photoAddAdapter);
        // Each callback reads the EditText's current text; in beforeTextChanged that is still the
        // old text, so the shown value is settled by afterTextChanged. Typing a twelfth character
        // ends at "12/300". The "/300" is display only, and nothing here caps the length.
        et_opinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String s1 = et_opinion.getText().toString();
                tv_text_count.setText(s1.length() + "/300");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = et_opinion.getText().toString();
                tv_text_count.setText(s1.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = et_opinion.getText().toString();
                tv_text_count.setText(s1.length() + "/300");
            }
        });
        photoAddAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int i) {
                // The trailing placeholder cell cannot be deleted.
                if (i == pathList.size() - 1)
                    return true;
                // Long-pressing a photo reveals its delete icon; the delete itself happens only
                // when that icon is tapped.
                final View itemView = view;
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read again at tap time because earlier deletions may
                        // have shifted this item. With [a, b, c, add], deleting a moves b from 1
                        // to 0, and the captured i would be stale.
                        int pos = rlv_photos.getChildAdapterPosition(itemView);
                        // NO_POSITION means the view is no longer bound; the second check keeps
                        // the placeholder from being removed.
                        if (pos == RecyclerView.NO_POSITION || pos >= pathList.size() - 1)
                            return;
                        pathList.remove(pos);
                        photoAddAdapter.notifyItemRemoved(pos);
                        // The count is shown as size minus one; [b, c, add] shows "2".
                        tv_photo_count.setText((pathList.size() - 1) + "");
                    }
                });
                return true;
            }
        });
        photoAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A tap on the last cell (the placeholder) opens the picker; any other cell opens
                // a preview.
                if (i == pathList.size() - 1) {
                    addPhoto();
                } else {
                    // The preview gets a copy without the placeholder. Because the placeholder is
                    // always last, index i points at the same photo in the copy.
                    List<String> photos_show = new ArrayList<>();
                    photos_show.addAll(pathList);
                    photos_show.remove(photos_show.size() - 1);
                    // Preview only: items can't be checked, and both result callbacks do nothing,
                    // so pathList is never changed from here.
                    Album.gallery(OpinionActivity.this)
                            .requestCode(103)
                            .checkedList((ArrayList<String>) photos_show)
                            .currentPosition(i)
                            .checkable(false)
                            .onResult(new Action<ArrayList<String>>() {
                                @Override
                                public void onAction(int requestCode, @NonNull ArrayList<String> result) {

                                }
                            })
                            .onCancel(new Action<String>() {
                                @Override
                                public void onAction(int requestCode, @NonNull String result) {
                                }
                            })
                            .start();
                }
            }
        });
    }

    private void addPhoto() {
        // Multiple choice with the camera enabled, up to six images per pick.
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
                        // The placeholder is taken off, the picks are appended, and the
                        // placeholder is put back, so it stays last. [a, add] plus picks [b, c]
                        // gives [a, b, c, add] and "3/6".
                        pathList.remove(pathList.size() - 1);
                        for (int i = 0; i < result.size(); i++) {
                            pathList.add(result.get(i).getPath());
                        }
                        pathList.add("add");
                        photoAddAdapter.notifyDataSetChanged();
                        tv_photo_count.setText((pathList.size() - 1) + "/6");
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
    protected void initData() {
        // The placeholder is added only when the list is empty, so a repeated call can't add a
        // second one.
        if (pathList.size() == 0)
            pathList.add("add");
    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.bt_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                checkData();
                break;
        }
    }

    private void checkData() {
        String opinion = et_opinion.getText().toString();
        // Fewer than ten characters shows a toast and stops the submission.
        if (opinion.length() < 10) {
            ToastUtil.ShortToast(this, "问题详情不能少于10个字");
        } else if (pathList.size() > 1) {
            uploadPhoto();
        } else {
            commitData();
        }
    }

    private void uploadPhoto() {
        // The upload credentials come back from the presenter in setQiNiuData.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "3");
    }

    @Override
    public void showCommitResult(Common data) {
        if (data != null) {
            // Only code "0" counts as success; any other code shows the failure dialog, and null
            // data does nothing.
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                showCommitSuccessDialog();
            } else {
                showCommitFailedDialog(data.getContent().getInfo());
            }
        }
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        urls.clear();
        //1.初始化配置
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        //2.获取token和url
        String token = data.getContent().getToken();
        // The returned URL value is used as the prefix of every upload key.
        String url = data.getContent().getQn_url();

        //3.创建UploadManager
        UploadManager uploadManager = new UploadManager(config);
        // The bound of size minus one skips the placeholder.
        for (int i = 0; i < pathList.size() - 1; i++) {
            // Photos already on the storage host are reused as they are. If every photo is already
            // remote, commitData fires inside this loop once the count is reached.
            if (pathList.get(i).contains("https://files.storage.example/")) {
                urls.add(pathList.get(i));
                if (urls.size() == pathList.size() - 1) {
                    commitData();
                }
            } else {
                String olePath = pathList.get(i);
                // The substring starts at the last separator, so "/sdcard/DCIM/a.jpg" contributes
                // "/a.jpg" under zdb_upload.
                String targetPath = Environment.getExternalStorageDirectory() + "/zdb_upload/" + olePath.substring(olePath.lastIndexOf(File.separator));
                String compressImage = ImageCompressUtil.compressImage(olePath, targetPath, 60);
                File file = new File(compressImage);
                // The key joins the prefix, a fresh id from SnowflakeIdTool and the compressed
                // file's type, for example prefix + id + ".jpg".
                String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(compressImage);
                Log.e("qiniu", key);
                // Uploads complete asynchronously, so urls is appended in completion order, not in
                // pathList order.
                uploadManager.put(file, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            urls.add("https://files.storage.example/" + key);
                            Log.d(TAG, "complete: ==" + urls.size() + "\n" + pathList.size());
                            // The commit starts only when the collected URLs match the photo
                            // count; with three photos, the third success sends it. A failed
                            // upload adds nothing, so that round never commits.
                            if (urls.size() == pathList.size() - 1) {
                                commitData();
                            }
                        } else {
                            // On failure, a progress dialog that is showing is dismissed and a
                            // toast asks the user to retry.
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();
                            ToastUtil.ShortToast(OpinionActivity.this, "图片提交失败，请稍后重试");
                        }
                    }
                }, null);
            }
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // The title is formatted as name(phone), for example "Li(13800000000)".
        title = userInfo.getUser_name() + "(" + userInfo.getUser_phone() + ")";
    }

    private void commitData() {
        HashMap<String, String> commitData = new HashMap<>();

        StringBuffer sb = new StringBuffer();
        // The URLs are joined with commas and no trailing comma: [u1, u2] gives "u1,u2", and an
        // empty list gives "".
        if (urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                if (i == urls.size() - 1) {
                    sb.append(urls.get(i));
                } else {
                    sb.append(urls.get(i) + ",");
                }
            }
        }
        String image_group = sb.toString();
        commitData.put("user_id", MoveHelper.getInstance().getUsername());
        commitData.put("title", title);
        commitData.put("content", et_opinion.getText().toString());
        // img_group is left out entirely when no photo URLs were collected.
        if (!TextUtils.isEmpty(image_group)) {
            commitData.put("img_group", image_group);
        }

        // The server's answer comes back through showCommitResult.
        mPresenter.commitOpinion(commitData);
    }

    private void showCommitSuccessDialog() {
        final Base2Dialog base2Dialog = new Base2Dialog();
        String content1 = "反馈意见提交成功！";
        String content2 = "我们会认真处理您的反馈，尽快解决相关问题";
        base2Dialog.setData(R.mipmap.cancle_success, "提示", content1, content2, "知道了", "");
        // The only button closes the dialog and finishes the activity, leaving the screen after a
        // successful submission.
        base2Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                base2Dialog.dismiss();
                OpinionActivity.this.finish();
            }
        });
        base2Dialog.show(getSupportFragmentManager(), "opinion");
    }

    private void showCommitFailedDialog(String info) {
        final Base2Dialog base2Dialog = new Base2Dialog();
        String content1 = "反馈意见提交失败，请稍后重试！";
        base2Dialog.setData(R.mipmap.remind_large, "提示", content1, "", "知道了", "");
        // This button only closes the dialog, so the user stays on the form with the text and
        // photos kept and can submit again.
        base2Dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                base2Dialog.dismiss();
            }
        });
        base2Dialog.show(getSupportFragmentManager(), "opinion");
    }


}
