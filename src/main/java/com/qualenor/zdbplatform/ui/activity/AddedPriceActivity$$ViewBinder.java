/*
 * Connects AddedPriceActivity's annotated fields to views found in the given source, and routes
 * taps on the submit button to the activity's onClick through a debouncing listener. bind creates
 * an InnerUnbinder whose constructor does every lookup at once. unbind later clears the same
 * fields and the click listener, and it may run only once per binder.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class AddedPriceActivity$$ViewBinder<T extends AddedPriceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddedPriceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view that received it.
     */
    private View submitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.rlv_add_price = finder.findRequiredViewAsType(source, R.id.rlv_add_price, "field 'rlv_add_price'", RecyclerView.class);
      target.et_remarks = finder.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
      target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
      View view;
      // One lookup serves both the field and the click handler, so the description names both uses
      // if the view is missing.
      view = finder.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onClick'");
      target.bt_submit = finder.castView(view, R.id.bt_submit, "field 'bt_submit'");
      submitView = view;
      submitView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.titleBar = null;
      target.rlv_add_price = null;
      target.et_remarks = null;
      target.tv_count = null;
      target.bt_submit = null;

      submitView.setOnClickListener(null);
      submitView = null;

      this.target = null;
    }
  }
}
