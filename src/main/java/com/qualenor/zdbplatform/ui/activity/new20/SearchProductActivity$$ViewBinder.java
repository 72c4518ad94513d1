/*
 * Connects SearchProductActivity to its layout: bind creates an unbinder whose constructor looks
 * up twelve views by resource id in the given source and stores each in the matching activity
 * field, and unbind later sets those same fields back to null. The unbinder holds the only
 * reference to the target, so bind must run before the fields are used, and unbind may run only
 * once.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.PriceUpDownView;

public class SearchProductActivity$$ViewBinder<T extends SearchProductActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup happens inside the InnerUnbinder constructor, so the returned object is both
    // the result of binding and the handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchProductActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with an exception if the id is absent from the source or the view is not
      // of the requested class; the quoted field name goes into that error message.
      target.mSearchTv = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'mSearchTv'", TextView.class);
      target.mSearchView = finder.findRequiredViewAsType(source, R.id.search, "field 'mSearchView'", SearchView.class);
      target.mSeachHistoryRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_history, "field 'mSeachHistoryRecyclerView'", RecyclerView.class);
      target.mDeleteIv = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDeleteIv'", ImageView.class);
      target.mPriceUpDownView = finder.findRequiredViewAsType(source, R.id.priceview, "field 'mPriceUpDownView'", PriceUpDownView.class);
      target.mBackIv = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIv'", ImageView.class);
      target.mTopLL = finder.findRequiredViewAsType(source, R.id.ll_history_search, "field 'mTopLL'", LinearLayout.class);
      target.mSortLL = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'mSortLL'", LinearLayout.class);
      target.mProductRcl = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mProductRcl'", RecyclerView.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEditText'", EditText.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
      target.mRadioButton = finder.findRequiredViewAsType(source, R.id.rb_zhiying, "field 'mRadioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSearchTv = null;
      target.mSearchView = null;
      target.mSeachHistoryRecyclerView = null;
      target.mDeleteIv = null;
      target.mPriceUpDownView = null;
      target.mBackIv = null;
      target.mTopLL = null;
      target.mSortLL = null;
      target.mProductRcl = null;
      target.mEditText = null;
      target.mRadioGroup = null;
      target.mRadioButton = null;

      // Dropping the reference here is what lets the null check above catch repeat calls.
      this.target = null;
    }
  }
}
