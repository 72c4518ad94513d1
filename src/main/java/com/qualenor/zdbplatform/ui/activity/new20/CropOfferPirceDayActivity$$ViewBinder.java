/*
 * Fills the six view fields of CropOfferPirceDayActivity from its layout and clears them again.
 * bind hands the work to a new InnerUnbinder, whose constructor looks up each id through the
 * Finder; unbind sets those fields and its own target to null, so each binding can be unbound only
 * once.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class CropOfferPirceDayActivity$$ViewBinder<T extends CropOfferPirceDayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CropOfferPirceDayActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed, so a missing id or a view of another class fails here,
      // and the quoted field name is what that failure reports.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlerbar, "field 'mTitleBar'", TitleBar.class);
      target.mViewFlipper = finder.findRequiredViewAsType(source, R.id.viewflipper, "field 'mViewFlipper'", ViewFlipper.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl, "field 'mRecyclerView'", RecyclerView.class);
      target.mStartTv = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'mStartTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The stored target is nulled at the end of the first unbind, so a second call reaches this
      // throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mViewFlipper = null;
      target.mTimeTv = null;
      target.mAddressTv = null;
      target.mRecyclerView = null;
      target.mStartTv = null;

      this.target = null;
    }
  }
}
