/*
 * Butter Knife binder that attaches the views of ShoppingCartOrderActivity's layout to its fields
 * and its click handler. bind builds an InnerUnbinder. The InnerUnbinder constructor looks up each
 * required view in source, stores it on the target, and wires the address row and submit button to
 * target.onClick. The returned unbinder's unbind clears those fields and listeners, and it can be
 * called only once.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ShoppingCartOrderActivity$$ViewBinder<T extends ShoppingCartOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the activity's fields are set as
    // soon as bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShoppingCartOrderActivity> implements Unbinder {
    protected T target;

    /**
     * The two click targets are kept here rather than on the activity, so that unbind can detach
     * their listeners.
     */
    private View llAddressView;

    private View tvSubmitView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws when the id is missing or the view has the wrong type; the quoted text
      // names the field in that error message.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlerbar, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mRecyclerView'", RecyclerView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money, "field 'mMoneyTv'", TextView.class);
      target.mFirstPayLL = finder.findRequiredViewAsType(source, R.id.ll_shoufu, "field 'mFirstPayLL'", LinearLayout.class);
      target.mFirstPayMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'mFirstPayMoneyTv'", TextView.class);
      target.mSymbolTv = finder.findRequiredViewAsType(source, R.id.tv_symbol, "field 'mSymbolTv'", TextView.class);
      target.mTransMoney = finder.findRequiredViewAsType(source, R.id.tv_money_yunfei, "field 'mTransMoney'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.ll_address, "method 'onClick'");
      llAddressView = view;
      // Both listeners forward to the same target.onClick, which tells the views apart by id; the
      // debouncing base class filters out rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
      tvSubmitView = view;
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
      // The last step of unbind sets target to null, so a second call always fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNameTv = null;
      target.mPhoneTv = null;
      target.mAddressTv = null;
      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mMoneyTv = null;
      target.mFirstPayLL = null;
      target.mFirstPayMoneyTv = null;
      target.mSymbolTv = null;
      target.mTransMoney = null;

      // Listeners are removed before the references are dropped, so these views no longer call
      // into the activity.
      llAddressView.setOnClickListener(null);
      llAddressView = null;
      tvSubmitView.setOnClickListener(null);
      tvSubmitView = null;

      this.target = null;
    }
  }
}
