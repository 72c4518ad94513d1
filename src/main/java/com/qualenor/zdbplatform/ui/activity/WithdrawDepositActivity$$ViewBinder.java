/*
 * Connects the withdraw screen's layout to its activity. bind builds an InnerUnbinder whose
 * constructor looks up each view by id and stores it in the matching activity field. Six of those
 * views also get a click listener that forwards to the activity's single onClick. unbind undoes
 * all of this and works only once per binding. Every lookup is a required one, so a layout missing
 * any of these ids makes binding throw instead of leaving a field null.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class WithdrawDepositActivity$$ViewBinder<T extends WithdrawDepositActivity> implements ViewBinder<T> {
  /**
   * All lookups happen at once in the InnerUnbinder constructor; the returned object is the only
   * handle for releasing them later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithdrawDepositActivity> implements Unbinder {
    protected T target;

    /**
     * This and the five View fields below keep each clickable view apart from the activity field,
     * so unbind can still detach its listener after the activity fields are nulled.
     */
    private View tvWithdrawAllView;

    private View rlBankcardView;

    private View rlAlipayView;

    private View rlWechatView;

    private View btWithdrawView;

    private View etBankcardView;

    /**
     * The tv_withdraw_all field is looked up under the id tv_witidraw_all, so the layout must use
     * that id for it.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.et_money = finder.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
      target.tv_all = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
      // For each clickable view the plain View is fetched first and then cast to the field's type,
      // so the same instance serves both the field and the listener.
      view = finder.findRequiredView(source, R.id.tv_witidraw_all, "field 'tv_withdraw_all' and method 'onClick'");
      target.tv_withdraw_all = finder.castView(view, R.id.tv_witidraw_all, "field 'tv_withdraw_all'");
      tvWithdrawAllView = view;
      // The debounced listener drops further clicks that arrive before the current one has been
      // handled. It captures the constructor's target rather than this.target, so only removing
      // the listener in unbind stops calls into the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_bankcard, "field 'rl_bankcard' and method 'onClick'");
      target.rl_bankcard = finder.castView(view, R.id.rl_bankcard, "field 'rl_bankcard'");
      rlBankcardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_alipay, "field 'rl_alipay' and method 'onClick'");
      target.rl_alipay = finder.castView(view, R.id.rl_alipay, "field 'rl_alipay'");
      rlAlipayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_wechat, "field 'rl_wechat' and method 'onClick'");
      target.rl_wechat = finder.castView(view, R.id.rl_wechat, "field 'rl_wechat'");
      rlWechatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_withdraw, "field 'bt_withdraw' and method 'onClick'");
      target.bt_withdraw = finder.castView(view, R.id.bt_withdraw, "field 'bt_withdraw'");
      btWithdrawView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The three check boxes get no listener here; the rows' clicks in the activity's onClick
      // toggle them.
      target.cb_bankcard = finder.findRequiredViewAsType(source, R.id.cb_bankcard, "field 'cb_bankcard'", CheckBox.class);
      target.cb_alipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
      target.cb_wechat = finder.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.et_bankcard, "field 'et_bankcard' and method 'onClick'");
      target.et_bankcard = finder.castView(view, R.id.et_bankcard, "field 'et_bankcard'");
      etBankcardView = view;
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
      // A second unbind on the same object throws, because this.target is nulled at the end of the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.et_money = null;
      target.tv_all = null;
      target.tv_withdraw_all = null;
      target.rl_bankcard = null;
      target.rl_alipay = null;
      target.rl_wechat = null;
      target.bt_withdraw = null;
      target.cb_bankcard = null;
      target.cb_alipay = null;
      target.cb_wechat = null;
      target.et_bankcard = null;

      // The listeners hold the activity, so they are removed; otherwise a view that outlives the
      // activity would keep it reachable.
      tvWithdrawAllView.setOnClickListener(null);
      tvWithdrawAllView = null;
      rlBankcardView.setOnClickListener(null);
      rlBankcardView = null;
      rlAlipayView.setOnClickListener(null);
      rlAlipayView = null;
      rlWechatView.setOnClickListener(null);
      rlWechatView = null;
      btWithdrawView.setOnClickListener(null);
      btWithdrawView = null;
      etBankcardView.setOnClickListener(null);
      etBankcardView = null;

      this.target = null;
    }
  }
}
