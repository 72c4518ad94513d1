/*
 * Shows product type rows, each with a type-name checkbox and a description checkbox that act as a
 * pair, with one selected row across the list. map holds that single position and checkedPosition
 * the last one picked. Checking either box swaps the entry and rebinds all rows, and convert
 * redraws both boxes from map.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.newindx_bottom.NewProductItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomTypeAdapter extends BaseQuickAdapter<NewProductItem, BaseViewHolder> {

    public boolean onBind;
    public Map<Integer, Boolean> map = new HashMap<>();
    public int checkedPosition = 0;

    public BottomTypeAdapter(int layoutResId, @Nullable List<NewProductItem> data) {
        super(layoutResId, data);
    }

    public void setSelectPositon(int positon) {
        map.clear();
        map.put(positon, true);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewProductItem item) {
        final int pos = helper.getLayoutPosition();



        // On every bind the first row hides view1 and marks its item selected; other rows show
        // view1.
        if(helper.getLayoutPosition()==0){
            helper.setVisible(R.id.view1,false);
            item.setSelected(true);
        }else {
            helper.setVisible(R.id.view1,true);
        }
        CheckBox mCheckBox = helper.getView(R.id.cb_type);
        final CheckBox mCheckBox2 = helper.getView(R.id.cb_type2);

        mCheckBox.setText(item.getTypeName());
        mCheckBox2.setText(item.getTypeDesc());

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // An uncheck changes nothing in map, so the rebind that follows checks a selected
                // row again. For example, tapping row 2 while it is selected leaves map as
                // {2=true}.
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

        // Set around the setChecked calls so the listeners just attached do not call
        // notifyDataSetChanged from inside a bind, which RecyclerView can reject with an
        // IllegalStateException.
        onBind = true;

        if (map != null && map.containsKey(pos)) {
            mCheckBox.setChecked(true);
            mCheckBox2.setChecked(true);

        } else {
            mCheckBox.setChecked(false);
            mCheckBox2.setChecked(false);

        }

        onBind = false;

        // Clicks on both boxes also go to the adapter's item-child click listener, so the screen
        // can react to the choice.
        helper.addOnClickListener(R.id.cb_type);
        helper.addOnClickListener(R.id.cb_type2);
    }
}
