package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class NewMine2Fragment$$ViewBinder<T extends NewMine2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewMine2Fragment> implements Unbinder {
    protected T target;

    private View iconView;

    private View llUnpayView;

    private View llUnsendView;

    private View llUnrecieveView;

    private View llSureView;

    private View llBeanView;

    private View tvBindwxView;

    private View tvHelpView;

    private View tvSuperpartnerView;

    private View ivSerView;

    private View tvAboutusView;

    private View tvOpionView;

    private View tvSubmitWorkView;

    private View tvSubmitServiceView;

    private View tvNonghuoOrderView;

    private View tvNonghuoJinduView;

    private View tvManageNonghuoView;

    private View tvServiceManageView;

    private View tvMygroupView;

    private View tvLookRecordView;

    private View tvCouponCountView;

    private View tvWorkHistoryView;

    private View ivNoticeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mStatusTv = finder.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'mStatusTv'", TextView.class);
      target.mUserNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mUserNameTv'", TextView.class);
      target.mRoleTv = finder.findRequiredViewAsType(source, R.id.tv_role, "field 'mRoleTv'", TextView.class);
      target.mTypeRcl = finder.findRequiredViewAsType(source, R.id.rcl_type, "field 'mTypeRcl'", RecyclerView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
      target.mJiFenTv = finder.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mJiFenTv'", TextView.class);
      target.mGoldenBeanTv = finder.findRequiredViewAsType(source, R.id.tv_goldenbean, "field 'mGoldenBeanTv'", TextView.class);
      target.mPartnerInfoTv = finder.findRequiredViewAsType(source, R.id.tv_partner_indo, "field 'mPartnerInfoTv'", TextView.class);
      target.mPartnerDescTv = finder.findRequiredViewAsType(source, R.id.tv_partner_desc, "field 'mPartnerDescTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.icon, "field 'mIconIv' and method 'onClick'");
      target.mIconIv = finder.castView(view, R.id.icon, "field 'mIconIv'");
      iconView = view;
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
      view = finder.findRequiredView(source, R.id.ll_bean, "method 'onClick'");
      llBeanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_bindwx, "field 'mBindWxTv' and method 'onClick'");
      target.mBindWxTv = finder.castView(view, R.id.tv_bindwx, "field 'mBindWxTv'");
      tvBindwxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_help, "method 'onClick'");
      tvHelpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_superpartner, "method 'onClick'");
      tvSuperpartnerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ser, "method 'onClick'");
      ivSerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_aboutus, "method 'onClick'");
      tvAboutusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_opion, "method 'onClick'");
      tvOpionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_submit_work, "method 'onClick'");
      tvSubmitWorkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_submit_service, "method 'onClick'");
      tvSubmitServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_nonghuo_order, "method 'onClick'");
      tvNonghuoOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_nonghuo_jindu, "method 'onClick'");
      tvNonghuoJinduView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_manage_nonghuo, "method 'onClick'");
      tvManageNonghuoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_service_manage, "method 'onClick'");
      tvServiceManageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_mygroup, "method 'onClick'");
      tvMygroupView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_look_record, "method 'onClick'");
      tvLookRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_coupon_count, "field 'mCouponTv' and method 'onClick'");
      target.mCouponTv = finder.castView(view, R.id.tv_coupon_count, "field 'mCouponTv'");
      tvCouponCountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_work_history, "method 'onClick'");
      tvWorkHistoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_notice, "method 'onClick'");
      ivNoticeView = view;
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

      target.mStatusTv = null;
      target.mUserNameTv = null;
      target.mRoleTv = null;
      target.mTypeRcl = null;
      target.mIconIv = null;
      target.mMoneyTv = null;
      target.mJiFenTv = null;
      target.mGoldenBeanTv = null;
      target.mPartnerInfoTv = null;
      target.mPartnerDescTv = null;
      target.mBindWxTv = null;
      target.mCouponTv = null;

      iconView.setOnClickListener(null);
      iconView = null;
      llUnpayView.setOnClickListener(null);
      llUnpayView = null;
      llUnsendView.setOnClickListener(null);
      llUnsendView = null;
      llUnrecieveView.setOnClickListener(null);
      llUnrecieveView = null;
      llSureView.setOnClickListener(null);
      llSureView = null;
      llBeanView.setOnClickListener(null);
      llBeanView = null;
      tvBindwxView.setOnClickListener(null);
      tvBindwxView = null;
      tvHelpView.setOnClickListener(null);
      tvHelpView = null;
      tvSuperpartnerView.setOnClickListener(null);
      tvSuperpartnerView = null;
      ivSerView.setOnClickListener(null);
      ivSerView = null;
      tvAboutusView.setOnClickListener(null);
      tvAboutusView = null;
      tvOpionView.setOnClickListener(null);
      tvOpionView = null;
      tvSubmitWorkView.setOnClickListener(null);
      tvSubmitWorkView = null;
      tvSubmitServiceView.setOnClickListener(null);
      tvSubmitServiceView = null;
      tvNonghuoOrderView.setOnClickListener(null);
      tvNonghuoOrderView = null;
      tvNonghuoJinduView.setOnClickListener(null);
      tvNonghuoJinduView = null;
      tvManageNonghuoView.setOnClickListener(null);
      tvManageNonghuoView = null;
      tvServiceManageView.setOnClickListener(null);
      tvServiceManageView = null;
      tvMygroupView.setOnClickListener(null);
      tvMygroupView = null;
      tvLookRecordView.setOnClickListener(null);
      tvLookRecordView = null;
      tvCouponCountView.setOnClickListener(null);
      tvCouponCountView = null;
      tvWorkHistoryView.setOnClickListener(null);
      tvWorkHistoryView = null;
      ivNoticeView.setOnClickListener(null);
      ivNoticeView = null;

      this.target = null;
    }
  }
}
