/*
 * Looks up MoneyPayActivity's widgets by resource id, stores them in the activity's fields, and
 * routes clicks on five rows and the pay button to the activity's single onClick(View). bind()
 * only constructs an InnerUnbinder, whose constructor does every lookup and listener registration
 * in one pass. The returned Unbinder must be called once when the views go away. The clicked views
 * are kept in private fields so that unbind() can detach their listeners as well as clear the
 * activity's references.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MoneyPayActivity$$ViewBinder<T extends MoneyPayActivity> implements ViewBinder<T> {
  /**
   * Called with the activity and its view source; the finder resolves ids against source, and the
   * returned object is the only handle for undoing the binding.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the binding state; the target reference doubles as the "still bound" flag that unbind()
   * checks.
   */
  protected static class InnerUnbinder<T extends MoneyPayActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can clear the click listener; the activity field points to the same
     * view.
     */
    private View rlBankcardView;

    private View rlAlipayView;

    private View rlWechatView;

    private View btPayView;

    private View rlDiscountView;

    private View rlBankcard1View;

    /**
     * Required lookups fail at once if an id is missing from source, so the layout must contain
     * every id used here before the activity can be shown.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      // The description names both the field and the onClick method, so a failure message points
      // at both uses of rl_bankcard.
      view = finder.findRequiredView(source, R.id.rl_bankcard, "field 'rl_bankcard' and method 'onClick'");
      target.rl_bankcard = finder.castView(view, R.id.rl_bankcard, "field 'rl_bankcard'");
      rlBankcardView = view;
      // ButterKnife's debouncing listener drops a second click posted before the first has been
      // handled, so a quick double tap reaches onClick once.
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
      view = finder.findRequiredView(source, R.id.bt_pay, "field 'bt_pay' and method 'onClick'");
      target.bt_pay = finder.castView(view, R.id.bt_pay, "field 'bt_pay'");
      btPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.cb_bankcard = finder.findRequiredViewAsType(source, R.id.cb_bankcard, "field 'cb_bankcard'", CheckBox.class);
      target.cb_alipay = finder.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
      target.cb_wechat = finder.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
      // The checkbox with id cb_bankcard1 is stored in the field cb_allpay; the activity relies on
      // this pairing, not on the names.
      target.cb_allpay = finder.findRequiredViewAsType(source, R.id.cb_bankcard1, "field 'cb_allpay'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.rl_discount, "field 'rl_discount' and method 'onClick'");
      target.rl_discount = finder.castView(view, R.id.rl_discount, "field 'rl_discount'");
      rlDiscountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_paytype = finder.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg1, "field 'mRadioGroup'", RadioGroup.class);
      // rl_bankcard1 has no field in the activity, so only its view is kept here, for the listener
      // removal in unbind().
      view = finder.findRequiredView(source, R.id.rl_bankcard1, "method 'onClick'");
      rlBankcard1View = view;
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
      // A second unbind() throws, because the first call set target to null.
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
      target.mRadioGroup = null;

      // Removing the listeners drops the anonymous classes' hold on target, so the view tree no
      // longer keeps the activity alive.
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

      this.target = null;
    }
  }
}
