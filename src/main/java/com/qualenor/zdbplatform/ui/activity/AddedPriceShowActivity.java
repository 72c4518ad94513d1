package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddedPriceShowAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.added_price.AddedPrice;
import com.qualenor.zdbplatform.bean.service_detail_new.QuotationsBean;
import com.qualenor.zdbplatform.contract.AddedPriceShowContract;
import com.qualenor.zdbplatform.presenter.AddedPriceShowPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看服务的加价报价（只读）。"data" 是 QuotationsBean 的 JSON，其中 price_detail 是 AddedPrice 的 JSON 数组。
 */
public class AddedPriceShowActivity extends BaseActivity implements AddedPriceShowContract.view {

    TitleBar titlebar;
    RecyclerView rlv_price;
    TextView tv_remark;

    AddedPriceShowContract.presenter mPresenter;
    AddedPriceShowAdapter mAdapter;
    List<AddedPrice> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_added_price_show;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddedPriceShowPresenter(this);
    }

    @Override
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        rlv_price = findViewById(R.id.rlv_price);
        tv_remark = findViewById(R.id.tv_remark);
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlv_price.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddedPriceShowAdapter(R.layout.item_add_price, datas);
        rlv_price.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        QuotationsBean quotations = new Gson().fromJson(data, QuotationsBean.class);
        if (!TextUtils.isEmpty(quotations.getPrice_detail())) {
            List<AddedPrice> prices = new Gson().fromJson(quotations.getPrice_detail(),
                    new TypeToken<ArrayList<AddedPrice>>() {
                    }.getType());
            datas.clear();
            datas.addAll(prices);
            mAdapter.notifyDataSetChanged();
        }
        tv_remark.setText(TextUtils.isEmpty(quotations.getRemark()) ? "无" : quotations.getRemark());
    }

    @Override
    protected void initClick() {

    }
}
