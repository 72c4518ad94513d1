/*
 * Shows a record's ID card images and parsed card fields in editable boxes, requires all six
 * fields to be filled, and sends them to the presenter for modification. initView reads the record
 * from the intent extra "item" into mBean and fills the views from it. The submit click in
 * initClick reads the boxes back and uses mBean for the card id, then calls modifyId. The
 * presenter answers through modifyResult, which closes the screen with result 11 on success.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataList;
import com.qualenor.zdbplatform.contract.IdResultContract;
import com.qualenor.zdbplatform.presenter.IdResultPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class IdResultActivity extends BaseActivity implements IdResultContract.view {

    private static final String TAG = IdResultActivity.class.getSimpleName();
    @BindView(R.id.titlebar_idresult)
    TitleBar mTitleBar;
    @BindView(R.id.iv_front_idresult)
    MyImageView mFrontIv;
    @BindView(R.id.iv_back_idresult)
    MyImageView mBackIv;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_sex)
    EditText mSexEt;
    @BindView(R.id.et_folk)
    EditText mFolkEt;
    @BindView(R.id.et_birth)
    EditText mBirthEt;
    @BindView(R.id.et_address)
    EditText mAdreeEt;
    @BindView(R.id.et_cardno)
    EditText mNoEt;
    /**
     * Created in initPresenter; the submit click calls modifyId on it, so it must exist before a
     * click.
     */
    IdResultContract.presenter mPresenter;
    /**
     * Set in initView and read again on submit for the card id, so it is shared between the two
     * steps.
     */
    MachineApplyDataList mBean;


    @Override
    protected int initLayout() {
        return R.layout.activity_id_result;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new IdResultPresenter(this);
    }

    @Override
    protected void initView() {
        // The caller must put the record under "item", since the lines below call methods on it
        // with no check.
        mBean = getIntent().getParcelableExtra("item");
        if (mBean.getMachineApplyData() != null) {
            mFrontIv.setImageURL(mBean.getMachineApplyData().getId_front());
            mBackIv.setImageURL(mBean.getMachineApplyData().getId_back());
        }
        // Runs after the machine data, so when both are present the plant-loan images replace the
        // machine images.
        if (mBean.getPlantloanApplyData() != null) {
            mFrontIv.setImageURL(mBean.getPlantloanApplyData().getId_front());
            mBackIv.setImageURL(mBean.getPlantloanApplyData().getId_back());
        }
        // Without card info the boxes stay empty, and the user must type all six before submit
        // passes.
        if (mBean.getIdCardInfo() != null) {
            mNameEt.setText(mBean.getIdCardInfo().getName());
            mSexEt.setText(mBean.getIdCardInfo().getSex());
            mFolkEt.setText(mBean.getIdCardInfo().getFolk());
            mBirthEt.setText(mBean.getIdCardInfo().getBirthday());
            mAdreeEt.setText(mBean.getIdCardInfo().getAddress());
            mNoEt.setText(mBean.getIdCardInfo().getCardno());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        findViewById(R.id.btn_submit_idresult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new map is built on every click and is filled only when every check passes.
                HashMap<String, String> map = new HashMap<>();
                // Fields are checked in the order name, card number, sex, folk, birthday, address;
                // the first empty one shows the same short toast and ends the click. Text of only
                // spaces counts as filled, because isEmpty checks only the length.
                if (TextUtils.isEmpty(mNameEt.getText().toString())) {
                    ToastUtil.ShortToast(IdResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mNoEt.getText().toString())) {
                    ToastUtil.ShortToast(IdResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mSexEt.getText().toString())) {
                    ToastUtil.ShortToast(IdResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mFolkEt.getText().toString())) {
                    ToastUtil.ShortToast(IdResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mBirthEt.getText().toString())) {
                    ToastUtil.ShortToast(IdResultActivity.this, "请先填写完整");
                } else if (TextUtils.isEmpty(mAdreeEt.getText().toString())) {
                    ToastUtil.ShortToast(IdResultActivity.this, "请先填写完整");
                } else {
                    // cart_id comes from the card info, not from a field, so it is only sent
                    // when the card info is present.
                    if (mBean.getIdCardInfo() != null) {
                        map.put("cart_id", mBean.getIdCardInfo().getCart_id());
                    }
                    map.put("name", mNameEt.getText().toString());
                    map.put("cardno", mNoEt.getText().toString());
                    map.put("sex", mSexEt.getText().toString());
                    map.put("folk", mFolkEt.getText().toString());
                    map.put("birthday", mBirthEt.getText().toString());
                    map.put("address", mAdreeEt.getText().toString());
                    // Nothing else happens here; the outcome arrives through modifyResult.
                    mPresenter.modifyId(map);
                }
            }
        });
        // The title bar's left area closes the screen without submitting and without setting a
        // result.
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void modifyResult(Common bean) {
        // Only code "0" closes the screen; any other code, for example "1", leaves the form open
        // with no message.
        if (bean.getContent().getCode().equals("0")) {
            // Result code 11 with no data intent is how the starting screen learns that the edit
            // succeeded.
            setResult(11);
            finish();
        }
    }
}
