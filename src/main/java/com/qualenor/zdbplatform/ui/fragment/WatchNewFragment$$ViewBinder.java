package com.qualenor.zdbplatform.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class WatchNewFragment$$ViewBinder<T extends WatchNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WatchNewFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.srl_topic, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_topic, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRefreshLayout = null;
      target.mRecyclerView = null;

      this.target = null;
    }
  }
}
