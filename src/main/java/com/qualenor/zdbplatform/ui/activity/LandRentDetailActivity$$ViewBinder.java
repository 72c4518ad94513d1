/*
 * Binds the detail screen's eleven views into the target activity's fields and clears them again.
 * bind creates an InnerUnbinder whose constructor looks up each view by id in the source. It casts
 * each view to the field's type and stores it in the matching field. The returned unbinder keeps
 * the target until unbind nulls every field, and a second unbind call is rejected.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LandRentDetailActivity$$ViewBinder<T extends LandRentDetailActivity> implements ViewBinder<T> {
  /**
   * Binding happens entirely in the InnerUnbinder constructor, so the returned object is both the
   * result of binding and the handle used to undo it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LandRentDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is a required one, so a missing view or one of the wrong class makes Butter
     * Knife fail here. The quoted field name in each call is used in that failure's message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_landrentdetail, "field 'mTitleBar'", TitleBar.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name_detail, "field 'mNameEt'", EditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone_detail, "field 'mPhoneEt'", EditText.class);
      target.mBankNameEt = finder.findRequiredViewAsType(source, R.id.et_bankname_detail, "field 'mBankNameEt'", EditText.class);
      target.mBankNoEt = finder.findRequiredViewAsType(source, R.id.et_bankno_detail, "field 'mBankNoEt'", EditText.class);
      target.mLandAdressEt = finder.findRequiredViewAsType(source, R.id.et_landaddress_detail, "field 'mLandAdressEt'", EditText.class);
      target.mLandAreaEt = finder.findRequiredViewAsType(source, R.id.et_landnum_detail, "field 'mLandAreaEt'", EditText.class);
      target.mLandPriceEt = finder.findRequiredViewAsType(source, R.id.et_landprice_detail, "field 'mLandPriceEt'", TextView.class);
      target.mPayTypeTv = finder.findRequiredViewAsType(source, R.id.tv_landpaytype_detail, "field 'mPayTypeTv'", TextView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_save_landinfo, "field 'mButton'", Button.class);
      target.mEditPriceLL = finder.findRequiredViewAsType(source, R.id.ll_editprice, "field 'mEditPriceLL'", LinearLayout.class);
    }

    /**
     * The target reference doubles as the bound flag. It is nulled last, so a second call finds
     * null and throws instead of clearing fields twice.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mNameEt = null;
      target.mPhoneEt = null;
      target.mBankNameEt = null;
      target.mBankNoEt = null;
      target.mLandAdressEt = null;
      target.mLandAreaEt = null;
      target.mLandPriceEt = null;
      target.mPayTypeTv = null;
      target.mButton = null;
      target.mEditPriceLL = null;

      this.target = null;
    }
  }
}
