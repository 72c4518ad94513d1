/*
 * Binds the views of SubmitOrderActivity's layout into its annotated fields and later releases
 * them. bind passes the target, a Finder and the source to InnerUnbinder, whose constructor does
 * every lookup at once. The returned Unbinder is the only way to clear those fields again. unbind
 * may be called only once, after which the activity holds none of these view references.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class SubmitOrderActivity$$ViewBinder<T extends SubmitOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between binding and unbinding; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends SubmitOrderActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each call finds the view by resource id in source, casts it to the given class and stores
      // it in the field. The quoted field text names the field in the exception thrown when a view
      // is missing or of another type, so one absent id in the layout stops the whole bind.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_order, "field 'mImageView'", MyImageView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mPriceTv'", TextView.class);
      target.mAreaTv = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'mAreaTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
      target.mPayMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_officalservicebook_pay, "field 'mPayMoneyTv'", TextView.class);
      target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
      target.mSubmitTv = finder.findRequiredViewAsType(source, R.id.tv_officalservicebook_book, "field 'mSubmitTv'", TextView.class);
      target.mFormerTv = finder.findRequiredViewAsType(source, R.id.tv_product_formprice, "field 'mFormerTv'", TextView.class);
      target.mDescTv = finder.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'mDescTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mImageView = null;
      target.mPriceTv = null;
      target.mAreaTv = null;
      target.mAddressTv = null;
      target.mMoneyTv = null;
      target.mNameTv = null;
      target.mPhoneTv = null;
      target.mPayMoneyTv = null;
      target.mProductNameTv = null;
      target.mSubmitTv = null;
      target.mFormerTv = null;
      target.mDescTv = null;

      // Clearing target last drops this unbinder's own reference to the activity and arms the
      // check above.
      this.target = null;
    }
  }
}
