/*
 * Shows a household register record for editing and submits the edited fields. initView reads a
 * MachineApplyDataList from the "item" intent extra, loads three images from it and fills six text
 * fields from its booklet info. The submit button checks five of those fields and passes them to
 * the presenter in a map. The presenter answers through modifyResult, which closes the screen with
 * a result code only when the reply code is "0".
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
import com.qualenor.zdbplatform.contract.HukouResultContract;
import com.qualenor.zdbplatform.presenter.HukouResultPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

/**
 * 修改户口簿界面
 */

public class HukouResultActivity extends BaseActivity implements
    HukouResultContract.view{
    @BindView(R.id.titlebar_hukouresult)
    TitleBar mTitleBar;

    @BindView(R.id.iv_index_hukouresult)
    MyImageView mIndexIv;

    @BindView(R.id.iv_allpage_hukouresult)
    MyImageView mAllPageIv;


    @BindView(R.id.iv_person_hukouresult)
    MyImageView mPersonIv;

    @BindView(R.id.et_bookname)
    EditText mNameEt;
    @BindView(R.id.et_booksex)
    EditText mSexEt;
    @BindView(R.id.et_bookfolk)
    EditText mFolkEt;
    @BindView(R.id.et_bookbirth)
    EditText mBirthEt;
    @BindView(R.id.et_bookaddress)
    EditText mAdressEt;
    @BindView(R.id.et_bookno)
    EditText mNoEt;

    @BindView(R.id.btn_submit_bookresult)
    Button mButton;
    /**
     * Created in initPresenter with this activity as its view, so modifyResult is the callback for
     * modifyBook.
     */
    HukouResultContract.presenter mPresenter;
    /**
     * Set in initView from the intent and read again by the click handler for booklet_id.
     */
    MachineApplyDataList mBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_hukou_result;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HukouResultPresenter(this);
    }

    @Override
    protected void initView() {
        // The "item" extra is required, because the next line dereferences mBean without a null
        // check.
        mBean = getIntent().getParcelableExtra("item");
        if (mBean.getMachineApplyData()!=null)
        {

            mIndexIv.setImageURL(mBean.getMachineApplyData().getRb_main());
            mAllPageIv.setImageURL(mBean.getMachineApplyData().getRb_collective());
            mPersonIv.setImageURL(mBean.getMachineApplyData().getRb_person());
        }
        // Both blocks write the same three image views. If machine and plant-loan data are both
        // present, the plant-loan images are set second and are the ones shown.
        if (mBean.getPlantloanApplyData()!=null)
        {
            mIndexIv.setImageURL(mBean.getPlantloanApplyData().getRb_main());
            mAllPageIv.setImageURL(mBean.getPlantloanApplyData().getRb_collective());
            mPersonIv.setImageURL(mBean.getPlantloanApplyData().getRb_person());
        }
        // Without booklet info the text fields keep whatever text the layout gives them.
        if (mBean.getBookletInfo()!=null)
        {
            mNameEt.setText(mBean.getBookletInfo().getName());
            mSexEt.setText(mBean.getBookletInfo().getSex());
            mFolkEt.setText(mBean.getBookletInfo().getNation());
            mBirthEt.setText(mBean.getBookletInfo().getBirthday());
            mAdressEt.setText(mBean.getBookletInfo().getAddress());
            mNoEt.setText(mBean.getBookletInfo().getIdNo());
        }
        
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new map is built on each click, so no values carry over from an earlier
                // submit.
                HashMap<String, String> map = new HashMap<>();
                // The checks run in the order sex, name, nation, birthday, address, and the first
                // empty one shows the toast and stops there. For example, with sex filled and name
                // empty, one toast appears and no request is sent.
                if (TextUtils.isEmpty(mSexEt.getText().toString())) {
                    ToastUtil.ShortToast(HukouResultActivity.this,"请先填写完整");
                }else if (TextUtils.isEmpty(mNameEt.getText().toString()))
                {
                    ToastUtil.ShortToast(HukouResultActivity.this,"请先填写完整");
                }else if (TextUtils.isEmpty(mFolkEt.getText().toString()))
                {
                    ToastUtil.ShortToast(HukouResultActivity.this,"请先填写完整");
                }else if (TextUtils.isEmpty(mBirthEt.getText().toString()))
                {
                    ToastUtil.ShortToast(HukouResultActivity.this,"请先填写完整");
                }else if (TextUtils.isEmpty(mAdressEt.getText().toString()))
                {
                    ToastUtil.ShortToast(HukouResultActivity.this,"请先填写完整");
                }else {
                    // booklet_id comes from the booklet info passed in the intent, not from any
                    // field on screen. When present, it identifies which record is modified.
                    if (mBean.getBookletInfo()!=null) {
                        map.put("booklet_id",mBean.getBookletInfo().getBooklet_id());
                    }
                    // The keys are the request parameter names, and nation is taken from mFolkEt,
                    // which initView filled from getNation.
                    map.put("sex",mSexEt.getText().toString());
                    map.put("name",mNameEt.getText().toString());
                    map.put("nation",mFolkEt.getText().toString());
                    map.put("address",mAdressEt.getText().toString());
                    map.put("birthday",mBirthEt.getText().toString());


                    // The outcome arrives later through modifyResult, not as a return value here.
                    mPresenter.modifyBook(map);
                }
            }
        });
    }

    @Override
    public void modifyResult(Common common) {

        // Only a code of "0" closes the screen. With any other code the form stays open with the
        // entered values, and no message is shown here.
        if (common.getContent().getCode().equals("0")) {
            // The calling activity receives 12 as the resultCode in its onActivityResult.
            setResult(12);
            finish();
        }
    }
}
