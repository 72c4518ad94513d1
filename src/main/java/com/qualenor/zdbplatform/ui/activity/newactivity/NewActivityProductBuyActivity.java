/*
 * Order confirmation screen for an activity product: it reads the product, an optional address and
 * purchase options from the launching intent, shows prices computed from the first payment stage,
 * and on the book button sends one of three requests (start a group buy, join one, or buy alone)
 * through the presenter. The show methods take the presenter's results, keep the group host id and
 * open the payment screen with request code 117 or 140. onActivityResult then handles the address
 * picker (101) and those two payment outcomes. An address must exist, passed in, loaded as the
 * default or picked, before any order is sent.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.qualenor.zdbplatform.bean.newproductdetail.TillListSubBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.officalserviceresult.ParamsPriceContent;
import com.qualenor.zdbplatform.contract.NewConfirmOrderContract;
import com.qualenor.zdbplatform.presenter.NewConfirmOrderPresenter;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.activity.MoneyPayStrategyActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.PayStrageBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.StagesBean;
import com.qualenor.zdbplatform.ui.view.DatePickDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 活动页产品下单页
 */
public class NewActivityProductBuyActivity extends BaseActivity implements NewConfirmOrderContract.view {

    private static final String TAG = NewActivityProductBuyActivity.class.getSimpleName();

    @BindView(R.id.titlebar_officalservicebook)
    TitleBar mTitleBar;
    @BindView(R.id.iv_officalservicebook1)
    ImageView mProductIv;
    @BindView(R.id.iv_addaddress)
    ImageView mImageView;
    @BindView(R.id.tv_title_officalservicebook)
    TextView mTitleTv;
    @BindView(R.id.tv_price_officalservicebook)
    TextView mPriceTv;
    @BindView(R.id.tv_shoufu_officalservicebook)
    TextView mFirstPayTv;
    @BindView(R.id.tv_officalservice_type)
    TextView mTypeTv;
    @BindView(R.id.et_officalservice_area)
    EditText mNumEt;
    @BindView(R.id.tv_officalservice_moneyshoufu)
    TextView mPayMoneyTv;
    @BindView(R.id.tv_officalservice_moneycount)
    TextView mCountMoneyTv;
    @BindView(R.id.tv_officalservice_zhibao)
    TextView mSelectTimeTv;
    @BindView(R.id.tv_officalservicebook_book)
    TextView mBookTv;
    @BindView(R.id.et_officalservice_note)
    EditText mNoteEt;
    @BindView(R.id.tv_addaddress_newconfirmorder)
    TextView mAddAddressTv;

    /**
     * Product from the "product" intent extra; its price, buy quantity and pay strategy drive
     * every computed amount and request.
     */
    NewProductBean product;
    NewConfirmOrderContract.presenter mPresenter;
    /**
     * Delivery address; null until passed in, found as default by showAddressResult, or returned
     * by the picker, and the book button refuses to order while it is null.
     */
    AddressBean mAddressBean;
    /**
     * Pay strategy parsed from the product's JSON; only its first stage is read.
     */
    PayStrageBean mBean;
    /**
     * Success dialog kept in a field so its button listener can dismiss it.
     */
    AlertDialog mAlertDialog;
    View mPaySuccessView;
    /**
     * Group host id from the start or join response, forwarded to the share screen after a group
     * payment succeeds.
     */
    String hostid;
    /**
     * First-payment total as a decimal string, computed once in initData.
     */
    String money;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_product_buy;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewConfirmOrderPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The product extra must be present, since every following line dereferences it; the
        // address extra may be absent.
        product = getIntent().getParcelableExtra("product");
        mAddressBean = getIntent().getParcelableExtra("bean");
        Log.d(TAG, "initData:=== " + product.getProduct_cover_image());
        Glide.with(getApplicationContext()).load(product.getProduct_cover_image()).into(mProductIv);
        mTitleTv.setText(product.getProduct_name());
        mPriceTv.setText("¥" + product.getActivitiy_price());
        // Gson turns the product's pay strategy JSON string into the stage list read below.
        mBean = new Gson().fromJson(product.getProduct_pay_strategy(), PayStrageBean.class);

