package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyDiscountAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.discount.DiscountBeanContent;
import com.qualenor.zdbplatform.bean.discount.EffectiveListBean;
import com.qualenor.zdbplatform.contract.MyDiscountContract;
import com.qualenor.zdbplatform.presenter.MyDiscountPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：列出用户的优惠券（已用或过期的显示灰色底图）。
 */
public class MyDiscountActivity extends BaseActivity implements MyDiscountContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_discount;
    MyDiscountContract.presenter mPresenter;
    MyDiscountAdapter mAdapter;
    List<EffectiveListBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_discount;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyDiscountPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_discount = findViewById(R.id.rlv_discount);
        rlv_discount.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyDiscountAdapter(R.layout.item_my_discount, datas);
        rlv_discount.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_discount);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getDiscountList(MoveHelper.getInstance().getUsername(), "1");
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
    public void showData(DiscountBeanContent discountBean) {
        datas.clear();
        if (discountBean.getContent() != null && discountBean.getContent().getEffectiveList() != null) {
            datas.addAll(discountBean.getContent().getEffectiveList());
        }
        mAdapter.notifyDataSetChanged();
    }
}
