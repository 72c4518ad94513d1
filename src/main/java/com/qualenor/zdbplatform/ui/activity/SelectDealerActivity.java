package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.DealerAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.city_new.City;
import com.qualenor.zdbplatform.bean.city_new.CityBean;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.dealer_list.DealerList;
import com.qualenor.zdbplatform.bean.dealer_list.ListBean;
import com.qualenor.zdbplatform.contract.SelectDealerContract;
import com.qualenor.zdbplatform.presenter.SelectDealerPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择经销商（团购申请）：按所在市、区县列出经营该商品的经销商，上方可换区县。
 * 选中后以 RESULT_OK 返回 Bundle "data"：dealerName, dealerId。
 * extras: atomId, province_id, cityId, provinceName, adCode（区县）
 */
public class SelectDealerActivity extends BaseActivity implements SelectDealerContract.view {

    TitleBar mTitleBar;
    TextView tv_area;
    RecyclerView rlv_area;
    RecyclerView rlv_dealer;
    SelectDealerContract.presenter mPresenter;
    DealerAdapter mAdapter;
    BaseQuickAdapter<Detail, BaseViewHolder> areaAdapter;
    List<ListBean> datas = new ArrayList<>();
    List<Detail> areas = new ArrayList<>();
    String atomId;
    String cityId;
    String areaId;

    @Override
    protected int initLayout() {
        return R.layout.activity_select_dealer;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelectDealerPresenter(this);
    }

    @Override
    protected void initView() {
        atomId = getIntent().getStringExtra("atomId");
        cityId = getIntent().getStringExtra("cityId");
        areaId = getIntent().getStringExtra("adCode");
        mTitleBar = findViewById(R.id.titlebar);
        tv_area = findViewById(R.id.tv_area);
        rlv_area = findViewById(R.id.rlv_area);
        rlv_dealer = findViewById(R.id.rlv_dealer);
        LinearLayoutManager areaManager = new LinearLayoutManager(this);
        areaManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_area.setLayoutManager(areaManager);
        areaAdapter = new BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.item_dealer_area, areas) {
            @Override
            protected void convert(BaseViewHolder helper, Detail item) {
                helper.setText(R.id.tv_name, item.getCity_name());
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setTextColor(getResources().getColor(item.getCity_id() != null && item.getCity_id().equals(areaId)
                        ? R.color.state : R.color.text_black));
            }
        };
        rlv_area.setAdapter(areaAdapter);
        rlv_dealer.setLayoutManager(new LinearLayoutManager(this));
        rlv_dealer.addItemDecoration(new SpaceItemDecoration(1));
        mAdapter = new DealerAdapter(R.layout.item_dealer, datas);
        rlv_dealer.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rlv_dealer);
        mAdapter.setEmptyView(R.layout.empty_view);
        String provinceName = getIntent().getStringExtra("provinceName");
        tv_area.setText(provinceName == null ? "" : provinceName);
    }

    @Override
    protected void initData() {
        if (cityId != null) {
            // 该市下的区县
            mPresenter.getAreaData("3", cityId, "");
        }
        mPresenter.getDealerList(cityId, areaId, atomId, 1);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                areaId = areas.get(position).getCity_id();
                areaAdapter.notifyDataSetChanged();
                mPresenter.getDealerList(cityId, areaId, atomId, 1);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListBean dealer = datas.get(position);
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("dealerName", dealer.getDealer_name());
                bundle.putString("dealerId", dealer.getDealer_id());
                intent.putExtra("data", bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void showCityData(String level, City info) {
        areas.clear();
        if (info != null && info.getContent() != null) {
            for (CityBean bean : info.getContent()) {
                if (bean.getList() != null) {
                    areas.addAll(bean.getList());
                }
            }
        }
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDealer(DealerList dealers, int page) {
        datas.clear();
        if (dealers.getContent() != null) {
            if ("0".equals(dealers.getContent().getCode())) {
                if (dealers.getContent().getList() != null) {
                    datas.addAll(dealers.getContent().getList());
                }
            } else {
                ToastUtil.ShortToast(this, dealers.getContent().getInfo());
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
