/*
 * Attaches TailPayActivity's annotated fields to the views found in the given source and routes
 * taps on the order button to the activity's onClick. The constructor does all the lookups at
 * once, so a layout that lacks any of the listed ids makes bind throw before the screen is used.
 * The returned unbinder later nulls those same fields and detaches the button's listener; it can
 * be used only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class TailPayActivity$$ViewBinder<T extends TailPayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TailPayActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the order button after binding so unbind can still reach it and detach its listener
     * once target's field has been cleared.
     */
    private View view2131298866;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
      target.rlvProducts = finder.findRequiredViewAsType(source, R.id.rlv_products, "field 'rlvProducts'", RecyclerView.class);
      target.tvTail = finder.findRequiredViewAsType(source, R.id.tv_tail, "field 'tvTail'", TextView.class);
      target.rlvTail = finder.findRequiredViewAsType(source, R.id.rlv_tail, "field 'rlvTail'", RecyclerView.class);
      target.rlvRecord = finder.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlvRecord'", RecyclerView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      // The button is looked up as a plain View first so one reference can be cast into tvOrder
      // and also kept for the click listener.
      view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
      target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
      view2131298866 = view;
      // DebouncingOnClickListener ignores taps that arrive before it re-enables after the current
      // one, so a quick double tap reaches onClick, and therefore payMoney, once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls target at its end, so a second call fails here instead of touching cleared
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.tvNumber = null;
      target.rlvProducts = null;
      target.tvTail = null;
      target.rlvTail = null;
      target.rlvRecord = null;
      target.tvMoney = null;
      target.tvOrder = null;

      // Removing the listener drops the anonymous class's hold on target, which would otherwise
      // keep the activity reachable through the view.
      view2131298866.setOnClickListener(null);
      view2131298866 = null;

      this.target = null;
    }
  }
}
