/*
 * Shows which identity checks the signed-in user has completed, each as a TextView prompt that is
 * swapped for an ImageView once done. The presenter is asked for the user's info in initData and
 * in onResume, and it answers through showUserinfo. Results returned from the two verification
 * screens started here also flip the views in onActivityResult. The title bar's left area closes
 * the screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.CreditInfoCompleteContract;
import com.qualenor.zdbplatform.presenter.CreditInfoCompletePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class CreditInfoCompleteActivity extends BaseActivity implements CreditInfoCompleteContract.view {
    @BindView(R.id.titlebar_creditinfo)
    TitleBar mTitleBar;
    @BindView(R.id.tv_person)
    TextView mPersonTv;
    @BindView(R.id.iv_person)
    ImageView mPersonIv;
    CreditInfoCompleteContract.presenter mPresenter;
    @BindView(R.id.tv_id)
    TextView mIdTv;
    @BindView(R.id.iv_id)
    ImageView mIdIv;
    @BindView(R.id.tv_bussiness)
    TextView mBussinessTv;
    @BindView(R.id.iv_bussiness)
    ImageView mBussinessIv;

    @Override
    protected int initLayout() {
        return R.layout.activity_credit_info_complete;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CreditInfoCompletePresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking again on each resume refreshes both rows after the user returns from a
        // verification screen.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPersonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 99 starts PersonalIdentifyActivity with the boolean extra back set
                // to false. onActivityResult does not check request codes, so this result and the
                // one for code 88 are handled alike.
                startActivityForResult(new Intent(CreditInfoCompleteActivity.this, PersonalIdentifyActivity.class).putExtra("back", false), 99);
            }
        });
        mIdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CreditInfoCompleteActivity.this, NewPersonalIndefityForCreditActivity.class), 88);
            }
        });
    }

    @Override
    public void showUserinfo(UserInfoData data) {
        // Authentication status "1" or "3" counts as done for the person row. Any other value
        // shows the prompt.
        if (data.getAuthentication_status().equals("1") || data.getAuthentication_status().equals("3")) {
            mPersonIv.setVisibility(View.VISIBLE);
            mPersonTv.setVisibility(View.GONE);
        } else {
            mPersonIv.setVisibility(View.GONE);
            mPersonTv.setVisibility(View.VISIBLE);
        }
        // The id row counts as done once an image URL is present. Both null and empty strings
        // count as missing.
        if (TextUtils.isEmpty(data.getAuthentication_img_url())) {
            mIdIv.setVisibility(View.GONE);
            mIdTv.setVisibility(View.VISIBLE);
        } else {
            mIdIv.setVisibility(View.VISIBLE);
            mIdTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent leaves all four views as they are.
        if (data != null) {
            // A missing result extra defaults to true. Whichever screen returned, the id and
            // person rows are set together: both done or both prompting.
            if (data.getBooleanExtra("result", true)) {
                mIdIv.setVisibility(View.VISIBLE);
                mIdTv.setVisibility(View.GONE);
                mPersonTv.setVisibility(View.GONE);
                mPersonIv.setVisibility(View.VISIBLE);
            } else {
                mIdIv.setVisibility(View.GONE);
                mIdTv.setVisibility(View.VISIBLE);
                mPersonTv.setVisibility(View.VISIBLE);
                mPersonIv.setVisibility(View.GONE);
            }
        }
    }
}
