/*
 * Shows first-level type names as checkboxes, where checking one clears the others. map holds the
 * checked adapter position as its only key. convert checks a box when its position is a key, and
 * the listener rewrites map and then rebinds every row. onBind is raised while convert sets the
 * box state, so the listener fired by setChecked does not call notifyDataSetChanged in the middle
 * of binding.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.plant_crop.FirstLevelTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketIndexTypeAdapter extends BaseQuickAdapter<FirstLevelTypeBean, BaseViewHolder> {
    /**
     * Only whether a key is present is read; the Boolean value is never consulted.
     */
    public Map<Integer, Boolean> map = new HashMap<>();
    public boolean onBind;
    public int checkedPosition = -1;// 未选中

    public MarketIndexTypeAdapter(int layoutResId, @Nullable List<FirstLevelTypeBean> data) {
        super(layoutResId, data);
    }

    /**
     * Resets the selection to a single position. -1 stores a key that no bound row matches, so
     * every box is unchecked. checkedPosition is not changed here.
     */
    public void setSelectPositon(int positon) {
        map.clear();
        if (positon == -1) {
            map.put(positon, false);
        } else {
            map.put(positon, true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstLevelTypeBean item) {
        CheckBox mCheckBox = helper.getView(R.id.cb_market_index);
        mCheckBox.setText(item.getType_name());
        final int pos = helper.getAdapterPosition();
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking leaves map untouched, so the rebind that follows checks that row
                // again.
                if (isChecked) {
                    map.clear();
                    map.put(pos, true);
                    checkedPosition = pos;
                }
                if (!onBind) {
                    notifyDataSetChanged();
                }

            }
        });
        onBind = true;
        if (map != null && map.containsKey(pos)) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        onBind = false;
        helper.addOnClickListener(R.id.cb_plant_crop);
    }
}
