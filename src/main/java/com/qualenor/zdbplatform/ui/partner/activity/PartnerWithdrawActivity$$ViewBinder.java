/*
 * Binds the six annotated view fields of PartnerWithdrawActivity to views looked up by resource
 * id, and clears them again later. bind hands the work to InnerUnbinder. Its constructor performs
 * every lookup and keeps the target, so unbind can null the same fields afterwards. Each binding
 * can be unbound once; a second call finds target already null and throws.
 */
package com.qualenor.zdbplatform.ui.partner.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class PartnerWithdrawActivity$$ViewBinder<T extends PartnerWithdrawActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups run inside this constructor, so a required view that is absent from source makes
    // bind itself fail.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PartnerWithdrawActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text only names the field in the error ButterKnife raises when the id is
      // missing or the view has another type.
      target.mLabelsView = finder.findRequiredViewAsType(source, R.id.labelview_withdraw, "field 'mLabelsView'", LabelsView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money_num, "field 'mMoneyTv'", TextView.class);
      target.mLimitMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_limit_money, "field 'mLimitMoneyTv'", TextView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mRecordTv = finder.findRequiredViewAsType(source, R.id.tv_record, "field 'mRecordTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLabelsView = null;
      target.mMoneyTv = null;
      target.mLimitMoneyTv = null;
      target.mButton = null;
      target.mTitleBar = null;
      target.mRecordTv = null;

      this.target = null;
    }
  }
}
