/*
 * Binds each machine row with its brand name, its count followed by a fixed suffix, and a checkbox
 * whose state is kept in maps keyed by the bind-time adapter position. Toggling a box adds or
 * removes that machine in checkedData, which the parent adapter reads through getCheckedData.
 */
package com.qualenor.zdbplatform.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.addmachine.MachineBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddMachinesLev2Adapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {
    HomeItemPhotoShowAdapter photoAdapter;
    private HashMap<Integer, Boolean> maps = new HashMap<>();
    private List<MachineBean> checkedData=new ArrayList<>();

    public AddMachinesLev2Adapter(int layoutResId, List<MachineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MachineBean item) {

        final int pos = helper.getAdapterPosition();
        final CheckBox checkBox = helper.getView(R.id.cb_type);
        helper.setText(R.id.tv_type, item.getBrand_name());
        helper.setText(R.id.tv_num, item.getMachine_number() + "台");
        // The listener is cleared before setChecked so that restoring saved state on a recycled
        // view does not fire the previous row's listener and change its map entry or checkedData.
        checkBox.setOnCheckedChangeListener(null);
        // A missing entry counts as unchecked, and unchecking removes the entry, so maps holds
        // only checked positions.
        checkBox.setChecked(Boolean.TRUE.equals(maps.get(pos)));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                maps.put(pos, isChecked);
                if (isChecked) {
                    maps.put(pos,true);
                    checkedData.add(item);
                } else {
                    maps.remove(pos);
                    checkedData.remove(item);
                }
            }
        });

    }

    public List<MachineBean> getCheckedData() {
        return checkedData;
    }
}
