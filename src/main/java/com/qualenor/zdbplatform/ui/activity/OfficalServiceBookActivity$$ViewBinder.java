/*
 * Connects an OfficalServiceBookActivity to its layout: bind hands back an InnerUnbinder, whose
 * constructor finds each required view in source by id, stores it in the matching target field,
 * and routes clicks on three views to target.OnClick. unbind undoes this by nulling every field,
 * detaching the three listeners and dropping the target. bind must come before any field is read,
 * and unbind may run only once per binding, because a second call finds target null and throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Parameterised on the activity type so the same binder serves subclasses of
 * OfficalServiceBookActivity.
 */
public class OfficalServiceBookActivity$$ViewBinder<T extends OfficalServiceBookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so a view missing from source makes
    // findRequiredView fail during bind, not at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views so unbind can reverse exactly what the
   * constructor set up.
   */
  protected static class InnerUnbinder<T extends OfficalServiceBookActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view; the same holds for bookView
     * and agreementView.
     */
    private View zhiBaoView;

    private View bookView;

    private View agreementView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted description is used only to build the error message when the id is absent or
      // the view has the wrong type.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_officalservicebook, "field 'mTitleBar'", TitleBar.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_officalservicebook1, "field 'mImageView'", ImageView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.tv_title_officalservicebook, "field 'mTitleTv'", TextView.class);
      target.mPoisitionTv = finder.findRequiredViewAsType(source, R.id.tv_position_officalservicebook, "field 'mPoisitionTv'", TextView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price_officalservicebook, "field 'mPriceTv'", TextView.class);
      target.mShouFuTv = finder.findRequiredViewAsType(source, R.id.tv_shoufu_officalservicebook, "field 'mShouFuTv'", TextView.class);
      target.mTypeTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_type, "field 'mTypeTv'", TextView.class);
      target.mAreaEt = finder.findRequiredViewAsType(source, R.id.et_officalservice_area, "field 'mAreaEt'", EditText.class);
      target.mPeriodEt = finder.findRequiredViewAsType(source, R.id.et_officalservice_period, "field 'mPeriodEt'", EditText.class);
      // Found as a plain View first because the same instance is both cast into mZhiBaoTv and
      // given the click listener.
      view = finder.findRequiredView(source, R.id.tv_officalservice_zhibao, "field 'mZhiBaoTv' and method 'OnClick'");
      target.mZhiBaoTv = finder.castView(view, R.id.tv_officalservice_zhibao, "field 'mZhiBaoTv'");
      zhiBaoView = view;
      // DebouncingOnClickListener drops a second tap that arrives before the first has been
      // handled, then forwards to target.OnClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.mMoneyCountTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_moneycount, "field 'mMoneyCountTv'", TextView.class);
      target.mShouFuMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_moneyshoufu, "field 'mShouFuMoneyTv'", TextView.class);
      target.mPayMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_officalservicebook_pay, "field 'mPayMoneyTv'", TextView.class);
      target.mNoteEt = finder.findRequiredViewAsType(source, R.id.et_officalservice_note, "field 'mNoteEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_officalservicebook_book, "field 'mBookTv' and method 'OnClick'");
      target.mBookTv = finder.castView(view, R.id.tv_officalservicebook_book, "field 'mBookTv'");
      bookView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
      target.mAddressLL = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'mAddressLL'", LinearLayout.class);
      target.mSelectTimeLL = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'mSelectTimeLL'", LinearLayout.class);
      target.mNumInfoTv = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumInfoTv'", TextView.class);
      target.mCircleLL = finder.findRequiredViewAsType(source, R.id.ll_circle, "field 'mCircleLL'", LinearLayout.class);
      target.mAddIv = finder.findRequiredViewAsType(source, R.id.iv_addaddress, "field 'mAddIv'", ImageView.class);
      target.mAddAddressTv = finder.findRequiredViewAsType(source, R.id.tv_addaddress_newconfirmorder, "field 'mAddAddressTv'", TextView.class);
      target.mDiscountLL = finder.findRequiredViewAsType(source, R.id.ll_discount, "field 'mDiscountLL'", LinearLayout.class);
      target.mDiscountTv = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'mDiscountTv'", TextView.class);
      target.mExpressLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_express, "field 'mExpressLinearLayout'", LinearLayout.class);
      target.mTranceMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_transmoney, "field 'mTranceMoneyTv'", TextView.class);
      target.mUnitNewTv = finder.findRequiredViewAsType(source, R.id.tv_uinit1, "field 'mUnitNewTv'", TextView.class);
      target.mDiscountMoney = finder.findRequiredViewAsType(source, R.id.ll_discountmoney, "field 'mDiscountMoney'", LinearLayout.class);
      target.mDiscountInfoTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_discount, "field 'mDiscountInfoTv'", TextView.class);
      target.mDiyongInfoLL = finder.findRequiredViewAsType(source, R.id.ll_diyonginfo, "field 'mDiyongInfoLL'", LinearLayout.class);
      target.mDiyongInfoTv = finder.findRequiredViewAsType(source, R.id.tv_diyongdinfo, "field 'mDiyongInfoTv'", TextView.class);
      target.mDiyongTv = finder.findRequiredViewAsType(source, R.id.tv_diyong, "field 'mDiyongTv'", TextView.class);
      target.mTrailMoneyLL = finder.findRequiredViewAsType(source, R.id.ll_trailmoney, "field 'mTrailMoneyLL'", LinearLayout.class);
      target.mTrailMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_trail_moneycount, "field 'mTrailMoneyTv'", TextView.class);
      // The agreement view gets a click handler but no field, so only its listener is tracked for
      // unbind.
      view = finder.findRequiredView(source, R.id.tv_officalservicebook_agreement, "method 'OnClick'");
      agreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copies the field into a local so the null check and all the clearing act on the same
      // reference.
      T target = this.target;
      // A null target means unbind already ran; calling it again throws IllegalStateException
      // rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each view field stops the activity from holding views after unbinding, and any
      // later access to them fails instead of touching stale views.
      target.mTitleBar = null;
      target.mImageView = null;
      target.mTitleTv = null;
      target.mPoisitionTv = null;
      target.mPriceTv = null;
      target.mShouFuTv = null;
      target.mTypeTv = null;
      target.mAreaEt = null;
      target.mPeriodEt = null;
      target.mZhiBaoTv = null;
      target.mMoneyCountTv = null;
      target.mShouFuMoneyTv = null;
      target.mPayMoneyTv = null;
      target.mNoteEt = null;
      target.mBookTv = null;
      target.mAddressLL = null;
      target.mSelectTimeLL = null;
      target.mNumInfoTv = null;
      target.mCircleLL = null;
      target.mAddIv = null;
      target.mAddAddressTv = null;
      target.mDiscountLL = null;
      target.mDiscountTv = null;
      target.mExpressLinearLayout = null;
      target.mTranceMoneyTv = null;
      target.mUnitNewTv = null;
      target.mDiscountMoney = null;
      target.mDiscountInfoTv = null;
      target.mDiyongInfoLL = null;
      target.mDiyongInfoTv = null;
      target.mDiyongTv = null;
      target.mTrailMoneyLL = null;
      target.mTrailMoneyTv = null;

      // Listeners are removed before the references are dropped because each anonymous listener
      // holds the target through the constructor's captured parameter.
      zhiBaoView.setOnClickListener(null);
      zhiBaoView = null;
      bookView.setOnClickListener(null);
      bookView = null;
      agreementView.setOnClickListener(null);
      agreementView = null;

      // Clearing target is what makes a repeated unbind call hit the exception above.
      this.target = null;
    }
  }
}
