/*
 * Binds the three views FindMachinistActivity needs into its fields and clears them again on
 * unbind. bind builds an InnerUnbinder whose constructor does every lookup at once, so the fields
 * are set before bind returns. Its unbind may run only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class FindMachinistActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.FindMachinistActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.FindMachinistActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws, naming the quoted field, when the id is missing from the
      // layout or its view is not of the given class.
      target.tl_filter = finder.findRequiredViewAsType(source, R.id.tl_filter, "field 'tl_filter'", TabLayout.class);
      target.rlv_machinisters = finder.findRequiredViewAsType(source, R.id.rlv_machinisters, "field 'rlv_machinisters'", RecyclerView.class);
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tl_filter = null;
      target.rlv_machinisters = null;
      target.titlebar = null;

      // Nulling the stored target last is what makes the check above reject a repeated unbind.
      this.target = null;
    }
  }
}
