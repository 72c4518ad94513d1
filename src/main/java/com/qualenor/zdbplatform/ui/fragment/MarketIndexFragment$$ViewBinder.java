/*
 * Connects a MarketIndexFragment to its inflated layout and later releases it. bind passes the
 * finder, fragment and source view to InnerUnbinder. Its constructor looks up each view by id and
 * assigns it to the matching fragment field. It also attaches debounced click listeners to the
 * shopping-cart layout and the more-types text, and both forward to the fragment's onClick. The
 * caller must keep the returned Unbinder; its unbind nulls those fields, detaches both listeners
 * and can run once.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.AutoPollRecyclerView;
import com.qualenor.zdbplatform.ui.view.HIndicators;

/**
 * The type parameter lets one binder serve subclasses of MarketIndexFragment, whose inherited
 * package-visible fields it assigns.
 */
public class MarketIndexFragment$$ViewBinder<T extends MarketIndexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new unbinder is built on each call, so binding the same fragment twice leaves two
    // unbinders that hold and clear the same fields.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MarketIndexFragment> implements Unbinder {
    /**
     * Held until unbind; a null value is how unbind detects that the bindings were already
     * released.
     */
    protected T target;

    /**
     * The cart view is kept here as well as in the fragment's field because unbind clears that
     * field before it needs the view to remove the listener.
     */
    private View rlShopcartView;

    /**
     * The more-types view has no fragment field, so this reference is the only handle unbind has
     * for detaching its listener.
     */
    private View tvMoreTypeView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws instead of returning null when the id is absent from source, with the
      // quoted description in the message, so a layout missing any of these views fails at bind
      // time.
      target.mHeadViewIv = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadViewIv'", ImageView.class);
      target.mBottomTypeRcl = finder.findRequiredViewAsType(source, R.id.rcl_type1, "field 'mBottomTypeRcl'", RecyclerView.class);
      target.mTopRcl1 = finder.findRequiredViewAsType(source, R.id.rcl_1, "field 'mTopRcl1'", RecyclerView.class);
      target.mActivityNameTv1 = finder.findRequiredViewAsType(source, R.id.tv_activityname1, "field 'mActivityNameTv1'", TextView.class);
      target.mActivityDescTv1 = finder.findRequiredViewAsType(source, R.id.tv_activity1_desc, "field 'mActivityDescTv1'", TextView.class);
      target.mMoreTv1 = finder.findRequiredViewAsType(source, R.id.tv_more1, "field 'mMoreTv1'", TextView.class);
      target.mTopRcl2 = finder.findRequiredViewAsType(source, R.id.rcl_2, "field 'mTopRcl2'", RecyclerView.class);
      target.mActivityNameTv2 = finder.findRequiredViewAsType(source, R.id.tv_activityname2, "field 'mActivityNameTv2'", TextView.class);
      target.mActivityDescTv2 = finder.findRequiredViewAsType(source, R.id.tv_activitydesc2, "field 'mActivityDescTv2'", TextView.class);
      target.mMoreTv2 = finder.findRequiredViewAsType(source, R.id.tv_more2, "field 'mMoreTv2'", TextView.class);
      target.mHIndicators = finder.findRequiredViewAsType(source, R.id.hindicators, "field 'mHIndicators'", HIndicators.class);
      target.mHIndicators1 = finder.findRequiredViewAsType(source, R.id.hindicators_1, "field 'mHIndicators1'", HIndicators.class);
      target.mMiddleRcl = finder.findRequiredViewAsType(source, R.id.rcl_middle, "field 'mMiddleRcl'", RecyclerView.class);
      target.mProductRcl = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mProductRcl'", RecyclerView.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEditText'", EditText.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_search, "field 'mButton'", Button.class);
      target.mBannerRcl = finder.findRequiredViewAsType(source, R.id.banner_rcl, "field 'mBannerRcl'", AutoPollRecyclerView.class);
      target.mCloseBannerIv = finder.findRequiredViewAsType(source, R.id.iv_close_banner, "field 'mCloseBannerIv'", ImageView.class);
      target.mBannerCardView = finder.findRequiredViewAsType(source, R.id.cardview_banner, "field 'mBannerCardView'", CardView.class);
      target.mViewFlipper = finder.findRequiredViewAsType(source, R.id.flipper, "field 'mViewFlipper'", ViewFlipper.class);
      View view;
      // One lookup serves both the field and the click binding, so the description names both uses
      // for whichever error it reports.
      view = finder.findRequiredView(source, R.id.rl_shopcart, "field 'mRelativeLayout' and method 'onClick'");
      target.mRelativeLayout = finder.castView(view, R.id.rl_shopcart, "field 'mRelativeLayout'");
      rlShopcartView = view;
      // The debouncing base class drops further clicks until the main thread re-enables it, so a
      // quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.mParentView = finder.findRequiredViewAsType(source, R.id.view_content, "field 'mParentView'", RelativeLayout.class);
      target.mLLFour = finder.findRequiredViewAsType(source, R.id.ll_four, "field 'mLLFour'", LinearLayout.class);
      target.mCardFour = finder.findRequiredViewAsType(source, R.id.cardview_four, "field 'mCardFour'", CardView.class);
      target.mLLThree = finder.findRequiredViewAsType(source, R.id.ll_three, "field 'mLLThree'", LinearLayout.class);
      target.mNewerLLThree = finder.findRequiredViewAsType(source, R.id.ll_newuser_three, "field 'mNewerLLThree'", LinearLayout.class);
      target.mCommonLLThree = finder.findRequiredViewAsType(source, R.id.ll_bg, "field 'mCommonLLThree'", LinearLayout.class);
      target.mMoreThreeTv = finder.findRequiredViewAsType(source, R.id.tv_more_three, "field 'mMoreThreeTv'", TextView.class);
      target.mVipLL = finder.findRequiredViewAsType(source, R.id.ll_vip, "field 'mVipLL'", LinearLayout.class);
      target.mVipMoreTv = finder.findRequiredViewAsType(source, R.id.tv_vip_more, "field 'mVipMoreTv'", TextView.class);
      target.mActivityCardThree = finder.findRequiredViewAsType(source, R.id.card_three_parent, "field 'mActivityCardThree'", CardView.class);
      target.mActivityCardFour = finder.findRequiredViewAsType(source, R.id.cardview_activity_four, "field 'mActivityCardFour'", CardView.class);
      // Only a listener is bound here; no fragment field receives this view.
      view = finder.findRequiredView(source, R.id.tv_more_type, "method 'onClick'");
      tvMoreTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws here, because the first call set target to null at its
      // end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHeadViewIv = null;
      target.mBottomTypeRcl = null;
      target.mTopRcl1 = null;
      target.mActivityNameTv1 = null;
      target.mActivityDescTv1 = null;
      target.mMoreTv1 = null;
      target.mTopRcl2 = null;
      target.mActivityNameTv2 = null;
      target.mActivityDescTv2 = null;
      target.mMoreTv2 = null;
      target.mHIndicators = null;
      target.mHIndicators1 = null;
      target.mMiddleRcl = null;
      target.mProductRcl = null;
      target.mEditText = null;
      target.mButton = null;
      target.mBannerRcl = null;
      target.mCloseBannerIv = null;
      target.mBannerCardView = null;
      target.mViewFlipper = null;
      target.mRelativeLayout = null;
      target.mParentView = null;
      target.mLLFour = null;
      target.mCardFour = null;
      target.mLLThree = null;
      target.mNewerLLThree = null;
      target.mCommonLLThree = null;
      target.mMoreThreeTv = null;
      target.mVipLL = null;
      target.mVipMoreTv = null;
      target.mActivityCardThree = null;
      target.mActivityCardFour = null;

      // Listeners are removed before the references are dropped, so the still-attached views stop
      // forwarding clicks to the fragment.
      rlShopcartView.setOnClickListener(null);
      rlShopcartView = null;
      tvMoreTypeView.setOnClickListener(null);
      tvMoreTypeView = null;

      // Clearing target last marks the release as complete; any later call then fails the check
      // above.
      this.target = null;
    }
  }
}
