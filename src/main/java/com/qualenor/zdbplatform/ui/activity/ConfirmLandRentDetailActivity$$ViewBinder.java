/*
 * Binds the activity's annotated view fields to views looked up by id, and clears them again
 * later. bind passes the finder, target and source to InnerUnbinder. Its constructor looks up each
 * of the eleven views and stores it on the target, and unbind sets those same fields back to null.
 * The ids and classes match the @BindView annotations on the activity's fields.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ConfirmLandRentDetailActivity$$ViewBinder<T extends ConfirmLandRentDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder keeps a reference to the target, so its unbind call releases every
    // field assigned in the constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmLandRentDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws an exception that names the quoted field when the id is
      // absent or the view is not of the given class. A layout that drops one of these ids
      // therefore fails at bind time.
      target.mTitleBarl = finder.findRequiredViewAsType(source, R.id.titlebar_landrentconfirm, "field 'mTitleBarl'", TitleBar.class);
      target.mAreaEt = finder.findRequiredViewAsType(source, R.id.et_landarea_confrim, "field 'mAreaEt'", EditText.class);
      target.mPriceEt = finder.findRequiredViewAsType(source, R.id.et_price_confrim, "field 'mPriceEt'", EditText.class);
      target.mPayTypeTv = finder.findRequiredViewAsType(source, R.id.tv_paytype_confrim, "field 'mPayTypeTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.et_money_confirm, "field 'mMoneyTv'", EditText.class);
      target.mNoteEt = finder.findRequiredViewAsType(source, R.id.et_note_confirm, "field 'mNoteEt'", EditText.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name_confirm, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.tv_phone_confirm, "field 'mPhoneTv'", TextView.class);
      target.mBankNameTv = finder.findRequiredViewAsType(source, R.id.tv_bankname_confirm, "field 'mBankNameTv'", TextView.class);
      target.mBankNoTv = finder.findRequiredViewAsType(source, R.id.tv_bankno_confirm, "field 'mBankNoTv'", TextView.class);
      target.mDeleteTv = finder.findRequiredViewAsType(source, R.id.tv_delete_landrentitem, "field 'mDeleteTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBarl = null;
      target.mAreaEt = null;
      target.mPriceEt = null;
      target.mPayTypeTv = null;
      target.mMoneyTv = null;
      target.mNoteEt = null;
      target.mNameTv = null;
      target.mPhoneTv = null;
      target.mBankNameTv = null;
      target.mBankNoTv = null;
      target.mDeleteTv = null;

      // Dropping the reference stops the unbinder from holding the activity and marks the unbinder
      // as spent.
      this.target = null;
    }
  }
}
