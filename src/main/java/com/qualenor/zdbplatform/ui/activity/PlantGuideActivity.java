package com.qualenor.zdbplatform.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.contract.LandInfoDetailContract;
import com.qualenor.zdbplatform.presenter.LandInfoDetailPresenter;
import com.qualenor.zdbplatform.ui.fragment.LandDetailFragment;
import com.qualenor.zdbplatform.ui.fragment.PlantGuideFragment;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 地块详情：两个页签，土地信息（LandDetailFragment）和种植指导（PlantGuideFragment），
 * 两个 fragment 都通过 getLandId 取地块 id。extra: landId
 */
public class PlantGuideActivity extends BaseActivity implements LandInfoDetailContract.view {

    TitleBar mTitleBar;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    LandInfoDetailContract.presenter mPresenter;
    private String landId;
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // fragment 在 onAttach 里就要读 landId
        landId = getIntent().getStringExtra("landId");
        super.onCreate(savedInstanceState);
    }

    public String getLandId() {
        return landId;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_plant_guide;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LandInfoDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mTabLayout = findViewById(R.id.tl_land);
        mViewPager = findViewById(R.id.vp_land);
        mTitle.add("土地信息");
        mTitle.add("种植指导");
        mFragment.add(new LandDetailFragment());
        mFragment.add(new PlantGuideFragment());
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mTitle, mFragment));
        mTabLayout.setupWithViewPager(mViewPager);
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
    }
}
