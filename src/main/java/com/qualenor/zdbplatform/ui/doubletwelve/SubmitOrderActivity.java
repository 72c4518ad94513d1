/*
 * Shows an order summary built from Intent extras, works out the amount to pay, submits the order
 * through a presenter and then opens a payment screen. initView reads the extras and parses the
 * payment-stage JSON into mBean. initData reads mBean, price and area, so it needs initView to
 * have run first. A tap on the submit view sends the order, and the presenter answers in
 * showResult or showSubmitError. On success a callback request is sent and
 * MoneyPayStrategyActivity is started with request code 117; its reply in onActivityResult either
 * finishes with the sub-order id or shows a failure toast.
 */
package com.qualenor.zdbplatform.ui.doubletwelve;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.ui.activity.MoneyPayStrategyActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.PayStrageBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitResultBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.TillSubBean;
import com.qualenor.zdbplatform.ui.doubletwelve.contract.SubmitContract;
import com.qualenor.zdbplatform.ui.doubletwelve.presenter.SubmitOrderPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class SubmitOrderActivity extends BaseActivity implements SubmitContract.view {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.iv_order)
    MyImageView mImageView;
    @BindView(R.id.tv_product_price)
    TextView mPriceTv;
    @BindView(R.id.tv_area)
    TextView mAreaTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv_officalservicebook_pay)
    TextView mPayMoneyTv;
    @BindView(R.id.tv_product_name)
    TextView mProductNameTv;
    @BindView(R.id.tv_officalservicebook_book)
    TextView mSubmitTv;
    @BindView(R.id.tv_product_formprice)
    TextView mFormerTv;
    @BindView(R.id.tv_product_desc)
    TextView mDescTv;
    /**
     * Created in initPresenter with this activity as its view, and told to unsubscribe in
     * onDestroy.
     */
    SubmitContract.presenter mPresenter;
    /**
     * Payment stages parsed from the "paystrage" extra; only the first stage is ever read.
     */
    PayStrageBean mBean;
    /**
     * Unit price and area stay as the raw extra strings; they feed both the labels and the amount
     * calculation, and area also goes into the order map.
     */
    String price = null;
    String area = null;
    @Override
    protected int initLayout() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SubmitOrderPresenter(this);
    }

    @Override
    protected void initView() {

        // These strings are shown unparsed; they are parsed to numbers only in initData.
        price = getIntent().getStringExtra("price");
        area = getIntent().getStringExtra("area");
        mImageView.setImageURL(getIntent().getStringExtra("img"));
        mPriceTv.setText("¥" + price+"元/亩");
        mAreaTv.setText(area+"亩");
        mAddressTv.setText(getIntent().getStringExtra("address"));
        mProductNameTv.setText(getIntent().getStringExtra("params_name"));
        mNameTv.setText(getIntent().getStringExtra("name"));
        mPhoneTv.setText(getIntent().getStringExtra("phone"));
        // Starts as the "till_id" extra and is replaced by the server's sub-order id in
        // showResult; whatever it holds when payment succeeds is returned to the caller.
        till_id=getIntent().getStringExtra("till_id");

        // Gson maps the JSON text onto PayStrageBean; initData then reads the type and value of
        // stage 0.
        mBean = new Gson().fromJson(getIntent().getStringExtra("paystrage"), PayStrageBean.class);
        mFormerTv.setText("¥" + getIntent().getStringExtra("fromprice")+"元/亩");
        mFormerTv.getPaint().setAntiAlias(true);// 抗锯齿
        // Strike-through with anti-aliasing shows the former price as crossed out.
        mFormerTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mFormerTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰
    }

    @Override
    protected void initData() {
        // Type "0" treats the stage value as an amount per unit of area: value "0.3" with area
        // "10" gives 0.3 × 10 = 3.0, shown as "3.0元". Any other type multiplies value, price and
        // area as integers: value "1", price "50", area "10" give 500, shown as "500元". In that
        // branch all three must be whole-number strings.
        if (mBean.getStages().get(0).getType().equals("0")) {
            money=Double.parseDouble(mBean.getStages().get(0).getValue())*Integer.parseInt(area)+"元";
        } else {
            int i=Integer.parseInt(price);
            money=Integer.parseInt(mBean.getStages().get(0).getValue())*i*Integer.parseInt(area)+"元";
        }
        // The pay label shows the amount alone; the money label adds the ¥ prefix.
        mPayMoneyTv.setText(money);
        mMoneyTv.setText("¥"+money);

        Log.d("TAG", "initData: =="+money);

    }

    @Override
    protected void initClick() {
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    String till_id="";
    String money="";
    /**
     * Builds the order request from the logged-in user, the city, Intent extras and the area. Area
     * is sent twice, as product_count and as landArea. startTime is the device clock at tap time,
     * in yyyy:MM:dd HH:mm:ss form.
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("city_id", MoveHelper.getInstance().getCityId());
        map.put("product_id", getIntent().getStringExtra("product_id"));
        map.put("product_count", area);
        map.put("landArea",area);
        map.put("startTime", new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(new Date()));
        map.put("orperationCycle","2");
        map.put("jobInfoRemark","");
        map.put("params_id", getIntent().getStringExtra("params_id"));
        map.put("distribution_id", getIntent().getStringExtra("addressid"));
        // extend_three is sent only when the caller passed a "time" extra; otherwise the key is
        // left out.
        if (getIntent().hasExtra("time")) map.put("extend_three", getIntent().getStringExtra("time"));
        mPresenter.submitOrder(map);
    }

    @Override
    public void showResult(SubmitResultBean obj) {
        // The first sub-order id is stored before the outcome is checked, so onActivityResult
        // later returns this id.
        till_id = obj.getTillSubFirst().getSubtill_id();

        // Success is detected only by the info text containing "成功" (success). Any other text is
        // shown to the user as a toast.
        if(obj.getInfo().contains("成功")){
            // The callback takes the id from the first entry of the till list, while the payment
            // screen gets the id from getTillSubFirst. till_sum is joined with "" before parsing,
            // so it is parsed from its string form. The same request code 117 is matched in
            // onActivityResult.
            submitCallBack(obj.getTillList().get(0).getSubtill_id());
            startActivityForResult(new Intent(this, MoneyPayStrategyActivity.class)
                    .putExtra("subtill_id",obj.getTillSubFirst().getSubtill_id())
                    .putExtra("till_sum",Double.parseDouble(obj.getTillSubFirst().getTill_sum()+""))
                    .putExtra("from",508),117);
        }else{
            ToastUtil.ShortToast(this, obj.getInfo());
        }
    }

    @Override
    public void showSubmitError() {
        ToastUtil.ShortToast(this, "提交订单失败，请稍后重试");
    }

    /**
     * Left empty: the reply to submitcallback is not used.
     */
    @Override
    public void showCallBack(Common obj,HashMap<String,String> map) {
    }

    /**
     * Links the new sub-order to the signup and activity-product ids that the caller passed in.
     */
    private void submitCallBack(String mark) {
        HashMap<String, String> map = new HashMap<>();
        map.put("subtill_id", mark);
        map.put("signup_id", getIntent().getStringExtra("signup_id"));
        map.put("activity_product_id", getIntent().getStringExtra("activity_product_id"));
        mPresenter.submitcallback(map);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the payment screen closes without result data, nothing happens and no toast is
        // shown.
        if (data == null) return;

        switch (requestCode) {
            case 117:
                // The reply carries a "data" bundle. Only state "1" counts as paid; any other
                // value, including null, shows the failure toast.
                Bundle bundle = data.getBundleExtra("data");
                String state = bundle.getString("state");  //0 失败 1 成功
                String out_trade_no = bundle.getString("out_trade_no"); //支付编号
                if("1".equals(state)){
                    Intent intent=new Intent();
                    Log.d("TAG", "onActivityResult: =="+till_id);
                    intent.putExtra("subtillid",till_id);
                    // Result code 1 with the "subtillid" extra reports the paid sub-order to the
                    // caller. The toast after finish still appears, because finish only schedules
                    // the activity to close.
                    setResult(1,intent);
                    finish();
                    ToastUtil.ShortToast(this, "支付成功");

                }else {
                    ToastUtil.ShortToast(this, "支付失败，请重试");

                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initPresenter: the presenter is told to unsubscribe when the activity is
        // destroyed.
        mPresenter.unsubscribe();
    }
}
