/*
 * Binds each ListItem to a row that shows only its title, drawn in bold.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.question.ListItem;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<ListItem, BaseViewHolder> {
    public QuestionAdapter(int resourceId, List<ListItem> datas) {
        super(resourceId, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListItem contentBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_question);
        // Fake bold makes the Paint thicken the strokes of the current typeface, without switching
        // to a bold typeface.
        textView.getPaint().setFakeBoldText(true);
        textView.setText(contentBean.getTitle());
    }

}
