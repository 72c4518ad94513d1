package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.land_detail.LandDetailBean;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.contract.AddLandContract;
import com.qualenor.zdbplatform.presenter.AddLandPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.SnowflakeIdTool;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加 / 编辑土地：在地图上测量（MeasureActivity 带回位置、面积和截图），选土壤类型后保存。
 * 带 "landId" 时为编辑，可删除。
 */
public class AddLandActivity extends BaseActivity implements AddLandContract.view {

    private static final int REQUEST_MEASURE = 101;

    TitleBar titlebar;
    TextView tv_measure;
    EditText et_location;
    EditText et_area;
    Spinner sp_soil;
    ImageView iv_screenshot;
    Button bt_save;
    Button bt_delete;

    AddLandContract.presenter mPresenter;
    ProgressDialog progressDialog;

    String landId;
    /**
     * 土壤字典（300）：显示 dicValue，提交 dicKey
     */
    List<PictureInfoBean> soils = new ArrayList<>();
    List<String> soilNames = new ArrayList<>();
    ArrayAdapter<String> soilAdapter;
    String land_quality;
    /**
     * 测量带回的省市区
     */
    Location location;
    /**
     * 测量截图的本地路径；为空时沿用已上传的 img_url
     */
    String screenShotPath;
    String img_url = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_add_land;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddLandPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        tv_measure = findViewById(R.id.tv_measure);
        et_location = findViewById(R.id.et_location);
        et_area = findViewById(R.id.et_area);
        sp_soil = findViewById(R.id.sp_soil);
        iv_screenshot = findViewById(R.id.iv_screenshot);
        bt_save = findViewById(R.id.bt_save);
        bt_delete = findViewById(R.id.bt_delete);

        landId = getIntent().getStringExtra("landId");
        if (TextUtils.isEmpty(landId)) {
            titlebar.setTitle("添加土地");
            bt_delete.setVisibility(View.GONE);
        } else {
            titlebar.setTitle("编辑土地");
            bt_delete.setVisibility(View.VISIBLE);
        }
        soilAdapter = new ArrayAdapter<>(this, R.layout.myspinner, soilNames);
        sp_soil.setAdapter(soilAdapter);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("保存中");
        progressDialog.setCancelable(false);
    }

    @Override
    protected void initData() {
        mPresenter.getSoil("300");
        if (!TextUtils.isEmpty(landId)) {
            mPresenter.getLandDetailData(landId);
        }
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_measure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddLandActivity.this, MeasureActivity.class), REQUEST_MEASURE);
            }
        });
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteLand(landId);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEASURE && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("data");
            if (bundle == null) {
                return;
            }
            String locationDetail = bundle.getString("locationDetail");
            if (!TextUtils.isEmpty(locationDetail)) {
                location = new Gson().fromJson(locationDetail, Location.class);
            }
            String address = bundle.getString("location");
            if (!TextUtils.isEmpty(address)) {
                et_location.setText(address);
            }
            et_area.setText(String.valueOf(bundle.getFloat("area")));
            screenShotPath = bundle.getString("filepath");
            if (!TextUtils.isEmpty(screenShotPath)) {
                Glide.with(this).load(screenShotPath).into(iv_screenshot);
            }
        }
    }

    private void checkData() {
        String address = et_location.getText().toString().trim();
        String area = et_area.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.ShortToast(this, "请填写土地位置");
        } else if (TextUtils.isEmpty(area) || !MatchUtil.isNumerEX(area) || Double.parseDouble(area) <= 0) {
            ToastUtil.ShortToast(this, "请输入正确的土地面积");
        } else if (soils.size() == 0) {
            ToastUtil.ShortToast(this, "请选择土壤类型");
        } else {
            land_quality = soils.get(sp_soil.getSelectedItemPosition()).getDicKey();
            progressDialog.show();
            if (!TextUtils.isEmpty(screenShotPath)) {
                // 先取上传凭证，setQiNiuData 里上传截图后再提交
                mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
            } else {
                commitData();
            }
        }
    }

    private void commitData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("detailed_address", et_location.getText().toString().trim());
        map.put("land_area", et_area.getText().toString().trim());
        map.put("land_quality", land_quality);
        map.put("land_img_url", img_url);
        map.put("land_headimg_url", img_url);
        if (location != null) {
            map.put("province_name", location.getProvince_name());
            map.put("city_id", location.getCity_id());
            map.put("city_name", location.getCity_name());
            map.put("are_id", location.getAre_id());
            map.put("are_name", location.getAre_name());
        }
        if (TextUtils.isEmpty(landId)) {
            mPresenter.commitData(map);
        } else {
            map.put("land_id", landId);
            mPresenter.updataData(map);
        }
    }

    @Override
    public void setQiNiuData(QiNiu qiNiu) {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone1)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        String token = qiNiu.getContent().getToken();
        String url = qiNiu.getContent().getQn_url();
        String key = url + SnowflakeIdTool.getId() + "." + TypeUtil.getFileType(screenShotPath);
        uploadManager.put(new File(screenShotPath), key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    img_url = "https://files.example/" + key;
                    screenShotPath = null;
                    commitData();
                } else {
                    progressDialog.dismiss();
                    ToastUtil.ShortToast(AddLandActivity.this, "图片上传失败,请稍后再试");
                }
            }
        }, null);
    }

    @Override
    public void showCommitResult(ContentBean content) {
        progressDialog.dismiss();
        if (content != null && "1".equals(content.getSuccess())) {
            ToastUtil.ShortToast(this, "保存成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.ShortToast(this, content != null && !TextUtils.isEmpty(content.getInfo()) ? content.getInfo() : "保存失败，请稍后重试");
        }
    }

    @Override
    public void showSoilData(PictureInfo content, String order_id) {
        if (content == null || content.getContent() == null) {
            return;
        }
        soils.clear();
        soils.addAll(content.getContent());
        soilNames.clear();
        for (PictureInfoBean soil : soils) {
            soilNames.add(soil.getDicValue());
        }
        soilAdapter.notifyDataSetChanged();
        selectSoil();
    }

    @Override
    public void showLandData(LandDetailBean content) {
        if (content == null) {
            return;
        }
        et_location.setText(content.getDetailed_address());
        et_area.setText(content.getLand_area());
        land_quality = content.getLand_quality();
        img_url = content.getLand_img_url() == null ? "" : content.getLand_img_url();
        if (!TextUtils.isEmpty(img_url)) {
            Glide.with(this).load(img_url).into(iv_screenshot);
        }
        selectSoil();
    }

    /**
     * 土壤字典和土地详情谁后到都按 land_quality 选中
     */
    private void selectSoil() {
        for (int i = 0; i < soils.size(); i++) {
            if (soils.get(i).getDicKey().equals(land_quality)) {
                sp_soil.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void showError() {
        progressDialog.dismiss();
        ToastUtil.ShortToast(this, "保存失败，请稍后重试");
    }

    @Override
    public void showDeleteResult(ContentBean content) {
        if (content != null && "1".equals(content.getSuccess())) {
            ToastUtil.ShortToast(this, "土地删除成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.ShortToast(this, "土地删除失败，请稍后重试");
        }
    }

    @Override
    public void showDeleteError() {
        ToastUtil.ShortToast(this, "土地删除失败，请稍后重试");
    }
}
