/*
 * Looks up the six views of PartnerCustomerActivity in source and assigns them to its fields; no
 * click listeners are attached. unbind nulls the same fields and throws if the binding was already
 * cleared.
 */
package com.qualenor.zdbplatform.ui.partner.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class PartnerCustomerActivity$$ViewBinder<T extends PartnerCustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target only so unbind can reach its fields; a null target marks the binding as
   * cleared.
   */
  protected static class InnerUnbinder<T extends PartnerCustomerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if its id is missing from source or the view is not of the given class,
      // so the layout must keep every id and type used here.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mRightRcl = finder.findRequiredViewAsType(source, R.id.rcl_customer_rights, "field 'mRightRcl'", RecyclerView.class);
      target.tv_leftday = finder.findRequiredViewAsType(source, R.id.tv_leftday, "field 'tv_leftday'", TextView.class);
      target.mIconRcl = finder.findRequiredViewAsType(source, R.id.rcl_customer, "field 'mIconRcl'", RecyclerView.class);
      target.mShareRcl = finder.findRequiredViewAsType(source, R.id.rcl_customer_list, "field 'mShareRcl'", RecyclerView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.button_left, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRightRcl = null;
      target.tv_leftday = null;
      target.mIconRcl = null;
      target.mShareRcl = null;
      target.mButton = null;

      this.target = null;
    }
  }
}
