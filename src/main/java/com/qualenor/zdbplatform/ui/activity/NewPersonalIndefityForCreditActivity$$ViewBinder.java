/*
 * Binds thirteen view fields of the activity to views from its layout and later clears them. bind
 * returns an InnerUnbinder whose constructor looks up every view by resource id right away and
 * stores it, cast, in the matching field. unbind sets all those fields to null and drops the
 * activity reference, so it can run only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class NewPersonalIndefityForCreditActivity$$ViewBinder<T extends NewPersonalIndefityForCreditActivity> implements ViewBinder<T> {
  /**
   * The Finder decides how views are found inside source, and all lookups happen during this call.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity between binding and unbinding; a null target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends NewPersonalIndefityForCreditActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the id to exist in source with the given class, and the quoted field
      // description goes into the error if it does not, so a layout missing any of these ids fails
      // at bind time rather than later.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
      target.mPersonRB = finder.findRequiredViewAsType(source, R.id.rb_personal, "field 'mPersonRB'", RadioButton.class);
      target.mCooperativeRB = finder.findRequiredViewAsType(source, R.id.rb_cooperative, "field 'mCooperativeRB'", RadioButton.class);
      target.mCompanyRB = finder.findRequiredViewAsType(source, R.id.rb_company, "field 'mCompanyRB'", RadioButton.class);
      target.mTextView = finder.findRequiredViewAsType(source, R.id.tv11, "field 'mTextView'", TextView.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll4, "field 'mLinearLayout'", LinearLayout.class);
      target.mIdFrontIv = finder.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'mIdFrontIv'", ImageView.class);
      target.mIdBackIv = finder.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'mIdBackIv'", ImageView.class);
      target.mCompanyIv = finder.findRequiredViewAsType(source, R.id.iv_company, "field 'mCompanyIv'", ImageView.class);
      target.mCompanyTv = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'mCompanyTv'", TextView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
      target.mCompanyNameEt = finder.findRequiredViewAsType(source, R.id.et_companyname, "field 'mCompanyNameEt'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call hits this check and throws instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRadioGroup = null;
      target.mPersonRB = null;
      target.mCooperativeRB = null;
      target.mCompanyRB = null;
      target.mTextView = null;
      target.mLinearLayout = null;
      target.mIdFrontIv = null;
      target.mIdBackIv = null;
      target.mCompanyIv = null;
      target.mCompanyTv = null;
      target.mButton = null;
      target.mCompanyNameEt = null;

      // Releasing the reference lets the activity be collected even if this unbinder outlives it.
      this.target = null;
    }
  }
}
