/*
 * Binds MachinistManageActivity's title bar and three text views to its fields, and attaches no
 * listeners. The InnerUnbinder from bind does the lookups in its constructor. Its unbind nulls
 * those fields and can be called only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MachinistManageActivity$$ViewBinder<T extends MachinistManageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MachinistManageActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, naming the field, if the id is absent from the layout or the view is
      // not of the stated type.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.tv_identify = finder.findRequiredViewAsType(source, R.id.tv_identify, "field 'tv_identify'", TextView.class);
      target.tv_add = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
      target.tv_publish = finder.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of a successful unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.tv_identify = null;
      target.tv_add = null;
      target.tv_publish = null;

      this.target = null;
    }
  }
}
