/*
 * Connects the nine view fields of SecondActivityActivity to views found by id in a layout source,
 * and clears them again later. bind creates an InnerUnbinder whose constructor does the lookups in
 * order through Butter Knife's Finder.findRequiredViewAsType. That call throws if a required view
 * is absent or has the wrong type, and its string argument names the field in the error message.
 * The returned Unbinder keeps the target so that unbind can null the same fields later.
 */
package com.qualenor.zdbplatform.ui.secondactivity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class SecondActivityActivity$$ViewBinder<T extends SecondActivityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SecondActivityActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_pay, "field 'mTitleBar'", TitleBar.class);
      target.mShopIv = finder.findRequiredViewAsType(source, R.id.iv_shop, "field 'mShopIv'", ImageView.class);
      target.mShopNameTv = finder.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mShopNameTv'", TextView.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.et_pay_money, "field 'mEditText'", EditText.class);
      target.mCouponInfoTv = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mCouponInfoTv'", TextView.class);
      target.mCouponTimeTv = finder.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'mCouponTimeTv'", TextView.class);
      target.mRealMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_real_money, "field 'mRealMoneyTv'", TextView.class);
      target.mFomerMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_former_money, "field 'mFomerMoneyTv'", TextView.class);
      target.mPayBtn = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'mPayBtn'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws, so each Unbinder can be
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mShopIv = null;
      target.mShopNameTv = null;
      target.mEditText = null;
      target.mCouponInfoTv = null;
      target.mCouponTimeTv = null;
      target.mRealMoneyTv = null;
      target.mFomerMoneyTv = null;
      target.mPayBtn = null;

      // Dropping the reference releases the activity and also arms the double-unbind check above.
      this.target = null;
    }
  }
}
