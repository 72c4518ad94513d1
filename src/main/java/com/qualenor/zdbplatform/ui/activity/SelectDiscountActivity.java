package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.SelectDiscountAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.discount.Discount;
import com.qualenor.zdbplatform.bean.discount_new.DiscountNew;
import com.qualenor.zdbplatform.bean.discount_new.ListBean;
import com.qualenor.zdbplatform.contract.SelectDiscountContract;
import com.qualenor.zdbplatform.presenter.SelectDiscountPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付时选择优惠券：列出本次支付可用的优惠券，选中一张以 RESULT_OK 返回 Bundle "data"：
 * coupon_id, coupon_price（分）, user_coupon_id。extras: obj_id, obj_id_2（支付对象）
 */
public class SelectDiscountActivity extends BaseActivity implements SelectDiscountContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_discount;
    SelectDiscountContract.presenter mPresenter;
    SelectDiscountAdapter mAdapter;
    List<ListBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_select_discount;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelectDiscountPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_discount = findViewById(R.id.rlv_discount);
        rlv_discount.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectDiscountAdapter(R.layout.item_select_discount, datas);
        rlv_discount.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_discount);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        mPresenter.getDiscountList(MoveHelper.getInstance().getUsername(), null,
                getIntent().getStringExtra("obj_id"), getIntent().getStringExtra("obj_id_2"), null);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListBean item = datas.get(position);
                // 只有未使用的（status "0"）可选
                if (!"0".equals(item.getStatus())) {
                    ToastUtil.ShortToast(SelectDiscountActivity.this, "该优惠券已过期");
                    return;
                }
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("coupon_id", item.getCoupon_id());
                bundle.putString("coupon_price", item.getCoupon_price());
                bundle.putString("user_coupon_id", item.getUser_coupon_id());
                intent.putExtra("data", bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void showDiscount(Discount discount) {

    }

    @Override
    public void showDiscountNew(DiscountNew discount) {
        datas.clear();
        if (discount.getContent() != null && discount.getContent().getList() != null) {
            datas.addAll(discount.getContent().getList());
        }
        mAdapter.notifyDataSetChanged();
    }
}
