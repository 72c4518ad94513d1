package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_login, "field 'mTitleBar'", TitleBar.class);
      target.mLogoIv = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIv'", ImageView.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
      target.mCodeEt = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mCodeEt'", EditText.class);
      target.mGetCodeTv = finder.findRequiredViewAsType(source, R.id.tv_getcode, "field 'mGetCodeTv'", TextView.class);
      target.mAgreementCb = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mAgreementCb'", CheckBox.class);
      target.mAgreementTv = finder.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mAgreementTv'", TextView.class);
      target.mPrivacyTv = finder.findRequiredViewAsType(source, R.id.tv_privacy, "field 'mPrivacyTv'", TextView.class);
      target.mLoginBtn = finder.findRequiredViewAsType(source, R.id.btn_login, "field 'mLoginBtn'", Button.class);
      target.mWxLoginLL = finder.findRequiredViewAsType(source, R.id.ll_wxlogin, "field 'mWxLoginLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mLogoIv = null;
      target.mPhoneEt = null;
      target.mCodeEt = null;
      target.mGetCodeTv = null;
      target.mAgreementCb = null;
      target.mAgreementTv = null;
      target.mPrivacyTv = null;
      target.mLoginBtn = null;
      target.mWxLoginLL = null;

      this.target = null;
    }
  }
}
