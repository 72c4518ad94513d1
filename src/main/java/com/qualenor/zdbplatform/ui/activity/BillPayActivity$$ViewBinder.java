/*
 * Binds six views of BillPayActivity's layout, a title bar, two text views and three
 * RecyclerViews, into the activity's fields and clears them again later. bind() returns an
 * InnerUnbinder whose constructor resolves each view by id through the Finder and checks its type.
 * unbind() sets every bound field to null and drops its reference to the activity, after which a
 * second unbind call throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class BillPayActivity$$ViewBinder<T extends BillPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BillPayActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails immediately if the layout lacks the id or the view has another class, so
      // field types must match the layout.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
      target.rlv_order_detail = finder.findRequiredViewAsType(source, R.id.rlv_order_detail, "field 'rlv_order_detail'", RecyclerView.class);
      target.tv_money_pay = finder.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'tv_money_pay'", TextView.class);
      target.rlv_forpay = finder.findRequiredViewAsType(source, R.id.rlv_forpay, "field 'rlv_forpay'", RecyclerView.class);
      target.rlv_payed = finder.findRequiredViewAsType(source, R.id.rlv_payed, "field 'rlv_payed'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a double unbind, which would otherwise silently null fields that might have
      // been rebound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.tv_number = null;
      target.rlv_order_detail = null;
      target.tv_money_pay = null;
      target.rlv_forpay = null;
      target.rlv_payed = null;

      // Clearing target marks the bindings as released and lets the activity be collected.
      this.target = null;
    }
  }
}
