/*
 * Binds the eleven views of a WithdrawalAuthenticationActivity to its fields and clears them
 * again. bind returns an InnerUnbinder whose constructor fetches each view from source by id with
 * findRequiredViewAsType. The quoted field name appears in the error when a view is absent or of
 * another type, so the string should follow a renamed field. unbind sets the same eleven fields
 * back to null. The stored target acts as the guard that allows clearing only once.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class WithdrawalAuthenticationActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.WithdrawalAuthenticationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.WithdrawalAuthenticationActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each id here must match the @BindView id on the activity field; this screen's title bar
      // uses titlebar, not bartitle.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mFrontIv = finder.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'mFrontIv'", ImageView.class);
      target.mBackIv = finder.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'mBackIv'", ImageView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
      target.mNameLL = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'mNameLL'", LinearLayout.class);
      target.mNoLL = finder.findRequiredViewAsType(source, R.id.ll_no, "field 'mNoLL'", LinearLayout.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
      target.mNoEt = finder.findRequiredViewAsType(source, R.id.et_no, "field 'mNoEt'", EditText.class);
      target.mFrontExampleIv = finder.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontExampleIv'", ImageView.class);
      target.mBackExampleIv = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackExampleIv'", ImageView.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of nulling fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fields cleared here are the same eleven set in the constructor, so the activity keeps
      // no view references after unbind.
      target.mTitleBar = null;
      target.mFrontIv = null;
      target.mBackIv = null;
      target.mButton = null;
      target.mNameLL = null;
      target.mNoLL = null;
      target.mNameEt = null;
      target.mNoEt = null;
      target.mFrontExampleIv = null;
      target.mBackExampleIv = null;
      target.mInfoTv = null;

      this.target = null;
    }
  }
}
