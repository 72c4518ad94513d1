/*
 * Binds the fragment's view fields to the views in its inflated layout and releases them again.
 * bind creates an InnerUnbinder whose constructor looks up each view id through the Finder, casts
 * it to the field's type and stores it on the target fragment. The returned Unbinder is the only
 * handle for clearing those references later, so the caller must keep it and call unbind once when
 * the views are torn down. Each id here must match the @BindView id on the same field in
 * NewMainFragment.
 */
package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.youth.banner.Banner;
import com.qualenor.zdbplatform.R;

public class NewMainFragment$$ViewBinder<T extends com.qualenor.zdbplatform.ui.fragment.newfragment.NewMainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run eagerly inside the constructor, so a missing view fails at bind time rather
    // than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment only between bind and unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.fragment.newfragment.NewMainFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent from source or the view is not of the
      // given class; the quoted field text is only used to describe that failure.
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner_newmain, "field 'mBanner'", Banner.class);
      target.mBgMainIv = finder.findRequiredViewAsType(source, R.id.bg_main, "field 'mBgMainIv'", ImageView.class);
      target.mRecyclerView2 = finder.findRequiredViewAsType(source, R.id.rcl2, "field 'mRecyclerView2'", RecyclerView.class);
      target.mRecyclerView1 = finder.findRequiredViewAsType(source, R.id.rcl1, "field 'mRecyclerView1'", RecyclerView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv4, "field 'mImageView'", ImageView.class);
      target.mRecyclerViewBottom = finder.findRequiredViewAsType(source, R.id.rcl_type_bottom, "field 'mRecyclerViewBottom'", RecyclerView.class);
      target.mRecyclerViewProduct = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mRecyclerViewProduct'", RecyclerView.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll1, "field 'mLinearLayout'", LinearLayout.class);
      target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.scllow, "field 'mNestedScrollView'", NestedScrollView.class);
      target.mThreeRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_three, "field 'mThreeRecyclerView'", RecyclerView.class);
      target.mThreeTypeTv = finder.findRequiredViewAsType(source, R.id.tv_type_three, "field 'mThreeTypeTv'", TextView.class);
      target.mThreeTitlteTv = finder.findRequiredViewAsType(source, R.id.tv_title_three, "field 'mThreeTitlteTv'", TextView.class);
      target.mThreeMoreTv = finder.findRequiredViewAsType(source, R.id.tv_more_three, "field 'mThreeMoreTv'", TextView.class);
      target.mFourTypeTv = finder.findRequiredViewAsType(source, R.id.tv_type_four, "field 'mFourTypeTv'", TextView.class);
      target.mFourTitlteTv = finder.findRequiredViewAsType(source, R.id.tv_title_four, "field 'mFourTitlteTv'", TextView.class);
      target.mFourMoreTv = finder.findRequiredViewAsType(source, R.id.tv_more_four, "field 'mFourMoreTv'", TextView.class);
      target.mFourRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_four, "field 'mFourRecyclerView'", RecyclerView.class);
      target.mCollapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
      target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
      target.mNewGridRcl = finder.findRequiredViewAsType(source, R.id.rcl_new_grid, "field 'mNewGridRcl'", RecyclerView.class);
      target.mBannerIv = finder.findRequiredViewAsType(source, R.id.iv_banner, "field 'mBannerIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call lands here, because the first call nulls the target at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field keeps the fragment from holding views after the layout is gone.
      target.mBanner = null;
      target.mBgMainIv = null;
      target.mRecyclerView2 = null;
      target.mRecyclerView1 = null;
      target.mImageView = null;
      target.mRecyclerViewBottom = null;
      target.mRecyclerViewProduct = null;
      target.mLinearLayout = null;
      target.mNestedScrollView = null;
      target.mThreeRecyclerView = null;
      target.mThreeTypeTv = null;
      target.mThreeTitlteTv = null;
      target.mThreeMoreTv = null;
      target.mFourTypeTv = null;
      target.mFourTitlteTv = null;
      target.mFourMoreTv = null;
      target.mFourRecyclerView = null;
      target.mCollapsingToolbarLayout = null;
      target.mAppBarLayout = null;
      target.mNewGridRcl = null;
      target.mBannerIv = null;

      // Cleared last, so a repeated unbind is detected by the check above.
      this.target = null;
    }
  }
}
