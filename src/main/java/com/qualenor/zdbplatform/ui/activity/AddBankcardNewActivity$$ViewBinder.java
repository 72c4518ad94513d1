/*
 * Generated-style ButterKnife binder that fills the view fields of AddBankcardNewActivity from a
 * layout source and clears them again. bind() hands the work to InnerUnbinder, whose constructor
 * looks up each field's view by resource id and casts it to the field's type, and whose unbind()
 * nulls the same fields. The Unbinder it returns must be kept by the caller so unbind() can be
 * called once the views are no longer needed.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class AddBankcardNewActivity$$ViewBinder<T extends AddBankcardNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so the target's view fields are set
    // by the time this returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddBankcardNewActivity> implements Unbinder {
    protected T target;

    /**
     * Each findRequiredViewAsType call fails if the id is missing or the view has another type,
     * and the quoted field description is passed for that failure message; fields are filled in
     * declaration order.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titleaddbanknew, "field 'mTitleBar'", TitleBar.class);
      target.mBankNo = finder.findRequiredViewAsType(source, R.id.et_bankno, "field 'mBankNo'", EditText.class);
      target.sp_bankname = finder.findRequiredViewAsType(source, R.id.sp_bankname, "field 'sp_bankname'", Spinner.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
      target.mIdNoEt = finder.findRequiredViewAsType(source, R.id.et_inno, "field 'mIdNoEt'", EditText.class);
      target.mVerfyCodeEt = finder.findRequiredViewAsType(source, R.id.et_verfycode, "field 'mVerfyCodeEt'", EditText.class);
      target.mGetCodeTv = finder.findRequiredViewAsType(source, R.id.tv_getCode, "field 'mGetCodeTv'", TextView.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_verfy, "field 'mLinearLayout'", LinearLayout.class);
      target.mNextBtn = finder.findRequiredViewAsType(source, R.id.btn_next_paynew, "field 'mNextBtn'", Button.class);
      target.mCheckBox = finder.findRequiredViewAsType(source, R.id.cb_agrent, "field 'mCheckBox'", CheckBox.class);
      target.mErrorTv = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTv'", TextView.class);
      target.mNoticeTv = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'mNoticeTv'", TextView.class);
      target.mOpenBtn = finder.findRequiredViewAsType(source, R.id.btn_open_paynew, "field 'mOpenBtn'", Button.class);
      target.tv_agreement = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    }

    /**
     * Releases the view references so the activity does not keep views alive after its layout is
     * gone.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() call throws, because the first one nulls the stored target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mBankNo = null;
      target.sp_bankname = null;
      target.mNameEt = null;
      target.mPhoneEt = null;
      target.mIdNoEt = null;
      target.mVerfyCodeEt = null;
      target.mGetCodeTv = null;
      target.mLinearLayout = null;
      target.mNextBtn = null;
      target.mCheckBox = null;
      target.mErrorTv = null;
      target.mNoticeTv = null;
      target.mOpenBtn = null;
      target.tv_agreement = null;

      // Clearing the target last marks this binder as used.
      this.target = null;
    }
  }
}
