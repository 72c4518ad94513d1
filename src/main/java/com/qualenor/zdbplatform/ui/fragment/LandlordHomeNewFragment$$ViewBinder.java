/*
 * Connects the fragment's four annotated view fields to views looked up in the given source, and
 * sends taps on the publish row to the fragment's onClick. bind builds an InnerUnbinder that does
 * all lookups in its constructor, and a single unbind call reverses them.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LandlordHomeNewFragment$$ViewBinder<T extends LandlordHomeNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LandlordHomeNewFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after target.ll_publish has been cleared.
     */
    private View llPublishView;

    /**
     * Each required lookup fails when its id is missing from source, and the failure message names
     * the field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.rlv_workList = finder.findRequiredViewAsType(source, R.id.rlv_workList, "field 'rlv_workList'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.ll_publish, "field 'll_publish' and method 'onClick'");
      target.ll_publish = finder.castView(view, R.id.ll_publish, "field 'll_publish'");
      llPublishView = view;
      // Passes taps to target.onClick. The debouncing base class ignores further taps until the
      // current one has been handled and the main thread has moved on.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_workList = null;
      target.titleBar = null;
      target.refreshLayout = null;
      target.ll_publish = null;

      llPublishView.setOnClickListener(null);
      llPublishView = null;

      this.target = null;
    }
  }
}
