/*
 * Shows one wallet menu entry per NewWalletBean: Glide loads the bean's image id into the row's
 * icon, and the bean's info text is set beside it; the adapter holds no state beyond its list.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newwalletbean.NewWalletBean;

import java.util.List;

public class NewWalletAdapter extends BaseQuickAdapter<NewWalletBean, BaseViewHolder> {
    public NewWalletAdapter(int layoutResId, @Nullable List<NewWalletBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewWalletBean item) {
        ImageView mimageview = helper.getView(R.id.iv_icon_wallet);
        Glide.with(mContext).load(item.getImageId()).into(mimageview);
        helper.setText(R.id.tv_itemname_wallet, item.getInfo());
    }
}
