/*
 * Shows the result screen for a group-purchase reservation. It reads an order id from the
 * launching intent, asks a presenter to load that order, and fills the bound views when the
 * presenter calls showOrderInfo back. initData needs initPresenter to have run first, because it
 * uses mPresenter. Clicks on ll_left start a phone call that depends on a permission, and bt_3
 * opens MainActivity.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.group_purchase_detail.Describe;
import com.qualenor.zdbplatform.bean.group_purchase_order.GroPurOrder;
import com.qualenor.zdbplatform.bean.group_purchase_order.ProductBean;
import com.qualenor.zdbplatform.bean.group_purchase_order.ProductDealerBean;
import com.qualenor.zdbplatform.bean.group_purchase_order.ProductOrderBean;
import com.qualenor.zdbplatform.bean.group_purchase_order.TillSubBean;
import com.qualenor.zdbplatform.bean.group_purchase_order.UserBean;
import com.qualenor.zdbplatform.contract.GroupPurchaseOrderContract;
import com.qualenor.zdbplatform.presenter.GroupPurchaseOrderPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.List;

/**
 * - 功能: 预约拼团成功页面
 **/
public class GroupPurchaseOrderActivity extends BaseActivity implements GroupPurchaseOrderContract.view {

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
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_period)
    TextView tv_period;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_money_sum)
    TextView tv_money_sum;
    @BindView(R.id.tv_money_pre1)
    TextView tv_money_pre1;
    @BindView(R.id.tv_money_loans)
    TextView tv_money_loans;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.bt_3)
    Button bt_3;
    @BindView(R.id.iv_success)
    ImageView iv_success;
    GroupPurchaseOrderContract.presenter mPresenter;
    /**
     * Defaults to empty, but onCreate overwrites it with the intent extra, which is null when the
     * launcher supplied no orderId.
     */
    String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the id is already set if the base onCreate goes on to
        // call initData.
        orderId = getIntent().getStringExtra("orderId");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_group_purchase_order;
    }

    @Override
    protected void initPresenter() {
        // Passing this makes the activity the presenter's view, so the loaded order comes back
        // through showOrderInfo.
        mPresenter = new GroupPurchaseOrderPresenter(this);
    }

    @Override
    protected void initView() {
        // The title bar's own left area just closes the screen. It is separate from the ll_left
        // view, which dials out.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getPruchaseOrder(orderId);
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showOrderInfo(GroPurOrder data) {
        // A null result is dropped without feedback. Only a non-null result whose code is not "0"
        // shows the server's info text as a toast.
        if (data == null) {
            return;
        }
        String code = data.getCode();
        if ("0".equals(code)) {
            // The order, payment, product and dealer sections are read up front and used without
            // null checks, so this branch assumes a "0" response carries every section, the user
            // included.
            ProductOrderBean productOrder = data.getData().getProductOrder();
            TillSubBean tillSub = data.getData().getTillSub();
            ProductBean product = data.getData().getProduct();
            ProductDealerBean productDealer = data.getData().getProductDealer();
            String order_status = productOrder.getOrder_status();
            // Only order status "2" reveals the success stamp. Otherwise iv_success keeps whatever
            // visibility the layout gives it.
            if ("2".equals(order_status)) {
                iv_success.setVisibility(View.VISIBLE);
                iv_success.setImageResource(R.mipmap.reservesuccess);
            }
            UserBean user = data.getData().getUser();
            tv_order.setText(productOrder.getOrder_id());
            tv_time.setText(productOrder.getOrder_addtime());
            int stage = tillSub.getBy_stages();
            String p_string = "";
            // Branches on the stage count minus one. A result outside the four listed cases leaves
            // the period text empty.
            switch (stage - 1) {
                case 1:
                    p_string = "不分期";
                    break;
                case 6:
                    p_string = "六期";
                    break;
                case 12:
                    p_string = "十二期";
                    break;
                case 18:
                    p_string = "十八期";
                    break;
            }
            tv_period.setText(p_string);

            // Joins province, city and area directly, then the dealer name in brackets. Parts A,
            // B, C and D give ABC【D】.
            String name = productDealer.getProvince_name() + productDealer.getCity_name() + productDealer.getArea_name() + "【" + productDealer.getDealer_name() + "】";
            tv_location.setText(name);
            long order_price = productOrder.getOrder_price();
            // Long division drops the remainder, so an order_price of 250099 shows as ¥2500.
            tv_money_sum.setText("¥" + order_price / 100);
            tv_money_pre1.setText("￥100（首付100,报名优惠1000元）");
            tv_money_loans.setText("¥" + order_price / 100);
            tv_user_name.setText(user.getUser_name());
            tv_phone.setText(user.getUser_phone());
            // Glide loads the cover image asynchronously, tied to this activity's lifecycle.
            Glide.with(this).load(product.getProduct_cover_image()).into(iv_head);
            String product_extend = product.getProduct_extend();
            // product_extend holds a JSON string. When it is null or empty, the task and name
            // views keep their layout text.
            if (!TextUtils.isEmpty(product_extend)) {
                Describe describe = new Gson().fromJson(product_extend, Describe.class);
                tv_task.setText(describe.getNonghuo());
                List<Describe.BuyDescBean> buy_desc = describe.getBuy_desc();
                // Each buy_desc entry becomes plain text, or a font tag carrying its colour when
                // one is given, and the joined string is rendered as HTML. Entries ("Save ", no
                // colour) and ("1000", "red") yield Save <font color='red'>1000</font>.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < buy_desc.size(); i++) {
                    Describe.BuyDescBean buyDescBean = buy_desc.get(i);
                    if (TextUtils.isEmpty(buyDescBean.getColor())) {
                        sb.append(buyDescBean.getT());
                    } else {
                        sb.append("<font color='" + buyDescBean.getColor() + "'>" + buyDescBean.getT() + "</font>");
                    }

                }
                String content = sb.toString();
                tv_name.setText(Html.fromHtml(content));
            }
        } else {
            ToastUtil.ShortToast(this, data.getInfo());
        }
    }

    @OnClick({R.id.ll_left, R.id.bt_3})
    public void onClick(View view) {
        // Both ids are wired up by the generated binder. Any other view id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_left:
                call("4000000000");
                break;
            case R.id.bt_3:
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }

    private void call(final String phone) {
        // RxPermissions requests CALL_PHONE and emits whether it was granted. A denial ends
        // quietly with no call placed.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        // The call starts only if a direct permission check also reports it
                        // granted at that moment.
                        if (ActivityCompat.checkSelfPermission(GroupPurchaseOrderActivity.this, Manifest.permission.CALL_PHONE) == PackageManager
                                .PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
    }

}
