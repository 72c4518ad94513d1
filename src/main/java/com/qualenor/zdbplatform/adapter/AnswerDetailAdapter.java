/*
 * Shows one answer item per row: its content text, falling back to the title when content is
 * empty, and a vertical nested list of images. The images come from the comma-separated img_group
 * string, and each piece becomes one URL for a new AnswerDetailPicAdapter.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.question.ListItem;

import java.util.ArrayList;
import java.util.List;

public class AnswerDetailAdapter extends BaseQuickAdapter<ListItem, BaseViewHolder> {
    public AnswerDetailAdapter(int layoutResId, List<ListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListItem contentBean) {
        String content = contentBean.getContent();
        String title = contentBean.getTitle();
        // If both content and title are empty, no text is set during this bind.
        if (!TextUtils.isEmpty(content)){
            baseViewHolder.setText(R.id.tv_answer,content);
        }else if (!TextUtils.isEmpty(title)){
            baseViewHolder.setText(R.id.tv_answer,title);

        }

        RecyclerView rlv_answer_img = baseViewHolder.getView(R.id.rlv_img);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_answer_img.setLayoutManager(linearLayoutManager);

        String img_group = contentBean.getImg_group();
        if (!TextUtils.isEmpty(img_group)){
            // split drops trailing empty pieces, so "a,b," yields two URLs. An empty piece between
            // commas, as in "a,,b", stays in the list as an empty URL.
            String[] split = img_group.split(",");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                String url = split[i];
                urls.add(url);
            }
            AnswerDetailPicAdapter adapter = new AnswerDetailPicAdapter(R.layout.item_answer_pic, urls);
            rlv_answer_img.setAdapter(adapter);


        }else {
            // Setting a null adapter clears any images a recycled row showed for a previous item.
            rlv_answer_img.setAdapter(null);
        }



    }
}
