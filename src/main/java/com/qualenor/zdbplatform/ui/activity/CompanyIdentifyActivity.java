/*
 * Collects a company verification request made of a verification type, three photos (ID front, ID
 * back and business licence) and five text fields, and then submits it. Pressing commit runs
 * checkData, after which uploadImage asks the presenter for an upload token and key prefix. The
 * presenter's reply arrives in setQiNiuData, which uploads the three photos to Qiniu in parallel.
 * Each upload callback stores its remote URL, and the callback that sees all three URLs set calls
 * commitTextData, which sends the form through the presenter. The result comes back in
 * showCommitResult. The photos map and the three URL fields are the shared state linking the photo
 * picker, the uploads and the final submit.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.qualenor.zdbplatform.contract.CompanyIdentifyContract;
import com.qualenor.zdbplatform.presenter.CompanyIdentifyPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CompanyIdentifyActivity extends BaseActivity implements CompanyIdentifyContract.view {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.iv_company)
    ImageView iv_company;
    @BindView(R.id.tv_company)
    TextView tv_company;
    /**
     * Bound to the layout id licence_no; the binder's lookup uses the same id.
     */
    @BindView(R.id.licence_no)
    EditText et_licence_no;
    @BindView(R.id.et_society_no)
    EditText et_society_no;

    @BindView(R.id.iv_front)
    ImageView iv_front;
    @BindView(R.id.tv_front)
    TextView tv_front;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_idNo)
    EditText et_idNo;
    @BindView(R.id.rl_front)
    RelativeLayout rl_front;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    /**
     * Every network request goes through this presenter, and it calls back into the view methods
     * below.
     */
    CompanyIdentifyContract.presenter mPresenter;
    /**
     * Maps "front", "back" and "company" to local file paths. takePhoto fills it and setQiNiuData
     * reads it; choosing a photo again replaces the earlier path under the same key.
     */
    HashMap<String, String> photos = new HashMap<>();

    /**
     * Holds the front and back remote URLs joined by ";", for example "A;B", and is sent as
     * authentication_img_url.
     */
    String authentication_img_url;
    /**
     * company_url and the two fields below are filled by the upload callbacks; a non-empty value
     * means that photo finished uploading in the current round.
     */
    String company_url ;
    String front_url ;
    String back_url ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_identify_company_new;
    }

    @Override
    protected void initPresenter() {
        // onClick and setQiNiuData both dereference mPresenter, so it must be set before the user
        // can interact with the screen.
        mPresenter = new CompanyIdentifyPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    /**
     * These ids are the same four views the binder wires to this method.
     */
    @OnClick({R.id.bt_commit, R.id.rl_front, R.id.rl_back, R.id.rl_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // checkData validates only the text fields and the radio choice; the photos are
                // checked later, in setQiNiuData.
                if (checkData()) {    //进行表单校验
                    uploadImage();
                }
                break;
            case R.id.rl_back:
                // The tag tells the picker callback which map key to use: 1 is front, 2 is back, 3
                // is company.
                takePhoto(iv_back, 2);
                break;
            case R.id.rl_company:
                takePhoto(iv_company, 3);
                break;
            case R.id.rl_front:
                takePhoto(iv_front, 1);
                break;
            default:
                break;
        }
    }

    /**
     * The reply with the token and key prefix comes back asynchronously in setQiNiuData, not here.
     */
    private void uploadImage() {
        //获取七牛token及前缀
        mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    /**
     * Opens the Album picker with camera support and one selectable image. On a result, it shows
     * the image in iv, stores the path under the key chosen by tag and hides that tile's hint
     * text. Cancelling changes nothing.
     */
    private void takePhoto(final ImageView iv, int tag) {
        Album.image(this) // 选择图片。
                .multipleChoice() // 多选。
                .requestCode(100) // 请求码，会在回调时传回来
                .camera(true) // 支持显示相机
                .columnCount(3) // 照片浏览页，一行显示的照片数量。
                .selectCount(1) // 最多选择的数量。
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(0).getPath();
                            // Glide loads into the ImageView passed in, so the preview appears on
                            // the tile that was tapped.
                            Glide.with(CompanyIdentifyActivity.this).load(path).into(iv);
                            //根据标签，将图片地址存放到map
                            if (tag == 1) {
                                // put overwrites any earlier path for the same side, so re-picking
                                // replaces the photo to upload.
                                photos.put("front", path);
                                // The hint stays hidden afterwards because no code shows it again.
                                tv_front.setVisibility(View.GONE);
                            } else if (tag == 2) {
                                photos.put("back", path);
                                tv_back.setVisibility(View.GONE);
                            } else if (tag == 3) {
                                photos.put("company", path);
                                tv_company.setVisibility(View.GONE);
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

    //获取七牛token及前缀返回数据处理
    @Override
    public void setQiNiuData(QiNiu data) {
        //构造七牛云配置
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)  //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时
                .responseTimeout(60) // 服务器响应超时
                .zone(Zone.zone1)    // 设置七牛密钥所属服务器地址
                .build();
        //构建七牛云管理
        UploadManager uploadManager = new UploadManager(config);
        // The token authorises all three uploads, and the prefix is put at the start of every
        // object key.
        final String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();

        // The map only ever holds the three fixed keys, so a size below three means at least one
        // photo was not chosen. A toast appears for each missing one and nothing is uploaded.
        if (photos.size() < 3) {
            if (TextUtils.isEmpty(photos.get("front"))) {
                ToastUtil.ShortToast(this, "经营者身份证正面照片不能为空");
            }
            if (TextUtils.isEmpty(photos.get("back"))) {
                ToastUtil.ShortToast(this, "经营者身份证背面照片不能为空");
            }
            if (TextUtils.isEmpty(photos.get("company"))) {
                ToastUtil.ShortToast(this, "营业执照照片不能为空");
            }
        } else {
            //如果有图片，向七牛上传数据
            front_url = null;
            // The URLs are cleared together with front_url above so that values from an earlier
            // round cannot satisfy the all-three check before this round's uploads finish.
            back_url = null;
            company_url = null;
            File file_front = new File(photos.get("front"));
            // The key is prefix + generated id + "." + file type; for example, prefix "p/", id 123
            // and type "jpg" give "p/123.jpg".
            String key_front = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("front"));
            File file_back = new File(photos.get("back"));
            String key_back = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("back"));
            File file_company = new File(photos.get("company"));
            String key_company = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("company"));
            // The three uploads start one after another and may finish in any order, so each
            // callback repeats the all-three check, and only the last one to succeed finds every
            // URL set.
            uploadManager.put(file_front, key_front, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                    if (info.isOK()) {
                        // The public URL is a fixed host prefix followed by the key the upload
                        // returned. If an upload fails, its URL stays null and the form is not
                        // submitted in this round.
                        front_url = "https://files.example/" + key;
                        //三个图片皆上传成功后，提交整个表单
                        if(!TextUtils.isEmpty(front_url) && !TextUtils.isEmpty(back_url)&&!TextUtils.isEmpty(company_url)){
                            // Only the front and back URLs go into this field; the licence URL is
                            // sent separately as enterprise_img_url.
                            authentication_img_url = front_url + ";" + back_url;
                            commitTextData();
                        }
                    }
                }
            }, null);

            uploadManager.put(file_back, key_back, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                    if (info.isOK()) {
                        // Same as the front callback, but it records the back photo's URL.
                        back_url = "https://files.example/" + key;
                        //三个图片皆上传成功后，提交整个表单
                        if(!TextUtils.isEmpty(front_url) && !TextUtils.isEmpty(back_url)&&!TextUtils.isEmpty(company_url)){
                            authentication_img_url = front_url + ";" + back_url;
                            commitTextData();
                        }
                    }
                }
            }, null);

            uploadManager.put(file_company, key_company, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                    if (info.isOK()) {
                        // Same as the front callback, but it records the licence photo's URL.
                        company_url = "https://files.example/" + key;
                        //三个图片皆上传成功后，提交整个表单
                        if(!TextUtils.isEmpty(front_url) && !TextUtils.isEmpty(back_url)&&!TextUtils.isEmpty(company_url)){
                            authentication_img_url = front_url + ";" + back_url;
                            commitTextData();
                        }
                    }
                }
            }, null);
        }
    }

    //提交数据后返回状态
    @Override
    public void showCommitResult(ContentBean data) {
        // A success value of "1" opens the status screen and closes this one; any other value
        // shows the server's info text.
        if(data.getSuccess().equals("1")){  //提交成功！
            startActivity(new Intent(this, IdentifyStatusActivity.class));
            finish();
        }else{
            ToastUtil.ShortToast(this, data.getInfo());
        }
    }

    //验证信息结果
    @Override
    public void showIdentifyResult(Common data) {
        // A null result shows a generic failure toast; otherwise code "0" counts as success and
        // opens the status screen.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                startActivity(new Intent(this, IdentifyStatusActivity.class));
                finish();
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        } else {
            ToastUtil.ShortToast(this, "信息提交失败，请稍后重试");
        }
    }

    //提交表单文本信息
    private void commitTextData() {
        // Reads the fields again at submit time because the user can edit them while the uploads
        // are running.
        HashMap<String, String> commitData = new HashMap<>();
        //获取各组件
        String no = et_idNo.getText().toString();   //身份证号
        String name = et_name.getText().toString(); //姓名
        String phone = et_phone.getText().toString();   //电话
        String society = et_society_no.getText().toString();    //社会信用代码
        String licence = et_licence_no.getText().toString();    //营业执照名称
        if(TextUtils.isEmpty(name)){
            ToastUtil.ShortToast(getApplicationContext(), "姓名不能为空");
        }else if(TextUtils.isEmpty(phone)){
            ToastUtil.ShortToast(getApplicationContext(), "电话不能为空");
        }else if(TextUtils.isEmpty(no)){
            ToastUtil.ShortToast(getApplicationContext(), "身份证号不能为空");
        }else if(TextUtils.isEmpty(society)){
            ToastUtil.ShortToast(getApplicationContext(), "社会信用代码不能为空");
        }else if(!MatchUtil.isValid(society.toUpperCase())){
            ToastUtil.ShortToast(getApplicationContext(), "请填写正确的社会信用码");
        }else if(TextUtils.isEmpty(licence)){
            ToastUtil.ShortToast(getApplicationContext(), "营业执照名称不能为空");
        }else{
            //校验单选选择
            String authentication_identity;
            // The first radio button maps to identity "2" and the second to "3"; if neither is
            // checked, the method shows a toast and submits nothing.
            if(rb_1.isChecked()){
                authentication_identity = "2";
            }else{
                if(rb_2.isChecked()){
                    authentication_identity = "3";
                }else{
                    ToastUtil.ShortToast(getApplicationContext(), "请选择认证类型");
                    return;
                }
            }

            // The channel is always "2" for this screen.
            commitData.put("channel", "2");
            commitData.put("user_id", MoveHelper.getInstance().getUsername());//登录账号
            commitData.put("user_phone", phone);
            commitData.put("authentication_name", name);//姓名
            commitData.put("authentication_identity", authentication_identity);//认证类型
            //根据当前用户身份设置 user_identity
            int identity = MoveHelper.getInstance().getId();
            // The logged-in id is mapped as 1→"2", 2→"1", 3→"3"; for any other id, user_identity
            // is left out of the request.
            if (identity == 1){
                commitData.put("user_identity", "2");
            }else if(identity == 2){
                commitData.put("user_identity", "1");
            }else if(identity == 3){
                commitData.put("user_identity", "3");
            }

            commitData.put("identity_no", no);//身份证号
            commitData.put("authentication_img_url", authentication_img_url);//经营者身份证照片url  格式 url;url
            commitData.put("enterprise_img_url", company_url);//营业执照图片url
            commitData.put("enterprise_credit_code", society.toUpperCase());//社会信用代码
            commitData.put("enterprise_name", licence);//营业执照名称

            // The server's reply arrives in showCommitResult.
            mPresenter.commitData(commitData);
        }
    }

    //校验表单规则
    public boolean checkData(){
        // Runs the same checks, in the same order, as commitTextData. The first failing check
        // shows its toast and the method returns false; it returns true only when all checks pass.
        HashMap<String, String> commitData = new HashMap<>();
        //获取各组件
        String no = et_idNo.getText().toString();   //身份证号
        String name = et_name.getText().toString(); //姓名
        String phone = et_phone.getText().toString();   //电话
        String society = et_society_no.getText().toString();    //社会信用代码
        String licence = et_licence_no.getText().toString();    //营业执照名称
        if(TextUtils.isEmpty(name)){
            ToastUtil.ShortToast(getApplicationContext(), "姓名不能为空");
        }else if(TextUtils.isEmpty(phone)){
            ToastUtil.ShortToast(getApplicationContext(), "电话不能为空");
        }else if(TextUtils.isEmpty(no)){
            ToastUtil.ShortToast(getApplicationContext(), "身份证号不能为空");
        }else if(TextUtils.isEmpty(society)){
            ToastUtil.ShortToast(getApplicationContext(), "社会信用代码不能为空");
        }else if(!MatchUtil.isValid(society.toUpperCase())){
            ToastUtil.ShortToast(getApplicationContext(), "请填写正确的社会信用码");
        }else if(TextUtils.isEmpty(licence)){
            ToastUtil.ShortToast(getApplicationContext(), "营业执照名称不能为空");
        }else{
            //校验单选选择
            if(!(rb_1.isChecked()||rb_2.isChecked())){
                ToastUtil.ShortToast(getApplicationContext(), "请选择认证类型");
            }else{
                return true;
            }
        }
        // This is reached whenever one of the earlier checks has already shown its toast.
        return false;
    }


}
