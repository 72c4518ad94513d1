/*
 * Drives the order confirmation screen for one product: it shows the delivery address, the product
 * row, freight, the first-stage amount and the full total, then submits the order and hands off to
 * the payment screen. The address comes from the launching intent, from the presenter's address
 * query, or from the picker returned under request 101, and each new address triggers a price
 * query. showActivityPrice then recalculates every amount from that price. The "flag" extra
 * decides both which price query runs and which submit path is used. Payment results come back
 * under requests 117 and 140, where success posts message 1 to mHandler to show a dialog.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ConfirmNewOrderAdapter;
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
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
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
 * The show… methods implement the contract's view callbacks; the presenter created in
 * initPresenter is given this activity, while initView, initData and initClick are the
 * BaseActivity setup steps.
 */
public class NewConfirmOrderActivity extends BaseActivity implements NewConfirmOrderContract.view {

    private static final String TAG = NewConfirmOrderActivity.class.getSimpleName();
    @BindView(R.id.titlebar_confirmorder)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_confrimorder)
    RecyclerView mRecyclerView;
    ConfirmNewOrderAdapter mAdapter;
    /**
     * Holds only the one product passed in, so the adapter shows a single item between the header
     * and the footer.
     */
    ArrayList<NewProductBean> mDatas = new ArrayList<>();
    @BindView(R.id.tv_submit_neworder)
    TextView mSubmitTv;
    NewConfirmOrderContract.presenter mPresenter;
    View mHeadView;
    TextView mAddAddressTv;
    ImageView mImageView;
    LinearLayout mLinearLayout;
    View mFootView;
    TextView mMoneyFootViewTv;
    TextView mCountMoneyTv;
    TextView mTransMoneyTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    /**
     * Parcelable product from the intent; its activity price is overwritten by each price result,
     * and because the adapter holds the same object through mDatas, notifyDataSetChanged follows
     * each change.
     */
    NewProductBean product;
    /**
     * Pay strategy parsed from the product's JSON; only its first stage is used, to work out the
     * first-payment amount.
     */
    PayStrageBean mBean;
    /**
     * Freight per unit from the "unit_logistic" extra, defaulting to 0, which makes the order show
     * as free shipping.
     */
    double unit_logistic;
    double transMoney;
    /**
     * First-stage amount plus freight, kept as a decimal string so it can be passed straight to
     * BigDecimal for display.
     */
    String money = "";
    String hostid = "";
    View mPaySuccessView;
    AlertDialog mAlertDialog;
    String unit = "";
    String price = "";
    LinearLayout mFirstPayLL;
    CheckBox mCheckBox;
    /**
     * Read from the "fenqi" extra; it only controls whether the footer's first-payment row is
     * visible.
     */
    boolean isFenqi = false;
    /**
     * Order mode from the intent: "1" starts a group buy, "2" joins one, "3" is a single purchase;
     * "3" also selects the plain price query instead of the activity price query.
     */
    String flag;
    /**
     * Selected delivery address; it stays null until one arrives from the intent, the address
     * query or the picker, and submit refuses to proceed while it is null.
     */
    AddressBean mAddressBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_confirm_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewConfirmOrderPresenter(this);
    }

    @Override
    protected void initView() {
        // Reads the launch extras and fills the header and footer; the amounts are first computed
        // from the product's own price and computed again once a price result arrives.
        flag = getIntent().getStringExtra("flag");
        unit = getIntent().getStringExtra("unit");
        isFenqi = getIntent().getBooleanExtra("fenqi", false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.bg)));
        // Header and footer are inflated against the RecyclerView without attaching, so they get
        // its layout params and are added later through the adapter.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.headview_new_confirmorder, mRecyclerView, false);
        mFootView = LayoutInflater.from(this).inflate(R.layout.footview_confirm_order, mRecyclerView, false);
        mFirstPayLL = (LinearLayout) mFootView.findViewById(R.id.ll_first);
        mAddAddressTv = (TextView) mHeadView.findViewById(R.id.tv_addaddress_newconfirmorder);
        mImageView = (ImageView) mHeadView.findViewById(R.id.iv_addaddress);
        mLinearLayout = (LinearLayout) mHeadView.findViewById(R.id.ll_add_address);
        mCheckBox = (CheckBox) mFootView.findViewById(R.id.checkbox_confirm);
        mMoneyFootViewTv = (TextView) mFootView.findViewById(R.id.tv_countmoney);
        mCountMoneyTv = (TextView) mFootView.findViewById(R.id.tv_countmoney1);
        mTransMoneyTv = (TextView) mFootView.findViewById(R.id.tv_transmoney);
        mAddressBean = getIntent().getParcelableExtra("bean");
        if (isFenqi) {
            mFirstPayLL.setVisibility(View.VISIBLE);
        } else {
            mFirstPayLL.setVisibility(View.GONE);
        }
        Log.d(TAG, "initView: ====" + mAddressBean);
        // Without an address extra, the user's addresses are fetched and showAddressResult picks
        // one and runs the price query; with one, the price query runs right away below.
        if (mAddressBean == null) {
            mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
        } else {
            // The grey arrow replaces the add-address icon once an address is known.
            mImageView.setImageResource(R.mipmap.arrowright_grey);
            if (!TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                // If the street address already contains the province name it is shown as is;
                // otherwise the province, city and area names are put in front. No address text is
                // set when the street address is empty.
                if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                    mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                } else {
                    mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getArea_name());
                }
            }
            // Single purchases ask only for the product and parameter price in the chosen area;
            // the group modes also send the activity and discount type ids.
            if (flag.equals("3")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("product_id", getIntent().getStringExtra("product_id"));
                map.put("city_id", mAddressBean.getArea_id());
                map.put("params_id", getIntent().getStringExtra("params_id"));
                mPresenter.queryPrice(map);
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("product_id", getIntent().getStringExtra("product_id"));
                map.put("city_id", mAddressBean.getArea_id());
                map.put("params_id", getIntent().getStringExtra("params_id"));
                map.put("activity_id", getIntent().getStringExtra("activityid"));
                map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
                mPresenter.queryActivityPrice(map);
            }
        }
        // The product extra is required: every amount below reads its buy_num and price.
        product = getIntent().getParcelableExtra("product");
        // Needs the product's pay-strategy JSON to hold at least one stage, since the first stage
        // is read below.
        mBean = new Gson().fromJson(product.getProduct_pay_strategy(), PayStrageBean.class);
        unit_logistic = getIntent().getDoubleExtra("unit_logistic", 0);
        price = product.getActivitiy_price();
        // Freight scales with quantity: e.g. unit_logistic 5.0 and buy_num "2" give transMoney
        // 10.0.
        transMoney = unit_logistic * Integer.parseInt(product.getBuy_num());
        // Stage type "0" treats the stage value as a fixed amount per unit; any other type
        // multiplies the unit price by the value parsed as an integer. With transMoney 10 and
        // buy_num 2: type "0" with value "30" gives 10 + 30 × 2 = 70.0; otherwise price "50" with
        // value "1" gives 10 + 50 × 1 × 2 = 110.0.
        if (mBean.getStages().get(0).getType().equals("0")) {
            money = "" + (transMoney + Double.parseDouble(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num()));
        } else {
            money = "" + (transMoney + Double.parseDouble(product.getActivitiy_price()) * Integer.parseInt(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num()));
        }
        Log.d(TAG, "initView: ===" + mBean);
        // The bottom bar and the footer both show the first-stage amount, prefixed with the yen
        // sign.
        mMoneyTv.setText("\u00a5" + AmountUtils.stringFormatMoney(new BigDecimal(money)));
        mMoneyFootViewTv.setText("\u00a5" + AmountUtils.stringFormatMoney(new BigDecimal(money)));
        // Full order total regardless of stages: quantity × unit price + freight, e.g. 2 × 50 + 10
        // = 110.
        double v = Double.parseDouble(product.getBuy_num()) * Double.parseDouble(product.getActivitiy_price()) + transMoney;
        mCountMoneyTv.setText("\u00a5" + AmountUtils.stringFormatMoney(new BigDecimal(v)));
        // Zero freight, including an absent unit_logistic extra, is labelled as free shipping;
        // otherwise the freight amount is shown in the label.
        if (transMoney > 0) {
            mTransMoneyTv.setText("物流快递" + "(运费" + transMoney + "元)");
        } else {
            mTransMoneyTv.setText("物流快递" + " 包邮");
        }

        Log.d(TAG, "initView: ==" + product.getBuy_num());
        Log.d(TAG, "initView: ==" + getIntent().getDoubleExtra("unit_logistic", -1));
    }

    @Override
    protected void initData() {
        // Needs product to be set by initView already; the header and footer are attached before
        // binding so address, product and totals scroll as one list.
        mDatas.add(product);
        mAdapter = new ConfirmNewOrderAdapter(R.layout.item_confirm_new_order, mDatas, unit);
        mAdapter.setFooterView(mFootView);
        mAdapter.setHeaderView(mHeadView);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address picker; the chosen address comes back under request 101 in
                // onActivityResult.
                startActivityForResult(new Intent(NewConfirmOrderActivity.this, ReceiverAdressActivity.class), 101);
            }
        });

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box opens the stages screen; unchecking it does nothing.
                if (isChecked) {
                    startActivity(new Intent(NewConfirmOrderActivity.this, NewStagesActivity.class));
                }
            }
        });
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every submit path reads mAddressBean fields, so submitting is blocked until an
                // address is set.
                if (mAddressBean == null) {
                    ToastUtil.ShortToast(NewConfirmOrderActivity.this, "请先选择收货地址");
                    return;
                }
                // Dispatches on the same "flag" extra read in initView; a flag other than "1", "2"
                // or "3" submits nothing.
                switch (getIntent().getStringExtra("flag")) {
                    case "1":
                        groupBuy();
                        break;
                    case "2":
                        joinPintuan();
                        break;
                    case "3":
                        singleBuy();
                        break;
                }
            }
        });
    }

    /**
     * 发起拼团
     */
    private void groupBuy() {
        // Builds the request to start a new group buy from the intent extras, the current price
        // and the selected address; "price" is the value last set from a price result, and the
        // note typed into the adapter goes in as jobInfoRemark.
        Log.d(TAG, "initData: ===" + mAdapter.getNote());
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
        map.put("city_id", mAddressBean.getArea_id());
        map.put("city_name", mAddressBean.getArea_name());
        map.put("area_id", mAddressBean.getArea_id());
        map.put("area_name", mAddressBean.getArea_name());
        // task_time is the local time of submission in yyyy-MM-dd HH:mm:ss form.
        map.put("task_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        map.put("addr_detail", mAddressBean.getDistribution_addr());
        map.put("task_num", product.getBuy_num());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("orperationCycle", "2");
        map.put("jobInfoRemark", mAdapter.getNote());
        map.put("isApp", "1");
        map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("distribution_id", mAddressBean.getDistribution_id());
        Log.d(TAG, "groupBuy: ===" + map);
        // The result comes back through showStartActivityGroupResult.
        mPresenter.startActivityGroup(map);
    }


    /**
     * 参与拼团
     */
    private void joinPintuan() {
        // Same payload as groupBuy without the activity, share, category and host_user_id fields,
        // plus host_id of the group being joined and user_id of the current user.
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
        map.put("task_num", product.getBuy_num());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("orperationCycle", "2");
        map.put("jobInfoRemark", mAdapter.getNote());
        map.put("isApp", "1");
        map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("distribution_id", mAddressBean.getDistribution_id());
        map.put("user_id", MoveHelper.getInstance().getUsername());
        Log.d("TAG", "joinPinTuan: ==" + map);
        // The result comes back through showJoinResult.
        mPresenter.joinCollage(map);
    }

    /**
     * 单独下单
     */
    private void singleBuy() {
        // A single purchase sends the quantity as both product_count and landArea and carries no
        // price field; the amount to pay comes back in the order result.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("city_id", mAddressBean.getArea_id());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("product_count", product.getBuy_num());
        map.put("landArea", product.getBuy_num());
        map.put("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        map.put("orperationCycle", "2");
        map.put("jobInfoRemark", mAdapter.getNote());
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("land_ids", "123");
        map.put("distribution_id", mAddressBean.getDistribution_id());
        // The result comes back through showOrder.
        mPresenter.getOrder(map);
    }

    @Override
    public void showAddressResult(AddressList obj) {
        // Code "0" means success; any other code shows the server's info text and leaves the
        // address as it was.
        if (obj.getCode().equals("0")) {
            // An empty list changes nothing, so the address stays null and submit keeps asking for
            // one.
            if (obj.getList().size() != 0) {
                mImageView.setImageResource(R.mipmap.arrowright_grey);
                for (int i = 0; i < obj.getList().size(); i++) {
                    // Takes the first address flagged as default (distribution_isdefault == 1) and
                    // stops; text from the first "(" onward is cut from the shown street address,
                    // e.g. "12 Main St(rear)" shows as "12 Main St".
                    if (obj.getList().get(i).getDistribution_isdefault() == 1) {
                        mAddressBean = obj.getList().get(i);
                        if (mAddressBean.getDistribution_addr().contains("(")) {
                            mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr().substring(0, mAddressBean.getDistribution_addr().indexOf("(")));

                        } else {
                            mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                        }
                        Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                        break;
                    }
                }
                // With no default in the list, the first entry is used, shown without the bracket
                // trimming; this only applies while no address was set before the result arrived.
                if (mAddressBean == null) {
                    mAddressBean = obj.getList().get(0);
                    mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                }
                // Same price query as in initView, now that an area id is known.
                if (flag.equals("3")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("product_id", getIntent().getStringExtra("product_id"));
                    map.put("city_id", mAddressBean.getArea_id());
                    map.put("params_id", getIntent().getStringExtra("params_id"));
                    mPresenter.queryPrice(map);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("product_id", getIntent().getStringExtra("product_id"));
                    map.put("city_id", mAddressBean.getArea_id());
                    map.put("params_id", getIntent().getStringExtra("params_id"));
                    map.put("activity_id", getIntent().getStringExtra("activityid"));
                    map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
                    mPresenter.queryActivityPrice(map);
                }
            }
        } else {
            ToastUtil.ShortToast(this, obj.getInfo());
        }
    }

    @Override
    public void showStartActivityGroupResult(PinTuanResultContent obj) {
        // Code "0" inside the content means the group was started; the first till entry supplies
        // the sub-till id and amount for the payment screen, which reports back under request 117.
        if (obj.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "发起拼团成功");
            hostid = obj.getContent().getHost_id();
            startActivityForResult(
                    new Intent(NewConfirmOrderActivity.this, MoneyPayStrategyActivity.class).
                            putExtra("subtill_id", obj.getContent().getTillList().get(0).getSubtill_id())
                            .putExtra("till_sum", Double.parseDouble(obj.getContent().getTillList().get(0).getTill_sum())).
                            putExtra("order", obj.getContent().getOrder_id()).putExtra("isshow", true)
                            .putExtra("img", product.getProduct_cover_image())

                            .putExtra("from", 508),
                    117
            );
        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showJoinResult(PinTuanResultContent object) {
        // A join is handled the same way as a started group: the first till entry is paid through
        // the payment screen under request 117.
        if (object.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "参与拼团成功");
            hostid = object.getContent().getHost_id();
            startActivityForResult(
                    new Intent(NewConfirmOrderActivity.this, MoneyPayStrategyActivity.class).
                            putExtra("subtill_id", object.getContent().getTillList().get(0).getSubtill_id())
                            .putExtra("till_sum", Double.parseDouble(object.getContent().getTillList().get(0).getTill_sum())).
                            putExtra("order", object.getContent().getOrder_id()).putExtra("isshow", true)
                            .putExtra("img", product.getProduct_cover_image())

                            .putExtra("from", 508),
                    117
            );
        } else {
            ToastUtil.ShortToast(this, object.getContent().getInfo());
        }
    }

    @Override
    public void showOrder(OfficalServiceBookResultBean object) {
        // Success is judged by the info text containing the success word, not by a code; the
        // payment screen then returns under request 140, which onActivityResult handles like 117.
        if (object.getInfo().contains("成功")) {
            startActivityForResult(new Intent(this, MoneyPayStrategyActivity.class)
                            .putExtra("subtill_id", object.getTillSubFirst().getSubtill_id())
                            .putExtra("till_sum", Double.parseDouble(object.getTillSubFirst().getTill_sum() + "")).
                                    putExtra("order", object.getOrder_id()).putExtra("isshow", true)
                            .putExtra("img", product.getProduct_cover_image())

                            .putExtra("from", 508),
                    140
            );
        } else {
            ToastUtil.ShortToast(this, object.getInfo());
        }
    }

    @Override
    public void showActivityPrice(ParamsPriceContent object) {

        // An empty activity price means the product is not available in the chosen area: submit is
        // disabled and greyed, the product price is set to "0" so the item row refreshes with it,
        // and all amounts are cleared to the bare yen sign. Returning here keeps the old money and
        // price fields.
        if (TextUtils.isEmpty(object.getContent().getActivitiy_price())) {
            ToastUtil.ShortToast(this, "所选地区暂时无货,请选择其他收货地址");
            mSubmitTv.setClickable(false);
            mSubmitTv.setText("所选地区暂时无货");
            product.setActivitiy_price("0");

            mAdapter.notifyDataSetChanged();
            mMoneyTv.setText("\u00a5");
            mMoneyFootViewTv.setText("\u00a5");
            mCountMoneyTv.setText("\u00a5");
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.bg_textview_unclickable));
            return;
        } else {
            // A valid price restores the submit button, undoing any out-of-stock state left from a
            // previous address.
            mSubmitTv.setClickable(true);
            mSubmitTv.setText("提交订单");
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.bg_buy_pingtuan_product_detail));
        }

        // Skipped if the adapter has not been built yet; otherwise the new price is written into
        // product, copied to price for the group requests, and the same freight, first-stage and
        // total formulas as in initView are run again.
        if (mAdapter != null) {
            product.setActivitiy_price(object.getContent().getActivitiy_price());
            mAdapter.notifyDataSetChanged();
            price = product.getActivitiy_price();
            transMoney = unit_logistic * Integer.parseInt(product.getBuy_num());
            if (mBean.getStages().get(0).getType().equals("0")) {
                money = "" + (transMoney + Double.parseDouble(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num()));
            } else {
                money = "" + (transMoney + Double.parseDouble(product.getActivitiy_price()) * Integer.parseInt(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num()));
            }
            mMoneyTv.setText("\u00a5" + AmountUtils.stringFormatMoney(new BigDecimal(money)));
            mMoneyFootViewTv.setText("\u00a5" + AmountUtils.stringFormatMoney(new BigDecimal(money)));
            double v = Double.parseDouble(product.getBuy_num()) * Double.parseDouble(product.getActivitiy_price()) + transMoney;
            mCountMoneyTv.setText("\u00a5" + AmountUtils.stringFormatMoney(new BigDecimal(v)));
            if (transMoney > 0) {
                mTransMoneyTv.setText("物流快递" + "(运费" + transMoney + "元)");
            } else {
                mTransMoneyTv.setText("物流快递" + " 包邮");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data Intent are ignored, and resultCode is not checked, so only the
        // returned extras decide what happens.
        if (data != null) {
            switch (requestCode) {
                // Request 101: the picker returns the chosen address as the "bean" extra; it is
                // shown with the text from the first "(" trimmed, and the price is queried again
                // for its area.
                case 101:
                    mAddressBean = data.getParcelableExtra("bean");
                    mImageView.setImageResource(R.mipmap.arrowright_grey);
                    if (mAddressBean.getDistribution_addr().contains("(")) {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr().substring(0, mAddressBean.getDistribution_addr().indexOf("(")));

                    } else {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                    }
                    if (flag.equals("3")) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("product_id", getIntent().getStringExtra("product_id"));
                        map.put("city_id", mAddressBean.getArea_id());
                        map.put("params_id", getIntent().getStringExtra("params_id"));
                        mPresenter.queryPrice(map);
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("product_id", getIntent().getStringExtra("product_id"));
                        map.put("city_id", mAddressBean.getArea_id());
                        map.put("params_id", getIntent().getStringExtra("params_id"));
                        map.put("activity_id", getIntent().getStringExtra("activityid"));
                        map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
                        mPresenter.queryActivityPrice(map);
                    }
                    Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                    break;
                // Requests 117 and 140 come from the payment screen, which returns a "data" bundle
                // whose "state" is "1" on success; success posts message 1 so the dialog is built
                // in mHandler.
                case 117:
                    Bundle bundle = data.getBundleExtra("data");
                    String state = bundle.getString("state");
                    Log.d(TAG, "onActivityResult: ===" + state);
                    if ("1".equals(state)) {
                        mHandler.sendEmptyMessage(1);
                    } else {
                        ToastUtil.ShortToast(this, "支付失败");
                    }
                    break;
                // The single-purchase payment result is checked the same way as 117.
                case 140:
                    Bundle bundle1 = data.getBundleExtra("data");
                    String state1 = bundle1.getString("state");
                    String out_trade_no = bundle1.getString("out_trade_no");
                    if ("1".equals(state1)) {
                        // 支付完成后，进入支付完成的提示界面
                        mHandler.sendEmptyMessage(1);
                    } else {
                        ToastUtil.ShortToast(this, "支付失败，请重试");
                    }
                    break;
            }

        }
    }

    /**
     * Bound to the main thread's looper because the field is initialised while the activity is
     * constructed; message 1 is the only one handled, and it shows the payment-success dialog.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastUtil.ShortToast(NewConfirmOrderActivity.this, "支付成功");
                    final AlertDialog.Builder builder = new AlertDialog.Builder(NewConfirmOrderActivity.this);
                    // The dialog layout is inflated anew for each success; its button dismisses
                    // the dialog and opens NewOrderActivity without finishing this activity.
                    mPaySuccessView = LayoutInflater.from(NewConfirmOrderActivity.this).inflate(R.layout.pintuan_pay_result, null, false);
                    builder.setView(mPaySuccessView);
                    TextView mTextView = (TextView) mPaySuccessView.findViewById(R.id.tv_konw);
                    mAlertDialog = builder.create();
                    mAlertDialog.show();
                    mTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlertDialog.dismiss();
                            startActivity(new Intent(NewConfirmOrderActivity.this, NewOrderActivity.class));
                        }
                    });
                    break;
            }
        }
    };
}
