/*
 * Shows city rows with a name and an index letter. The letter appears only on the first city of
 * each run of equal letters, so the headings group correctly only when the data is sorted by
 * letter.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.city_new.Detail;

import java.util.List;

public class SelectCityDetailAdapter extends BaseQuickAdapter<Detail, BaseViewHolder> {
    List<Detail> data;

    public SelectCityDetailAdapter(int layoutResId, List<Detail> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Detail item) {
        TextView tv_letter = helper.getView(R.id.tv_letter);
        helper.setText(R.id.tv_name, item.getCity_name());
        tv_letter.setText(item.getLetter());
        // Example: letters A, A, B show as visible, invisible, visible. INVISIBLE keeps the
        // letter's space, so the names stay aligned.
        int pos = helper.getAdapterPosition();
        if (pos > 0) {
            if (item.getLetter().equals(data.get(pos - 1).getLetter())){
                tv_letter.setVisibility(View.INVISIBLE);
            }else {
                tv_letter.setVisibility(View.VISIBLE);
            }
        } else {
            tv_letter.setVisibility(View.VISIBLE);
        }
    }
}
