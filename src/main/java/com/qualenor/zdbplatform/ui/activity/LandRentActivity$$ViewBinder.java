/*
 * Looks up the activity's title bar, list and the two bottom text views by id and assigns them to
 * its fields, failing with the quoted field name if a view is missing or of the wrong type. The
 * returned unbinder keeps the activity and later nulls those same four fields.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LandRentActivity$$ViewBinder<T extends LandRentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LandRentActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The target is kept so unbind() can clear its fields; a null target afterwards marks the
      // bindings as already released.
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_landrent, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_landrent, "field 'mRecyclerView'", RecyclerView.class);
      target.mPersonNumTv = finder.findRequiredViewAsType(source, R.id.tv_personnum_landrent, "field 'mPersonNumTv'", TextView.class);
      target.mPayTv = finder.findRequiredViewAsType(source, R.id.tv_paymoney_landrent, "field 'mPayTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() lands here and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mPersonNumTv = null;
      target.mPayTv = null;

      this.target = null;
    }
  }
}
