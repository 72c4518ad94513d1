/*
 * Butter Knife binding for NewConfirmOrderActivity1. bind returns an InnerUnbinder whose
 * constructor looks up each layout id through the Finder and stores the view in the matching
 * package-visible field of the activity. unbind later nulls those same nineteen fields and drops
 * the target, so the two lists must be changed together whenever a bound field is added or
 * removed.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class NewConfirmOrderActivity1$$ViewBinder<T extends NewConfirmOrderActivity1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run eagerly in the InnerUnbinder constructor, so every field is already assigned
    // when bind returns; source is the object the Finder searches for the ids.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewConfirmOrderActivity1> implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; its null value is what marks the
     * bindings as already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from the searched views or the view is
      // not of the given class, and the quoted text names the field in that error, so a layout
      // without one of these ids fails at bind time.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_confirmorder, "field 'mTitleBar'", TitleBar.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
      target.mFirstPayTv = finder.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'mFirstPayTv'", TextView.class);
      target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv_productname, "field 'mProductNameTv'", TextView.class);
      target.mBuyNumTv = finder.findRequiredViewAsType(source, R.id.tv_buynum, "field 'mBuyNumTv'", TextView.class);
      target.mAddAddressTv = finder.findRequiredViewAsType(source, R.id.tv_addaddress_newconfirmorder, "field 'mAddAddressTv'", TextView.class);
      target.mSubmitTv = finder.findRequiredViewAsType(source, R.id.tv_submit_neworder, "field 'mSubmitTv'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv1, "field 'mImageView'", ImageView.class);
      target.mMoneyFootViewTv = finder.findRequiredViewAsType(source, R.id.tv_countmoney, "field 'mMoneyFootViewTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
      target.mCountMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_countmoney1, "field 'mCountMoneyTv'", TextView.class);
      target.mParamsTv = finder.findRequiredViewAsType(source, R.id.tv_params, "field 'mParamsTv'", TextView.class);
      target.mTransMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_transmoney, "field 'mTransMoneyTv'", TextView.class);
      target.mFirstPayLL = finder.findRequiredViewAsType(source, R.id.ll_first, "field 'mFirstPayLL'", LinearLayout.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.et_note, "field 'mEditText'", EditText.class);
      target.mTrailLL = finder.findRequiredViewAsType(source, R.id.ll_trail, "field 'mTrailLL'", LinearLayout.class);
      target.mTrailMoney = finder.findRequiredViewAsType(source, R.id.tv_trailmoney, "field 'mTrailMoney'", TextView.class);
      target.mDiscountMoney = finder.findRequiredViewAsType(source, R.id.ll_discountmoney, "field 'mDiscountMoney'", LinearLayout.class);
      target.mDiscountInfoTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_discount, "field 'mDiscountInfoTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of repeating the clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, any code that touches these fields sees null.
      target.mTitleBar = null;
      target.mPriceTv = null;
      target.mFirstPayTv = null;
      target.mProductNameTv = null;
      target.mBuyNumTv = null;
      target.mAddAddressTv = null;
      target.mSubmitTv = null;
      target.mImageView = null;
      target.mMoneyFootViewTv = null;
      target.mMoneyTv = null;
      target.mCountMoneyTv = null;
      target.mParamsTv = null;
      target.mTransMoneyTv = null;
      target.mFirstPayLL = null;
      target.mEditText = null;
      target.mTrailLL = null;
      target.mTrailMoney = null;
      target.mDiscountMoney = null;
      target.mDiscountInfoTv = null;

      // Cleared last, so the guard above rejects any later call.
      this.target = null;
    }
  }
}
