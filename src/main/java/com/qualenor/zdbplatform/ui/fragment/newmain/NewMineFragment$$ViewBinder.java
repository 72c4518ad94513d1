package com.qualenor.zdbplatform.ui.fragment.newmain;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class NewMineFragment$$ViewBinder<T extends NewMineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewMineFragment> implements Unbinder {
    protected T target;

    private View tvPartnerView;

    private View ivIconView;

    private View tvDiscount1View;

    private View tvJifen1View;

    private View tvBeanView;

    private View tvCountView;

    private View tvSendView;

    private View tvPayedView;

    private View tvRecieveView;

    private View tvFinishView;

    private View ll1View;

    private View tvDiscountView;

    private View tvGoldenbeanView;

    private View tvMoneyView;

    private View tvJifenView;

    private View tvUsername1View;

    private View tvStatusView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mServiceRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_service, "field 'mServiceRecyclerView'", RecyclerView.class);
      target.mMineRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_mine, "field 'mMineRecyclerView'", RecyclerView.class);
      target.mCommonRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_common, "field 'mCommonRecyclerView'", RecyclerView.class);
      target.mRoleTv = finder.findRequiredViewAsType(source, R.id.tv_role, "field 'mRoleTv'", TextView.class);
      target.mPartIv = finder.findRequiredViewAsType(source, R.id.iv_partner, "field 'mPartIv'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_partner, "method 'onClick'");
      tvPartnerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIconIv' and method 'onClick'");
      target.mIconIv = finder.castView(view, R.id.iv_icon, "field 'mIconIv'");
      ivIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_discount1, "method 'onClick'");
      tvDiscount1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_jifen1, "method 'onClick'");
      tvJifen1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_bean, "method 'onClick'");
      tvBeanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_count, "method 'onClick'");
      tvCountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_send, "method 'onClick'");
      tvSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_payed, "method 'onClick'");
      tvPayedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_recieve, "method 'onClick'");
      tvRecieveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
      tvFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll1, "method 'onClick'");
      ll1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_discount, "method 'onClick'");
      tvDiscountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_goldenbean, "field 'mGoldenBeanTv' and method 'onClick'");
      target.mGoldenBeanTv = finder.castView(view, R.id.tv_goldenbean, "field 'mGoldenBeanTv'");
      tvGoldenbeanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_money, "field 'mMoneyTv' and method 'onClick'");
      target.mMoneyTv = finder.castView(view, R.id.tv_money, "field 'mMoneyTv'");
      tvMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_jifen, "field 'mJiFenTv' and method 'onClick'");
      target.mJiFenTv = finder.castView(view, R.id.tv_jifen, "field 'mJiFenTv'");
      tvJifenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_username1, "field 'mUserNameTv' and method 'onClick'");
      target.mUserNameTv = finder.castView(view, R.id.tv_username1, "field 'mUserNameTv'");
      tvUsername1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_status, "field 'mStatusTv' and method 'onClick'");
      target.mStatusTv = finder.castView(view, R.id.tv_status, "field 'mStatusTv'");
      tvStatusView = view;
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

      target.mServiceRecyclerView = null;
      target.mMineRecyclerView = null;
      target.mCommonRecyclerView = null;
      target.mIconIv = null;
      target.mUserNameTv = null;
      target.mStatusTv = null;
      target.mRoleTv = null;
      target.mGoldenBeanTv = null;
      target.mJiFenTv = null;
      target.mPartIv = null;
      target.mMoneyTv = null;

      tvPartnerView.setOnClickListener(null);
      tvPartnerView = null;
      ivIconView.setOnClickListener(null);
      ivIconView = null;
      tvDiscount1View.setOnClickListener(null);
      tvDiscount1View = null;
      tvJifen1View.setOnClickListener(null);
      tvJifen1View = null;
      tvBeanView.setOnClickListener(null);
      tvBeanView = null;
      tvCountView.setOnClickListener(null);
      tvCountView = null;
      tvSendView.setOnClickListener(null);
      tvSendView = null;
      tvPayedView.setOnClickListener(null);
      tvPayedView = null;
      tvRecieveView.setOnClickListener(null);
      tvRecieveView = null;
      tvFinishView.setOnClickListener(null);
      tvFinishView = null;
      ll1View.setOnClickListener(null);
      ll1View = null;
      tvDiscountView.setOnClickListener(null);
      tvDiscountView = null;
      tvGoldenbeanView.setOnClickListener(null);
      tvGoldenbeanView = null;
      tvMoneyView.setOnClickListener(null);
      tvMoneyView = null;
      tvJifenView.setOnClickListener(null);
      tvJifenView = null;
      tvUsername1View.setOnClickListener(null);
      tvUsername1View = null;
      tvStatusView.setOnClickListener(null);
      tvStatusView = null;

      this.target = null;
    }
  }
}
