package com.qualenor.zdbplatform.ui.shop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.AddShippingOrderContract;
import com.qualenor.zdbplatform.presenter.AddShippingOrderPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

/**
 * 添加发货单：调用方传订单 id("id") 和商品数量("product_count")，填写物流公司、物流单号和发货数量后提交。
 */
public class AddShippingOrderActivity extends BaseActivity implements AddShippingOrderContract.View {

    TitleBar mTitleBar;
    EditText mCompanyEt;
    EditText mNumEt;
    EditText mCountEt;
    AddShippingOrderContract.Presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_shipping_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddShippingOrderPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mCompanyEt = findViewById(R.id.et_company);
        mNumEt = findViewById(R.id.et_logistics_num);
        mCountEt = findViewById(R.id.et_count);
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("product_count"))) {
            mCountEt.setText(getIntent().getStringExtra("product_count"));
        }
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        if (TextUtils.isEmpty(mCompanyEt.getText().toString().trim())) {
            ToastUtil.ShortToast(this, "请先填写物流公司");
        } else if (TextUtils.isEmpty(mNumEt.getText().toString().trim())) {
            ToastUtil.ShortToast(this, "请先填写物流单号");
        } else if (TextUtils.isEmpty(mCountEt.getText().toString().trim())) {
            ToastUtil.ShortToast(this, "请先填写发货数量");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_id", getIntent().getStringExtra("id"));
            map.put("logistics_company", mCompanyEt.getText().toString().trim());
            map.put("logistics_num", mNumEt.getText().toString().trim());
            map.put("product_count", mCountEt.getText().toString().trim());
            mPresenter.addShopShipping(map);
        }
    }

    @Override
    public void showResult(Common content) {
        if (content.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "添加成功");
            finish();
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }
}
