/*
 * Binds the seven views of the offer-price screen into the activity's fields and clears them
 * again. bind hands the finder, target and source to InnerUnbinder, whose constructor looks up
 * each view by id and type. unbind nulls every field and drops the target, so a second unbind call
 * throws.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class StartOfferPriceActivity$$ViewBinder<T extends StartOfferPriceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StartOfferPriceActivity> implements
      Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or wrong view type fails here; the quoted field
      // name is used only to describe that failure.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titler, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl, "field 'mRecyclerView'", RecyclerView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
      target.mStartIv = finder.findRequiredViewAsType(source, R.id.iv_start_offerprice, "field 'mStartIv'", ImageView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
      target.mModifyAddressTv = finder.findRequiredViewAsType(source, R.id.tv_modify_address, "field 'mModifyAddressTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails here instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mButton = null;
      target.mStartIv = null;
      target.mAddressTv = null;
      target.mTimeTv = null;
      target.mModifyAddressTv = null;

      this.target = null;
    }
  }
}
