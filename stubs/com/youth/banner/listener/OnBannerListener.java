// Stand-in for youth banner (com.youth.banner, 1.4.x API): called with the index of the tapped page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
