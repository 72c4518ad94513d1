package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ConfirmLandRentAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonItem;
import com.qualenor.zdbplatform.contract.ConfirmLandRentContract;
import com.qualenor.zdbplatform.presenter.ConfirmLandRentPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 土地流转：确认本次要付租金的收款人（LandRentActivity 勾选的 "datas"），可逐个修改或移除，然后提交求租订单。
 */
public class ConfirmLandRentActivity extends BaseActivity implements ConfirmLandRentContract.view {

    private static final int REQUEST_EDIT = 1;

    TitleBar titlebar;
    RecyclerView rlv_confirm_landrent;
    Button bt_submit;

    ConfirmLandRentContract.presenter mPresenter;
    ConfirmLandRentAdapter mAdapter;
    ArrayList<LandRentPersonItem> mDatas = new ArrayList<>();
    /**
     * 正在修改的那一项
     */
    int editPosition = -1;

    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_land_rent;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmLandRentPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        titlebar = findViewById(R.id.titlebar);
        rlv_confirm_landrent = findViewById(R.id.rlv_confirm_landrent);
        bt_submit = findViewById(R.id.bt_submit);
        ArrayList<LandRentPersonItem> datas = (ArrayList<LandRentPersonItem>) getIntent().getSerializableExtra("datas");
        if (datas != null) {
            mDatas.addAll(datas);
        }
        rlv_confirm_landrent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConfirmLandRentAdapter(R.layout.item_confirm_landrent, mDatas);
        rlv_confirm_landrent.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                editPosition = position;
                startActivityForResult(new Intent(ConfirmLandRentActivity.this, ConfirmLandRentDetailActivity.class)
                        .putExtra("bean", mDatas.get(position)), REQUEST_EDIT);
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * ConfirmLandRentDetailActivity 以结果码 1 返回：isDelete 为 true 时移除该项，否则用带回的 bean 替换
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == 1 && data != null
                && editPosition >= 0 && editPosition < mDatas.size()) {
            if (data.getBooleanExtra("isDelete", false)) {
                mDatas.remove(editPosition);
            } else {
                LandRentPersonItem bean = data.getParcelableExtra("bean");
                if (bean != null) {
                    mDatas.set(editPosition, bean);
                }
            }
            mAdapter.notifyDataSetChanged();
            editPosition = -1;
        }
    }

    private void submit() {
        if (mDatas.size() == 0) {
            ToastUtil.ShortToast(this, "请先选择账单");
            return;
        }
        List<Map<String, String>> suborders = new ArrayList<>();
        for (LandRentPersonItem item : mDatas) {
            Map<String, String> sub = new HashMap<>();
            sub.put("rev_user_id", item.getRev_user_id());
            sub.put("sub_order_address", item.getLand_address());
            sub.put("sub_order_land_num", item.getLand_num());
            sub.put("sub_order_price", item.getLand_price());
            sub.put("sub_pay_type", item.getPay_type());
            sub.put("sub_price_type", item.getPrice_type());
            sub.put("remark", item.getRemark());
            // 本次支付金额（元），在修改页填写
            sub.put("extend_one", item.getExtend_one());
            suborders.add(sub);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("loan_user_id", MoveHelper.getInstance().getUsername());
        map.put("suborders", new Gson().toJson(suborders));
        mPresenter.submitLandRent(map);
    }

    @Override
    public void showSubmitResult(Common common) {
        if (common != null && common.getContent() != null && "0".equals(common.getContent().getCode())) {
            ToastUtil.ShortToast(this, "提交成功");
            finish();
        } else {
            ToastUtil.ShortToast(this, common != null && common.getContent() != null
                    ? common.getContent().getInfo() : "提交失败，请稍后重试");
        }
    }
}
