/*
 * Fills thirteen view fields of PayMoneyNewActivity from layout ids through Butter Knife, and
 * clears them again later. bind hands the target, finder and source to InnerUnbinder. Its
 * constructor performs every lookup at once and keeps the target, so unbind can null exactly the
 * same fields. The field names and ids here must match the @BindView declarations in the activity.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class PayMoneyNewActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.PayMoneyNewActivity> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle the caller has for clearing these fields later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.PayMoneyNewActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required. Butter Knife's findRequiredViewAsType throws if the id is absent
     * from source or the view is not of the given class. The quoted field name appears in that
     * error message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlepaynew, "field 'mTitleBar'", TitleBar.class);
      target.mAddBankRl = finder.findRequiredViewAsType(source, R.id.rl1, "field 'mAddBankRl'", RelativeLayout.class);
      target.mBankListTv = finder.findRequiredViewAsType(source, R.id.tv_banklist, "field 'mBankListTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money_paynew, "field 'mMoneyTv'", TextView.class);
      target.mVerfiyLL = finder.findRequiredViewAsType(source, R.id.ll1, "field 'mVerfiyLL'", LinearLayout.class);
      target.mBankRl = finder.findRequiredViewAsType(source, R.id.rl2, "field 'mBankRl'", RelativeLayout.class);
      target.mBankNameTv = finder.findRequiredViewAsType(source, R.id.tv_bankname, "field 'mBankNameTv'", TextView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.tv1, "field 'mTitleTv'", TextView.class);
      target.mVerfyCodeEt = finder.findRequiredViewAsType(source, R.id.et_verfycode, "field 'mVerfyCodeEt'", EditText.class);
      target.mBankIcon = finder.findRequiredViewAsType(source, R.id.iv_bakicon, "field 'mBankIcon'", ImageView.class);
      target.mGetCodeTv = finder.findRequiredViewAsType(source, R.id.tv_getCode, "field 'mGetCodeTv'", TextView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_pay_paynew, "field 'mButton'", Button.class);
      target.mRestCodeTv = finder.findRequiredViewAsType(source, R.id.tv_resetcode, "field 'mRestCodeTv'", TextView.class);
    }

    /**
     * Nulls each of the thirteen bound fields so the activity stops holding its views, then drops
     * the target itself.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mAddBankRl = null;
      target.mBankListTv = null;
      target.mMoneyTv = null;
      target.mVerfiyLL = null;
      target.mBankRl = null;
      target.mBankNameTv = null;
      target.mTitleTv = null;
      target.mVerfyCodeEt = null;
      target.mBankIcon = null;
      target.mGetCodeTv = null;
      target.mButton = null;
      target.mRestCodeTv = null;

      // Clearing the target last is what makes any later unbind call fail the check above.
      this.target = null;
    }
  }
}
