/*
 * Binds the activity's title bar, list, radio group and refresh layout to its fields by view id,
 * and clears them again on unbind. The unbinder holds the activity until unbind is called and
 * allows only one unbind.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class OfficalServiceActivity$$ViewBinder<T extends OfficalServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All view lookups happen in the InnerUnbinder constructor, so the fields are set as soon as
    // bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OfficalServiceActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an exception if the id is missing or the view has another
      // type; the quoted field name goes into that message.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_officeservice, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_officalservice, "field 'mRecyclerView'", RecyclerView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_officalservice, "field 'mRadioGroup'", RadioGroup.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout_officalservice, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mRadioGroup = null;
      target.refreshLayout = null;

      // Dropping the target releases the activity and makes any second unbind hit the check above.
      this.target = null;
    }
  }
}
