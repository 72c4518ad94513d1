/*
 * Shows the vehicle licence data read from a certificate photo, lets the user correct it, and
 * saves it through a presenter. initView reads a MachineApplyDataList from the "item" extra and
 * fills the photo and eight text fields from it. The submit listener rejects the form if any field
 * is blank, otherwise sends the edited text plus diver_car_id to mPresenter.modifyCarResult.
 * showCarResult takes the reply: code "0" returns result code 25 and closes, and anything else
 * shows the server's info text.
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
import com.qualenor.zdbplatform.contract.CarResultContract;
import com.qualenor.zdbplatform.presenter.CarResultPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class CarPicResultActivity extends BaseActivity implements CarResultContract.view {

    /**
     * Filled in initView and read again by the submit listener for diver_car_id.
     */
    MachineApplyDataList mBean;
    @BindView(R.id.titlebar_carresault)
    TitleBar mTitleBar;
    @BindView(R.id.iv_carresault)
    MyImageView mMyImageView;
    @BindView(R.id.et_carname)
    EditText mNameEt;
    @BindView(R.id.et_carno)
    EditText mNoEt;
    @BindView(R.id.et_registerdate)
    EditText mRigisterDateEt;
    @BindView(R.id.et_cartype)
    EditText mCarTypeEt;
    @BindView(R.id.et_carmodel)
    EditText mCarModelEt;
    @BindView(R.id.et_carissuedate)
    EditText mIssueDateEt;
    @BindView(R.id.et_carvin)
    EditText mVinEt;
    @BindView(R.id.et_caraddress)
    EditText mAdressEt;
    @BindView(R.id.btn_submit_carresult)
    Button mButton;

    /**
     * Built in initPresenter with this activity as its view, and its reply comes back through
     * showCarResult.
     */
    CarResultContract.presenter mPresenter;


    @Override
    protected int initLayout() {
        return R.layout.activity_car_pic_result;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CarResultPresenter(this);
    }

    @Override
    protected void initView() {
        mBean = getIntent().getParcelableExtra("item");
        // When both application records are present, the plantloan image is set second and so
        // replaces the machine image.
        if (mBean.getMachineApplyData() != null) {
            mMyImageView.setImageURL(mBean.getMachineApplyData().getVehicle_regist_certifi());
        }
        if (mBean.getPlantloanApplyData() != null) {
            mMyImageView.setImageURL(mBean.getPlantloanApplyData().getVehicle_regist_certifi());
        }
        // Without DrivingFrontInfo the fields stay empty, and the user must type all eight before
        // submit passes validation.
        if (mBean.getDrivingFrontInfo() != null) {
            mNameEt.setText(mBean.getDrivingFrontInfo().getName());
            mNoEt.setText(mBean.getDrivingFrontInfo().getCardno());
            mRigisterDateEt.setText(mBean.getDrivingFrontInfo().getRegisterDate());
            mCarTypeEt.setText(mBean.getDrivingFrontInfo().getVehicleType());
            mCarModelEt.setText(mBean.getDrivingFrontInfo().getModel());
            mIssueDateEt.setText(mBean.getDrivingFrontInfo().getIssueDate());
            mVinEt.setText(mBean.getDrivingFrontInfo().getVin());
            mAdressEt.setText(mBean.getDrivingFrontInfo().getAddress());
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
                // The id is added before validation, but the map is only sent when every check
                // passes.
                if (mBean.getDrivingFrontInfo() != null) {
                    map.put("diver_car_id", mBean.getDrivingFrontInfo().getDiver_car_id());
                }
                // Checks run in this order and stop at the first blank field with the same toast.
                // For example, if both name and VIN are empty, one toast appears and no request is
                // made.
                if (TextUtils.isEmpty(mNoEt.getText().toString())) {
                    ToastUtil.ShortToast(CarPicResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mNameEt.getText().toString())) {
                    ToastUtil.ShortToast(CarPicResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mRigisterDateEt.getText().toString())) {
                    ToastUtil.ShortToast(CarPicResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mAdressEt.getText().toString())) {
                    ToastUtil.ShortToast(CarPicResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mCarTypeEt.getText().toString())) {
                    ToastUtil.ShortToast(CarPicResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mCarModelEt.getText().toString())) {
                    ToastUtil.ShortToast(CarPicResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mIssueDateEt.getText().toString())) {
                    ToastUtil.ShortToast(CarPicResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mVinEt.getText().toString())) {
                    ToastUtil.ShortToast(CarPicResultActivity.this, "请先填写完整");
                } else {
                    // Values come from the edit texts rather than from mBean, so any user
                    // corrections are what get sent.
                    map.put("cardno", mNoEt.getText().toString());
                    map.put("name", mNameEt.getText().toString());
                    map.put("registerDate", mRigisterDateEt.getText().toString());
                    map.put("address", mAdressEt.getText().toString());
                    map.put("vehicleType", mCarTypeEt.getText().toString());
                    map.put("model", mCarModelEt.getText().toString());
                    map.put("issueDate", mIssueDateEt.getText().toString());
                    map.put("vin", mVinEt.getText().toString());
                    mPresenter.modifyCarResult(map);
                }

            }
        });

    }

    /**
     * Code "0" means the save succeeded. Any other code keeps the screen open so the user can
     * retry.
     */
    @Override
    public void showCarResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "修改成功");
            // Set before finish so the calling activity receives 25 as the result code.
            setResult(25);
            finish();
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }


}
