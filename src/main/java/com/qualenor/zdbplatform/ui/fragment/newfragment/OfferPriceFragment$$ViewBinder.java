/*
 * Binds the six view fields of OfferPriceFragment by looking them up in the given source through
 * the Finder, and clears them again on unbind. bind only creates an InnerUnbinder, whose
 * constructor does every lookup, so the returned object both holds the target and undoes the
 * binding.
 */
package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.HIndicators;

public class OfferPriceFragment$$ViewBinder<T extends OfferPriceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target only between binding and unbinding; a null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends OfferPriceFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and type-checked: a missing id or a view of another class fails
      // here, and the message names the quoted field.
      target.mVideoRcl = finder.findRequiredViewAsType(source, R.id.rcl_video, "field 'mVideoRcl'", RecyclerView.class);
      target.mHIndicators = finder.findRequiredViewAsType(source, R.id.hindicators, "field 'mHIndicators'", HIndicators.class);
      target.mPriceRcl = finder.findRequiredViewAsType(source, R.id.rcl_price, "field 'mPriceRcl'", RecyclerView.class);
      target.mNewsRcl = finder.findRequiredViewAsType(source, R.id.rcl_news, "field 'mNewsRcl'", RecyclerView.class);
      target.mNewsIndicators = finder.findRequiredViewAsType(source, R.id.hindicators_news, "field 'mNewsIndicators'", HIndicators.class);
      target.mWorkRcl = finder.findRequiredViewAsType(source, R.id.rcl_work, "field 'mWorkRcl'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mVideoRcl = null;
      target.mHIndicators = null;
      target.mPriceRcl = null;
      target.mNewsRcl = null;
      target.mNewsIndicators = null;
      target.mWorkRcl = null;

      this.target = null;
    }
  }
}
