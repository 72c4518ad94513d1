/*
 * Binds each ListBean to a row showing its type name and an icon loaded from its type_url.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.question_type.ListBean;

import java.util.List;

public class QuestionTypeAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    public QuestionTypeAdapter (int resourceId, List<ListBean> datas) {
        super(resourceId, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListBean bean) {
        baseViewHolder.setText(R.id.tv_title,bean.getType_name());
        ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);
        // Glide loads the URL into the view asynchronously, using the adapter's mContext.
        Glide.with(mContext).load(bean.getType_url()).into(iv_icon);
    }
}
