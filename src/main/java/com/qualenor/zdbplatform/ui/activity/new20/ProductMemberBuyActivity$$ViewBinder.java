/*
 * Binds seven views from the activity's layout into its annotated fields and releases them again.
 * The constructor looks up each id through the Finder and assigns the result to the target
 * straight away, so the fields are set as soon as bind returns. unbind nulls every field and then
 * drops the target reference.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.iwgang.countdownview.CountdownView;

import com.superluo.textbannerlibrary.TextBannerView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ProductMemberBuyActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.ProductMemberBuyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Keep the returned Unbinder, because its unbind is what clears the fields assigned in the
    // constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.ProductMemberBuyActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type throws here, before the
      // later fields are assigned.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.bartitle, "field 'mTitleBar'", TitleBar.class);
      target.mTopIv = finder.findRequiredViewAsType(source, R.id.iv_top, "field 'mTopIv'", ImageView.class);
      target.mBottomIv = finder.findRequiredViewAsType(source, R.id.iv_bottom, "field 'mBottomIv'", ImageView.class);
      target.mCountdownView = finder.findRequiredViewAsType(source, R.id.countime, "field 'mCountdownView'", CountdownView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl, "field 'mRecyclerView'", RecyclerView.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoTv'", TextView.class);
      target.mTextBannerView = finder.findRequiredViewAsType(source, R.id.banner, "field 'mTextBannerView'", TextBannerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one nulls target at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mTopIv = null;
      target.mBottomIv = null;
      target.mCountdownView = null;
      target.mRecyclerView = null;
      target.mInfoTv = null;
      target.mTextBannerView = null;

      this.target = null;
    }
  }
}
