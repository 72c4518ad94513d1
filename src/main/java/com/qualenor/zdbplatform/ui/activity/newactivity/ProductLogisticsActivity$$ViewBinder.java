/*
 * Binds the five views of the logistics screen into a ProductLogisticsActivity and clears them
 * again. bind builds an InnerUnbinder, whose constructor finds each view by id in source and casts
 * it to the field's type. unbind nulls the same five fields and then drops the target.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ProductLogisticsActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.newactivity.ProductLogisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.newactivity.ProductLogisticsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a mismatched widget class makes bind throw,
      // and the rest of the fields stay unset.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_productlogi, "field 'mTitleBar'", TitleBar.class);
      target.mLogisticsNoTv = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'mLogisticsNoTv'", TextView.class);
      target.mCopyTv = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'mCopyTv'", TextView.class);
      target.mCompanyTv = finder.findRequiredViewAsType(source, R.id.tv_companyname, "field 'mCompanyTv'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_log, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a repeated unbind: the target is null once clearing has happened.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mLogisticsNoTv = null;
      target.mCopyTv = null;
      target.mCompanyTv = null;
      target.mRecyclerView = null;

      // Clearing the target last lets the null check above catch any second call.
      this.target = null;
    }
  }
}
