/*
 * Looks up each view that ConfirmShareActivity displays by its resource id and stores it in the
 * matching field of that activity, then clears those fields again. bind does no lookups itself. It
 * hands everything to an InnerUnbinder, whose constructor fills all eighteen fields in one pass.
 * The returned Unbinder keeps the activity until unbind nulls each field and then its own
 * reference, so unbind can succeed only once per bind.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * The type bound T is ConfirmShareActivity or a subclass, so the constructor can write the
 * package-visible view fields directly.
 */
public class ConfirmShareActivity$$ViewBinder<T extends ConfirmShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call builds a fresh InnerUnbinder, so every bind gets its own unbind handle and its own
    // lookups.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity between bind and unbind; target being null marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends ConfirmShareActivity> implements Unbinder {
    protected T target;

    /**
     * The target is stored before any lookup, so the handle refers to the activity even while the
     * fields are being filled.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType searches source for the id and casts the view to the given class;
      // the quoted field name is used only in its error message when the view is missing or of
      // another type.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.ivCombo = finder.findRequiredViewAsType(source, R.id.iv_combo, "field 'ivCombo'", ImageView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.etWorkTime = finder.findRequiredViewAsType(source, R.id.et_work_time, "field 'etWorkTime'", EditText.class);
      target.rlvLand = finder.findRequiredViewAsType(source, R.id.rlv_land, "field 'rlvLand'", RelativeLayout.class);
      target.etLocation = finder.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
      target.et_mu = finder.findRequiredViewAsType(source, R.id.et_mu, "field 'et_mu'", EditText.class);
      target.etMoneyPre = finder.findRequiredViewAsType(source, R.id.et_money_pre, "field 'etMoneyPre'", EditText.class);
      target.etMoneyFenqi = finder.findRequiredViewAsType(source, R.id.et_money_fenqi, "field 'etMoneyFenqi'", EditText.class);
      target.etMoneySum = finder.findRequiredViewAsType(source, R.id.et_money_sum, "field 'etMoneySum'", EditText.class);
      target.etLandlordName = finder.findRequiredViewAsType(source, R.id.et_landlord_name, "field 'etLandlordName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvOrder = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
      target.tv_coupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
      target.tv_see = finder.findRequiredViewAsType(source, R.id.tv_see, "field 'tv_see'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.ivCombo = null;
      target.tvTitle = null;
      target.tvInfo = null;
      target.tvPrice = null;
      target.etWorkTime = null;
      target.rlvLand = null;
      target.etLocation = null;
      target.et_mu = null;
      target.etMoneyPre = null;
      target.etMoneyFenqi = null;
      target.etMoneySum = null;
      target.etLandlordName = null;
      target.etPhone = null;
      target.tvMoney = null;
      target.tvOrder = null;
      target.tv_coupon = null;
      target.tv_see = null;

      // Dropping the reference last releases the activity and arms the check above for any later
      // call.
      this.target = null;
    }
  }
}
