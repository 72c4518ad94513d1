/*
 * Binds the seven views of CreditInfoActivity's layout to its fields, and later clears them. bind
 * creates an InnerUnbinder, whose constructor looks up each id in source through the Finder and
 * stores the cast view on the target. unbind nulls the same fields and then drops the target, so
 * it can run only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class CreditInfoActivity$$ViewBinder<T extends CreditInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between binding and unbinding. A null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends CreditInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and
      // the quoted field name identifies the binding in that error.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_creditinfo, "field 'mTitleBar'", TitleBar.class);
      target.mLandTv = finder.findRequiredViewAsType(source, R.id.tv_land, "field 'mLandTv'", TextView.class);
      target.mLandIv = finder.findRequiredViewAsType(source, R.id.iv_land, "field 'mLandIv'", ImageView.class);
      target.mMachineTv = finder.findRequiredViewAsType(source, R.id.tv_machine, "field 'mMachineTv'", TextView.class);
      target.mMachineIv = finder.findRequiredViewAsType(source, R.id.iv_machine, "field 'mMachineIv'", ImageView.class);
      target.mLandLL = finder.findRequiredViewAsType(source, R.id.ll_land, "field 'mLandLL'", LinearLayout.class);
      target.mMachineLL = finder.findRequiredViewAsType(source, R.id.ll_machine, "field 'mMachineLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mLandTv = null;
      target.mLandIv = null;
      target.mMachineTv = null;
      target.mMachineIv = null;
      target.mLandLL = null;
      target.mMachineLL = null;

      this.target = null;
    }
  }
}
