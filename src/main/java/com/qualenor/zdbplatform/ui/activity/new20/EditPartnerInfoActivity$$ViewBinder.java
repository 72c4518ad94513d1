/*
 * Wires the nine view fields of EditPartnerInfoActivity to views found in a source object, and
 * releases them again. bind hands the work to InnerUnbinder, whose constructor looks up each view
 * by its resource id through the Finder and assigns it to the matching activity field. Calling
 * unbind on the returned Unbinder sets those fields back to null, and a second call fails.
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

public class EditPartnerInfoActivity$$ViewBinder<T extends EditPartnerInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditPartnerInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is a required one, so it fails if the layout lacks the id or if the view is not
     * of the expected class. The quoted field name is passed to the Finder along with each lookup.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.bartitle, "field 'mTitleBar'", TitleBar.class);
      target.mIconIv = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIconIv'", ImageView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
      target.mLimitTv = finder.findRequiredViewAsType(source, R.id.tv_limit, "field 'mLimitTv'", TextView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
      target.mUserNameEt = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'mUserNameEt'", EditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
      target.mNoteEt = finder.findRequiredViewAsType(source, R.id.et_note, "field 'mNoteEt'", LimitCountEditTextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so calling it twice throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mIconIv = null;
      target.mAddressTv = null;
      target.mNameEt = null;
      target.mLimitTv = null;
      target.mButton = null;
      target.mUserNameEt = null;
      target.mPhoneEt = null;
      target.mNoteEt = null;

      this.target = null;
    }
  }
}
