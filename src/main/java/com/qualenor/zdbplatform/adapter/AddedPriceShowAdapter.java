/*
 * Reuses the editable extra-charge row layout in read-only form. The operate area is hidden, and
 * both text fields stop taking focus from touch before receiving the item's name and price.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.added_price.AddedPrice;

import java.util.List;

public class AddedPriceShowAdapter extends BaseQuickAdapter<AddedPrice, BaseViewHolder> {
    public AddedPriceShowAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddedPrice item) {

        RelativeLayout rl_operate = helper.getView(R.id.rl_operate);
        // INVISIBLE rather than GONE hides the control but keeps its space in the layout.
        rl_operate.setVisibility(View.INVISIBLE);
        final EditText priceItem = helper.getView(R.id.et_item);
        final EditText price = helper.getView(R.id.et_price);
        priceItem.setFocusableInTouchMode(false);
        price.setFocusableInTouchMode(false);
        priceItem.setText(item.getName());
        price.setText(item.getPrice());


    }
}