        // Without a passed-in address the user's address list is requested, and showAddressResult
        // fills the address later.
        if (mAddressBean == null) {
            mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
        } else {
            mImageView.setImageResource(R.mipmap.arrowright_grey);
            // The shown address is cut just before its first "(", e.g. "12 Main St (gate 3)" shows
            // as "12 Main St "; the group requests still send the full address.
            if (mAddressBean.getDistribution_addr().contains("(")) {
                mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr().substring(0, mAddressBean.getDistribution_addr().indexOf("(")));
            } else {
                mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
            }
        }

        // Stage type "0" treats the stage value as a fixed amount per unit; any other type treats
        // it as a ratio of the activity price, e.g. price "100" and value "0.5" give 50.0, shown
        // unformatted as "¥50.0".
        if (mBean.getStages().get(0).getType().equals("0")) {
            mFirstPayTv.setText("¥" + AmountUtils.stringFormatMoney(new BigDecimal(mBean.getStages().get(0).getValue())));
        } else {
            double firstpay = Double.parseDouble(product.getActivitiy_price()) * Double.parseDouble(mBean.getStages().get(0).getValue());
            mFirstPayTv.setText("¥" + firstpay);
        }
        mTypeTv.setText(getIntent().getStringExtra("type"));
        // The quantity comes from the product and is shown but made non-focusable, so it cannot be
        // typed over here.
        mNumEt.setText(product.getBuy_num());
        mNumEt.setFocusable(false);
        mNumEt.setFocusableInTouchMode(false);

        // Same type split as above, times the quantity: type "0" with value "20" and buy_num "3"
        // gives "60.0"; otherwise price 100, ratio 0.5 and quantity 3 give "150.0".
        if (mBean.getStages().get(0).getType().equals("0")) {
            money = "" + Double.parseDouble(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num());
        } else {
            money = "" + Double.parseDouble(product.getActivitiy_price()) * Double.parseDouble(mBean.getStages().get(0).getValue()) * Integer.parseInt(product.getBuy_num());
        }
        mPayMoneyTv.setText("¥" + AmountUtils.stringFormatMoney(new BigDecimal(money)));
        // The full total is quantity times activity price, e.g. 3 × 100 = 300.0, independent of
        // the pay stages.
        double v = Double.parseDouble(product.getBuy_num()) * Double.parseDouble(product.getActivitiy_price());
        mCountMoneyTv.setText("¥" + AmountUtils.stringFormatMoney(new BigDecimal(v)));
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens a date picker that writes its choice into this text view.
        mSelectTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(mSelectTimeTv);
            }
        });

        mBookTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ordering waits for an address because all three requests read its distribution
                // id.
                if (mAddressBean == null) {
                    ToastUtil.ShortToast(NewActivityProductBuyActivity.this, "请先选择收货地址");
                    return;
                }
                // The launch intent's "flag" picks the request: "1" starts a group buy, "2" joins
                // an existing group, "3" buys alone; any other value does nothing.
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

        mAddAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 brings the picked address back through onActivityResult.
                startActivityForResult(new Intent(NewActivityProductBuyActivity.this, ReceiverAdressActivity.class), 101);
            }
        });
    }

    /**
     * 立即购买
     */
    private void singleBuy() {
        // Single-purchase order: the quantity goes both as product_count and landArea, the start
        // time is today as yyyy-MM-dd, and the note comes from the note field; showOrder, the
        // order result callback, opens payment under request code 140.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("city_id", MoveHelper.getInstance().getCityId());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("product_count", product.getBuy_num());
        map.put("landArea", product.getBuy_num());
        map.put("startTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        map.put("orperationCycle", "2");
        map.put("jobInfoRemark", mNoteEt.getText().toString());
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("land_ids", "123");
        map.put("distribution_id", mAddressBean.getDistribution_id());
        mPresenter.getOrder(map);
    }

    /**
     * 拼团
     */
    private void groupBuy() {
        // Starts a new group: the share id is the activity product id extra, the host is the
        // current user, and receiver name, phone and full address come from the chosen address;
        // province, city name and area fields go empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("activity_id", getIntent().getStringExtra("activityid"));
        map.put("share_id", getIntent().getStringExtra("activity_product_id"));
        map.put("category_id", "123456");
        map.put("person_max_num", getIntent().getStringExtra("person_max_num"));
        map.put("price", product.getActivitiy_price());
        map.put("host_user_id", MoveHelper.getInstance().getUsername());
        map.put("name", mAddressBean.getDistribution_receiver());
        map.put("phone", mAddressBean.getDistribution_receiver_phone());
        map.put("provence_id", "");
        map.put("provence_name", "");
        map.put("city_id", MoveHelper.getInstance().getCityId());
        map.put("city_name", "");
        map.put("area_id", "");
        map.put("area_name", "");
        map.put("task_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        map.put("addr_detail", mAddressBean.getDistribution_addr());
        map.put("task_num", product.getBuy_num());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("orperationCycle", "2");
        map.put("jobInfoRemark", mNoteEt.getText().toString());
        map.put("isApp", "1");
        map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("distribution_id", mAddressBean.getDistribution_id());
        Log.d(TAG, "groupBuy: ===" + map);
        mPresenter.startActivityGroup(map);
    }

    /**
     * 加入拼团
     */
    private void joinPintuan() {
        // Same fields as groupBuy, but the group is named by the host_id extra instead of activity
        // and share ids, and the current user goes as user_id rather than host_user_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("person_max_num", getIntent().getStringExtra("person_max_num"));
        map.put("price", product.getActivitiy_price());
        map.put("host_id", getIntent().getStringExtra("host_id"));
        map.put("name", mAddressBean.getDistribution_receiver());
        map.put("phone", mAddressBean.getDistribution_receiver_phone());
        map.put("provence_id", "");
        map.put("provence_name", "");
        map.put("city_id", MoveHelper.getInstance().getCityId());
        map.put("city_name", "");
        map.put("area_id", "");
        map.put("area_name", "");
        map.put("task_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        map.put("addr_detail", mAddressBean.getDistribution_addr());
        map.put("task_num", product.getBuy_num());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("orperationCycle", "2");
        map.put("jobInfoRemark", mNoteEt.getText().toString());
        map.put("isApp", "1");
        map.put("discount_type_id", getIntent().getStringExtra("discount_type_id"));
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("distribution_id", mAddressBean.getDistribution_id());
        map.put("user_id", MoveHelper.getInstance().getUsername());
        Log.d("TAG", "joinPinTuan: ==" + map);
        mPresenter.joinCollage(map);
    }

    private void selectTime(TextView tv) {
        DatePickDialog datePickDialog = new DatePickDialog(this, tv);
        datePickDialog.showDatePickDialog();
    }

    @Override
    public void showAddressResult(AddressList obj) {
        // Code "0" is success; otherwise the response info is toasted.
        if (obj.getCode().equals("0")) {
            if (obj.getList().size() != 0) {
                mImageView.setImageResource(R.mipmap.arrowright_grey);
                // Takes the first address whose distribution_isdefault is 1 and stops; if none is
                // marked default, mAddressBean stays null and the book button keeps asking for an
                // address.
                for (int i = 0; i < obj.getList().size(); i++) {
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
            }
        } else {
            ToastUtil.ShortToast(this, obj.getInfo());
        }
    }

    @Override
    public void showStartActivityGroupResult(PinTuanResultContent obj) {
        // On code "0" the host id is kept for the later share screen, and payment opens for the
        // first till entry with its subtill id and its sum parsed to double; request code 117
        // brings the outcome back.
        if (obj.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "发起拼团成功");
            hostid = obj.getContent().getHost_id();
            startActivityForResult(new Intent(NewActivityProductBuyActivity.this, MoneyPayStrategyActivity.class).putExtra("subtill_id", obj.getContent().getTillList().get(0).getSubtill_id()).putExtra("till_sum", Double.parseDouble(obj.getContent().getTillList().get(0).getTill_sum())).putExtra("from", 508), 117);

        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showJoinResult(PinTuanResultContent object) {
        // Same handling as a started group, including request code 117, so both group paths end in
        // the dialog that leads to sharing.
        if (object.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "参与拼团成功");
            hostid = object.getContent().getHost_id();
            startActivityForResult(new Intent(NewActivityProductBuyActivity.this, MoneyPayStrategyActivity.class).putExtra("subtill_id", object.getContent().getTillList().get(0).getSubtill_id()).putExtra("till_sum", Double.parseDouble(object.getContent().getTillList().get(0).getTill_sum())).putExtra("from", 508), 117);
        } else {
            ToastUtil.ShortToast(this, object.getContent().getInfo());
        }
    }

    @Override
    public void showOrder(OfficalServiceBookResultBean object) {
        // Success is judged by the info text containing "成功" rather than by a code; the first
        // sub-till's id and sum go to payment under request code 140.
        if (object.getInfo().contains("成功")) {
            startActivityForResult(new Intent(NewActivityProductBuyActivity.this, MoneyPayStrategyActivity.class).putExtra("subtill_id", object.getTillSubFirst().getSubtill_id()).putExtra("till_sum", Double.parseDouble(object.getTillSubFirst().getTill_sum() + "")).putExtra("from", 508), 140);
        } else {
            ToastUtil.ShortToast(this, object.getInfo());
        }
    }

    @Override
    public void showActivityPrice(ParamsPriceContent object) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Results without a data intent are ignored, and resultCode is not checked for any request.
       if (data != null) {
           switch (requestCode) {
               case 101:
                   // The picker returns the chosen address under "bean", and the same truncated
                   // display as in initData is rebuilt.
                   mAddressBean = data.getParcelableExtra("bean");
                   mImageView.setVisibility(View.GONE);
                   mImageView.setImageResource(R.mipmap.arrowright_grey);
                   if (mAddressBean.getDistribution_addr().contains("(")) {
                       mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr().substring(0, mAddressBean.getDistribution_addr().indexOf("(")));
                   } else {
                       mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                   }
                   Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                   break;
               case 117:
                   // The payment screen returns a "data" bundle whose "state" of "1" means paid;
                   // any other value, including a missing one, toasts a failure.
                   Bundle bundle1 = data.getBundleExtra("data");
                   String state = bundle1.getString("state");
                   bundle1.getString("out_trade_no");
                   if ("1".equals(state)) {
                       ToastUtil.ShortToast(this, "支付成功");
                       // On success a dialog with the pay-result layout is shown; its tv_konw
                       // button dismisses it and opens the share screen with the stored host id
                       // and the activity product id extra.
                       AlertDialog.Builder builder = new AlertDialog.Builder(NewActivityProductBuyActivity.this);
                       mPaySuccessView = LayoutInflater.from(NewActivityProductBuyActivity.this).inflate(R.layout.pintuan_pay_result, null, false);
                       builder.setView(mPaySuccessView);
                       TextView mTextView = (TextView) mPaySuccessView.findViewById(R.id.tv_konw);
                       mAlertDialog = builder.create();
                       mAlertDialog.show();
                       mTextView.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               mAlertDialog.dismiss();
                               startActivity(new Intent(NewActivityProductBuyActivity.this, ProductShareActivity.class).putExtra("hostid", hostid).putExtra("activity_product_id", getIntent().getStringExtra("activity_product_id")));
                           }
                       });
                       // 支付成功
                   } else {
                       ToastUtil.ShortToast(this, "支付失败，请重试");
                   }
                   break;
               case 140:
                   // Single-purchase payment: same state check, but the dialog's button opens the
                   // main screen with moreProduct set to true.
                   Bundle bundle = data.getBundleExtra("data");
                   String state1 = bundle.getString("state");
                   bundle.getString("out_trade_no");
                   if ("1".equals(state1)) {
                       AlertDialog.Builder builder = new AlertDialog.Builder(NewActivityProductBuyActivity.this);
                       mPaySuccessView = LayoutInflater.from(NewActivityProductBuyActivity.this).inflate(R.layout.pintuan_pay_result, null, false);
                       builder.setView(mPaySuccessView);
                       TextView mTextView = (TextView) mPaySuccessView.findViewById(R.id.tv_konw);
                       mAlertDialog = builder.create();
                       mAlertDialog.show();
                       mTextView.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               mAlertDialog.dismiss();
                               startActivity(new Intent(NewActivityProductBuyActivity.this, MainActivity.class).putExtra("moreProduct", true));
                           }
                       });
                       // 支付成功
                   } else {
                       ToastUtil.ShortToast(this, "支付失败，请重试");
                   }
                   break;
           }
       }
    }
}
