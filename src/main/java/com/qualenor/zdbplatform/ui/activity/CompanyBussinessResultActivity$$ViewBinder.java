/*
 * Copies the views of a company licence result screen into the activity's fields by resource id,
 * and later clears those fields again. bind hands off to InnerUnbinder, whose constructor looks up
 * all eight views with Butter Knife's findRequiredViewAsType, which fails on a missing or wrongly
 * typed view. unbind nulls the same eight fields and then refuses a second call.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class CompanyBussinessResultActivity$$ViewBinder<T extends CompanyBussinessResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The Unbinder returned here is the only way to clear these fields later, so the caller must
    // keep it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CompanyBussinessResultActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is only the label Butter Knife uses in its error when the view is
      // absent or has another type.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_companybussiness, "field 'mTitleBar'", TitleBar.class);
      target.mMyImageView = finder.findRequiredViewAsType(source, R.id.iv_bussinessresult, "field 'mMyImageView'", MyImageView.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_bussinessname, "field 'mNameEt'", EditText.class);
      target.mTypeEt = finder.findRequiredViewAsType(source, R.id.et_bussinesstype, "field 'mTypeEt'", EditText.class);
      target.mAdressEt = finder.findRequiredViewAsType(source, R.id.et_bussinessaddress, "field 'mAdressEt'", EditText.class);
      target.mPersonEt = finder.findRequiredViewAsType(source, R.id.et_bussinessperson, "field 'mPersonEt'", EditText.class);
      target.mTimeEt = finder.findRequiredViewAsType(source, R.id.et_bussinesstime, "field 'mTimeEt'", EditText.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit_bussinessresult, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared, so a repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mMyImageView = null;
      target.mNameEt = null;
      target.mTypeEt = null;
      target.mAdressEt = null;
      target.mPersonEt = null;
      target.mTimeEt = null;
      target.mButton = null;

      // Releases the activity and marks this binder as spent for the check above.
      this.target = null;
    }
  }
}
