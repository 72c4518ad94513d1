/*
 * Binds the three views of a TestIndexActivity to its fields and clears them again. bind creates
 * an InnerUnbinder, whose constructor looks up each view in source by id with
 * findRequiredViewAsType. The quoted field name goes into the error when a view is absent or has
 * another type. unbind nulls the same three fields, and it may run only once per binding.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class TestIndexActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.TestIndexActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.TestIndexActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.bartitle, "field 'mTitleBar'", TitleBar.class);
      target.mProductRcl = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mProductRcl'", RecyclerView.class);
      target.mLabelsView = finder.findRequiredViewAsType(source, R.id.labels, "field 'mLabelsView'", LabelsView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the "still bound" flag, because the end of unbind sets it to null; a
      // second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mProductRcl = null;
      target.mLabelsView = null;

      this.target = null;
    }
  }
}
