package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class NewMineOrderFragment$$ViewBinder<T extends NewMineOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewMineOrderFragment> implements Unbinder {
    protected T target;

    private View tvOrderAllView;

    private View llUnpayView;

    private View llUnsendView;

    private View llUnrecieveView;

    private View llSureView;

    private View tvShopcartView;

    private View tvAddressView;

    private View tvEstimateView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_order_all, "method 'onClick'");
      tvOrderAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_unpay, "method 'onClick'");
      llUnpayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_unsend, "method 'onClick'");
      llUnsendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_unrecieve, "method 'onClick'");
      llUnrecieveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_sure, "method 'onClick'");
      llSureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shopcart, "method 'onClick'");
      tvShopcartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_address, "method 'onClick'");
      tvAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_estimate, "method 'onClick'");
      tvEstimateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      tvOrderAllView.setOnClickListener(null);
      tvOrderAllView = null;
      llUnpayView.setOnClickListener(null);
      llUnpayView = null;
      llUnsendView.setOnClickListener(null);
      llUnsendView = null;
      llUnrecieveView.setOnClickListener(null);
      llUnrecieveView = null;
      llSureView.setOnClickListener(null);
      llSureView = null;
      tvShopcartView.setOnClickListener(null);
      tvShopcartView = null;
      tvAddressView.setOnClickListener(null);
      tvAddressView = null;
      tvEstimateView.setOnClickListener(null);
      tvEstimateView = null;

      this.target = null;
    }
  }
}
