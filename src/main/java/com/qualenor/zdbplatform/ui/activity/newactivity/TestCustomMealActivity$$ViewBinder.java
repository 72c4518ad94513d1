/*
 * ButterKnife binder that fills TestCustomMealActivity's view fields from its layout and later
 * clears them. bind creates an InnerUnbinder, whose constructor looks up each view by id and
 * stores it on the target. The returned Unbinder keeps the target until unbind sets every bound
 * field back to null.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class TestCustomMealActivity$$ViewBinder<T extends TestCustomMealActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so the target's fields are set by the
    // time this returns.
    return new InnerUnbinder<>(target, finder, source);

  }

  protected static class InnerUnbinder<T extends TestCustomMealActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
      // the view is not of the given class.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_testcustommeal, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mRecyclerView'", RecyclerView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", SwipeRefreshLayout.class);
      target.mTypeRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_type, "field 'mTypeRecyclerView'", RecyclerView.class);
      target.mSelectCustomRecyclerView = finder.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'mSelectCustomRecyclerView'", RecyclerView.class);
      target.mProductNumTv = finder.findRequiredViewAsType(source, R.id.tv_product_num, "field 'mProductNumTv'", TextView.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll1, "field 'mLinearLayout'", LinearLayout.class);
      target.mDeleteBtn = finder.findRequiredViewAsType(source, R.id.btn_delete_customproduct, "field 'mDeleteBtn'", Button.class);
      target.mSubmitProductBtn = finder.findRequiredViewAsType(source, R.id.btn_submit_customproduct, "field 'mSubmitProductBtn'", Button.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is dropped at the end of unbind, so a second call reaches this check and throws
      // instead of nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mScrollView = null;
      target.mTypeRecyclerView = null;
      target.mSelectCustomRecyclerView = null;
      target.mProductNumTv = null;
      target.mLinearLayout = null;
      target.mDeleteBtn = null;
      target.mSubmitProductBtn = null;
      target.mMoneyTv = null;

      this.target = null;
    }
  }
}
