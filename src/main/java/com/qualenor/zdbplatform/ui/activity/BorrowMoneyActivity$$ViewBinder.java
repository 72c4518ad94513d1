/*
 * Connects the views of a BorrowMoneyActivity layout to that activity's fields, and sends their
 * clicks to its onClick method; unbind later undoes all of it. bind does no lookups itself: it
 * builds an InnerUnbinder whose constructor runs every lookup, in order, through the Finder
 * against the given source. Each clickable view is cast into the target field, kept in a private
 * field of the unbinder, and given a debouncing listener that calls target.onClick. unbind clears
 * the target's fields, then detaches each stored listener, then drops its own reference to the
 * target, so it can run only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The type bound to BorrowMoneyActivity lets the binder write that activity's view fields and call
 * its onClick directly. The binder holds no state; everything that must be undone later lives in
 * the InnerUnbinder returned by bind.
 */
public class BorrowMoneyActivity$$ViewBinder<T extends BorrowMoneyActivity> implements ViewBinder<T> {
  /**
   * All binding happens eagerly inside the InnerUnbinder constructor, so when this returns every
   * view has been found, cast and wired. The caller must keep the returned Unbinder to release the
   * bindings, because nothing else holds the listener registrations.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns both halves of the binding: the references written into target, and the list of clicked
   * views whose listeners must be removed. Its life runs from construction to one successful
   * unbind call.
   */
  protected static class InnerUnbinder<T extends BorrowMoneyActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes. The null written at the end of unbind is
     * the only marker that stops a second unbind.
     */
    protected T target;

    /**
     * Each view... field keeps one view that was given a click listener, so unbind can still reach
     * it after the matching target field is nulled. There are 33 such fields, one per listener set
     * in the constructor. Views bound without a listener, such as mTextView or mRadioGroup, have
     * no field here.
     */
    private View view2131297906;

    private View view2131297905;

    private View view2131297913;

    private View view2131297909;

    private View view2131297911;

    private View view2131297907;

    private View view2131297902;

    private View view2131297904;

    private View view2131297908;

    private View view2131297903;

    private View view2131297910;

    private View view2131297901;

    private View view2131297864;

    private View view2131297107;

    private View view2131297089;

    private View view2131297136;

    private View view2131297055;

    private View view2131296977;

    private View view2131296991;

    private View view2131297866;

    private View view2131297863;

    private View view2131297867;

    private View view2131297865;

    private View view2131296993;

    private View view2131296966;

    private View view2131296988;

    private View view2131297084;

    private View view2131297900;

    private View view2131297914;

    /**
     * Holds the tv_agreement_loan text view; text views and buttons that take clicks are tracked
     * the same way as the row layouts.
     */
    private View view2131298384;

    private View view2131297912;

    private View view2131298753;

    private View view2131296439;

