/*
 * Connects AddShopDiscountActivity to its layout: bind creates an InnerUnbinder whose constructor
 * looks up every required view by id, stores it in the activity's fields and attaches click
 * listeners to the add-money and save-rules buttons. Both listeners forward to the activity's
 * single onClick. unbind reverses this by clearing the fields and detaching the listeners, and it
 * may run only once after bind.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class AddShopDiscountActivity$$ViewBinder<T extends AddShopDiscountActivity> implements ViewBinder<T> {
  /**
   * All lookups happen at once in the constructor, so the returned Unbinder is the only handle for
   * clearing them later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddShopDiscountActivity> implements Unbinder {
    protected T target;

    /**
     * The button views are kept so that unbind can detach the listeners it attached.
     */
    private View addMoneyView;

    private View saveRulesView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The string names the field in the error Finder raises when a view with this id is missing
      // or has the wrong type.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlerbar_discount, "field 'mTitleBar'", TitleBar.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
      target.mMinEt = finder.findRequiredViewAsType(source, R.id.et_min, "field 'mMinEt'", EditText.class);
      target.mMaxEt = finder.findRequiredViewAsType(source, R.id.et_max, "field 'mMaxEt'", EditText.class);
      target.mTimeEt = finder.findRequiredViewAsType(source, R.id.et_time, "field 'mTimeEt'", EditText.class);
      target.mLimitEt = finder.findRequiredViewAsType(source, R.id.et_limit_time, "field 'mLimitEt'", EditText.class);
      target.mNewUserCheckbox = finder.findRequiredViewAsType(source, R.id.cb_newuser, "field 'mNewUserCheckbox'", CheckBox.class);
      target.mBeforPayCheckbox = finder.findRequiredViewAsType(source, R.id.cb_beforepay, "field 'mBeforPayCheckbox'", CheckBox.class);
      target.mAfterCheckbox = finder.findRequiredViewAsType(source, R.id.cb_afterpay, "field 'mAfterCheckbox'", CheckBox.class);
      target.mNextCouponEt = finder.findRequiredViewAsType(source, R.id.et_next_time, "field 'mNextCouponEt'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_addmoney, "method 'onClick'");
      addMoneyView = view;
      // Both buttons share target.onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_save_rules, "method 'onClick'");
      saveRulesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so a second call fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mMoneyTv = null;
      target.mMinEt = null;
      target.mMaxEt = null;
      target.mTimeEt = null;
      target.mLimitEt = null;
      target.mNewUserCheckbox = null;
      target.mBeforPayCheckbox = null;
      target.mAfterCheckbox = null;
      target.mNextCouponEt = null;

      // Removing the listeners drops the anonymous classes' hold on the activity before the stored
      // views are released.
      addMoneyView.setOnClickListener(null);
      addMoneyView = null;
      saveRulesView.setOnClickListener(null);
      saveRulesView = null;

      this.target = null;
    }
  }
}
