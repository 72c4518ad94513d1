/*
 * Butter Knife binder for LoanRequestActivity: bind creates an InnerUnbinder whose constructor
 * finds the submit label, banner image and title bar in source and writes them into the activity's
 * fields, and unbind later nulls those fields.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LoanRequestActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.LoanRequestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.LoanRequestActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is not in the layout or the view has another type,
      // so a layout change fails here at bind time.
      target.mLoanTV = finder.findRequiredViewAsType(source, R.id.tv_submit_loan, "field 'mLoanTV'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_iv, "field 'mImageView'", MyImageView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar2, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind clears target, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoanTV = null;
      target.mImageView = null;
      target.mTitleBar = null;

      this.target = null;
    }
  }
}
