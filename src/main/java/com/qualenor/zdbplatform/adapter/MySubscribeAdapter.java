/*
 * Shows each news subscription as a labelled switch and reports each toggle to an
 * OnStatusChangeListener with the row's position and new state.
 */
package com.qualenor.zdbplatform.adapter;

import android.support.annotation.Nullable;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.subscribegrainnews.SubscribeGrainNewsBean;

import java.util.List;

public class MySubscribeAdapter extends BaseQuickAdapter<SubscribeGrainNewsBean, BaseViewHolder> {

    public MySubscribeAdapter(int layoutResId, @Nullable List<SubscribeGrainNewsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Must be set before the user toggles any switch, because the change handler calls it
     * directly.
     */
    OnStatusChangeListener listener;

    public void setListener(OnStatusChangeListener listener){
        this.listener = listener;
    }
    public interface OnStatusChangeListener{
        void onChange(int position, boolean checked);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SubscribeGrainNewsBean item) {
        final Switch mSwitch = helper.getView(R.id.switch_subscribe);
        // Detaching the listener first stops the setChecked calls below, made while binding a
        // recycled row, from being reported as user changes.
        mSwitch.setOnCheckedChangeListener(null);
        String subscribe_status = item.getSubscribe_status();
        // Status "1" checks the switch and "0" clears it; any other value leaves the state from
        // the earlier binding.
        switch (subscribe_status){
            case "0":
                mSwitch.setChecked(false);
                break;
            case "1":
                mSwitch.setChecked(true);
                break;
        }
        String subscribe_type = item.getSubscribe_type();
        // Only type "1" has a named label, and every other type shows the fallback text.
        switch (subscribe_type) {
            case "1":
                helper.setText(R.id.tv_info_mysubscribe, "粮情特讯");
                break;
            default:
                helper.setText(R.id.tv_info_mysubscribe, "未知");
                break;
        }

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the switch is toggled, so it gives the row's place at
                // click time rather than at bind time.
                listener.onChange(helper.getLayoutPosition(),isChecked);
            }
        });
    }

}
