/*
 * Order-confirmation screen that shows one product's unit price, first payment, tail amount, total
 * and freight, lets the user pick a delivery address and coupons, and submits one of three order
 * kinds through a presenter. initView reads the product, payment plan, unit and address from the
 * launching Intent; without an address it asks the presenter for the saved list, and every address
 * change triggers a fresh price query whose answer, showActivityPrice, recomputes every amount.
 * money, couponmoney, transMoney and price are shared by the price, coupon and submit paths, and
 * the payable sum is read back from mMoneyTv text when a payment screen is opened. Payment screens
 * report back through onActivityResult, which turns success into a dialog via mHandler.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductBean;
import com.qualenor.zdbplatform.bean.newproductdetail.PinTuanResultContent;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.contract.NewConfirmOrderContract;
import com.qualenor.zdbplatform.presenter.NewConfirmOrderPresenter;
import com.qualenor.zdbplatform.ui.activity.MoneyPayStrategyActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.PayStrageBean;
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
 * Serves as the presenter's view: requests go out through mPresenter and the answers arrive in the
 * show* methods below.
 */
public class NewConfirmOrderActivity1 extends BaseActivity implements NewConfirmOrderContract.view {
    private static final String TAG = NewConfirmOrderActivity1.class.getSimpleName();
    @BindView(R.id.titlebar_confirmorder)
    TitleBar mTitleBar;//标题栏
    @BindView(R.id.tv_price)
    TextView mPriceTv;//价格
    @BindView(R.id.tv_shoufu)
    TextView mFirstPayTv;//首付
    @BindView(R.id.tv_productname)
    TextView mProductNameTv;//产品名
    @BindView(R.id.tv_buynum)
    TextView mBuyNumTv;//购买数量
    @BindView(R.id.tv_addaddress_newconfirmorder)
    TextView mAddAddressTv;//添加地址
    @BindView(R.id.tv_submit_neworder)
    TextView mSubmitTv;//提交订单
    @BindView(R.id.iv1)
    ImageView mImageView;//产品图片
    @BindView(R.id.tv_countmoney)
    TextView mMoneyFootViewTv;//总价
    @BindView(R.id.tv_money)
    TextView mMoneyTv;//首付尾款
    @BindView(R.id.tv_countmoney1)
    TextView mCountMoneyTv;//商品总金额
    @BindView(R.id.tv_params)
    TextView mParamsTv;//选择的参数
    @BindView(R.id.tv_transmoney)
    TextView mTransMoneyTv;//物流快递
    @BindView(R.id.ll_first)
    LinearLayout mFirstPayLL;//首付款
    @BindView(R.id.et_note)
    EditText mEditText;//备注
    @BindView(R.id.ll_trail)
    LinearLayout mTrailLL;//尾款
    @BindView(R.id.tv_trailmoney)
    TextView mTrailMoney;
    @BindView(R.id.ll_discountmoney)
    LinearLayout mDiscountMoney;//优惠金额
    @BindView(R.id.tv_officalservice_discount)
    TextView mDiscountInfoTv;

    /**
     * Kept in a field so the dialog's own button can dismiss it.
     */
    AlertDialog mAlertDialog;
    NewConfirmOrderContract.presenter mPresenter;

