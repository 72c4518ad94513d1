/*
 * Keeps a single-choice list of crop types shown as check boxes. The map holds the chosen
 * position. Ticking a box clears the map, records that position and refreshes the list, so every
 * other box unticks when it rebinds. The onBind flag wraps the setChecked call made during
 * binding, so the listener does not call notifyDataSetChanged while RecyclerView is laying out.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.plant_crop.FirstLevelTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlantCropAdapter extends BaseItemDraggableAdapter<FirstLevelTypeBean,BaseViewHolder> {
    /**
     * Keys are adapter positions. convert ticks a box when its position is a key, whatever value
     * is stored.
     */
    public Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public PlantCropAdapter(int layoutResId, @Nullable List<FirstLevelTypeBean> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces any selection with one position. -1 is stored as false but still counts as a key
     * for convert, and checkedPosition is not updated here.
     */
    public void setSelectPositon(int positon){
        map.clear();
        if(positon ==-1){
            map.put(positon, false);
        }else{
            map.put(positon, true);
        }
    }
    /**
     * Last position ticked by the user, or -1 before any tick.
     */
    public int checkedPosition = -1;
    public boolean onBind;
    @Override
    protected void convert(final BaseViewHolder helper, final FirstLevelTypeBean item) {
       final CheckBox mCheckBox = helper.getView(R.id.cb_plant_crop);
        mCheckBox.setText(item.getType_name());
        // Captured at bind time and used by the listener, so a row dragged without rebinding keeps
        // its old position.
        final int pos =  helper.getAdapterPosition();
        // Set before setChecked below, so this listener, not the one from the row's previous item,
        // sees the programmatic change.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // 重置，确保最多只有一项被选中
                    map.clear();
                      map.put(pos, true);
                    checkedPosition = pos;
                }
                // Unticking also refreshes the list but leaves the map unchanged.
                if(!onBind){
                    PlantCropAdapter.this.notifyDataSetChanged();
                }
            }
        });

        onBind = true;
        if(map != null && map.containsKey(pos)){
            mCheckBox.setChecked(true);
        }else{
            mCheckBox.setChecked(false);
        }
        onBind = false;

        helper.addOnClickListener(R.id.cb_plant_crop);
    }
}
