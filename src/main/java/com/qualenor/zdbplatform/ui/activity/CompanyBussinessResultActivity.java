/*
 * Shows company licence data read from a photo, lets the user correct the five text fields, and
 * saves them through a presenter. initView reads a MachineApplyDataList from the "item" extra,
 * then sets the licence image and prefills the fields from its TemplateInfo. The submit listener
 * stops at the first blank field, or else sends the edited values to mPresenter.modifyBussiness.
 * showCompanyBussinessResult closes with result code 16 on code "0" and shows the server info
 * otherwise. showModifyError shows a generic save-failed toast.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataList;
import com.qualenor.zdbplatform.contract.CompanyBussinessResultContract;
import com.qualenor.zdbplatform.presenter.CompanyBussinessResultPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class CompanyBussinessResultActivity extends BaseActivity implements CompanyBussinessResultContract.view {

    @BindView(R.id.titlebar_companybussiness)
    TitleBar mTitleBar;
    @BindView(R.id.iv_bussinessresult)
    MyImageView mMyImageView;
    @BindView(R.id.et_bussinessname)
    EditText mNameEt;
    @BindView(R.id.et_bussinesstype)
    EditText mTypeEt;
    @BindView(R.id.et_bussinessaddress)
    EditText mAdressEt;
    @BindView(R.id.et_bussinessperson)
    EditText mPersonEt;
    @BindView(R.id.et_bussinesstime)
    EditText mTimeEt;
    @BindView(R.id.btn_submit_bussinessresult)
    Button mButton;

    /**
     * Set in initView and read again by the submit listener for buslicense_id.
     */
    MachineApplyDataList mBean;
    CompanyBussinessResultContract.presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_company_bussiness_result;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CompanyBussinessResultPresenter(this);
    }

    @Override
    protected void initView() {
        mBean = getIntent().getParcelableExtra("item");
        if (mBean.getMachineApplyData() != null) {
            // The image comes only from MachineApplyData, so without it the image view is left
            // unset even when TemplateInfo is present.
            mMyImageView.setImageURL(mBean.getMachineApplyData().getEnter_licen_img());
        }
        // Without TemplateInfo all five fields start empty and must be typed before submit passes
        // validation.
        if (mBean.getTemplateInfo() != null) {
            mNameEt.setText(mBean.getTemplateInfo().getCompanyName());
            mTypeEt.setText(mBean.getTemplateInfo().getCompanyType());
            mAdressEt.setText(mBean.getTemplateInfo().getCompanyAddress());
            mPersonEt.setText(mBean.getTemplateInfo().getLegalRepresentative());
            mTimeEt.setText(mBean.getTemplateInfo().getEstablishmentDate());
        }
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

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                // Fields are checked in on-screen order, and the first blank one shows the shared
                // toast and sends nothing.
                if (TextUtils.isEmpty(mNameEt.getText().toString())) {
                    ToastUtil.ShortToast(CompanyBussinessResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mTypeEt.getText().toString())) {
                    ToastUtil.ShortToast(CompanyBussinessResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mAdressEt.getText().toString())) {
                    ToastUtil.ShortToast(CompanyBussinessResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mPersonEt.getText().toString())) {
                    ToastUtil.ShortToast(CompanyBussinessResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mTimeEt.getText().toString())) {
                    ToastUtil.ShortToast(CompanyBussinessResultActivity.this, "请先填写完整");
                } else {
                    // The licence id is read from TemplateInfo only here, after all five fields
                    // are filled, and is sent with the edits under buslicense_id when TemplateInfo
                    // is present.
                    if (mBean.getTemplateInfo() != null) {
                        map.put("buslicense_id", mBean.getTemplateInfo().getBuslicense_id());
                    }
                    // Values come from the edit texts, so any user corrections replace the
                    // prefilled template data.
                    map.put("companyName", mNameEt.getText().toString());
                    map.put("companyType", mTypeEt.getText().toString());
                    map.put("companyAddress", mAdressEt.getText().toString());
                    map.put("legalRepresentative", mPersonEt.getText().toString());
                    map.put("establishmentDate", mTimeEt.getText().toString());
                    mPresenter.modifyBussiness(map);
                }


            }
        });
    }

    @Override
    public void showCompanyBussinessResult(Common common) {
        // Unlike a failure, success shows no toast here. It only returns result code 16 to the
        // caller and closes.
        if (common.getContent().getCode().equals("0")) {
            setResult(16);
            finish();
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    /**
     * This is the error callback of the view contract, separate from a reply with a nonzero code,
     * and it leaves the screen open for a retry.
     */
    @Override
    public void showModifyError() {
        ToastUtil.ShortToast(this, "保存失败，请稍后重试");
    }
}
