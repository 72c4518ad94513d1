package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Binds the list, refresh layout and title bar. There are no click bindings, so unbind only nulls
 * fields.
 */
public class MyGroupActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.MyGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.MyGroupActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The field rlv_group is bound from R.id.rlv_order. Renaming either side must keep this
      // pairing.
      target.rlv_group = finder.findRequiredViewAsType(source, R.id.rlv_order, "field 'rlv_group'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
      target.MyTitleBar = finder.findRequiredViewAsType(source, R.id.MyTitleBar, "field 'MyTitleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_group = null;
      target.refreshLayout = null;
      target.MyTitleBar = null;

      this.target = null;
    }
  }
}
