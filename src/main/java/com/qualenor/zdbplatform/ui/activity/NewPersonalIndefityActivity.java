/*
 * Drives an identity-registration screen: the user picks personal, cooperative or company,
 * attaches ID-card front and back photos (plus a business-licence photo and name for the last
 * two), and submits. Photo paths collect in the photos map under front, back and company.
 * checkData validates them and asks the presenter for upload data, and setQiNiuData then chains
 * the uploads: front, back and, for non-personal identities, company, each started from the
 * previous one's success callback. commitData sends the resulting URLs with
 * authentication_identity and type through the presenter, and the progress dialog pd that
 * setQiNiuData opened is closed by a failed upload, showChangeResult or showCommitError.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.qualenor.zdbplatform.contract.NewPersonalIndefityContract;
import com.qualenor.zdbplatform.presenter.NewPersonalIndefityPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements the contract's view callbacks setQiNiuData, showChangeResult and showCommitError; the
 * presenter built in initPresenter is given this activity as its view.
 */
public class NewPersonalIndefityActivity extends BaseActivity implements NewPersonalIndefityContract.view {

    private static final String TAG = NewPersonalIndefityActivity.class.getSimpleName();
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_cooperative)
    RadioButton mCooperativeRB;
    @BindView(R.id.rb_company)
    RadioButton mCompanyRB;
    @BindView(R.id.tv11)
    TextView mTextView;
    @BindView(R.id.rb_personal)
    RadioButton mPersonRB;
    @BindView(R.id.ll4)
    LinearLayout mLinearLayout;
    @BindView(R.id.iv_idcard_front)
    ImageView mIdFrontIv;
    @BindView(R.id.iv_idcard_back)
    ImageView mIdBackIv;
    @BindView(R.id.iv_company)
    ImageView mCompanyIv;
    @BindView(R.id.tv_company)
    TextView mCompanyTv;
    @BindView(R.id.btn_submit)
    Button mButton;
    @BindView(R.id.et_companyname)
    EditText mCompanyNameEt;
    @BindView(R.id.tv)
    TextView tv;
    NewPersonalIndefityContract.presenter mPresenter;

    /**
     * Selected identity: "1" personal, "2" cooperative, "3" company. It stays "1" until the radio
     * group reports a change, and it decides both the licence checks in checkData and the fields
     * commitData sends.
     */
    String authentication_identity = "1";//个人身份
    /**
     * Local file paths keyed front, back and company; a repeat pick overwrites the entry, and
     * entries are only added or replaced.
     */
    HashMap<String, String> photos = new HashMap<>();//图片信息
    /**
     * Read from the launching intent's type extra in initView, null if the intent carries none;
     * showChangeResult maps it to a MoveHelper id.
     */
    String type = null; //客户类型
    View mView;
    AlertDialog mAlertDialog;
    TextView mNoticeTv;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_personal_indefity;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewPersonalIndefityPresenter(this);
    }

    @Override
    protected void initView() {
        mPersonRB.setText("我是个人\n(没有营业执照)");
        mCooperativeRB.setText("我是合作社\n(有营业执照)");
        mCompanyRB.setText("我是公司\n(有营业执照)");
        String text = "请确保<font color='#F14545'>证件信息</font>清晰可见";
        mTextView.setText(Html.fromHtml(text));
        type = getIntent().getStringExtra("type");
        tv.setVisibility(View.VISIBLE);
        // The hint depends on MoveHelper's current id: 1 gives the publish-a-need text, 2 the
        // publish-a-service text, and any other id keeps the layout's own text.
        if (MoveHelper.getInstance().getId() == 1) {
            tv.setText("提示:  发布需求之前必须完成身份注册哦");
        } else if (MoveHelper.getInstance().getId() == 2) {
            tv.setText("提示:  发布服务之前必须完成身份注册哦");
        }
    }

    @Override
    protected void initData() {

        // The result dialog is inflated once here so showChangeResult only has to show it;
        // mNoticeTv is the tappable view inside it that leads on to MainActivity.
        mView = LayoutInflater.from(this).inflate(R.layout.change_user_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mView);
        mNoticeTv = mView.findViewById(R.id.tv_notice_changeuser);
        mAlertDialog = builder.create();
    }

    @Override
    protected void initClick() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two licence-holding identities show mLinearLayout and the shared
                // cooperative/company title; any other checked id leaves the state unchanged.
                switch (checkedId) {
                    case R.id.rb_personal:
                        authentication_identity = "1";
                        mTitleBar.setTitle("实名注册");
                        mLinearLayout.setVisibility(View.GONE);
                        break;
                    case R.id.rb_cooperative:
                        authentication_identity = "2";
                        mTitleBar.setTitle("合作社/公司注册");
                        mLinearLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_company:
                        authentication_identity = "3";
                        mTitleBar.setTitle("合作社/公司注册");
                        mLinearLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        mIdFrontIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag tells takePhoto which photos key to fill: 1 front, 2 back, 3 company.
                takePhoto(mIdFrontIv,1);
            }
        });
        mIdBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(mIdBackIv,2);
            }
        });
        mCompanyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(mCompanyIv,3);
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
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
     * Validates before any upload and stops at the first gap with a toast: no photo at all, then
     * front, then back, and for identities other than "1" the licence photo and a non-empty
     * licence name.
     */
    private void checkData() {

        if (photos.size()==0){
            ToastUtil.ShortToast(NewPersonalIndefityActivity.this,"请先选择图片");
        }else {
            try {
                if (TextUtils.isEmpty(photos.get("front"))) {
                    ToastUtil.ShortToast(this, "请先选择身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(photos.get("back"))) {
                    ToastUtil.ShortToast(this, "请先选择身份证反面照片");
                    return;
                }
            }catch (Exception e){
                ToastUtil.ShortToast(this, "请先选择身份证照片");
                return;
            }
            //非个人注册还需营业执照
            if (!authentication_identity.equals("1")) {
                try {
                    if (TextUtils.isEmpty(photos.get("company"))) {
                        ToastUtil.ShortToast(this, "请先选择营业执照照片");
                        return;
                    }
                }catch (Exception e){
                    ToastUtil.ShortToast(this, "请先选择营业执照照片");
                    return;
                }
                if (TextUtils.isEmpty(mCompanyNameEt.getText().toString())) {
                    ToastUtil.ShortToast(this, "请先填写营业执照名称");
                    return;
                }

            }

            // Only when every check passes does it ask the presenter for upload data for the
            // current username; the upload chain itself begins in setQiNiuData.
            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
        }
    }

    /**
     * Opens the album picker limited to one image, with the camera offered. On a result it shows
     * the picked image in iv through Glide and stores its path under the key chosen by tag; a
     * cancel changes nothing.
     */
    private void takePhoto(ImageView iv,int tag) {
        Album.image(NewPersonalIndefityActivity.this)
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
                            // With selectCount(1) the list holds one file, so index 0 is the
                            // picked file.
                            String path = result.get(0).getPath();
                            Glide.with(NewPersonalIndefityActivity.this).load(path).into(iv);
                            if (tag==1){
                                photos.put("front", path);
                            }else if (tag==2){
                                photos.put("back",path);
                            }else if (tag==3){
                                photos.put("company",path);
                                // A licence pick also hides mCompanyTv.
                                mCompanyTv.setVisibility(View.GONE);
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
     * Upload state shared by the callbacks: token and url (the key prefix) come from setQiNiuData,
     * and front_url and back_url fill in as each upload succeeds.
     */
    UploadManager uploadManager;
    String token;
    String url;
    String front_url;
    String back_url;
    File file_back;
    String key_back;

    /**
     * Receives the upload token and key prefix, opens pd and starts the front upload. The back
     * upload starts only in the front upload's success callback, so the uploads run one after
     * another and never in parallel.
     */
    @Override
    public void setQiNiuData(QiNiu data) {

        pd = ProgressDialog.show(NewPersonalIndefityActivity.this, "数据正在请求", null);
        // With 512 KiB chunks and a 1 MiB threshold, a 3 MiB photo goes up as six chunks, while a
        // 900 KiB one goes in a single request.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .zone(Zone.zone1)        // 设置区域
                .build();
        uploadManager = new UploadManager(config);

        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
        File file_front = new File(photos.get("front"));
        // Each key is the qn_url prefix, a new SnowflakeIdTool id, a dot and the type TypeUtil
        // derives from the path; for example, prefix p/, id 42 and a type of jpg give p/42.jpg.
        String key_front = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("front"));
        // The back file and key are stored in fields because the front callback passes them to
        // uploadBackUrl later.
        file_back = new File(photos.get("back"));
        key_back = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("back"));

        uploadManager.put(file_front, key_front, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                Log.d(TAG, "front_url: ==" + key);
                if (info.isOK()) {
                    // The public URL is a fixed host plus the returned key. The joined string is
                    // rebuilt in uploadBackUrl once back_url exists, giving front;back.
                    front_url = "https://files.example/" + key;
                    authentication_img_url = front_url + ";" + back_url;
                    uploadBackUrl(file_back, key_back, token);
                    Log.d(TAG, "complete: ==" + authentication_img_url);
                } else {
                    // A failed upload ends the chain here: the dialog closes and nothing is
                    // committed.
                    pd.dismiss();
                    ToastUtil.ShortToast(NewPersonalIndefityActivity.this, "图片上传失败,请稍后再试");
                }
            }
        }, null);

    }

    /**
     * Front and back URLs joined with a semicolon, sent as authentication_img_url.
     */
    String authentication_img_url;
    @Override
    public void showChangeResult(Common common) {
        Log.d(TAG, "showChangeResult: ==" + common.toString());
        pd.dismiss();
        if (common.getContent().getCode().equals("0")) {
            mAlertDialog.show();

        } else {
            ToastUtil.ShortToast(NewPersonalIndefityActivity.this, "更改失败");
        }

        // The listener is set again on every call, replacing the earlier one. Tapping maps type to
        // a MoveHelper id before opening MainActivity: type "1" sets id 2, "2" sets 1, "3" sets 3,
        // and anything else sets -1.
        mNoticeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (type.equals("1")) {
                    MoveHelper.getInstance().setId(2);
                } else if (type.equals("2")) {
                    MoveHelper.getInstance().setId(1);
                } else if (type.equals("3")) {
                    MoveHelper.getInstance().setId(3);
                } else {
                    MoveHelper.getInstance().setId(-1);
                }
                startActivity(new Intent(NewPersonalIndefityActivity.this, MainActivity.class));
            }
        });

    }

    /**
     * Progress dialog opened in setQiNiuData; the upload failure paths, showChangeResult and
     * showCommitError dismiss it.
     */
    ProgressDialog pd;

    @Override
    public void showCommitError() {
        if (pd!=null) {
            if (pd.isShowing()) {
                pd.dismiss();
                ToastUtil.ShortToast(NewPersonalIndefityActivity.this, "图片上传失败,请稍后再试");
            }
        }
    }

    /**
     * Licence URL, set only by uploadCompany and sent only for non-personal identities.
     */
    String company_url;

    /**
     * Builds the request map and passes it to changeUser. A personal identity sends four entries;
     * a cooperative or company one sends six, adding the licence URL and the name read from
     * mCompanyNameEt at this moment.
     */
    private void commitData() {

        HashMap<String, String> mDatas = new HashMap<>();
        if (!authentication_identity.equals("1")) {
            mDatas.put("enterprise_img_url", company_url);
            mDatas.put("enterprise_name", mCompanyNameEt.getText().toString());

        }
        mDatas.put("user_id", MoveHelper.getInstance().getUsername());
        mDatas.put("authentication_identity", authentication_identity);
        mDatas.put("authentication_img_url", authentication_img_url);
        mDatas.put("user_identity", type);
        Log.d(TAG, "commitData: ==" + mDatas.toString());
        mPresenter.changeUser(mDatas);
    }

    /**
     * Runs only after the front upload succeeds. On success it branches on
     * authentication_identity, committing at once for "1" and otherwise uploading the licence
     * first.
     */
    private void uploadBackUrl(File file_back, String key_back, String token) {

        uploadManager.put(file_back, key_back, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {

                Log.d(TAG, "back_url: ==" + key);
                if (info.isOK()) {
                    back_url = "https://files.example/" + key;
                    authentication_img_url = front_url + ";" + back_url;
                    Log.d(TAG, "complete2: ==" + authentication_img_url);
                    if (authentication_identity.equals("1")) {
                        commitData();
                    } else {
                        uploadCompany();
                    }
                } else {
                    pd.dismiss();
                    ToastUtil.ShortToast(NewPersonalIndefityActivity.this, "图片上传失败,请稍后再试");
                }
            }
        }, null);
    }

    /**
     * Last link for cooperative and company registrations; the key is built the same way as the
     * ID-card keys in setQiNiuData.
     */
    private void uploadCompany() {

        File file_company = new File(photos.get("company"));
        String key_company = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("company"));
        uploadManager.put(file_company, key_company, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                Log.d(TAG, "complete: ==" + info);
                if (info.isOK()) {
                    Log.d(TAG, "company: ==" + key);
                    company_url = "https://files.example/" + key;
                    // Commits only when all three URLs are non-empty; otherwise it closes pd and
                    // shows the same toast as a failed upload.
                    if (!TextUtils.isEmpty(front_url)&& !TextUtils.isEmpty(back_url)&& !TextUtils.isEmpty(company_url)) {
                        commitData();
                    } else {
                        pd.dismiss();
                        ToastUtil.ShortToast(NewPersonalIndefityActivity.this, "图片上传失败,请稍后再试");
                    }
                } else {
                    pd.dismiss();
                    ToastUtil.ShortToast(NewPersonalIndefityActivity.this, "图片上传失败,请稍后再试");
                }
            }
        }, null);
    }
}
