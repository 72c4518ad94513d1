/*
 * Runs a booking screen that works in two modes: a product purchase with a count, a delivery
 * address and express shipping, or a land service with an area, a work date, a work period and an
 * agreement dialog. Intent extras (product JSON, price, unit, address, atom list and flags) are
 * read in initPresenter, initView and initData. showData then sets isProduct and lays out the
 * views for that mode. In product mode, edits to the count re-post a one-second delayed runnable
 * that fills mOrderParams and asks the presenter for a price calculation;
 * showProductCalculatorResult writes the amounts and turns booking back on. In land mode the
 * amounts are worked out locally from price, payFirst, transMoney and dikouMoney. Booking goes
 * through submitOrder to the presenter, showOrder opens payment with request 117, and a paid
 * result leads to a partner-status query whose answer chooses the closing dialog.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.bean.productdetail.AtomBean;
import com.qualenor.zdbplatform.bean.productdetail.ProductDetailBean;
import com.qualenor.zdbplatform.bean.shareDetail.ShareProtocol;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.OfficalServiceBookContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.OfficalServiceBookPresenter;
import com.qualenor.zdbplatform.ui.activity.newactivity.MySelectDiscountActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressForOrderActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.JobProtocolShareDialog;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.PayStrageBean;
import com.qualenor.zdbplatform.ui.partner.bean.queryinfo.PartnerPayedContent;
import com.qualenor.zdbplatform.ui.partner.dialog.PartnerIntroduceInfoDialog;
import com.qualenor.zdbplatform.ui.view.DatePickDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 官方自营服务预订界面
 */

public class OfficalServiceBookActivity extends BaseActivity implements OfficalServiceBookContract.view {
    /**
     * Tag used for every Log call in this activity.
     */
    private static final String TAG = OfficalServiceBookActivity.class.getSimpleName();
    @BindView(R.id.tv_uinit1)
    TextView mUnitNewTv;
    @BindView(R.id.titlebar_officalservicebook)
    TitleBar mTitleBar;
    @BindView(R.id.iv_officalservicebook1)
    ImageView mImageView;

    @BindView(R.id.tv_title_officalservicebook)
    TextView mTitleTv;
    @BindView(R.id.tv_position_officalservicebook)
    TextView mPoisitionTv;
    @BindView(R.id.tv_price_officalservicebook)
    TextView mPriceTv;
    @BindView(R.id.tv_shoufu_officalservicebook)
    TextView mShouFuTv;
    @BindView(R.id.tv_officalservice_type)
    TextView mTypeTv;
    @BindView(R.id.et_officalservice_area)
    EditText mAreaEt;
    @BindView(R.id.et_officalservice_period)
    EditText mPeriodEt;
    @BindView(R.id.tv_officalservice_zhibao)
    TextView mZhiBaoTv;
    @BindView(R.id.tv_officalservice_moneycount)
    TextView mMoneyCountTv;//金额总额度
    @BindView(R.id.tv_officalservice_moneyshoufu)
    TextView mShouFuMoneyTv;//首付金额
    @BindView(R.id.tv_officalservicebook_pay)
    TextView mPayMoneyTv;//收付
    @BindView(R.id.et_officalservice_note)
    EditText mNoteEt;
    @BindView(R.id.tv_officalservicebook_book)
    TextView mBookTv;
    @BindView(R.id.ll_address)
    LinearLayout mAddressLL;
    @BindView(R.id.ll_time)
    LinearLayout mSelectTimeLL;
    @BindView(R.id.tv_num)
    TextView mNumInfoTv;
    @BindView(R.id.ll_circle)
    LinearLayout mCircleLL;
    @BindView(R.id.iv_addaddress)
    ImageView mAddIv;
    @BindView(R.id.tv_addaddress_newconfirmorder)
    TextView mAddAddressTv;
    @BindView(R.id.ll_discount)
    LinearLayout mDiscountLL;
    @BindView(R.id.tv_discount)
    TextView mDiscountTv;
    @BindView(R.id.ll_express)
    LinearLayout mExpressLinearLayout;
    @BindView(R.id.tv_transmoney)
    TextView mTranceMoneyTv;
    @BindView(R.id.tv_officalservice_discount)
    TextView mDiscountInfoTv;
    @BindView(R.id.ll_diyonginfo)
    LinearLayout mDiyongInfoLL;
    @BindView(R.id.tv_diyongdinfo)
    TextView mDiyongInfoTv;
    @BindView(R.id.tv_diyong)
    TextView mDiyongTv;

    @BindView(R.id.ll_trailmoney)
    LinearLayout mTrailMoneyLL;
    @BindView(R.id.tv_trail_moneycount)
    TextView mTrailMoneyTv;

