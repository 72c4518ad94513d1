/*
 * Wires MachinistJoinActivity's views to its fields and routes taps on the contact and apply rows
 * to its onClick. bind returns an InnerUnbinder whose constructor does every lookup against the
 * given source. Calling unbind on it later clears each bound field and both click listeners, and
 * it may be called only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.youth.banner.Banner;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MachinistJoinActivity$$ViewBinder<T extends MachinistJoinActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views so that unbind can still detach listeners after
   * the target's fields are nulled; a null target marks an instance that is already unbound.
   */
  protected static class InnerUnbinder<T extends MachinistJoinActivity> implements Unbinder {
    protected T target;

    private View llContactView;

    private View llApplayView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws, naming the field, when the layout lacks the id or the view is
      // not of the stated type, so the layout and the field declarations must stay in step.
      target.iv_banner = finder.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
      target.iv_driver_join1 = finder.findRequiredViewAsType(source, R.id.iv_driver_join1, "field 'iv_driver_join1'", ImageView.class);
      target.iv_driver_join2 = finder.findRequiredViewAsType(source, R.id.iv_driver_join2, "field 'iv_driver_join2'", ImageView.class);
      target.iv_driver_join3 = finder.findRequiredViewAsType(source, R.id.iv_driver_join3, "field 'iv_driver_join3'", ImageView.class);
      target.iv_driver_join4 = finder.findRequiredViewAsType(source, R.id.iv_driver_join4, "field 'iv_driver_join4'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_contact, "field 'll_contact' and method 'onClick'");
      target.ll_contact = finder.castView(view, R.id.ll_contact, "field 'll_contact'");
      // Kept apart from the target field so unbind can still reach this view to remove its
      // listener.
      llContactView = view;
      // The debouncing listener ignores taps that follow an accepted one before the main thread
      // runs again, so a quick double tap starts only one screen or call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_applay, "field 'll_applay' and method 'onClick'");
      target.ll_applay = finder.castView(view, R.id.ll_applay, "field 'll_applay'");
      llApplayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.mTitltTv = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mTitltTv'", TextView.class);
      target.mFristBanner = finder.findRequiredViewAsType(source, R.id.banner1, "field 'mFristBanner'", Banner.class);
      target.mSecondBanner = finder.findRequiredViewAsType(source, R.id.banner2, "field 'mSecondBanner'", Banner.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of a successful unbind, so a second call throws instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_banner = null;
      target.iv_driver_join1 = null;
      target.iv_driver_join2 = null;
      target.iv_driver_join3 = null;
      target.iv_driver_join4 = null;
      target.ll_contact = null;
      target.ll_applay = null;
      target.titleBar = null;
      target.mTitltTv = null;
      target.mFristBanner = null;
      target.mSecondBanner = null;

      // Removing the listeners stops the views from holding the anonymous listeners, which
      // reference the target.
      llContactView.setOnClickListener(null);
      llContactView = null;
      llApplayView.setOnClickListener(null);
      llApplayView = null;

      this.target = null;
    }
  }
}
