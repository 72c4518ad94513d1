/*
 * Wires OfficalServiceDetailActivity's view fields and click handler to its inflated layout, and
 * undoes that wiring on request. bind returns an InnerUnbinder. Its constructor looks up each id
 * in source, assigns the typed view to the matching field on target, and installs debouncing
 * listeners that route five views to target.onClick. The unbinder keeps target and those five
 * clickable views. unbind then nulls every field, detaches every listener and drops its own
 * references. It can run once; a second call throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Binder for the detail activity. bind does all its work through a new InnerUnbinder, so each call
 * yields an independent unbinder that holds its own target.
 */
public class OfficalServiceDetailActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.OfficalServiceDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens inside the constructor, and the returned Unbinder is the only handle in this
    // class that can later clear the fields and listeners.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs: the target, plus each view that was given a click listener. Fields
   * bound without a listener need no reference here, because unbind clears them through target.
   */
  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.OfficalServiceDetailActivity> implements Unbinder {
    /**
     * Set once in the constructor and nulled only at the end of unbind.
     */
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener. The other four *View fields below
     * serve the same purpose for their views.
     */
    private View mTypeMoreTvView;

    private View mDisCountTvView;

    private View mSubmitTvView;

    private View mPayStageLLlView;

    private View mPhoneView;

    /**
     * Views are bound in field order. A required view that is absent, or of the wrong class, stops
     * construction with an exception from Finder, and fields assigned before it stay set.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted text only names the field in Finder's error message, used when the id is
      // missing from source or the view is not a LinearLayout.
      target.mContentLL = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentLL'", LinearLayout.class);
      target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mNestedScrollView'", NestedScrollView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_officalservicedetail, "field 'mTitleBar'", TitleBar.class);
      target.mFomerPriceTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_formerprice, "field 'mFomerPriceTv'", TextView.class);
      // Clickable views are first fetched untyped, so the same View can be cast into the field,
      // stored for unbind and given a listener. The description names both uses for the error
      // message.
      view = finder.findRequiredView(source, R.id.tv_officalservicedetail_moretype, "field 'mTypeMoreTv' and method 'onClick'");
      target.mTypeMoreTv = finder.castView(view, R.id.tv_officalservicedetail_moretype, "field 'mTypeMoreTv'");
      mTypeMoreTvView = view;
      // The debouncing listener drops clicks that arrive before the previous delivered click has
      // cleared, so a fast double tap reaches target.onClick once. Every listener forwards the
      // clicked view so onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_officalservicedetail, "field 'mImageView'", ImageView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_officalservicedetail_price, "field 'mPriceTv'", TextView.class);
      target.mContentTv = finder.findRequiredViewAsType(source, R.id.tv6, "field 'mContentTv'", TextView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.tv5, "field 'mTitleTv'", TextView.class);
      target.mLabelsView = finder.findRequiredViewAsType(source, R.id.labels_officalservice_type, "field 'mLabelsView'", LabelsView.class);
      target.mMealContetRecycleView = finder.findRequiredViewAsType(source, R.id.rcl_mealcontent, "field 'mMealContetRecycleView'", RecyclerView.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_mealcontent, "field 'mLinearLayout'", LinearLayout.class);
      target.mproportionTv = finder.findRequiredViewAsType(source, R.id.tv_proportion, "field 'mproportionTv'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'mRecyclerView'", RecyclerView.class);
      target.mBottomLinearLayout = finder.findRequiredViewAsType(source, R.id.ll1, "field 'mBottomLinearLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_discount, "field 'mDisCountTv' and method 'onClick'");
      target.mDisCountTv = finder.castView(view, R.id.tv_discount, "field 'mDisCountTv'");
      mDisCountTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mDiscountLL = finder.findRequiredViewAsType(source, R.id.ll_discount, "field 'mDiscountLL'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_officalservice_book, "field 'mSubmitTv' and method 'onClick'");
      target.mSubmitTv = finder.castView(view, R.id.tv_officalservice_book, "field 'mSubmitTv'");
      mSubmitTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRecommandLL = finder.findRequiredViewAsType(source, R.id.recommand_ll, "field 'mRecommandLL'", LinearLayout.class);
      target.mRecommandRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_recommand, "field 'mRecommandRecyclerView'", RecyclerView.class);
      target.mPayIndexTv = finder.findRequiredViewAsType(source, R.id.tv_payindex, "field 'mPayIndexTv'", TextView.class);
      target.mStageCountTv = finder.findRequiredViewAsType(source, R.id.tv_stagecount, "field 'mStageCountTv'", TextView.class);
      target.mDiscountInfoRl = finder.findRequiredViewAsType(source, R.id.rl_discountinfo, "field 'mDiscountInfoRl'", RelativeLayout.class);
      target.mDiscountIvBg = finder.findRequiredViewAsType(source, R.id.iv_discountbg, "field 'mDiscountIvBg'", ImageView.class);
      target.mDiscountMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money_discount, "field 'mDiscountMoneyTv'", TextView.class);
      target.mDiscountNameTv = finder.findRequiredViewAsType(source, R.id.tv_name_discount, "field 'mDiscountNameTv'", TextView.class);
      target.mDiscuntTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time_discount, "field 'mDiscuntTimeTv'", TextView.class);
      target.mDiscountInfoTv = finder.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'mDiscountInfoTv'", TextView.class);
      target.mTermDicountTv = finder.findRequiredViewAsType(source, R.id.tv_term_discount, "field 'mTermDicountTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_paystage, "field 'mPayStageLLl' and method 'onClick'");
      target.mPayStageLLl = finder.castView(view, R.id.ll_paystage, "field 'mPayStageLLl'");
      mPayStageLLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLabelTv1 = finder.findRequiredViewAsType(source, R.id.tv_label1, "field 'mLabelTv1'", TextView.class);
      target.mLabelTv2 = finder.findRequiredViewAsType(source, R.id.tv_label2, "field 'mLabelTv2'", TextView.class);
      target.mLabelTv3 = finder.findRequiredViewAsType(source, R.id.tv_label3, "field 'mLabelTv3'", TextView.class);
      target.mLabelLL = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'mLabelLL'", LinearLayout.class);
      target.mCommentRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_comment, "field 'mCommentRecyclerView'", RecyclerView.class);
      target.mCommentCardView = finder.findRequiredViewAsType(source, R.id.card_comment, "field 'mCommentCardView'", CardView.class);
      target.mCommentSizeTv = finder.findRequiredViewAsType(source, R.id.tv_comment_size, "field 'mCommentSizeTv'", TextView.class);
      target.mTransMoneyLL = finder.findRequiredViewAsType(source, R.id.ll_transmoney, "field 'mTransMoneyLL'", LinearLayout.class);
      target.mTransMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_transmoney, "field 'mTransMoneyTv'", TextView.class);
      target.mLablesRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_labels, "field 'mLablesRecyclerView'", RecyclerView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_adress, "field 'mAddressTv'", TextView.class);
      target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
      target.mSoldNumTv = finder.findRequiredViewAsType(source, R.id.tv_soldnum, "field 'mSoldNumTv'", TextView.class);
      target.mNotSaleTv = finder.findRequiredViewAsType(source, R.id.tv_not_sale, "field 'mNotSaleTv'", TextView.class);
      target.mPicWebView = finder.findRequiredViewAsType(source, R.id.webview2, "field 'mPicWebView'", WebView.class);
      // This view has a click handler but no field on target, so it is looked up untyped and never
      // cast.
      view = finder.findRequiredView(source, R.id.tv_phone_officalservicedetail, "method 'onClick'");
      mPhoneView = view;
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
      // target doubles as the bound flag. It is nulled as the last step, so a second unbind fails
      // here instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field releases the activity's references to the views even if the
      // activity object itself stays reachable.
      target.mContentLL = null;
      target.mNestedScrollView = null;
      target.mTitleBar = null;
      target.mFomerPriceTv = null;
      target.mTypeMoreTv = null;
      target.mImageView = null;
      target.mPriceTv = null;
      target.mContentTv = null;
      target.mTitleTv = null;
      target.mLabelsView = null;
      target.mMealContetRecycleView = null;
      target.mLinearLayout = null;
      target.mproportionTv = null;
      target.mRecyclerView = null;
      target.mBottomLinearLayout = null;
      target.mDisCountTv = null;
      target.mDiscountLL = null;
      target.mSubmitTv = null;
      target.mRecommandLL = null;
      target.mRecommandRecyclerView = null;
      target.mPayIndexTv = null;
      target.mStageCountTv = null;
      target.mDiscountInfoRl = null;
      target.mDiscountIvBg = null;
      target.mDiscountMoneyTv = null;
      target.mDiscountNameTv = null;
      target.mDiscuntTimeTv = null;
      target.mDiscountInfoTv = null;
      target.mTermDicountTv = null;
      target.mPayStageLLl = null;
      target.mLabelTv1 = null;
      target.mLabelTv2 = null;
      target.mLabelTv3 = null;
      target.mLabelLL = null;
      target.mCommentRecyclerView = null;
      target.mCommentCardView = null;
      target.mCommentSizeTv = null;
      target.mTransMoneyLL = null;
      target.mTransMoneyTv = null;
      target.mLablesRecyclerView = null;
      target.mAddressTv = null;
      target.mWebView = null;
      target.mSoldNumTv = null;
      target.mNotSaleTv = null;
      target.mPicWebView = null;

      // Each anonymous listener captures target. Removing the listeners before dropping the view
      // references keeps the views from holding the activity alive.
      mTypeMoreTvView.setOnClickListener(null);
      mTypeMoreTvView = null;
      mDisCountTvView.setOnClickListener(null);
      mDisCountTvView = null;
      mSubmitTvView.setOnClickListener(null);
      mSubmitTvView = null;
      mPayStageLLlView.setOnClickListener(null);
      mPayStageLLlView = null;
      mPhoneView.setOnClickListener(null);
      mPhoneView = null;


      this.target = null;
    }
  }
}
