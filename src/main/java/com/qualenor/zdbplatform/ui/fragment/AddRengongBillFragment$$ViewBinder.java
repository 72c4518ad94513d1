/*
 * Binds the views of an AddRengongBillFragment to its fields and sends clicks on the type, date
 * and add views to the fragment's onClick. bind creates an InnerUnbinder, and the InnerUnbinder
 * constructor does every lookup against the given source. The returned Unbinder must have unbind
 * called exactly once. After that call the target's view fields are null again and the three
 * listeners are detached.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class AddRengongBillFragment$$ViewBinder<T extends AddRengongBillFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so that unbind can detach their listeners. A
   * non-null target also marks the bindings as still active.
   */
  protected static class InnerUnbinder<T extends AddRengongBillFragment> implements Unbinder {
    protected T target;

    private View typeClickView;

    private View dateClickView;

    private View addClickView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an exception that quotes this description when the id is not
      // found in the source. Every id looked up here must therefore exist in the fragment's
      // layout.
      view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
      target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
      typeClickView = view;
      // DebouncingOnClickListener filters rapid repeat clicks. Each handler passes the clicked
      // view on, so the fragment's switch on the view id picks the action.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
      target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
      dateClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_lot = finder.findRequiredViewAsType(source, R.id.et_lot, "field 'et_lot'", EditText.class);
      target.et_remark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", TextView.class);
      target.et_cost = finder.findRequiredViewAsType(source, R.id.et_cost, "field 'et_cost'", TextView.class);
      target.ll_long = finder.findRequiredViewAsType(source, R.id.ll_long, "field 'll_long'", LinearLayout.class);
      target.ll_people = finder.findRequiredViewAsType(source, R.id.ll_people, "field 'll_people'", LinearLayout.class);
      target.ll_land = finder.findRequiredViewAsType(source, R.id.ll_land, "field 'll_land'", LinearLayout.class);
      target.et_people = finder.findRequiredViewAsType(source, R.id.et_people, "field 'et_people'", EditText.class);
      target.et_long = finder.findRequiredViewAsType(source, R.id.et_long, "field 'et_long'", EditText.class);
      // The target has no field for bt_add, so only its listener is bound. The view is kept only
      // in addClickView, so that unbind can reach it.
      view = finder.findRequiredView(source, R.id.bt_add, "method 'onClick'");
      addClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because target is set to null at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_type = null;
      target.tv_date = null;
      target.et_lot = null;
      target.et_remark = null;
      target.et_cost = null;
      target.ll_long = null;
      target.ll_people = null;
      target.ll_land = null;
      target.et_people = null;
      target.et_long = null;

      // Removing the listeners stops the views from holding the target through the anonymous
      // handlers, which capture it.
      typeClickView.setOnClickListener(null);
      typeClickView = null;
      dateClickView.setOnClickListener(null);
      dateClickView = null;
      addClickView.setOnClickListener(null);
      addClickView = null;

      this.target = null;
    }
  }
}
