/*
 * Lists land plots, each with a checkbox, a soil label and an edit link that opens
 * AddLandActivity. Checked rows are stored in a map keyed by adapter position, and the same state
 * is copied into the bean's checked flag. The soil label comes from the first dictionary entry
 * whose key equals the plot's land_quality. getSelectedData rebuilds a list from the map for the
 * caller.
 */
package com.qualenor.zdbplatform.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.landlist.LandListBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.ui.activity.AddLandActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectLandAdapter extends BaseQuickAdapter<LandListBean, BaseViewHolder> {

    /**
     * Dictionary entries from the caller. Their getDicKey values are compared with each plot's
     * land_quality.
     */
    List<PictureInfoBean> soils;
    /**
     * Keyed by the adapter position read at click time. Holds only rows that are currently
     * checked.
     */
    HashMap<Integer, LandListBean> selectedData = new HashMap<>();
    HomeItemPhotoShowAdapter photoAdapter;
    List<LandListBean> data;
    Activity activity;

    public SelectLandAdapter(int layoutResId, List<LandListBean> datas, List soil, Activity activity) {
        super(layoutResId, datas);
        // Keeps its own reference so that getData and the click handler index the list the adapter
        // was built with.
        this.data = datas;
        soils = soil;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LandListBean item) {
        LinearLayout ll_frame = helper.getView(R.id.ll_frame);
        CheckBox cb_check = helper.getView(R.id.cb_select);
        ImageView iv_photo = helper.getView(R.id.iv_land_photo);
        Glide.with(mContext).load(item.getLand_headimg_url()).into(iv_photo);
        TextView tv_location = helper.getView(R.id.tv_location);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_soil = helper.getView(R.id.tv_soil);
        // The address parts are joined with no separator between them.
        tv_location.setText(item.getProvince_name() + item.getCity_name() + item.getAre_name() + item.getDetailed_address());
        tv_num.setText(item.getLand_area() + "亩");
        TextView tv_edit = helper.getView(R.id.tv_edit);
        String land_quality = item.getLand_quality();
        // The loop stops at the first match. If no key matches, tv_soil is not set and keeps the
        // text from a recycled row.
        for (int i = 0; i < soils.size(); i++) {
            if (soils.get(i).getDicKey().equals(land_quality)) {
                tv_soil.setText(soils.get(i).getDicValue());
                break;
            }
        }

        // A tap anywhere in the frame flips the checkbox. The new state is then written to
        // selectedData and to the bean at the same position.
        ll_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_check.setChecked(!cb_check.isChecked());
                if (cb_check.isChecked()) {
                    // The position is read when the click happens, not when the row was bound, so
                    // it matches the row's current place in the list.
                    selectedData.put(helper.getAdapterPosition(), item);
                } else {
                    selectedData.remove(helper.getAdapterPosition());
                }
                data.get(helper.getAdapterPosition()).setChecked(cb_check.isChecked());
            }
        });
        // Restores the checkbox from the map on every bind, because row views are reused for other
        // positions.
        cb_check.setChecked(selectedData.containsKey(helper.getAdapterPosition()));
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the plot id and a "from" value of "requirement" to the edit screen.
                activity.startActivity(new Intent(activity, AddLandActivity.class).putExtra("landId", item.getLand_id()).putExtra("from", "requirement"));
            }
        });
    }

    @Override
    public List<LandListBean> getData() {
        return data;
    }

    /**
     * Builds a new list from the map's values. HashMap iteration order is not position order, so
     * the result need not follow the on-screen order.
     */
    public List<LandListBean> getSelectedData() {
        List<LandListBean> datas = new ArrayList<>();
        Set<Map.Entry<Integer, LandListBean>> entries = selectedData.entrySet();
        for (Map.Entry<Integer, LandListBean> d : entries) {
            datas.add(d.getValue());
        }
        return datas;
    }
}
