/*
 * Binds eleven views from HukouResultActivity's layout into the activity's fields and later clears
 * them. bind hands the work to InnerUnbinder, whose constructor looks up each view by id in the
 * given source and assigns it to the target. unbind sets every one of those fields back to null.
 * Each Unbinder works once: after unbind it drops the target, and a second call throws
 * IllegalStateException.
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

public class HukouResultActivity$$ViewBinder<T extends HukouResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run right away in the constructor, so a missing required view fails at bind time
    // rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HukouResultActivity> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
     * the quoted string names the field in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_hukouresult, "field 'mTitleBar'", TitleBar.class);
      target.mIndexIv = finder.findRequiredViewAsType(source, R.id.iv_index_hukouresult, "field 'mIndexIv'", MyImageView.class);
      target.mAllPageIv = finder.findRequiredViewAsType(source, R.id.iv_allpage_hukouresult, "field 'mAllPageIv'", MyImageView.class);
      target.mPersonIv = finder.findRequiredViewAsType(source, R.id.iv_person_hukouresult, "field 'mPersonIv'", MyImageView.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_bookname, "field 'mNameEt'", EditText.class);
      target.mSexEt = finder.findRequiredViewAsType(source, R.id.et_booksex, "field 'mSexEt'", EditText.class);
      target.mFolkEt = finder.findRequiredViewAsType(source, R.id.et_bookfolk, "field 'mFolkEt'", EditText.class);
      target.mBirthEt = finder.findRequiredViewAsType(source, R.id.et_bookbirth, "field 'mBirthEt'", EditText.class);
      target.mAdressEt = finder.findRequiredViewAsType(source, R.id.et_bookaddress, "field 'mAdressEt'", EditText.class);
      target.mNoEt = finder.findRequiredViewAsType(source, R.id.et_bookno, "field 'mNoEt'", EditText.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit_bookresult, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binder that was already cleared, so a second unbind is rejected
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mIndexIv = null;
      target.mAllPageIv = null;
      target.mPersonIv = null;
      target.mNameEt = null;
      target.mSexEt = null;
      target.mFolkEt = null;
      target.mBirthEt = null;
      target.mAdressEt = null;
      target.mNoEt = null;
      target.mButton = null;

      // Dropping the reference lets the activity be collected even while this Unbinder is still
      // held somewhere.
      this.target = null;
    }
  }
}
