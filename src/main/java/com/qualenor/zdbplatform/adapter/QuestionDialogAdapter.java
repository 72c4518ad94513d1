/*
 * Binds each QuestionIngItem to a dialog row. The avatar and user name come from the item's nested
 * zw_user object, and the reply text and time come from the item itself.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.q_a.QuestionIngItem;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.List;

public class QuestionDialogAdapter extends BaseQuickAdapter<QuestionIngItem, BaseViewHolder> {
    public QuestionDialogAdapter(int layoutResId, @Nullable List<QuestionIngItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionIngItem item) {
        ImageView mIconIv = helper.getView(R.id.iv_icon);
        // getZw_user() is dereferenced twice in a row, so an item must carry a zw_user object to
        // bind.
        CommonUtils.setRoundImage(mContext, mIconIv, item.getZw_user().getWx_user_image_url());
        helper.setText(R.id.tv_username, item.getZw_user().getUser_name());
        helper.setText(R.id.tv_content, item.getReply_content());
        helper.setText(R.id.tv_time, item.getReplay_time());
    }
}
