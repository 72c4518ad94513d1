/*
 * Collects a partner's avatar picture, trade name, contact name, phone, note and four-level
 * address, then submits them. Pressing submit checks the inputs, asks the presenter for upload
 * info and shows a blocking progress dialog. setQiNiuData, a view callback, uploads the picture
 * with the returned token and URL prefix. On success, commitData sends the form map to the
 * presenter. showCreateResult or showError then closes the dialog, and a success result opens the
 * payment screen.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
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

import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.contract.EditPartnerInfoContract;
import com.qualenor.zdbplatform.presenter.EditPartnerInfoPresenter;
import com.qualenor.zdbplatform.ui.activity.PayMoneyForSuperPartnerActivity;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.view.LimitCountEditTextView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SubmitPartnerInfoActivity extends BaseActivity implements EditPartnerInfoContract.View {
    private static final String TAG = SubmitPartnerInfoActivity.class.getSimpleName();
    @BindView(R.id.icon)
    ImageView mIconIv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.tv_limit)
    TextView mLimitTv;
    @BindView(R.id.btn_submit)
    Button mButton;
    @BindView(R.id.et_user_name)
    EditText mUserNameEt;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_note)
    LimitCountEditTextView mNoteEt;
    @BindView(R.id.bartitle)
    TitleBar mTitleBar;
    /**
     * Shown when the submit checks pass. It is dismissed by showError, by showCreateResult, or
     * when the upload fails.
     */
    ProgressDialog pd;
    EditPartnerInfoContract.Presenter mPresenter;
    /**
     * Public URL of the uploaded picture, set only after a successful upload and read by
     * commitData.
     */
    String uploadPath;
    /**
     * Local path of the picked picture. While it is empty, submit stops at the first check.
     */
    String img_path = "";

    /**
     * Filled by selectArea from the dialog's four levels in order. Only proviceId is checked
     * before submitting; all eight values go into the submitted map.
     */
    String proviceId, cityId, areaId, townId, proviceName, cityName, areaName, townName;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_partner_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditPartnerInfoPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPic();

            }
        });
        mAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectArea();
            }
        });
        mNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over ten, so typing four characters displays "4/10".
                mLimitTv.setText(editable.length() + "/10");
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and only the first failing one shows its toast. For
                // example, with a picture, name and user name set but an empty phone, only the
                // phone prompt appears. The phone must be both non-empty and accepted by
                // MatchUtil.isMobileNO.
                if (TextUtils.isEmpty(img_path)) {
                    ToastUtil.ShortToast(SubmitPartnerInfoActivity.this, "请先选择用户头像");
                } else if (TextUtils.isEmpty(mNameEt.getText().toString())) {
                    ToastUtil.ShortToast(SubmitPartnerInfoActivity.this, "请先填写字号");
                } else if (TextUtils.isEmpty(mUserNameEt.getText().toString())) {
                    ToastUtil.ShortToast(SubmitPartnerInfoActivity.this, "请先填写用户姓名");
                } else if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(SubmitPartnerInfoActivity.this, "请先填写用户手机号");
                } else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(SubmitPartnerInfoActivity.this, "请先填写正确的手机号");
                } else if (TextUtils.isEmpty(proviceId)) {
                    ToastUtil.ShortToast(SubmitPartnerInfoActivity.this, "请先选择地址");
                } else {
                    // The current username is sent with "1" to fetch upload info; the upload
                    // itself waits for setQiNiuData.
                    mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "1");
                    // The last two arguments make the dialog non-indeterminate and not cancelable,
                    // so the user cannot dismiss it while the request runs.
                    pd = ProgressDialog.show(SubmitPartnerInfoActivity.this, "请稍后", "数据正在上传", false, false);
                }
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void selectArea() {
        SelectCityDialog selectCityDialog = new SelectCityDialog();
        // Four levels map to the province, city, area and town fields filled below.
        selectCityDialog.setLevelLimit(4);
        final StringBuffer name = new StringBuffer();
        selectCityDialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                // Names are joined with no separator. If any level has an empty name, the method
                // returns before updating the text or any id, so earlier values stay.
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.isEmpty(data.get(i).getCity_name())) {
                        return;
                    }
                    name.append(data.get(i).getCity_name());
                }
                mAddressTv.setText(name);
                // Index 0 is the province, 1 the city, 2 the area and 3 the town.
                Detail detail = data.get(0);
                if (detail != null) {
                    proviceId = data.get(0).getCity_id();
                    proviceName = data.get(0).getCity_name();
                }
                Detail detail1 = data.get(1);
                if (detail1 != null) {
                    cityId = detail1.getCity_id();
                    cityName = detail1.getCity_name();
                }
                Detail detail2 = data.get(2);
                if (detail2 != null) {
                    areaId = detail2.getCity_id();
                    areaName = detail2.getCity_name();
                }
                Detail detail3 = data.get(3);
                if (detail3 != null) {
                    townId = detail3.getCity_id();
                    townName = detail3.getCity_name();
                }
            }
        });
        selectCityDialog.show(getSupportFragmentManager(), "address");
    }

    private void selectPic() {
        Album.image(SubmitPartnerInfoActivity.this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // selectCount(1) limits the choice to one picture, so only the first
                        // result is used. The picture is then shown rounded in the avatar view.
                        img_path = result.get(0).getPath();
                        CommonUtils.setRoundImage(SubmitPartnerInfoActivity.this, mIconIv, img_path);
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
    public void setQiNiuData(QiNiu data) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)    // 启用分片上传阀值
                .connectTimeout(10)            // 链接超时
                .responseTimeout(60)           // 服务器响应超时
                .zone(Zone.zone1)
                .build();
        // The token authorizes the upload, and qn_url is used as the prefix of the storage key.
        final String token = data.getContent().getToken();
        final String url = data.getContent().getQn_url();
        // The key is the prefix plus a Snowflake id, then a dot and the file type from TypeUtil.
        // The id makes each upload key distinct even for the same file.
        String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(img_path);

        UploadManager uploadManager = new UploadManager(config);
        uploadManager.put(img_path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // Only a successful upload continues to commitData, so the form is never sent
                // without a picture URL. A failed upload just closes the dialog, with no message.
                if (info.isOK()) {
                    // The public URL is a fixed host prefix followed by the key the upload
                    // completed with.
                    uploadPath = "https://files.storage.example/" + key;
                    commitData();
                } else {
                    pd.dismiss();
                }
            }
        }, null);
    }

    @Override
    public void showCreateResult(SuperPartnerContent obj) {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Code "0" is treated as success. Any other code shows the server's info text and leaves
        // the form as it is.
        if (obj.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "数据提交成功");
            // The new partner's id is passed to the payment screen as the "partnerId" extra.
            startActivity(new Intent(this, PayMoneyForSuperPartnerActivity.class)
                    .putExtra("partnerId", obj.getContent().getSuperPartner().getPartner_id()));
        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showError() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Builds the request from the current field and view values. The address text is the joined
     * names from selectArea, and user_id is the same username used to fetch upload info. The map
     * is logged as JSON after it is handed to the presenter.
     */
    private void commitData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shop_head_img", uploadPath);
        map.put("shop_name", mNameEt.getText().toString());
        map.put("extend_three", mUserNameEt.getText().toString());
        map.put("extend_four", mPhoneEt.getText().toString());
        map.put("detail_addr", mAddressTv.getText().toString());
        map.put("extend_five", mNoteEt.getText().toString());
        map.put("province_id", proviceId);
        map.put("province_name", proviceName);
        map.put("city_id", cityId);
        map.put("city_name", cityName);
        map.put("area_id", areaId);
        map.put("area_name", areaName);
        map.put("town_id", townId);
        map.put("town_name", townName);
        map.put("user_id", MoveHelper.getInstance().getUsername());
        mPresenter.createPartnerInfo(map);
        Log.d(TAG, "commitData: ===" + new Gson().toJson(map));
    }
}
