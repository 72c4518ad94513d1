package com.qualenor.zdbplatform.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 轮播图适配器：页码一直增长（自动轮播每次加一），第 position 页显示第 position % size 张图片。
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<ImageView> mImages;
    private Context mContext;
    /** 每张图片当前被几页使用；图片少时相邻页面共用同一个 ImageView。 */
    private int[] mUsed;

    public ViewPagerAdapter(List<ImageView> images, Context context) {
        this.mImages = images;
        this.mContext = context;
        this.mUsed = new int[images.size()];
    }

    @Override
    public int getCount() {
        return mImages.size() > 1 ? Integer.MAX_VALUE : mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int index = position % mImages.size();
        ImageView imageView = mImages.get(index);
        mUsed[index]++;
        // 同一个 ImageView 已在别的页面上时，先从原来的位置移出。
        if (imageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 只有没有别的页面再用这张图片时才移除。
        int index = position % mImages.size();
        mUsed[index]--;
        if (mUsed[index] == 0) {
            container.removeView((View) object);
        }
    }
}
