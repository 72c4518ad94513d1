/*
 * Screen for posting a question with up to three pictures and an optional golden-bean reward.
 * Creating the presenter immediately requests an upload token and key prefix; setQiNiuData stores
 * them and builds the UploadManager that uploadPic needs. Submit checks the input and shows a
 * progress dialog. With no pictures it posts at once; otherwise uploadPic uploads each picture,
 * collects the URLs in uploadUrls, and calls upload to post the question after all uploads finish.
 * goldenStatus is set by the radio group and read at submit time to choose extend_one and
 * extend_eight. The presenter's callbacks dismiss the dialog and clear the collected URLs when
 * posting fails.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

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
import com.qualenor.zdbplatform.contract.ApplyQuestionContract;
import com.qualenor.zdbplatform.presenter.ApplyQuestionPresenter;
import com.qualenor.zdbplatform.ui.dialog.GoldenBeanNotEnoughDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ApplyQuestionActivity extends BaseActivity implements ApplyQuestionContract.View {



    @BindView(R.id.title_question)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_photo)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_topic)
    EditText mEditText;
    @BindView(R.id.btn_submit)
    Button mButton;
    @BindView(R.id.et_goldenbean)
    EditText mGoldenBeanEt;
    @BindView(R.id.rg_golden)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_golden)
    LinearLayout mGoldenLL;

    AddNewPhotoAdapter mAdapter;
    /**
     * Local paths of the chosen pictures, in grid order. The adapter displays this same list, so
     * every change is followed by notifyDataSetChanged. selectPic keeps it at three or fewer.
     */
    List<String> mDatas = new ArrayList<>();
    ApplyQuestionContract.presenter mPresenter;
    View mFooterView;
    ProgressDialog pd;

    /**
     * Public URLs of the uploaded pictures, each ending in ';', appended as uploads complete.
     * upload joins them, and they are cleared whenever a submit fails.
     */
    private List<String> uploadUrls = new ArrayList<>();

    //图片资源管理器
    UploadManager uploadManager;
    /**
     * tocken and url stay null until setQiNiuData runs.
     */
    String tocken;
    String url;
    /**
     * Reused buffer for joining uploadUrls; upload resets it before each use.
     */
    StringBuilder mStringBuilder = new StringBuilder();

    /**
     * "1" means a reward is offered, so the amount row is visible (the default). "2" means no
     * reward.
     */
    String goldenStatus = "1";

    @Override
    protected int initLayout() {
        return R.layout.activity_apply_question;
    }

    @Override
    protected void initPresenter() {
        // The token request goes out as soon as the presenter exists, so uploads are usually ready
        // by the time the user submits.
        mPresenter = new ApplyQuestionPresenter(this);

        //请求七牛资源图片服务器的tocken
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(),"1");
    }

    @Override
    protected void initView() {
        // The footer is the add-photo tile; tapping it appends new pictures.
        mFooterView = LayoutInflater.from(this).inflate(R.layout.item_addphoto_footer, null, false);

        // Three columns, matching the three-picture cap.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new AddNewPhotoAdapter(R.layout.item_new_addphoto, mDatas);
        mAdapter.setFooterView(mFooterView);
        // Lays the footer out as the next grid cell after the pictures instead of on a full-width
        // row.
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Long-press deletes the picture. The list is now below the cap, so the add tile
                // is shown again.
                mDatas.remove(position);
                mAdapter.getFooterLayout().setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                return true;
            }
        });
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

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an existing picture replaces it with one new pick.
                selectPic(position);
            }
        });

        mFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 tells selectPic to append rather than replace.
                selectPic(-1);
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Question text is checked first; nothing is submitted without it.
                if(TextUtils.isEmpty(mEditText.getText().toString())){
                    ToastUtil.ShortToast(ApplyQuestionActivity.this,"请先填写问题");
                }
                else if(goldenStatus.equals("1")){
                    if(TextUtils.isEmpty(mGoldenBeanEt.getText().toString())){
                        ToastUtil.ShortToast(ApplyQuestionActivity.this,"请先输入打赏金豆数量");
                    }else{
                        pd = ProgressDialog.show(ApplyQuestionActivity.this,"请稍后","正在提交");
                        // With no pictures, the question is posted directly with an empty
                        // topic_imgs. Otherwise uploadPic posts it once the uploads finish.
                        if(mDatas.size()==0){
                            HashMap<String,Object> map = new HashMap<>();
                            map.put("topic_content",mEditText.getText().toString());
                            if(goldenStatus.equals("2")){
                                map.put("extend_one","2");
                                map.put("extend_eight","0");
                            }else{
                                map.put("extend_one","4");
                                map.put("extend_eight",mGoldenBeanEt.getText().toString());
                            }

                            map.put("topic_imgs","");
                            mPresenter.uploadMsg(map);
                        }else{
                            uploadPic();
                        }
                    }
                }
                else{
                    // No reward: no amount check is needed. goldenStatus is "2" here, so
                    // extend_one is "2" and extend_eight is "0".
                    pd = ProgressDialog.show(ApplyQuestionActivity.this,"请稍后","正在提交");
                    if(mDatas.size()==0){
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("topic_content",mEditText.getText().toString());
                        if(goldenStatus.equals("2")){
                            map.put("extend_one","2");
                            map.put("extend_eight","0");
                        }else{
                            map.put("extend_one","4");
                            map.put("extend_eight",mGoldenBeanEt.getText().toString());
                        }
                        map.put("topic_imgs","");
                        mPresenter.uploadMsg(map);
                    }else{
                        uploadPic();
                    }
                }

            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves goldenStatus and the row visibility unchanged.
                switch (checkedId) {
                    case R.id.rb_no:
                        goldenStatus = "2";
                        mGoldenLL.setVisibility(View.GONE);
                        break;
                    case R.id.rb_yes:
                        goldenStatus = "1";
                        mGoldenLL.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }



    private void uploadPic() {

        // uploadManager is null until setQiNiuData has run. The dialog is closed and the token is
        // requested again, so a later tap can go ahead.
        if (uploadManager == null) {
            if(pd!=null&&pd.isShowing()){
                pd.dismiss();
            }
            ToastUtil.ShortToast(this, "图片服务未就绪，请稍后重试");
            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(),"1");
            return;
        }

        // One-element arrays let the anonymous callbacks update these counters, because captured
        // locals must be effectively final.
        final int[] done = {0};
        final boolean[] failed = {false};
        for (int i = 0; i < mDatas.size(); i++) {
            // Each key is the server prefix, an id, a dot, then the file type. For example, prefix
            // "q/", id 123 and type jpg give "q/123.jpg".
            String key1 =  url+ SnowflakeIdTool
                    .getId()  + "."
                    + TypeUtil.getFileType(mDatas.get(i));

            // One upload is started per picture; each reports through its own completion handler.
            uploadManager.put(mDatas.get(i), key1, tocken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {

                    // Failures are counted as well as successes, so the completion check below
                    // still fires when some uploads fail.
                    done[0]++;
                    if (info.isOK()) {
                        // The trailing ';' separates URLs once they are joined; upload strips the
                        // last one.
                        uploadUrls.add( "https://files.cdn.example/"+key + ";");
                    } else {
                        failed[0] = true;
                    }
                    Log.d("TAG", "complete: ===" + uploadUrls.size() + "\n" + mDatas.size());

                    // Acts once every selected picture has finished; submits only if all succeeded.
                    if (done[0] == mDatas.size()) {

                        // The dialog is closed whichever way the uploads ended.
                        if(pd!=null&&pd.isShowing()){
                            pd.dismiss();
                        }

                        if (failed[0]) {
                            // Clearing drops the partial URLs so they are not sent with the next
                            // attempt.
                            uploadUrls.clear();
                            ToastUtil.ShortToast(ApplyQuestionActivity.this, "图片上传失败，请重试");
                        } else {
                            upload();
                        }
                    }
                }
            }, null);
        }
    }


    private void upload() {

        // Resetting keeps URLs from an earlier submit out of this one.
        mStringBuilder.setLength(0);
        for (int i = 0; i < uploadUrls.size(); i++) {
            mStringBuilder.append(uploadUrls.get(i));
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("topic_content",mEditText.getText().toString());
        if(goldenStatus.equals("2")){
            map.put("extend_one","2");
            map.put("extend_eight","0");
        }else{
            map.put("extend_one","4");
            map.put("extend_eight",mGoldenBeanEt.getText().toString());
        }
        // Removes the final separator, so "a;b;" becomes "a;b". This path is reached only after at
        // least one successful upload, so the buffer is not empty.
        map.put("topic_imgs",mStringBuilder.toString().substring(0,mStringBuilder.toString().length()-1));

        mPresenter.uploadMsg(map);

    }

    private void selectPic(int pos) {

        int count;
        if (pos == -1) {
            // Appending may fill the remaining slots; for example, with one picture the user may
            // pick up to two more.
            count = 3 - mDatas.size();
        } else {
            count = 1;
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

                        // pos is captured from the call: -1 appends, and any other value replaces
                        // that entry.
                        if (pos == -1) {

                            for (int i = 0; i < result.size(); i++) {
                                mDatas.add(result.get(i).getPath());
                            }
                            // At three pictures the add tile is hidden; below three it is shown.
                            if (mDatas.size() == 3) {
                                mAdapter.getFooterLayout().setVisibility(View.GONE);
                            } else {
                                mAdapter.getFooterLayout().setVisibility(View.VISIBLE);
                            }

                            mAdapter.notifyDataSetChanged();

                        } else {
                            // Removing then inserting at the same index keeps the picture's place
                            // in the grid.
                            mDatas.remove(pos);
                            mDatas.add(pos, result.get(0).getPath());
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling leaves the list unchanged.
                    @Override
                    public void onAction(int requestCode, String result) {


                    }
                })
                .start();
    }

    @Override
    public void showUploadResult(Common object) {
        if(pd!=null&&pd.isShowing()){
            pd.dismiss();
        }

        // Code "0" means the question was accepted; the screen shows a toast and closes.
        if(object.getContent().getCode().equals("0")){


            ToastUtil.ShortToast(this,"问题提交完成");

            finish();
        }
        else{

            // On failure the URLs are dropped, so a retry uploads the pictures again. A message
            // about an insufficient bean balance opens a dialog; any other message is shown as a
            // toast.
            uploadUrls.clear();
            if(object.getContent().getInfo().contains("金豆余额不足")){
                GoldenBeanNotEnoughDialog dialog = new GoldenBeanNotEnoughDialog();
                dialog.show(getSupportFragmentManager(),"bean");
            }
            else{
                ToastUtil.ShortToast(this,object.getContent().getInfo());
            }

        }

    }

    @Override
    public void setQiNiuData(QiNiu data) {
        //设置资源服务器的区域
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024) //分块上传时，每片的大小
                .putThreshhold(1024 * 1024) // 启用分块上传阀值
                .connectTimeout(10) //链接超时
                .responseTimeout(60) //服务器响应超时
                .zone(Zone.zone1)
                .build();


        tocken = data.getContent().getToken();
        url = data.getContent().getQn_url();

        // From here on uploadPic can proceed. A later call replaces both the token and the
        // manager.
        uploadManager = new UploadManager(config);

    }

    @Override
    public void showError() {
        // URLs are cleared only when a submit dialog was still open.
        if(pd!=null&&pd.isShowing()){
            pd.dismiss();

            uploadUrls.clear();
        }
    }
}
