/*
 * Connects the shop fragment's six annotated fields to their views in a layout source and
 * disconnects them on unbind. The constructor resolves each field by id. unbind nulls the same six
 * fields and then its own target, so it may run only once.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.HIndicators;

public class ShopMainFragment$$ViewBinder<T extends ShopMainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopMainFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Field names differ from id names here (rcl_level goes into mShopLevelRcl, and so on). The
      // pairing follows the fragment's @BindView annotations.
      target.mShopLevelRcl = finder.findRequiredViewAsType(source, R.id.rcl_level, "field 'mShopLevelRcl'", RecyclerView.class);
      target.mTopRcl1 = finder.findRequiredViewAsType(source, R.id.rcl_1, "field 'mTopRcl1'", RecyclerView.class);
      target.mTopRcl2 = finder.findRequiredViewAsType(source, R.id.rcl_2, "field 'mTopRcl2'", RecyclerView.class);
      // HIndicators is the app's own view class, and the found view is checked against it.
      target.mHIndicators = finder.findRequiredViewAsType(source, R.id.hindicators, "field 'mHIndicators'", HIndicators.class);
      target.mMiddleRcl = finder.findRequiredViewAsType(source, R.id.rcl_middle, "field 'mMiddleRcl'", RecyclerView.class);
      target.mProductRcl = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mProductRcl'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mShopLevelRcl = null;
      target.mTopRcl1 = null;
      target.mTopRcl2 = null;
      target.mHIndicators = null;
      target.mMiddleRcl = null;
      target.mProductRcl = null;

      this.target = null;
    }
  }
}
