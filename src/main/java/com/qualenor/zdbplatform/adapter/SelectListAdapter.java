/*
 * Shows order rows with a checkbox, order number, demand name, unit price, area, start time and
 * address. The unit price shown depends on the demand type and on the role id held by MoveHelper.
 * Checked rows are kept in a map keyed by position, and that map is read back whenever a row is
 * bound.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.orderlist.OrderList;

import java.util.HashMap;
import java.util.List;

public class SelectListAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {
    private HashMap<Integer, Boolean> maps = new HashMap<>();

    public SelectListAdapter(int layoutResId, @Nullable List<OrderList> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList item) {
        // The position is captured at bind time, and the checkbox listener uses this value later.
        final int pos = helper.getAdapterPosition();
        CheckBox checkBox = helper.getView(R.id.cb_select);
        RelativeLayout view = helper.getView(R.id.rl_content);

        helper.setText(R.id.tv_number, "" + item.getOrder_no());
        helper.setText(R.id.tv_type, item.getDemand_name());
        final String is_demand_type = item.getIs_demand_type();
        // Type "104" with role id 2 shows the service task price. Every other combination shows
        // the task price.
        if ("104".equals(is_demand_type)) {
            int character = MoveHelper.getInstance().getId();
            if (2 == character) {
                helper.setText(R.id.tv_unit_price, "¥" + item.getService_task_price() + "/亩");
            } else {
                helper.setText(R.id.tv_unit_price, "¥" + item.getTask_price() + "/亩");
            }
        } else {
            helper.setText(R.id.tv_unit_price, "¥" + item.getTask_price() + "/亩");
        }
        helper.setText(R.id.tv_mu_num, item.getTask_num() + "亩");
        helper.setText(R.id.tv_time, item.getTask_start_time());
        helper.setText(R.id.tv_location, item.getDemand_address());
        // The listener is attached before the setChecked call below. Any state change caused by
        // that call therefore fires this listener and writes the restored value back to the map.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The entry is put first, then either kept as true or removed, so unchecked
                // positions end up missing from the map.
                maps.put(pos, isChecked);
                if (isChecked == true) {
                    maps.put(pos, true);
                } else {
                    maps.remove(pos);
                }
            }
        });
        // Whether the key is present, not its stored value, decides the checked state.
        checkBox.setChecked(maps.containsKey(pos));
    }


}
