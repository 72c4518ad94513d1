package com.qualenor.zdbplatform.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bill_type.BillTypeBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.contract.AddBillContract;
import com.qualenor.zdbplatform.presenter.AddBillPresenter;
import com.qualenor.zdbplatform.ui.fragment.AddNongfuBillFragment;
import com.qualenor.zdbplatform.ui.fragment.AddNongziBillFragment;
import com.qualenor.zdbplatform.ui.fragment.AddRengongBillFragment;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 记一笔：农服 / 农资 / 人工 三个表单（accounting_type 1 / 2 / 3），各自的项目类型按类型号分别加载
 */
public class AddBillActivity extends BaseActivity implements AddBillContract.view {

    TitleBar titlebar;
    TabLayout tab_bill;
    ViewPager vp_bill;

    AddBillContract.presenter mPresenter;

    AddNongfuBillFragment nongfuFragment;
    AddNongziBillFragment nongziFragment;
    AddRengongBillFragment rengongFragment;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_bill;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddBillPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        tab_bill = findViewById(R.id.tab_bill);
        vp_bill = findViewById(R.id.vp_bill);
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nongfuFragment = new AddNongfuBillFragment();
        nongziFragment = new AddNongziBillFragment();
        rengongFragment = new AddRengongBillFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(nongfuFragment);
        fragments.add(nongziFragment);
        fragments.add(rengongFragment);
        List<String> titles = new ArrayList<>();
        titles.add("农服");
        titles.add("农资");
        titles.add("人工");
        vp_bill.setOffscreenPageLimit(2);
        vp_bill.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
        tab_bill.setupWithViewPager(vp_bill);
    }

    @Override
    protected void initData() {
        mPresenter.getBillType("1");
        mPresenter.getBillType("2");
        mPresenter.getBillType("3");
    }

    @Override
    protected void initClick() {

    }

    /**
     * 三个表单填好后都交到这里提交
     */
    public void commitData(HashMap<String, String> map) {
        mPresenter.commitData(map);
    }

    @Override
    public void showData(String orderId, List<BillTypeBean> content) {
        if (content == null) {
            return;
        }
        switch (orderId) {
            case "1":
                nongfuFragment.setData(content);
                break;
            case "2":
                nongziFragment.setData(content);
                break;
            case "3":
                rengongFragment.setData(content);
                break;
        }
    }

    @Override
    public void showCommitResult(ContentBean content) {
        if (content != null && ("1".equals(content.getSuccess()) || "0".equals(content.getCode()))) {
            ToastUtil.ShortToast(this, "添加成功");
            finish();
        } else {
            ToastUtil.ShortToast(this, "添加失败，请稍后重试");
        }
    }
}
