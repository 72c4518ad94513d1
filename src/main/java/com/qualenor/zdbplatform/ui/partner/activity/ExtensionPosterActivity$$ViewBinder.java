/*
 * Binds the poster screen's views to fields of an ExtensionPosterActivity and sends clicks on four
 * of those views to its onClick. bind creates an InnerUnbinder, and its constructor does every
 * lookup in one pass. It keeps the four clickable views in its own fields so unbind can reach them
 * later. unbind nulls the activity's view fields, detaches those listeners and clears the target,
 * and it may run only once per binding.
 */
package com.qualenor.zdbplatform.ui.partner.activity;

import android.view.View;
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
 * Each call to bind returns a new unbinder, so each binding must be undone through the Unbinder
 * that bind returned.
 */
public class ExtensionPosterActivity$$ViewBinder<T extends ExtensionPosterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four clicked views after the constructor ends; a non-null target
   * marks the binding as still live.
   */
  protected static class InnerUnbinder<T extends ExtensionPosterActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from tv_savepic; the three fields below do
     * the same for tv_sharemini, ll_save and ll_wx.
     */
    private View view7f0908ce;

    private View view7f090488;

    private View view7f080789;

    private View view7f080968;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from source, and the description string
      // names the field and method so that failure says what was being bound. The view is both
      // stored in mSaveTv and given a listener.
      view = finder.findRequiredView(source, R.id.tv_savepic, "field 'mSaveTv' and method 'onClick'");
      target.mSaveTv = finder.castView(view, R.id.tv_savepic, "field 'mSaveTv'");
      view7f0908ce = view;
      // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
      // double tap runs onClick once. Each listener passes the view itself so onClick can switch
      // on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views that take no clicks are fetched and cast in one call, and this binder keeps no
      // reference to them.
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_pic, "field 'mLinearLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_sharemini, "field 'mShareTv' and method 'onClick'");
      target.mShareTv = finder.castView(view, R.id.tv_sharemini, "field 'mShareTv'");
      view7f090488 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mProduvtIv = finder.findRequiredViewAsType(source, R.id.iv, "field 'mProduvtIv'", ImageView.class);
      target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
      target.tv_original_price = finder.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
      target.mQrcodeIv = finder.findRequiredViewAsType(source, R.id.qrcode, "field 'mQrcodeIv'", ImageView.class);
      target.mIconIv = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_username1, "field 'mNameTv'", TextView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar1, "field 'mTitleBar'", TitleBar.class);
      target.mTopIv = finder.findRequiredViewAsType(source, R.id.iv_top, "field 'mTopIv'", ImageView.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info1, "field 'mInfoTv'", TextView.class);
      target.mDiscountTv = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'mDiscountTv'", TextView.class);
      target.mInfoLL = finder.findRequiredViewAsType(source, R.id.ll_info3, "field 'mInfoLL'", LinearLayout.class);
      target.mDiscountLL = finder.findRequiredViewAsType(source, R.id.ll_discount1, "field 'mDiscountLL'", LinearLayout.class);
      // ll_save and ll_wx fill no field and only receive listeners, which is why they are found
      // without a cast.
      view = finder.findRequiredView(source, R.id.ll_save, "method 'onClick'");
      view7f080789 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wx, "method 'onClick'");
      view7f080968 = view;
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
      // A second unbind throws here instead of working on fields that are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mSaveTv = null;
      target.mLinearLayout = null;
      target.mShareTv = null;
      target.mProduvtIv = null;
      target.mProductNameTv = null;
      target.mPriceTv = null;
      target.tv_original_price = null;
      target.mQrcodeIv = null;
      target.mIconIv = null;
      target.mNameTv = null;
      target.mTitleBar = null;
      target.mTopIv = null;
      target.mInfoTv = null;
      target.mDiscountTv = null;
      target.mInfoLL = null;
      target.mDiscountLL = null;

      // Listeners are detached before the references are dropped, so the views stop calling back
      // into an activity that may be gone.
      view7f0908ce.setOnClickListener(null);
      view7f0908ce = null;
      view7f090488.setOnClickListener(null);
      view7f090488 = null;
      view7f080789.setOnClickListener(null);
      view7f080789 = null;
      view7f080968.setOnClickListener(null);
      view7f080968 = null;

      // Clearing target last makes the check above fire on any later call.
      this.target = null;
    }
  }
}
