package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 账单的第二级列表（NewMyBillFragmentAdapter 每一行里展开的列表）：每一行只带一个数字，显示在 tv_num。
 */
public class NewMyBillFragmentSecondAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public NewMyBillFragmentSecondAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_num, String.valueOf(item));
    }
}
