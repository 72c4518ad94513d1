/*
 * Lists machines by brand name and count, each with a checkbox. A map keyed by position restores
 * checkbox state when rows are redrawn. A separate list holds the checked items for
 * getCheckedData.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.machine_checked.MachineItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectMachineAdapter extends BaseQuickAdapter<MachineItem, BaseViewHolder> {

    private HashMap<Integer, Boolean> maps = new HashMap<>();
    private List<MachineItem> checkedData = new ArrayList<>();
    HomeItemPhotoShowAdapter photoAdapter;

    public SelectMachineAdapter(int layoutResId, List<MachineItem> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MachineItem item) {

        int pos = helper.getAdapterPosition();
        CheckBox checkBox = helper.getView(R.id.cb_type);
        // Detaches the old listener before restoring the state, so that restoring a recycled
        // checkbox does not add or remove items for another row.
        checkBox.setOnCheckedChangeListener(null);
        // Boolean.TRUE.equals counts a missing entry as unchecked.
        checkBox.setChecked(Boolean.TRUE.equals(maps.get(pos)));
        helper.setText(R.id.tv_type, item.getBrand_name());
        helper.setText(R.id.tv_num, item.getMachine_number() + "台");
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                maps.put(pos, isChecked);
                if (isChecked == true) {
                    maps.put(pos, true);
                    // checkedData keeps items in the order the user checked them, not in list
                    // order.
                    checkedData.add(item);
                } else {
                    maps.remove(pos);
                    checkedData.remove(item);
                }
            }
        });
    }

    /**
     * Returns the live list, so later toggles change what the caller is holding.
     */
    public List<MachineItem> getCheckedData() {
        return checkedData;
    }

}
