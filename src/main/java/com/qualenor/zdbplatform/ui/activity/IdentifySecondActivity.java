/*
 * Collects identity-verification data for one of three kinds, chosen by the "tag" intent extra: 1
 * personal, 2 cooperative, 3 company. initView shapes the form for that kind. Tapping the left or
 * right image opens a picker, and the chosen file path is saved in photos under "front" or "back".
 * The commit button asks the presenter for upload info. setQiNiuData then uploads the photos with
 * the token it receives, builds authentication_img_url and calls commitTextData. That method
 * validates the text fields and sends one map through the presenter, whose outcome arrives in
 * showCommitResult or showCommitError.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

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
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.IdentifySecondContract;
import com.qualenor.zdbplatform.presenter.IdentifySecondPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class IdentifySecondActivity extends BaseActivity implements IdentifySecondContract.view {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.tv_character)
    TextView tv_character;
    @BindView(R.id.iv_1eft)
    ImageView iv_1eft;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_no)
    EditText et_no;
    @BindView(R.id.et_co_name)
    EditText et_co_name;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.ll_no)
    LinearLayout ll_no;
    @BindView(R.id.tv_number)
    TextView tv_number;
    /**
     * Created in initPresenter with this activity as its view; every network step in the screen
     * goes through it.
     */
    IdentifySecondContract.presenter mPresenter;
    /**
     * Local paths of the picked images, keyed "front" and "back"; picking again for the same slot
     * overwrites the old path.
     */
    HashMap<String,String> photos = new HashMap<>();
    /**
     * Stays -1 only until onCreate reads the extra, which defaults to 1 when absent.
     */
    int type = -1;
    /**
     * Four sample images per kind, shown in iv_1 to iv_4 as examples of an acceptable photo.
     */
    int[] personalImg = {R.mipmap.presonal_1,R.mipmap.presonal_2,R.mipmap.presonal_3,R.mipmap.presonal_4};
    int[] companyImg = {R.mipmap.license_1,R.mipmap.license_2,R.mipmap.license_3,R.mipmap.license_4};
    /**
     * Placeholders for the picker views: personal uses two (front and back), company-style kinds
     * use one.
     */
    int[] personal={R.mipmap.personal_front,R.mipmap.personal_back};
    int[] company = {R.mipmap.license};
    /**
     * Filled only by a successful upload callback; for personal it is the front URL, ";" and the
     * back URL.
     */
    String authentication_img_url;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the kind is already in place for whatever setup the
        // base call runs.
        type = getIntent().getIntExtra("tag", 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_identify_second;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new IdentifySecondPresenter(this);
    }

    @Override
    protected void initView() {
        // A type outside 1 to 3 leaves the layout exactly as the XML defines it.
        switch (type) {
            case 1:     //个人
                ll_company.setVisibility(View.GONE);
                // Personal needs both sides of the card, so the right picker is shown and labelled
                // as the back.
                iv_right.setVisibility(View.VISIBLE);
                iv_1eft.setImageResource(personal[0]);
                iv_right.setImageResource(personal[1]);
                iv_1.setImageResource(personalImg[0]);
                iv_2.setImageResource(personalImg[1]);
                iv_3.setImageResource(personalImg[2]);
                iv_4.setImageResource(personalImg[3]);
                tv_character.setText("本人");
                tv_describe.setText("有效二代身份证件进行拍照");
                break;
            case 2:     //合作社
                ll_company.setVisibility(View.VISIBLE);
                // Cooperative and company hide the name row and relabel the number row as the
                // credit code; their name is typed into et_co_name inside ll_company.
                ll_name.setVisibility(View.GONE);
                ll_no.setVisibility(View.VISIBLE);
                tv_number.setText("统一社会信用代码");
                // Only the left picker stays, so these kinds only ever fill the "front" slot.
                iv_right.setVisibility(View.GONE);
                iv_1eft.setImageResource(company[0]);
                iv_1.setImageResource(companyImg[0]);
                iv_2.setImageResource(companyImg[1]);
                iv_3.setImageResource(companyImg[2]);
                iv_4.setImageResource(companyImg[3]);
                tv_character.setText("合作社");
                tv_company.setText("合作社名");
                tv_describe.setText("营业执照进行拍照");
                break;
            case 3:     //公司
                ll_company.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.GONE);
                ll_name.setVisibility(View.GONE);
                ll_no.setVisibility(View.VISIBLE);
                tv_number.setText("统一社会信用代码");
                iv_1eft.setImageResource(company[0]);
                iv_1.setImageResource(companyImg[0]);
                iv_2.setImageResource(companyImg[1]);
                iv_3.setImageResource(companyImg[2]);
                iv_4.setImageResource(companyImg[3]);
                tv_character.setText("公司");
                tv_company.setText("公司名");
                tv_describe.setText("营业执照进行拍照");
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    @OnClick({R.id.iv_1eft,R.id.iv_right,R.id.bt_commit})
    public void onClick(View view){
        // The left view fills slot 1 ("front") and the right view slot 2 ("back"); commit starts
        // the upload chain.
        switch (view.getId()){
            case R.id.iv_1eft:
                takePhoto(iv_1eft,1);
                break;
            case R.id.iv_right:
                takePhoto(iv_right,2);
                break;
            case R.id.bt_commit:        //完成 上传照片至七牛
                uploadImage();
                break;
        }

    }

    /**
     * Nothing is uploaded here; the request only fetches upload info for the current user, and the
     * upload starts when that info reaches setQiNiuData.
     */
    private void uploadImage() {
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(),"1");
    }

    /**
     * Opens the album picker with the camera option and a limit of one image; the pick is shown in
     * iv through Glide and its path is stored under the slot named by tag.
     */
    private void takePhoto(final ImageView iv, final int tag) {
        Album.image(this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)                                     // Column quantity of picture list.
                .selectCount(1)                                     // Select images quantity.
                .afterFilterVisibility(false)                        // Hide the filtered files.
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        for(int i = 0; i < result.size(); i++){
                            String path = result.get(0).getPath();
                            Glide.with(IdentifySecondActivity.this)
                                    .load(path)
                                    .into(iv);
                            // tag 1 maps to "front" and tag 2 to "back"; any other tag only shows
                            // the image.
                            if(tag == 1){   //正面
                                photos.put("front",path);
                            }else if(tag == 2){     //反面
                                photos.put("back",path);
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
    /**
     * Public URLs of the uploaded images, set by the upload callbacks and read together to decide
     * when both sides are done.
     */
    String front_url, back_url;
    @Override
    public void setQiNiuData(QiNiu data) {
        // Files larger than 1 MB go up in 512 KB chunks; timeouts are in seconds.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，秒
                .responseTimeout(60)          // 服务器响应超时，秒
                .zone(Zone.zone1)             // 设置区域
                .build();

        UploadManager uploadManager = new UploadManager(config);
        // The token authorises the upload and url serves as a key prefix; for example, prefix
        // "auth/", id 42 and a jpg file give the key "auth/42.jpg".
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        // Personal requires two stored paths; otherwise the user is told to add both sides and
        // nothing is uploaded.
        if(type == 1) {         //个人
            if (photos.size() < 2) {
                ToastUtil.ShortToast(getApplicationContext(),"请将个人身份证正反面照片补充完整");
            } else {
                File file_front = new File(photos.get("front"));
                String key_front = url + SnowflakeIdTool.getId() + "."
                        + TypeUtil.getFileType(photos.get("front"));
                File file_back = new File(photos.get("back"));
                String key_back = url + SnowflakeIdTool.getId() + "."
                        + TypeUtil.getFileType(photos.get("back"));
                // Clearing both URLs first stops a URL from an earlier attempt from satisfying the
                // both-done check below.
                front_url = null;
                back_url = null;
                // The two uploads run independently; each success stores its URL, and whichever
                // completes second finds both filled and commits. A failed upload sets nothing, so
                // no commit follows.
                uploadManager.put(file_front, key_front, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info,
                                                 JSONObject res) {
                                if (info.isOK()) {
                                    // The public URL is the fixed host followed by the key the
                                    // service reports back.
                                    front_url = "https://files.cdn.example/" + key;
                                    if (!TextUtils.isEmpty(front_url) && !TextUtils.isEmpty(back_url)) {
                                        authentication_img_url = front_url + ";" + back_url;
                                        commitTextData();
                                    }
                                }
                            }
                        }, null);

                uploadManager.put(file_back, key_back, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info,
                                                 JSONObject res) {
                                if (info.isOK()) {
                                    back_url = "https://files.cdn.example/" + key;
                                    if (!TextUtils.isEmpty(front_url) && !TextUtils.isEmpty(back_url)) {
                                        authentication_img_url = front_url + ";" + back_url;
                                        commitTextData();
                                    }
                                }
                            }
                        }, null);
            }
        } else if(type == 2 || type == 3){      //合作社 公司
            // Company-style kinds need only the single "front" photo from the left picker.
            if (photos.size() < 1) {
                ToastUtil.ShortToast(getApplicationContext(),"请上传照片");
            } else {
                File file_front = new File(photos.get("front"));
                String key_front = url + SnowflakeIdTool.getId() + "."
                        + TypeUtil.getFileType(photos.get("front"));
                uploadManager.put(file_front, key_front, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info,
                                                 JSONObject res) {
                                if (info.isOK()) {
                                    front_url = "https://files.cdn.example/" + key;
                                    // With one image there is no separator; the URL is used as is.
                                    authentication_img_url = front_url;
                                    commitTextData();
                                }
                            }
                        }, null);
            }
        }
    }

    @Override
    public void showCommitResult(ContentBean data) {
        // A success value of "1" opens the status screen and closes this one; any other value
        // shows the server's message.
        if(data.getSuccess().equals("1")){
            startActivity(new Intent(this,IdentifyStatusActivity.class));
            finish();
        } else {
            ToastUtil.ShortToast(this,data.getInfo());
        }
    }

    @Override
    public void showCommitError() {
        // Shown when the submit request itself fails, as opposed to being rejected by the server.
        ToastUtil.ShortToast(this, "信息提交失败，请稍后重试");
    }

    /**
     * Runs only after the images are uploaded. Every failed check shows a toast and returns
     * without sending, so the images stay uploaded and the user must press commit again.
     */
    private void commitTextData() {
        HashMap<String,String> commitData = new HashMap<>();
        String no = et_no.getText().toString();
        String name = et_name.getText().toString();
        String co_name = et_co_name.getText().toString();
        if(type == 1){          //个人
            if(TextUtils.isEmpty(no) || TextUtils.isEmpty(name)){
                ToastUtil.ShortToast(getApplicationContext(),"请将信息补充完整");
                return;
            }
            commitData.put("authentication_name",name);
            // The ID number is upper-cased, so a trailing lowercase x is sent as X.
            commitData.put("identity_no",no.toUpperCase());
        }else if(type == 2){    //合作社
            if(TextUtils.isEmpty(no)){
                ToastUtil.ShortToast(getApplicationContext(),"请输入社会信用代码");
                return;
            } else {
                // The credit code is checked by MatchUtil after upper-casing, the same form that
                // is sent.
                if(!MatchUtil.isValid(no.toUpperCase())){
                    ToastUtil.ShortToast(getApplicationContext(),"请输入正确的社会信用代码");
                    return;
                }
            }
            if(TextUtils.isEmpty(co_name)){
                ToastUtil.ShortToast(getApplicationContext(),"请输入正确的合作社名");
                return;
            }
            commitData.put("identity_no",no.toUpperCase());
            commitData.put("authentication_name",co_name);
        }else if(type == 3){    //公司
            if(TextUtils.isEmpty(no)){
                ToastUtil.ShortToast(getApplicationContext(),"请输入社会信用代码");
                return;
            } else {
                if(!MatchUtil.isValid(no.toUpperCase())){
                    ToastUtil.ShortToast(getApplicationContext(),"请输入正确的社会信用代码");
                    return;
                }
            }
            if(TextUtils.isEmpty(co_name)){
                ToastUtil.ShortToast(getApplicationContext(),"请输入正确的公司名");
                return;
            }
            commitData.put("identity_no",no.toUpperCase());
            commitData.put("authentication_name",co_name);
        }
        // These fields are added for every kind that passed its checks.
        commitData.put("authentication_img_url",authentication_img_url);
        commitData.put("user_id",MoveHelper.getInstance().getUsername());
        // Role 1 is sent as "2", role 2 as "1" and role 3 as "3"; any other role leaves
        // user_identity out of the map.
        int character = MoveHelper.getInstance().getId();       //角色
        if(character == 1){
            commitData.put("user_identity","2");
        } else if(character == 2){
            commitData.put("user_identity","1");
        } else if(character == 3){
            commitData.put("user_identity","3");
        }
        // The screen's kind, 1, 2 or 3, is sent as text.
        commitData.put("authentication_identity",type + "");
        mPresenter.commitData(commitData);  //上传提交信息
    }
}
