/*
 * Shows product rows as two checkboxes, for name and time, that act as one, with a single
 * selection across the list. map holds the selected position and checkedPosition mirrors the last
 * one picked. A check on either box replaces the entry and rebinds every row, and convert redraws
 * both boxes from map.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newindx_bottom.NewProductItemWhite;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomSecondKillAdapter extends BaseQuickAdapter<NewProductItemWhite, BaseViewHolder>{

    /**
     * True only while convert sets checkbox states, so the listeners skip notifyDataSetChanged;
     * notifying RecyclerView during a bind can throw IllegalStateException.
     */
    public boolean onBind;
    public Map<Integer, Boolean> map = new HashMap<>();
    public int checkedPosition = 0;

    public BottomSecondKillAdapter(int layoutResId, @Nullable List<NewProductItemWhite> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces the selection with one position but does not rebind, so the caller must call
     * notifyDataSetChanged for the rows to redraw.
     */
    public void setSelectPositon(int positon) {
        map.clear();
        map.put(positon, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewProductItemWhite item) {
        final int pos = helper.getLayoutPosition();
        CheckBox mCheckBox = helper.getView(R.id.cb_type);
        final CheckBox mCheckBox2 = helper.getView(R.id.cb_type2);
        if(helper.getLayoutPosition()==0){
            item.setSelected(true);
        }

        mCheckBox.setText(item.getName());
        mCheckBox2.setText(item.getTime());

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking leaves map as it is, so after the rebind a selected box that was
                // tapped is checked again. A tap can move the selection but cannot clear it.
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
        mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
            mCheckBox2.setChecked(true);

        } else {
            mCheckBox.setChecked(false);
            mCheckBox2.setChecked(false);

        }

        onBind = false;

        helper.addOnClickListener(R.id.cb_type);
        helper.addOnClickListener(R.id.cb_type2);

    }
}
