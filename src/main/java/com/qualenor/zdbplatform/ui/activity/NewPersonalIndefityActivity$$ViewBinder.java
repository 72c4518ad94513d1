/*
 * Copies the activity's fourteen layout views into its fields when bound, and clears them again on
 * unbind. bind hands the finder, target and source to InnerUnbinder, whose constructor looks up
 * each view by id and casts it to the field's type. The returned Unbinder keeps the target until
 * unbind nulls every field and then its own reference, so each binding can be released once.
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

public class NewPersonalIndefityActivity$$ViewBinder<T extends NewPersonalIndefityActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // A new InnerUnbinder is made for each bind, so every binding has its own unbind state.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewPersonalIndefityActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The target is kept so unbind can reach the same activity later. Lookups run in the order
      // written, and the first missing or mistyped view stops the rest, because
      // findRequiredViewAsType fails instead of returning null.
      this.target = target;

      // The quoted description names the field in the error raised when R.id.titlebar is absent or
      // has another type.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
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
      // A null target means unbind already ran, so a second call throws instead of passing without
      // effect.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.tv = null;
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

      // Dropping the target releases the activity and makes the check above fire on any later
      // call.
      this.target = null;
    }
  }
}
