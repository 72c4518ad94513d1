/*
 * Renders each ManageBean as one row that shows its name as the title and its resource id as the
 * icon.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.manage_menu.ManageBean;

import java.util.List;

public class MyWalletAdapter extends BaseQuickAdapter<ManageBean, BaseViewHolder> {


    public MyWalletAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    HomeItemPhotoShowAdapter photoAdapter;

    @Override
    protected void convert(BaseViewHolder helper, ManageBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setImageResource(R.id.iv_icon,item.getResourceId());
    }
}
