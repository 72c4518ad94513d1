/*
 * Binds CreditInfoCompleteActivity's title bar and its three TextView and ImageView pairs to the
 * matching fields, and clears them on unbind. The constructor resolves each id against source
 * through the Finder. unbind nulls the same seven fields and then the target, so a second call
 * throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class CreditInfoCompleteActivity$$ViewBinder<T extends CreditInfoCompleteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * target is this unbinder's only state, and setting it to null in unbind marks the unbinder as
   * used.
   */
  protected static class InnerUnbinder<T extends CreditInfoCompleteActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so the layout must contain all seven ids, including the bussiness
      // pair that the activity itself never changes.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_creditinfo, "field 'mTitleBar'", TitleBar.class);
      target.mPersonTv = finder.findRequiredViewAsType(source, R.id.tv_person, "field 'mPersonTv'", TextView.class);
      target.mPersonIv = finder.findRequiredViewAsType(source, R.id.iv_person, "field 'mPersonIv'", ImageView.class);
      target.mIdTv = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'mIdTv'", TextView.class);
      target.mIdIv = finder.findRequiredViewAsType(source, R.id.iv_id, "field 'mIdIv'", ImageView.class);
      target.mBussinessTv = finder.findRequiredViewAsType(source, R.id.tv_bussiness, "field 'mBussinessTv'", TextView.class);
      target.mBussinessIv = finder.findRequiredViewAsType(source, R.id.iv_bussiness, "field 'mBussinessIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mPersonTv = null;
      target.mPersonIv = null;
      target.mIdTv = null;
      target.mIdIv = null;
      target.mBussinessTv = null;
      target.mBussinessIv = null;

      this.target = null;
    }
  }
}
