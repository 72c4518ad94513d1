package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.join_status.JoinMachineBean;

import java.util.List;

/**
 * 加盟协议里的农机表：每一行是乙方姓名、机具类型、品牌型号和数量。
 */
public class JoinMachineAdapter extends BaseQuickAdapter<JoinMachineBean, BaseViewHolder> {

    public JoinMachineAdapter(int layoutResId, @Nullable List<JoinMachineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinMachineBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_model, item.getModel());
        helper.setText(R.id.tv_num, item.getNum());
    }
}
