/*
 * Binds views from MoneyPayStrategyActivity's layout into the activity's fields, sends clicks on
 * six of those views to its onClick method, and undoes both on unbind. bind does no lookups
 * itself. It creates an InnerUnbinder, and that constructor does every lookup at once. The
 * activity keeps the returned Unbinder and calls unbind a single time, after which its bound
 * fields are null. Each clickable view is also held in a private field here, so unbind can detach
 * its listener even where the activity has no field for that view.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MoneyPayStrategyActivity$$ViewBinder<T extends MoneyPayStrategyActivity> implements ViewBinder<T> {
  /**
   * Any required view that is missing or of the wrong type fails here, during bind, because the
   * constructor below looks up every view before returning.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MoneyPayStrategyActivity> implements Unbinder {
    /**
     * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    protected T target;

    /**
     * Each of these six views is kept only so unbind can remove the click listener that was set on
     * it.
     */
    private View rlBankcardView;

    private View rlAlipayView;

    private View rlWechatView;

    private View btPayView;

    private View rlDiscountView;

    private View rlBankcard1View;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup takes a layout id and a description string. The description is used only in
      // the error raised when a required view is absent or has the wrong type.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      // A clickable view is first found as a plain View and then cast into its field. The same
      // instance therefore gets both the field value and a debounced listener, and that listener
      // forwards to target.onClick, so quick repeat taps are dropped.
      view = finder.findRequiredView(source, R.id.rl_bankcard, "field 'rl_bankcard' and method 'onClick'");
      target.rl_bankcard = finder.castView(view, R.id.rl_bankcard, "field 'rl_bankcard'");
      rlBankcardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_alipay, "field 'rl_alipay' and method 'onClick'");
      target.rl_alipay = finder.castView(view, R.id.rl_alipay, "field 'rl_alipay'");
      rlAlipayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_wechat, "field 'rl_wechat' and method 'onClick'");
      target.rl_wechat = finder.castView(view, R.id.rl_wechat, "field 'rl_wechat'");
      rlWechatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_pay, "field 'bt_pay' and method 'onClick'");
      target.bt_pay = finder.castView(view, R.id.bt_pay, "field 'bt_pay'");
      btPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.cb_bankcard = finder.findRequiredViewAsType(source, R.id.cb_bankcard, "field 'cb_bankcard'", CheckBox.class);
      target.cb_alipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
      target.cb_wechat = finder.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
      // Here the field name and the id differ: cb_allpay is bound to R.id.cb_bankcard1. Further
      // down, tv_bankcard1 is likewise bound to R.id.tv_bank1.
      target.cb_allpay = finder.findRequiredViewAsType(source, R.id.cb_bankcard1, "field 'cb_allpay'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.rl_discount, "field 'rl_discount' and method 'onClick'");
      target.rl_discount = finder.castView(view, R.id.rl_discount, "field 'rl_discount'");
      rlDiscountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_paytype = finder.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
      target.tv_wechat = finder.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
      target.tv_bankcard = finder.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tv_bankcard'", TextView.class);
      target.tv_bankcard1 = finder.findRequiredViewAsType(source, R.id.tv_bank1, "field 'tv_bankcard1'", TextView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg1, "field 'mRadioGroup'", RadioGroup.class);
      target.mWxDaiFuRb = finder.findRequiredViewAsType(source, R.id.rb_wx_daifu, "field 'mWxDaiFuRb'", RadioButton.class);
      target.mDiscounInfoTv = finder.findRequiredViewAsType(source, R.id.tv1, "field 'mDiscounInfoTv'", TextView.class);
      target.mTongLianRb = finder.findRequiredViewAsType(source, R.id.rb_bankcard, "field 'mTongLianRb'", RadioButton.class);
      target.mDiscountLL = finder.findRequiredViewAsType(source, R.id.ll_discount, "field 'mDiscountLL'", LinearLayout.class);
      target.mDiscountNewInfoTv = finder.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'mDiscountNewInfoTv'", TextView.class);
      target.mRealMoneyLL = finder.findRequiredViewAsType(source, R.id.ll_realmoney, "field 'mRealMoneyLL'", LinearLayout.class);
      target.mRealTv = finder.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'mRealTv'", TextView.class);
      // rl_bankcard1 has no activity field, so only its click is wired. unbind reaches it solely
      // through rlBankcard1View.
      view = finder.findRequiredView(source, R.id.rl_bankcard1, "method 'onClick'");
      rlBankcard1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws before touching any view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.tv_money = null;
      target.rl_bankcard = null;
      target.rl_alipay = null;
      target.rl_wechat = null;
      target.bt_pay = null;
      target.cb_bankcard = null;
      target.cb_alipay = null;
      target.cb_wechat = null;
      target.cb_allpay = null;
      target.rl_discount = null;
      target.tv_paytype = null;
      target.tv_wechat = null;
      target.tv_bankcard = null;
      target.tv_bankcard1 = null;
      target.mRadioGroup = null;
      target.mWxDaiFuRb = null;
      target.mDiscounInfoTv = null;
      target.mTongLianRb = null;
      target.mDiscountLL = null;
      target.mDiscountNewInfoTv = null;
      target.mRealMoneyLL = null;
      target.mRealTv = null;

      // The activity fields were nulled just above, and one view never had a field. These saved
      // references are therefore the only way left to detach the listeners.
      rlBankcardView.setOnClickListener(null);
      rlBankcardView = null;
      rlAlipayView.setOnClickListener(null);
      rlAlipayView = null;
      rlWechatView.setOnClickListener(null);
      rlWechatView = null;
      btPayView.setOnClickListener(null);
      btPayView = null;
      rlDiscountView.setOnClickListener(null);
      rlDiscountView = null;
      rlBankcard1View.setOnClickListener(null);
      rlBankcard1View = null;

      // Clearing target last marks this unbinder as spent for the check at the top of unbind.
      this.target = null;
    }
  }
}
