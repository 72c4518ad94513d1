package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuideDetailBean;
import com.qualenor.zdbplatform.contract.PlantGuideDetailContract;
import com.qualenor.zdbplatform.presenter.PlantGuideDetailPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 种植指导详情：某一生长期的指导全文。extra: id（指导 id）
 */
public class PlantGuideDetailActivity extends BaseActivity implements PlantGuideDetailContract.view {

    TitleBar mTitleBar;
    TextView tv_title;
    TextView tv_seed;
    TextView tv_period;
    TextView tv_address;
    TextView tv_content;
    PlantGuideDetailContract.presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_plant_guide_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PlantGuideDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        tv_title = findViewById(R.id.tv_title);
        tv_seed = findViewById(R.id.tv_seed);
        tv_period = findViewById(R.id.tv_period);
        tv_address = findViewById(R.id.tv_address);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    protected void initData() {
        mPresenter.getLandDetailData(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showData(PlantGuideDetailBean result) {
        if (result == null) {
            return;
        }
        tv_title.setText(result.getInfoTitle());
        tv_seed.setText(result.getSeedName());
        tv_period.setText(result.getSeedPeriodValue());
        tv_address.setText(result.getLandAddress());
        tv_content.setText(result.getInfoBody());
    }
}
