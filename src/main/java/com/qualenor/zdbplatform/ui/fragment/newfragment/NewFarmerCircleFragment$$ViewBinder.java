/*
 * Connects NewFarmerCircleFragment's tab strip, pager and title bar fields to views looked up by
 * id in the given source, and clears them again. bind passes the work to InnerUnbinder: its
 * constructor fills the fields, and its unbind nulls them and may run only once per binding.
 */
package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.support.design.widget.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.NoScrollViewPager;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class NewFarmerCircleFragment$$ViewBinder<T extends com.qualenor.zdbplatform.ui.fragment.newfragment.NewFarmerCircleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new InnerUnbinder per call keeps each binding's target separate from any earlier one.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.fragment.newfragment.NewFarmerCircleFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent or the view is of another class, and the
      // quoted text names the field in that error.
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", NoScrollViewPager.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlerbar_newcircle, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binding that is already released, so a second unbind throws instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabLayout = null;
      target.mViewPager = null;
      target.mTitleBar = null;

      this.target = null;
    }
  }
}
