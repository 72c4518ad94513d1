/*
 * Lets a user write an answer to a topic, attach up to three pictures and submit it. At start the
 * presenter is asked for upload credentials, which arrive in setQiNiuData and build the Qiniu
 * UploadManager. initView reads the topic id, title and optional reward count from the intent.
 * With no pictures, submitting sends only the text. Otherwise uploadPic uploads each file, and
 * once every upload succeeds, upload joins the resulting URLs and sends them with the text.
 * showUploadResult and showError close the progress dialog opened on submit.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.qualenor.zdbplatform.adapter.AddNewPhotoAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AnswerContract;
import com.qualenor.zdbplatform.presenter.AnswerPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AnswerActivity extends BaseActivity implements AnswerContract.View {
    //显示图片
    @BindView(R.id.rcl_photo_answer)
    RecyclerView mRecyclerView;
    /**
     * Footer cell after the pictures that acts as the add button; it is hidden once three pictures
     * are held.
     */
    View mFooterView;
    AddNewPhotoAdapter mAdapter;
    @BindView(R.id.titlerbar_answer)
    TitleBar mTitleBar;
    /**
     * Local file paths of the picked pictures, shared by the adapter, the picker callback, the
     * long-press handler and uploadPic.
     */
    List<String> mDatas = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_award)
    TextView mAwardTv;
    @BindView(R.id.ll_golden)
    LinearLayout mLinearLayout;//金豆悬赏
    @BindView(R.id.tv_apply_info)
    TextView mApplyInfoTv;//金豆悬赏数量
    @BindView(R.id.btn_submit)
    Button mButton;
    @BindView(R.id.et_content)
    EditText mContentEt;
    AnswerContract.Presenter mPresenter;
    /**
     * Taken from the "id" intent extra and sent as topic_id with every submission.
     */
    String topicId = "";
    /**
     * Filled by the upload callbacks; when its size reaches mDatas.size(), upload runs.
     */
    private List<String> uploadUrls = new ArrayList<>();
    //帖子背景图的拼接字符串
    StringBuilder mStringBuilder=new StringBuilder();
    //☆★七牛云参数
    String token;
    String url;
    /**
     * Stays null until setQiNiuData runs, and uploadPic will not start while it is null.
     */
    UploadManager uploadManager;
    //等待圈
    ProgressDialog pd;
    @Override
    protected int initLayout() {
        return R.layout.activity_answer;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new AnswerPresenter(this);
        // Credentials are requested at start so the upload manager can be ready before the first
        // submit.
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(),"1");
    }

    @Override
    protected void initView() {
        mFooterView = LayoutInflater.from(this).inflate(R.layout.item_addphoto_footer, null, false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new AddNewPhotoAdapter(R.layout.item_new_addphoto, mDatas);
        mAdapter.setFooterView(mFooterView);
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Without a "count" extra all three reward views are hidden; with one, the info text shows
        // that count.
        if (TextUtils.isEmpty(getIntent().getStringExtra("count"))) {
            mAwardTv.setVisibility(View.GONE);
            mApplyInfoTv.setVisibility(View.GONE);
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mAwardTv.setVisibility(View.VISIBLE);
            mLinearLayout.setVisibility(View.VISIBLE);
            mApplyInfoTv.setText("问题采纳后奖励"+getIntent().getStringExtra("count")+" （金豆）");
        }
        mTitleTv.setText(getIntent().getStringExtra("content"));
        topicId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPic(position);
            }
        });
        mFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPic(-1);
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text stops submission before any dialog or upload starts.
                if (TextUtils.isEmpty(mContentEt.getText().toString())) {
                    ToastUtil.ShortToast(AnswerActivity.this, "请先填写回答");
                } else {
                    pd= ProgressDialog.show(AnswerActivity.this,"请稍后","正在提交");
                    // With no pictures there is no upload step, and the map goes straight to the
                    // presenter without extend_four.
                    if (mDatas.size()==0){
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("evaluate_content", mContentEt.getText().toString());
                        map.put("topic_id", topicId);
                        mPresenter.uploadMsg(map);
                    }else {
                        uploadPic();
                    }
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press deletes that picture, and the footer is shown again because fewer
                // than three remain.
                mDatas.remove(position);
                mAdapter.getFooterLayout().setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    private void uploadPic() {
            // Without credentials the submit stops, the dialog closes, and credentials are
            // requested again so a later tap can go through.
            if (uploadManager == null) {
                showError();
                ToastUtil.ShortToast(this, "上传失败，请重试");
                mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(),"1");
                return;
            }
            // drop results of an earlier submit attempt
            uploadUrls.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                // The key joins the credential prefix, a generated id and the file's type as
                // extension. For example, prefix "a/", id 123 and type "jpg" give "a/123.jpg".
                final String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(mDatas.get(i));
                uploadManager.put(mDatas.get(i), key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // A success adds the file's URL with a trailing ";" separator. A failure
                        // closes the dialog and shows a toast, and that file is never counted, so
                        // upload does not run for this attempt.
                        if (info.isOK()) {
                            uploadUrls.add("https://files.example/" + key+";");
                        } else {
                            showError();
                            ToastUtil.ShortToast(AnswerActivity.this, "上传失败，请重试");
                            return;
                        }

                        // The count, not which callback runs last, decides when all files are
                        // done. For example, three pictures are sent only after the third success.
                        if (uploadUrls.size() == mDatas.size()) {
                            upload();
                        }
                    }
                }, null);
            }

    }
    private void upload(){
        // Reset so a repeated submit does not keep URLs from an earlier build.
        mStringBuilder.setLength(0);
        for (int i = 0; i < uploadUrls.size(); i++) {
            mStringBuilder.append(uploadUrls.get(i));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("evaluate_content", mContentEt.getText().toString());
        map.put("topic_id", topicId);
        // Dropping the last character removes the final ";", so "a;b;" becomes "a;b". uploadUrls
        // is never empty here, because upload runs only when its size matches a non-empty mDatas.
        map.put("extend_four", mStringBuilder.toString().substring(0, mStringBuilder.toString().length() - 1));
        mPresenter.uploadMsg(map);
    }

    private void selectPic( final int pos) {
        int count;
        // -1 marks a footer tap, which allows as many picks as free slots remain (3 minus those
        // held). Any other position replaces that one picture with a single pick.
        if (pos == -1) {
            count= 3 - mDatas.size();
        } else {
            count=1;
        }

        Album.image(this) // Image selection.
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(count)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        if (pos == -1) {

                            for (int i = 0; i < result.size(); i++) {
                                mDatas.add(result.get(i).getPath());
                            }

                            if (mDatas.size() == 3) {
                                mAdapter.getFooterLayout().setVisibility(View.GONE);
                            } else {
                                mAdapter.getFooterLayout().setVisibility(View.VISIBLE);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Removing and then inserting at the same index keeps the pictures in
                            // order.
                            mDatas.remove(pos);
                            mDatas.add(pos, result.get(0).getPath());
                            mAdapter.notifyDataSetChanged();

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
    public void showUploadResult(Common object) {
        // pd is set only on submit, so it can be null when this runs.
        if (pd!=null&&pd.isShowing()){
            pd.dismiss();
        }
        // Success closes the screen; otherwise the server's info text is shown, and the user can
        // submit again.
        if (object.getContent().getCode().equals("0")){
            ToastUtil.ShortToast(this,"提交成功");
            finish();
        }else {
            ToastUtil.ShortToast(this, object.getContent().getInfo());
        }
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小。 默认256K
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值。默认512K
                .connectTimeout(10)           // 链接超时。默认10秒
                .responseTimeout(60)          // 服务器响应超时。默认60秒
                .zone(Zone.zone1)        // 设置七牛云所在区域，默认自动识别
                .build();
        // uploadPic uses token and url for every key and put call.
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void showError() {
        if (pd!=null&&pd.isShowing()){
            pd.dismiss();
        }
    }
}
