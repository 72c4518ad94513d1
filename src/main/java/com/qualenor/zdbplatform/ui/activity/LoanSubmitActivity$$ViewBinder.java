/*
 * Connects a LoanSubmitActivity to its layout views and later releases them. bind hands the
 * finder, target and source to a new InnerUnbinder. Its constructor looks up each view id in
 * source and writes the view into the matching field of the activity. Its unbind later sets every
 * one of those fields back to null and drops its own target reference. The fields written here
 * must stay in step with the @BindView fields declared in the activity, because this code assigns
 * them directly.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LoanSubmitActivity$$ViewBinder<T extends LoanSubmitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can clear these fields later, so the caller
    // keeps it until the views should be released.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoanSubmitActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. Null afterwards, which marks the bindings as
     * already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source
      // or the view is not of the given class. A layout missing any of these ids therefore fails
      // at bind time instead of leaving a null field.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_loan, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_machineinfo, "field 'mRecyclerView'", RecyclerView.class);
      target.mSaveMachineTv = finder.findRequiredViewAsType(source, R.id.tv_saveinfo, "field 'mSaveMachineTv'", TextView.class);
      target.mEditCardView = finder.findRequiredViewAsType(source, R.id.cardview1, "field 'mEditCardView'", CardView.class);
      target.mMachineInfoCardView = finder.findRequiredViewAsType(source, R.id.cardview_machineinfo, "field 'mMachineInfoCardView'", CardView.class);
      target.mSelectTypeTv = finder.findRequiredViewAsType(source, R.id.tv_selecttype, "field 'mSelectTypeTv'", TextView.class);
      target.mSelectBrandTv = finder.findRequiredViewAsType(source, R.id.tv_selectbrand, "field 'mSelectBrandTv'", TextView.class);
      target.mAddMachineTv = finder.findRequiredViewAsType(source, R.id.tv_addmachine, "field 'mAddMachineTv'", TextView.class);
      target.mSelectModelTv = finder.findRequiredViewAsType(source, R.id.tv_selectmodel, "field 'mSelectModelTv'", TextView.class);
      target.mNumEt = finder.findRequiredViewAsType(source, R.id.et_machine_num, "field 'mNumEt'", EditText.class);
      target.mPriceEt = finder.findRequiredViewAsType(source, R.id.et_price, "field 'mPriceEt'", EditText.class);
      target.mLoanEt = finder.findRequiredViewAsType(source, R.id.et_loan, "field 'mLoanEt'", EditText.class);
      target.mSubmitTv = finder.findRequiredViewAsType(source, R.id.tv_submitloan, "field 'mSubmitTv'", TextView.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
      target.mAdressEt = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mAdressEt'", EditText.class);
      target.mShowTv = finder.findRequiredViewAsType(source, R.id.tv_show, "field 'mShowTv'", TextView.class);
      target.mRelativeLayout = finder.findRequiredViewAsType(source, R.id.rl1, "field 'mRelativeLayout'", RelativeLayout.class);
      target.mTextView = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here rather than passing silently, because the first call left
      // target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mSaveMachineTv = null;
      target.mEditCardView = null;
      target.mMachineInfoCardView = null;
      target.mSelectTypeTv = null;
      target.mSelectBrandTv = null;
      target.mAddMachineTv = null;
      target.mSelectModelTv = null;
      target.mNumEt = null;
      target.mPriceEt = null;
      target.mLoanEt = null;
      target.mSubmitTv = null;
      target.mNameEt = null;
      target.mPhoneEt = null;
      target.mAdressEt = null;
      target.mShowTv = null;
      target.mRelativeLayout = null;
      target.mTextView = null;

      // Cleared last so the null check above can detect a repeat call, and so this object no
      // longer refers to the activity.
      this.target = null;
    }
  }
}
