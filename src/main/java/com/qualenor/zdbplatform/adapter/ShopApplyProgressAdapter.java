/*
 * Draws an application-progress timeline from a list of step texts. Each step gets a status icon
 * and a connector line: the close icon and the state colour when its text contains the failure
 * word, the green check otherwise. The row at length - 1 hides its connector, and its icon turns
 * grey when status is "0" or empty.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

public class ShopApplyProgressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared with the layout position to find the last step. The connector is hidden on the row
     * at length - 1.
     */
    int length;

    String status = "";

    public ShopApplyProgressAdapter(int layoutResId, @Nullable List<String> data, int length, String status) {
        super(layoutResId, data);
        this.length = length;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_info, item);
        View view = helper.getView(R.id.view);
        ImageView mStatusIv = helper.getView(R.id.iv_status);
        if (helper.getLayoutPosition() == length - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // Failure is detected by a substring match on the step text.
        if (item.contains("失败")) {
            Glide.with(mContext).load(R.mipmap.close).into(mStatusIv);
            view.setBackgroundColor(mContext.getResources().getColor(R.color.state));
        } else {
            Glide.with(mContext).load(R.mipmap.success_green).into(mStatusIv);
            view.setBackgroundColor(mContext.getResources().getColor(R.color.green1));
        }
        // Runs after the icon choice above and replaces it. For example, with length 3 and status
        // "0", row 2 shows the grey icon even if its text contains the failure word.
        if (("0".equals(status) || TextUtils.isEmpty(status)) && helper.getLayoutPosition() == length - 1) {
            Glide.with(mContext).load(R.mipmap.close_grey).into(mStatusIv);
        }
    }
}
