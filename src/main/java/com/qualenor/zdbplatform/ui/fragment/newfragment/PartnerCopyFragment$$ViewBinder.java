package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class PartnerCopyFragment$$ViewBinder<T extends PartnerCopyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PartnerCopyFragment> implements Unbinder {
    protected T target;

    private View ivDaozhangView;

    private View llRankView;

    private View ivResigterView;

    private View llOrderView;

    private View ivRecommandView;

    private View llBookedView;

    private View llRecieveView;

    private View llFinishOrderView;

    private View llCancleView;

    private View llProfitView;

    private View ivYuguView;

    private View llRecieveProfitView;

    private View ivPartnerView;

    private View llAllProfitView;

    private View llAllCustomerView;

    private View llCustomerView;

    private View llRecommandCustomerView;

    private View llWithdrawView;

    private View llResigerCustomerView;

    private View llEstimateProfitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mIconIv = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIconIv'", ImageView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
      target.mNoteTv = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'mNoteTv'", TextView.class);
      target.mRegisterCustomerTv = finder.findRequiredViewAsType(source, R.id.tv_register_customer_num, "field 'mRegisterCustomerTv'", TextView.class);
      target.mRecommandCustomerTv = finder.findRequiredViewAsType(source, R.id.tv_recommand_customer_num, "field 'mRecommandCustomerTv'", TextView.class);
      target.mAllCustomerTv = finder.findRequiredViewAsType(source, R.id.tv_all_customer_num, "field 'mAllCustomerTv'", TextView.class);
      target.mEstimateProfitTv = finder.findRequiredViewAsType(source, R.id.tv_estimate_profit, "field 'mEstimateProfitTv'", TextView.class);
      target.mRecieveProfitTv = finder.findRequiredViewAsType(source, R.id.tv_recieve_profit, "field 'mRecieveProfitTv'", TextView.class);
      target.mAllProfitTv = finder.findRequiredViewAsType(source, R.id.tv_all_profit, "field 'mAllProfitTv'", TextView.class);
      target.mDayNewTv = finder.findRequiredViewAsType(source, R.id.tv_daynew, "field 'mDayNewTv'", TextView.class);
      target.mDayNewCountTv = finder.findRequiredViewAsType(source, R.id.tv_daynew_count, "field 'mDayNewCountTv'", TextView.class);
      target.mDayOrderNewTv = finder.findRequiredViewAsType(source, R.id.tv_dayorder, "field 'mDayOrderNewTv'", TextView.class);
      target.mDayOrderCountTv = finder.findRequiredViewAsType(source, R.id.tv_dayorder_count, "field 'mDayOrderCountTv'", TextView.class);
      target.mWeekUserNewTv = finder.findRequiredViewAsType(source, R.id.tv_weekuser, "field 'mWeekUserNewTv'", TextView.class);
      target.mWeekUserCountTv = finder.findRequiredViewAsType(source, R.id.tv_weekuser_count, "field 'mWeekUserCountTv'", TextView.class);
      target.mWeekOrderNewTv = finder.findRequiredViewAsType(source, R.id.tv_weekorder, "field 'mWeekOrderNewTv'", TextView.class);
      target.mWeekOrderCountTv = finder.findRequiredViewAsType(source, R.id.tv_weekorder_count, "field 'mWeekOrderCountTv'", TextView.class);
      target.mBookOrderTv = finder.findRequiredViewAsType(source, R.id.tv_bookedorder_count, "field 'mBookOrderTv'", TextView.class);
      target.mRecieveOrderTv = finder.findRequiredViewAsType(source, R.id.tv_recieveorder_count, "field 'mRecieveOrderTv'", TextView.class);
      target.mFinishOrderTv = finder.findRequiredViewAsType(source, R.id.tv_finishorder_count, "field 'mFinishOrderTv'", TextView.class);
      target.mCancleOrderTv = finder.findRequiredViewAsType(source, R.id.tv_cancleorder_count, "field 'mCancleOrderTv'", TextView.class);
      target.mProfitTv = finder.findRequiredViewAsType(source, R.id.tv_profit, "field 'mProfitTv'", TextView.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_daozhang, "method 'onClick'");
      ivDaozhangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_rank, "method 'onClick'");
      llRankView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_resigter, "field 'mRegisterIv' and method 'onClick'");
      target.mRegisterIv = finder.castView(view, R.id.iv_resigter, "field 'mRegisterIv'");
      ivResigterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_order, "method 'onClick'");
      llOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_recommand, "method 'onClick'");
      ivRecommandView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_booked, "method 'onClick'");
      llBookedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recieve, "method 'onClick'");
      llRecieveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_finish_order, "method 'onClick'");
      llFinishOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_cancle, "method 'onClick'");
      llCancleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_profit, "method 'onClick'");
      llProfitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_yugu, "method 'onClick'");
      ivYuguView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recieve_profit, "method 'onClick'");
      llRecieveProfitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_partner, "field 'mPartnerRankIv' and method 'onClick'");
      target.mPartnerRankIv = finder.castView(view, R.id.iv_partner, "field 'mPartnerRankIv'");
      ivPartnerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_all_profit, "method 'onClick'");
      llAllProfitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_all_customer, "method 'onClick'");
      llAllCustomerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_customer, "method 'onClick'");
      llCustomerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_recommand_customer, "method 'onClick'");
      llRecommandCustomerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_withdraw, "method 'onClick'");
      llWithdrawView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_resiger_customer, "method 'onClick'");
      llResigerCustomerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_estimate_profit, "method 'onClick'");
      llEstimateProfitView = view;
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

      target.mIconIv = null;
      target.mNameTv = null;
      target.mAddressTv = null;
      target.mNoteTv = null;
      target.mRegisterCustomerTv = null;
      target.mRecommandCustomerTv = null;
      target.mAllCustomerTv = null;
      target.mEstimateProfitTv = null;
      target.mRecieveProfitTv = null;
      target.mAllProfitTv = null;
      target.mDayNewTv = null;
      target.mDayNewCountTv = null;
      target.mDayOrderNewTv = null;
      target.mDayOrderCountTv = null;
      target.mWeekUserNewTv = null;
      target.mWeekUserCountTv = null;
      target.mWeekOrderNewTv = null;
      target.mWeekOrderCountTv = null;
      target.mBookOrderTv = null;
      target.mRecieveOrderTv = null;
      target.mFinishOrderTv = null;
      target.mCancleOrderTv = null;
      target.mProfitTv = null;
      target.mPartnerRankIv = null;
      target.mRegisterIv = null;
      target.mInfoTv = null;

      ivDaozhangView.setOnClickListener(null);
      ivDaozhangView = null;
      llRankView.setOnClickListener(null);
      llRankView = null;
      ivResigterView.setOnClickListener(null);
      ivResigterView = null;
      llOrderView.setOnClickListener(null);
      llOrderView = null;
      ivRecommandView.setOnClickListener(null);
      ivRecommandView = null;
      llBookedView.setOnClickListener(null);
      llBookedView = null;
      llRecieveView.setOnClickListener(null);
      llRecieveView = null;
      llFinishOrderView.setOnClickListener(null);
      llFinishOrderView = null;
      llCancleView.setOnClickListener(null);
      llCancleView = null;
      llProfitView.setOnClickListener(null);
      llProfitView = null;
      ivYuguView.setOnClickListener(null);
      ivYuguView = null;
      llRecieveProfitView.setOnClickListener(null);
      llRecieveProfitView = null;
      ivPartnerView.setOnClickListener(null);
      ivPartnerView = null;
      llAllProfitView.setOnClickListener(null);
      llAllProfitView = null;
      llAllCustomerView.setOnClickListener(null);
      llAllCustomerView = null;
      llCustomerView.setOnClickListener(null);
      llCustomerView = null;
      llRecommandCustomerView.setOnClickListener(null);
      llRecommandCustomerView = null;
      llWithdrawView.setOnClickListener(null);
      llWithdrawView = null;
      llResigerCustomerView.setOnClickListener(null);
      llResigerCustomerView = null;
      llEstimateProfitView.setOnClickListener(null);
      llEstimateProfitView = null;

      this.target = null;
    }
  }
}
