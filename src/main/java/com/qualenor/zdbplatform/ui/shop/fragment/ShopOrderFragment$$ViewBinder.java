/*
 * Binds the six views of the ShopOrderFragment layout into the fragment's fields by id through a
 * ButterKnife Finder, and clears them again on unbind. bind returns an InnerUnbinder whose
 * constructor does every lookup at once. The Unbinder holds the target until unbind nulls those
 * same fields and drops its own reference.
 */
package com.qualenor.zdbplatform.ui.shop.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ShopOrderFragment$$ViewBinder<T extends ShopOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopOrderFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: a missing id or a view of another type makes the Finder fail, and
     * the quoted field name identifies which binding failed.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tl_shop_order, "field 'mTabLayout'", TabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp_shop_order, "field 'mViewPager'", ViewPager.class);
      target.mSpinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
      target.mSearchWordEt = finder.findRequiredViewAsType(source, R.id.et_saerchword, "field 'mSearchWordEt'", EditText.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_order, "field 'mRecyclerView'", RecyclerView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_order, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
      // A second unbind finds target already null and throws, so unbind may run only once per
      // bind.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabLayout = null;
      target.mViewPager = null;
      target.mSpinner = null;
      target.mSearchWordEt = null;
      target.mRecyclerView = null;
      target.mTitleBar = null;

      this.target = null;
    }
  }
}
