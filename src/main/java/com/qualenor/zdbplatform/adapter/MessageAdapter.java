/*
 * Binds each message to a row with its title, content, send time and an unread dot.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.message.ListBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    HomeItemPhotoShowAdapter photoAdapter;
    public MessageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // Builds a HomeItemPhotoShowAdapter over the same list, using the message item layout.
        photoAdapter = new HomeItemPhotoShowAdapter(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        TextView view = helper.getView(R.id.tv_notice);
        ImageView iv_dot = helper.getView(R.id.iv_dot);
        String isRead = item.getIs_read();
        // The dot is hidden only when is_read is "1"; any other value, including null, shows it.
        // INVISIBLE keeps the dot's space so the text does not shift between read and unread rows.
        if ("1".equals(isRead)) {
            iv_dot.setVisibility(View.INVISIBLE);
        } else {
            iv_dot.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_notice, item.getMessage_title());

        helper.setText(R.id.tv_notice_content, item.getMessage_content());

        helper.setText(R.id.tv_time, item.getSend_time());
    }
}
