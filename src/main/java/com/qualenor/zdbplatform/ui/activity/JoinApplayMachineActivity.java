package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.join_status.JoinMachineBean;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrand;
import com.qualenor.zdbplatform.bean.machine_brand_type.MachineBrandBean;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.upload_result.UploadResult;
import com.qualenor.zdbplatform.contract.JoinApplayMachineContract;
import com.qualenor.zdbplatform.presenter.JoinApplayMachinePresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectSimpleDataDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 机手加盟第二步：加盟农机的品牌、型号和台数，签署加盟协议（JoinAgreementActivity 带回签名图片）后，
 * 上传签名、保存签名、提交农机信息，最后进入加盟结果页（已受理）。
 * 上一步带来 "machineId"（农机类型 id）、"machineName"（农机类型名）和 "name"（加盟人 / 单位名称）。
 */
public class JoinApplayMachineActivity extends BaseActivity implements JoinApplayMachineContract.view {

    private static final int REQUEST_SIGN = 118;

    TitleBar titlebar;
    TextView tv_machine_type;
    TextView tv_brand;
    TextView tv_model;
    EditText et_num;
    Button bt_sign;

    JoinApplayMachineContract.presenter mPresenter;
    ProgressDialog pd;

    String machineId;
    String machineName;
    String name;

    List<MachineBrandBean> brandData = new ArrayList<>();
    List<String> brands = new ArrayList<>();
    List<MachineBrandBean> modelData = new ArrayList<>();
    List<String> models = new ArrayList<>();
    MachineBrandBean brand;
    MachineBrandBean model;
    /**
     * 上传后的签名地址
     */
    String signUrl;

    @Override
    protected int initLayout() {
        return R.layout.activity_join_applay_machine;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new JoinApplayMachinePresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        tv_machine_type = findViewById(R.id.tv_machine_type);
        tv_brand = findViewById(R.id.tv_brand);
        tv_model = findViewById(R.id.tv_model);
        et_num = findViewById(R.id.et_num);
        bt_sign = findViewById(R.id.bt_sign);
        machineId = getIntent().getStringExtra("machineId");
        machineName = getIntent().getStringExtra("machineName");
        name = getIntent().getStringExtra("name");
        tv_machine_type.setText(machineName);
        pd = new ProgressDialog(this);
        pd.setMessage("提交中");
        pd.setCancelable(false);
    }

