/*
 * Binds the shop fragment's view fields and click handlers from a view source, and later undoes
 * that binding. bind returns an InnerUnbinder, and its constructor does all the work. It looks up
 * each view as required, so a missing view or a wrong type makes binding fail at once. It also
 * keeps the ten clickable views so that unbind can detach their listeners. After binding, every
 * click is forwarded to the fragment's single onClick. unbind must run at most once per binding.
 */
package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Returns the unbinder that the caller must keep; the fragment's fields stay filled until that
 * object's unbind is called.
 */
public class NewMineShopFragment$$ViewBinder<T extends com.qualenor.zdbplatform.ui.fragment.newmine3.NewMineShopFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment plus one reference per clickable view, because the fragment keeps
   * fields for only one of those ten views.
   */
  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.fragment.newmine3.NewMineShopFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null value to detect a second call.
     */
    protected T target;

    /**
     * The ll_addproduct view, kept so unbind can remove its click listener.
     */
    private View view2131297269;

    /**
     * The tv_bindwx view, kept only for listener removal.
     */
    private View view2131298438;

    /**
     * The tv_help view, kept only for listener removal.
     */
    private View view2131298628;

    /**
     * The tv_opion view, kept only for listener removal.
     */
    private View view2131298865;

    /**
     * The tv_aboutus view, kept only for listener removal.
     */
    private View view2131298344;

    /**
     * The tv_order_detail view, kept only for listener removal.
     */
    private View view2131298869;

    /**
     * The ll_unpay view, kept only for listener removal.
     */
    private View view2131297455;

    /**
     * The ll_unsend view, kept only for listener removal.
     */
    private View view2131297457;

    /**
     * The ll_sent view, kept only for listener removal.
     */
    private View view2131297427;

    /**
     * The tv_discount view, kept only for listener removal.
     */
    private View view2131298568;

    /**
     * Fills the fragment's fields in declaration order, then attaches listeners; lookups stop at
     * the first missing required view.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup finds the id in source and casts it to the given class; the quoted text names
      // the field in the error raised when the lookup or cast fails.
      target.mUnPayTv = finder.findRequiredViewAsType(source, R.id.tv_unpay_1, "field 'mUnPayTv'", TextView.class);
      target.mUnSendTv = finder.findRequiredViewAsType(source, R.id.tv_unsend, "field 'mUnSendTv'", TextView.class);
      target.mSentTv = finder.findRequiredViewAsType(source, R.id.tv_sent, "field 'mSentTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
      target.mOrderCountTv = finder.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mOrderCountTv'", TextView.class);
      target.mUserCountTv = finder.findRequiredViewAsType(source, R.id.tv_user_count, "field 'mUserCountTv'", TextView.class);
      target.mSaleingTv = finder.findRequiredViewAsType(source, R.id.tv_product_saleing, "field 'mSaleingTv'", TextView.class);
      target.mStorageTv = finder.findRequiredViewAsType(source, R.id.tv_storage, "field 'mStorageTv'", TextView.class);
      target.mProfitTv = finder.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
      target.mIncomeTv = finder.findRequiredViewAsType(source, R.id.tv_income_record, "field 'mIncomeTv'", TextView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_shop, "field 'mTitleBar'", TitleBar.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
      target.mTopCard = finder.findRequiredViewAsType(source, R.id.cardview_top, "field 'mTopCard'", CardView.class);
      target.mMiddleCard = finder.findRequiredViewAsType(source, R.id.cardview_middle, "field 'mMiddleCard'", CardView.class);
      target.mBottomCard = finder.findRequiredViewAsType(source, R.id.cardview_bottom, "field 'mBottomCard'", CardView.class);
      target.mTotalCustomerCountTv = finder.findRequiredViewAsType(source, R.id.tv_total_customer, "field 'mTotalCustomerCountTv'", TextView.class);
      target.mTotalOrderCountTv = finder.findRequiredViewAsType(source, R.id.tv_total_order, "field 'mTotalOrderCountTv'", TextView.class);
      target.mTotalMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoneyTv'", TextView.class);
      // ll_addproduct is both a field and a click source, so it is found once as a plain View,
      // cast for the field, and stored for unbind.
      View view = finder.findRequiredView(source, R.id.ll_addproduct, "field 'mAddLL' and method 'onClick'");
      target.mAddLL = finder.castView(view, R.id.ll_addproduct, "field 'mAddLL'");
      view2131297269 = view;
      // ButterKnife's debouncing listener drops rapid repeat clicks before it calls doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every handler calls the same fragment method, which tells the views apart by id.
          target.onClick(p0);
        }
      });
      target.mSwitch = finder.findRequiredViewAsType(source, R.id.sw_notice, "field 'mSwitch'", Switch.class);
      target.mScanCardView = finder.findRequiredViewAsType(source, R.id.cardview_scan, "field 'mScanCardView'", CardView.class);
      target.mTodayScanTv = finder.findRequiredViewAsType(source, R.id.tv_today_scan, "field 'mTodayScanTv'", TextView.class);
      target.mTodayIncomeTv = finder.findRequiredViewAsType(source, R.id.tv_today_income, "field 'mTodayIncomeTv'", TextView.class);
      target.mTodayFollowedTv = finder.findRequiredViewAsType(source, R.id.tv_today_watched, "field 'mTodayFollowedTv'", TextView.class);
      target.mTotalScanTv = finder.findRequiredViewAsType(source, R.id.tv_total_scan, "field 'mTotalScanTv'", TextView.class);
      target.mTotalIncomeTv = finder.findRequiredViewAsType(source, R.id.tv_total_income, "field 'mTotalIncomeTv'", TextView.class);
      target.mTotalFollowedTv = finder.findRequiredViewAsType(source, R.id.tv_total_watched, "field 'mTotalFollowedTv'", TextView.class);
      // The remaining views have no field on the fragment; the private reference is the only
      // handle that unbind has to them.
      view = finder.findRequiredView(source, R.id.tv_bindwx, "method 'onClick'");
      view2131298438 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_help, "method 'onClick'");
      view2131298628 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_opion, "method 'onClick'");
      view2131298865 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_aboutus, "method 'onClick'");
      view2131298344 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_detail, "method 'onClick'");
      view2131298869 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_unpay, "method 'onClick'");
      view2131297455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_unsend, "method 'onClick'");
      view2131297457 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_sent, "method 'onClick'");
      view2131297427 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_discount, "method 'onClick'");
      view2131298568 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads the target into a local so the null check and the clearing below use one value; a
      // second unbind throws instead of failing silently.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the fragment's references to the view hierarchy; fragment
      // code that runs later sees null in these fields.
      target.mUnPayTv = null;
      target.mUnSendTv = null;
      target.mSentTv = null;
      target.mMoneyTv = null;
      target.mOrderCountTv = null;
      target.mUserCountTv = null;
      target.mSaleingTv = null;
      target.mStorageTv = null;
      target.mProfitTv = null;
      target.mIncomeTv = null;
      target.mTitleBar = null;
      target.mTimeTv = null;
      target.mTopCard = null;
      target.mMiddleCard = null;
      target.mBottomCard = null;
      target.mTotalCustomerCountTv = null;
      target.mTotalOrderCountTv = null;
      target.mTotalMoneyTv = null;
      target.mAddLL = null;
      target.mSwitch = null;
      target.mScanCardView = null;
      target.mTodayScanTv = null;
      target.mTodayIncomeTv = null;
      target.mTodayFollowedTv = null;
      target.mTotalScanTv = null;
      target.mTotalIncomeTv = null;
      target.mTotalFollowedTv = null;

      // Each listener is removed before its reference is dropped, since after the null assignment
      // the view can no longer be reached.
      view2131297269.setOnClickListener(null);
      view2131297269 = null;
      view2131298438.setOnClickListener(null);
      view2131298438 = null;
      view2131298628.setOnClickListener(null);
      view2131298628 = null;
      view2131298865.setOnClickListener(null);
      view2131298865 = null;
      view2131298344.setOnClickListener(null);
      view2131298344 = null;
      view2131298869.setOnClickListener(null);
      view2131298869 = null;
      view2131297455.setOnClickListener(null);
      view2131297455 = null;
      view2131297457.setOnClickListener(null);
      view2131297457 = null;
      view2131297427.setOnClickListener(null);
      view2131297427 = null;
      view2131298568.setOnClickListener(null);
      view2131298568 = null;

      // Cleared last, which marks this binding as released for the check above.
      this.target = null;
    }
  }
}
