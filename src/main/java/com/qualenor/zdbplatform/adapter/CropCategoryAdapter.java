/*
 * Shows crop categories as checkboxes in one of two modes chosen at construction. With the limit
 * flag set, at most one box is checked: map holds the checked position, and checking a box clears
 * the map and redraws all rows. Without the flag, each box toggles on its own and its state lives
 * in the item's checked flag.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.cropCategory.CropCategoryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CropCategoryAdapter extends BaseQuickAdapter<CropCategoryBean,BaseViewHolder> {
        boolean isLimit=false;
     public CropCategoryAdapter(int layoutResId, @Nullable List<CropCategoryBean> data,boolean limit) {
        super(layoutResId, data);
        this.isLimit=limit;
    }
    /**
     * In limited mode a row counts as checked when its position is a key here; convert never reads
     * the Boolean value.
     */
    public Map<Integer,Boolean> map =new HashMap<>();
    /**
     * onBind is true while convert sets the box, so the listener that this setChecked fires does
     * not call notifyDataSetChanged from inside binding.
     */
    public boolean onBind;
    public int checkedPosition = -1;

    /**
     * Replaces the selection with one position but does not redraw, so the caller must call
     * notifyDataSetChanged. Passing -1 stores key -1, so no row with a real position is checked.
     */
    public void setSelectPositon(int positon) {
        map.clear();
        if (positon==-1){
            map.put(positon, false);
        }else{
            map.put(positon, true);
         }
    }

    @Override
    protected void convert(BaseViewHolder helper, CropCategoryBean item) {
        final CheckBox mChecked = helper.getView(R.id.cb);
        final int pos = helper.getAdapterPosition();
        mChecked.setText(item.getType_name());

        if (isLimit){
            mChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking does not remove the position from map, so only checking another
                    // box moves the selection.
                    if(isChecked) {
                        map.clear();
                        map.put(pos, true);
                        checkedPosition=pos;
                    }
                    if(!onBind) {
                        notifyDataSetChanged();
                    }
                }
            });
            onBind = true;
            // The listener is attached before this setChecked, so setting true here runs it with
            // onBind still true, and it only rewrites map with the same position.
            if (map!=null&&map.containsKey(pos)){
                mChecked.setChecked(true);
                item.setChecked(true);
            }else{
                mChecked.setChecked(false);
                item.setChecked(false);
            }


            onBind=false;
        }else{
            // In unlimited mode the checkbox is restored on bind from the item's checked flag, which
            // records the user's toggles and is what submit reads.
            mChecked.setOnCheckedChangeListener(null);
            // The old listener was removed just above, so this restore does not write into the
            // item last bound to this recycled view.
            mChecked.setChecked(item.isChecked());
            mChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mChecked.setChecked(isChecked);
                    item.setChecked(isChecked);
                }
            });

        }
    }



}
