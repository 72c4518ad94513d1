package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券：列出本次支付可用的优惠券(调用方传 obj_id、obj_id_2 和支付金额 money)，
 * isMulity 为 true 时可以选多张，否则只能选一张。
 * 返回时 "id" 为所选用户优惠券 id(逗号分隔)、"money" 为优惠总额(元)、"num" 为张数，
 * 同样的内容也放在 "data" 里(coupon_id、user_coupon_id、coupon_price，金额单位为分)。
 */
public class MySelectDiscountActivity extends BaseActivity implements SelectDiscountContract.view {

    TitleBar mTitleBar;
    RecyclerView mRecyclerView;
    TextView mInfoTv;
    SelectDiscountAdapter mAdapter;
    List<ListBean> mDatas = new ArrayList<>();
    List<ListBean> mSelected = new ArrayList<>();
    SelectDiscountContract.presenter mPresenter;
    boolean isMulity;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_select_discount;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelectDiscountPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mRecyclerView = findViewById(R.id.rcl);
        mInfoTv = findViewById(R.id.tv_info);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectDiscountAdapter(R.layout.item_my_select_discount, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ListBean item) {
                super.convert(helper, item);
                helper.setVisible(R.id.tv_check, mSelected.contains(item));
            }
        };
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        isMulity = getIntent().getBooleanExtra("isMulity", false);
        mPresenter.getDiscountList(MoveHelper.getInstance().getUsername(), null,
                getIntent().getStringExtra("obj_id"), getIntent().getStringExtra("obj_id_2"), getIntent().getStringExtra("money"));
        showInfo();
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
                ListBean bean = mDatas.get(position);
                // 只有未使用("0")的优惠券可以选
                if (!"0".equals(bean.getStatus())) {
                    return;
                }
                if (mSelected.contains(bean)) {
                    mSelected.remove(bean);
                } else {
                    if (!isMulity) {
                        mSelected.clear();
                    }
                    mSelected.add(bean);
                }
                mAdapter.notifyDataSetChanged();
                showInfo();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    /**
     * 优惠券金额以分为单位
     */
    private long selectedFen() {
        long fen = 0;
        for (ListBean bean : mSelected) {
            try {
                fen += Long.parseLong(bean.getCoupon_price());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fen;
    }

    private void showInfo() {
        mInfoTv.setText("已选择" + mSelected.size() + "张,共优惠" + AmountUtils.changeF2Y(selectedFen()) + "元");
    }

    private void back() {
        List<String> userCouponIds = new ArrayList<>();
        List<String> couponIds = new ArrayList<>();
        for (ListBean bean : mSelected) {
            userCouponIds.add(bean.getUser_coupon_id());
            couponIds.add(bean.getCoupon_id());
        }
        long fen = selectedFen();
        Bundle bundle = new Bundle();
        bundle.putString("coupon_id", TextUtils.join(",", couponIds));
        bundle.putString("user_coupon_id", TextUtils.join(",", userCouponIds));
        bundle.putString("coupon_price", mSelected.size() == 0 ? "" : String.valueOf(fen));
        Intent intent = new Intent()
                .putExtra("id", TextUtils.join(",", userCouponIds))
                .putExtra("money", fen / 100.0)
                .putExtra("num", mSelected.size())
                .putExtra("data", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showDiscount(Discount discount) {

    }

    @Override
    public void showDiscountNew(DiscountNew discount) {
        mDatas.clear();
        if (discount.getContent() != null && discount.getContent().getList() != null) {
            mDatas.addAll(discount.getContent().getList());
        }
        mAdapter.notifyDataSetChanged();
    }
}
