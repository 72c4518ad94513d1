/*
 * Binds the views of NewProductType2Activity by resource id into its fields and later clears them.
 * bind creates an InnerUnbinder whose constructor looks up each view through the Finder, and
 * unbind sets the same fields back to null, so the fields hold views only between these two calls.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class NewProductType2Activity$$ViewBinder<T extends NewProductType2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps a reference to the target, so the caller must call unbind to release the
    // views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewProductType2Activity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
      // from the source or the view has another type.
      target.mTypeRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_type, "field 'mTypeRecyclerView'", RecyclerView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mRecyclerView'", RecyclerView.class);
      target.mTypeTv = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
      target.mLabelsView = finder.findRequiredViewAsType(source, R.id.header_labels, "field 'mLabelsView'", LabelsView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mFreshTv = finder.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mFreshTv'", TextView.class);
      target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.fresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
      target.mTopLL = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'mTopLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first call clears target, so a second unbind throws; unbind may run once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTypeRecyclerView = null;
      target.mRecyclerView = null;
      target.mTypeTv = null;
      target.mLabelsView = null;
      target.mTitleBar = null;
      target.mFreshTv = null;
      target.mSmartRefreshLayout = null;
      target.mTopLL = null;

      this.target = null;
    }
  }
}
