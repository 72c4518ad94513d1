package com.qualenor.zdbplatform.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;

import java.util.List;

/**
 * 店铺订单搜索方式下拉框（按商品名 / 按订单号 / 按收货人）：每一项显示一个搜索方式。
 */
public class ShopOrderSelectAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mDatas;

    public ShopOrderSelectAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_order_select, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_select);
        textView.setText(mDatas.get(position));
        return convertView;
    }
}
