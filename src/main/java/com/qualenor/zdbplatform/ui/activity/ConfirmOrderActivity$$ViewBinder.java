/*
 * Connects ConfirmOrderActivity's annotated view fields to the views in its layout and sends
 * clicks on four of those views to its onClick. bind only creates an InnerUnbinder. That
 * unbinder's constructor does every lookup and attaches every listener against the given source,
 * and its unbind undoes all of that work. The four clickable views are also kept in private
 * fields, so unbind can detach their listeners after the target's fields have been cleared. unbind
 * may run only once per binding.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Holds no state of its own; each target's binding lives entirely in the unbinder it returns.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.ConfirmOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call returns a fresh unbinder tied to this target and source, and that unbinder is the
    // only way to clear the binding later.
    return new ConfirmOrderActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target so unbind can clear its fields; a null target marks an unbinder that has
   * already been used.
   */
  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.ConfirmOrderActivity> implements Unbinder {
    protected T target;

    /**
     * This and the next three fields keep the clickable views themselves, so unbind can still
     * reach them after the target's fields are set to null.
     */
    private View rlvLandView;

    private View etWorkAreaView;

    private View tvOrderView;

    private View etZhibaoTimeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails with an exception that names the field when the id is absent from
      // the layout or the view has another type, so the layout must contain every id used here.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      // The description names both the field and the click method, so a missing view reports both
      // uses in its error.
      view = finder.findRequiredView(source, R.id.rlv_land, "field 'rlv_land' and method 'onClick'");
      target.rlv_land = finder.castView(view, R.id.rlv_land, "field 'rlv_land'");
      rlvLandView = view;
      // The debouncing listener ignores extra clicks that arrive before the previous one is done,
      // so a quick double tap on the order button does not submit twice. It passes the view on so
      // onClick can branch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.et_work_area, "field 'et_work_area' and method 'onClick'");
      target.et_work_area = finder.castView(view, R.id.et_work_area, "field 'et_work_area'");
      etWorkAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views with no click handler need only the typed lookup; no reference to them is kept for
      // unbind.
      target.et_money_sum = finder.findRequiredViewAsType(source, R.id.et_money_sum, "field 'et_money_sum'", EditText.class);
      target.et_money_pre = finder.findRequiredViewAsType(source, R.id.et_money_pre, "field 'et_money_pre'", EditText.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_order, "field 'tv_order' and method 'onClick'");
      target.tv_order = finder.castView(view, R.id.tv_order, "field 'tv_order'");
      tvOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.et_zhibao_time, "field 'et_zhibao_time' and method 'onClick'");
      target.et_zhibao_time = finder.castView(view, R.id.et_zhibao_time, "field 'et_zhibao_time'");
      etZhibaoTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_remark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_pre = finder.findRequiredViewAsType(source, R.id.tv_pre, "field 'tv_pre'", TextView.class);
      target.iv_combo = finder.findRequiredViewAsType(source, R.id.iv_combo, "field 'iv_combo'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here instead of touching views that are already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.rlv_land = null;
      target.et_work_area = null;
      target.et_money_sum = null;
      target.et_money_pre = null;
      target.tv_money = null;
      target.tv_order = null;
      target.et_zhibao_time = null;
      target.et_remark = null;
      target.tv_title = null;
      target.tv_price = null;
      target.tv_pre = null;
      target.iv_combo = null;

      // Listeners are removed through the saved views, because the target's fields for these views
      // were nulled just above.
      rlvLandView.setOnClickListener(null);
      rlvLandView = null;
      etWorkAreaView.setOnClickListener(null);
      etWorkAreaView = null;
      tvOrderView.setOnClickListener(null);
      tvOrderView = null;
      etZhibaoTimeView.setOnClickListener(null);
      etZhibaoTimeView = null;

      // Clearing the target last marks this unbinder as spent for the check at the top.
      this.target = null;
    }
  }
}
