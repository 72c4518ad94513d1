/*
 * Adapter for DepositListBean deduction rows that only hands the layout and list to
 * BaseQuickAdapter; convert binds no fields, so rows show the layout as inflated.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.bean.deposit.DepositListBean;

import java.util.ArrayList;
import java.util.List;

public class MyDepositDeductAdapter extends BaseQuickAdapter<DepositListBean, BaseViewHolder> {

    List<String> datas = new ArrayList<>();
    public MyDepositDeductAdapter(int layoutResId, List<DepositListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositListBean item) {
    }

}
