/*
 * Loads photo addresses into image views with Glide and sizes each photo by how many photos the
 * list holds. One photo fills the width at its natural height, two photos are 164dp squares, and
 * three or more are 108dp squares. Sizes are converted from dp to pixels with the screen density.
 */
package com.qualenor.zdbplatform.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;

import java.util.List;

public class TalkPhotoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    List<String> datas;
    public TalkPhotoAdapter(int layoutResId,  List data ) {
        super(layoutResId,data);
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // The size is read from the list at bind time, so every photo in one list gets the same
        // size.
        int size = datas.size();
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv_photo));
        ViewGroup.LayoutParams params = iv_photo.getLayoutParams();
        float width = 0,height=0;
        if (size<4){
            // With fewer than 4 photos, 3 % 3 == 0 selects 108dp, 1 selects full width and 2
            // selects 164dp; a size of 0 never binds a row.
            switch (size%3){
                case 0:
                    width = dp2px(108);
                    height = dp2px(108);
                    break;
                case 1:
                    // These are negative flag values held in a float and cast back to int below,
                    // so they pass through unchanged.
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                case 2:
                    width = dp2px(164);
                    height = dp2px(164);
                    break;
            }
        }else {
            width = dp2px(108);
            height = dp2px(108);
        }
        params.width = (int)width;
        params.height = (int)height;
        iv_photo.setLayoutParams(params);

    }
    //根据手机的分辨率从 dp 的单位 转成为 px(像素)
    private float dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds when the result is cast to int, so 108dp at density 2.75 gives 297.5
        // and then 298px.
        return  (dpValue * scale + 0.5f);
    }

}