    /**
     * this.target is set before any lookup. The anonymous listeners below capture the final
     * parameter target, not this.target, so nulling the field in unbind does not stop them. Only
     * removing them from their views does.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A scratch variable reused by every clickable binding. Each one follows the same order:
      // find the view untyped, cast it into the target field, save it in its view... field, then
      // attach the listener.
      View view;
      // Views that take no clicks use findRequiredViewAsType, which finds and casts in one call.
      // The quoted string names the field, so a missing id or wrong type reports which binding
      // failed.
      target.mTextView = finder.findRequiredViewAsType(source, R.id.tv1, "field 'mTextView'", TextView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_borrow, "field 'mRadioGroup'", RadioGroup.class);
      target.mPersonLinear = finder.findRequiredViewAsType(source, R.id.ll_person, "field 'mPersonLinear'", LinearLayout.class);
      target.mCompanyLinear = finder.findRequiredViewAsType(source, R.id.ll_company, "field 'mCompanyLinear'", LinearLayout.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_borrow, "field 'mTitleBar'", TitleBar.class);
      // A clickable view is looked up once, with a description naming both the field and
      // 'onClick', because one missing id breaks both bindings. castView then takes its result
      // type from the target field it is assigned to, here mPersonIdRl.
      view = finder.findRequiredView(source, R.id.rl_personid_rl, "field 'mPersonIdRl' and method 'onClick'");
      target.mPersonIdRl = finder.castView(view, R.id.rl_personid_rl, "field 'mPersonIdRl'");
      view2131297906 = view;
      // The debouncing listener ignores a second click that arrives before the first has been
      // released. For example, two taps handled in the same frame produce a single call to
      // onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All 33 listeners call the same target.onClick with the clicked view as p0. That method
          // therefore has to tell the sources apart itself, for instance by p0.getId().
          target.onClick(p0);
        }
      });
      // This block repeats the pattern above for rl_personhukou_rl. Any new clickable view needs
      // all four steps plus a matching view... field and a matching line in unbind, or its
      // listener outlives the binding.
      view = finder.findRequiredView(source, R.id.rl_personhukou_rl, "field 'mHuKouRl' and method 'onClick'");
      target.mHuKouRl = finder.castView(view, R.id.rl_personhukou_rl, "field 'mHuKouRl'");
      view2131297905 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personwithidcard_rl, "field 'mPersonWithIdRl' and method 'onClick'");
      target.mPersonWithIdRl = finder.castView(view, R.id.rl_personwithidcard_rl, "field 'mPersonWithIdRl'");
      view2131297913 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personmarry_rl, "field 'mMarrayRl' and method 'onClick'");
      target.mMarrayRl = finder.castView(view, R.id.rl_personmarry_rl, "field 'mMarrayRl'");
      view2131297909 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personroom_rl, "field 'mRoomRl' and method 'onClick'");
      target.mRoomRl = finder.castView(view, R.id.rl_personroom_rl, "field 'mRoomRl'");
      view2131297911 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personland_rl, "field 'mLandRl' and method 'onClick'");
      target.mLandRl = finder.castView(view, R.id.rl_personland_rl, "field 'mLandRl'");
      view2131297907 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personcar_rl, "field 'mCarRl' and method 'onClick'");
      target.mCarRl = finder.castView(view, R.id.rl_personcar_rl, "field 'mCarRl'");
      view2131297902 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personhouse_rl, "field 'mHouseRl' and method 'onClick'");
      target.mHouseRl = finder.castView(view, R.id.rl_personhouse_rl, "field 'mHouseRl'");
      view2131297904 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personmachine_rl, "field 'mPersonMachineRl' and method 'onClick'");
      target.mPersonMachineRl = finder.castView(view, R.id.rl_personmachine_rl, "field 'mPersonMachineRl'");
      view2131297908 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personcontract_rl, "field 'mContractRl' and method 'onClick'");
      target.mContractRl = finder.castView(view, R.id.rl_personcontract_rl, "field 'mContractRl'");
      view2131297903 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personpingju_rl, "field 'mPingJuRl' and method 'onClick'");
      target.mPingJuRl = finder.castView(view, R.id.rl_personpingju_rl, "field 'mPingJuRl'");
      view2131297910 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personbank_rl, "field 'mPersonBankRl' and method 'onClick'");
      target.mPersonBankRl = finder.castView(view, R.id.rl_personbank_rl, "field 'mPersonBankRl'");
      view2131297901 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // This is the last of the rl_person... style rows and the first company-side one. It is
      // bound exactly like the person rows and sends its clicks to the same onClick.
      view = finder.findRequiredView(source, R.id.rl_companybussiness_rl, "field 'mCompayBussinessRl' and method 'onClick'");
      target.mCompayBussinessRl = finder.castView(view, R.id.rl_companybussiness_rl, "field 'mCompayBussinessRl'");
      view2131297864 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // mCompanyInfoLL (ll_company_info) and mPersonLL are containers bound without listeners.
      // Their clickable partners are the arrow image views bound after them.
      target.mCompanyInfoLL = finder.findRequiredViewAsType(source, R.id.ll_company_info, "field 'mCompanyInfoLL'", LinearLayout.class);
      target.mPersonLL = finder.findRequiredViewAsType(source, R.id.ll_identity, "field 'mPersonLL'", LinearLayout.class);
      target.mIdentityRl = finder.findRequiredViewAsType(source, R.id.rl_indentity, "field 'mIdentityRl'", RelativeLayout.class);
      // The arrow image iv_person is itself the click target, not the rl_indentity row bound just
      // before it. Clicks on that row outside the arrow reach no listener set here.
      view = finder.findRequiredView(source, R.id.iv_person, "field 'mPersonArrowIv' and method 'onClick'");
      target.mPersonArrowIv = finder.castView(view, R.id.iv_person, "field 'mPersonArrowIv'");
      view2131297107 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The section pairs for marriage, property, income, capital flow, company business, bank
      // flow, company with id and company machine each bind a container, and sometimes a row,
      // without a listener, plus one clickable arrow image.
      target.mMarriageLL = finder.findRequiredViewAsType(source, R.id.ll_marriage_certificate, "field 'mMarriageLL'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_marriage_arrowiv, "field 'mMarriageArrowIv' and method 'onClick'");
      target.mMarriageArrowIv = finder.castView(view, R.id.iv_marriage_arrowiv, "field 'mMarriageArrowIv'");
      view2131297089 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mMarriageRl = finder.findRequiredViewAsType(source, R.id.rl_marriage, "field 'mMarriageRl'", RelativeLayout.class);
      target.mPropertyLL = finder.findRequiredViewAsType(source, R.id.ll_property, "field 'mPropertyLL'", LinearLayout.class);
      target.mPropertyRl = finder.findRequiredViewAsType(source, R.id.rl_property, "field 'mPropertyRl'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_propertyarrow, "field 'mPropertyArrowIv' and method 'onClick'");
      target.mPropertyArrowIv = finder.castView(view, R.id.iv_propertyarrow, "field 'mPropertyArrowIv'");
      view2131297136 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIncomeLL = finder.findRequiredViewAsType(source, R.id.ll_income, "field 'mIncomeLL'", LinearLayout.class);
      target.mIncomeRl = finder.findRequiredViewAsType(source, R.id.rl_income, "field 'mIncomeRl'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_incomearrowiv, "field 'mIncomeArrowIv' and method 'onClick'");
      target.mIncomeArrowIv = finder.castView(view, R.id.iv_incomearrowiv, "field 'mIncomeArrowIv'");
      view2131297055 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mCapitalFlowLL = finder.findRequiredViewAsType(source, R.id.ll_capitalflow, "field 'mCapitalFlowLL'", LinearLayout.class);
      // The id is spelled rl_captialflow while the container above is ll_capitalflow. The field
      // names follow neither exactly, so any lookup by id must use the spelling shown.
      target.mCapitalFlowRl = finder.findRequiredViewAsType(source, R.id.rl_captialflow, "field 'mCapitalFlowRl'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_captialarrowiv, "field 'mCapitalFlowIv' and method 'onClick'");
      target.mCapitalFlowIv = finder.castView(view, R.id.iv_captialarrowiv, "field 'mCapitalFlowIv'");
      view2131296977 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mComapyBussinessLL = finder.findRequiredViewAsType(source, R.id.ll_companybussiness, "field 'mComapyBussinessLL'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_companybussinessarrow, "field 'mBussinessArrowIv' and method 'onClick'");
      target.mBussinessArrowIv = finder.castView(view, R.id.iv_companybussinessarrow, "field 'mBussinessArrowIv'");
      view2131296991 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // mBussinessLL (ll_company_bussiness) and mComapyBussinessLL (ll_companybussiness) are
      // separate views with near-identical ids. Likewise mCompanyInfoLL (ll_company_info) and
      // mCompanyInfoLL1 (ll_companyinfo) differ only by an underscore.
      target.mBussinessLL = finder.findRequiredViewAsType(source, R.id.ll_company_bussiness, "field 'mBussinessLL'", LinearLayout.class);
      target.mCompanyInfoLL1 = finder.findRequiredViewAsType(source, R.id.ll_companyinfo, "field 'mCompanyInfoLL1'", LinearLayout.class);
      // The field is named mCompanyInfoSelectPicRL, but it is bound to rl_companyproduct_rl. The
      // id decides which view it holds.
      view = finder.findRequiredView(source, R.id.rl_companyproduct_rl, "field 'mCompanyInfoSelectPicRL' and method 'onClick'");
      target.mCompanyInfoSelectPicRL = finder.castView(view, R.id.rl_companyproduct_rl, "field 'mCompanyInfoSelectPicRL'");
      view2131297866 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Unlike the rl_person..._rl rows, the company rows from here to rl_companymachine have ids
      // without the _rl suffix. That matters to any onClick branch that compares ids.
      view = finder.findRequiredView(source, R.id.rl_companybank, "field 'mCompanyBankRl' and method 'onClick'");
      target.mCompanyBankRl = finder.castView(view, R.id.rl_companybank, "field 'mCompanyBankRl'");
      view2131297863 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_companywithidcard, "field 'mCompanyWithIdRl' and method 'onClick'");
      target.mCompanyWithIdRl = finder.castView(view, R.id.rl_companywithidcard, "field 'mCompanyWithIdRl'");
      view2131297867 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_companymachine, "field 'mCompanyMachineRl' and method 'onClick'");
      target.mCompanyMachineRl = finder.castView(view, R.id.rl_companymachine, "field 'mCompanyMachineRl'");
      view2131297865 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_companyinfoarrowiv, "field 'mCompanyArrowIv' and method 'onClick'");
      target.mCompanyArrowIv = finder.castView(view, R.id.iv_companyinfoarrowiv, "field 'mCompanyArrowIv'");
      view2131296993 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mBankFlowLL = finder.findRequiredViewAsType(source, R.id.ll_bank_flow, "field 'mBankFlowLL'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_bankflowarrow, "field 'mBankFlowArrowIv' and method 'onClick'");
      target.mBankFlowArrowIv = finder.castView(view, R.id.iv_bankflowarrow, "field 'mBankFlowArrowIv'");
      view2131296966 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mCompanyWithIdLL = finder.findRequiredViewAsType(source, R.id.ll_company_with_id, "field 'mCompanyWithIdLL'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_companyarrowiv, "field 'mCompanywithidArrowIv' and method 'onClick'");
      target.mCompanywithidArrowIv = finder.castView(view, R.id.iv_companyarrowiv, "field 'mCompanywithidArrowIv'");
      view2131296988 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mCompanyMachineLL = finder.findRequiredViewAsType(source, R.id.ll_company_machine, "field 'mCompanyMachineLL'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.iv_machinearrowiv, "field 'mCompanyMachineArrowIv' and method 'onClick'");
      target.mCompanyMachineArrowIv = finder.castView(view, R.id.iv_machinearrowiv, "field 'mCompanyMachineArrowIv'");
      view2131297084 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The rl_personalipay_rl and rl_personwxpay_rl rows appear late in the lookup order, but
      // they are clickable person rows like the earlier ones and use the same handler.
      view = finder.findRequiredView(source, R.id.rl_personalipay_rl, "field 'mAliPayRl' and method 'onClick'");
      target.mAliPayRl = finder.castView(view, R.id.rl_personalipay_rl, "field 'mAliPayRl'");
      view2131297900 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personwxpay_rl, "field 'mWxPayRl' and method 'onClick'");
      target.mWxPayRl = finder.castView(view, R.id.rl_personwxpay_rl, "field 'mWxPayRl'");
      view2131297914 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // mLoanTv is a TextView that takes clicks. Its cast type comes from the field's declared
      // type, so changing the field's type changes what castView produces.
      view = finder.findRequiredView(source, R.id.tv_agreement_loan, "field 'mLoanTv' and method 'onClick'");
      target.mLoanTv = finder.castView(view, R.id.tv_agreement_loan, "field 'mLoanTv'");
      view2131298384 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_personsingle_rl, "field 'mSingleRl' and method 'onClick'");
      target.mSingleRl = finder.castView(view, R.id.rl_personsingle_rl, "field 'mSingleRl'");
      view2131297912 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // mQuaotaEt is an EditText with no listener here. Anything the user types is read from the
      // field by the activity, not delivered through onClick.
      target.mQuaotaEt = finder.findRequiredViewAsType(source, R.id.et_limit, "field 'mQuaotaEt'", EditText.class);
      // tv_moderfity_quota is clickable and sits next to et_limit. Both go to onClick, which has
      // to handle this id among the 33.
      view = finder.findRequiredView(source, R.id.tv_moderfity_quota, "field 'mModerfityTv' and method 'onClick'");
      target.mModerfityTv = finder.castView(view, R.id.tv_moderfity_quota, "field 'mModerfityTv'");
      view2131298753 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The time RadioGroup is bound without a listener. Any check-change handling is not set up
      // by this binder.
      target.mTimeRg = finder.findRequiredViewAsType(source, R.id.rg_selecttime, "field 'mTimeRg'", RadioGroup.class);
      // The submit button goes through the same debounced listener, so a fast double tap on it
      // sends one onClick, not two.
      view = finder.findRequiredView(source, R.id.btn_submit_borrowmoney, "field 'mButton' and method 'onClick'");
      target.mButton = finder.castView(view, R.id.btn_submit_borrowmoney, "field 'mButton'");
      view2131296439 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // This is the last lookup. If any lookup in the constructor throws, the exception escapes
      // before an unbinder is returned, and the fields and listeners already set stay in place
      // with nothing to unbind them.
      target.mSevriceMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_sevricemoney_borrow, "field 'mSevriceMoneyTv'", TextView.class);
    }

    /**
     * Reverses the constructor in three stages: target fields, listener registrations, then the
     * unbinder's own target. It must not run twice.
     */
    @Override
    public void unbind() {
      // A local copy so the fields can be cleared through it while this.target is still set.
      // This.target is only nulled in the final step.
      T target = this.target;
      // A second call finds this.target already null from the end of the previous call, and throws
      // instead of clearing anything again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field the constructor wrote is set to null, both clickable and plain views, so the
      // activity no longer refers to any of the bound views after unbinding.
      target.mTextView = null;
      target.mRadioGroup = null;
      target.mPersonLinear = null;
      target.mCompanyLinear = null;
      target.mTitleBar = null;
      target.mPersonIdRl = null;
      target.mHuKouRl = null;
      target.mPersonWithIdRl = null;
      target.mMarrayRl = null;
      target.mRoomRl = null;
      target.mLandRl = null;
      target.mCarRl = null;
      target.mHouseRl = null;
      target.mPersonMachineRl = null;
      target.mContractRl = null;
      target.mPingJuRl = null;
      target.mPersonBankRl = null;
      target.mCompayBussinessRl = null;
      target.mCompanyInfoLL = null;
      target.mPersonLL = null;
      target.mIdentityRl = null;
      target.mPersonArrowIv = null;
      target.mMarriageLL = null;
      target.mMarriageArrowIv = null;
      target.mMarriageRl = null;
      target.mPropertyLL = null;
      target.mPropertyRl = null;
      target.mPropertyArrowIv = null;
      target.mIncomeLL = null;
      target.mIncomeRl = null;
      target.mIncomeArrowIv = null;
      target.mCapitalFlowLL = null;
      target.mCapitalFlowRl = null;
      target.mCapitalFlowIv = null;
      target.mComapyBussinessLL = null;
      target.mBussinessArrowIv = null;
      target.mBussinessLL = null;
      target.mCompanyInfoLL1 = null;
      target.mCompanyInfoSelectPicRL = null;
      target.mCompanyBankRl = null;
      target.mCompanyWithIdRl = null;
      target.mCompanyMachineRl = null;
      target.mCompanyArrowIv = null;
      target.mBankFlowLL = null;
      target.mBankFlowArrowIv = null;
      target.mCompanyWithIdLL = null;
      target.mCompanywithidArrowIv = null;
      target.mCompanyMachineLL = null;
      target.mCompanyMachineArrowIv = null;
      target.mAliPayRl = null;
      target.mWxPayRl = null;
      target.mLoanTv = null;
      target.mSingleRl = null;
      target.mQuaotaEt = null;
      target.mModerfityTv = null;
      target.mTimeRg = null;
      target.mButton = null;
      target.mSevriceMoneyTv = null;

      // Listeners are removed through the unbinder's own view... fields because the matching
      // target fields were nulled above. Each listener holds the captured target, so leaving it
      // attached would keep calling onClick on the activity.
      view2131297906.setOnClickListener(null);
      // Dropping the stored view right after clearing its listener leaves the unbinder holding no
      // views once it finishes. The same clear-then-drop pair repeats for all 33 fields.
      view2131297906 = null;
      view2131297905.setOnClickListener(null);
      view2131297905 = null;
      view2131297913.setOnClickListener(null);
      view2131297913 = null;
      view2131297909.setOnClickListener(null);
      view2131297909 = null;
      view2131297911.setOnClickListener(null);
      view2131297911 = null;
      view2131297907.setOnClickListener(null);
      view2131297907 = null;
      view2131297902.setOnClickListener(null);
      view2131297902 = null;
      view2131297904.setOnClickListener(null);
      view2131297904 = null;
      view2131297908.setOnClickListener(null);
      view2131297908 = null;
      view2131297903.setOnClickListener(null);
      view2131297903 = null;
      view2131297910.setOnClickListener(null);
      view2131297910 = null;
      view2131297901.setOnClickListener(null);
      view2131297901 = null;
      view2131297864.setOnClickListener(null);
      view2131297864 = null;
      view2131297107.setOnClickListener(null);
      view2131297107 = null;
      view2131297089.setOnClickListener(null);
      view2131297089 = null;
      view2131297136.setOnClickListener(null);
      view2131297136 = null;
      view2131297055.setOnClickListener(null);
      view2131297055 = null;
      view2131296977.setOnClickListener(null);
      view2131296977 = null;
      view2131296991.setOnClickListener(null);
      view2131296991 = null;
      view2131297866.setOnClickListener(null);
      view2131297866 = null;
      view2131297863.setOnClickListener(null);
      view2131297863 = null;
      view2131297867.setOnClickListener(null);
      view2131297867 = null;
      view2131297865.setOnClickListener(null);
      view2131297865 = null;
      view2131296993.setOnClickListener(null);
      view2131296993 = null;
      view2131296966.setOnClickListener(null);
      view2131296966 = null;
      view2131296988.setOnClickListener(null);
      view2131296988 = null;
      view2131297084.setOnClickListener(null);
      view2131297084 = null;
      view2131297900.setOnClickListener(null);
      view2131297900 = null;
      view2131297914.setOnClickListener(null);
      view2131297914 = null;
      // The agreement text view is released the same way as the layout rows. Every view... field
      // set in the constructor has exactly one clear-then-drop pair here.
      view2131298384.setOnClickListener(null);
      view2131298384 = null;
      view2131297912.setOnClickListener(null);
      view2131297912 = null;
      view2131298753.setOnClickListener(null);
      view2131298753 = null;
      // The submit button is the last listener removed. After this, no view bound here still calls
      // into target.
      view2131296439.setOnClickListener(null);
      view2131296439 = null;
      // Nulling the target marks this unbinder as spent. This null is what the check at the top of
      // unbind detects on any later call.
      this.target = null;
    }
  }
}
