/*
 * Runs the partner edit screen as a view driven by a SuperPartnerContract presenter. onResume asks
 * the presenter for the user's partner, and showUserPartnerInfo fills the form and the location
 * fields from the reply. Saving checks the inputs, then opens a progress dialog. With no new image
 * it goes straight to commitData; otherwise it requests upload info, and the setQiNiuData callback
 * uploads the file before committing. showEditResult and showError close the dialog. The location
 * fields, img_path, uploadPath, mBean and pd are shared across these callbacks.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.app.ProgressDialog;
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
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerBean;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.contract.SuperPartnerContract;
import com.qualenor.zdbplatform.presenter.SuperPartnerPresenter;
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

/**
 * Edits the signed-in user's partner profile. The form is filled from the server on resume until a
 * partner has loaded, and saving may first upload a new head image.
 */
public class EditPartnerInfoActivity extends BaseActivity implements SuperPartnerContract.View {
    @BindView(R.id.bartitle)
    TitleBar mTitleBar;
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
    //控制器
    SuperPartnerContract.Presenter mPresenter;

    //地址相关
    String proviceId;
    String cityId;
    String areaId;
    String townId;
    String proviceName;
    String cityName;
    String areaName;
    String townName;

    /**
     * Empty means no new image was picked; any other value sends the save through the upload step
     * first.
     */
    String img_path = "";
    /**
     * The head image URL sent as shop_head_img. It starts as the loaded partner's image and is
     * replaced only after a successful upload.
     */
    String uploadPath;

    /**
     * Stays null until a partner arrives. It controls both the query in onResume and whether
     * commitData sends anything.
     */
    SuperPartnerBean mBean;

