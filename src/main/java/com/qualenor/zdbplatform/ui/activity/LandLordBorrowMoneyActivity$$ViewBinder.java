package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Binds LandLordBorrowMoneyActivity's fields and its click handler to the inflated views.
 */
public class LandLordBorrowMoneyActivity$$ViewBinder<T extends LandLordBorrowMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LandLordBorrowMoneyActivity> implements Unbinder {
    protected T target;

    private View btn_submit_landlordborrowmoneyView;
    private View iv_personView;
    private View iv_incomearrowivView;
    private View iv_marriage_arrowivView;
    private View iv_propertyarrowView;
    private View rl_personid_rlView;
    private View rl_personhukou_rlView;
    private View rl_personwithidcard_rlView;
    private View rl_personsingle_rlView;
    private View rl_personmarry_rlView;
    private View rl_personroom_rlView;
    private View rl_personland_rlView;
    private View rl_personcar_rlView;
    private View rl_personhouse_rlView;
    private View rl_personmachine_rlView;
    private View rl_personcontract_rlView;
    private View rl_personpingju_rlView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.btn_submit_landlordborrowmoney, "field 'mButton' and method 'onClick'");
      target.mButton = finder.castView(view, R.id.btn_submit_landlordborrowmoney, "field 'mButton'");
      btn_submit_landlordborrowmoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_landlordborrow, "field 'mTitleBar'", TitleBar.class);
      view = finder.findRequiredView(source, R.id.iv_person, "field 'mPersonArrowIv' and method 'onClick'");
      target.mPersonArrowIv = finder.castView(view, R.id.iv_person, "field 'mPersonArrowIv'");
      iv_personView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mPersonInfoRl = finder.findRequiredViewAsType(source, R.id.rl_indentity, "field 'mPersonInfoRl'", RelativeLayout.class);
      target.mBuyInfo = finder.findRequiredViewAsType(source, R.id.rl_income, "field 'mBuyInfo'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_incomearrowiv, "field 'mBuyArrowIv' and method 'onClick'");
      target.mBuyArrowIv = finder.castView(view, R.id.iv_incomearrowiv, "field 'mBuyArrowIv'");
      iv_incomearrowivView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mMarrayInfo = finder.findRequiredViewAsType(source, R.id.rl_marriage, "field 'mMarrayInfo'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_marriage_arrowiv, "field 'mMarrayArrowIv' and method 'onClick'");
      target.mMarrayArrowIv = finder.castView(view, R.id.iv_marriage_arrowiv, "field 'mMarrayArrowIv'");
      iv_marriage_arrowivView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mPropertyInfo = finder.findRequiredViewAsType(source, R.id.rl_property, "field 'mPropertyInfo'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_propertyarrow, "field 'mPropertyIv' and method 'onClick'");
      target.mPropertyIv = finder.castView(view, R.id.iv_propertyarrow, "field 'mPropertyIv'");
      iv_propertyarrowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_selecttime, "field 'mRadioGroup'", RadioGroup.class);
      target.mAgreementTv = finder.findRequiredViewAsType(source, R.id.tv_agreement_loan, "field 'mAgreementTv'", TextView.class);
      target.mQuotaEt = finder.findRequiredViewAsType(source, R.id.et_limit, "field 'mQuotaEt'", EditText.class);
      target.mServiceMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_sevricemoney_borrow, "field 'mServiceMoneyTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_personid_rl, "field 'mPersonIdRl' and method 'onClick'");
      target.mPersonIdRl = finder.castView(view, R.id.rl_personid_rl, "field 'mPersonIdRl'");
      rl_personid_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personhukou_rl, "field 'mHuKouRl' and method 'onClick'");
      target.mHuKouRl = finder.castView(view, R.id.rl_personhukou_rl, "field 'mHuKouRl'");
      rl_personhukou_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personwithidcard_rl, "field 'mPersonWithIdRl' and method 'onClick'");
      target.mPersonWithIdRl = finder.castView(view, R.id.rl_personwithidcard_rl, "field 'mPersonWithIdRl'");
      rl_personwithidcard_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personsingle_rl, "field 'mSingleRl' and method 'onClick'");
      target.mSingleRl = finder.castView(view, R.id.rl_personsingle_rl, "field 'mSingleRl'");
      rl_personsingle_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personmarry_rl, "field 'mMarrayRl' and method 'onClick'");
      target.mMarrayRl = finder.castView(view, R.id.rl_personmarry_rl, "field 'mMarrayRl'");
      rl_personmarry_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personroom_rl, "field 'mRoomRl' and method 'onClick'");
      target.mRoomRl = finder.castView(view, R.id.rl_personroom_rl, "field 'mRoomRl'");
      rl_personroom_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personland_rl, "field 'mLandRl' and method 'onClick'");
      target.mLandRl = finder.castView(view, R.id.rl_personland_rl, "field 'mLandRl'");
      rl_personland_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personcar_rl, "field 'mCarRl' and method 'onClick'");
      target.mCarRl = finder.castView(view, R.id.rl_personcar_rl, "field 'mCarRl'");
      rl_personcar_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personhouse_rl, "field 'mHouseRl' and method 'onClick'");
      target.mHouseRl = finder.castView(view, R.id.rl_personhouse_rl, "field 'mHouseRl'");
      rl_personhouse_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personmachine_rl, "field 'mPersonMachineRl' and method 'onClick'");
      target.mPersonMachineRl = finder.castView(view, R.id.rl_personmachine_rl, "field 'mPersonMachineRl'");
      rl_personmachine_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personcontract_rl, "field 'mContractRl' and method 'onClick'");
      target.mContractRl = finder.castView(view, R.id.rl_personcontract_rl, "field 'mContractRl'");
      rl_personcontract_rlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personpingju_rl, "field 'mPingJuRl' and method 'onClick'");
      target.mPingJuRl = finder.castView(view, R.id.rl_personpingju_rl, "field 'mPingJuRl'");
      rl_personpingju_rlView = view;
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

      target.mButton = null;
      target.mTitleBar = null;
      target.mPersonArrowIv = null;
      target.mPersonInfoRl = null;
      target.mBuyInfo = null;
      target.mBuyArrowIv = null;
      target.mMarrayInfo = null;
      target.mMarrayArrowIv = null;
      target.mPropertyInfo = null;
      target.mPropertyIv = null;
      target.mRadioGroup = null;
      target.mAgreementTv = null;
      target.mQuotaEt = null;
      target.mServiceMoneyTv = null;
      target.mPersonIdRl = null;
      target.mHuKouRl = null;
      target.mPersonWithIdRl = null;
      target.mSingleRl = null;
      target.mMarrayRl = null;
      target.mRoomRl = null;
      target.mLandRl = null;
      target.mCarRl = null;
      target.mHouseRl = null;
      target.mPersonMachineRl = null;
      target.mContractRl = null;
      target.mPingJuRl = null;

      btn_submit_landlordborrowmoneyView.setOnClickListener(null);
      btn_submit_landlordborrowmoneyView = null;
      iv_personView.setOnClickListener(null);
      iv_personView = null;
      iv_incomearrowivView.setOnClickListener(null);
      iv_incomearrowivView = null;
      iv_marriage_arrowivView.setOnClickListener(null);
      iv_marriage_arrowivView = null;
      iv_propertyarrowView.setOnClickListener(null);
      iv_propertyarrowView = null;
      rl_personid_rlView.setOnClickListener(null);
      rl_personid_rlView = null;
      rl_personhukou_rlView.setOnClickListener(null);
      rl_personhukou_rlView = null;
      rl_personwithidcard_rlView.setOnClickListener(null);
      rl_personwithidcard_rlView = null;
      rl_personsingle_rlView.setOnClickListener(null);
      rl_personsingle_rlView = null;
      rl_personmarry_rlView.setOnClickListener(null);
      rl_personmarry_rlView = null;
      rl_personroom_rlView.setOnClickListener(null);
      rl_personroom_rlView = null;
      rl_personland_rlView.setOnClickListener(null);
      rl_personland_rlView = null;
      rl_personcar_rlView.setOnClickListener(null);
      rl_personcar_rlView = null;
      rl_personhouse_rlView.setOnClickListener(null);
      rl_personhouse_rlView = null;
      rl_personmachine_rlView.setOnClickListener(null);
      rl_personmachine_rlView = null;
      rl_personcontract_rlView.setOnClickListener(null);
      rl_personcontract_rlView = null;
      rl_personpingju_rlView.setOnClickListener(null);
      rl_personpingju_rlView = null;

      this.target = null;
    }
  }
}
