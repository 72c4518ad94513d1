/*
 * Puts the product detail screen's views into the fields of a ProductDetailActivity, and later
 * clears them. bind passes the target, finder and source to InnerUnbinder. Its constructor finds
 * each view by resource id in source, casts it to the field's declared type and stores it. The
 * Unbinder that comes back nulls the same fields when unbind runs. The two steps share only the
 * stored target reference, so unbind must follow a successful bind and can run just once.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Works for T or any subclass of ProductDetailActivity, because the view fields are set through
 * the target's own field references.
 */
public class ProductDetailActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.newactivity.ProductDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run eagerly inside the constructor. A layout that lacks any listed id therefore
    // fails here, before an Unbinder is returned to the caller.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind. While target is non-null, the bindings count as live.
   */
  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.newactivity.ProductDetailActivity> implements Unbinder {
    /**
     * Set first in the constructor and reset to null as the last step of unbind. The null value is
     * what later tells unbind that it already ran.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType searches source for the id, throws if the view is absent and casts
      // it to the given class. The quoted field text only feeds the error message. If a lookup
      // throws partway, earlier fields stay assigned and the later ones are not touched.
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_productdetail, "field 'mScrollView'", NestedScrollView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.bartitle, "field 'mTitleBar'", TitleBar.class);
      target.mPinTuanRecycleView = finder.findRequiredViewAsType(source, R.id.rcl_pintuan, "field 'mPinTuanRecycleView'", RecyclerView.class);
      target.mPhotoRecycleView = finder.findRequiredViewAsType(source, R.id.rcl_photo, "field 'mPhotoRecycleView'", RecyclerView.class);
      target.mSingleBuyTv = finder.findRequiredViewAsType(source, R.id.tv_single_productdetail, "field 'mSingleBuyTv'", TextView.class);
      target.mGroupBuyTv = finder.findRequiredViewAsType(source, R.id.tv_buy_group, "field 'mGroupBuyTv'", TextView.class);
      target.mFormPriceTv = finder.findRequiredViewAsType(source, R.id.tv_formerprice_productdetail, "field 'mFormPriceTv'", TextView.class);
      target.mSelectProductTv = finder.findRequiredViewAsType(source, R.id.tv_producttype, "field 'mSelectProductTv'", TextView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price_productdetail, "field 'mPriceTv'", TextView.class);
      target.mPinTuanNumTv = finder.findRequiredViewAsType(source, R.id.tv_pintuannum, "field 'mPinTuanNumTv'", TextView.class);
      target.mSelectAddTv = finder.findRequiredViewAsType(source, R.id.tv_adress, "field 'mSelectAddTv'", TextView.class);
      target.mProductDetailIv = finder.findRequiredViewAsType(source, R.id.iv_productdetail, "field 'mProductDetailIv'", ImageView.class);
      target.mPayIndexTv = finder.findRequiredViewAsType(source, R.id.tv_payindex, "field 'mPayIndexTv'", TextView.class);
      target.mSaleCountTv = finder.findRequiredViewAsType(source, R.id.tv_salecount, "field 'mSaleCountTv'", TextView.class);
      target.mCallContractTv = finder.findRequiredViewAsType(source, R.id.tv_contract, "field 'mCallContractTv'", TextView.class);
      target.mProductDescTv = finder.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'mProductDescTv'", TextView.class);
      target.mBottomLinearLayout = finder.findRequiredViewAsType(source, R.id.ll1, "field 'mBottomLinearLayout'", LinearLayout.class);
      target.mPayStageLL = finder.findRequiredViewAsType(source, R.id.ll_paystage, "field 'mPayStageLL'", LinearLayout.class);
      target.mPayStageCountTv = finder.findRequiredViewAsType(source, R.id.tv_stagecount, "field 'mPayStageCountTv'", TextView.class);
      // The class argument must match the widget in the layout. Binding labels_product_params to
      // anything other than a LabelsView makes the cast, and so the whole bind, fail.
      target.mParamsLabelsView = finder.findRequiredViewAsType(source, R.id.labels_product_params, "field 'mParamsLabelsView'", LabelsView.class);
      target.mPayFirstTv = finder.findRequiredViewAsType(source, R.id.tv_payfirst, "field 'mPayFirstTv'", TextView.class);
      target.mRecommandLL = finder.findRequiredViewAsType(source, R.id.recommand_ll, "field 'mRecommandLL'", LinearLayout.class);
      target.mRecommandRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_recommand, "field 'mRecommandRecyclerView'", RecyclerView.class);
      target.mLabelTv1 = finder.findRequiredViewAsType(source, R.id.tv_label1, "field 'mLabelTv1'", TextView.class);
      target.mLabelTv2 = finder.findRequiredViewAsType(source, R.id.tv_label2, "field 'mLabelTv2'", TextView.class);
      target.mLabelTv3 = finder.findRequiredViewAsType(source, R.id.tv_label3, "field 'mLabelTv3'", TextView.class);
      target.mCommentRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_comment, "field 'mCommentRecyclerView'", RecyclerView.class);
      // The comment list has two parts: the CardView container here and the RecyclerView on the
      // line above. Each is a separate required lookup, so both ids must exist even if one part is
      // hidden at runtime.
      target.mCommentCardView = finder.findRequiredViewAsType(source, R.id.card_comment, "field 'mCommentCardView'", CardView.class);
      target.mCommentSizeTv = finder.findRequiredViewAsType(source, R.id.tv_comment_size, "field 'mCommentSizeTv'", TextView.class);
      target.mTransMoneyLL = finder.findRequiredViewAsType(source, R.id.ll_transmoney, "field 'mTransMoneyLL'", LinearLayout.class);
      target.mTransMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_transmoney, "field 'mTransMoneyTv'", TextView.class);
      target.mTransMoneyInfoTv = finder.findRequiredViewAsType(source, R.id.tv_transmoneyinfo, "field 'mTransMoneyInfoTv'", TextView.class);
      target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
      target.mLabelsRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_labels, "field 'mLabelsRecyclerView'", RecyclerView.class);
      // Two WebViews are bound, from the ids webview and webview1, to the separate fields mWebView
      // and mPicWebView.
      target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
      target.mNotSaleTv = finder.findRequiredViewAsType(source, R.id.tv_not_sale, "field 'mNotSaleTv'", TextView.class);
      target.mPicWebView = finder.findRequiredViewAsType(source, R.id.webview1, "field 'mPicWebView'", WebView.class);
    }

    @Override
    public void unbind() {
      // Copies the field into a local so the guard and every reset below work on the same
      // reference.
      T target = this.target;
      // A second unbind call throws instead of quietly doing nothing. A caller that could unbind
      // twice has to track this itself.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls the fields in the same order the constructor filled them, and with the same set. A
      // new binding in the constructor needs a matching reset here, or the activity keeps holding
      // that view after teardown.
      target.mScrollView = null;
      target.mTitleBar = null;
      target.mPinTuanRecycleView = null;
      target.mPhotoRecycleView = null;
      target.mSingleBuyTv = null;
      target.mGroupBuyTv = null;
      target.mFormPriceTv = null;
      target.mSelectProductTv = null;
      target.mPriceTv = null;
      target.mPinTuanNumTv = null;
      target.mSelectAddTv = null;
      target.mProductDetailIv = null;
      target.mPayIndexTv = null;
      target.mSaleCountTv = null;
      target.mCallContractTv = null;
      target.mProductDescTv = null;
      target.mBottomLinearLayout = null;
      target.mPayStageLL = null;
      target.mPayStageCountTv = null;
      target.mParamsLabelsView = null;
      target.mPayFirstTv = null;
      target.mRecommandLL = null;
      target.mRecommandRecyclerView = null;
      target.mLabelTv1 = null;
      target.mLabelTv2 = null;
      target.mLabelTv3 = null;
      target.mCommentRecyclerView = null;
      target.mCommentCardView = null;
      target.mCommentSizeTv = null;
      target.mTransMoneyLL = null;
      target.mTransMoneyTv = null;
      target.mTransMoneyInfoTv = null;
      target.mProductNameTv = null;
      target.mLabelsRecyclerView = null;
      target.mWebView = null;
      target.mNotSaleTv = null;
      target.mPicWebView = null;

      // Dropping the target releases this object's hold on the activity and sets up the guard
      // above for any later call.
      this.target = null;
    }
  }
}
