package com.qualenor.zdbplatform.ui.doubletwelve;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

//驾龄（作业经验）选择适配器
public class ExpericeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExpericeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
