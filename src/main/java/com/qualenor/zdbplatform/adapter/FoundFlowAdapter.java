package com.qualenor.zdbplatform.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 资金流水下载流程：每一页显示一张步骤截图。
 */
public class FoundFlowAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<String> mPicDatas;

    public FoundFlowAdapter(Context context, ArrayList<String> picDatas) {
        this.mContext = context;
        this.mPicDatas = picDatas;
    }

    @Override
    public int getCount() {
        return mPicDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(mPicDatas.get(position)).into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
