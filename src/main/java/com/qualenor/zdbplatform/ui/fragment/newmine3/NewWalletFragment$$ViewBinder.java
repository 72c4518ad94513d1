package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class NewWalletFragment$$ViewBinder<T extends NewWalletFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewWalletFragment> implements Unbinder {
    protected T target;

    private View llMoneyView;

    private View tvGetcashView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
      target.mWalletRcl = finder.findRequiredViewAsType(source, R.id.rcl_wallet, "field 'mWalletRcl'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.ll_money, "method 'onClick'");
      llMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_getcash, "method 'onClick'");
      tvGetcashView = view;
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

      target.mMoneyTv = null;
      target.mWalletRcl = null;

      llMoneyView.setOnClickListener(null);
      llMoneyView = null;
      tvGetcashView.setOnClickListener(null);
      tvGetcashView = null;

      this.target = null;
    }
  }
}
