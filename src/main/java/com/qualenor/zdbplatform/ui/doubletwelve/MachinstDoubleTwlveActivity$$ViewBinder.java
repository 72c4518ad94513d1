/*
 * Binds each view field of MachinstDoubleTwlveActivity to its view in a source layout, then clears
 * them all on unbind. bind only creates an InnerUnbinder, whose constructor does every lookup at
 * once and keeps the target so that unbind can null the same set of fields later. Each binding can
 * be released only once: after unbind the stored target is null, and a second unbind throws
 * instead of doing nothing quietly.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.iwgang.countdownview.CountdownView;

import com.donkingliang.labels.LabelsView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TextProgressBar;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Generic in T so a subclass of the activity can reuse the same wiring; the assignments reach the
 * fields directly, so those fields must not be private.
 */
public class MachinstDoubleTwlveActivity$$ViewBinder<T extends MachinstDoubleTwlveActivity> implements ViewBinder<T> {
  /**
   * Performs no lookups itself. Constructing the unbinder is what binds, so the returned object
   * both holds the bindings and is the only handle for releasing them.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Static, so it keeps no reference to the enclosing binder, only to target.
   */
  protected static class InnerUnbinder<T extends MachinstDoubleTwlveActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null marks this unbinder as already
     * released.
     */
    protected T target;

    /**
     * source is whatever the Finder searches, such as an activity or a root view. target is stored
     * before any lookup so that unbind can reach it later.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted description only appears in ButterKnife's error message. findRequiredViewAsType
      // fails when the id is missing or the view cannot be cast, so a layout that lacks any of
      // these ids fails at bind time instead of leaving a null field.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_double, "field 'mTitleBar'", TitleBar.class);
      // The two CountdownView fields come from two different ids. Each field-to-id pair here must
      // match the @BindView annotation on the activity field, or the two will disagree.
      target.mCountdownView = finder.findRequiredViewAsType(source, R.id.countime1, "field 'mCountdownView'", CountdownView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_book, "field 'mButton'", Button.class);
      target.mLabelsView = finder.findRequiredViewAsType(source, R.id.labels_product, "field 'mLabelsView'", LabelsView.class);
      target.mProductParamsTv = finder.findRequiredViewAsType(source, R.id.tv_productparams_name, "field 'mProductParamsTv'", TextView.class);
      target.mProdctNameTv = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProdctNameTv'", TextView.class);
      target.mProductDescTv = finder.findRequiredViewAsType(source, R.id.tv_productdesc_name, "field 'mProductDescTv'", TextView.class);
      target.mLeftCountTv = finder.findRequiredViewAsType(source, R.id.tv_left_count, "field 'mLeftCountTv'", TextView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price_huodong, "field 'mPriceTv'", TextView.class);
      target.mProductIv = finder.findRequiredViewAsType(source, R.id.iv_product, "field 'mProductIv'", MyImageView.class);
      target.mDescTv1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'mDescTv1'", TextView.class);
      target.mDescTv2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'mDescTv2'", TextView.class);
      target.mDescTv3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'mDescTv3'", TextView.class);
      target.mDescTv4 = finder.findRequiredViewAsType(source, R.id.tv_desc4, "field 'mDescTv4'", TextView.class);
      target.mTabTv1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'mTabTv1'", TextView.class);
      target.mTabTv2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'mTabTv2'", TextView.class);
      target.mTabTv3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'mTabTv3'", TextView.class);
      target.mTabTv4 = finder.findRequiredViewAsType(source, R.id.tv_tab4, "field 'mTabTv4'", TextView.class);
      target.mCountTv = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTv'", TextView.class);
      target.mBookedTv = finder.findRequiredViewAsType(source, R.id.tv_booked, "field 'mBookedTv'", TextView.class);
      // The activity uses the two RecyclerViews differently: one as a five-column icon grid and
      // one as a vertical product list. Swapping their ids would swap their layouts.
      target.mRecyclerViewIcon = finder.findRequiredViewAsType(source, R.id.rcl_icon, "field 'mRecyclerViewIcon'", RecyclerView.class);
      target.mTopPicIv = finder.findRequiredViewAsType(source, R.id.iv_toppic, "field 'mTopPicIv'", ImageView.class);
      target.mJoinPersonTv = finder.findRequiredViewAsType(source, R.id.tv_joinperson, "field 'mJoinPersonTv'", TextView.class);
      target.mProductDetailIv = finder.findRequiredViewAsType(source, R.id.iv_product_detail, "field 'mProductDetailIv'", ImageView.class);
      target.mStartInfoTv = finder.findRequiredViewAsType(source, R.id.tv_start_info, "field 'mStartInfoTv'", TextView.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressbar1, "field 'mProgressBar'", TextProgressBar.class);
      target.mSmallCountView = finder.findRequiredViewAsType(source, R.id.countime_small, "field 'mSmallCountView'", CountdownView.class);
      target.mIconLL = finder.findRequiredViewAsType(source, R.id.ll_icon, "field 'mIconLL'", LinearLayout.class);
      target.mTextBannerView = finder.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTextBannerView'", TextBannerView.class);
      target.mFormPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price_yuanjia, "field 'mFormPriceTv'", TextView.class);
      target.mMiddleBg = finder.findRequiredViewAsType(source, R.id.iv_middle_bg, "field 'mMiddleBg'", ImageView.class);
      // The scroll container is bound even though the activity does not read it; a missing scroll
      // id still makes binding fail.
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
      target.mProductRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mProductRecyclerView'", RecyclerView.class);
    }

    /**
     * Copies the field into a local so the null check and every clear below work on one reference.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second call throws rather than returning, so each binding must be released exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field drops the activity's references to the views of the released layout.
      target.mTitleBar = null;
      target.mCountdownView = null;
      target.mButton = null;
      target.mLabelsView = null;
      target.mProductParamsTv = null;
      target.mProdctNameTv = null;
      target.mProductDescTv = null;
      target.mLeftCountTv = null;
      target.mPriceTv = null;
      target.mProductIv = null;
      target.mDescTv1 = null;
      target.mDescTv2 = null;
      target.mDescTv3 = null;
      target.mDescTv4 = null;
      target.mTabTv1 = null;
      target.mTabTv2 = null;
      target.mTabTv3 = null;
      target.mTabTv4 = null;
      target.mCountTv = null;
      target.mBookedTv = null;
      target.mRecyclerViewIcon = null;
      target.mTopPicIv = null;
      target.mJoinPersonTv = null;
      target.mProductDetailIv = null;
      target.mStartInfoTv = null;
      target.mProgressBar = null;
      target.mSmallCountView = null;
      target.mIconLL = null;
      target.mTextBannerView = null;
      target.mFormPriceTv = null;
      target.mMiddleBg = null;
      target.mScrollView = null;
      target.mProductRecyclerView = null;

      // Cleared last, after all fields, so the null check above treats this unbinder as spent from
      // now on.
      this.target = null;
    }
  }
}
