/*
 * Binds the views of NewOrderDetailActivity's layout into its fields and later clears them. bind
 * creates an InnerUnbinder whose constructor looks up each of eighteen ids in source through the
 * Finder, checks the view's type and stores it in the matching field of the target. unbind sets
 * those same fields back to null. Binding must happen after the layout is in place, and each
 * binding can be undone once.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class NewOrderDetailActivity$$ViewBinder<T extends NewOrderDetailActivity> implements ViewBinder<T> {
  /**
   * Binding happens eagerly inside the InnerUnbinder constructor, so the returned Unbinder both
   * performs the lookups and later undoes them.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewOrderDetailActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value afterwards marks the bindings as
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, with the quoted field description in the message, when the id is
      // missing from source or the view is not of the given class. A layout change that drops or
      // retypes any one of these ids therefore breaks binding for the whole screen.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_orderdetail, "field 'mTitleBar'", TitleBar.class);
      target.mCommentTv = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'mCommentTv'", TextView.class);
      target.mRefoundMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_refoundmoney, "field 'mRefoundMoneyTv'", TextView.class);
      target.mTypeTv = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
      target.mOrderIdTv = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mOrderIdTv'", TextView.class);
      target.mProductIv = finder.findRequiredViewAsType(source, R.id.iv1, "field 'mProductIv'", ImageView.class);
      target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv_productname, "field 'mProductNameTv'", TextView.class);
      target.mBuyNumTv = finder.findRequiredViewAsType(source, R.id.tv_buynum, "field 'mBuyNumTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mPayHistoryRcl = finder.findRequiredViewAsType(source, R.id.rcl_payhistory, "field 'mPayHistoryRcl'", RecyclerView.class);
      target.mAddtimeTv = finder.findRequiredViewAsType(source, R.id.tv_addtime, "field 'mAddtimeTv'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.img_bg, "field 'mImageView'", ImageView.class);
      target.mCancleTv = finder.findRequiredViewAsType(source, R.id.tv_cancleorder, "field 'mCancleTv'", TextView.class);
      target.mLogsiRl = finder.findRequiredViewAsType(source, R.id.rl_logis, "field 'mLogsiRl'", RelativeLayout.class);
      target.mLogisStatusTv = finder.findRequiredViewAsType(source, R.id.tv_logis_status, "field 'mLogisStatusTv'", TextView.class);
      target.mLogisTimeTv = finder.findRequiredViewAsType(source, R.id.tv_logis_time, "field 'mLogisTimeTv'", TextView.class);
      target.mConfirrmTv = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mConfirrmTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // These fields must mirror the constructor's list exactly, or a view stays referenced by the
      // activity after unbind.
      target.mTitleBar = null;
      target.mCommentTv = null;
      target.mRefoundMoneyTv = null;
      target.mTypeTv = null;
      target.mNameTv = null;
      target.mOrderIdTv = null;
      target.mProductIv = null;
      target.mProductNameTv = null;
      target.mBuyNumTv = null;
      target.mAddressTv = null;
      target.mPayHistoryRcl = null;
      target.mAddtimeTv = null;
      target.mImageView = null;
      target.mCancleTv = null;
      target.mLogsiRl = null;
      target.mLogisStatusTv = null;
      target.mLogisTimeTv = null;
      target.mConfirrmTv = null;

      // Clearing target last makes the check above reject any later call.
      this.target = null;
    }
  }
}
