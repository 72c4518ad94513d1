/*
 * Binds GrainPriceActivity's views: bind returns an InnerUnbinder whose constructor looks up each
 * required view by id and casts it into the activity's fields. unbind later clears those same
 * fields so the activity stops holding the views. The unbinder keeps its target only until unbind,
 * which can succeed once.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class GrainPriceActivity$$ViewBinder<T extends GrainPriceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GrainPriceActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with an error naming the field when the view is absent or of another
      // type, so the layout must contain all seven ids.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_grainprice, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView1 = finder.findRequiredViewAsType(source, R.id.rcl1, "field 'mRecyclerView1'", RecyclerView.class);
      target.mRecyclerView2 = finder.findRequiredViewAsType(source, R.id.rcl2, "field 'mRecyclerView2'", RecyclerView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_graintype, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView1 = null;
      target.mRecyclerView2 = null;
      target.mAddressTv = null;
      target.mPriceTv = null;
      target.mTimeTv = null;
      target.mRadioGroup = null;

      this.target = null;
    }
  }
}
