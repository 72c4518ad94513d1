/*
 * Lists accounts with an avatar, a name and a checkbox, and keeps a single selection in a map from
 * position to checked state. Tapping a row's frame checks that position alone and redraws every
 * row, so each checkbox is reset from the map. The host reads the chosen position with getSelect.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.db.userinfo.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectAccountAdapter extends BaseQuickAdapter<UserInfoData, BaseViewHolder> {

    List<UserInfo> data;
    /**
     * Filled only in the constructor, with one false entry per item in the initial list.
     */
    private HashMap<Integer, Boolean> positionMap;

    public SelectAccountAdapter(int resid, List data) {
        super(resid, data);
        this.data = data;
        positionMap = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            positionMap.put(i,false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoData item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getWx_user_image_url()).into(iv_head);

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getWx_user_name());

        CheckBox cb_select = helper.getView(R.id.cb_select);
        final LinearLayout ll_frame = helper.getView(R.id.ll_bg);

        // pos is captured by the click listener, which keeps the position this row had when it was
        // bound.
        int pos = helper.getAdapterPosition();
        cb_select.setChecked(positionMap.get(pos));
        ll_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is overwritten right away, because singlesel clears every entry and
                // then sets this one to true, so tapping a checked row leaves it checked.
                positionMap.put(pos, !positionMap.get(pos));
                singlesel(pos);
            }
        });
    }

    /**
     * Clears all entries, checks one, then rebinds every row so the checkboxes follow the map.
     */
    public void singlesel(int postion){
        Set<Map.Entry<Integer, Boolean>> entries = positionMap.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        //当前位置设置为true
        positionMap.put(postion,true);
        notifyDataSetChanged();
    }
    //返回选择账号的位置
    public int getSelect(){
        // Returns the key of the first true entry in HashMap iteration order, or -1 when nothing
        // is checked. Since singlesel leaves at most one true entry, that order has no effect on
        // the result.
        Set<Map.Entry<Integer, Boolean>> set = positionMap.entrySet();
        int location=-1;
        Iterator<Map.Entry<Integer, Boolean>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> mapentry = iterator.next();
            boolean check = mapentry.getValue();
            if (check) {
                location = mapentry.getKey();
                break;
            }
        }
     return location;
    }
}
