/*
 * Binds ShopProductActivity's five views. bind returns an InnerUnbinder, whose constructor finds
 * each view by id in the source and writes it into the activity's matching field. unbind later
 * nulls those same fields and drops the target, so each bind needs one unbind.
 */
package com.qualenor.zdbplatform.ui.shop.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ShopProductActivity$$ViewBinder<T extends ShopProductActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopProductActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the finder fails if a view is missing or of another type, and the
      // quoted field name appears in that error.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titler_shop_product, "field 'mTitleBar'", TitleBar.class);
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tl_shop_product, "field 'mTabLayout'", TabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp_shop_product, "field 'mViewPager'", ViewPager.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.et_product_name, "field 'mEditText'", EditText.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_shopproduct, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mTabLayout = null;
      target.mViewPager = null;
      target.mEditText = null;
      target.mRecyclerView = null;

      this.target = null;
    }
  }
}