    View mPaySuccessView;
    /**
     * Payment plan parsed from the product's JSON; only the first stage is read, and it defines
     * the first payment.
     */
    PayStrageBean mBean;
    ArrayList<NewProductBean> mDatas = new ArrayList<>();
    /**
     * First payment including freight but before any coupon, stored as the text of a double such
     * as "310.0"; the coupon and price paths parse it back and subtract couponmoney.
     */
    String money = "";
    /**
     * Set from the host id returned when a group order is started or joined.
     */
    String hostid = "";
    /**
     * Chooses the order kind on submit ("1" start a group, "2" join one, "3" single purchase) and,
     * with "3" versus anything else, which price query is sent for an address.
     */
    String flag                 ;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_confirm_order1;
    }


    @Override
    protected void initPresenter() {
        mPresenter = new NewConfirmOrderPresenter(this);
    }

    /**
     * Appended after the price, and with "/" removed after the buy count: with unit "/kg" and
     * price "300", the texts become "300元/kg" and "2kg".
     */
    String unit = "";
    /**
     * The product's current activity price text; it is refreshed by showActivityPrice and sent as
     * price by both group requests.
     */
    String price = "";
    AddressBean mAddressBean;
    /**
     * When true the first-payment and tail rows are shown; otherwise they are hidden while the
     * amounts are still computed.
     */
    boolean isFenqi = false;

    @Override
    protected void initView() {
        // flag must be read before the address handling below, because the kind of price query
        // depends on it.
        flag = getIntent().getStringExtra("flag");
        unit = getIntent().getStringExtra("unit");
        isFenqi = getIntent().getBooleanExtra("fenqi", false);
        mAddressBean = getIntent().getParcelableExtra("bean");
        if (isFenqi) {
            mFirstPayLL.setVisibility(View.VISIBLE);
            mFirstPayTv.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_2).setVisibility(View.VISIBLE);
            mTrailLL.setVisibility(View.VISIBLE);
        } else {
            mFirstPayLL.setVisibility(View.GONE);
            mFirstPayTv.setVisibility(View.GONE);
            findViewById(R.id.tv_2).setVisibility(View.GONE);
            mTrailLL.setVisibility(View.GONE);
        }

        // No address came with the Intent, so the saved list is requested; showAddressResult then
        // picks one and sends the price query that this branch would otherwise send.
        if (mAddressBean == null) {
            mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
        } else {
            Log.d(TAG, "initView: ===" + mAddressBean);

            // The second line of the address text starts with the receiver and phone; an empty
            // detail address falls back to province, city, area and town, a detail that already
            // contains the province name is shown alone to avoid repeating it, and any other
            // detail is appended after the region names.
            if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
            } else if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
            } else if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
            } else {
                mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name() + mAddressBean.getDistribution_addr());
            }
            // Concatenating a null field yields the text "null", so that text is stripped after
            // the address is built.
            mAddAddressTv.setText(mAddAddressTv.getText().toString().replace("null",""));
            // A single purchase asks for the plain price by product, area and parameters; the
            // other kinds also send the activity and discount type ids for an activity price.
            if (flag.equals("3")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("product_id", getIntent().getStringExtra("product_id"));
                map.put("city_id", mAddressBean.getArea_id());
                map.put("params_id", getIntent().getStringExtra("params_id"));
                mPresenter.queryPrice(map);
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("product_id", getIntent().getStringExtra("product_id"));
                map.put("city_id",mAddressBean.getArea_id());
                map.put("params_id", getIntent().getStringExtra("params_id"));
                map.put("activity_id", getIntent().getStringExtra("activityid"));
                map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
                mPresenter.queryActivityPrice(map);
            }
        }

        product = getIntent().getParcelableExtra("product");
        // The Intent must carry the product; its pay-strategy JSON must parse and hold at least
        // one stage, or the stage reads below throw.
        mBean = new Gson().fromJson(product.getProduct_pay_strategy(), PayStrageBean.class);
        // Per-unit freight; a missing extra gives 0, which later shows the free-shipping text.
        unit_logistic = getIntent().getDoubleExtra("unit_logistic", 0);
        Glide.with(this.getApplicationContext()).load(product.getProduct_cover_image()).into(mImageView);
        price = product.getActivitiy_price();
        mPriceTv.setText(price + "元" + unit);
        mParamsTv.setText(getIntent().getStringExtra("type"));
        mBuyNumTv.setText(product.getBuy_num() + unit.replace("/", ""));
        mProductNameTv.setText(product.getProduct_name());

        // Freight scales with the count, e.g. unit_logistic 5 and buy_num "2" give 10.0; buy_num
        // must be whole-number text because Integer.parseInt is used.
        transMoney = unit_logistic * Integer.parseInt(product.getBuy_num());
        // Stage type "0" treats the stage value as a fixed amount per unit: value "100" with 2
        // units and freight 10 gives money "210.0" and a first-payment text of 100 per unit.
        if (mBean.getStages().get(0).getType().equals("0")) {
            money = transMoney + Double.parseDouble(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num()) + "";
            mFirstPayTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(mBean.getStages().get(0).getValue())) + "元" + unit);
        } else {
            // Any other type treats the value as a share of the price: price "300", value "0.5", 2
            // units and freight 10 give 10 + 300 × 0.5 × 2 = 310, and the per-unit first payment
            // shown is 150.
            money = transMoney + Double.parseDouble(product.getActivitiy_price()) * Double.parseDouble(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num()) + "";
            mFirstPayTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(Double.parseDouble(product.getActivitiy_price()) * Double.parseDouble(mBean.getStages().get(0).getValue()))) + "元" + unit);
        }
        Log.d(TAG, "initView: ===" + mBean);

        // Both texts come from money before any coupon; here the footer gets no "元" suffix, while
        // showActivityPrice and the coupon result add one.
        mMoneyTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(money)) + "元");
        mMoneyFootViewTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(money)));
        // Full total is count × price + freight: 2 × 300 + 10 = 610.
        double v = Double.parseDouble(product.getBuy_num()) * Double.parseDouble(product.getActivitiy_price()) + transMoney;
        mCountMoneyTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(v)) + "元");
        // Tail is total minus first payment: 610 − 310 = 300.
        mTrailMoney.setText(AmountUtils.stringFormatMoney(new BigDecimal(v - Double.parseDouble(money))) + "元");
        // transMoney prints as a double, so 10 units of freight appear as "10.0".
        if (transMoney > 0) {
            mTransMoneyTv.setText("物流快递(运费" + transMoney + "元)");
        } else {
            mTransMoneyTv.setText("物流快递(包邮)");
        }
        Log.d(TAG, "initView: ==" + product.getBuy_num());
        Log.d(TAG, "initView: ==" + getIntent().getDoubleExtra("unit_logistic", -1));
    }

    NewProductBean product;
    double transMoney;
    double unit_logistic;

    @Override
    protected void initData() {
        // Stores the product read from the Intent in the list.
        mDatas.add(product);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAddAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The address picker answers under request 102; a single purchase omits the
                // activity and discount extras, and the activity id read from the Intent key
                // "activityid" is forwarded under "activity_id".
                if (flag.equals("3")) {
                    startActivityForResult(new Intent(NewConfirmOrderActivity1.this, ReceiverAdressForOrderActivity.class).putExtra("params_id", getIntent().getStringExtra("params_id")).putExtra("product_id", product.getProduct_id()).putExtra("flag", flag), 102);
                } else {
                    Log.d(TAG, "activity_id: ===" + getIntent().getStringExtra("activity_id"));
                    startActivityForResult(new Intent(NewConfirmOrderActivity1.this, ReceiverAdressForOrderActivity.class).putExtra("params_id", getIntent().getStringExtra("params_id")).putExtra("product_id", product.getProduct_id()).putExtra("activity_id", getIntent().getStringExtra("activityid")).putExtra("discount_type_id", getIntent().getStringExtra("discount_type_id")).putExtra("flag", flag), 102);
                }


            }
        });

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every submit path reads fields of mAddressBean, so it must be set first.
                if (mAddressBean == null) {
                    ToastUtil.ShortToast(NewConfirmOrderActivity1.this, "请先选择收货地址");
                } else {
                    // Dispatches on the Intent's flag; a value other than "1", "2" or "3" makes
                    // the tap do nothing.
                    switch (getIntent().getStringExtra("flag")) {
                        case "1":
                            groupBuy();
                            break;
                        case "2"://加入拼团
                            joinPintuan();
                            break;
                        case "3":
                            singleBuy();
                            break;
                    }
                }
            }
        });

        mDiscountMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This relies on mMoneyTv holding only a number followed by "元". The empty text
                // set for an out-of-stock area is skipped. The coupon picker answers under
                // request 109.
                if (TextUtils.isEmpty(mMoneyTv.getText().toString())) {
                    return;
                }
                // The amount passed to the coupon picker is the current first payment, already
                // reduced by any coupon chosen earlier; it is sent as text via f + "".
                double f = Float.valueOf(mMoneyTv.getText().toString().replace("元", "")).doubleValue();
                Log.d(TAG, "onClick: ===" + f);
                startActivityForResult(new Intent(NewConfirmOrderActivity1.this, MySelectDiscountActivity.class).putExtra("obj_id", "").putExtra("obj_id_2", "").putExtra("money", f + "").putExtra("isMulity", true), 109);
            }
        });

    }

    /**
     * 参数发起拼团
     */
    private void groupBuy() {
        // Each address field comes from mAddressBean and price from the field refreshed by the
        // last price answer; the presenter reports back through showStartActivityGroupResult.
        HashMap<String, String> map = new HashMap<>();
        map.put("activity_id", getIntent().getStringExtra("activityid"));
        map.put("share_id", getIntent().getStringExtra("activity_product_id"));
        map.put("category_id", "123456");
        map.put("person_max_num", getIntent().getStringExtra("person_max_num"));
        map.put("price", price);
        map.put("host_user_id", MoveHelper.getInstance().getUsername());
        map.put("name", mAddressBean.getDistribution_receiver());
        map.put("phone", mAddressBean.getDistribution_receiver_phone());
        map.put("provence_id", mAddressBean.getProvence_id());
        map.put("provence_name", mAddressBean.getProvence_name());
        map.put("city_id",mAddressBean.getArea_id());
        map.put("city_name",mAddressBean.getArea_name());
        map.put("area_id",mAddressBean.getArea_id());
        map.put("area_name",mAddressBean.getArea_name());
        // The task time is the device's current local time, formatted to the second.
        map.put("task_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        map.put("addr_detail", "");
        map.put("task_num", product.getBuy_num());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("orperationCycle", "2");
        // The free-text note entered on this screen is sent as the remark.
        map.put("jobInfoRemark", mEditText.getText().toString());
        map.put("isApp", "1");
        map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("distribution_id", mAddressBean.getDistribution_id());

        Log.d(TAG, "groupBuy: ===" + map);
        mPresenter.startActivityGroup(map);
    }

    /**
     * 参数加入拼团
     */
    private void joinPintuan() {
        // Same shape as groupBuy, but it names the group being joined through host_id from the
        // Intent and adds user_id; the answer arrives in showJoinResult.
        HashMap<String, String> map = new HashMap<>();
        map.put("person_max_num", getIntent().getStringExtra("person_max_num"));
        map.put("price", price);
        map.put("host_id", getIntent().getStringExtra("host_id"));
        map.put("name", mAddressBean.getDistribution_receiver());
        map.put("phone", mAddressBean.getDistribution_receiver_phone());
        map.put("provence_id", mAddressBean.getProvence_id());
        map.put("provence_name", mAddressBean.getProvence_name());
        map.put("city_id", mAddressBean.getArea_id());
        map.put("city_name", mAddressBean.getArea_name());
        map.put("area_id", mAddressBean.getArea_id());
        map.put("area_name", mAddressBean.getCity_name());
        map.put("task_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        map.put("addr_detail", mAddressBean.getDistribution_addr());
        map.put("task_num",product.getBuy_num());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("orperationCycle", "2");
        map.put("jobInfoRemark", mEditText.getText().toString());
        map.put("isApp", "1");
        map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("distribution_id", mAddressBean.getDistribution_id());
        map.put("user_id", MoveHelper.getInstance().getUsername());
        Log.d("TAG", "joinPinTuan: ==" + map);
        mPresenter.joinCollage(map);
    }

    /**
     * 服务单项购买
     */
    private void singleBuy() {
        // Builds the single-purchase request from the address, the Intent's product and parameter
        // ids and the buy count; the answer arrives in showOrder.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("city_id", mAddressBean.getArea_id());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("product_count",product.getBuy_num());
        map.put("landArea", product.getBuy_num());
        map.put("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        map.put("orperationCycle", "2");
        map.put("jobInfoRemark", mEditText.getText().toString());
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("land_ids", "123");
        map.put("distribution_id", mAddressBean.getDistribution_id());
        mPresenter.getOrder(map);
    }


    @Override
    public void showAddressResult(AddressList obj) {
        // Code "0" means success; any other code only shows the server's info text.
        if (obj.getCode().equals("0")) {
            // An empty list leaves the address unset and sends no price query, so submit keeps
            // asking for an address.
            if (obj.getList().size() != 0) {
                // The first entry flagged as default wins, and the loop stops there.
                for (int i = 0; i < obj.getList().size(); i++) {
                    if (obj.getList().get(i).getDistribution_isdefault() == 1) {
                        mAddressBean = obj.getList().get(i);
                        Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                        break;
                    }
                }
                // The list query is sent only from initView when mAddressBean is null, so a null
                // here means no entry was flagged and the first one is used.
                if (mAddressBean == null) {
                    mAddressBean = obj.getList().get(0);
                }

                if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                    mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                } else if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                    mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                } else if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                    mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                } else {
                    mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name() + mAddressBean.getDistribution_addr());
                }
                mAddAddressTv.setText(mAddAddressTv.getText().toString().replace("null",""));
                // Same price query as initView, now for the chosen address's area.
                if (flag.equals("3")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("product_id", getIntent().getStringExtra("product_id"));
                    map.put("city_id", mAddressBean.getArea_id());
                    map.put("params_id", getIntent().getStringExtra("params_id"));
                    mPresenter.queryPrice(map);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("product_id", getIntent().getStringExtra("product_id"));
                    map.put("city_id",mAddressBean.getArea_id());
                    map.put("params_id", getIntent().getStringExtra("params_id"));
                    map.put("activity_id", getIntent().getStringExtra("activityid"));
                    map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
                    mPresenter.queryActivityPrice(map);
                }
            }
        } else {
            ToastUtil.ShortToast(NewConfirmOrderActivity1.this, obj.getInfo());
        }
    }


    @Override
    public void showStartActivityGroupResult(PinTuanResultContent obj) {
        // Success is read from the code nested inside the content object, not from the outer
        // object.
        if (obj.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(NewConfirmOrderActivity1.this, "发起拼团成功");
            hostid = obj.getContent().getHost_id();
            // The payable sum is parsed from mMoneyTv, so it already includes freight and any
            // coupon; the text must be a plain number followed by "元".
            double f = Double.valueOf(mMoneyTv.getText().toString().replace("元", ""));
            //调转付款页面
            startActivityForResult(new Intent(NewConfirmOrderActivity1.this, MoneyPayStrategyActivity.class).putExtra("subtill_id", obj.getContent().getTillList().get(0).getSubtill_id()).putExtra("till_sum", f * 100).putExtra("order", obj.getContent().getOrder_id()).putExtra("isshow", true).putExtra("img", product.getProduct_cover_image()).putExtra("from", 508).putExtra("user_coupon_id", user_coupon_id), 117);
        } else {
            ToastUtil.ShortToast(NewConfirmOrderActivity1.this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showJoinResult(PinTuanResultContent object) {
        // Mirrors showStartActivityGroupResult: the joined order is paid through the same screen
        // under request 117.
        if (object.getContent().getCode().equals("0")) {
            double f = Double.valueOf(mMoneyTv.getText().toString().replace("元", ""));
            ToastUtil.ShortToast(NewConfirmOrderActivity1.this, "参与拼团成功");
            hostid = object.getContent().getHost_id();
            startActivityForResult(new Intent(NewConfirmOrderActivity1.this, MoneyPayStrategyActivity.class).putExtra("subtill_id", object.getContent().getTillList().get(0).getSubtill_id()).putExtra("till_sum", f * 100).putExtra("order", object.getContent().getOrder_id()).putExtra("isshow", true).putExtra("img", product.getProduct_cover_image()).putExtra("from", 508).putExtra("user_coupon_id", user_coupon_id), 117);

        } else {
            ToastUtil.ShortToast(NewConfirmOrderActivity1.this, object.getContent().getInfo());
        }
    }

    @Override
    public void showOrder(OfficalServiceBookResultBean object) {
        // Success is judged by the info text containing the word for success; the payment result
        // returns under request 140 instead of 117.
        if (object.getInfo().contains("成功")) {
            double f = Double.valueOf(mMoneyTv.getText().toString().replace("元", ""));
            startActivityForResult(new Intent(NewConfirmOrderActivity1.this, MoneyPayStrategyActivity.class).putExtra("subtill_id", object.getTillSubFirst().getSubtill_id()).putExtra("till_sum", f * 100).putExtra("order", object.getOrder_id()).putExtra("isshow", true).putExtra("img", product.getProduct_cover_image()).putExtra("from", 508).putExtra("user_coupon_id", user_coupon_id), 140);
        } else {
            ToastUtil.ShortToast(NewConfirmOrderActivity1.this, object.getInfo());
        }
    }

    @Override
    public void showActivityPrice(ParamsPriceContent object) {
        // An empty activity price means the area cannot be supplied, so amounts are blanked and
        // submit stops taking taps until a later query for another address returns a price.
        if (TextUtils.isEmpty(object.getContent().getActivitiy_price())) {
            ToastUtil.ShortToast(NewConfirmOrderActivity1.this, "所选地区暂时无货,请选择其他收货地址");
            mSubmitTv.setClickable(false);
            mSubmitTv.setText("所选地区暂时无货");
            mPriceTv.setText("");
            mFirstPayTv.setText("");
            mMoneyTv.setText("");
            mMoneyFootViewTv.setText("");
            mCountMoneyTv.setText("");
            mTrailMoney.setText("");
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.bg_textview_unclickable));
        } else {
            mSubmitTv.setClickable(true);
            mSubmitTv.setText("提交订单");
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.bg_buy_pingtuan_product_detail));
            // The new price is written into the product itself, so a later coupon recalculation in
            // onActivityResult uses it too.
            product.setActivitiy_price(object.getContent().getActivitiy_price());
            price = product.getActivitiy_price();
            mPriceTv.setText(price + "元" + unit);

            // Same derivation as initView. money is rebuilt from scratch without the coupon, and a
            // coupon chosen earlier is subtracted from the shown amounts.
            transMoney = unit_logistic * Integer.parseInt(product.getBuy_num());

            if (mBean.getStages().get(0).getType().equals("0")) {
                money = transMoney + Double.parseDouble(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num()) + "";
                mFirstPayTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(Double.parseDouble(mBean.getStages().get(0).getValue())) ) + "元" + unit);
            } else {
                money = transMoney + Double.parseDouble(product.getActivitiy_price()) * Double.parseDouble(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num()) + "";
                mFirstPayTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(Double.parseDouble(product.getActivitiy_price()) * Double.parseDouble(mBean.getStages().get(0).getValue()))) + "元" + unit);
            }

            // With money 310 and a coupon of 20, the payable sum is 290 and the total 610 − 20 =
            // 590.
            double d = Double.parseDouble(money) - couponmoney;
            mMoneyTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(d)) + "元");
            mMoneyFootViewTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(d)) + "元");
            double v = Double.parseDouble(product.getBuy_num()) * Double.parseDouble(product.getActivitiy_price()) + transMoney - couponmoney;
            mCountMoneyTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(v)) + "元");
            // The coupon is taken off both total and first payment, so the tail stays 590 − 290 =
            // 300, as without a coupon.
            mTrailMoney.setText(AmountUtils.stringFormatMoney(new BigDecimal(v - d)) + "元");
            if (transMoney > 0) {
                mTransMoneyTv.setText("物流快递(运费" + transMoney + "元)");
            } else {
                mTransMoneyTv.setText("物流快递 包邮");
            }
        }
    }

    /**
     * Id returned by the coupon picker and passed to every payment screen; empty until a coupon is
     * chosen.
     */
    String user_coupon_id = "";
    /**
     * Kept after the coupon pick so that showActivityPrice subtracts it again when an address
     * change rebuilds money.
     */
    double couponmoney = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a picker closed by back, changes nothing.
        if (data != null) {
            switch (requestCode) {
                case 101://切换收货地址
                    // Request 101 carries the address as a direct extra; the rest of this branch
                    // repeats the address text and price query of initView.
                    mAddressBean = data.getParcelableExtra("bean");
                    if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                    } else if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                    } else if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                    } else {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name() + mAddressBean.getDistribution_addr());
                    }
                    mAddAddressTv.setText(mAddAddressTv.getText().toString().replace("null",""));
                    if (flag.equals("3")) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("product_id", getIntent().getStringExtra("product_id"));
                        map.put("city_id", mAddressBean.getArea_id());
                        map.put("params_id", getIntent().getStringExtra("params_id"));
                        mPresenter.queryPrice(map);
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("product_id", getIntent().getStringExtra("product_id"));
                        map.put("city_id",mAddressBean.getArea_id());
                        map.put("params_id", getIntent().getStringExtra("params_id"));
                        map.put("activity_id", getIntent().getStringExtra("activityid"));
                        map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
                        mPresenter.queryActivityPrice(map);
                    }
                    Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                    break;
                case 102://切换收货地址
                    // Request 102, the code used by this screen's address picker, carries the
                    // address inside a bundle extra named "bundle".
                    mAddressBean = data.getBundleExtra("bundle").getParcelable("bean");
                    if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                    } else if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                    } else if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                    } else {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name() + mAddressBean.getDistribution_addr());
                    }
                    mAddAddressTv.setText(mAddAddressTv.getText().toString().replace("null",""));
                    if (flag.equals("3")) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("product_id", getIntent().getStringExtra("product_id"));
                        map.put("city_id", mAddressBean.getArea_id());
                        map.put("params_id", getIntent().getStringExtra("params_id"));
                        mPresenter.queryPrice(map);
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("product_id", getIntent().getStringExtra("product_id"));
                        map.put("city_id",mAddressBean.getArea_id());
                        map.put("params_id", getIntent().getStringExtra("params_id"));
                        map.put("activity_id", getIntent().getStringExtra("activityid"));
                        map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
                        mPresenter.queryActivityPrice(map);
                    }
                    Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());

                    break;
                case 109://选择优惠券返回
                    user_coupon_id = data.getStringExtra("id");
                    couponmoney = data.getDoubleExtra("money", 0);
                    // Recomputes from money, which never includes a coupon, so picking again
                    // replaces the earlier coupon instead of adding to it: money 310 and a coupon
                    // of 20 give 290.
                    double d = Double.parseDouble(money) - couponmoney;
                    mMoneyTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(d)) + "元");
                    mMoneyFootViewTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(d)) + "元");
                    double v = Double.parseDouble(product.getBuy_num()) * Double.parseDouble(product.getActivitiy_price()) + transMoney - couponmoney;
                    mCountMoneyTv.setText(AmountUtils.stringFormatMoney(new BigDecimal(v)) + "元");
                    mTrailMoney.setText(AmountUtils.stringFormatMoney(new BigDecimal(v - Double.valueOf(d))) + "元");
                    // The picker reports how many coupons were chosen; zero clears the label.
                    if (data.getIntExtra("num", 0) == 0) {
                        mDiscountInfoTv.setText("");
                    } else
                        mDiscountInfoTv.setText("已选择" + data.getIntExtra("num", 0) + "张优惠券");
                    break;
                case 117:
                    // Both payment requests report a state inside the "data" bundle; "1" means
                    // paid and goes to mHandler, anything else shows a failure toast.
                    Bundle b1 = data.getBundleExtra("data");
                    String state = b1.getString("state");
                    Log.d(TAG, "onActivityResult: ===" + state);
                    if ("1".equals(state)) {
                        mHandler.sendEmptyMessage(1);
                    } else {
                        ToastUtil.ShortToast(this, "支付失败");
                    }
                    break;
                // Same check as 117 for the single-purchase payment, with its own failure text.
                case 140:
                    Bundle b2 = data.getBundleExtra("data");
                    String state1 = b2.getString("state");
                    String order_id = b2.getString("out_trade_no");
                    if ("1".equals(state1)) {
                        mHandler.sendEmptyMessage(1);
                    } else {
                        ToastUtil.ShortToast(NewConfirmOrderActivity1.this, "支付失败，请重试");
                    }
                    break;
            }
        }
    }

    /**
     * Created with the activity on the main thread, so messages run there; message 1 is sent on
     * successful payment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The dialog's button closes it and opens the order list; this screen itself
                    // stays open underneath.
                    ToastUtil.ShortToast(NewConfirmOrderActivity1.this, "支付成功");
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewConfirmOrderActivity1.this);
                    mPaySuccessView = LayoutInflater.from(NewConfirmOrderActivity1.this).inflate(R.layout.pintuan_pay_result, null, false);
                    builder.setView(mPaySuccessView);
                    TextView mTextView = (TextView) mPaySuccessView.findViewById(R.id.tv_konw);
                    mAlertDialog = builder.create();
                    mAlertDialog.show();
                    mTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlertDialog.dismiss();
                            startActivity(new Intent(NewConfirmOrderActivity1.this, NewOrderActivity.class));
                        }
                    });
                    break;

            }
        }
    };
}
