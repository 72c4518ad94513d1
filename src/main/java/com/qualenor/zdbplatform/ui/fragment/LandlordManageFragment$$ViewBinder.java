/*
 * Binds the landlord management fragment's views and row click handlers from a view source, and
 * later undoes that binding. `bind` creates an `InnerUnbinder`. Its constructor looks up each
 * required view by id and assigns it to the target's fields. For the three `LinearLayout` rows it
 * also attaches a debouncing listener that forwards to `target.onClick`. The unbinder keeps its
 * own references to those three rows so that `unbind` can detach their listeners after clearing
 * the target's fields. `unbind` works once; a second call throws.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.youth.banner.Banner;
import com.qualenor.zdbplatform.R;

public class LandlordManageFragment$$ViewBinder<T extends LandlordManageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LandlordManageFragment> implements Unbinder {
    protected T target;

    /**
     * Held separately from `target.ll_booked` because `unbind` nulls the target field before it
     * removes this view's listener.
     */
    private View llBookedView;

    private View llPayView;

    private View llWorkView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each description string names the field (and, for the rows, the method) in the error
      // raised when the id is absent from the source.
      target.tv_pay = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
      target.tv_book = finder.findRequiredViewAsType(source, R.id.tv_book, "field 'tv_book'", TextView.class);
      target.tv_work = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
      target.rlv_button = finder.findRequiredViewAsType(source, R.id.rlv_button, "field 'rlv_button'", RecyclerView.class);
      View view;
      // The same found view is cast into the target field and also gets the click listener, so the
      // field and the clickable view are one object.
      view = finder.findRequiredView(source, R.id.ll_booked, "field 'll_booked' and method 'onClick'");
      target.ll_booked = finder.castView(view, R.id.ll_booked, "field 'll_booked'");
      llBookedView = view;
      // The debouncing listener drops a second click that arrives before the first one has been
      // dispatched, so a fast double tap calls `onClick` once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'onClick'");
      target.ll_pay = finder.castView(view, R.id.ll_pay, "field 'll_pay'");
      llPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_work, "field 'll_work' and method 'onClick'");
      target.ll_work = finder.castView(view, R.id.ll_work, "field 'll_work'");
      llWorkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_dot = finder.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // `target` is null only after a previous `unbind`, so this check turns a repeated call into
      // a clear error instead of a failure on already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_pay = null;
      target.tv_book = null;
      target.tv_work = null;
      target.rlv_button = null;
      target.ll_booked = null;
      target.ll_pay = null;
      target.ll_work = null;
      target.ll_dot = null;
      target.mBanner = null;

      // Removing the listeners stops the row views from keeping the fragment reachable through the
      // anonymous listeners after unbinding.
      llBookedView.setOnClickListener(null);
      llBookedView = null;
      llPayView.setOnClickListener(null);
      llPayView = null;
      llWorkView.setOnClickListener(null);
      llWorkView = null;

      this.target = null;
    }
  }
}
