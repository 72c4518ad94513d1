/*
 * Binds eight views of RequirementPosterActivity by resource id into its fields through Butter
 * Knife and clears them again on unbind; no click listeners are attached here, so the activity
 * wires its own.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class RequirementPosterActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.RequirementPosterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.RequirementPosterActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if its id is missing or the view is not of the requested class, so the
     * target ends up either fully bound or not bound at all; the ids must match the layout
     * exactly.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mAreaTv = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'mAreaTv'", TextView.class);
      target.mWorkType = finder.findRequiredViewAsType(source, R.id.tv_worktype, "field 'mWorkType'", TextView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
      target.mLandIv = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'mLandIv'", ImageView.class);
      target.mQrcodeIv = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mQrcodeIv'", ImageView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.save, "field 'mButton'", Button.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll, "field 'mLinearLayout'", LinearLayout.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Once the eight fields and then target are nulled, a second call throws here; activity code
      // must not read the fields after unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAreaTv = null;
      target.mWorkType = null;
      target.mPriceTv = null;
      target.mLandIv = null;
      target.mQrcodeIv = null;
      target.mButton = null;
      target.mLinearLayout = null;
      target.mTitleBar = null;

      this.target = null;
    }
  }
}
