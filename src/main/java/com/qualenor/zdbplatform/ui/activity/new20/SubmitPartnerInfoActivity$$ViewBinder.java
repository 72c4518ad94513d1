/*
 * Binds nine views of SubmitPartnerInfoActivity by looking each one up by id in the given source
 * and storing it in the matching field of the target. Binding happens in the InnerUnbinder
 * constructor. The returned Unbinder later clears those same fields.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.LimitCountEditTextView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class SubmitPartnerInfoActivity$$ViewBinder<T extends SubmitPartnerInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target, so calling bind again gives a second, independent set of
    // bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubmitPartnerInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is a required lookup: Butterknife throws if the id is missing or the view has
      // the wrong type. The quoted field name is the label used in that error message.
      target.mIconIv = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIconIv'", ImageView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
      target.mLimitTv = finder.findRequiredViewAsType(source, R.id.tv_limit, "field 'mLimitTv'", TextView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
      target.mUserNameEt = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'mUserNameEt'", EditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
      target.mNoteEt = finder.findRequiredViewAsType(source, R.id.et_note, "field 'mNoteEt'", LimitCountEditTextView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.bartitle, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIconIv = null;
      target.mAddressTv = null;
      target.mNameEt = null;
      target.mLimitTv = null;
      target.mButton = null;
      target.mUserNameEt = null;
      target.mPhoneEt = null;
      target.mNoteEt = null;
      target.mTitleBar = null;

      // Dropping the reference lets the activity be collected and marks this unbinder as used.
      this.target = null;
    }
  }
}
