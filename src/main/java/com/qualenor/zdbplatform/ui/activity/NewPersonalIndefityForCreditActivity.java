/*
 * Collects identity-card photos, plus a business-license photo and name for cooperative or company
 * users, uploads them one by one to Qiniu storage, then submits the resulting URLs through the
 * presenter. The radio group sets authentication_identity, the image views open a picker that
 * records chosen paths in photos, and the submit button runs checkData, which validates and asks
 * the presenter for upload credentials. The presenter answers through setQiNiuData, which starts
 * the chain front upload, back upload, optional license upload, then commitData. The outcome
 * returns through showChangeResult or showCommitError. Each step relies on fields such as token,
 * url, uploadManager, pd and the URL strings set by the step before it.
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
 * 用户身份修改以及实名认证的
 */

public class NewPersonalIndefityForCreditActivity extends BaseActivity implements NewPersonalIndefityContract.view {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_personal)
    RadioButton mPersonRB;
    @BindView(R.id.rb_cooperative)
    RadioButton mCooperativeRB;
    @BindView(R.id.rb_company)
    RadioButton mCompanyRB;
    @BindView(R.id.tv11)
    TextView mTextView;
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
    /**
     * Built in initData from the change_user_dialog layout, with mNoticeTv pointing at a text view
     * inside it.
     */
    AlertDialog mAlertDialog;
    View mView;
    TextView mNoticeTv;
    /**
     * Created in setQiNiuData and dismissed on every failure path and in showChangeResult; it is
     * null until the first upload credentials arrive, which is why showCommitError checks it.
     */
    ProgressDialog pd;

    private static final String TAG = NewPersonalIndefityForCreditActivity.class.getSimpleName();
    /**
     * Any value other than "1" makes checkData require license data, makes uploadBackUrl continue
     * to uploadCompany, and makes commitData send the license fields.
     */
    String authentication_identity = "1";//1 个人 2 合作社 3 公司
    /**
     * Maps "front", "back" and "company" to local file paths chosen in takePhoto; a key is absent
     * until that photo is picked.
     */
    HashMap<String, String> photos = new HashMap<>();
    NewPersonalIndefityContract.presenter mPresenter;
    UploadManager uploadManager;
    String token;
    /**
     * Computed with key_back before the front upload starts so the front callback can hand both to
     * uploadBackUrl.
     */
    File file_back;//还需要上传的反面照片
    String url;
    String key_back;
    String front_url;
    String back_url;
    String company_url;
    String authentication_img_url;
    String type = null;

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
        // The newline in each label puts the bracketed note on a second line.
        mPersonRB.setText("我是个人\n(没有营业执照)");
        mCooperativeRB.setText("我是合作社\n(有营业执照)");
        mCompanyRB.setText("我是公司\n(有营业执照)");
        String str2 = "请确保<font color='#F14545'>证件信息</font>清晰可见";
        // Html.fromHtml renders the font tag, so only the middle phrase shows in red.
        mTextView.setText(Html.fromHtml(str2));
    }

    @Override
    protected void initData() {
        mView = LayoutInflater.from(this).inflate(R.layout.change_user_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mView);
        mNoticeTv = mView.findViewById(R.id.tv_notice_changeuser);
        mAlertDialog = builder.create();
    }

    @Override
    protected void initClick() {
        //radiogroup的监听事件
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cooperative and company share one title and both show the license section;
                // personal hides it, and checkData ignores license data for "1".
                switch (checkedId){
                    case R.id.rb_company:
                        authentication_identity = "3";
                        mTitleBar.setTitle("合作社/公司认证");
                        mLinearLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_cooperative:
                        authentication_identity = "2";
                        mTitleBar.setTitle("合作社/公司认证");
                        mLinearLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_personal:
                        authentication_identity = "1";
                        mTitleBar.setTitle("实名认证");
                        mLinearLayout.setVisibility(View.GONE);
                        break;

                }
            }
        });
        // 获取身份证正面的
        mIdFrontIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto(mIdFrontIv, 1);
            }
        });
        //获取身份证反面的
        mIdBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto(mIdBackIv, 2);
            }
        });
        //获取公司执照的
        mCompanyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto(mCompanyIv, 3);
            }
        });
        //上传
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //对数据的处理
    private void checkData() {
        // Checks run in order: no photos at all, then missing front, then missing back; a missing
        // key makes photos.get return null, which TextUtils.isEmpty treats as empty.
        if (photos.size()==0) {
            ToastUtil.ShortToast(this,"请先选择图片");
            return;
        } else {
            try {
                if (TextUtils.isEmpty(photos.get("front"))){
                    ToastUtil.ShortToast(this,"请先选择身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(photos.get("back"))){
                    ToastUtil.ShortToast(this,"请先选择身份证反面照片");
                    return;
                }
            }catch (Exception e){
                ToastUtil.ShortToast(this,"请先选择身份证照片");
                return;
            }
        }

        // For identities "2" and "3" both the license photo and a non-blank company name are
        // required; for example, a company user with only two ID photos stops here with a toast.
        if (!authentication_identity.equals("1")){
            try {
                if (TextUtils.isEmpty(photos.get("company"))){
                    ToastUtil.ShortToast(this,"请先选择营业执照照片");
                    return;
                }
            }catch (Exception e){
                ToastUtil.ShortToast(this,"请先选择营业执照照片");
                return;
            }
            if (TextUtils.isEmpty(mCompanyNameEt.getText().toString())) {
                ToastUtil.ShortToast(this,"请先填写营业执照名称");
                return;
            }
        }
        //请求七牛云
        this.mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
    }

    /**
     * Opens the Album picker (camera allowed, one selectable image, three columns), shows the
     * chosen image in iv with Glide and records its path under the key selected by tag: 1 front, 2
     * back, 3 company. Picking again for the same tag replaces the stored path, and tag 3 also
     * hides mCompanyTv.
     */
    private void takePhoto(final ImageView iv, final int tag) {
        Album.image(this) // 选择图片。
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .afterFilterVisibility(false) // 过滤隐藏的图片或者视频文件路径不存在的文件
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(0).getPath();
                            Glide.with(NewPersonalIndefityForCreditActivity.this).load(path).into(iv);
                            if (tag == 1) {
                                photos.put("front", path);
                            } else if (tag == 2) {
                                photos.put("back", path);
                            } else if (tag == 3) {
                                photos.put("company", path);
                                mCompanyTv.setVisibility(View.GONE);
                            }

                        }
                    }
                })
                .onCancel(new Action<String>() {
                    // Cancelling does nothing, so any earlier choice for that image stays in
                    // photos.
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                    }
                })
                .start();

    }

    /**
     * Starts the upload chain with the credentials returned by the presenter. The config uses a
     * chunk size of 524,288 bytes, a put threshold of 1,048,576 bytes, and timeouts of 10 seconds
     * to connect and 60 seconds for a response. Each object key is the qn_url prefix, a new id
     * from SnowflakeIdTool, a dot and the file type; for example, prefix "img/", id 42 and type
     * jpg give "img/42.jpg". Both ID keys are built here before any upload runs.
     */
    @Override
    public void setQiNiuData(QiNiu data) {
        pd = ProgressDialog.show(this, "数据正在请求", null);
        Configuration config = new Configuration.Builder().chunkSize(512 * 1024).putThreshhold(1024 * 1024).connectTimeout(10).responseTimeout(60)
                .zone(Zone.zone1).build();
        uploadManager = new UploadManager(config);
        token = data.getContent().getToken();
        url = data.getContent().getQn_url();
        // checkData already confirmed that both ID paths exist before the presenter call that
        // leads here.
        File file_front = new File(photos.get("front"));
        String key_front = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("front"));
        file_back = new File(photos.get("back"));
        key_back = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(photos.get("back"));
        uploadManager.put(file_front, key_front, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                //>>> 上传成功后Qiniu返回key
                Log.d(TAG, "front_url: ==" + key);
                //>>> 如果是上传成功,执行下一个上传动作
                if (info.isOK()) {
                    // The public address is a fixed host followed by the key the service returns.
                    front_url = "https://files.cdn.example/" + key;
                    authentication_img_url = front_url + ";" + back_url;
                    // The back upload starts only after the front one succeeds, which keeps the
                    // uploads strictly sequential.
                    uploadBackUrl(file_back, key_back, token);
                    Log.d(TAG, "complete: ==" + authentication_img_url);
                } else {
                    // A failed upload ends the chain with no retry; pressing submit again requests
                    // fresh credentials and uploads everything again.
                    pd.dismiss();
                    ToastUtil.ShortToast(NewPersonalIndefityForCreditActivity.this, "图片上传失败,请稍后再试");
                }
            }
        }, null);
    }

    /**
     * A response code of "0" becomes result=true and anything else false; the activity then sets
     * result code 3 with that extra and finishes, so the caller reads the outcome in its result
     * callback.
     */
    @Override
    public void showChangeResult(Common common) {
        Log.d(TAG, "showChangeResult: ==" + common.toString());
        pd.dismiss();
        Intent intent = new Intent();
        if (common.getContent().getCode().equals("0")) {
            intent.putExtra("result",true);
        } else {
            intent.putExtra("result",false);
        }
        setResult(3,intent);
        finish();
    }

    @Override
    public void showCommitError() {
        // The toast appears only while the progress dialog is showing, so an error that arrives
        // before any upload, or after a dismissal, is silent.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
            ToastUtil.ShortToast(this, "图片上传失败,请稍后再试");
        }
    }

    /**
     * Assembles the submission: user id, identity code and the joined ID-photo URLs, plus license
     * URL and company name for non-personal identities. user_identity is derived from MoveHelper's
     * id, where 1 gives "2", 2 gives "1" and 3 gives "3"; any other id leaves the key out.
     */
    private void commitData() {
        HashMap<String, String> mDatas = new HashMap<>();
        if (!authentication_identity.equals("1")) {
            mDatas.put("enterprise_img_url", company_url);
            mDatas.put("enterprise_name",mCompanyNameEt.getText().toString());
        }
        mDatas.put("user_id", MoveHelper.getInstance().getUsername());
        mDatas.put("authentication_identity", authentication_identity);
        mDatas.put("authentication_img_url", authentication_img_url);
        if (MoveHelper.getInstance().getId() == 1) {
            mDatas.put("user_identity", "2");
        } else if (MoveHelper.getInstance().getId() == 2) {
            mDatas.put("user_identity", "1");
        }else if (MoveHelper.getInstance().getId() == 3) {
            mDatas.put("user_identity", "3");
        }
        Log.d(TAG, "commitData: ==" + mDatas.toString());
        mPresenter.changeUser(mDatas);
    }

    /**
     * The parameters shadow the fields of the same names, and setQiNiuData passes those fields in.
     * On success, a personal identity ("1") goes straight to commitData and any other identity
     * uploads the license first.
     */
    private void uploadBackUrl(File file_back, String key_back, String token) {
        uploadManager.put(file_back, key_back, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                Log.d(TAG, "back_url: ==" + key);
                if (info.isOK()) {
                    back_url = "https://files.cdn.example/" + key;
                    authentication_img_url = front_url + ";" + back_url;
                    Log.d(TAG, "complete2: ==" + authentication_img_url);
                    if (authentication_identity.equals("1")) {
                        commitData();
                    } else {
                        uploadCompany();
                    }
                } else {
                    pd.dismiss();
                    ToastUtil.ShortToast(NewPersonalIndefityForCreditActivity.this, "图片上传失败,请稍后再试");
                }
            }
        }, null);
    }

    /**
     * Reads the "company" path, which checkData required for every non-personal identity, and
     * builds its key the same way as the ID photos using the url and token saved in setQiNiuData.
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
                    company_url = "https://files.cdn.example/" + key;
                    // Submission goes ahead only when all three URLs are non-empty; otherwise the
                    // chain stops the same way as a failed upload.
                    if (TextUtils.isEmpty(front_url) || TextUtils.isEmpty(back_url) || TextUtils.isEmpty(company_url)) {
                        pd.dismiss();
                        ToastUtil.ShortToast(NewPersonalIndefityForCreditActivity.this, "图片上传失败,请稍后再试");
                    } else {
                        commitData();
                    }
                } else {
                    pd.dismiss();
                    ToastUtil.ShortToast(NewPersonalIndefityForCreditActivity.this, "图片上传失败,请稍后再试");
                }
            }
        }, null);
    }

}
