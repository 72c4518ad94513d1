/*
 * Finds the five views that CreditActivity uses by resource id and assigns them to its fields,
 * then nulls them on unbind. bind returns an InnerUnbinder that performs every lookup in its
 * constructor and keeps the activity until unbind. A second unbind throws because the stored
 * target is already gone.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.RoundIndicatorView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class CreditActivity$$ViewBinder<T extends CreditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CreditActivity> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails with the quoted field name if an id is absent or the view has
     * another class, so the layout must contain all five.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRoundIndicatorView = finder.findRequiredViewAsType(source, R.id.my_view, "field 'mRoundIndicatorView'", RoundIndicatorView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_credit, "field 'mTitleBar'", TitleBar.class);
      target.mMachistIv = finder.findRequiredViewAsType(source, R.id.iv_machist1, "field 'mMachistIv'", ImageView.class);
      target.mLandLordIv = finder.findRequiredViewAsType(source, R.id.iv_landlord1, "field 'mLandLordIv'", ImageView.class);
      target.mQiLuBankLoanIv = finder.findRequiredViewAsType(source, R.id.qilubankloan, "field 'mQiLuBankLoanIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against clearing twice; after the first unbind, target is null and this throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRoundIndicatorView = null;
      target.mTitleBar = null;
      target.mMachistIv = null;
      target.mLandLordIv = null;
      target.mQiLuBankLoanIv = null;

      // Cleared after the fields so the activity is no longer held once unbinding finishes.
      this.target = null;
    }
  }
}
