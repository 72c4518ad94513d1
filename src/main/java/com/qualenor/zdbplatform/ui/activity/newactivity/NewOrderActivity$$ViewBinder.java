/*
 * Fills the view fields of a NewOrderActivity from its layout and clears them again. bind hands
 * the work to an InnerUnbinder, whose constructor looks up each of the ten views by id and assigns
 * it to the matching field. The returned Unbinder's unbind nulls the same ten fields, so bind must
 * come first and unbind can succeed only once.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class NewOrderActivity$$ViewBinder<T extends NewOrderActivity> implements ViewBinder<T> {
  /**
   * The target is captured in the returned unbinder, which is the only way to release these
   * bindings later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is a required one: a missing view or one of another type makes the library
     * throw, naming the field in the message, so the layout must contain all ten ids with these
     * view classes.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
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

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mTabLayout = null;
      target.mViewPager = null;
      target.mRadioGroup = null;
      target.mOrderLayout = null;
      target.mOrderCountryViewPager = null;
      target.mDemandLayout = null;
      target.mDemandViewPager = null;
      target.mLandRentLayout = null;
      target.mLandRentViewPager = null;

      // Dropping the reference last lets the activity be collected and marks this unbinder as
      // spent.
      this.target = null;
    }
  }
}
