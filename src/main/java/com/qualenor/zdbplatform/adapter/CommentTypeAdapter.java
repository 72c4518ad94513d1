/*
 * Lists rating dimensions, each with a RatingBar. A rating change writes the score back into that
 * row's CommentBean as a string and shows a matching word label. The beans in the data list
 * therefore carry the scores the user picked, for whatever reads the list later.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.commentinfo.CommentBean;

import java.util.List;

public class CommentTypeAdapter extends BaseQuickAdapter<CommentBean,BaseViewHolder> {
    public CommentTypeAdapter( int layoutResId, @Nullable List<CommentBean> data) {
        super( layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper,final CommentBean item) {
        helper.setText(R.id.tv_comment_name,item.getDimension_name());
        final RatingBar mBar = helper.getView(R.id.ratingbar);
        mBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float is converted through its string form and truncated toward zero, so a
                // rating of 3.5 stores "3".
                int value = Double.valueOf(rating+"").intValue();
                item.setDimension_score(value+"");
                Log.d(TAG, "onRatingChanged: =="+Double.valueOf(rating+"").intValue());
                // 0 and 1 share the same label; any value not listed leaves the label text
                // unchanged.
                switch (value){
                    case 0:
                        helper.setText(R.id.tv_info,"差");
                        break;
                    case 1:
                        helper.setText(R.id.tv_info,"差");
                        break;
                    case 2:
                        helper.setText(R.id.tv_info,"一般");
                        break;
                    case 3:
                        helper.setText(R.id.tv_info,"还不错");
                        break;
                    case 4:
                        helper.setText(R.id.tv_info,"很满意");
                        break;
                    case 5:
                        helper.setText(R.id.tv_info,"值得信赖");
                        break;
                }
            }
        });


    }
}
