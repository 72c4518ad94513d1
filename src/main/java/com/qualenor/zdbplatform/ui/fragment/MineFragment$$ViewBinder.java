package com.qualenor.zdbplatform.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

/**
 * MineFragment's @OnClick also lists the bare id 2131298638 of an older R; onClick has no case for
 * it, so it is not bound here.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    protected T target;

    private View llForWorkView;

    private View llPayView;

    private View llEstimateView;

    private View llFinishView;

    private View rlSeeAllView;

    private View ivPersonalView;

    private View rlRightView;

    private View rlLeftView;

    private View llPublishedView;

    private View rlAboutusView;

    private View rlvWalletView;

    private View llMoneyView;

    private View llIntegralView;

    private View rlOpinionView;

    private View rlvChangeIdView;

    private View rlMemberView;

    private View rlMyEstimateView;

    private View rlvFontSizeView;

    private View rlvMyQrcodeView;

    private View ivPicView;

    private View rlvMyIntegraView;

    private View rlvOrderView;

    private View rlMysubscribeView;

    private View rlvMyLandView;

    private View rlMyAddressView;

    private View rlvMyGoldenbeanView;

    private View rlvPartnerView;

    private View tvInviteNumView;

    private View tvInviteMoneyView;

    private View rlHelpView;

    private View rlvMyGrowupCenterView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_work = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
      target.tv_paymoney = finder.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tv_paymoney'", TextView.class);
      target.ll_seeAll = finder.findRequiredViewAsType(source, R.id.ll_seeAll, "field 'll_seeAll'", LinearLayout.class);
      target.tv_myorder = finder.findRequiredViewAsType(source, R.id.tv_myorder, "field 'tv_myorder'", TextView.class);
      target.tv_seeall = finder.findRequiredViewAsType(source, R.id.tv_seeall, "field 'tv_seeall'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_id = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
      target.ll_machinist_info = finder.findRequiredViewAsType(source, R.id.ll_machinist_info, "field 'll_machinist_info'", LinearLayout.class);
      target.tv_level = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.tv_integral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
      target.fl_change = finder.findRequiredViewAsType(source, R.id.fl_change, "field 'fl_change'", FrameLayout.class);
      target.tv_identify = finder.findRequiredViewAsType(source, R.id.tv_identify, "field 'tv_identify'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_for_work, "field 'll_for_work' and method 'onClick'");
      target.ll_for_work = finder.castView(view, R.id.ll_for_work, "field 'll_for_work'");
      llForWorkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'onClick'");
      target.ll_pay = finder.castView(view, R.id.ll_pay, "field 'll_pay'");
      llPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_estimate, "field 'll_estimate' and method 'onClick'");
      target.ll_estimate = finder.castView(view, R.id.ll_estimate, "field 'll_estimate'");
      llEstimateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_finish, "field 'll_finish' and method 'onClick'");
      target.ll_finish = finder.castView(view, R.id.ll_finish, "field 'll_finish'");
      llFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_seeAll, "field 'rl_seeAll' and method 'onClick'");
      target.rl_seeAll = finder.castView(view, R.id.rl_seeAll, "field 'rl_seeAll'");
      rlSeeAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_personal, "field 'iv_personal' and method 'onClick'");
      target.iv_personal = finder.castView(view, R.id.iv_personal, "field 'iv_personal'");
      ivPersonalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_right, "field 'rl_right' and method 'onClick'");
      target.rl_right = finder.castView(view, R.id.rl_right, "field 'rl_right'");
      rlRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_published, "field 'll_published' and method 'onClick'");
      target.ll_published = finder.castView(view, R.id.ll_published, "field 'll_published'");
      llPublishedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_aboutus, "field 'rl_aboutus' and method 'onClick'");
      target.rl_aboutus = finder.castView(view, R.id.rl_aboutus, "field 'rl_aboutus'");
      rlAboutusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_wallet, "field 'rlv_wallet' and method 'onClick'");
      target.rlv_wallet = finder.castView(view, R.id.rlv_wallet, "field 'rlv_wallet'");
      rlvWalletView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_money, "field 'll_money' and method 'onClick'");
      target.ll_money = finder.castView(view, R.id.ll_money, "field 'll_money'");
      llMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_integral, "field 'll_integral' and method 'onClick'");
      target.ll_integral = finder.castView(view, R.id.ll_integral, "field 'll_integral'");
      llIntegralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_opinion, "method 'onClick'");
      rlOpinionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_changeId, "field 'rlv_changeId' and method 'onClick'");
      target.rlv_changeId = finder.castView(view, R.id.rlv_changeId, "field 'rlv_changeId'");
      rlvChangeIdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_member, "field 'rl_member' and method 'onClick'");
      target.rl_member = finder.castView(view, R.id.rl_member, "field 'rl_member'");
      rlMemberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_my_estimate, "field 'rl_my_estimate' and method 'onClick'");
      target.rl_my_estimate = finder.castView(view, R.id.rl_my_estimate, "field 'rl_my_estimate'");
      rlMyEstimateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_font_size, "field 'rlv_font_size' and method 'onClick'");
      target.rlv_font_size = finder.castView(view, R.id.rlv_font_size, "field 'rlv_font_size'");
      rlvFontSizeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_my_qrcode, "field 'rlv_my_qrcode' and method 'onClick'");
      target.rlv_my_qrcode = finder.castView(view, R.id.rlv_my_qrcode, "field 'rlv_my_qrcode'");
      rlvMyQrcodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_pic, "field 'mImageView' and method 'onClick'");
      target.mImageView = finder.castView(view, R.id.iv_pic, "field 'mImageView'");
      ivPicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_my_integra, "field 'rlv_my_integra' and method 'onClick'");
      target.rlv_my_integra = finder.castView(view, R.id.rlv_my_integra, "field 'rlv_my_integra'");
      rlvMyIntegraView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_order, "field 'mOrderRl' and method 'onClick'");
      target.mOrderRl = finder.castView(view, R.id.rlv_order, "field 'mOrderRl'");
      rlvOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_mysubscribe, "field 'mSubscribeRl' and method 'onClick'");
      target.mSubscribeRl = finder.castView(view, R.id.rl_mysubscribe, "field 'mSubscribeRl'");
      rlMysubscribeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_my_land, "field 'mLandRl' and method 'onClick'");
      target.mLandRl = finder.castView(view, R.id.rlv_my_land, "field 'mLandRl'");
      rlvMyLandView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_my_address, "method 'onClick'");
      rlMyAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_my_goldenbean, "method 'onClick'");
      rlvMyGoldenbeanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_partner, "method 'onClick'");
      rlvPartnerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_invite_num, "field 'mPersonCount' and method 'onClick'");
      target.mPersonCount = finder.castView(view, R.id.tv_invite_num, "field 'mPersonCount'");
      tvInviteNumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_invite_money, "field 'mCountMoney' and method 'onClick'");
      target.mCountMoney = finder.castView(view, R.id.tv_invite_money, "field 'mCountMoney'");
      tvInviteMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_help, "method 'onClick'");
      rlHelpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_my_growup_center, "method 'onClick'");
      rlvMyGrowupCenterView = view;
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

      target.ll_for_work = null;
      target.tv_work = null;
      target.ll_pay = null;
      target.tv_paymoney = null;
      target.ll_estimate = null;
      target.ll_finish = null;
      target.ll_seeAll = null;
      target.rl_seeAll = null;
      target.tv_myorder = null;
      target.tv_seeall = null;
      target.iv_personal = null;
      target.tv_name = null;
      target.tv_id = null;
      target.rl_right = null;
      target.rl_left = null;
      target.ll_published = null;
      target.rl_aboutus = null;
      target.rl_member = null;
      target.rlv_wallet = null;
      target.ll_money = null;
      target.ll_integral = null;
      target.rlv_changeId = null;
      target.rlv_font_size = null;
      target.rlv_my_integra = null;
      target.rlv_my_qrcode = null;
      target.ll_machinist_info = null;
      target.rl_my_estimate = null;
      target.mImageView = null;
      target.tv_level = null;
      target.tv_money = null;
      target.tv_integral = null;
      target.mOrderRl = null;
      target.fl_change = null;
      target.tv_identify = null;
      target.mSubscribeRl = null;
      target.mLandRl = null;
      target.mPersonCount = null;
      target.mCountMoney = null;

      llForWorkView.setOnClickListener(null);
      llForWorkView = null;
      llPayView.setOnClickListener(null);
      llPayView = null;
      llEstimateView.setOnClickListener(null);
      llEstimateView = null;
      llFinishView.setOnClickListener(null);
      llFinishView = null;
      rlSeeAllView.setOnClickListener(null);
      rlSeeAllView = null;
      ivPersonalView.setOnClickListener(null);
      ivPersonalView = null;
      rlRightView.setOnClickListener(null);
      rlRightView = null;
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      llPublishedView.setOnClickListener(null);
      llPublishedView = null;
      rlAboutusView.setOnClickListener(null);
      rlAboutusView = null;
      rlvWalletView.setOnClickListener(null);
      rlvWalletView = null;
      llMoneyView.setOnClickListener(null);
      llMoneyView = null;
      llIntegralView.setOnClickListener(null);
      llIntegralView = null;
      rlOpinionView.setOnClickListener(null);
      rlOpinionView = null;
      rlvChangeIdView.setOnClickListener(null);
      rlvChangeIdView = null;
      rlMemberView.setOnClickListener(null);
      rlMemberView = null;
      rlMyEstimateView.setOnClickListener(null);
      rlMyEstimateView = null;
      rlvFontSizeView.setOnClickListener(null);
      rlvFontSizeView = null;
      rlvMyQrcodeView.setOnClickListener(null);
      rlvMyQrcodeView = null;
      ivPicView.setOnClickListener(null);
      ivPicView = null;
      rlvMyIntegraView.setOnClickListener(null);
      rlvMyIntegraView = null;
      rlvOrderView.setOnClickListener(null);
      rlvOrderView = null;
      rlMysubscribeView.setOnClickListener(null);
      rlMysubscribeView = null;
      rlvMyLandView.setOnClickListener(null);
      rlvMyLandView = null;
      rlMyAddressView.setOnClickListener(null);
      rlMyAddressView = null;
      rlvMyGoldenbeanView.setOnClickListener(null);
      rlvMyGoldenbeanView = null;
      rlvPartnerView.setOnClickListener(null);
      rlvPartnerView = null;
      tvInviteNumView.setOnClickListener(null);
      tvInviteNumView = null;
      tvInviteMoneyView.setOnClickListener(null);
      tvInviteMoneyView = null;
      rlHelpView.setOnClickListener(null);
      rlHelpView = null;
      rlvMyGrowupCenterView.setOnClickListener(null);
      rlvMyGrowupCenterView = null;

      this.target = null;
    }
  }
}
