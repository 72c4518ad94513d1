/*
 * Connects PartnerGoodsFragment1's seven view fields to views looked up by id in the given source,
 * and clears them again on unbind. bind hands all lookups to a new InnerUnbinder, whose
 * constructor fills the fields. The returned Unbinder keeps the fragment until unbind runs, which
 * is allowed only once.
 */
package com.qualenor.zdbplatform.ui.partner.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualenor.zdbplatform.R;

public class PartnerGoodsFragment1$$ViewBinder<T extends PartnerGoodsFragment1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PartnerGoodsFragment1> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: an absent id or a view of the wrong type fails with an error
     * naming the quoted field, so the layout must contain all seven ids.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTypeRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_type, "field 'mTypeRecyclerView'", RecyclerView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_product, "field 'mRecyclerView'", RecyclerView.class);
      target.mTypeTv = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
      target.mLabelsView = finder.findRequiredViewAsType(source, R.id.header_labels, "field 'mLabelsView'", LabelsView.class);
      target.mFreshTv = finder.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mFreshTv'", TextView.class);
      target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.fresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
      target.mTopLL = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'mTopLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is set to null after the first; nulling the fields
      // lets the views and the fragment go.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTypeRecyclerView = null;
      target.mRecyclerView = null;
      target.mTypeTv = null;
      target.mLabelsView = null;
      target.mFreshTv = null;
      target.mSmartRefreshLayout = null;
      target.mTopLL = null;

      this.target = null;
    }
  }
}
