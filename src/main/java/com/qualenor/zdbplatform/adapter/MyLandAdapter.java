/*
 * Renders the land grid. An item flagged as add shows the add icon with no title. Every other item
 * loads its head image and shows a title made of area name, land area and unit. The reminder label
 * is hidden in both cases.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.landlist.LandListBean;

import java.util.List;

/**
 * 我的土地界面的矩阵适配器
 */
public class MyLandAdapter extends BaseQuickAdapter<LandListBean, BaseViewHolder> {

    HomeItemPhotoShowAdapter photoAdapter;
    List<String> myData;

    public MyLandAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        myData = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, LandListBean item) {

        // Both branches set the title's visibility because rows are recycled. A view that last
        // showed the add tile must get its title back when it shows a land.
        if (item.isAdd()) {
            TextView tv_remind = helper.getView(R.id.tv_remind);
            tv_remind.setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_icon, R.mipmap.add_noborder);
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setVisibility(View.GONE);
        } else {
            TextView tv_remind = helper.getView(R.id.tv_remind);
            tv_remind.setVisibility(View.GONE);
            ImageView iv_cion = helper.getView(R.id.iv_icon);
            // Only this branch loads an image through Glide. The add tile uses a fixed mipmap
            // resource.
            Glide.with(mContext).load(item.getLand_headimg_url()).into(iv_cion);
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setVisibility(View.VISIBLE);
            // For example, area name "X" and land area "12" give "X12亩".
            tv_title.setText(item.getAre_name()+item.getLand_area()+"亩");

        }


    }


}
