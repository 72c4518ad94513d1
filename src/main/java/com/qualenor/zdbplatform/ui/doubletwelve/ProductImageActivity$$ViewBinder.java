/*
 * Butter Knife view binder for ProductImageActivity. bind builds an InnerUnbinder, whose
 * constructor looks up each required view in source by its resource id and stores it in the
 * matching field of the target. unbind later sets those same fields back to null. The unbinder
 * holds the target until unbind runs, so unbind may be called only once; a second call throws.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class ProductImageActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.doubletwelve.ProductImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the constructor; the caller keeps the returned Unbinder to release
    // the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.doubletwelve.ProductImageActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is not found in source or the view is not of the
      // given class; the quoted text names the field in that failure's message.
      target.mProductCoverWebView = finder.findRequiredViewAsType(source, R.id.web_product_cover, "field 'mProductCoverWebView'", WebView.class);
      target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
      target.mProductDescTv = finder.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'mProductDescTv'", TextView.class);
      target.mProductTabsRcl = finder.findRequiredViewAsType(source, R.id.rcl_labels, "field 'mProductTabsRcl'", RecyclerView.class);
      target.mProductDetailWebView = finder.findRequiredViewAsType(source, R.id.webview_product_detail, "field 'mProductDetailWebView'", WebView.class);
      target.mVideoRl = finder.findRequiredViewAsType(source, R.id.rl_video, "field 'mVideoRl'", RelativeLayout.class);
      target.mVideoPlayIv = finder.findRequiredViewAsType(source, R.id.iv_paly, "field 'mVideoPlayIv'", ImageView.class);
      target.mVideoFrameIv = finder.findRequiredViewAsType(source, R.id.iv_video, "field 'mVideoFrameIv'", ImageView.class);
      target.mVideoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_adress, "field 'mAddressTv'", TextView.class);
      target.mTransMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_transmoney, "field 'mTransMoneyTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a repeated call reaches this check and throws
      // instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mProductCoverWebView = null;
      target.mProductNameTv = null;
      target.mProductDescTv = null;
      target.mProductTabsRcl = null;
      target.mProductDetailWebView = null;
      target.mVideoRl = null;
      target.mVideoPlayIv = null;
      target.mVideoFrameIv = null;
      target.mVideoView = null;
      target.mAddressTv = null;
      target.mTransMoneyTv = null;

      // Dropping the reference lets the activity be collected and makes the guard above fire on
      // any later call.
      this.target = null;
    }
  }
}
