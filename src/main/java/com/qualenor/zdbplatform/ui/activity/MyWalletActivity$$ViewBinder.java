/*
 * Binds the wallet screen's views to the activity's fields and sends taps on the withdraw text
 * view to the activity's onClick. bind creates an InnerUnbinder, whose constructor looks up each
 * view by id in the given source and fails if one is absent. unbind then nulls those fields and
 * detaches the listener, and it may run only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MyWalletActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.MyWalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.MyWalletActivity> implements Unbinder {
    protected T target;

    /**
     * The withdraw view is also kept here, so unbind can still remove its click listener after the
     * target's field has been nulled.
     */
    private View tvGetcashView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.rlv_wallet = finder.findRequiredViewAsType(source, R.id.rlv_wallet, "field 'rlv_wallet'", RecyclerView.class);
      // The description names both the field and the click method, and it goes into the error
      // raised when the view is absent.
      View view = finder.findRequiredView(source, R.id.tv_getcash, "field 'tv_getcash' and method 'onClick'");
      target.tv_getcash = finder.castView(view, R.id.tv_getcash, "field 'tv_getcash'");
      tvGetcashView = view;
      // DebouncingOnClickListener ignores further taps until the current one has been handled, so
      // a quick double tap reaches onClick once.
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
      // A second unbind finds target already null and throws, so each binder must be unbound
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.tv_money = null;
      target.rlv_wallet = null;
      target.tv_getcash = null;

      // Clearing the listener drops the anonymous class's reference to the target activity.
      tvGetcashView.setOnClickListener(null);
      tvGetcashView = null;

      this.target = null;
    }
  }
}