    //日志
    private static final String TAG = EditPartnerInfoActivity.class.getSimpleName();

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_partner_info;
    }

    @Override
    protected void initPresenter() {
        // The presenter reports back to this activity through the SuperPartnerContract.View
        // callbacks.
        mPresenter = new SuperPartnerPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("编辑信息");
        mButton.setText("保存修改");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArea();
            }
        });

        mIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
        mNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over a fixed 10, so "Acme" shows "4/10"; the 10 is
                // display text only and limits nothing here.
                mLimitTv.setText(s.length() + "/10");
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and the first failure shows its toast and stops the
                // save. An empty proviceId means no address was loaded or chosen.
                if (TextUtils.isEmpty(mNameEt.getText().toString())){
                    ToastUtil.ShortToast(EditPartnerInfoActivity.this,"请先填写字号");
                }else if (TextUtils.isEmpty(mUserNameEt.getText().toString())){
                    ToastUtil.ShortToast(EditPartnerInfoActivity.this,"请先填写用户姓名");
                }else if (TextUtils.isEmpty(mPhoneEt.getText().toString())){
                    ToastUtil.ShortToast(EditPartnerInfoActivity.this,"请先填写用户手机号");
                }else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())){
                    ToastUtil.ShortToast(EditPartnerInfoActivity.this,"请先填写正确的手机号");
                }else if (TextUtils.isEmpty(proviceId)){
                    ToastUtil.ShortToast(EditPartnerInfoActivity.this,"请先选择地址");
                }else {
                   // The dialog cannot be cancelled by the user. It closes only through
                   // showEditResult, showError, a failed upload, or the early return in
                   // commitData.
                   pd = ProgressDialog.show(EditPartnerInfoActivity.this,"请稍后","数据正在上传",false,false);
                    if (TextUtils.isEmpty(img_path)){
                       commitData();
                   }else{
                       // Passes the username and "1". The upload continues in setQiNiuData once
                       // the presenter delivers the token.
                       mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(),"1");
                   }
                }
            }
        });
    }

    private void selectPic(){
        // Picks one image, with the camera allowed. On cancel the previous choice and preview stay
        // as they were.
        Album.image(this)
                .multipleChoice()
                .requestCode(100)
                .camera(true)
                .columnCount(3)
                .selectCount(1)
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // selectCount(1) limits the pick to one, so the first entry is the chosen
                        // image.
                        img_path = result.get(0).getPath();
                        CommonUtils.setRoundImage(EditPartnerInfoActivity.this, mIconIv,img_path);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {
                    }
                })
                .start();
    }

    ProgressDialog pd;

    /**
     * Lets the user pick an address up to four levels deep. The first four entries of the result
     * fill the province, city, area and town fields.
     */
    private void selectArea(){
        SelectCityDialog selectCityDialog = new SelectCityDialog();
        selectCityDialog.setLevelLimit(4);
        // The level names are joined with no separator, so picks A, B, C, D display as "ABCD".
        StringBuffer name = new StringBuffer();
        selectCityDialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                for (int i = 0; i < data.size(); i++) {
                    // If any level has an empty name, the method returns before the address text
                    // or any id changes, so the earlier address stays.
                    if (TextUtils.isEmpty(data.get(i).getCity_name())) {
                        return;
                    }
                    name.append(data.get(i).getCity_name());
                }
                mAddressTv.setText(name);
                // Entries 0 to 3 are read as province, city, area and town, in that order.
                Detail province = data.get(0);
                if (province!=null){
                    proviceId = data.get(0).getCity_id();
                    proviceName = data.get(0).getCity_name();
                }
                Detail city = data.get(1);
                if (city!=null){
                    cityId = city.getCity_id();
                    cityName = city.getCity_name();
                }
                Detail area = data.get(2);
                if (area!=null){
                    areaId = area.getCity_id();
                    areaName = area.getCity_name();
                }
                Detail town = data.get(3);
                if (town!=null){
                    townId = town.getCity_id();
                    townName = town.getCity_name();
                }
            }
        });
        selectCityDialog.show(getSupportFragmentManager(),"address");
    }
    @Override
    public void showUserPartnerInfo(SuperPartnerContent obj) {
        // Without a partner, the form stays empty and mBean stays null, so the next onResume
        // queries again.
        if (obj.getContent().getPartner()!=null){
            mBean = obj.getContent().getPartner();
            CommonUtils.setRoundImage(this,mIconIv,mBean.getShop_head_img());
            // Keeps the server's image URL, so saving without picking a new image sends the same
            // one back.
            uploadPath = mBean.getShop_head_img();
            mAddressTv.setText(mBean.getDetail_addr());
            mNameEt.setText(mBean.getShop_name());
            mUserNameEt.setText(mBean.getExtend_three());
            // Moves the cursor to the end of the loaded shop name and sets the counter to match
            // its length.
            mNameEt.setSelection(mBean.getShop_name().length());
            mLimitTv.setText(mBean.getShop_name().length() + "/10");
            mPhoneEt.setText(mBean.getExtend_four());
            mNoteEt.setText(mBean.getExtend_five());
            // The loaded ids and names are used as they are until the address dialog replaces
            // them. A partner with a province id already passes the address check.
            proviceId = mBean.getProvince_id();
            proviceName = mBean.getProvince_name();
            cityId = mBean.getCity_id();
            cityName = mBean.getCity_name();
            areaId = mBean.getArea_id();
            areaName = mBean.getArea_name();
            townId = mBean.getTown_id();
            townName = mBean.getTown_name();
        }
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分块上传时，每块的大小
                .putThreshhold(1024 * 1024)   // 启用分块上传门槛
                .connectTimeout(10)           // 链接超时（秒）
                .responseTimeout(60)          // 服务器响应超时（秒）
                .zone(Zone.zone1)        // 设置空间所在地区
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        // The key is qn_url, then a snowflake id, a dot and the file type of img_path; a prefix
        // "p/", id 42 and type jpg give "p/42.jpg".
        final String key =url+ SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(img_path);
        UploadManager uploadManager = new UploadManager(config);
        // The upload is asynchronous, and commitData runs only from its completion handler.
        uploadManager.put(img_path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On success, the public URL is a fixed host followed by the key, and then the
                // data is committed. On failure the dialog only closes and no message is shown.
                if (info.isOK()) {
                    uploadPath = "https://media.example/"+key;
                    commitData();
                }else{
                    pd.dismiss();
                }
            }
        },null);
    }

    @Override
    public void showEditResult(Common common) {
        if (pd!=null&&pd.isShowing()){
            pd.dismiss();
        }
       // A code of "0" counts as success and closes the screen; any other code shows the server's
       // info text.
       if (common.getContent().getCode().equals("0")){
           finish();
       }else{
           ToastUtil.ShortToast(this,common.getContent().getInfo());
       }
    }

    @Override
    public void showError() {
        if (pd!=null&&pd.isShowing()){
            pd.dismiss();
        }
    }

    /**
     * Collects the form text, the current location fields and uploadPath into the request map for
     * editSuperPartnerInfo. The location values come from the loaded partner unless the address
     * dialog replaced them.
     */
    private void commitData(){
        HashMap<String,Object> map = new HashMap<>();
        // Without a loaded partner there is no partner_id to send, so nothing is committed.
        if (mBean == null) {
            if (pd!=null&&pd.isShowing()){
                pd.dismiss();
            }
            return;
        }
        map.put("partner_id",mBean.getPartner_id());
        map.put("shop_head_img",uploadPath);
        map.put("shop_name",mNameEt.getText().toString());
        map.put("extend_three",mUserNameEt.getText().toString());
        map.put("extend_four",mPhoneEt.getText().toString());
        map.put("detail_addr",mAddressTv.getText().toString());
        map.put("extend_five",mNoteEt.getText().toString());
        map.put("province_id",proviceId);
        map.put("province_name",proviceName);
        map.put("city_id",cityId);
        map.put("city_name",cityName);
        map.put("area_id",areaId);
        map.put("area_name",areaName);
        map.put("town_id",townId);
        map.put("town_name",townName);
        // user_id is filled with the same username used for the query and the upload request.
        map.put("user_id",MoveHelper.getInstance().getUsername());
        mPresenter.editSuperPartnerInfo(map);
        // Logs the map as JSON after the request has been handed to the presenter.
        Log.d(TAG, "commitData: ==="+new Gson().toJson(map));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries only until a partner has loaded, so returning from the image picker keeps the
        // user's edits.
        if (mBean == null) {
            mPresenter.queryUserPartInfo(MoveHelper.getInstance().getUsername());
        }
    }
}
