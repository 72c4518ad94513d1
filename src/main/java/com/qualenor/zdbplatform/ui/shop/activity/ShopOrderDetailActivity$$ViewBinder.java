/*
 * Finds each view field of the order detail activity in the layout by resource id and later clears
 * those fields again. bind returns an InnerUnbinder, and its constructor does every lookup in one
 * pass. Calling unbind on that object sets each field back to null. The object must be unbound at
 * most once, because a second call throws.
 */
package com.qualenor.zdbplatform.ui.shop.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baoyachi.stepview.HorizontalStepView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * The type bound lets this binder fill the fields of ShopOrderDetailActivity or any of its
 * subclasses.
 */
public class ShopOrderDetailActivity$$ViewBinder<T extends ShopOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the constructor, so bind either assigns every field or throws at the
    // first view it cannot find.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target so unbind can reach it later; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends ShopOrderDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
      // and the quoted field name goes into that error message. Fields assigned before such a
      // failure stay assigned.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlerbar_shoporder, "field 'mTitleBar'", TitleBar.class);
      target.mPayHistoryRcl = finder.findRequiredViewAsType(source, R.id.rcl_payhistory, "field 'mPayHistoryRcl'", RecyclerView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mOrderIdTv = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mOrderIdTv'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv1, "field 'mImageView'", ImageView.class);
      target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv_productname, "field 'mProductNameTv'", TextView.class);
      target.mProductCountTv = finder.findRequiredViewAsType(source, R.id.tv_buynum, "field 'mProductCountTv'", TextView.class);
      target.mAddTimeTv = finder.findRequiredViewAsType(source, R.id.tv_addtime, "field 'mAddTimeTv'", TextView.class);
      target.mStepView = finder.findRequiredViewAsType(source, R.id.step_view0, "field 'mStepView'", HorizontalStepView.class);
      target.mSendLL = finder.findRequiredViewAsType(source, R.id.ll_send, "field 'mSendLL'", LinearLayout.class);
      target.mAddBtn = finder.findRequiredViewAsType(source, R.id.add_btn, "field 'mAddBtn'", Button.class);
      target.mShippingLL = finder.findRequiredViewAsType(source, R.id.ll_shipping, "field 'mShippingLL'", LinearLayout.class);
      target.mShippRcl = finder.findRequiredViewAsType(source, R.id.rcl_shipping, "field 'mShippRcl'", RecyclerView.class);
      target.mCompeleteBtn = finder.findRequiredViewAsType(source, R.id.btn_compelete, "field 'mCompeleteBtn'", Button.class);
      target.mCardView = finder.findRequiredViewAsType(source, R.id.cardview, "field 'mCardView'", CardView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here because the first call ends by setting this.target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field removes the activity's references to the views, so they cannot
      // be used after unbinding.
      target.mTitleBar = null;
      target.mPayHistoryRcl = null;
      target.mNameTv = null;
      target.mPhoneTv = null;
      target.mAddressTv = null;
      target.mOrderIdTv = null;
      target.mImageView = null;
      target.mProductNameTv = null;
      target.mProductCountTv = null;
      target.mAddTimeTv = null;
      target.mStepView = null;
      target.mSendLL = null;
      target.mAddBtn = null;
      target.mShippingLL = null;
      target.mShippRcl = null;
      target.mCompeleteBtn = null;
      target.mCardView = null;
      target.mButton = null;

      // Clearing the target is what makes a repeated unbind hit the exception above.
      this.target = null;
    }
  }
}
