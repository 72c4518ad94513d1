/*
 * ButterKnife binder for ShopOrderActivity. bind finds six views by id in source and assigns them
 * to the activity's fields, and the returned Unbinder clears those fields again.
 * findRequiredViewAsType throws when an id is missing or the view has a different type, so binding
 * succeeds only with a layout that holds all six views with the expected types.
 */
package com.qualenor.zdbplatform.ui.shop.activity;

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

public class ShopOrderActivity$$ViewBinder<T extends ShopOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopOrderActivity> implements Unbinder {
    protected T target;

    /**
     * The fields are assigned in the constructor, so every view is set as soon as bind returns.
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
      T target = this.target;
      // The first unbind sets target to null, so a second call throws and each binding can be
      // cleared only once.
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
