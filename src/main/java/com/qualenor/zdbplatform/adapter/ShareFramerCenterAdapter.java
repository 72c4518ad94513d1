package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 分享中心的列表：每一行只带一个序号（页面放入 1 和 2），显示在 tv_num。
 */
public class ShareFramerCenterAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ShareFramerCenterAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_num, String.valueOf(item));
    }
}
