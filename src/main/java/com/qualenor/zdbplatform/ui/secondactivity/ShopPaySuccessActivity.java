package com.qualenor.zdbplatform.ui.secondactivity;

import android.view.View;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.lastshop.LastShopBean;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopLauchPayContent;
import com.qualenor.zdbplatform.bean.shopcoupon.ShopRandomCouponContent;
import com.qualenor.zdbplatform.ui.dialog.ShopCouponDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 到店支付成功：显示实付金额("money")，并查询店铺("id")支付后赠送的优惠券，有就弹出来。
 */
public class ShopPaySuccessActivity extends BaseActivity implements SecondActivityContract.view {

    TitleBar mTitleBar;
    TextView mMoneyTv;
    SecondActivityContract.presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_pay_success;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SecondActivityPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mMoneyTv = findViewById(R.id.tv_money);
    }

    @Override
    protected void initData() {
        mMoneyTv.setText("实付 ¥" + getIntent().getStringExtra("money"));
        mPresenter.showCouponAfterPay(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showShopCouponAfterPay(ShopRandomCouponContent obj) {
        if (obj.getContent().getCode().equals("0") && "1".equals(obj.getContent().getNeed_send())
                && obj.getContent().getShopUserCoupon() != null) {
            ShopCouponDialog dialog = new ShopCouponDialog();
            dialog.setCouponBean(obj.getContent().getShopUserCoupon());
            dialog.show(getSupportFragmentManager(), "coupon");
        }
    }

    @Override
    public void showLastShopDetail(LastShopBean obj) {

    }

    @Override
    public void showShopRandomCoupon(ShopRandomCouponContent obj) {

    }

    @Override
    public void showCanUseCoupon(ShopRandomCouponContent object) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLauchPay(ShopLauchPayContent obj) {

    }

    @Override
    public void showPayFailed() {

    }
}
