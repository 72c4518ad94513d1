/*
 * Connects an AddNongfuBillFragment to its layout through ButterKnife. bind creates an
 * InnerUnbinder, whose constructor finds each required view in source, stores it in the matching
 * field of the target and gives the three clickable views debounced listeners that forward to
 * target.onClick. Those three views are also kept in private fields so that unbind can detach
 * their listeners. unbind clears everything it set, and calling it a second time throws.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class AddNongfuBillFragment$$ViewBinder<T extends com.qualenor.zdbplatform.ui.fragment.AddNongfuBillFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new unbinder that holds its own references, and the caller keeps it so
    // the binding can be undone later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.fragment.AddNongfuBillFragment> implements Unbinder {
    protected T target;

    private View view2131299216;

    private View view2131298541;

    private View view2131296353;

    /**
     * findRequiredView throws when source has no view with the id, so when the constructor
     * finishes every bound field is non-null.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
      target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
      view2131299216 = view;
      // A DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one
      // fast double tap reaches target.onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
      target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
      view2131298541 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These three views have no click handler, so they are only cast and assigned and the
      // unbinder does not keep them.
      target.et_lot = finder.findRequiredViewAsType(source, R.id.et_lot, "field 'et_lot'", EditText.class);
      target.et_remark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", TextView.class);
      target.et_cost = finder.findRequiredViewAsType(source, R.id.et_cost, "field 'et_cost'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_add, "field 'bt_add' and method 'onClick'");
      target.bt_add = finder.castView(view, R.id.bt_add, "field 'bt_add'");
      view2131296353 = view;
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
      // target also records whether the binding is live: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_type = null;
      target.tv_date = null;
      target.et_lot = null;
      target.et_remark = null;
      target.et_cost = null;
      target.bt_add = null;

      // The anonymous listeners capture target, so they are removed here. Otherwise the views
      // would keep the fragment reachable after unbinding.
      view2131299216.setOnClickListener(null);
      view2131299216 = null;
      view2131298541.setOnClickListener(null);
      view2131298541 = null;
      view2131296353.setOnClickListener(null);
      view2131296353 = null;

      this.target = null;
    }
  }
}
