/*
 * Binds NearbyBean rows. convert reads the holder's adapter position but sets no views. getMaps
 * returns the adapter's own position-to-Boolean map, so callers read and change the same instance.
 */
package com.qualenor.zdbplatform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.bean.nearby.NearbyBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近采购采购 列表
 */

public class NearbyReqAdapter extends BaseQuickAdapter<NearbyBean, BaseViewHolder> {

    HomeItemPhotoShowAdapter photoAdapter;
    private HashMap<Integer, Boolean> maps = new HashMap<>();

    public NearbyReqAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyBean item) {

        final int adapterPosition = helper.getAdapterPosition();

    }

    public Map getMaps(){
        return maps ;
    }
}
