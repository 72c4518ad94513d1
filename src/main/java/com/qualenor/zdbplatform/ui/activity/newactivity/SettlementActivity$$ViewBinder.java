/*
 * Binds SettlementActivity's views and click handlers to a layout source through the view-binding
 * library. bind creates an InnerUnbinder whose constructor looks up seven required views by id and
 * stores them in the activity's fields. It also attaches debouncing listeners to two row views,
 * and both forward to the activity's single onClick. The unbinder keeps the target and those two
 * views so unbind can null every field and detach both listeners. Only the first unbind succeeds;
 * any later call throws.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class SettlementActivity$$ViewBinder<T extends SettlementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound activity and the two views that got listeners, so unbind can undo exactly what
   * the constructor set up.
   */
  protected static class InnerUnbinder<T extends SettlementActivity> implements Unbinder {
    protected T target;

    private View goldendbeanView;

    private View incomeView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'mButton'", Button.class);
      target.mAccountTv = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'mAccountTv'", TextView.class);
      target.mIncomeTv = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'mIncomeTv'", TextView.class);
      target.mJinDouTv = finder.findRequiredViewAsType(source, R.id.tv_jindou, "field 'mJinDouTv'", TextView.class);
      target.mDaiJieSuanTv = finder.findRequiredViewAsType(source, R.id.tv_daijiesuan, "field 'mDaiJieSuanTv'", TextView.class);
      target.mKeTiXianTv = finder.findRequiredViewAsType(source, R.id.tv_kejiesuan, "field 'mKeTiXianTv'", TextView.class);
      // Both clickable rows route to the same target.onClick, which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.ll_goldendbean, "method 'onClick'");
      goldendbeanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_income, "method 'onClick'");
      incomeView = view;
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
      // target is cleared at the end of unbind, so this guard makes a second call fail instead of
      // repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mButton = null;
      target.mAccountTv = null;
      target.mIncomeTv = null;
      target.mJinDouTv = null;
      target.mDaiJieSuanTv = null;
      target.mKeTiXianTv = null;

      // Detaching the listeners releases the anonymous listeners, which capture the target
      // activity.
      goldendbeanView.setOnClickListener(null);
      goldendbeanView = null;
      incomeView.setOnClickListener(null);
      incomeView = null;

      this.target = null;
    }
  }
}
