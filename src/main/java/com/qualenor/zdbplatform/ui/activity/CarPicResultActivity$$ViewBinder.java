/*
 * Copies the views of a car result screen into the activity's fields by resource id, and later
 * clears those fields again. bind hands off to InnerUnbinder, whose constructor does every lookup
 * at once. Butter Knife's findRequiredViewAsType fails if a required view is missing or has
 * another type. The Unbinder that bind returns must be kept so unbind can null the same eleven
 * fields once the views are no longer needed.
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

public class CarPicResultActivity$$ViewBinder<T extends CarPicResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The caller must keep this Unbinder, because it is the only handle that can clear the fields
    // this constructor sets.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarPicResultActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name only labels the error that Butter Knife raises when this id is
      // absent from source or is not a TitleBar.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_carresault, "field 'mTitleBar'", TitleBar.class);
      target.mMyImageView = finder.findRequiredViewAsType(source, R.id.iv_carresault, "field 'mMyImageView'", MyImageView.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_carname, "field 'mNameEt'", EditText.class);
      target.mNoEt = finder.findRequiredViewAsType(source, R.id.et_carno, "field 'mNoEt'", EditText.class);
      target.mRigisterDateEt = finder.findRequiredViewAsType(source, R.id.et_registerdate, "field 'mRigisterDateEt'", EditText.class);
      target.mCarTypeEt = finder.findRequiredViewAsType(source, R.id.et_cartype, "field 'mCarTypeEt'", EditText.class);
      target.mCarModelEt = finder.findRequiredViewAsType(source, R.id.et_carmodel, "field 'mCarModelEt'", EditText.class);
      target.mIssueDateEt = finder.findRequiredViewAsType(source, R.id.et_carissuedate, "field 'mIssueDateEt'", EditText.class);
      target.mVinEt = finder.findRequiredViewAsType(source, R.id.et_carvin, "field 'mVinEt'", EditText.class);
      target.mAdressEt = finder.findRequiredViewAsType(source, R.id.et_caraddress, "field 'mAdressEt'", EditText.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit_carresult, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mMyImageView = null;
      target.mNameEt = null;
      target.mNoEt = null;
      target.mRigisterDateEt = null;
      target.mCarTypeEt = null;
      target.mCarModelEt = null;
      target.mIssueDateEt = null;
      target.mVinEt = null;
      target.mAdressEt = null;
      target.mButton = null;

      // Dropping the reference lets the activity be collected and marks this binder as spent for
      // the check above.
      this.target = null;
    }
  }
}
