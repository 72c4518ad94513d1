/*
 * Shows city rows with a checkbox and an optional arrow, and records checked rows in a map keyed
 * by adapter position so that recycled checkboxes redraw correctly. setCheck changes that map from
 * outside and rebinds, and the checkbox listener reports every change to the CheckboxClickListener
 * together with currentPos.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.city.ContentBean;
import com.qualenor.zdbplatform.interfaces.CheckboxClickListener;

import java.util.HashMap;
import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<ContentBean, BaseViewHolder> {

    public AreaAdapter(int layoutResId, List<ContentBean> data) {
        super(layoutResId, data);
    }

    CheckboxClickListener listener;
    public void setListener(CheckboxClickListener listener){
        this.listener=listener;
    }

    boolean showArrow = false;
    /**
     * Holds only checked positions, and a missing key means unchecked.
     */
    private HashMap<Integer, Boolean> maps = new HashMap<>();

    @Override
    protected void convert(final BaseViewHolder helper, final ContentBean item) {
        helper.setText(R.id.tv_area,item.getCity_name());
        ImageView iv_arrow=helper.getView(R.id.iv_arrow);
        iv_arrow.setVisibility(showArrow?View.VISIBLE:View.INVISIBLE);
        CheckBox cb_area=helper.getView(R.id.cb_area);
        final int pos = helper.getAdapterPosition();
        // Detached first so the setChecked calls in this bind do not reach the listener left over
        // from the row's previous item.
        cb_area.setOnCheckedChangeListener(null);
        // A selected item adds its position here, but an unselected one removes nothing, so a box
        // the user checked stays checked.
        if (item.isSelected()){
            cb_area.setChecked(true);
            maps.put(pos,true);
        }
        cb_area.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                maps.put(pos, isChecked);
                if (isChecked){
                    maps.put(pos, true);
                } else {
                 maps.remove(pos);
                }
                // currentPos carries the position given to setCheck into the first change after it
                // and is then reset to -1. Example: setCheck(3, true) stores 3, the rebind checks
                // row 3, this fires with 3, and later taps report -1.
                listener.onCheckChangeListener(isChecked,item.getParent_id(),item.getCity_name(),item.getCity_id(),currentPos);
                currentPos=-1;
            }
        });
        // Runs after the listener is attached, so a bind that flips the box also fires the
        // callback.
        cb_area.setChecked(maps.containsKey(pos) ? true : false);
    }

    public void clearChecked(){
        maps.clear();
    }

    int currentPos=-1;
    public void setCheck(int pos,boolean isCheck){
        if (isCheck){
            maps.put(pos, true);
        } else {
            maps.remove(pos);
        }
        currentPos=pos;
        notifyDataSetChanged();
    }

    public void showArrow(boolean b) {
        showArrow=b;
    }
}
