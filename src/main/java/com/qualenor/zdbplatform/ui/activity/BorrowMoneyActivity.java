/*
 * Runs a loan application screen where the user chooses personal or company borrowing, uploads
 * supporting images for each document type, and then asks for the loan to be created. When the
 * screen starts, the presenter fetches the saved application, and showLoanResult restores the ids,
 * contact details, quota, stored image paths and done markers from it. Each document row opens a
 * picker activity with its own request code. onActivityResult stores the returned path, marks the
 * row done and sends it right away through submitLoan, along with the shared application fields
 * and the same request code as a tag. showSubmitResult uses that tag to open a result screen for
 * four document types. The submit button checks the required uploads before calling createLoan,
 * and showCreateInfo opens the agreement screen from its reply.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.createloan.CreateLoanContent;
import com.qualenor.zdbplatform.bean.createloan.IdResultList;
import com.qualenor.zdbplatform.bean.createloan.MachineApplyDataContent;
import com.qualenor.zdbplatform.bean.loanbean.LoanContent;
import com.qualenor.zdbplatform.bean.loanbean.MachineApplyDataBean;
import com.qualenor.zdbplatform.contract.BorrowMoneyContract;
import com.qualenor.zdbplatform.presenter.BorrowMoneyPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

/**
 * Acts as the view side of BorrowMoneyContract: the presenter calls back into showLoanResult,
 * showSubmitResult, showCreateInfo, showIdResult and showError. Those callbacks are the only
 * places that write the server ids and the applicant details. ButterKnife binds the fields below
 * from the layout ids in their annotations, so a renamed layout id has to be changed here too.
 */
