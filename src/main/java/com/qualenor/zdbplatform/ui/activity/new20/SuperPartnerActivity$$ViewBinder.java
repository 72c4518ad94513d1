/*
 * Binds the views of SuperPartnerActivity and its one click handler: the InnerUnbinder constructor
 * looks up eight required views by ID into the activity's fields and attaches a listener to
 * tv_open that calls the activity's onClick. unbind reverses both steps, nulling the fields and
 * removing the listener, and it may run only once, because a second call throws.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class SuperPartnerActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener installed here; it is not one of the
     * activity's fields.
     */
    private View tvOpenView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl, "field 'mRecyclerView'", RecyclerView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlerbar_partner, "field 'mTitleBar'", TitleBar.class);
      target.mIconIv = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoTv'", TextView.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll1, "field 'mLinearLayout'", LinearLayout.class);
      target.mShopLevelTv = finder.findRequiredViewAsType(source, R.id.tv_shoplevel, "field 'mShopLevelTv'", TextView.class);
      target.mShopLevelRcl = finder.findRequiredViewAsType(source, R.id.rcl_level, "field 'mShopLevelRcl'", RecyclerView.class);
      // Required lookup for the click target; the description names the method, so a missing view
      // is reported against onClick.
      View view = finder.findRequiredView(source, R.id.tv_open, "method 'onClick'");
      tvOpenView = view;
      // The debouncing listener ignores further clicks until the main thread re-enables it after
      // the current one, so a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mTitleBar = null;
      target.mIconIv = null;
      target.mNameTv = null;
      target.mInfoTv = null;
      target.mLinearLayout = null;
      target.mShopLevelTv = null;
      target.mShopLevelRcl = null;

      // Removing the listener drops the reference to the target that it holds, so the view no
      // longer points back at the activity.
      tvOpenView.setOnClickListener(null);
      tvOpenView = null;

      this.target = null;
    }
  }
}
