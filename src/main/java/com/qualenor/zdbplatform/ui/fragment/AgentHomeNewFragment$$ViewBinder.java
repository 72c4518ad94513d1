/*
 * Finds the fragment's four bound views in the given source and routes clicks on the publish row
 * to the fragment's onClick through a debouncing listener. bind returns an unbinder that keeps the
 * target and the publish view. unbind clears those fields and removes the listener. Calling unbind
 * a second time throws, because target is already null by then.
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

public class AgentHomeNewFragment$$ViewBinder<T extends AgentHomeNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AgentHomeNewFragment> implements Unbinder {
    protected T target;

    private View llPublishView;

    protected InnerUnbinder(final T target, Finder finder,
        Object source) {
      this.target = target;

      View view;
      target.rlv_workList = finder.findRequiredViewAsType(source, R.id.rlv_workList, "field 'rlv_workList'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
      // The publish row is looked up once as a plain View so the same instance can be cast into
      // the field and also given the click listener.
      view = finder.findRequiredView(source, R.id.ll_publish, "field 'll_publish' and method 'onClick'");
      target.ll_publish = finder.castView(view, R.id.ll_publish, "field 'll_publish'");
      // Kept so unbind can still remove the click listener after the fragment's own field has been
      // cleared.
      this.llPublishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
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
