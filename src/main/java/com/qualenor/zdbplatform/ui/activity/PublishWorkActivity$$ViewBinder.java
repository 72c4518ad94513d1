/*
 * Looks up the four views of the publish screen by resource id and stores them in the activity's
 * fields, then clears them on unbind. bind only creates an InnerUnbinder, and its constructor does
 * every lookup at once. findRequiredViewAsType fails if an id is missing or the view has the wrong
 * type. The unbinder keeps the target until unbind nulls the four fields and then its own
 * reference.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class PublishWorkActivity$$ViewBinder<T extends PublishWorkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublishWorkActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rlv_workList = finder.findRequiredViewAsType(source, R.id.rlv_workList, "field 'rlv_workList'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.ll_suggest = finder.findRequiredViewAsType(source, R.id.ll_suggest, "field 'll_suggest'", LinearLayout.class);
      target.rlv_suggest = finder.findRequiredViewAsType(source, R.id.rlv_suggest, "field 'rlv_suggest'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_workList = null;
      target.titleBar = null;
      target.ll_suggest = null;
      target.rlv_suggest = null;

      this.target = null;
    }
  }
}
