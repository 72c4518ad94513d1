/*
 * Binds AgentManageFragment's three counter texts, its button grid, its banner and its dot row to
 * the matching fields. Clicks on the booked, pay and work rows are sent to the fragment's onClick.
 * bind delegates to InnerUnbinder, whose constructor does every lookup. unbind, valid once only,
 * nulls all nine fields and detaches the three listeners.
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

public class AgentManageFragment$$ViewBinder<T extends AgentManageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable rows so that unbind can reach them. A non-null target
   * marks the bindings as still active.
   */
  protected static class InnerUnbinder<T extends AgentManageFragment> implements Unbinder {
    protected T target;

    private View bookedClickView;

    private View payClickView;

    private View workClickView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with an exception quoting the description when the id is
      // missing or the view is not of the requested class. Every listed id must therefore exist in
      // the layout with a matching type.
      target.tv_pay = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
      target.tv_book = finder.findRequiredViewAsType(source, R.id.tv_book, "field 'tv_book'", TextView.class);
      target.tv_work = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
      target.rlv_button = finder.findRequiredViewAsType(source, R.id.rlv_button, "field 'rlv_button'", RecyclerView.class);
      // Each row view is both stored on the target, cast to the field's type by castView, and
      // given a listener. All three listeners call the same onClick, which switches on the view
      // id.
      view = finder.findRequiredView(source, R.id.ll_booked, "field 'll_booked' and method 'onClick'");
      target.ll_booked = finder.castView(view, R.id.ll_booked, "field 'll_booked'");
      bookedClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'onClick'");
      target.ll_pay = finder.castView(view, R.id.ll_pay, "field 'll_pay'");
      payClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_work, "field 'll_work' and method 'onClick'");
      target.ll_work = finder.castView(view, R.id.ll_work, "field 'll_work'");
      workClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_dot = finder.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
      // The layout id is banner while the field is mBanner. The description string names the
      // field.
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because target is set to null at the end of the first
      // call.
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

      // Detaching the listeners drops the references that the anonymous handlers hold to the
      // target.
      bookedClickView.setOnClickListener(null);
      bookedClickView = null;
      payClickView.setOnClickListener(null);
      payClickView = null;
      workClickView.setOnClickListener(null);
      workClickView = null;

      this.target = null;
    }
  }
}