public class BorrowMoneyActivity extends BaseActivity implements BorrowMoneyContract.view {
    private static final String TAG = BorrowMoneyActivity.class.getSimpleName();
    @BindView(R.id.tv1)
    TextView mTextView;
    @BindView(R.id.titlebar_borrow)
    TitleBar mTitleBar;
    @BindView(R.id.rg_borrow)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_person)
    LinearLayout mPersonLinear;
    @BindView(R.id.ll_company)
    LinearLayout mCompanyLinear;
    /**
     * Created in initPresenter and used by initView, onResume, both submit checks and every upload
     * branch of onActivityResult, so it must be set before any of those run.
     */
    BorrowMoneyContract.presenter mPresenter;
    @BindView(R.id.ll_identity)
    LinearLayout mPersonLL;
    @BindView(R.id.rl_indentity)
    RelativeLayout mIdentityRl;
    @BindView(R.id.iv_person)
    ImageView mPersonArrowIv;
    @BindView(R.id.rl_personid_rl)
    RelativeLayout mPersonIdRl;
    @BindView(R.id.ll_marriage_certificate)
    LinearLayout mMarriageLL;
    @BindView(R.id.iv_marriage_arrowiv)
    ImageView mMarriageArrowIv;
    @BindView(R.id.rl_marriage)
    RelativeLayout mMarriageRl;
    @BindView(R.id.rl_personwithidcard_rl)
    RelativeLayout mPersonWithIdRl;
    @BindView(R.id.rl_personmarry_rl)
    RelativeLayout mMarrayRl;
    @BindView(R.id.rl_personsingle_rl)
    RelativeLayout mSingleRl;
    @BindView(R.id.rl_personhukou_rl)
    RelativeLayout mHuKouRl;
    @BindView(R.id.ll_property)
    LinearLayout mPropertyLL;
    @BindView(R.id.iv_propertyarrow)
    ImageView mPropertyArrowIv;
    @BindView(R.id.rl_property)
    RelativeLayout mPropertyRl;
    @BindView(R.id.rl_personroom_rl)
    RelativeLayout mRoomRl;
    @BindView(R.id.rl_personland_rl)
    RelativeLayout mLandRl;
    @BindView(R.id.rl_personcar_rl)
    RelativeLayout mCarRl;
    @BindView(R.id.rl_personhouse_rl)
    RelativeLayout mHouseRl;
    @BindView(R.id.rl_personmachine_rl)
    RelativeLayout mPersonMachineRl;
    @BindView(R.id.ll_income)
    LinearLayout mIncomeLL;
    @BindView(R.id.iv_incomearrowiv)
    ImageView mIncomeArrowIv;
    @BindView(R.id.rl_income)
    RelativeLayout mIncomeRl;
    @BindView(R.id.rl_personcontract_rl)
    RelativeLayout mContractRl;
    @BindView(R.id.rl_personpingju_rl)
    RelativeLayout mPingJuRl;
    @BindView(R.id.rl_personwxpay_rl)
    RelativeLayout mWxPayRl;
    @BindView(R.id.rl_personalipay_rl)
    RelativeLayout mAliPayRl;
    @BindView(R.id.rl_personbank_rl)
    RelativeLayout mPersonBankRl;
    @BindView(R.id.rl_companybussiness_rl)
    RelativeLayout mCompayBussinessRl;
    @BindView(R.id.ll_companyinfo)
    LinearLayout mCompanyInfoLL1;
    @BindView(R.id.rl_companyproduct_rl)
    RelativeLayout mCompanyInfoSelectPicRL;
    @BindView(R.id.rl_companybank)
    RelativeLayout mCompanyBankRl;
    @BindView(R.id.iv_companybussinessarrow)
    ImageView mBussinessArrowIv;
    @BindView(R.id.iv_bankflowarrow)
    ImageView mBankFlowArrowIv;
    @BindView(R.id.iv_captialarrowiv)
    ImageView mCapitalFlowIv;
    @BindView(R.id.iv_companyinfoarrowiv)
    ImageView mCompanyArrowIv;
    @BindView(R.id.ll_company_bussiness)
    LinearLayout mBussinessLL;
    @BindView(R.id.ll_company_info)
    LinearLayout mCompanyInfoLL;
    @BindView(R.id.ll_bank_flow)
    LinearLayout mBankFlowLL;
    @BindView(R.id.rl_captialflow)
    RelativeLayout mCapitalFlowRl;
    @BindView(R.id.ll_capitalflow)
    LinearLayout mCapitalFlowLL;
    @BindView(R.id.rl_companywithidcard)
    RelativeLayout mCompanyWithIdRl;
    @BindView(R.id.rl_companymachine)
    RelativeLayout mCompanyMachineRl;
    @BindView(R.id.iv_machinearrowiv)
    ImageView mCompanyMachineArrowIv;
    @BindView(R.id.iv_companyarrowiv)
    ImageView mCompanywithidArrowIv;
    @BindView(R.id.ll_company_machine)
    LinearLayout mCompanyMachineLL;
    @BindView(R.id.ll_company_with_id)
    LinearLayout mCompanyWithIdLL;
    @BindView(R.id.ll_companybussiness)
    LinearLayout mComapyBussinessLL;
    @BindView(R.id.btn_submit_borrowmoney)
    Button mButton;
    @BindView(R.id.tv_moderfity_quota)
    TextView mModerfityTv;
    @BindView(R.id.et_limit)
    EditText mQuaotaEt;
    @BindView(R.id.rg_selecttime)
    RadioGroup mTimeRg;
    @BindView(R.id.tv_sevricemoney_borrow)
    TextView mSevriceMoneyTv;
    @BindView(R.id.tv_agreement_loan)
    TextView mLoanTv;
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, and each upload
     * passes the same value as the tag of submitLoan so showSubmitResult can tell which document a
     * reply belongs to. They must stay distinct from each other and from the result-screen codes
     * used in showSubmitResult.
     */
    private static final int PICK_ID_PIC_PERSON = 0x50;
    private static final int PICK_HUKOU_PIC_PERSON = 0x51;
    private static final int PICK_PERSONWITHID_PIC_PERSON = 0x52;
    private static final int PICK_MARRAY_PIC_PERSON = 0x53;
    private static final int PICK_ROOM_PIC_PERSON = 0x54;
    private static final int PICK_LAND_PIC_PERSON = 0x55;
    private static final int PICK_CAR_PIC_PERSON = 0x56;
    private static final int PICK_House_PIC_PERSON = 0x57;
    private static final int PICK_MACHINE_PIC_PERSON = 0x58;
    private static final int PICK_CONTRACT_PIC_PERSON = 0x59;
    private static final int PICK_PINGJU_PIC_PERSON = 0x5a;
    private static final int PICK_BANK_PIC_PERSON = 0x5b;
    private static final int PICK_BUSSINESS_PIC_COMPANY = 0x5c;
    private static final int PICK_BUSSINESS_COMPANY_INFO = 0x5d;
    private static final int PICK_COMPANY_BANK = 0x5e;
    private static final int PICK_COMPANY_WITH_ID = 0x5f;
    private static final int PICK_COMPANY_MACHINE = 0x60;
    private static final int ALI_PAY_FOUNDFLOW = 0x61;
    private static final int WX_PAY_FOUNDFLOW = 0x62;

    /**
     * Paths of the chosen or already uploaded images, one field per document, starting empty. They
     * are filled either from the server in showLoanResult or from a picker result. The submit
     * checks use TextUtils.isEmpty, so a null from getStringExtra or from the server counts as not
     * uploaded, the same as an empty string.
     */
    String person_id_front_url = "";
    String person_id_back_url = "";
    String hukou_index_url = "";
    String hukou_allpage_url = "";
    String hukou_person_url = "";
    String path_withd_url = "";
    String path_marray_url = "";
    String path_room_url = "";
    String path_land_url = "";
    String path_car_url = "";
    String path_house_url = "";
    String path_personmachine_url = "";
    String path_person_contract_url = "";
    String path_person_pingju_url = "";
    String path_person_bank_url = "";
    String path_company_bussiness_url = "";
    String path_company_info_url = "";
    String path_company_bank_url = "";
    String path_companywithid_url = "";
    String path_companymachine_url = "";
    /**
     * Holds the code string returned by the wxpay flow screen, which is sent as tenpay_flow;
     * showLoanResult restores it from the saved application.
     */
    String code_unzip = "";
    /**
     * Server ids of the current application, set only in showLoanResult and copied into every
     * submitLoan map. Until that reply has been handled they are empty strings, and they are sent
     * that way.
     */
    String apply_data_id = "";
    String apply_id = "";
    String user_id = "";
    /**
     * Term value sent with each upload. The mTimeRg listener sets only "3", "6" or "12", and "6"
     * is kept until the selection changes.
     */
    String term = "6";
    /**
     * Borrower kind: "1" for personal and "2" for company. It decides which check submit runs and
     * is sent with every upload. The mRadioGroup listener and showLoanResult both write it.
     */
    String apply_type = "1";
    /**
     * True only after a marriage certificate has been picked or restored. commitPerson requires
     * path_marray_url only while this is true. changeMarrayStatus sets it back to false but keeps
     * the stored path.
     */
    boolean isMarried = false;
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Created in initView and shown by showPd for the uploads that wait on a result screen.
     * showSubmitResult and showError dismiss it only if isShowing is true, so replies to uploads
     * that never showed it are harmless.
     */
    ProgressDialog mProgressDialog;
    /**
     * Applicant details copied from the saved application in showLoanResult and passed as extras
     * to LoanAgreementActivity in both the preview and the signing path.
     */
    String name = "";
    String address = "";

    String phone = "";

    /**
     * Card number taken from showIdResult, which answers the getIdResult call made in every
     * onResume. It stays empty until a reply carries card info.
     */
    String idNo = "";
    /**
     * ButterKnife sends clicks from all listed ids to this one method. A new clickable row needs
     * its id both here and as a case in the switch below; otherwise the click is ignored.
     */
    @OnClick({R.id.iv_companyarrowiv, R.id.iv_person, R.id.rl_personsingle_rl, R.id.rl_personmarry_rl, R.id.rl_personhukou_rl,
            R.id.rl_personwithidcard_rl, R.id.rl_personroom_rl, R.id.rl_personhouse_rl, R.id.rl_personmachine_rl, R.id.rl_personid_rl,
            R.id.rl_personcar_rl, R.id.rl_personcontract_rl, R.id.rl_personpingju_rl, R.id.rl_personwxpay_rl, R.id.iv_bankflowarrow,
            R.id.iv_captialarrowiv, R.id.rl_personalipay_rl, R.id.iv_propertyarrow, R.id.iv_incomearrowiv, R.id.iv_marriage_arrowiv,
            R.id.rl_personbank_rl, R.id.rl_personland_rl, R.id.iv_companybussinessarrow, R.id.iv_machinearrowiv,
            R.id.rl_companybussiness_rl, R.id.rl_companyproduct_rl, R.id.rl_companybank, R.id.rl_companywithidcard,
            R.id.rl_companymachine, R.id.iv_companyinfoarrowiv, R.id.btn_submit_borrowmoney, R.id.tv_moderfity_quota,
    R.id.tv_agreement_loan})
    public void onClick(View view) {
        // There are three kinds of cases. Arrow icons toggle a section through changeImage,
        // document rows start a picker with a PICK_ or _FOUNDFLOW request code, and the rest
        // handle the agreement preview, quota editing, marital status and final submission.
        switch (view.getId()) {
            case R.id.tv_agreement_loan:
                // Opens the agreement in preview mode with isSign false, the details loaded so far
                // and the quota as currently typed. showCreateInfo opens the same screen with
                // isSign true once a loan has been created.
                startActivity(new Intent(BorrowMoneyActivity.this, LoanAgreementActivity.class)
                    .putExtra("isSign",false)
                    .putExtra("type","machine")
                    .putExtra("apply_data_id",apply_id)
                    .putExtra("name",name)
                    .putExtra("address",address)
                    .putExtra("idno",idNo)
                    .putExtra("phone",phone)
                    .putExtra("quota",mQuaotaEt.getText().toString())
                    .putExtra("date",true));
                break;
            // Each arrow toggles its own section; the pairs of section and arrow must match the
            // ones changeImage is given, or the arrow will point the wrong way.
            case R.id.iv_companyarrowiv:
                changeImage(mCompanyWithIdLL, mCompanywithidArrowIv);
                break;
            case R.id.iv_person:
                changeImage(mIdentityRl, mPersonArrowIv);
                break;
            // Only makes the quota field focusable; no focus request is made here. The edited text
            // is read later, whenever an upload map or createLoan is built.
            case R.id.tv_moderfity_quota:
                mQuaotaEt.setFocusable(true);
                mQuaotaEt.setFocusableInTouchMode(true);
                break;
            // Tapping the single row switches the status to single at once; see
            // changeMarrayStatus.
            case R.id.rl_personsingle_rl:
                changeMarrayStatus();
                break;
            // Picking a certificate is what makes the applicant married, because the
            // PICK_MARRAY_PIC_PERSON branch of onActivityResult sets isMarried to true. The
            // current path is passed so the picker starts with it.
            case R.id.rl_personmarry_rl:
                //选择照片
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectPicActivity.class)
                        .putExtra("type", "marray")
                        .putExtra("url", path_marray_url), PICK_MARRAY_PIC_PERSON);
                break;
            // The household register needs three images, so all three current paths are passed.
            // The result returns them under the extras index, allpage and person.
            case R.id.rl_personhukou_rl:
                //选择照片
                startActivityForResult(new Intent(BorrowMoneyActivity.this, HuKouBookActivity.class)
                        .putExtra("index", hukou_index_url)
                        .putExtra("allpage", hukou_allpage_url)
                        .putExtra("person", hukou_person_url), PICK_HUKOU_PIC_PERSON);
                break;
            // Contract and pingju both open SelectPicMoreActivity and differ only in the type
            // extra. Unlike the single-image pickers, they are given no current path.
            case R.id.rl_personcontract_rl://收入证明
                startActivityForResult(new Intent(BorrowMoneyActivity.this, SelectPicMoreActivity.class)
                        .putExtra("type", "contract"), PICK_CONTRACT_PIC_PERSON);
                break;
            case R.id.rl_personpingju_rl://收入证明
                startActivityForResult(new Intent(BorrowMoneyActivity.this, SelectPicMoreActivity.class)
                        .putExtra("type", "pingju"), PICK_PINGJU_PIC_PERSON);
                break;
            // Both sides of the identity card are picked together. The result returns idfronturl
            // and idbackurl, which start an identity upload with a progress dialog.
            case R.id.rl_personid_rl:// 选择个人照片
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BorrowMoneySelectPersonPicActivity.class)
                        .putExtra("url_front", person_id_front_url)
                        .putExtra("url_back", person_id_back_url), PICK_ID_PIC_PERSON);
                break;
            case R.id.rl_personwithidcard_rl:// 手持身份证
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectPicActivity.class)
                        .putExtra("type", "personwithid")
                        .putExtra("url", path_withd_url), PICK_PERSONWITHID_PIC_PERSON);
                break;
            // The wxpay flow result carries a code string rather than an image path. The alipay
            // result below only marks its row done and sends nothing.
            case R.id.rl_personwxpay_rl:// 微信流水
                startActivityForResult(new Intent(BorrowMoneyActivity.this, FoundFlowActivity.class)
                        .putExtra("type", "wxpay"), WX_PAY_FOUNDFLOW);
                break;
            case R.id.rl_personalipay_rl:// 支付宝流水
                startActivityForResult(new Intent(BorrowMoneyActivity.this, FoundFlowActivity.class)
                        .putExtra("type", "alipay"), ALI_PAY_FOUNDFLOW);
                break;
            case R.id.rl_personbank_rl:// 银行流水
                // Bank flow uses BaseSelectOnePicActivity, while most other single documents use
                // BaseSelectPicActivity; either way the current path goes along as url.
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectOnePicActivity.class)
                        .putExtra("type", "personbank")
                        .putExtra("url", path_person_bank_url), PICK_BANK_PIC_PERSON);
                break;
            // SelectRoomPicActivity is started with no extras, unlike the other property pickers.
            case R.id.rl_personroom_rl:
                startActivityForResult(new Intent(BorrowMoneyActivity.this, SelectRoomPicActivity.class), PICK_ROOM_PIC_PERSON);
                break;
            case R.id.rl_personland_rl:
                //跳转土地合同
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectPicActivity.class)
                        .putExtra("type", "land")
                        .putExtra("url", path_land_url), PICK_LAND_PIC_PERSON);
                break;
            case R.id.rl_personcar_rl:
                //跳转选择汽车
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectPicActivity.class)
                        .putExtra("type", "car")
                        .putExtra("url", path_car_url), PICK_CAR_PIC_PERSON);
                break;
            case R.id.rl_personhouse_rl:
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectPicActivity.class)
                        .putExtra("type", "house")
                        .putExtra("url", path_house_url), PICK_House_PIC_PERSON);
                break;
            case R.id.rl_personmachine_rl:
                startActivityForResult(new Intent(BorrowMoneyActivity.this, SelectPicMoreActivity.class)
                        .putExtra("type", "personmachine"), PICK_MACHINE_PIC_PERSON);
                break;

            // Company rows follow the same pattern as the personal ones. The licence and the held
            // identity photo use BaseSelectPicActivity, company info and bank use
            // BaseSelectOnePicActivity, and machine images use SelectPicMoreActivity.
            case R.id.rl_companybussiness_rl:// 营业执照
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectPicActivity.class)
                        .putExtra("type", "companybussniess")
                        .putExtra("url", path_company_bussiness_url), PICK_BUSSINESS_PIC_COMPANY);
                break;
            case R.id.rl_companyproduct_rl:// 公司信息
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectOnePicActivity.class)
                        .putExtra("type", "companyinfo")
                        .putExtra("url", path_company_info_url), PICK_BUSSINESS_COMPANY_INFO);
                break;
            case R.id.rl_companybank:// 公司流水
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectOnePicActivity.class)
                        .putExtra("type", "companybank")
                        .putExtra("url", path_company_bank_url), PICK_COMPANY_BANK);
                break;
            case R.id.rl_companywithidcard:// 手持身份证照片
                startActivityForResult(new Intent(BorrowMoneyActivity.this, BaseSelectPicActivity.class)
                        .putExtra("type", "companywithid")
                        .putExtra("url", path_companywithid_url), PICK_COMPANY_WITH_ID);
                break;
            case R.id.rl_companymachine:// 公司农机
                startActivityForResult(new Intent(BorrowMoneyActivity.this, SelectPicMoreActivity.class)
                        .putExtra("type", "companymachine"), PICK_COMPANY_MACHINE);
                break;
            case R.id.iv_incomearrowiv:
                changeImage(mIncomeRl, mIncomeArrowIv);
                break;
            case R.id.iv_propertyarrow:
                changeImage(mPropertyRl, mPropertyArrowIv);
                break;
            case R.id.iv_bankflowarrow:
                changeImage(mBankFlowLL, mBankFlowArrowIv);
                break;
            case R.id.iv_captialarrowiv:
                changeImage(mCapitalFlowRl, mCapitalFlowIv);
                break;
            case R.id.iv_companyinfoarrowiv:
                changeImage(mCompanyInfoLL1, mCompanyArrowIv);
                break;
            case R.id.iv_companybussinessarrow:
                changeImage(mBussinessLL, mBussinessArrowIv);
                break;
            case R.id.iv_machinearrowiv:
                changeImage(mCompanyMachineLL, mCompanyMachineArrowIv);
                break;
            case R.id.iv_marriage_arrowiv:
                changeImage(mMarriageRl, mMarriageArrowIv);
                break;
            // Which fields are required depends on apply_type; see submit.
            case R.id.btn_submit_borrowmoney:
                submit();
                break;

        }
    }

    /**
     * Any apply_type other than "1" is treated as a company application.
     */
    private void submit() {
        if (apply_type.equals("1")) {
            commitPerson();
        } else {
            commitCompany();
        }
    }

    /**
     * Checks the three required company images in a fixed order (held identity photo, business
     * licence, company info) and shows a message for the first one missing. Bank flow and machine
     * images are optional. Only when all three are present does it call createLoan with
     * apply_data_id and the quota text; the reply arrives in showCreateInfo.
     */
    private void commitCompany() {
        if (TextUtils.isEmpty(path_companywithid_url)) {
            ToastUtil.ShortToast(this, "请先上传手持身份证照片");
        } else if (TextUtils.isEmpty(path_company_bussiness_url)) {
            ToastUtil.ShortToast(this, "请先上传营业执照");
        } else if (TextUtils.isEmpty(path_company_info_url)) {
            ToastUtil.ShortToast(this, "请先上传公司简章图片");
        } else {
            mPresenter.createLoan(apply_data_id,mQuaotaEt.getText().toString());
        }

    }

    /**
     * Checks the required personal documents in order and stops at the first one missing: both
     * identity card sides, the three register pages, the held identity photo, and the certificate
     * only when isMarried. For example, with all of these set and isMarried false, createLoan runs
     * even though path_marray_url is empty. With isMarried true and no certificate, a message is
     * shown instead. Property, income and flow documents are never checked.
     */
    private void commitPerson() {
        if (TextUtils.isEmpty(person_id_front_url)) {
            ToastUtil.ShortToast(this, "请先上传身份证照片");
        } else if (TextUtils.isEmpty(person_id_back_url)) {
            ToastUtil.ShortToast(this, "请先上传身份证照片");
        } else if (TextUtils.isEmpty(hukou_index_url)) {
            ToastUtil.ShortToast(this, "请先上传户口簿户主页照片");
        } else if (TextUtils.isEmpty(hukou_allpage_url)) {
            ToastUtil.ShortToast(this, "请先上传户口簿集体人员页照片");
        } else if (TextUtils.isEmpty(hukou_person_url)) {
            ToastUtil.ShortToast(this, "请先上传户口簿个人页照片");
        } else if (TextUtils.isEmpty(path_withd_url)) {
            ToastUtil.ShortToast(this, "请先上传手持身份证照片");
        } else if (isMarried) {
            if (TextUtils.isEmpty(path_marray_url)) {
                ToastUtil.ShortToast(this, "请先上传结婚证照片");
            } else {
                mPresenter.createLoan(apply_data_id,mQuaotaEt.getText().toString());
            }
        } else {
            mPresenter.createLoan(apply_data_id,mQuaotaEt.getText().toString());
        }
    }

    //改变婚姻状态
    private void changeMarrayStatus() {
        Log.d(TAG, "changeMarrayStatus: ==" + mMarrayRl.getBackground());
        // Only the flag, the two row backgrounds and the dot change. The single row gets bg_money,
        // the married row gets the flat #f2f2f2 colour, and its dot shows again. This is the same
        // swap showLoanResult makes when no certificate is stored.
        isMarried = false;
        mSingleRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
        mMarrayRl.setBackgroundColor(Color.parseColor("#f2f2f2"));
        findViewById(R.id.iv_marray_dot).setVisibility(View.VISIBLE);
    }

    /**
     * Toggles a collapsible view between GONE and VISIBLE and swaps the arrow: arrow_down_borrow
     * when open, arrow_up_borrow when closed. A view that is INVISIBLE matches neither branch and
     * is left as it is.
     */
    private void changeImage(View rl, ImageView iv) {
        if (rl.getVisibility() == View.GONE) {
            rl.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.arrow_down_borrow);
        } else if (rl.getVisibility() == View.VISIBLE) {
            rl.setVisibility(View.GONE);
            iv.setImageResource(R.mipmap.arrow_up_borrow);
        }
    }

    @Override
    protected int initLayout() {
        // Layout for this screen; every BindView and OnClick id above must exist in it for
        // ButterKnife binding to succeed.
        return R.layout.activity_borrow_money;
    }

    @Override
    protected void initPresenter() {
        // The presenter is given this activity as its view, which is how the show callbacks below
        // get called.
        mPresenter = new BorrowMoneyPresenter(this);
    }

    @Override
    protected void initView() {
         // Asks for the saved application of the current user. showLoanResult fills apply_data_id,
         // apply_id and user_id from the reply, and every later upload map needs them.
         mPresenter.getLoanResult(MoveHelper.getInstance().getUsername());
        // showPd uses this dialog, so any path that reaches showPd needs initView to have run
        // first.
        mProgressDialog = new ProgressDialog(BorrowMoneyActivity.this);
        Log.d(TAG, "initView: ==" + MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initData() {
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void initClick() {
//后退
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Switching the borrower type shows one form, hides the other and updates apply_type.
        // Paths already stored for the hidden form are kept. The mRadioGroup.check calls in
        // showLoanResult also run this listener whenever the checked button changes, which just
        // sets the same values again.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
                switch (radioButtonId) {
                    case R.id.rb_person_borrow:
                        apply_type = "1";
                        mPersonLinear.setVisibility(View.VISIBLE);
                        mCompanyLinear.setVisibility(View.GONE);
                        break;
                    case R.id.rb_company_borrow:
                        apply_type = "2";
                        mPersonLinear.setVisibility(View.GONE);
                        mCompanyLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //选择输入时间
        mTimeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioButtonId) {
                switch (radioButtonId) {
                    case R.id.rb_six:
                        term = "6";
                        break;
                    case R.id.rb_twelve:
                        term = "12";
                        break;
                    case R.id.rb_three:
                        term = "3";
                        break;
                }
            }
        });
    }

    /**
     * resultCode is not checked; only a null Intent stops processing, as happens when a picker
     * closes without returning data, and then the row stays not done. Each handled branch follows
     * the same steps: mark the row with bg_money, hide its dot, store the returned value, and send
     * it with the shared application fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null){
            switch (requestCode) {
                // Each upload branch builds a new map with the same six shared keys plus the key
                // for its own document. Identity, register, marriage, house certificate, vehicle
                // and business licence also add a data_type from "1" to "6". The request code goes
                // along as the tag.
                case PICK_ID_PIC_PERSON:
                    /** 选择身份证 */
                    mPersonIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_person_dot).setVisibility(View.GONE);
                    person_id_back_url = data.getStringExtra("idbackurl");
                    person_id_front_url = data.getStringExtra("idfronturl");
                    HashMap<String, String> map1=new HashMap<>();
                    map1.put("apply_data_id",apply_data_id);
                    map1.put("apply_id",apply_id);
                    map1.put("user_id",user_id);
                    map1.put("quota",mQuaotaEt.getText().toString());
                    map1.put("term",term);
                    map1.put("apply_type",apply_type);
                    map1.put("id_front",person_id_front_url);
                    map1.put("id_back",person_id_back_url);
                    map1.put("data_type","1");
                    // The dialog is shown only for the four uploads whose success opens a result
                    // screen: identity, register, vehicle and business licence. It stays up until
                    // showSubmitResult or showError closes it.
                    showPd("身份证识别中");
                    mPresenter.submitLoan(map1,PICK_ID_PIC_PERSON);
                    Log.d(TAG, "onActivityResult: ==" + person_id_front_url + "\n" + person_id_back_url);
                    break;
                // The register pages are sent as rb_main for index, rb_collective for allpage and
                // rb_person for person. showLoanResult reads them back under the same names.
                case PICK_HUKOU_PIC_PERSON:
                    /** 选择户口簿 */
                    mHuKouRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_hukou_dot).setVisibility(View.GONE);
                    hukou_index_url = data.getStringExtra("index");
                    hukou_allpage_url = data.getStringExtra("allpage");
                    hukou_person_url = data.getStringExtra("person");
                    HashMap<String, String> map2=new HashMap<>();
                    map2.put("apply_data_id",apply_data_id);
                    map2.put("apply_id",apply_id);
                    map2.put("user_id",user_id);
                    map2.put("quota",mQuaotaEt.getText().toString());
                    map2.put("term",term);
                    map2.put("apply_type",apply_type);
                    map2.put("rb_person",hukou_person_url);
                    map2.put("rb_main",hukou_index_url);
                    map2.put("rb_collective",hukou_allpage_url);
                    map2.put("data_type","2");
                    showPd("户口簿识别中");
                    mPresenter.submitLoan(map2,PICK_HUKOU_PIC_PERSON);
                    Log.d(TAG, "onActivityResult: ==" + hukou_index_url + "\n" + hukou_allpage_url
                            + "\n" + hukou_person_url);
                    break;
                // The personal held identity photo is sent as hold_id_img, the same key the
                // company branch uses for its own held identity photo.
                case PICK_PERSONWITHID_PIC_PERSON:
                    /** 手持身份证 */
                    mPersonWithIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_personwithid_dot).setVisibility(View.GONE);
                    path_withd_url = data.getStringExtra("path");
                    HashMap<String, String> map3=new HashMap<>();
                    map3.put("apply_data_id",apply_data_id);
                    map3.put("apply_id",apply_id);
                    map3.put("user_id",user_id);
                    map3.put("quota",mQuaotaEt.getText().toString());
                    map3.put("term",term);
                    map3.put("apply_type",apply_type);
                    map3.put("hold_id_img",path_withd_url);
                    mPresenter.submitLoan(map3,PICK_PERSONWITHID_PIC_PERSON);
                    Log.d(TAG, "onActivityResult: ==" + path_withd_url);

                    break;
                case PICK_MARRAY_PIC_PERSON:
                    /** 结婚证 */
                    isMarried = true;
                    mMarrayRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_marray_dot).setVisibility(View.GONE);
                    mSingleRl.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    path_marray_url = data.getStringExtra("path");
                    HashMap<String, String> map4=new HashMap<>();
                    map4.put("apply_data_id",apply_data_id);
                    map4.put("apply_id",apply_id);
                    map4.put("user_id",user_id);
                    map4.put("quota",mQuaotaEt.getText().toString());
                    map4.put("term",term);
                    map4.put("apply_type",apply_type);
                    map4.put("marry_certif",path_marray_url);
                    map4.put("data_type","3");
                    mPresenter.submitLoan(map4,PICK_MARRAY_PIC_PERSON);
                    Log.d(TAG, "path_marray_url: " + path_marray_url);

                    break;
                case PICK_ROOM_PIC_PERSON:
                    /** 房产证 */
                    mRoomRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_room_url = data.getStringExtra("path");
                    findViewById(R.id.iv_room_dot).setVisibility(View.GONE);
                    Log.d(TAG, "onActivityResult: ==" + path_room_url);
                    HashMap<String, String> map5=new HashMap<>();
                    map5.put("apply_data_id",apply_data_id);
                    map5.put("apply_id",apply_id);
                    map5.put("user_id",user_id);
                    map5.put("quota",mQuaotaEt.getText().toString());
                    map5.put("term",term);
                    map5.put("apply_type",apply_type);
                    map5.put("house_certif",path_room_url);
                    map5.put("data_type","4");
                    mPresenter.submitLoan(map5,PICK_ROOM_PIC_PERSON);

                    break;
                case PICK_LAND_PIC_PERSON:
                    /** 土地合同 */
                    mLandRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_land_url = data.getStringExtra("path");
                    findViewById(R.id.iv_land_dot).setVisibility(View.GONE);
                    Log.d(TAG, "land_url===" + path_land_url);
                    HashMap<String, String> map6=new HashMap<>();
                    map6.put("apply_data_id",apply_data_id);
                    map6.put("apply_id",apply_id);
                    map6.put("user_id",user_id);
                    map6.put("quota",mQuaotaEt.getText().toString());
                    map6.put("term",term);
                    map6.put("apply_type",apply_type);
                    map6.put("land_contract_img",path_land_url);
                    mPresenter.submitLoan(map6,PICK_LAND_PIC_PERSON);
                    break;
                case PICK_CAR_PIC_PERSON:
                    /** 车 */
                    mCarRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_car_url = data.getStringExtra("path");
                    findViewById(R.id.iv_car_dot).setVisibility(View.GONE);
                    Log.d(TAG, "paht_car_url===" + path_car_url);
                    HashMap<String, String> map7=new HashMap<>();
                    map7.put("apply_data_id",apply_data_id);
                    map7.put("apply_id",apply_id);
                    map7.put("user_id",user_id);
                    map7.put("quota",mQuaotaEt.getText().toString());
                    map7.put("term",term);
                    map7.put("apply_type",apply_type);
                    map7.put("vehicle_regist_certifi",path_car_url);
                    map7.put("data_type","5");
                    showPd("行驶证识别中");
                    mPresenter.submitLoan(map7,PICK_CAR_PIC_PERSON);

                    break;
                case PICK_House_PIC_PERSON:
                    /** 房 */
                    mHouseRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_house_url = data.getStringExtra("path");
                    findViewById(R.id.iv_house_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_house_url ====" + path_house_url);
                    HashMap<String, String> map8=new HashMap<>();
                    map8.put("apply_data_id",apply_data_id);
                    map8.put("apply_id",apply_id);
                    map8.put("user_id",user_id);
                    map8.put("quota",mQuaotaEt.getText().toString());
                    map8.put("term",term);
                    map8.put("apply_type",apply_type);
                    map8.put("homestead_img",path_house_url);
                    mPresenter.submitLoan(map8,PICK_House_PIC_PERSON);

                    break;
                case PICK_MACHINE_PIC_PERSON:
                    /** 农机 */
                    mPersonMachineRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_personmachine_url = data.getStringExtra("path");
                    findViewById(R.id.iv_personmachine_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_personmachine_url ===" + path_personmachine_url);
                    HashMap<String, String> map9=new HashMap<>();
                    map9.put("apply_data_id",apply_data_id);
                    map9.put("apply_id",apply_id);
                    map9.put("user_id",user_id);
                    map9.put("quota",mQuaotaEt.getText().toString());
                    map9.put("term",term);
                    map9.put("apply_type",apply_type);
                    map9.put("nongjiju_img",path_personmachine_url);
                    mPresenter.submitLoan(map9,PICK_MACHINE_PIC_PERSON);
                    break;
                case PICK_CONTRACT_PIC_PERSON:
                    /** 收入证明 */
                    mContractRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_person_contract_url = data.getStringExtra("path");
                    findViewById(R.id.iv_personcontract_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_person_contract_url ===" + path_person_contract_url);
                    HashMap<String, String> map10=new HashMap<>();
                    map10.put("apply_data_id",apply_data_id);
                    map10.put("apply_id",apply_id);
                    map10.put("user_id",user_id);
                    map10.put("quota",mQuaotaEt.getText().toString());
                    map10.put("term",term);
                    map10.put("apply_type",apply_type);
                    map10.put("income_contract",path_person_contract_url);
                    mPresenter.submitLoan(map10,PICK_CONTRACT_PIC_PERSON);
                    break;
                case PICK_PINGJU_PIC_PERSON:
                    /** 评级 */
                    mPingJuRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_person_pingju_url = data.getStringExtra("path");
                    findViewById(R.id.iv_person_pingju_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_pingju_person" + path_person_pingju_url);
                    HashMap<String, String> map11=new HashMap<>();
                    map11.put("apply_data_id",apply_data_id);
                    map11.put("apply_id",apply_id);
                    map11.put("user_id",user_id);
                    map11.put("quota",mQuaotaEt.getText().toString());
                    map11.put("term",term);
                    map11.put("apply_type",apply_type);
                    map11.put("income_credit",path_person_pingju_url);
                    mPresenter.submitLoan(map11,PICK_PINGJU_PIC_PERSON);
                    break;
                // Personal and company bank flows are both sent as bank_flow, which matches
                // showLoanResult reading getBank_flow for either form.
                case PICK_BANK_PIC_PERSON:
                    /** 个人银行流水 */
                    mPersonBankRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_person_bank_url = data.getStringExtra("path");
                    findViewById(R.id.iv_person_bank_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_person_bank_url==" + path_person_bank_url);
                    HashMap<String, String> map12=new HashMap<>();
                    map12.put("apply_data_id",apply_data_id);
                    map12.put("apply_id",apply_id);
                    map12.put("user_id",user_id);
                    map12.put("quota",mQuaotaEt.getText().toString());
                    map12.put("term",term);
                    map12.put("apply_type",apply_type);
                    map12.put("bank_flow",path_person_bank_url);
                    mPresenter.submitLoan(map12,PICK_BANK_PIC_PERSON);
                    break;
                case PICK_BUSSINESS_PIC_COMPANY:
                    /** 公司营业执照 */
                    mCompayBussinessRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_companybussiness_dot).setVisibility(View.GONE);
                    path_company_bussiness_url = data.getStringExtra("path");
                    Log.d(TAG, "path_company_bussiness_url===" + path_company_bussiness_url);
                    HashMap<String, String> map13=new HashMap<>();
                    map13.put("apply_data_id",apply_data_id);
                    map13.put("apply_id",apply_id);
                    map13.put("user_id",user_id);
                    map13.put("quota",mQuaotaEt.getText().toString());
                    map13.put("term",term);
                    map13.put("apply_type",apply_type);
                    map13.put("enter_licen_img",path_company_bussiness_url);
                    map13.put("data_type","6");
                    showPd("营业执照识别中");
                    mPresenter.submitLoan(map13,PICK_BUSSINESS_PIC_COMPANY);

                    break;
                case PICK_BUSSINESS_COMPANY_INFO:
                    /** 公司简介 */
                    mCompanyInfoSelectPicRL.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_companyinfo_dot).setVisibility(View.GONE);
                    path_company_info_url = data.getStringExtra("path");
                    Log.d(TAG, "path_company_info_url===" + path_company_info_url);
                    HashMap<String, String> map14=new HashMap<>();
                    map14.put("apply_data_id",apply_data_id);
                    map14.put("apply_id",apply_id);
                    map14.put("user_id",user_id);
                    map14.put("quota",mQuaotaEt.getText().toString());
                    map14.put("term",term);
                    map14.put("apply_type",apply_type);
                    map14.put("enter_profile_img",path_company_info_url);
                    mPresenter.submitLoan(map14,PICK_BUSSINESS_COMPANY_INFO);

                    break;
                case PICK_COMPANY_BANK:
                    /** 公司银行流水 */
                    mCompanyBankRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_company_bank_url = data.getStringExtra("path");
                    findViewById(R.id.iv_companybank_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_company_bank_url===" + path_company_bank_url);
                    HashMap<String, String> map15=new HashMap<>();
                    map15.put("apply_data_id",apply_data_id);
                    map15.put("apply_id",apply_id);
                    map15.put("user_id",user_id);
                    map15.put("quota",mQuaotaEt.getText().toString());
                    map15.put("term",term);
                    map15.put("apply_type",apply_type);
                    map15.put("bank_flow",path_company_bank_url);
                    mPresenter.submitLoan(map15,PICK_COMPANY_BANK);

                    break;
                case PICK_COMPANY_WITH_ID:
                    /** 公司身份证 */
                    mCompanyWithIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_companywithid_url = data.getStringExtra("path");
                    findViewById(R.id.iv_companywithid_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_companywithid_url===" + path_companywithid_url);
                    HashMap<String, String> map16=new HashMap<>();
                    map16.put("apply_data_id",apply_data_id);
                    map16.put("apply_id",apply_id);
                    map16.put("user_id",user_id);
                    map16.put("quota",mQuaotaEt.getText().toString());
                    map16.put("term",term);
                    map16.put("apply_type",apply_type);
                    map16.put("hold_id_img",path_companywithid_url);
                    mPresenter.submitLoan(map16,PICK_COMPANY_WITH_ID);

                    break;
                case PICK_COMPANY_MACHINE:
                    /** 公司农机 */
                    mCompanyMachineRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_companymachine_url = data.getStringExtra("path");
                    findViewById(R.id.iv_companymachine_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_companymachine_url===" + path_companymachine_url);
                    HashMap<String, String> map17=new HashMap<>();
                    map17.put("apply_data_id",apply_data_id);
                    map17.put("apply_id",apply_id);
                    map17.put("user_id",user_id);
                    map17.put("quota",mQuaotaEt.getText().toString());
                    map17.put("term",term);
                    map17.put("apply_type",apply_type);
                    map17.put("nongjiju_img",path_companymachine_url);
                    mPresenter.submitLoan(map17,PICK_COMPANY_MACHINE);

                    break;
                // The alipay result only marks the row done; nothing is stored or sent here, and
                // showLoanResult has no matching field to restore this row from.
                case ALI_PAY_FOUNDFLOW:
                    /** 支付宝流水 */
                    mAliPayRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_alipay_dot).setVisibility(View.GONE);
                    break;
                // The code extra, not a path, is stored in code_unzip and sent as tenpay_flow.
                case WX_PAY_FOUNDFLOW:
                    /** 微信流水 */
                    mWxPayRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    code_unzip = data.getStringExtra("code");
                    findViewById(R.id.iv_wxpay_dot).setVisibility(View.GONE);
                    Log.d(TAG, "code_unzaip===" + code_unzip);
                    HashMap<String, String> map18=new HashMap<>();
                    map18.put("apply_data_id",apply_data_id);
                    map18.put("apply_id",apply_id);
                    map18.put("user_id",user_id);
                    map18.put("quota",mQuaotaEt.getText().toString());
                    map18.put("term",term);
                    map18.put("apply_type",apply_type);
                    map18.put("tenpay_flow",code_unzip);
                    mPresenter.submitLoan(map18,WX_PAY_FOUNDFLOW);
                    break;
            }
        }
    }

    /**
     * Fills the screen from the saved application. A null reply, or a code other than "0", shows a
     * message and changes nothing. With code "0" but no machine data, only a message is shown.
     * Otherwise the ids, contact details and quota are taken over, and the personal or company
     * form is restored according to apply_type, with each document marked done when its stored
     * path is non-empty.
     */
    @Override
    public void showLoanResult(LoanContent content) {
        if (content==null){
            ToastUtil.ShortToast(this,"信息获取失败,请稍后再试");
        }else {
            if (content.getContent().getCode().equals("0")){
                if (content.getContent().getMachineApplyData()==null){
                    ToastUtil.ShortToast(this,"未获取到贷款信息");
                }else {
                    MachineApplyDataBean machineApplyData=content.getContent().getMachineApplyData();
                    apply_data_id=machineApplyData.getApply_data_id();
                    apply_id=machineApplyData.getApply_id();
                    name=content.getContent().getApplyInfo().getUser_name();
                    // The address is cut before the first "(": "A1(B2)" becomes "A1", and "(B2)"
                    // becomes an empty string. Without a "(" the whole value is used.
                    if (content.getContent().getApplyInfo().getUser_addr().contains("(")){
                        address=content.getContent().getApplyInfo().getUser_addr().substring(0,content.getContent().getApplyInfo().getUser_addr().indexOf("("));
                    }else {
                        address=content.getContent().getApplyInfo().getUser_addr();
                    }

                    phone=content.getContent().getApplyInfo().getUser_phone();
                    // Replaces whatever quota was typed with the saved one.
                    mQuaotaEt.setText(machineApplyData.getQuota());
                    user_id=machineApplyData.getUser_id();
                    // Only "1" restores the personal form; any other value restores the company
                    // form.
                    if (machineApplyData.getApply_type().equals("1")){
                        //个人贷款类型
                        //显示个人借款的状态
                        apply_type="1";
                        mRadioGroup.check(R.id.rb_person_borrow);
                        mPersonLinear.setVisibility(View.VISIBLE);
                        mCompanyLinear.setVisibility(View.GONE);
                        //1.获取身份证信息信息
                        person_id_front_url=machineApplyData.getId_front();
                        person_id_back_url=machineApplyData.getId_back();
                        // The identity row is marked done only when both sides are present,
                        // matching the two checks in commitPerson. The paths are taken over even
                        // when only one of them exists.
                        if (!TextUtils.isEmpty(person_id_front_url)&&!TextUtils.isEmpty(person_id_back_url)){
                            mPersonIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_person_dot).setVisibility(View.GONE);
                        }
                        //2.获取户口簿
                        hukou_person_url=machineApplyData.getRb_person();
                        hukou_index_url=machineApplyData.getRb_main();
                        hukou_allpage_url=machineApplyData.getRb_collective();
                        // All three register pages must be present for the row to show as done,
                        // again matching commitPerson.
                        if (!TextUtils.isEmpty(hukou_person_url)&&!TextUtils.isEmpty(hukou_allpage_url)&&!TextUtils.isEmpty(hukou_index_url)){
                            mHuKouRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_hukou_dot).setVisibility(View.GONE);
                        }
                        //3.获取结婚状态
                        path_marray_url=machineApplyData.getMarry_certif();
                        // The marital status comes from the stored certificate alone: a non-empty
                        // path means married, and none means single, with the married dot shown
                        // again.
                        if (!TextUtils.isEmpty(path_marray_url)){
                            isMarried=true;
                            mMarrayRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_marray_dot).setVisibility(View.GONE);
                            mSingleRl.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        }else{
                            isMarried=false;
                            mSingleRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_marray_dot).setVisibility(View.VISIBLE);
                            mMarrayRl.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        }
                        //4.个人手持身份证
                        path_withd_url=machineApplyData.getHold_id_img();
                        if (!TextUtils.isEmpty(path_withd_url)){
                            mPersonWithIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_personwithid_dot).setVisibility(View.GONE);
                        }
                        //5.房产证
                        path_room_url=machineApplyData.getHouse_certif();
                        if (!TextUtils.isEmpty(path_room_url)){
                            mRoomRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_room_dot).setVisibility(View.GONE);
                        }
                        //6.土地确权证明
                        path_land_url=machineApplyData.getLand_contract_img();
                        if (!TextUtils.isEmpty(path_land_url)){
                            mLandRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_land_dot).setVisibility(View.GONE);
                        }
                        //7.车辆图片
                        path_car_url=machineApplyData.getVehicle_regist_certifi();
                        if (!TextUtils.isEmpty(path_car_url)){
                            mCarRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_car_dot).setVisibility(View.GONE);
                        }
                        //8.宅基地图片
                        path_house_url=machineApplyData.getHomestead_img();
                        if (!TextUtils.isEmpty(path_house_url)){
                            mHouseRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_house_dot).setVisibility(View.GONE);
                        }
                        //9.农机图片
                        path_personmachine_url=machineApplyData.getNongjiju_img();
                        if (!TextUtils.isEmpty(path_personmachine_url)){
                            mPersonMachineRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_personmachine_dot).setVisibility(View.GONE);
                        }
                        //10.收入证明
                        path_person_contract_url=machineApplyData.getIncome_contract();
                        if (!TextUtils.isEmpty(path_person_contract_url)){
                            mContractRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_personcontract_dot).setVisibility(View.GONE);
                        }
                        //11.个人评级
                        path_person_pingju_url=machineApplyData.getIncome_credit();
                        if (!TextUtils.isEmpty(path_person_pingju_url)){
                            mPingJuRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_person_pingju_dot).setVisibility(View.GONE);
                        }
                        //12.微信流水
                        code_unzip=machineApplyData.getTenpay_flow();
                        if (!TextUtils.isEmpty(code_unzip)){
                            mWxPayRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_wxpay_dot).setVisibility(View.GONE);
                        }
                        //13.银行流水
                        path_person_bank_url=machineApplyData.getBank_flow();
                        if (!TextUtils.isEmpty(path_person_bank_url)){
                            mPersonBankRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_person_bank_dot).setVisibility(View.GONE);
                        }

                    }else{
                        //显示企业借款
                        apply_type="2";
                        mRadioGroup.check(R.id.rb_company_borrow);
                        mPersonLinear.setVisibility(View.GONE);
                        mCompanyLinear.setVisibility(View.VISIBLE);
                        //1.营业执照
                        path_company_bussiness_url=machineApplyData.getEnter_licen_img();
                        if (!TextUtils.isEmpty(path_company_bussiness_url)){
                            mCompayBussinessRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_companybussiness_dot).setVisibility(View.GONE);
                        }
                        //2.公司简章
                        path_company_info_url=machineApplyData.getEnter_profile_img();
                        if (!TextUtils.isEmpty(path_company_info_url)){
                            mCompanyInfoSelectPicRL.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_companyinfo_dot).setVisibility(View.GONE);
                        }
                        //3.公司流水
                        path_company_bank_url=machineApplyData.getBank_flow();
                        if (!TextUtils.isEmpty(path_company_bank_url)){
                            mCompanyBankRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_companybank_dot).setVisibility(View.GONE);
                        }
                        //4.公司法人手持身份证
                        path_companywithid_url=machineApplyData.getHold_id_img();
                        if (!TextUtils.isEmpty(path_companywithid_url)){
                            mCompanyWithIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_companywithid_dot).setVisibility(View.GONE);
                        }
                        //5.企业农机
                        path_companymachine_url=machineApplyData.getNongjiju_img();
                        if (!TextUtils.isEmpty(path_companymachine_url)){
                            mCompanyMachineRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                            findViewById(R.id.iv_companymachine_dot).setVisibility(View.GONE);
                        }

                    }
                }
            }else{
                ToastUtil.ShortToast(this,content.getContent().getInfo());
            }
        }
    }

    @Override
    public void showSubmitResult(MachineApplyDataContent obj,int tag) {
        // Reply to one submitLoan call; tag is the request code that started the upload.
        Log.d(TAG, "showSubmitResult: ===" + obj.toString());
        if (obj.getContent().getCode().equals("0")) {
            // The fee is shown as returned with a unit appended, so a value of "30" is displayed
            // as "30元".
            mSevriceMoneyTv.setText(obj.getContent().getService_pay_num() + "元");
            ToastUtil.ShortToast(this, "资料提交成功");
            Log.d(TAG, "showSubmitResult: =="+tag);
            // Closes the dialog only if one of the four dialog uploads opened it; other replies
            // find it already hidden.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // The result screens get their own codes 0xde, 0xdf, 0xe2 and 0xe3. None of these
            // matches a case in onActivityResult, so anything they return passes through it
            // without effect.
            switch (tag){
                case PICK_ID_PIC_PERSON:
                    startActivityForResult(new Intent(BorrowMoneyActivity.this, IdResultActivity.class)
                            .putExtra("item",obj.getContent()),0xde);
                    break;
                case PICK_BUSSINESS_PIC_COMPANY:
                    startActivityForResult(new Intent(BorrowMoneyActivity.this, CompanyBussinessResultActivity.class)
                            .putExtra("item",obj.getContent()),0xe2);
                    break;
                case PICK_CAR_PIC_PERSON:
                    startActivityForResult(new Intent(BorrowMoneyActivity.this, CarPicResultActivity.class)
                            .putExtra("item",obj.getContent()),0xe3);
                    break;
                case PICK_HUKOU_PIC_PERSON:
                    startActivityForResult(new Intent(BorrowMoneyActivity.this, HukouResultActivity.class)
                            .putExtra("item",obj.getContent()),0xdf);
                    break;
            }
        } else {
            // A failure also closes any open dialog and shows the server's info text. The stored
            // path and the done marker from onActivityResult remain in place.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }

    }

    @Override
    public void showCreateInfo(CreateLoanContent object) {


        // Reply to createLoan; any code other than "0" only shows the server's info text.
        if (object.getContent().getCode().equals("0")){
            String money = object.getContent().getTillSub().getTill_sum();
            try{
                // Drops any fractional part of till_sum before it is passed to
                // AmountUtils.changeF2Y: "1500.75" becomes "1500", and a value without a dot is
                // passed unchanged.
                if (money.contains(".")){

                    money=money.substring(0,money.indexOf("."));
                }
                // Opens the agreement in signing mode with isSign true, the subtill id from the
                // reply, the applicant details and the current quota text. As in the preview,
                // apply_id is sent under the apply_data_id extra.
                startActivity(new Intent(BorrowMoneyActivity.this,LoanAgreementActivity.class)
                        .putExtra("isSign",true)
                        .putExtra("apply_data_id",apply_id)
                        .putExtra("type","machine")
                        .putExtra("money",AmountUtils.changeF2Y(money))
                        .putExtra("id",object.getContent().getTillSub().getSubtill_id())
                        .putExtra("name",name)
                        .putExtra("idno",idNo)
                        .putExtra("address",address)
                        .putExtra("phone",phone)
                        .putExtra("quota",mQuaotaEt.getText().toString())
                        .putExtra("date",true));
            }catch (Exception e){
                    // Any exception thrown by the trimming, the conversion or the launch is only
                    // printed, so the user stays on this screen with no message.
                    e.printStackTrace();
            }

        }else {
            ToastUtil.ShortToast(this,object.getContent().getInfo());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after pickers and result screens close, so
        // idNo is fetched again after an identity upload.
        mPresenter.getIdResult(MoveHelper.getInstance().getUsername());
    }

    @Override
    public void showError() {
        // Failure path for presenter calls. It closes the dialog if it is open and asks for a new
        // image, but does not clear the stored path or the done marker already set in
        // onActivityResult.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        ToastUtil.ShortToast(this, "图片识别失败,请重新选择图片");
    }

    @Override
    public void showIdResult(IdResultList list) {
        // Only the card number is taken. When the reply has no card info, idNo keeps its previous
        // value, which starts as an empty string.
        if (list.getContent().getIdCardInfo()!=null){
            idNo=list.getContent().getIdCardInfo().getCardno();
        }
    }

    public void showPd(String message) {
        // Sets a new message on the same dialog each time and makes it non-cancelable, so back
        // cannot dismiss it; only showSubmitResult or showError closes it.
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }
}
