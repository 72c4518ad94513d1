/*
 * Binds MessageActivity's list, refresh layout and title bar for ButterKnife. The InnerUnbinder
 * constructor finds each view by id and stores it in the activity's field, and unbind clears all
 * three. Calling unbind a second time throws, because the first call nulls the stored target.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rlv_message = finder.findRequiredViewAsType(source, R.id.rlv_message, "field 'rlv_message'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
      // The field name and the id differ here: mTitleBar is filled from R.id.titlebar, so renaming
      // either side must keep this pairing.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_message = null;
      target.refreshLayout = null;
      target.mTitleBar = null;

      this.target = null;
    }
  }
}
