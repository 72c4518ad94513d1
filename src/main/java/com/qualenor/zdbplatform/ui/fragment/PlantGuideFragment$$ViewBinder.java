/*
 * Attaches the plant-guide fragment's four annotated view fields from a layout source and detaches
 * them later. InnerUnbinder's constructor looks up each view by id. unbind nulls the same fields
 * and then its own target reference.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class PlantGuideFragment$$ViewBinder<T extends PlantGuideFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PlantGuideFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing view or a class mismatch makes the bind fail.
      target.rlv_plant = finder.findRequiredViewAsType(source, R.id.rlv_plant, "field 'rlv_plant'", RecyclerView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
      target.ll_title = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_plant = null;
      target.tv_address = null;
      target.tv_type = null;
      target.ll_title = null;

      this.target = null;
    }
  }
}
