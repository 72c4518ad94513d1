/*
 * Binds the activity's views by looking up each layout id in the given source and assigning the
 * result to the matching field of the activity. It also clears those fields again when the screen
 * is torn down. bind creates an InnerUnbinder, whose constructor does all the lookups, and the
 * activity keeps that object until it calls unbind. Each lookup uses findRequiredViewAsType, which
 * fails if the id is absent or the view has another type, so the layout must contain every listed
 * id. unbind sets every bound field back to null and drops the target, so the activity must not
 * touch these views after unbinding.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.iwgang.countdownview.CountdownView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * bind performs no lookups itself; the binding happens inside the InnerUnbinder constructor, so a
 * missing view fails during this call.
 */
public class ProductShareDetailActivity$$ViewBinder<T extends ProductShareDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProductShareDetailActivity> implements Unbinder {
    /**
     * Holds the activity from construction until unbind; a null value marks the bindings as
     * already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field description is used only in the error reported when the id is missing or
      // has the wrong type.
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
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_person, "field 'mRecyclerView'", RecyclerView.class);
      target.mCountdownView1 = finder.findRequiredViewAsType(source, R.id.countime1, "field 'mCountdownView1'", CountdownView.class);
      target.mLeastPersonTv = finder.findRequiredViewAsType(source, R.id.tv_leastperson, "field 'mLeastPersonTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call on the same object throws, because the first call already set target
      // to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field lets the views be collected along with their layout while the activity
      // object lives on.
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
      target.mRecyclerView = null;
      target.mCountdownView1 = null;
      target.mLeastPersonTv = null;

      this.target = null;
    }
  }
}
