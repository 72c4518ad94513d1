/*
 * Butter Knife binder for LandLordLoanActivity: bind() hands the work to InnerUnbinder, whose
 * constructor looks up twelve views in source and writes each into the matching field of the
 * activity. unbind() later sets the same twelve fields back to null and drops its own reference to
 * the activity. Binding happens entirely inside the constructor, so once bind() returns every
 * listed field is set. The unbinder works once: a second unbind() call throws.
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
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LandLordLoanActivity$$ViewBinder<T extends LandLordLoanActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder is the only handle for clearing these fields, so the caller must keep
    // it until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LandLordLoanActivity>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup uses a required, typed find: a missing id or a view of another class fails at
      // bind time. The quoted string names the field in that error message.
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_lanlordloan, "field 'mImageView'", MyImageView.class);
      target.mFileInfoll = finder.findRequiredViewAsType(source, R.id.ll_fileinfo, "field 'mFileInfoll'", LinearLayout.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll1, "field 'mLinearLayout'", LinearLayout.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
      target.mAddressEt = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEt'", EditText.class);
      target.mTypeEt = finder.findRequiredViewAsType(source, R.id.et_usetype, "field 'mTypeEt'", EditText.class);
      target.mQuatoEt = finder.findRequiredViewAsType(source, R.id.et_quota, "field 'mQuatoEt'", EditText.class);
      target.mSubmitTv = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mSubmitTv'", TextView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_landlordloan, "field 'mTitleBar'", TitleBar.class);
      target.mAgreementTv = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mAgreementTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind(), so this check makes a repeated unbind() fail
      // loudly instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImageView = null;
      target.mFileInfoll = null;
      target.mLinearLayout = null;
      target.mButton = null;
      target.mNameEt = null;
      target.mPhoneEt = null;
      target.mAddressEt = null;
      target.mTypeEt = null;
      target.mQuatoEt = null;
      target.mSubmitTv = null;
      target.mTitleBar = null;
      target.mAgreementTv = null;

      // Releasing the activity reference here means the unbinder no longer holds the activity once
      // it is done.
      this.target = null;
    }
  }
}
