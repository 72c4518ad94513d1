/*
 * Binds NewMainCopyFragment's view fields to views looked up by id in the source and routes clicks
 * on six of them to the fragment's onClick. InnerUnbinder's constructor does every lookup and
 * listener setup in one pass and keeps each clickable view in its own private field. unbind nulls
 * the fragment fields, removes those six listeners, drops the kept views and clears the target, so
 * a second unbind throws.
 */
package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.HIndicators;

public class NewMainCopyFragment$$ViewBinder<T extends com.qualenor.zdbplatform.ui.fragment.newfragment.NewMainCopyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind returns a new InnerUnbinder holding its own target and clickable views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.fragment.newfragment.NewMainCopyFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks a released binding.
     */
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the matching fragment field has been
     * cleared.
     */
    private View shopCartRlView;

    private View applyCardViewView;

    private View applyCloseIvView;

    private View stepViewView;

    private View payMoneyTvView;

    /**
     * The only reference to this view: it triggers onClick but is assigned to no fragment field,
     * so unbind needs it to remove the listener.
     */
    private View moreType1View;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error naming the quoted field if the id is missing or
      // the view is not of the given class.
      target.mGridRcl = finder.findRequiredViewAsType(source, R.id.rcl_new_grid, "field 'mGridRcl'", RecyclerView.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
      target.mShareTv = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'mShareTv'", TextView.class);
      target.mNearLinearLayout = finder.findRequiredViewAsType(source, R.id.near_ll, "field 'mNearLinearLayout'", LinearLayout.class);
      target.mFramerCenterIconIv = finder.findRequiredViewAsType(source, R.id.iv_farmercenter, "field 'mFramerCenterIconIv'", ImageView.class);
      target.mShopDescTv = finder.findRequiredViewAsType(source, R.id.tv_shopdesc, "field 'mShopDescTv'", TextView.class);
      target.mCustomerCountTv = finder.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'mCustomerCountTv'", TextView.class);
      target.mCustomerTv = finder.findRequiredViewAsType(source, R.id.tv_customer, "field 'mCustomerTv'", TextView.class);
      target.mShopNameTv = finder.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mShopNameTv'", TextView.class);
      target.mShopLevelTv = finder.findRequiredViewAsType(source, R.id.tv_shoplevel, "field 'mShopLevelTv'", TextView.class);
      target.mShopLevelRcl = finder.findRequiredViewAsType(source, R.id.rcl_level, "field 'mShopLevelRcl'", RecyclerView.class);
      target.mShareLL = finder.findRequiredViewAsType(source, R.id.ll_share, "field 'mShareLL'", LinearLayout.class);
      target.mFramerCenterLinearlayout = finder.findRequiredViewAsType(source, R.id.ll_center, "field 'mFramerCenterLinearlayout'", LinearLayout.class);
      target.mThreeRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_three, "field 'mThreeRecyclerView'", RecyclerView.class);
      target.mSearchLL = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mSearchLL'", LinearLayout.class);
      target.mHIndicators1 = finder.findRequiredViewAsType(source, R.id.hindicators_1, "field 'mHIndicators1'", HIndicators.class);
      target.mHIndicators2 = finder.findRequiredViewAsType(source, R.id.hindicators, "field 'mHIndicators2'", HIndicators.class);
      target.mWatchShopTv = finder.findRequiredViewAsType(source, R.id.tv_market_watch, "field 'mWatchShopTv'", TextView.class);
      target.mCardViewFour = finder.findRequiredViewAsType(source, R.id.cardview_four, "field 'mCardViewFour'", CardView.class);
      target.mActivityLL = finder.findRequiredViewAsType(source, R.id.ll_activity, "field 'mActivityLL'", LinearLayout.class);
      // Clickable views take two steps: findRequiredView gets the view, castView stores it in the
      // field, and the same view then gets the listener; the quoted text names both field and
      // method for lookup errors.
      View view = finder.findRequiredView(source, R.id.rl_shopcart, "field 'mShopCartRl' and method 'onClick'");
      target.mShopCartRl = finder.castView(view, R.id.rl_shopcart, "field 'mShopCartRl'");
      shopCartRlView = view;
      // DebouncingOnClickListener drops a click that arrives while a previous one is still
      // pending, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All six listeners call the same onClick with the clicked view, so the fragment can
          // branch on that view's id.
          target.onClick(p0);
        }
      });
      target.mKeyWordEt = finder.findRequiredViewAsType(source, R.id.et_keyword_shop, "field 'mKeyWordEt'", EditText.class);
      target.mSearchBtn = finder.findRequiredViewAsType(source, R.id.btn_searchshop, "field 'mSearchBtn'", Button.class);
      target.mBindProductRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_crop, "field 'mBindProductRecyclerView'", RecyclerView.class);
      target.mShopActivityRcl = finder.findRequiredViewAsType(source, R.id.rcl_activity, "field 'mShopActivityRcl'", RecyclerView.class);
      target.mBannerLL = finder.findRequiredViewAsType(source, R.id.ll_banner, "field 'mBannerLL'", LinearLayout.class);
      // The local view variable is reused for the next clickable view; the private field keeps
      // hold of the previous one.
      view = finder.findRequiredView(source, R.id.card_apply, "field 'mApplyCarView' and method 'onClick'");
      target.mApplyCarView = finder.castView(view, R.id.card_apply, "field 'mApplyCarView'");
      applyCardViewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTopRl = finder.findRequiredViewAsType(source, R.id.ll_middle, "field 'mTopRl'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_apply_close, "field 'mApplyCloseIv' and method 'onClick'");
      target.mApplyCloseIv = finder.castView(view, R.id.iv_apply_close, "field 'mApplyCloseIv'");
      applyCloseIvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mApplyInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mApplyInfoTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_step, "field 'mStepView' and method 'onClick'");
      target.mStepView = finder.castView(view, R.id.tv_step, "field 'mStepView'");
      stepViewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay, "field 'mPayMoneyTv' and method 'onClick'");
      target.mPayMoneyTv = finder.castView(view, R.id.tv_pay, "field 'mPayMoneyTv'");
      payMoneyTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mScanIv = finder.findRequiredViewAsType(source, R.id.scan_iv, "field 'mScanIv'", ImageView.class);
      // This view has only a click binding and no fragment field, so its lookup text names just
      // the method.
      view = finder.findRequiredView(source, R.id.tv_more_type1, "method 'onClick'");
      moreType1View = view;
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
      // Stops a second unbind, since the fields below would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field drops the fragment's references to views of a layout that is
      // being released.
      target.mGridRcl = null;
      target.mSearchView = null;
      target.mShareTv = null;
      target.mNearLinearLayout = null;
      target.mFramerCenterIconIv = null;
      target.mShopDescTv = null;
      target.mCustomerCountTv = null;
      target.mCustomerTv = null;
      target.mShopNameTv = null;
      target.mShopLevelTv = null;
      target.mShopLevelRcl = null;
      target.mShareLL = null;
      target.mFramerCenterLinearlayout = null;
      target.mThreeRecyclerView = null;
      target.mSearchLL = null;
      target.mHIndicators1 = null;
      target.mHIndicators2 = null;
      target.mWatchShopTv = null;
      target.mCardViewFour = null;
      target.mActivityLL = null;
      target.mShopCartRl = null;
      target.mKeyWordEt = null;
      target.mSearchBtn = null;
      target.mBindProductRecyclerView = null;
      target.mShopActivityRcl = null;
      target.mBannerLL = null;
      target.mApplyCarView = null;
      target.mTopRl = null;
      target.mApplyCloseIv = null;
      target.mApplyInfoTv = null;
      target.mStepView = null;
      target.mPayMoneyTv = null;
      target.mScanIv = null;

      // Listeners are removed before the references go: each captured the constructor's target, so
      // without this the views would keep calling onClick on the fragment even after this.target
      // is cleared.
      shopCartRlView.setOnClickListener(null);
      shopCartRlView = null;
      applyCardViewView.setOnClickListener(null);
      applyCardViewView = null;
      applyCloseIvView.setOnClickListener(null);
      applyCloseIvView = null;
      stepViewView.setOnClickListener(null);
      stepViewView = null;
      payMoneyTvView.setOnClickListener(null);
      payMoneyTvView = null;
      moreType1View.setOnClickListener(null);
      moreType1View = null;

      // Cleared last, so a later unbind call hits the guard at the top.
      this.target = null;
    }
  }
}
