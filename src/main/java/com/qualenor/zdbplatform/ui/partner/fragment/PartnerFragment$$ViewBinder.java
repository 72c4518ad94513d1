package com.qualenor.zdbplatform.ui.partner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

/**
 * PartnerFragment's @OnClick names its 21 views by the numeric ids of an older R; in id order they
 * are iv_daozhang, iv_partner, iv_ques, iv_recommand, iv_resigter, iv_yugu, ll_all_customer,
 * ll_all_profit, ll_booked, ll_cancle, ll_customer, ll_estimate_profit, ll_finish_order, ll_order,
 * ll_profit, ll_recieve, ll_recieve_profit, ll_recommand_customer, ll_resiger_customer,
 * ll_withdraw and tv_tour, which are bound here by name.
 */
public class PartnerFragment$$ViewBinder<T extends PartnerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PartnerFragment> implements Unbinder {
    protected T target;

    private View llCustomerView;

    private View llResigerCustomerView;

    private View llRecommandCustomerView;

    private View llAllCustomerView;

    private View tvTourView;

    private View llWithdrawView;

    private View llProfitView;

    private View llEstimateProfitView;

    private View llRecieveProfitView;

    private View llAllProfitView;

    private View llOrderView;

    private View ivResigterView;

    private View ivRecommandView;

    private View ivYuguView;

    private View ivDaozhangView;

    private View llBookedView;

    private View llRecieveView;

    private View llFinishOrderView;

    private View llCancleView;

    private View ivPartnerView;

    private View ivQuesView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mIcoIv = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcoIv'", ImageView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
      target.mAllCustomerTv = finder.findRequiredViewAsType(source, R.id.tv_all_customer_num, "field 'mAllCustomerTv'", TextView.class);
      target.mReigsterCustomTv = finder.findRequiredViewAsType(source, R.id.tv_register_customer_num, "field 'mReigsterCustomTv'", TextView.class);
      target.mRecommandCustomerTv = finder.findRequiredViewAsType(source, R.id.tv_recommand_customer_num, "field 'mRecommandCustomerTv'", TextView.class);
      target.mAllProfitTv = finder.findRequiredViewAsType(source, R.id.tv_all_profit, "field 'mAllProfitTv'", TextView.class);
      target.mEstimmateProfitTv = finder.findRequiredViewAsType(source, R.id.tv_estimate_profit, "field 'mEstimmateProfitTv'", TextView.class);
      target.mRecieveProfitTv = finder.findRequiredViewAsType(source, R.id.tv_recieve_profit, "field 'mRecieveProfitTv'", TextView.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoTv'", TextView.class);
      target.mBookedOrderCountTv = finder.findRequiredViewAsType(source, R.id.tv_bookedorder_count, "field 'mBookedOrderCountTv'", TextView.class);
      target.mFinishOrderCountTv = finder.findRequiredViewAsType(source, R.id.tv_finishorder_count, "field 'mFinishOrderCountTv'", TextView.class);
      target.mRecieveOrderCountTv = finder.findRequiredViewAsType(source, R.id.tv_recieveorder_count, "field 'mRecieveOrderCountTv'", TextView.class);
      target.mCancleOrderCountTv = finder.findRequiredViewAsType(source, R.id.tv_cancleorder_count, "field 'mCancleOrderCountTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_customer, "method 'onClick'");
      llCustomerView = view;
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
      view = finder.findRequiredView(source, R.id.ll_recommand_customer, "method 'onClick'");
      llRecommandCustomerView = view;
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
      view = finder.findRequiredView(source, R.id.tv_tour, "field 'mTourTv' and method 'onClick'");
      target.mTourTv = finder.castView(view, R.id.tv_tour, "field 'mTourTv'");
      tvTourView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'mWithDrawLL' and method 'onClick'");
      target.mWithDrawLL = finder.castView(view, R.id.ll_withdraw, "field 'mWithDrawLL'");
      llWithdrawView = view;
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
      view = finder.findRequiredView(source, R.id.ll_estimate_profit, "method 'onClick'");
      llEstimateProfitView = view;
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
      view = finder.findRequiredView(source, R.id.ll_all_profit, "method 'onClick'");
      llAllProfitView = view;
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
      view = finder.findRequiredView(source, R.id.iv_resigter, "method 'onClick'");
      ivResigterView = view;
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
      view = finder.findRequiredView(source, R.id.iv_yugu, "method 'onClick'");
      ivYuguView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_daozhang, "method 'onClick'");
      ivDaozhangView = view;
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
      view = finder.findRequiredView(source, R.id.iv_partner, "field 'mPartnerIv' and method 'onClick'");
      target.mPartnerIv = finder.castView(view, R.id.iv_partner, "field 'mPartnerIv'");
      ivPartnerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ques, "field 'mQuesIv' and method 'onClick'");
      target.mQuesIv = finder.castView(view, R.id.iv_ques, "field 'mQuesIv'");
      ivQuesView = view;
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

      target.mIcoIv = null;
      target.mNameTv = null;
      target.mAllCustomerTv = null;
      target.mReigsterCustomTv = null;
      target.mRecommandCustomerTv = null;
      target.mAllProfitTv = null;
      target.mEstimmateProfitTv = null;
      target.mRecieveProfitTv = null;
      target.mInfoTv = null;
      target.mQuesIv = null;
      target.mWithDrawLL = null;
      target.mTourTv = null;
      target.mBookedOrderCountTv = null;
      target.mFinishOrderCountTv = null;
      target.mRecieveOrderCountTv = null;
      target.mCancleOrderCountTv = null;
      target.mPartnerIv = null;

      llCustomerView.setOnClickListener(null);
      llCustomerView = null;
      llResigerCustomerView.setOnClickListener(null);
      llResigerCustomerView = null;
      llRecommandCustomerView.setOnClickListener(null);
      llRecommandCustomerView = null;
      llAllCustomerView.setOnClickListener(null);
      llAllCustomerView = null;
      tvTourView.setOnClickListener(null);
      tvTourView = null;
      llWithdrawView.setOnClickListener(null);
      llWithdrawView = null;
      llProfitView.setOnClickListener(null);
      llProfitView = null;
      llEstimateProfitView.setOnClickListener(null);
      llEstimateProfitView = null;
      llRecieveProfitView.setOnClickListener(null);
      llRecieveProfitView = null;
      llAllProfitView.setOnClickListener(null);
      llAllProfitView = null;
      llOrderView.setOnClickListener(null);
      llOrderView = null;
      ivResigterView.setOnClickListener(null);
      ivResigterView = null;
      ivRecommandView.setOnClickListener(null);
      ivRecommandView = null;
      ivYuguView.setOnClickListener(null);
      ivYuguView = null;
      ivDaozhangView.setOnClickListener(null);
      ivDaozhangView = null;
      llBookedView.setOnClickListener(null);
      llBookedView = null;
      llRecieveView.setOnClickListener(null);
      llRecieveView = null;
      llFinishOrderView.setOnClickListener(null);
      llFinishOrderView = null;
      llCancleView.setOnClickListener(null);
      llCancleView = null;
      ivPartnerView.setOnClickListener(null);
      ivPartnerView = null;
      ivQuesView.setOnClickListener(null);
      ivQuesView = null;

      this.target = null;
    }
  }
}
