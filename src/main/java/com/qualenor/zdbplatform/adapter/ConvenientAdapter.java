/*
 * Binds each ConvenientBean's welfare name into tv_text. The text is set only when the row frame's
 * layout params are FlexboxLayoutManager.LayoutParams, that is, when a FlexboxLayoutManager lays
 * out the list; under any other layout manager the row stays unbound.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.convenient.ConvenientBean;

import java.util.List;

public class ConvenientAdapter extends BaseQuickAdapter<ConvenientBean,BaseViewHolder> {
    /**
     * The constructor takes a raw List, so the element type is not checked until rows are bound as
     * ConvenientBean.
     */
    public ConvenientAdapter(int layoutResId, List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConvenientBean item) {
        LinearLayout ll = helper.getView(R.id.ll_frame);
        ViewGroup.LayoutParams lp = ll.getLayoutParams();
        if (lp instanceof FlexboxLayoutManager.LayoutParams){
            FlexboxLayoutManager.LayoutParams flexLp =(FlexboxLayoutManager.LayoutParams)ll.getLayoutParams();
            TextView tv = helper.getView(R.id.tv_text);
            ImageView view = helper.getView(R.id.iv_heart);
            tv.setText(item.getDriverWelfareName());
        }
    }
}