    @BindView(R.id.ll_discountmoney)
    LinearLayout mDiscountMoney;
    /**
     * Kept in a field so the click listener on the payment-result layout can dismiss the same
     * dialog it belongs to.
     */
    AlertDialog mAlertDialog;
    OfficalServiceBookContract.presenter mPresenter;
    /**
     * Parsed from the "product" extra in initData; its product id is sent with every calculation
     * and order.
     */
    ProductDetailBean mProductDetailBean;
    MyDbHelper myDbHelper;
    /**
     * Set only in showData; it chooses between count mode and land mode in the text watcher, in
     * OnClick, in submitOrder and in showOrder.
     */
    boolean isProduct = false;
    /**
     * Starts as the "address" extra and is replaced by request results 101 and 102 and by
     * showAddressResult; product-mode requests take city_id and distribution_id from it.
     */
    AddressBean mAddressBean;
    Location mLocation;
    ArrayList<AtomBean> mAtomBeans;
    /**
     * Assigned only when the product's pay strategy text contains "stagescount"; only its first
     * stage is read.
     */
    PayStrageBean mBean;
    /**
     * Kept as the intent string and parsed with Double.parseDouble wherever an amount is needed,
     * so it must hold a number.
     */
    String price;//产品价格
    boolean isZhiYing;
    double transMoney = 0;
    UserInfoData userInfo1;
    /**
     * Read from the "isfenqi" extra with a default of true; false hides the first-payment and
     * remaining-amount rows and changes how the pay amount is worked out.
     */
    boolean isfenqi =true;
    /**
     * Appended after prices; mUnitNewTv shows it with every "/" removed.
     */
    String unit = "";
    double unit_logistic;
    /**
     * Set from the coupon picker result (request 109) and passed to the payment screen in
     * showOrder.
     */
    String user_coupon_id = "";
    double couponmoney=0;
    /**
     * Raw balance string from showGoldenBalance; it stays empty until that answer arrives, which
     * decides whether a count is sent.
     */
    String jindouCount = "";
    /**
     * Balance divided by 100, for example 250 gives 2.5; it is subtracted in land-mode totals and
     * in the coupon recalculation.
     */
    double dikouMoney = 0;
    /**
     * Minimum count; initData replaces an empty or "0" value with "1", so after initData it is at
     * least "1".
     */
    String extend_four;
    /**
     * First payment per unit, set in showData and multiplied by the entered count in the land-mode
     * and coupon calculations.
     */
    double payFirst;
    @Override
    protected void initPresenter() {
        // User info and the golden balance are requested at once; their answers come back later
        // through showUserInfo and showGoldenBalance, so nothing here may rely on them.
        mPresenter = new OfficalServiceBookPresenter(this);
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
        // Defaults to true when the extra is absent; it controls the rows for the balance discount
        // and whether a real count is sent.
        isZhiYing = getIntent().getBooleanExtra("isZhiYing", true);
        // Reads bound views, so view binding has to be finished before initPresenter runs.
        if (isZhiYing) {
            mDiyongInfoLL.setVisibility(View.VISIBLE);
            mDiyongInfoTv.setVisibility(View.VISIBLE);
        } else {
            mDiyongInfoLL.setVisibility(View.GONE);
            mDiyongInfoTv.setVisibility(View.GONE);
        }
        mPresenter.getGoldenBalance(MoveHelper.getInstance().getUsername());
        // Built here and run later through handler; it reads the fields at run time, so each run
        // sends the count, period and note as they are when it fires.
        runnable =new Runnable() {
            @Override
            public void run() {
                // mOrderParams is reused across runs and only overwritten key by key, so a key put
                // once (such as intoType or discount_type) stays in the map for later
                // calculations.
                mOrderParams.put("user_id", MoveHelper.getInstance().getUsername());
                mOrderParams.put("product_id", mProductDetailBean.getProduct_id());
                mOrderParams.put("product_count", mAreaEt.getText().toString());
                mOrderParams.put("orperationCycle", mPeriodEt.getText().toString());
                mOrderParams.put("jobInfoRemark", mNoteEt.getText().toString());
                mOrderParams.put("params_id", getIntent().getStringExtra("params_id"));

                mOrderParams.put("land_ids", "123");
                if (!TextUtils.isEmpty(getIntent().getStringExtra("intoType"))) mOrderParams.put("intoType", getIntent().getStringExtra("intoType"));
                // For products not marked isNewerProduct the balance is sent, or "0" while it is
                // unknown; non-ZhiYing forces "0" in both branches. So a newer ZhiYing product
                // sends no jindoucount on a first run.
                if(!getIntent().getBooleanExtra("isNewerProduct",false)){

                    if (!TextUtils.isEmpty(jindouCount)) {
                        mOrderParams.put("jindoucount", jindouCount);
                    } else {
                        mOrderParams.put("jindoucount", "0");
                    }
                    if (!isZhiYing) {
                        mOrderParams.put("jindoucount", "0");
                    }
                }
                if (!isZhiYing) {
                    mOrderParams.put("jindoucount", "0");
                }
                mOrderParams.put("landArea", mAreaEt.getText().toString());
                // Address fields are read without a check, so mAddressBean must be set before this
                // runnable fires.
                mOrderParams.put("city_id", mAddressBean.getArea_id());
                mOrderParams.put("distribution_id", mAddressBean.getDistribution_id());
                // The start date is today in year-month-day form.
                mOrderParams.put("startTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                mOrderParams.put("product_recommend_id", "");
                Log.d(TAG, "run: ====" + getIntent().getStringExtra("discount_type"));
                if (!TextUtils.isEmpty(getIntent().getStringExtra("discount_type"))) {
                    mOrderParams.put("discount_type", getIntent().getStringExtra("discount_type"));
                }
                Log.d(TAG, "run: ===" + new Gson().toJson(mOrderParams));
                // Booking stays disabled until the calculation answers;
                // showProductCalculatorResult re-enables it only when the code is "0".
                mBookTv.setClickable(false);
                mPresenter.productCalcultor(mOrderParams);
            }
        };
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_offical_service_book;
    }
    @Override
    protected void initView() {
        // The "address" extra is used straight away, so this screen must be started with one.
        myDbHelper = new MyDbHelper();
        mAddressBean = getIntent().getParcelableExtra("address");
        // With no street address the line shows the region parts. Otherwise it shows the street
        // address alone when it already contains the province name, and the region parts followed
        // by it when it does not.
        if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
            mAddAddressTv.setText(
                    mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                            .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());

        } else {
            if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                mAddAddressTv.setText(
                        mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                .getDistribution_addr());
            } else if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                mAddAddressTv.setText(
                        mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
            } else {
                mAddAddressTv.setText(
                        mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() +
                                mAddressBean.getTown_name() + mAddressBean.getDistribution_addr());
            }
        }

