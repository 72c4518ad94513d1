/*
 * Binds the nine view fields of NewOrderFragment to their layout views and later clears them. bind
 * builds an InnerUnbinder, whose constructor looks up each view in source by resource id and casts
 * it to the expected class. unbind nulls the same fields and drops its target reference, so
 * calling it a second time throws.
 */
package com.qualenor.zdbplatform.ui.fragment.newmain;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class NewOrderFragment$$ViewBinder<T extends NewOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment between bind and unbind; a null target means the bindings are already
   * cleared.
   */
  protected static class InnerUnbinder<T extends NewOrderFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType raises an error naming the quoted field when the id is absent from
      // source or the view has another class, so a layout mismatch fails here at bind time.
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tl_filter_order, "field 'mTabLayout'", TabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp_order_fragment, "field 'mViewPager'", ViewPager.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg1, "field 'mRadioGroup'", RadioGroup.class);
      target.mOrderLayout = finder.findRequiredViewAsType(source, R.id.tl_filter_ordercountry, "field 'mOrderLayout'", TabLayout.class);
      target.mOrderCountryViewPager = finder.findRequiredViewAsType(source, R.id.vp_ordercountry_fragment, "field 'mOrderCountryViewPager'", ViewPager.class);
      target.mDemandLayout = finder.findRequiredViewAsType(source, R.id.tl_filter_demand, "field 'mDemandLayout'", TabLayout.class);
      target.mDemandViewPager = finder.findRequiredViewAsType(source, R.id.vp_demand_fragment, "field 'mDemandViewPager'", ViewPager.class);
      target.mLandRentLayout = finder.findRequiredViewAsType(source, R.id.tl_filter_landrent, "field 'mLandRentLayout'", TabLayout.class);
      target.mLandRentViewPager = finder.findRequiredViewAsType(source, R.id.vp_landrent_fragment, "field 'mLandRentViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target field acts as a bound flag. It is nulled at the end of unbind, so a repeated
      // call fails here rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabLayout = null;
      target.mViewPager = null;
      target.mRadioGroup = null;
      target.mOrderLayout = null;
      target.mOrderCountryViewPager = null;
      target.mDemandLayout = null;
      target.mDemandViewPager = null;
      target.mLandRentLayout = null;
      target.mLandRentViewPager = null;

      // Clearing the reference last keeps the guard above valid only after every field has been
      // reset.
      this.target = null;
    }
  }
}
