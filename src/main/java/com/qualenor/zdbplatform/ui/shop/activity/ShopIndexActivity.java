package com.qualenor.zdbplatform.ui.shop.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.shop.fragment.MyShopFragment;
import com.qualenor.zdbplatform.ui.shop.fragment.ShopOrderFragment;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 我的店铺首页：底部"店铺"和"订单"两页。订单页记住选中的订单标签，回到订单页时再选中它。
 */
public class ShopIndexActivity extends BaseActivity {

    TitleBar mTitleBar;
    RadioGroup mRadioGroup;
    Fragment mShopFragment;
    Fragment mOrderFragment;
    /**
     * 订单页选中的标签，0 到 3
     */
    int orderPosition = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_index;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mRadioGroup = findViewById(R.id.rg_shop);
    }

    /**
     * BaseActivity runs the init hooks before FragmentActivity.onCreate, so the pages are added
     * afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShopFragment = new MyShopFragment();
        mOrderFragment = new ShopOrderFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, mShopFragment)
                .add(R.id.fl_content, mOrderFragment)
                .hide(mOrderFragment)
                .commit();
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
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_order) {
                    getSupportFragmentManager().beginTransaction().hide(mShopFragment).show(mOrderFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().hide(mOrderFragment).show(mShopFragment).commit();
                }
            }
        });
    }

    public int getOrderPosition() {
        return orderPosition;
    }

    public void setOrderChecked(int position) {
        orderPosition = position;
    }
}
