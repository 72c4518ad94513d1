/*
 * Screen for applying to a group purchase of one product: it loads the product detail through the
 * presenter, shows prices, fills the form, and submits an order. A one-shot AMap location fix
 * supplies region codes passed to the dealer picker; the dealer comes back through
 * onActivityResult request 116, and the instalment plan comes from a SelectDataNewDialog. On a
 * successful order, showResult opens the payment screen under request 117, and a successful
 * payment reports back through the presenter and opens the order page. Fields such as product,
 * dealerId, period, order_id and atom_id carry state between these callbacks, so submission and
 * period changes depend on showDetail having already set product.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.GroupPurchaseAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.buy_result.BuyResult;
import com.qualenor.zdbplatform.bean.group_purchase_detail.AtomBean;
import com.qualenor.zdbplatform.bean.group_purchase_detail.Describe;
import com.qualenor.zdbplatform.bean.group_purchase_detail.GroupPurchaseDetail;
import com.qualenor.zdbplatform.bean.group_purchase_detail.ProductBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.GroupPurchaseApplayContract;
import com.qualenor.zdbplatform.presenter.GroupPurchaseApplayPresenter;
import com.qualenor.zdbplatform.ui.dialog.SelectDataNewDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类名 团购申请
 */
public class GroupPurchaseApplayActivity extends BaseActivity implements GroupPurchaseApplayContract.view {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_money_all)
    TextView tv_money_all;
    @BindView(R.id.tv_money_pre)
    TextView tv_money_pre;
    @BindView(R.id.et_agency)
    EditText et_agency;
    @BindView(R.id.et_period)
    EditText et_period;
    @BindView(R.id.et_nonghuo)
    EditText et_nonghuo;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_money_all1)
    EditText et_money_all1;
    @BindView(R.id.et_money_pre1)
    EditText et_money_pre1;
    @BindView(R.id.et_loans)
    EditText et_loans;
    @BindView(R.id.bt_3)
    Button bt_3;
    @BindView(R.id.tv_money_book)
    TextView tv_money_book;
    @BindView(R.id.tv_worth)
    TextView tv_worth;

    /**
     * Replaced in onCreate by the "productId" intent extra, which is null when the extra is
     * absent.
     */
    String productId = "";

    GroupPurchaseAdapter mAdapter;

    GroupPurchaseApplayContract.presenter mPresenter;

    /**
     * Parallel to periods_id: the label at index i belongs to the id at the same index, and both
     * lists go to the period dialog together.
     */
    List<String> periods = new ArrayList<>();
    List<String> periods_id = new ArrayList<>();

    /**
     * Keeps this default unless showDetail receives a non-empty atom list whose first entry is
     * non-null; it is sent to the dealer picker.
     */
    private String atom_id = "11111";
    /**
     * Set only by the dealer picker result (request 116); commitData refuses to submit while it is
     * empty.
     */
    private String dealerId;//经销商ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the value is already set for anything the base class runs
        // during its own onCreate.
        productId = getIntent().getStringExtra("productId");
        super.onCreate(savedInstanceState);
        // The fix arrives asynchronously in mLocationListener; until then the region fields keep
        // their defaults.
        startLoaction();
    }

    /**
     * 方法名   定位
     */
    private void startLoaction() {
        // Uses the application context, so the client does not hold this activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
            //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
        mLocationOption.setOnceLocation(true);
            //获取最近3s内精度最高的一次定位结果：
            //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。
        mLocationOption.setOnceLocationLatest(true);
        // Address data is required for the callback's getProvince and getAdCode to be filled in.
        mLocationOption.setNeedAddress(true);

        if(null != mLocationClient){
            mLocationClient.setLocationOption(mLocationOption);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            // Stopping before starting lets the new option, including the sign-in purpose, take
            // effect.
            mLocationClient.startLocation();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_group_purchase_applay;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new GroupPurchaseApplayPresenter(this);
    }

    @Override
    protected void initView() {
        // The title bar's left area simply closes the screen.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        //请求
        mPresenter.getGroupOrderDetail("NJALL", productId, MoveHelper.getInstance().getUsername());
        // Labels for the dialog; their order must match periods_id, pairing no instalments with
        // "1" and six, twelve and eighteen instalments with "6", "12" and "18".
        periods.add("不分期");
        periods.add("分六期付款");
        periods.add("分十二期付款");
        periods.add("分十八期付款");

        periods_id.add("1");
        periods_id.add("6");
        periods_id.add("12");
        periods_id.add("18");
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showDetail(GroupPurchaseDetail data) {
        if (data != null) {
            List<AtomBean> atomList = data.getAtomList();
            // Only the first atom is used; an empty or null list keeps the default atom_id.
            if (atomList != null && atomList.size() > 0){//先要判断集合是否为空
                AtomBean atomBean = atomList.get(0);
                if (atomBean != null){
                    atom_id = atomList.get(0).getAtom_id();
                }
            }
            // Stored for later use; commitData and the period dialog both read product, so they
            // rely on this having run.
            product = data.getProduct();


            //拼团价格
            product.getActivitiy_price();
            //原价
            product.getOriginal_price();

            String product_extend = product.getProduct_extend();
            // product_extend is a JSON string; when it is empty, et_nonghuo and tv_name keep their
            // previous text.
            if (!TextUtils.isEmpty(product_extend)) {
                Gson gson = new Gson();
                //解析数据
                Describe describle = gson.fromJson(product_extend, Describe.class);
                //描述
                et_nonghuo.setText(describle.getNonghuo());


                //有描述
                List<Describe.BuyDescBean> buy_desc = describle.getBuy_desc();
                //使用stringBuffer
                StringBuffer sb = new StringBuffer();


                // Builds an HTML string from the segments: uncoloured text is appended as is,
                // coloured text is wrapped in a font tag, e.g. "A" then "B" with colour "#f00"
                // gives "A<font color='#f00'>B</font>".
                for (int i = 0; i < buy_desc.size(); i++) {
                    Describe.BuyDescBean buyDescBean = buy_desc.get(i);
                    if (TextUtils.isEmpty(buyDescBean.getColor())) {
                        //没有颜色
                        sb.append(buyDescBean.getT());
                    } else {
                        //有颜色
                        //字符串拼装
                        sb.append("<font color='" + buyDescBean.getColor() + "'>" + buyDescBean.getT() + "</font>");
                    }
                }
                String content = sb.toString();
                // Html.fromHtml turns the font tags into coloured spans on tv_name.
                tv_name.setText(Html.fromHtml(content));
            }


            // Total is the activity price divided by 100 and the down payment is half of that;
            // e.g. a price of 500000 shows 5000 and 2500.
            tv_money_all.setText("¥" + (product.getActivitiy_price() / 100));
            tv_money_pre.setText("(首付" + (product.getActivitiy_price() / 200) + "）");
            Glide.with(this).load(product.getProduct_cover_image()).into(iv_head);
            et_money_all1.setText((product.getActivitiy_price() / 100) + "元");//拼团价格
            et_money_pre1.setText((product.getActivitiy_price() / 200) + "元");//首付
            // The financed amount is the down payment minus 1000; with 500000 that is 2500 minus
            // 1000, i.e. 1500. These defaults match the instalment case in selectPeriod.
            et_loans.setText((product.getActivitiy_price() / 200 -1000)+"元");//金融服务
        }

    }

    private ProductBean product;
    private String order_id;

    @Override
    public void showResult(BuyResult data) {
        if (data != null) {
            String code = data.getCode();
            // Code "0" means the order was created; any other code shows the server's info text.
            if ("0".equals(code)) {
                //下单成功
                order_id = data.getOrder_id();
                //弹出支付窗口
                data.getTillSubFirst();
                // Request 117 is handled in onActivityResult; order_id is kept so the order page
                // can be opened after payment succeeds.
                startActivityForResult(
                        new Intent(this, MoneyPayStrategyActivity.class)
                                .putExtra("subtill_id", data.getTillSubFirst().getSubtill_id())
                                .putExtra("till_sum", data.getTillSubFirst().getTill_sum())
                                .putExtra("from", 507),
                        117);//打开支付页面
            } else {
                //失败
                ToastUtil.ShortToast(GroupPurchaseApplayActivity.this, data.getInfo());
            }
        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        //用户信息
        et_user_name.setText(userInfo.getUser_name());
        // Prefills contact fields from the user info; the user can still edit them before
        // submitting.
        et_phone.setText(userInfo.getUser_phone());
    }

    @OnClick({R.id.et_agency, R.id.et_period, R.id.bt_3})
    public void onClick(View view) {
        // Single handler for the three views wired in the view binder.
        switch (view.getId()) {
            case R.id.et_agency:
                ToastUtil.ShortToast(this,"选择经销商");
                // Request 116 returns the chosen dealer; the region extras come from the location
                // fix, or from the defaults if it has not arrived yet.
                startActivityForResult(
                        new Intent(this, SelectDealerActivity.class)
                                .putExtra("atomId",atom_id)
                                .putExtra("province_id",province_id)
                        .putExtra("cityId",cityId)
                        .putExtra("provinceName",provinceName)
                        .putExtra("adCode",adCode),
                        116);
                break;
            case R.id.et_period:
                selectPeriod();
                break;
            case R.id.bt_3:
                //提交
                commitData();
                break;
        }
    }

    /**
     * 方法名   提交数据
     */
    private void commitData() {
        // Validation uses the on-screen text, while the submitted period comes from the period
        // field, not from this text.
        String userName = et_user_name.getText().toString();
        String user_phone = et_phone.getText().toString();
        String periodString = et_period.getText().toString();

        // Checks run in order and the first failure shows a toast and stops; the order is sent
        // only when dealer, period text, name and phone are all non-empty.
        if (TextUtils.isEmpty(dealerId)) {
            ToastUtil.ShortToast(this, "请选择经销商");
        } else if (TextUtils.isEmpty(periodString)) {
            ToastUtil.ShortToast(this, "请选择分期方式");
        } else if (TextUtils.isEmpty(userName)) {
            ToastUtil.ShortToast(this, "请输入用户姓名");
        } else if (TextUtils.isEmpty(user_phone)) {
            ToastUtil.ShortToast(this, "请输入联系方式");
        } else {
            //购买接口
            HashMap<String, String> data = new HashMap<>();
            data.put("user_id", MoveHelper.getInstance().getUsername());
            data.put("user_name", userName);
            data.put("user_phone", user_phone);
            // City and product come from the loaded product, not from the location fix.
            data.put("city_id", product.getCity_id());
            data.put("product_id", product.getProduct_id());
            data.put("product_count", "1");
            data.put("landArea", "0");

            data.put("startTime", "");
            data.put("orperationCycle", "");
            data.put("jobInfoRemark", "");
            // payIndexs carries the id chosen in the dialog, e.g. "6" for six instalments.
            data.put("payIndexs", period);
            data.put("dealer_id",dealerId);

            mPresenter.commitApplayData(data);
        }
    }


    /**
     * Default instalment id used until the dialog reports a choice.
     */
    String period = "12";
    public void selectPeriod() {
        // A new dialog is built on each call, passing labels and ids so the listener receives
        // both.
        SelectDataNewDialog simpleDialog = new SelectDataNewDialog();
        simpleDialog.setData("贷款方式", periods,periods_id);
        simpleDialog.setLayoutInfo(Gravity.CENTER);
        simpleDialog.setOnItemSelectedListener(new SelectDataNewDialog.OnItemSelected() {
            @Override
            public void onItemSelected(String data, String id) {
                et_period.setText(data);
                //选定分期方式
                period = id;
                //更新金额
                if ("1".equals(id)){//不分期
                    //首付
                    et_money_pre1.setText((product.getActivitiy_price() / 100 - 1000) + "元");
                    et_loans.setText("0元");
                } else {
                    et_money_pre1.setText((product.getActivitiy_price() / 200) + "元");
                    et_loans.setText((product.getActivitiy_price() / 200 - 1000)+"元");
                }
            }
        });
        simpleDialog.show(getSupportFragmentManager(), "tag");

    }

    /**
     * Defaults sent to the dealer picker until a successful fix overwrites them; adCode and cityId
     * stay null until then.
     */
    String province_id = "370800";
    String provinceName = "";
    private String adCode;
    private String cityId;

    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Only error code 0 updates the region fields; failures are only logged, so
                // earlier values stay.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    provinceName = aMapLocation.getProvince();
                    adCode = aMapLocation.getAdCode();
                    // Province and city ids are derived from the area code by zero-filling; e.g.
                    // adCode "370811" gives province_id "370000" and cityId "370800".
                    province_id = adCode.substring(0,2).concat("0000");
                    cityId = adCode.substring(0, 4).concat("00");
                } else {
                    //定位失败:
                    //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker or payment screen, is
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //经销商
                case 116:
                    // The dealer picker returns a Bundle under "data" holding "dealerName" and
                    // "dealerId".
                    Bundle bundle = data.getBundleExtra("data");
                    String name = bundle.getString("dealerName");
                    dealerId = bundle.getString("dealerId");
                    et_agency.setText(name);
                    break;
                case 117:
                    //支付
                    Bundle bundle1 = data.getBundleExtra("data");
                    // The payment screen also returns a Bundle under "data", with the status in
                    // "state" and the trade number in "out_trade_no".
                    String state = bundle1.getString("state");//支付状态
                    String out_trade_no = bundle1.getString("out_trade_no");
                    //支付提示
                    if ("1".equals(state)) {
                        //支付成功,调用上传
                        HashMap<String,String> update = new HashMap<>();
                        update.put("out_trade_no",out_trade_no);
                        update.put("channel","1");
                        mPresenter.payStrategyCallback(update);
                        //打开详情页面
                        startActivity(
                                new Intent(this,GroupPurchaseOrderActivity.class)
                                        .putExtra("orderId",order_id));
                    } else {
                        // Any other state only shows a retry message; the order stays unpaid.
                        ToastUtil.ShortToast(this, "支付失败，请重试");
                    }
                    break;
            }

        }
    }
}