        // String concatenation turns null parts into the text "null"; this strips every
        // occurrence, including any real text "null" in the address.
        mAddAddressTv.setText(mAddAddressTv.getText().toString().replace("null", ""));

    }

    @Override
    protected void initData() {
        mLocation = new Gson().fromJson(getIntent().getStringExtra("city"), Location.class);
        extend_four =getIntent().getStringExtra("extend_four");
        // After this line extend_four is never empty or "0", which the minimum checks in showData
        // and OnClick depend on.
        if(TextUtils.isEmpty(extend_four)||extend_four.equals("0")){
            extend_four="1";
        }
        isfenqi = getIntent().getBooleanExtra("isfenqi",true);
        mProductDetailBean = new Gson().fromJson(getIntent().getStringExtra("product"), ProductDetailBean.class);
        mNoteEt.setSelection(mNoteEt.getText().toString().length());
        // price, unit and extend_four are read before showData because showData uses them to
        // format prices, work out payFirst and prefill the count.
        price = getIntent().getStringExtra("price");
        unit_logistic =getIntent().getDoubleExtra("unit_logistic",0);
        Log.d(TAG, "initData: ===" + unit_logistic+"\n"+extend_four);
        unit = getIntent().getStringExtra("unit");
        // unit must be non-null here; a unit such as "/件" is shown as "件".
        mUnitNewTv.setText(unit.contains("/") ? unit.replace("/", "") : unit);
        showData(mLocation, mProductDetailBean);
        // With no "discount" extra the discount row is hidden; otherwise the text is shown with a
        // fixed suffix.
        if (TextUtils.isEmpty(getIntent().getStringExtra("discount"))) {
            mDiscountLL.setVisibility(View.GONE);//优惠信息不显示
        } else {
            mDiscountLL.setVisibility(View.VISIBLE);
            mDiscountTv.setText(getIntent().getStringExtra("discount") + "(下单成功,自动赠送)");
        }
        // Outside instalment mode every first-payment and remaining-amount view is hidden,
        // including two found by id that are not bound fields.
        if(!isfenqi){
            findViewById(R.id.tv_12).setVisibility(View.GONE);
            mShouFuTv.setVisibility(View.GONE);
            findViewById(R.id.ll1).setVisibility(View.GONE);
            mTrailMoneyLL.setVisibility(View.GONE);
        }
        if (mAddressBean != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("product_id", mProductDetailBean.getProduct_id());
            map.put("city_id", mAddressBean.getArea_id());
            map.put("params_id", getIntent().getStringExtra("params_id"));

        }
    }

    /**
     * Loads the cover image, computes payFirst, decides isProduct and configures the layout for
     * the chosen mode.
     */
    private void showData(Location location, ProductDetailBean bean) {
        Log.d(TAG, "showData: ==" + bean.getProduct_cover_image());
        Glide.with(getApplicationContext()).load(mProductDetailBean.getProduct_cover_image()).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView);
        mTitleTv.setText(bean.getProduct_name());
        mPriceTv.setText(AmountUtils.formotMoney(Double.parseDouble(price)) + "元" + unit);
        // Without a strategy, payFirst is the "firstpay" extra divided by 100; for example "1500"
        // gives 15.0.
        if(TextUtils.isEmpty(bean.getProduct_pay_strategy())){
            payFirst = Double.parseDouble(getIntent().getStringExtra("firstpay"))/100;
        }else{
            // A "stagescount" strategy uses its first stage. Type "0" is a fixed amount; any other
            // type is a ratio of price, so price "200" with value "0.3" gives 60.0. Any other
            // strategy falls back to firstpay/100.
            if(bean.getProduct_pay_strategy().contains("stagescount")) {
                mBean = new Gson().fromJson(bean.getProduct_pay_strategy(), PayStrageBean.class);
                if (mBean.getStages().get(0).getType().equals("0")) {//根据不同种计费方式计算金额
                    payFirst = Double.parseDouble(mBean.getStages().get(0).getValue());
                } else {
                    payFirst = Double.parseDouble(price) * Double.parseDouble(mBean.getStages().get(0).getValue());
                }
            }else{
                payFirst = Double.parseDouble(getIntent().getStringExtra("firstpay"))/100;
            }
            // Only when a strategy exists is payFirst passed through formotMoney and written to
            // mShouFuTv; the no-strategy branch leaves that view unchanged.
            payFirst = AmountUtils.formotMoney(payFirst);
            mShouFuTv.setText(payFirst+"元" + unit);
        }

        mTypeTv.setText(getIntent().getStringExtra("type"));
        // The "atom" extra must be present, because size() is called on it directly.
        mAtomBeans = getIntent().getParcelableArrayListExtra("atom");
        // An empty atom list means product mode unless the product name contains either of the two
        // keywords. A null first atom means product mode. Otherwise the first atom's type "1"
        // means product mode.
        if (mAtomBeans.size()==0) {
            isProduct = !(bean.getProduct_name().contains("收割") || bean.getProduct_name().contains("植保"));
        }else if(mAtomBeans.get(0)==null){
            isProduct = true;
        }
        else{
            isProduct = mAtomBeans.get(0).getAtom_type().equals("1");
        }
        if (isProduct) {
            mSelectTimeLL.setVisibility(View.GONE);
            mNumInfoTv.setText("购买数量");
            //判断是否有扩展字段
            Log.d(TAG, "showData: ===" + extend_four);
            if (TextUtils.isEmpty(extend_four) || extend_four.equals("0")) {
                mAreaEt.setHint("请输入购买数量");
            } else {
                // A newer product starts at a count of 1; any other product is prefilled with the
                // minimum and shows it in the hint.
                if(getIntent().getBooleanExtra("isNewerProduct",false)){
                    mAreaEt.setText("1");
                    mAreaEt.setHint("请输入购买数量");
                }else{
                    mAreaEt.setHint("起订量" + extend_four + "件");
                    mAreaEt.setText(extend_four);
                }

                // Schedules the first price calculation one second later, so product mode gets
                // amounts without waiting for an edit.
                handler.postDelayed(runnable,1000);
            }
            mDiscountMoney.setVisibility(View.GONE);
            mCircleLL.setVisibility(View.GONE);
            mAddressLL.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the agreement view's space in the layout.
            findViewById(R.id.tv_officalservicebook_agreement).setVisibility(View.INVISIBLE);
            mPoisitionTv.setVisibility(View.GONE);
            mExpressLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mDiscountMoney.setVisibility(View.GONE);
            mSelectTimeLL.setVisibility(View.VISIBLE);
            mNumInfoTv.setText("土地面积");
            mAreaEt.setHint("请输入土地面积(不少于200亩)");
            mUnitNewTv.setVisibility(View.GONE);
            mCircleLL.setVisibility(View.VISIBLE);
            mAddressLL.setVisibility(View.GONE);
            findViewById(R.id.tv_officalservicebook_agreement).setVisibility(View.VISIBLE);
            mPoisitionTv.setText(location.getCity_name());
            mExpressLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the thread that creates the activity; it is used only to delay and cancel runnable.
     */
    Handler handler = new Handler();
    Runnable runnable ;
    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reacts to edits of the count or area field in both modes.
        mAreaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mAreaEt.getText().toString())) {
                    // The text is parsed as a double, so it must be numeric. Above 5000 only a
                    // toast is shown and no calculation is done.
                    if (Double.parseDouble(mAreaEt.getText().toString()) > 5000) {
                        ToastUtil.ShortToast(OfficalServiceBookActivity.this, "最高起订量不能超过5000件");
                    } else {
                        if (isProduct) {
                            // Cancelling before posting means only the last edit within one second
                            // triggers a calculation; typing "1" then "2" quickly calculates for
                            // 12 only.
                            if(runnable!=null){
                                handler.removeCallbacks(runnable);
                            }

                            handler.postDelayed(runnable,1000);
                        } else {
                            // Land total is price × area + transMoney − dikouMoney; for example
                            // price 10, area 300 and dikouMoney 2.5 give 2997.5.
                            mMoneyCountTv.setText( "" + AmountUtils.formotMoney(Double.parseDouble(price) * Double.parseDouble(mAreaEt.getText().toString()) + transMoney-dikouMoney));
                            mShouFuMoneyTv.setText( AmountUtils.stringFormatMoney(new BigDecimal(payFirst * (Double.parseDouble(mAreaEt.getText().toString())))) + "元");
                            // In instalment mode the amount due now is payFirst × area +
                            // transMoney − dikouMoney; otherwise it is the full price × area, with
                            // no discount applied.
                            if(isfenqi){
                                mPayMoneyTv.setText( AmountUtils.stringFormatMoney(new BigDecimal(payFirst * (Double.parseDouble(mAreaEt.getText().toString())) + transMoney-dikouMoney)));
                            }else{
                                mPayMoneyTv.setText( "" + AmountUtils.formotMoney(Double.parseDouble(price) * Double.parseDouble(mAreaEt.getText().toString())));
                            }

                            if (transMoney > 0) {
                                mTranceMoneyTv.setText("物流快递(运费" + transMoney + "元)");
                            } else {
                                mTranceMoneyTv.setText("物流快递  (包邮)");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens the address picker with request 102; onActivityResult reads its bundle and
        // recalculates.
        mAddAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(OfficalServiceBookActivity.this, ReceiverAdressForOrderActivity.class)
                        .putExtra("params_id", getIntent().getStringExtra("params_id"))
                        .putExtra("product_id", mProductDetailBean.getProduct_id())
                        .putExtra("flag", "3"), 102);
            }
        });


        mDiscountMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(mAreaEt.getText().toString())){
                    ToastUtil.ShortToast(OfficalServiceBookActivity
                            .this,"请先填写购买数量");
                }else{
                    // The first-payment text is stripped of its unit and truncated to an int, so
                    // "45.80元" is passed as "45"; it must be numeric or the parse throws.
                    int f = Float.valueOf(mShouFuMoneyTv.getText().toString().replace("元", "")).intValue();
                    Log.d(TAG, "onClick: ===" + f);
                    // Opens the coupon picker with request 109, handled in onActivityResult.
                    startActivityForResult(new Intent(OfficalServiceBookActivity
                            .this,MySelectDiscountActivity.class)
                            .putExtra("obj_id", "").putExtra("obj_id_2", "").putExtra("money", ""+f).putExtra


                                    ("isMulity",true),109);
                }
            }
        });
    }

    public HashMap<String, Object> logistMap = new HashMap<>();

    /**
     * Also wired to the same three views by the view binder through debounced listeners.
     */
    @OnClick({R.id.tv_officalservice_zhibao, R.id.tv_officalservicebook_agreement, R.id.tv_officalservicebook_book})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_officalservice_zhibao:
                // The date picker writes the chosen date into mZhiBaoTv; while its text still
                // contains the placeholder, no date has been picked.
                selectTime(mZhiBaoTv);
                break;
            case R.id.tv_officalservicebook_agreement:
                // The agreement path requires an area, a value of at least 200, a chosen date and
                // a period, in that order, before it shows the protocol dialog.
                if (TextUtils.isEmpty(mAreaEt.getText().toString())) {
                    ToastUtil.ShortToast(this, "请先填写土地面积");
                } else {
                    // Integer.parseInt is used here, so the area must be a whole number on this
                    // path.
                    if (Integer.parseInt(mAreaEt.getText().toString()) < 200) {
                        ToastUtil.ShortToast(this, "面积不能少于200亩");
                    } else {
                        if (mZhiBaoTv.getText().toString().contains("请选择")) {
                            ToastUtil.ShortToast(this, "请先选择作业时间");
                        } else {
                            if (TextUtils.isEmpty(mPeriodEt.getText().toString())) {
                                ToastUtil.ShortToast(this, "请先填写作业周期");
                            } else {
                                showProtocal(true);
                            }
                        }
                    }
                }
                break;
            case R.id.tv_officalservicebook_book:
                Log.d(TAG, "OnClick: ===" + isProduct);
                // Product mode validates and submits directly; land mode goes through the protocol
                // dialog, whose button submits.
                if (isProduct) {
                    submitProduct();
                } else {
                    if (TextUtils.isEmpty(extend_four)) {
                        if (TextUtils.isEmpty(mAreaEt.getText().toString())) {
                            ToastUtil.ShortToast(this, "请先填写土地面积");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(mAreaEt.getText().toString())) {
                            ToastUtil.ShortToast(this, "请先填写土地面积");
                            return;
                        }
                        // Land booking checks the area only against extend_four, which initData
                        // sets to at least "1"; the 200 minimum is enforced only on the agreement
                        // path.
                        if (Integer.parseInt(mAreaEt.getText().toString()) < Integer.parseInt(extend_four)) {
                            ToastUtil.ShortToast(this, "面积少于起订量");
                            return;
                        }
                    }
                    if (mZhiBaoTv.getText().toString().contains("请选择")) {
                        ToastUtil.ShortToast(this, "请先选择作业时间");
                    } else {
                        if (TextUtils.isEmpty(mPeriodEt.getText().toString())) {
                            ToastUtil.ShortToast(this, "请先填写作业周期");
                        } else {
                            showProtocal(false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Requires a count, a count of at most 5000 and a chosen address before submitting; both
     * branches of the first check show the same message.
     */
    private void submitProduct() {
        if (TextUtils.isEmpty(extend_four)) {
            if (TextUtils.isEmpty(mAreaEt.getText().toString())) {
                ToastUtil.ShortToast(this, "请先填写购买数量");
                return;
            }
        } else {
            if (TextUtils.isEmpty(mAreaEt.getText().toString())) {
                ToastUtil.ShortToast(this, "请先填写购买数量");
                return;
            }
        }
        if (Double.parseDouble(mAreaEt.getText().toString()) > 5000) {
            ToastUtil.ShortToast(OfficalServiceBookActivity.this, "最多只能购买5000件");
        } else {
            if (mAddAddressTv.getText().toString().contains("请选择")) {
                ToastUtil.ShortToast(this, "请先选择收货地址");
            } else {
                submitOrder();
            }

        }
    }

    /**
     * isAgreement is passed to the dialog unchanged; in both cases its button calls submitOrder.
     */
    private void showProtocal(boolean isAgreement) {
        if (userInfo1 == null) {
            mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
            ToastUtil.ShortToast(this, "正在获取用户信息,请稍后重试");
            return;
        }
        JobProtocolShareDialog dialog = new JobProtocolShareDialog();
        ShareProtocol shareProtocol = new ShareProtocol();
        shareProtocol.setProduct_name(mTitleTv.getText().toString());
        shareProtocol.setDate(mZhiBaoTv.getText().toString());
        // mLocation comes from the "city" extra and must be non-null here.
        shareProtocol.setLocation(mLocation.getDetailed_address());
        shareProtocol.setPeriod(mPeriodEt.getText().toString());
        // userInfo1 is filled by showUserInfo after the request made in initPresenter returns.
        // Until that answer arrives, the dialog is not opened and the request is sent again.
        shareProtocol.setPhone(userInfo1.getUser_phone());
        shareProtocol.setTaskNum(mAreaEt.getText().toString());
        shareProtocol.setName(userInfo1.getUser_name());
        dialog.setData(shareProtocol, isAgreement);
        dialog.setOnCliclListener(new JobProtocolShareDialog.OnClickListener() {
            @Override
            public void onButtonClick() {
                submitOrder();
            }
        });
        dialog.show(getSupportFragmentManager(), "protocol");
    }

    /**
     * Builds a new map on each call instead of reusing mOrderParams, so values left over from
     * calculations are not sent with the order.
     */
    private void submitOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("product_id", mProductDetailBean.getProduct_id());
        map.put("product_count", mAreaEt.getText().toString());
        map.put("landArea", mAreaEt.getText().toString());
        map.put("orperationCycle", mPeriodEt.getText().toString());
        map.put("jobInfoRemark", mNoteEt.getText().toString());
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("land_ids", "123");
        // Product orders take city and distribution from the chosen address and start today; land
        // orders take the picked date text and the city id held by MoveHelper.
        if(isProduct){
            if(mAddressBean==null){
                ToastUtil.ShortToast(this,"请先选择地址");
                return;
            }
            // Non-ZhiYing orders send zero beans. Otherwise the known balance is sent, and the key
            // is left out for newer products or when the balance has not loaded yet.
            if (!isZhiYing) {
                map.put("jindoucount", "0");
            } else if (!TextUtils.isEmpty(jindouCount) && !getIntent().getBooleanExtra("isNewerProduct", false)) {
                map.put("jindoucount", jindouCount);
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("intoType"))) map.put("intoType", getIntent().getStringExtra("intoType"));
            map.put("city_id", mAddressBean.getArea_id());
            map.put("distribution_id", mAddressBean.getDistribution_id());
            map.put("startTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        }else{
            map.put("startTime", mZhiBaoTv.getText().toString());
            map.put("city_id", MoveHelper.getInstance().getCityId());
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("discount_type"))) {
            map.put("discount_type", getIntent().getStringExtra("discount_type"));
        }
        Log.d(TAG, "submitOrder: ---" + new Gson().toJson(map));
        // The presenter answers through showOrder on success or showCommitError on failure.
        mPresenter.getOrder(map);

    }

    private void selectTime(TextView tv) {
        DatePickDialog datePickDialog = new DatePickDialog(this, tv);
        datePickDialog.showDatePickDialog();
    }


    @Override
    public void showOrder(OfficalServiceBookResultBean object) {
        // Success is recognised by the info text containing a fixed substring, not by a code; any
        // other text is shown as a toast.
        if (object.getInfo().contains("成功")) {
            // In product mode till_sum is the displayed pay amount × 100, so "45.80元" gives
            // 4580.0; that text must be numeric. In land mode it is the server's first till sum.
            // Both open payment with request 117.
            if (isProduct) {
                    startActivityForResult(new Intent(OfficalServiceBookActivity
                            .this, MoneyPayStrategyActivity
                            .class)
                            .putExtra("subtill_id", object.getTillSubFirst().getSubtill_id())
                            .putExtra("till_sum", Double.parseDouble(mPayMoneyTv.getText().toString().replace("元", ""))*100)
                            .putExtra("from", 508)
                            .putExtra("isshow", true)
                            .putExtra("order",object.getOrder_id())
                            .putExtra("img",mProductDetailBean.getProduct_cover_image())
                            .putExtra("user_coupon_id",user_coupon_id)
                            .putExtra("shopId",getIntent().getStringExtra("shopId"))
                            ,117);
            } else {
                                  startActivityForResult(new Intent(OfficalServiceBookActivity.this, MoneyPayStrategyActivity.class).putExtra
                            ("subtill_id", object.getTillSubFirst()
                            .getSubtill_id()).putExtra("till_sum", Double.parseDouble(object.getTillSubFirst().getTill_sum()+"")).putExtra("from", 508),
                            117);
            }
        } else {
            ToastUtil.ShortToast(this, object.getInfo());
        }

    }

    @Override
    public void showCommitError() {
        ToastUtil.ShortToast(this, "提交失败，请稍后重试");
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        userInfo1 = userInfo;
        Log.d(TAG, "showUserInfo: ==" + userInfo.getUser_name() + "\n" + userInfo.getUser_phone());
    }

    /**
     * On code "0" with a non-empty list, the first entry with the default flag 1 is taken. The
     * first entry is used only when no default was found and no address is already held.
     */
    @Override
    public void showAddressResult(AddressList obj) {
        if (obj.getCode().equals("0")) {
            if (obj.getList().size()!=0) {
                {
                    mAddIv.setImageResource(R.mipmap.arrowright_grey);
                    for(int i =0;i<obj.getList().size();i++) {
                        if(obj.getList().get(i).getDistribution_isdefault() == 1) {
                            mAddressBean = obj.getList().get(i);
                            Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                            break;
                        }
                    }
                    if(mAddressBean==null){
                       mAddressBean = obj.getList().get(0);
                    }
                    // Builds the same address line as initView, then strips the text "null".
                    if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                        mAddAddressTv.setText(
                                mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                        .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name
                                        ());

                    } else {
                        if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                            mAddAddressTv.setText(
                                    mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" +
                                            mAddressBean.getDistribution_addr());
                        } else if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                            mAddAddressTv.setText(
                                    mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                            .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() +
                                            mAddressBean.getTown_name());
                        } else {
                            mAddAddressTv.setText(
                                    mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                            .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean
                                            .getTown_name() + mAddressBean.getDistribution_addr());
                        }
                    }

                    mAddAddressTv.setText(mAddAddressTv.getText().toString().replace("null", ""));
                }
            }
        } else {
            ToastUtil.ShortToast(this, obj.getInfo());
        }
    }

    @Override
    public void showParamsPrice(ParamsPriceContent object) {

    }

    /**
     * On code "0" the balance and dikouMoney are stored; their rows are shown only when the
     * balance is above zero and are hidden again for newer products or non-ZhiYing. Any other code
     * hides them but leaves the stored values as they were.
     */
    @Override
    public void showGoldenBalance(GoldenBalanceContent content) {
        if (content.getContent().getCode().equals("0")) {
            jindouCount = content.getContent().getJindouBalance().getJindou_count();
            // The balance string must be numeric; for example "350" gives dikouMoney 3.5.
            dikouMoney = AmountUtils.formotMoney(Double.parseDouble(content.getContent().getJindouBalance().getJindou_count()) / 100);
            Log.d(TAG, "showGoldenBalance: ===" + dikouMoney);
            if (Double.parseDouble(content.getContent().getJindouBalance().getJindou_count()) > 0) {//金币大于0
                mDiyongInfoTv.setVisibility(View.VISIBLE);
                mDiyongInfoLL.setVisibility(View.VISIBLE);
                mDiyongTv.setVisibility(View.VISIBLE);
                mDiyongInfoTv.setText("使用" + content.getContent().getJindouBalance().getJindou_count() + "金豆,抵用" + dikouMoney + "元");//金币定义显示
                mDiyongTv.setText("金豆已抵用" + dikouMoney + "元");//金币定义显示
            } else {
                mDiyongInfoLL.setVisibility(View.GONE);
                mDiyongInfoTv.setVisibility(View.GONE);
                mDiyongTv.setVisibility(View.GONE);
            }
            if(getIntent().getBooleanExtra("isNewerProduct",false)){
                mDiyongInfoLL.setVisibility(View.GONE);
                mDiyongInfoTv.setVisibility(View.GONE);
                mDiyongTv.setVisibility(View.GONE);
            }
            if (!isZhiYing) {
                mDiyongInfoLL.setVisibility(View.GONE);
                mDiyongInfoTv.setVisibility(View.GONE);
                mDiyongTv.setVisibility(View.GONE);
            }
        } else {
            mDiyongInfoLL.setVisibility(View.GONE);
            mDiyongInfoTv.setVisibility(View.GONE);
            mDiyongTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductLogist(Common object) {

    }

    /**
     * Four outcomes. A new partner with no stored partner id stores it and shows an introduction
     * dialog. A non-partner with no stored id gets a dialog whose buttons open MainActivity at
     * position 4 and finish. Whenever an id is already stored, the payment-result layout is shown.
     */
    @Override
    public void showPartnerStatusAfterPayed(PartnerPayedContent content) {
        if(content.getContent().getCode().equals("0")){
            if(content.getContent().getIs_Partner().equals("1")){
                if(TextUtils.isEmpty(MoveHelper.getInstance().getPartnerId())){
                    MoveHelper.getInstance().setPartnerId(content.getContent().getPartner().getPartner_id());
                    PartnerIntroduceInfoDialog dialog = new PartnerIntroduceInfoDialog();
                    dialog.setTitle("恭喜您成为超级会员");
                    dialog.show(getSupportFragmentManager(),"tag");
                }else{
                    AlertDialog.Builder  builder = new AlertDialog.Builder(this);
                    mPaySuccessView = LayoutInflater.from(this).inflate(R.layout.pintuan_pay_result, null, false);
                    builder.setView(mPaySuccessView);
                    TextView mTextView = (TextView) mPaySuccessView.findViewById(R.id.tv_konw);
                    mAlertDialog = builder.create();
                    mAlertDialog.show();
                    mTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlertDialog.dismiss();
                            startActivity(new Intent(OfficalServiceBookActivity.this,MainActivity.class).putExtra("position",4));
                        }
                    });
                }
            }else{
                if(TextUtils.isEmpty(MoveHelper.getInstance().getPartnerId())){
                    BaseDialog baseDialog = new BaseDialog();
                    baseDialog.showIcon(true,R.mipmap.money4 );
                    baseDialog.setRightInfoColor(Color.parseColor("#f14545"));
                    baseDialog.setLeftVisiableGone();
                    baseDialog.setInfo("提示", "恭喜您,支付成功!\n"+content.getContent().getPartner_desc(), null, "知道了", new BaseDialog.OnButtonClickListener(){
                        @Override
                        public void onLeftButtonClick() {
                            baseDialog.dismiss();
                            startActivity(new Intent(OfficalServiceBookActivity.this,MainActivity.class).putExtra("position",4));
                            finish();
                        }
                        @Override
                        public void onRightButtonClick() {
                            baseDialog.dismiss();
                            startActivity(new Intent(OfficalServiceBookActivity.this,MainActivity.class).putExtra("position",4));
                            finish();
                        }
                    });
                    baseDialog.show(getSupportFragmentManager(),"tag");
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    mPaySuccessView = LayoutInflater.from(this).inflate(R.layout.pintuan_pay_result, null, false);
                    builder.setView(mPaySuccessView);
                    TextView mTextView = (TextView) mPaySuccessView.findViewById(R.id.tv_konw);
                    mAlertDialog = builder.create();
                    mAlertDialog.show();
                    mTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlertDialog.dismiss();
                            startActivity(new Intent(OfficalServiceBookActivity.this, MainActivity.class).putExtra("position", 4));
                        }
                    });
                }
            }
        }else{
            ToastUtil.ShortToast(this,content.getContent().getInfo());
        }
    }
    /**
     * Code "0" enables booking and fills the amounts from the server; any other code keeps booking
     * disabled and shows the info text.
     */
    @Override
    public void showProductCalculatorResult(OfficalServiceBookResultBean object) {
        if (object.getCode().equals("0")) {
            mBookTv.setClickable(true);
            try {
                // The first till sum divided by 100 is shown as the first payment; changeF2Y
                // further down converts the same sum for the pay field.
                mShouFuMoneyTv.setText( AmountUtils.formatMoney(Double.parseDouble("" + object.getTillSubFirst().getTill_sum() / 100)) + "元");
                // An empty or non-positive logistics total is shown as free shipping.
                if (TextUtils.isEmpty(object.getTotallogist())||Double.parseDouble(object.getTotallogist())<=0) {
                    mTranceMoneyTv.setText("包邮" );
                } else {
                    mTranceMoneyTv.setText(object.getTotallogist() + "元");
                }

                // The remaining amount is shown only in instalment mode with more than one till:
                // order price minus first payment, for example 300 − 100 gives 200.
                if(object.getTillList().size()>1&& isfenqi){
                    mTrailMoneyLL.setVisibility(View.VISIBLE);
                    double left =Double.parseDouble(object.getOrder_price())-Double.parseDouble("" + object.getTillSubFirst().getTill_sum() / 100);
                    mTrailMoneyTv.setText(AmountUtils.formatMoney(left)+"元");
                }else{
                    mTrailMoneyLL.setVisibility(View.GONE);
                }
                mMoneyCountTv.setText(object.getOrder_price() + "元");

                mPayMoneyTv.setText(AmountUtils.changeF2Y(object.getTillSubFirst().getTill_sum() + "") + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            mBookTv.setClickable(false);
            ToastUtil.ShortToast(this, object.getInfo());
        }
    }
    View mPaySuccessView;
    /**
     * Request codes: 117 is payment, 101 and 102 are address pickers with different result
     * layouts, and 109 is the coupon picker. A null data intent is ignored for each of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 117) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("data");
                // Only state "1" starts the partner query; the "data" bundle and its "state" entry
                // must be present.
                String state = bundle.getString("state");
                if (state.equals("1")) {//支付成功
                    mPresenter.queryPartnerStatusAfterPayed(MoveHelper.getInstance().getUsername());
                }
            }
        } else if (requestCode == 101) {
            if (data != null) {
                mAddressBean = data.getParcelableExtra("bean");
                mAddIv.setImageResource(R.mipmap.arrowright_grey);
                if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                    mAddAddressTv.setText(
                            mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                    .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());

                } else {
                    if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                        mAddAddressTv.setText(
                                mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" +
                                        mAddressBean.getDistribution_addr());
                    } else if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                        mAddAddressTv.setText(
                                mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                        .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() +
                                        mAddressBean.getTown_name());
                    } else {
                        mAddAddressTv.setText(
                                mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                        .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean
                                        .getTown_name() + mAddressBean.getDistribution_addr());
                    }
                }

                mAddAddressTv.setText(mAddAddressTv.getText().toString().replace("null", ""));
                // Result 101 updates the stored address and distribution_id but does not
                // recalculate.
                mOrderParams.put("distribution_id", mAddressBean.getDistribution_id());
            }
        } else if (requestCode == 102) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("bundle");

                mAddressBean = bundle.getParcelable("bean");
                mAddIv.setImageResource(R.mipmap.arrowright_grey);
                if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                    mAddAddressTv.setText(
                            mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                    .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                } else {
                    if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                        mAddAddressTv.setText(
                                mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" +
                                        mAddressBean.getDistribution_addr());
                    } else if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                        mAddAddressTv.setText(
                                mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                        .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() +
                                        mAddressBean.getTown_name());
                    } else {
                        mAddAddressTv.setText(
                                mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean
                                        .getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean
                                        .getTown_name() + mAddressBean.getDistribution_addr());
                    }
                }
                // Result 102 recalculates at once, with no delay, but only when a count is already
                // entered; the new address feeds both distribution_id and city_id.
                if (!TextUtils.isEmpty(mAreaEt.getText().toString())) {
                    mOrderParams.put("distribution_id", mAddressBean.getDistribution_id());
                    mOrderParams.put("city_id", mAddressBean.getArea_id());
                    mPresenter.productCalcultor(mOrderParams);
                }

                mAddAddressTv.setText(mAddAddressTv.getText().toString().replace("null", ""));
            }
        } else if (requestCode == 109) {
            if (data != null) {
                user_coupon_id = data.getStringExtra("id");
                couponmoney = data.getDoubleExtra("money", 0);
                Log.d(TAG, "onActivityResult: ===" + user_coupon_id + "\n" + couponmoney);
                // Local recalculation with the coupon: the total is price × count + transMoney −
                // couponmoney, so price 20, count 5 and a coupon of 10 give 90. The first payment
                // also subtracts dikouMoney.
                mMoneyCountTv.setText(AmountUtils.formotMoney(Double.parseDouble(price) * Double.parseDouble(mAreaEt.getText().toString()) + transMoney -
                        couponmoney )+ "元");
                mShouFuMoneyTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(payFirst * (Double.parseDouble(mAreaEt.getText().toString())) + transMoney -
                        couponmoney -dikouMoney) )+ "元");
                if(data.getIntExtra("num",0)==0){
                    mDiscountInfoTv.setText("");
                }else{
                    mDiscountInfoTv.setText("已选择"+data.getIntExtra("num",0)+"张优惠券");
                }
                // In instalment mode the pay amount is the total minus dikouMoney, 88 with
                // dikouMoney 2 in the example above; otherwise the total text is copied.
                if(isfenqi){
                    mPayMoneyTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(Double.parseDouble(price) * Double.parseDouble(mAreaEt.getText().toString()) + transMoney -
                            couponmoney -dikouMoney)) + "元");
                }else {
                        mPayMoneyTv.setText(mMoneyCountTv.getText().toString());
                }
            }
        }


    }

    /**
     * Shared by runnable and the address results; keys are only ever overwritten, never removed.
     */
    HashMap<String, Object> mOrderParams = new HashMap<>();
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    mPresenter.queryPartnerStatusAfterPayed(MoveHelper.getInstance().getUsername());
                    break;
            }
        }
    };
}
