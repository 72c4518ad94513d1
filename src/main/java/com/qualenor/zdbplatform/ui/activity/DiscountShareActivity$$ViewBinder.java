/*
 * Binds DiscountShareActivity's views to its fields and routes clicks on the share container to
 * the activity's onClick. The constructor resolves each id against source through the Finder.
 * rl_share is found first as a plain view, so the same view can take the listener and be kept in
 * rlShareView. unbind clears every field, removes that listener and drops the target, and it
 * throws if called twice.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class DiscountShareActivity$$ViewBinder<T extends DiscountShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DiscountShareActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener. Once target.rl_share is nulled, this is the
     * only reference left to that view.
     */
    private View rlShareView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      View view;
      view = finder.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
      target.rl_share = finder.castView(view, R.id.rl_share, "field 'rl_share'");
      rlShareView = view;
      // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
      // double tap on the share area starts one share, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
      target.iv_wasted = finder.findRequiredViewAsType(source, R.id.iv_wasted, "field 'iv_wasted'", ImageView.class);
      target.tv_start = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
      target.tv_end = finder.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
      target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
      target.rl_frame = finder.findRequiredViewAsType(source, R.id.rl_frame, "field 'rl_frame'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.rl_share = null;
      target.tv_money = null;
      target.tv_type = null;
      target.iv_wasted = null;
      target.tv_start = null;
      target.tv_end = null;
      target.tv_status = null;
      target.rl_frame = null;

      // Removing the listener releases the anonymous listener, which captures target.
      rlShareView.setOnClickListener(null);
      rlShareView = null;

      this.target = null;
    }
  }
}
