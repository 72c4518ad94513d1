/*
 * Drives a loan application form that collects identity, household register, marriage, property
 * and income photos, then asks for the loan to be created. When the view starts, the presenter
 * fetches the user's existing application; showLoanResult fills the quota, ids, term and contact
 * fields and marks each document section whose path is already non-empty. Each section opens a
 * picker activity for a result. onActivityResult stores the returned path, and for most sections
 * it sends a partial submit of the shared apply_data_id, apply_id, quota and term plus that one
 * document. commit checks the required paths before calling createLoan, whose result opens the
 * agreement screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.qualenor.zdbplatform.contract.LandLordBorrowMoneyContract;
import com.qualenor.zdbplatform.presenter.LandLordBorrowMoneyPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.HashMap;

public class LandLordBorrowMoneyActivity extends BaseActivity implements LandLordBorrowMoneyContract.view {


    @BindView(R.id.btn_submit_landlordborrowmoney)
    Button mButton;

    @BindView(R.id.titlebar_landlordborrow)
    TitleBar mTitleBar;

    @BindView(R.id.iv_person)
    ImageView mPersonArrowIv;

    @BindView(R.id.rl_indentity)
    RelativeLayout mPersonInfoRl;


    /*
    购地信息部分
     */
    @BindView(R.id.rl_income)
    RelativeLayout mBuyInfo;

    /*
    点击后箭头
     */
    @BindView(R.id.iv_incomearrowiv)
    ImageView mBuyArrowIv;

    /**
     * 婚姻状况
     */
    @BindView(R.id.rl_marriage)
    RelativeLayout mMarrayInfo;
    @BindView(R.id.iv_marriage_arrowiv)
    ImageView mMarrayArrowIv;

    /*
    财产情况部分
     */
    @BindView(R.id.rl_property)
    RelativeLayout mPropertyInfo;
    @BindView(R.id.iv_propertyarrow)
    ImageView mPropertyIv;

    @BindView(R.id.rg_selecttime)
    RadioGroup mRadioGroup;

    /*
    协议部分
     */
    @BindView(R.id.tv_agreement_loan)
    TextView mAgreementTv;


    /**
     * Set true when a marriage certificate path arrives from the server or from the picker, and
     * false when the single option is chosen. commit asks for the certificate only while this is
     * true, so a single applicant can submit without one.
     */
    boolean isMarried = false;

    //贷款额度
    @BindView(R.id.et_limit)
    EditText mQuotaEt;
    //服务费
    @BindView(R.id.tv_sevricemoney_borrow)
    TextView mServiceMoneyTv;

    private static final String TAG = LandLordBorrowMoneyActivity.class.getSimpleName();


    //  身份证照片路径
    String person_id_front_url = "";
    /**
     * These path fields start as empty strings, which TextUtils.isEmpty treats like null. That
     * lets commit and showLoanResult use one emptiness test whether or not a value was ever
     * loaded.
     */
    String person_id_back_url = "";

    //户口簿照片路径
    String hukou_index_url = "";
    String hukou_allpage_url = "";
    String hukou_person_url = "";

    //手持身份证照片路径
    String path_withd_url = "";
    //结婚证照片路径
    String path_marray_url = "";
    //租房合同照片路径
    String path_room_url = "";
    //土地证照片路径
    String path_land_url = "";
    //行驶证照片路径
    String path_car_url = "";
    //房产证照片路径
    String path_house_url = "";
    //购买农机具照片路径
    String path_personmachine_url = "";
    //收入情况其他照片路径
    String path_person_contract_url = "";
    //收入情况评估照片路径
    String path_person_pingju_url = "";

    /**
     * Created in initPresenter and used by every data call here. onDestroy unsubscribes it.
     */
    LandLordBorrowMoneyContract.presenter mPresenter;

    /**
     * Request codes for the picker activities. Each value is distinct, so onActivityResult can
     * tell which section a result belongs to: a result carrying 77 is handled as the marriage
     * certificate. PICK_MARRAY_PIC_PERSON and the later codes are also passed to submitLoan as the
     * tag that showSubmitResult logs.
     */
    private static final int SELECT_ID_PIC = 74;
    private static final int SELECT_HUKOU_PIC = 75;
    private static final int SELECT_PERSONWITHID = 76;
    private static final int PICK_MARRAY_PIC_PERSON = 77;
    private static final int PICK_ROOM_PIC_PERSON = 78;
    private static final int PICK_LAND_PIC_PERSON = 79;
    private static final int PICK_CAR_PIC = 80;
    private static final int PICK_House_PIC_PERSON = 81;
    private static final int PICK_MACHINE_PIC_PERSON = 82;
    private static final int PICK_CONTRACT_PIC_PERSON = 83;
    private static final int PICK_PINGJU_PIC_PERSON = 84;


    //身份证部分
    @BindView(R.id.rl_personid_rl)
    RelativeLayout mPersonIdRl;

    //户口簿部分
    @BindView(R.id.rl_personhukou_rl)
    RelativeLayout mHuKouRl;

    //手持身份证照片部分
    @BindView(R.id.rl_personwithidcard_rl)
    RelativeLayout mPersonWithIdRl;

    //婚姻状况部分
    @BindView(R.id.rl_personsingle_rl)
    RelativeLayout mSingleRl;
    @BindView(R.id.rl_personmarry_rl)
    RelativeLayout mMarrayRl;

    //购房合同部分
    @BindView(R.id.rl_personroom_rl)
    RelativeLayout mRoomRl;

    //土地证复印件部分
    @BindView(R.id.rl_personland_rl)
    RelativeLayout mLandRl;

    //车辆行驶证部分
    @BindView(R.id.rl_personcar_rl)
    RelativeLayout mCarRl;

    //房产证部分
    @BindView(R.id.rl_personhouse_rl)
    RelativeLayout mHouseRl;

    //购买农机具部分
    @BindView(R.id.rl_personmachine_rl)
    RelativeLayout mPersonMachineRl;

    //财产证明其他
    @BindView(R.id.rl_personcontract_rl)
    RelativeLayout mContractRl;

    //收入情况评估表
    @BindView(R.id.rl_personpingju_rl)
    RelativeLayout mPingJuRl;
    /**
     * Identifiers of the current application, filled by showLoanResult. They start empty, so a
     * picker result that arrives before the server reply sends empty ids to submitLoan.
     */
    String apply_data_id = "";
    String apply_id = "";
    String user_id = "";
    /**
     * Repayment term in months, kept as a string because it goes straight into intents and submit
     * maps. It starts at "6" and changes in two places: when a radio button is picked, and when
     * the server returns a saved term.
     */
    String term = "6";

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_land_lord_borrow_money;
    }

    /**
     * Builds the presenter with this activity as its view, so the show* callbacks below receive
     * its results.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new LandLordBorrowMoneyPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The superclass teardown runs first, then the presenter's subscriptions are released so
        // that no show* callback reaches a destroyed activity.
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    protected void initView() {
        // Loads the saved application for the logged-in username, and the reply arrives in
        // showLoanResult. This happens once per creation, unlike the ID lookup in onResume, which
        // runs on every resume.
        mPresenter.getLoanResult(MoveHelper.getInstance().getUsername());

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initClick() {

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button to a term string, for example rb_twelve gives "12". Any
                // other id leaves term unchanged.
                switch (checkedId) {
                    case R.id.rb_three:
                        term = "3";
                        break;
                    case R.id.rb_six:
                        term = "6";
                        break;
                    case R.id.rb_twelve:
                        term = "12";
                        break;
                }
            }
        });

        // The left area of the title bar closes this screen.
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement in preview mode (isSign false) using the current name, ID
                // number, address, phone and quota text. The quota is whatever is typed at the
                // moment of the click, even if it has not been submitted.
                startActivity(new Intent(LandLordBorrowMoneyActivity.this, LoanAgreementActivity.class)
                        .putExtra("isSign", false)
                        .putExtra("apply_data_id", apply_id)
                        .putExtra("type", "plant")
                        .putExtra("name", name)
                        .putExtra("idno", idNo)
                        .putExtra("address", address)
                        .putExtra("phone", phone)
                        .putExtra("quota", mQuotaEt.getText().toString())
                        .putExtra("date", true)
                );

            }
        });
    }

    /*
    更改箭头的样式
     */
    private void changeImage(View rl, ImageView iv) {


        // Toggles a collapsible section. GONE becomes VISIBLE with the down arrow, and VISIBLE
        // becomes GONE with the up arrow. A view in the INVISIBLE state matches neither branch and
        // is left as it is.
        if (rl.getVisibility() == View.GONE) {
            rl.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.arrow_down_borrow);
        } else if (rl.getVisibility() == View.VISIBLE) {
            rl.setVisibility(View.GONE);
            iv.setImageResource(R.mipmap.arrow_up_borrow);
        }
    }

    /**
     * One handler serves the four arrow toggles, the submit button, every document section and the
     * single option. view.getId() picks the branch.
     */
    @OnClick({R.id.iv_person, R.id.iv_incomearrowiv, R.id.iv_marriage_arrowiv, R.id.btn_submit_landlordborrowmoney,
            R.id.iv_propertyarrow, R.id.rl_personid_rl, R.id.rl_personhukou_rl, R.id.rl_personwithidcard_rl,
            R.id.rl_personmarry_rl, R.id.rl_personroom_rl, R.id.rl_personland_rl, R.id.rl_personcar_rl,
            R.id.rl_personhouse_rl, R.id.rl_personmachine_rl, R.id.rl_personcontract_rl, R.id.rl_personpingju_rl
    ,R.id.rl_personsingle_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_person:
                changeImage(mPersonInfoRl, mPersonArrowIv);
                break;

            case R.id.iv_incomearrowiv:
                changeImage(mBuyInfo, mBuyArrowIv);
                break;

            case R.id.iv_marriage_arrowiv:
                changeImage(mMarrayInfo, mMarrayArrowIv);
                break;

            case R.id.iv_propertyarrow:
                changeImage(mPropertyInfo, mPropertyIv);
                break;


            // Only validates and requests loan creation. The agreement screen opens later, from
            // showCreateInfo, once the server replies.
            case R.id.btn_submit_landlordborrowmoney:

                commit();
                break;

            case R.id.rl_personid_rl://身份证


                // Sends the application ids, the current quota and term, and both existing ID
                // photo paths to the picker, so previously uploaded images can be shown there. The
                // picker returns back_url and front_url.
                startActivityForResult(new Intent(this, SelectIDForPlantActivity.class)
                                .putExtra("apply_id", apply_id)
                                .putExtra("apply_data_id", apply_data_id)
                                .putExtra("quota", mQuotaEt.getText().toString())
                                .putExtra("term", term)
                                .putExtra("id_back", person_id_back_url)
                                .putExtra("id_front", person_id_front_url)

                        , SELECT_ID_PIC);


                break;

            case R.id.rl_personhukou_rl://户口簿
                // Like the ID picker, but it passes the three household register paths and expects
                // index, allperson and person in the result.
                startActivityForResult(new Intent(this, SelectHukouForPlantActivity.class)
                                .putExtra("apply_id", apply_id)
                                .putExtra("apply_data_id", apply_data_id)
                                .putExtra("quota", mQuotaEt.getText().toString())
                                .putExtra("term", term)
                                .putExtra("index_url", hukou_index_url)
                                .putExtra("all_url", hukou_allpage_url)
                                .putExtra("person_url", hukou_person_url)

                        , SELECT_HUKOU_PIC);


                break;

            case R.id.rl_personwithidcard_rl://手持身份证照片

                // A shared single-image picker. The type extra selects the document kind and url
                // passes any existing path, and the result comes back under path.
                startActivityForResult(new Intent(this, BaseSelectPicActivity.class)
                        .putExtra("type", "plantwithid")
                        .putExtra("url", path_withd_url)
                        , SELECT_PERSONWITHID);

                break;

            case R.id.rl_personmarry_rl://结婚证照片

                startActivityForResult(new Intent(this, BaseSelectPicActivity.class)
                        .putExtra("type", "marray")
                        .putExtra("url", path_marray_url)
                        , PICK_MARRAY_PIC_PERSON);

                break;

            case R.id.rl_personroom_rl://租房合同照片

                // The room contract picker gets no type, url or id extras, unlike the other
                // pickers.
                startActivityForResult(new Intent(this, SelectRoomPicActivity.class)
                        , PICK_ROOM_PIC_PERSON);
                break;
            case R.id.rl_personland_rl://土地证复印件照片

                startActivityForResult(new Intent(this, BaseSelectPicActivity.class)
                        .putExtra("type", "land")
                        .putExtra("url", path_land_url)
                        , PICK_LAND_PIC_PERSON);

                break;

            case R.id.rl_personcar_rl: //车辆行驶证照片
                // The vehicle licence picker also receives the ids, quota and term alongside the
                // existing path.
                startActivityForResult(new Intent(this, SelectPlantForCarActivity.class)
                                .putExtra("type", "car")
                                .putExtra("url", path_car_url)
                                .putExtra("apply_id", apply_id)
                                .putExtra("apply_data_id", apply_data_id)
                                .putExtra("quota", mQuotaEt.getText().toString())
                                .putExtra("term", term)
                        , PICK_CAR_PIC);
                break;
            case R.id.rl_personhouse_rl: //房产证复印件照片
                startActivityForResult(new Intent(this, BaseSelectPicActivity.class)
                                .putExtra("type", "house")
                                .putExtra("url", path_house_url)

                        , PICK_House_PIC_PERSON);

                break;
            case R.id.rl_personmachine_rl: //购买农机具照片
                // The multi-image picker is used for the machinery, income contract and assessment
                // sections, and only the type extra tells them apart.
                startActivityForResult(new Intent(this, SelectPicMoreActivity.class)
                                .putExtra("type", "personmachine")

                        , PICK_MACHINE_PIC_PERSON);

                break;
            case R.id.rl_personcontract_rl: //收入情况合同照片
                startActivityForResult(new Intent(this, SelectPicMoreActivity.class)
                                .putExtra("type", "landlordcontract")

                        , PICK_CONTRACT_PIC_PERSON);

                break;
            case R.id.rl_personpingju_rl: //收入情况评估照片

                startActivityForResult(new Intent(this, SelectPicMoreActivity.class)
                                .putExtra("type", "pingju")

                        , PICK_PINGJU_PIC_PERSON);

                break;


            // Marks the applicant as single, which removes the marriage certificate requirement
            // from commit.
            case R.id.rl_personsingle_rl://单身

                changeMarrayStatus();
                break;

        }
    }

    /**
     * Checks the required documents in a fixed order: ID front, ID back, the three household
     * register pages, the hand-held ID photo, then the marriage certificate only while isMarried
     * is true. The first empty one shows a toast and stops. For example, with everything present
     * but isMarried true and no certificate, the certificate toast appears and createLoan is not
     * called. The property and income photos are never checked here.
     */
    private void commit() {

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

        } else if (isMarried && TextUtils.isEmpty(path_marray_url)) {
            ToastUtil.ShortToast(this, "请先上传结婚证照片");

        } else {
            // Only apply_data_id and the current quota text are sent, and the reply is handled in
            // showCreateInfo.
            mPresenter.createLoan(apply_data_id, mQuotaEt.getText().toString());

        }
    }

    /**
     * Applicant details shown on the agreement screen. Name, address and phone come from
     * showLoanResult, and idNo comes from showIdResult.
     */
    String name = "";
    String address = "";
    String phone = "";
    String idNo = "";

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including each return from a picker, so idNo is refreshed whenever
        // the screen comes back into view.
        mPresenter.getIdResult(MoveHelper.getInstance().getUsername());
    }


    @Override
    public void showLoanResult(LoanContent content) {
        // A null content means no loan information was received, so only a toast is shown and
        // every field keeps its current value.
        if (content == null) {

            ToastUtil.ShortToast(this, "未获取到贷款信息");
        } else {
            // Any code other than "0" shows the server's info text and leaves the form empty. Code
            // "0" fills the form from the returned application.
            if (!content.getContent().getCode().equals("0")) {
                ToastUtil.ShortToast(this, content.getContent().getInfo());
            } else {
                // The application data block may be missing. In that case the quota,
                // apply_data_id, term and every document path keep their previous values, but the
                // ids and contact details from the apply info are still read.
                if (content.getContent().getPlantloanApplyData() != null) {
                    mQuotaEt.setText(content.getContent().getPlantloanApplyData().getQuota());
                }
                // apply_id and user_id come from the apply info, not from the application data
                // block. They are then used in every partial submit and passed to the agreement
                // screen.
                apply_id = content.getContent().getApplyInfo().getApply_id();
                user_id = content.getContent().getApplyInfo().getUser_id();
                if (content.getContent().getPlantloanApplyData() != null) {
                    apply_data_id = content.getContent().getPlantloanApplyData().getApply_data_id();
                    term = content.getContent().getPlantloanApplyData().getTerm();
                }
                name = content.getContent().getApplyInfo().getUser_name();
                // Cuts the address at the first "(". For example, "ABC(x)" gives indexOf 3 and
                // then substring(0, 3) = "ABC". Without a "(" the full address is kept.
                if (content.getContent().getApplyInfo().getUser_addr().contains("(")) {
                    address = content.getContent().getApplyInfo().getUser_addr().substring(0,
                            content.getContent().getApplyInfo().getUser_addr().indexOf("("));
                } else {
                    address = content.getContent().getApplyInfo().getUser_addr();
                }
                phone = content.getContent().getApplyInfo().getUser_phone();
                //身份证部分
                if (content.getContent().getPlantloanApplyData() != null) {

                    // Each document below follows one pattern: copy the server path into its
                    // field, and if the path is non-empty, give the section the bg_money
                    // background and hide its red dot. The ID section needs both sides, and the
                    // household register needs all three pages.
                    person_id_front_url = content.getContent().getPlantloanApplyData().getId_front();
                    person_id_back_url = content.getContent().getPlantloanApplyData().getId_back();
                    if (!TextUtils.isEmpty(person_id_front_url) && !TextUtils.isEmpty(person_id_back_url)) {
                        mPersonIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_person_dot).setVisibility(View.GONE);
                    }
                    //户口簿部分
                    hukou_person_url = content.getContent().getPlantloanApplyData().getRb_person();
                    hukou_index_url = content.getContent().getPlantloanApplyData().getRb_main();
                    hukou_allpage_url = content.getContent().getPlantloanApplyData().getRb_collective();
                    if (!TextUtils.isEmpty(hukou_person_url) && !TextUtils.isEmpty(hukou_allpage_url) && !TextUtils.isEmpty(hukou_index_url)) {
                        mHuKouRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_hukou_dot).setVisibility(View.GONE);
                    }
                    //手持身份证
                    path_withd_url = content.getContent().getPlantloanApplyData().getHold_id_img();
                    if (!TextUtils.isEmpty(path_withd_url)) {
                        mPersonWithIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_personwithid_dot).setVisibility(View.GONE);
                    }

                    //结婚证
                    path_marray_url = content.getContent().getPlantloanApplyData().getMarry_certif();
                    // A stored certificate implies married: the married option is highlighted and
                    // the single option gets the flat #f2f2f2 fill. Otherwise the single option is
                    // highlighted and the marriage dot stays visible, as in changeMarrayStatus.
                    if (!TextUtils.isEmpty(path_marray_url)) {
                        isMarried = true;
                        mMarrayRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_marray_dot).setVisibility(View.GONE);

                        mSingleRl.setBackgroundColor(Color.parseColor("#f2f2f2"));

                    } else {
                        isMarried = false;
                        mSingleRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_marray_dot).setVisibility(View.VISIBLE);
                        mMarrayRl.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    }
                    //租房合同
                    path_room_url = content.getContent().getPlantloanApplyData().getHouse_certif();
                    if (!TextUtils.isEmpty(path_room_url)) {
                        mRoomRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_room_dot).setVisibility(View.GONE);
                    }

                    //土地证复印件
                    path_land_url = content.getContent().getPlantloanApplyData().getLand_contract_img();
                    if (!TextUtils.isEmpty(path_land_url)) {
                        mLandRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_land_dot).setVisibility(View.GONE);
                    }
                    //车辆行驶证
                    path_car_url = content.getContent().getPlantloanApplyData().getVehicle_regist_certifi();
                    if (!TextUtils.isEmpty(path_car_url)) {
                        mCarRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_car_dot).setVisibility(View.GONE);
                    }
                    //房产证复印件
                    path_house_url = content.getContent().getPlantloanApplyData().getHomestead_img();
                    if (!TextUtils.isEmpty(path_house_url)) {
                        mHouseRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_house_dot).setVisibility(View.GONE);
                    }

                    //购买农机具照片
                    path_personmachine_url = content.getContent().getPlantloanApplyData().getNongjiju_img();
                    if (!TextUtils.isEmpty(path_personmachine_url)) {
                        mPersonMachineRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_personmachine_dot).setVisibility(View.GONE);
                    }

                    //收入情况其它合同照片
                    path_person_contract_url = content.getContent().getPlantloanApplyData().getIncome_contract();
                    if (!TextUtils.isEmpty(path_person_contract_url)) {
                        mContractRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_personcontract_dot).setVisibility(View.GONE);
                    }

                    //收入评估表照片
                    path_person_pingju_url = content.getContent().getPlantloanApplyData().getIncome_credit();
                    if (!TextUtils.isEmpty(path_person_pingju_url)) {
                        mPingJuRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                        findViewById(R.id.iv_person_pingju_dot).setVisibility(View.GONE);
                    }
                }


            }
        }

    }

    /**
     * Result of a partial submit from onActivityResult. tag is the value passed to submitLoan and
     * is only logged.
     */
    @Override
    public void showSubmitResult(MachineApplyDataContent object, int tag) {
        // On code "0" the service fee returned for the application is shown with the yuan suffix.
        // Any other code shows the server's info text and leaves the fee display unchanged.
        if (object.getContent().getCode().equals("0")) {
            mServiceMoneyTv.setText(object.getContent().getService_pay_num() + "元");
            ToastUtil.ShortToast(this, "资料提交成功");
            Log.d(TAG, "showSubmitResult: ==" + tag);


        } else {
            ToastUtil.ShortToast(this, object.getContent().getInfo());
        }
    }

    /**
     * Errors from the presenter produce no visible feedback on this screen.
     */
    @Override
    public void showError() {

    }

    /**
     * Reply to createLoan. Only code "0" leads anywhere, and then the agreement opens in signing
     * mode with the created sub-till id.
     */
    @Override
    public void showCreateInfo(CreateLoanContent object) {
        //生成协议


        if (object.getContent().getCode().equals("0")) {
            // Drops any fractional part before conversion. For example, "1500.00" becomes "1500",
            // which is then passed to AmountUtils.changeF2Y. A value without "." is passed
            // unchanged.
            String money = object.getContent().getTillSub().getTill_sum();
            try {
                if (money.contains(".")) {
                    money = money.substring(0, money.indexOf("."));
                }

                // Any exception from the amount conversion or from building and starting the
                // intent is caught and printed. The agreement screen is then not shown, and the
                // user gets no message.
                startActivity(new Intent(this, LoanAgreementActivity.class)
                        .putExtra("isSign", true)
                        .putExtra("apply_data_id", apply_id)
                        .putExtra("type", "plant")
                        .putExtra("money", AmountUtils.changeF2Y(money))
                        .putExtra("id", object.getContent().getTillSub().getSubtill_id())
                        .putExtra("name", name)
                        .putExtra("idno", idNo)
                        .putExtra("address", address)
                        .putExtra("phone", phone)
                        .putExtra("quota", mQuotaEt.getText().toString())
                        .putExtra("date", true)
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Keeps the previous idNo when the reply has no ID card info.
     */
    @Override
    public void showIdResult(IdResultList list) {
        if (list.getContent().getIdCardInfo() != null) {
            idNo = list.getContent().getIdCardInfo().getCardno();
        }

    }

    /**
     * Handles every picker result. resultCode is not checked, so any non-null data is taken as a
     * selection. A cancelled picker that returns no intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {


            // Each branch marks its section done (bg_money background, dot hidden) and stores the
            // returned path. Most branches then call submitLoan with a map made of the common keys
            // apply_data_id, apply_id, user_id, quota, term and apply_type "1", plus one document
            // key.
            switch (requestCode) {
                // The ID and household register branches only store the paths and update the
                // section, with no submitLoan call here. commit later requires these paths to be
                // non-empty.
                case SELECT_ID_PIC://两张身份证照片

                    mPersonIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_person_dot).setVisibility(View.GONE);
                    person_id_back_url = data.getStringExtra("back_url");
                    person_id_front_url = data.getStringExtra("front_url");

                    break;

                // The three extras fill the three household register fields that commit checks one
                // by one.
                case SELECT_HUKOU_PIC://三张户口簿照片
                    mHuKouRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_hukou_dot).setVisibility(View.GONE);

                    hukou_index_url = data.getStringExtra("index");
                    hukou_allpage_url = data.getStringExtra("allperson");
                    hukou_person_url = data.getStringExtra("person");
                    Log.d(TAG, "onActivityResult: ==" + hukou_index_url + "\n" + hukou_allpage_url + "\n" + hukou_person_url);

                    break;

                case SELECT_PERSONWITHID://手持身份证照片

                    mPersonWithIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_personwithid_dot).setVisibility(View.GONE);

                    mPersonWithIdRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_personwithid_dot).setVisibility(View.GONE);
                    // The hand-held ID path is then sent as hold_id_img.
                    path_withd_url = data.getStringExtra("path");

                    HashMap<String, String> map3 = new HashMap<>();
                    map3.put("apply_data_id", apply_data_id);
                    map3.put("apply_id", apply_id);
                    // This branch sends the logged-in username as user_id, while the other
                    // branches send the user_id field from showLoanResult.
                    map3.put("user_id", MoveHelper.getInstance().getUsername());
                    map3.put("quota", mQuotaEt.getText().toString());
                    map3.put("term", term);
                    map3.put("apply_type", "1");
                    map3.put("hold_id_img", path_withd_url);
                    // Uses tag 1 rather than the request code, so showSubmitResult logs 1 for this
                    // upload.
                    mPresenter.submitLoan(map3, 1);

                    break;

                case PICK_MARRAY_PIC_PERSON: //结婚证照片

                    // Picking a certificate switches the status to married, so commit now requires
                    // path_marray_url, and the single option loses its highlight.
                    isMarried = true;
                    mMarrayRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    findViewById(R.id.iv_marray_dot).setVisibility(View.GONE);
                    mSingleRl.setBackgroundColor(Color.parseColor("#f2f2f2"));

                    path_marray_url = data.getStringExtra("path");


                    HashMap<String, String> map4 = new HashMap<>();
                    map4.put("apply_data_id", apply_data_id);
                    map4.put("apply_id", apply_id);
                    map4.put("user_id", user_id);
                    map4.put("quota", mQuotaEt.getText().toString());
                    map4.put("term", term);
                    map4.put("apply_type", "1");
                    map4.put("marry_certif", path_marray_url);
                    mPresenter.submitLoan(map4, PICK_MARRAY_PIC_PERSON);
                    Log.d(TAG, "path_marray_url: "+path_marray_url);

                    break;

                // The returned path is sent as house_certif. This is the only submit that also
                // adds data_type "4".
                case PICK_ROOM_PIC_PERSON: //租房合同照片

                    mRoomRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_room_url = data.getStringExtra("path");

                    findViewById(R.id.iv_room_dot).setVisibility(View.GONE);
                    Log.d(TAG, "onActivityResult: ==" + path_room_url);

                    HashMap<String, String> map5 = new HashMap<>();
                    map5.put("apply_data_id", apply_data_id);
                    map5.put("apply_id", apply_id);
                    map5.put("user_id", user_id);
                    map5.put("quota", mQuotaEt.getText().toString());
                    map5.put("term", term);
                    map5.put("apply_type", "1");
                    map5.put("house_certif", path_room_url);
                    map5.put("data_type", "4");


                    mPresenter.submitLoan(map5, PICK_ROOM_PIC_PERSON);

                    break;

                case PICK_LAND_PIC_PERSON: //土地证复印件照片

                    mLandRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_land_url = data.getStringExtra("path");

                    findViewById(R.id.iv_land_dot).setVisibility(View.GONE);
                    Log.d(TAG, "land_url===" + path_land_url);

                    HashMap<String, String> map6 = new HashMap<>();
                    map6.put("apply_data_id", apply_data_id);
                    map6.put("apply_id", apply_id);
                    map6.put("user_id", user_id);
                    map6.put("quota", mQuotaEt.getText().toString());
                    map6.put("term", term);
                    map6.put("apply_type", "1");
                    map6.put("land_contract_img", path_land_url);

                    mPresenter.submitLoan(map6, PICK_LAND_PIC_PERSON);

                    break;

                // The vehicle licence path is only stored and the section marked, with no
                // submitLoan call in this branch. The picker was given the ids, quota and term
                // when it was opened.
                case PICK_CAR_PIC: //车辆行驶证照片
                    mCarRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_car_url = data.getStringExtra("path");

                    findViewById(R.id.iv_car_dot).setVisibility(View.GONE);

                    break;

                // The property certificate path goes to the server as homestead_img.
                case PICK_House_PIC_PERSON: //房产证复印件照片
                    mHouseRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_house_url = data.getStringExtra("path");
                    findViewById(R.id.iv_house_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_house_url ====" + path_house_url);

                    HashMap<String, String> map8 = new HashMap<>();
                    map8.put("apply_data_id", apply_data_id);
                    map8.put("apply_id", apply_id);
                    map8.put("user_id", user_id);
                    map8.put("quota", mQuotaEt.getText().toString());
                    map8.put("term", term);
                    map8.put("apply_type", "1");
                    map8.put("homestead_img", path_house_url);

                    mPresenter.submitLoan(map8, PICK_House_PIC_PERSON);

                    break;
                // The machinery path goes to the server as nongjiju_img, and the income contract
                // and assessment branches below send income_contract and income_credit in the same
                // way.
                case PICK_MACHINE_PIC_PERSON: //购买农机具照片
                    mPersonMachineRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_personmachine_url = data.getStringExtra("path");
                    findViewById(R.id.iv_personmachine_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_personmachine_url ===" + path_personmachine_url);
                    HashMap<String, String> map9 = new HashMap<>();
                    map9.put("apply_data_id", apply_data_id);
                    map9.put("apply_id", apply_id);
                    map9.put("user_id", user_id);
                    map9.put("quota", mQuotaEt.getText().toString());
                    map9.put("term", term);
                    map9.put("apply_type", "1");
                    map9.put("nongjiju_img", path_personmachine_url);

                    mPresenter.submitLoan(map9, PICK_MACHINE_PIC_PERSON);

                    break;
                case PICK_CONTRACT_PIC_PERSON: //收入情况合同照片
                    mContractRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_person_contract_url = data.getStringExtra("path");
                    findViewById(R.id.iv_personcontract_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_person_contract_url ===" + path_person_contract_url);

                    HashMap<String, String> map10 = new HashMap<>();
                    map10.put("apply_data_id", apply_data_id);
                    map10.put("apply_id", apply_id);
                    map10.put("user_id", user_id);
                    map10.put("quota", mQuotaEt.getText().toString());
                    map10.put("term", term);
                    map10.put("apply_type", "1");
                    map10.put("income_contract", path_person_contract_url);

                    mPresenter.submitLoan(map10, PICK_CONTRACT_PIC_PERSON);

                    break;
                case PICK_PINGJU_PIC_PERSON: //收入情况评估照片
                    mPingJuRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
                    path_person_pingju_url = data.getStringExtra("path");
                    findViewById(R.id.iv_person_pingju_dot).setVisibility(View.GONE);
                    Log.d(TAG, "path_pingju_person" + path_person_pingju_url);

                    HashMap<String, String> map11 = new HashMap<>();
                    map11.put("apply_data_id", apply_data_id);
                    map11.put("apply_id", apply_id);
                    map11.put("user_id", user_id);
                    map11.put("quota", mQuotaEt.getText().toString());
                    map11.put("term", term);
                    map11.put("apply_type", "1");
                    map11.put("income_credit", path_person_pingju_url);

                    mPresenter.submitLoan(map11, PICK_PINGJU_PIC_PERSON);

                    break;


                // An unknown request code is ignored, and no path or section changes.
                default:
                    break;
            }
        }
    }

    /**
     * Chooses single status: isMarried becomes false, the single option is highlighted, the
     * married option gets the flat fill and the marriage dot is shown again. path_marray_url is
     * kept, but commit no longer checks it while single.
     */
    private void changeMarrayStatus() {
        Log.d(TAG, "changeMarrayStatus: ==" + mMarrayRl.getBackground());

        isMarried = false;
        mSingleRl.setBackground(getResources().getDrawable(R.drawable.bg_money));
        mMarrayRl.setBackgroundColor(Color.parseColor("#f2f2f2"));
        findViewById(R.id.iv_marray_dot).setVisibility(View.VISIBLE);

    }


}
