/*
 * Shows whether the signed-in user has land and machine records, using a presenter that reports
 * back through showLand and showMachine. initData uses the shared MoveHelper id to choose which of
 * the two sections is visible. onResume asks the presenter for both lists by username, and each
 * callback swaps a prompt TextView against an ImageView in its section. Tapping a prompt opens the
 * screen for that kind of record, and the title bar's left area closes this screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.landlist.LandList;
import com.qualenor.zdbplatform.bean.machines.MyMachines;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;
import com.qualenor.zdbplatform.contract.CreditInfoContract;
import com.qualenor.zdbplatform.presenter.CreditInfoPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.List;

public class CreditInfoActivity extends BaseActivity implements CreditInfoContract.view {
    @BindView(R.id.titlebar_creditinfo)
    TitleBar mTitleBar;
    @BindView(R.id.tv_land)
    TextView mLandTv;
    @BindView(R.id.iv_land)
    ImageView mLandIv;
    @BindView(R.id.tv_machine)
    TextView mMachineTv;
    @BindView(R.id.iv_machine)
    ImageView mMachineIv;
    CreditInfoContract.presenter mPresenter;
    @BindView(R.id.ll_land)
    LinearLayout mLandLL;
    @BindView(R.id.ll_machine)
    LinearLayout mMachineLL;

    @Override
    protected int initLayout() {
        return R.layout.activity_credit_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CreditInfoPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Id 2 shows only the machine section, while id 1 and every other value show only the land
        // section. For example, an id of 0 falls to the last branch and shows land.
        if (MoveHelper.getInstance().getId() == 1) {
            mLandLL.setVisibility(View.VISIBLE);
            mMachineLL.setVisibility(View.GONE);
        } else if (MoveHelper.getInstance().getId() == 2) {
            mLandLL.setVisibility(View.GONE);
            mMachineLL.setVisibility(View.VISIBLE);
        } else {
            mLandLL.setVisibility(View.VISIBLE);
            mMachineLL.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are sent on every resume, so records changed on MyLandActivity or
        // MyMachinesActivity are fetched again when the user comes back.
        mPresenter.getLand(MoveHelper.getInstance().getUsername());
        mPresenter.getMachine(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLandTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreditInfoActivity.this, MyLandActivity.class));
            }
        });
        mMachineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreditInfoActivity.this, MyMachinesActivity.class));
            }
        });
    }

    @Override
    public void showLand(LandList landList) {
        // An empty list shows the TextView, which opens MyLandActivity when tapped. Any record
        // hides it and shows the ImageView instead.
        if (landList.getContent().size() == 0) {
            mLandIv.setVisibility(View.GONE);
            mLandTv.setVisibility(View.VISIBLE);
        } else {
            mLandIv.setVisibility(View.VISIBLE);
            mLandTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMachine(MyMachines machines) {
        if (machines.getContent().size() == 0) {
            mMachineIv.setVisibility(View.GONE);
            mMachineTv.setVisibility(View.VISIBLE);
        } else {
            List<MyMachinesBean> list = machines.getContent();
            for (int i = 0; i < list.size(); i++) {
                // The two counts arrive as strings and are parsed here. The first record with
                // either count above zero shows the image and ends the loop. If none qualifies,
                // the last pass leaves the TextView visible. For example, records with counts 0/0
                // and then 2/0 end with the image shown.
                if (Integer.parseInt(list.get(i).getUser_machine_number()) > 0 || Integer.parseInt(list.get(i).getWait_examine_number()) > 0) {
                    mMachineIv.setVisibility(View.VISIBLE);
                    mMachineTv.setVisibility(View.GONE);
                    break;
                } else {
                    mMachineIv.setVisibility(View.GONE);
                    mMachineTv.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