    @Override
    protected void initData() {
        // 先按农机类型加载品牌（level 1），选了品牌再加载型号（level 2）
        HashMap<String, String> data = new HashMap<>();
        data.put("machineTypeId", machineId);
        mPresenter.getMachineBrandType(data, 1);
    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brands.size() == 0) {
                    ToastUtil.ShortToast(JoinApplayMachineActivity.this, "暂无可选品牌");
                    return;
                }
                final SelectSimpleDataDialog dialog = new SelectSimpleDataDialog();
                dialog.setData(brands);
                dialog.setOnItemSelectedListener(new SelectSimpleDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(String data, int i) {
                        dialog.dismiss();
                        brand = brandData.get(i);
                        tv_brand.setText(data);
                        model = null;
                        tv_model.setText("");
                        models.clear();
                        modelData.clear();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("machineTypeId", machineId);
                        map.put("machineBrandId", brand.getMachineBrandId());
                        mPresenter.getMachineBrandType(map, 2);
                    }
                });
                dialog.show(getSupportFragmentManager(), "brand");
            }
        });
        tv_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brand == null) {
                    ToastUtil.ShortToast(JoinApplayMachineActivity.this, "请先选择品牌");
                    return;
                }
                if (models.size() == 0) {
                    ToastUtil.ShortToast(JoinApplayMachineActivity.this, "暂无可选型号");
                    return;
                }
                final SelectSimpleDataDialog dialog = new SelectSimpleDataDialog();
                dialog.setData(models);
                dialog.setOnItemSelectedListener(new SelectSimpleDataDialog.OnItemSelected() {
                    @Override
                    public void onItemSelected(String data, int i) {
                        dialog.dismiss();
                        model = modelData.get(i);
                        tv_model.setText(data);
                    }
                });
                dialog.show(getSupportFragmentManager(), "model");
            }
        });
        bt_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
    }

    private void checkData() {
        String num = et_num.getText().toString().trim();
        if (brand == null) {
            ToastUtil.ShortToast(this, "请选择农机品牌");
        } else if (model == null) {
            ToastUtil.ShortToast(this, "请选择农机型号");
        } else if (TextUtils.isEmpty(num) || !num.matches("\\d+") || Integer.parseInt(num) < 1) {
            ToastUtil.ShortToast(this, "请输入正确的农机台数");
        } else {
            // 协议日期为今天，签名后 JoinAgreementActivity 把签名图片路径带回
            Date now = new Date();
            startActivityForResult(new Intent(this, JoinAgreementActivity.class)
                    .putExtra("show", true)
                    .putExtra("bean", getBean())
                    .putExtra("years", new SimpleDateFormat("yyyy").format(now))
                    .putExtra("monthStr", new SimpleDateFormat("MM").format(now))
                    .putExtra("dd", new SimpleDateFormat("dd").format(now)), REQUEST_SIGN);
        }
    }

    private JoinMachineBean getBean() {
        JoinMachineBean bean = new JoinMachineBean();
        bean.setName(name);
        bean.setType(machineName);
        bean.setModel(brand.getMachineBrandName() + "\n" + model.getMachineModelName());
        bean.setNum(et_num.getText().toString().trim());
        return bean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGN && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("path");
            if (TextUtils.isEmpty(path)) {
                ToastUtil.ShortToast(this, "请签名");
                return;
            }
            uploadFile(path);
        }
    }

    /**
     * 签名图片以 multipart 上传，文件名写在键里
     */
    private void uploadFile(String picPath) {
        File file = new File(picPath);
        if (!file.exists()) {
            ToastUtil.ShortToast(this, "请签名");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("obj_id", RequestBody.create(null, MoveHelper.getInstance().getUsername()));
        map.put("imageType", RequestBody.create(null, "4"));
        map.put(MoveHelper.getInstance().getUsername() + "\"; filename=\"" + file.getName(),
                RequestBody.create(MediaType.parse("image/jpg"), file));
        pd.show();
        mPresenter.uploadSign(map);
    }

    @Override
    public void showUploadResult(UploadResult uploadResult) {
        if (uploadResult != null && uploadResult.isSuccess()) {
            signUrl = uploadResult.getPath();
            mPresenter.saveSign(MoveHelper.getInstance().getUsername(), signUrl);
        } else {
            pd.dismiss();
            ToastUtil.ShortToast(this, "上传失败,请稍后再试");
        }
    }

    @Override
    public void showSaveSign(Common common) {
        if (common != null && common.getContent() != null && "0".equals(common.getContent().getCode())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", MoveHelper.getInstance().getUsername());
            map.put("join_name", name);
            map.put("user_machine_type", machineId);
            map.put("user_machine_type_name", machineName);
            map.put("brand_id", brand.getMachineBrandId());
            map.put("brand_name", brand.getMachineBrandName());
            map.put("machine_model_id", model.getMachineModelId());
            map.put("machine_model_name", model.getMachineModelName());
            map.put("machine_number", et_num.getText().toString().trim());
            map.put("sign_img_url", signUrl);
            mPresenter.commitMachineInfo(map);
        } else {
            pd.dismiss();
            ToastUtil.ShortToast(this, common != null && common.getContent() != null
                    ? common.getContent().getInfo() : "签名保存失败,请稍后再试");
        }
    }

    @Override
    public void showCommitResult(Common common) {
        pd.dismiss();
        if (common != null && common.getContent() != null && "0".equals(common.getContent().getCode())) {
            // 已受理，等待审核
            startActivity(new Intent(this, JoinResultActivity.class)
                    .putExtra("show", false)
                    .putExtra("join_status", 1)
                    .putExtra("bean", getBean()));
            finish();
        } else {
            ToastUtil.ShortToast(this, common != null && common.getContent() != null
                    ? common.getContent().getInfo() : "提交失败,请稍后再试");
        }
    }

    @Override
    public void showMachineBrand(MachineBrand machineBrand, int type) {
        if (machineBrand == null || machineBrand.getContent() == null) {
            return;
        }
        if (type == 1) {
            brandData.clear();
            brandData.addAll(machineBrand.getContent());
            brands.clear();
            for (MachineBrandBean bean : brandData) {
                brands.add(bean.getMachineBrandName());
            }
        } else if (type == 2) {
            modelData.clear();
            modelData.addAll(machineBrand.getContent());
            models.clear();
            for (MachineBrandBean bean : modelData) {
                models.add(bean.getMachineModelName());
            }
        }
    }

    @Override
    public void setQiNiuData(QiNiu qiNiu) {

    }

    /**
     * 签名随加盟信息一起保存（saveSign），这里不再单独签协议
     */
    @Override
    public void showSignResult(Common common) {

    }
}
