/*
 * Checkout screen for the shopping cart: it shows the delivery address, the selected cart items
 * and the amounts, then submits the order and hands off to payment. On start the presenter fetches
 * the addresses and the cart. Choosing an address, from that list or from the address screen
 * (request 108), starts a price calculation whose result fills the freight, total and
 * first-payment views. Submitting saves the cart, and a successful save opens the payment screen
 * (request 117). A reported payment triggers a partner-status query whose answer picks the closing
 * dialog.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ShopCartAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorContent;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartTillItemBean;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartContent;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartItemBean;
import com.qualenor.zdbplatform.contract.ShoppingCartOrderContract;
import com.qualenor.zdbplatform.presenter.ShoppingCartOrderPresenter;
import com.qualenor.zdbplatform.ui.activity.MoneyPayStrategyActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.partner.bean.queryinfo.PartnerPayedContent;
import com.qualenor.zdbplatform.ui.partner.dialog.PartnerIntroduceInfoDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartOrderActivity extends BaseActivity implements ShoppingCartOrderContract.View {

    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.titlerbar)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_product)
    RecyclerView mRecyclerView;
    @BindView(R.id.money)
    TextView mMoneyTv;
    @BindView(R.id.ll_shoufu)
    LinearLayout mFirstPayLL;
    @BindView(R.id.tv_shoufu)
    TextView mFirstPayMoneyTv;
    @BindView(R.id.tv_symbol)
    TextView mSymbolTv;
    @BindView(R.id.tv_money_yunfei)
    TextView mTransMoney;

    /**
     * Created in initPresenter; every query, and the unsubscribe in onDestroy, goes through it.
     */
    ShoppingCartOrderContract.Presenter mPresenter;

    /**
     * Null until an address arrives; calculatorMoney and the submit button both refuse to go on
     * while it is null.
     */
    AddressBean mAddressBean;
    /**
     * The adapter is built over this same list, so items added in showShopCartList appear once
     * notifyDataSetChanged runs.
     */
    List<ShopCartItemBean> mDatas = new ArrayList<>();
    ShopCartAdapter mAdapter;
    AlertDialog mAlertDialog;
    View mPaySuccessView;

    /**
     * Taken from getTillSubFirst of the latest calculation or save response.
     */
    String tillId;

    @Override
    protected int initLayout() {
        return R.layout.activity_shopping_cart_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShoppingCartOrderPresenter(this);
        // Both queries use the logged-in username; the answers arrive in showAddressResult and
        // showShopCartList.
        mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
        mPresenter.queryShoppingCartList(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty because mDatas is empty until the cart list comes back.
        mAdapter = new ShopCartAdapter(R.layout.item_shopping_cart, mDatas, false);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

        // The back area of the title bar simply closes this screen.
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @OnClick({R.id.ll_address, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // Request code 108 is matched in onActivityResult, which reads the chosen address
                // from the "bean" extra.
                startActivityForResult(new Intent(this, ReceiverAdressActivity.class), 108);
                break;
            case R.id.tv_submit:
                // Without an address no order can be saved, so a toast is shown instead.
                if (mAddressBean == null) {
                    ToastUtil.ShortToast(this, "请先添加收货地址");
                    break;
                }
                // The outcome comes back in showSaveShopCartResult or showSaveShopCartError.
                mPresenter.saveShopCart("1", mAddressBean.getDistribution_id());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 108:
                // A null result Intent leaves the current address and totals unchanged.
                if (data != null) {
                    mAddressBean = data.getParcelableExtra("bean");
                    mNameTv.setText(mAddressBean.getDistribution_receiver());
                    mPhoneTv.setText(mAddressBean.getDistribution_receiver_phone());
                    // Text rule: with no detail address, the region parts are joined. A detail
                    // that already contains the province name is shown alone. Otherwise the region
                    // parts are prefixed to it. For example, province "P", city "C", area "A",
                    // town null and detail "Road 1" give "PCAnullRoad 1".
                    if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                        mAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                    } else {
                        if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                            mAddressTv.setText(mAddressBean.getDistribution_addr());
                        } else {
                            if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                                mAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                            } else {
                                mAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name() + mAddressBean.getDistribution_addr());
                            }
                        }
                    }
                    // String concatenation turns a null part into the text "null"; stripping it
                    // turns "PCAnullRoad 1" into "PCARoad 1".
                    mAddressTv.setText(mAddressTv.getText().toString().replace("null", ""));
                    // A new address can change freight, so the totals are recalculated.
                    calculatorMoney();
                }
                break;
            case 117:
                // Only a returned bundle whose "state" is "1" counts as paid; any other result is
                // ignored without a message.
                if (data != null && data.getBundleExtra("data") != null
                        && "1".equals(data.getBundleExtra("data").getString("state"))) {
                    ToastUtil.ShortToast(this, "支付成功");
                    // The answer is handled in showPartnerStatusAfterPayed.
                    mPresenter.queryPartnerStatusAfterPayed(MoveHelper.getInstance().getUsername());
                }
                break;
        }
    }

    @Override
    public void showAddressResult(AddressList obj) {
        // Code "0" means success; any other code shows the server's info text.
        if (obj.getCode().equals("0")) {
            if (obj.getList().size() != 0) {
                // The first entry flagged default (isdefault 1) is taken. If none is flagged and
                // no address is held yet, the first entry is used. An empty list leaves the
                // address views untouched.
                for (int i = 0; i < obj.getList().size(); i++) {
                    if (obj.getList().get(i).getDistribution_isdefault() == 1) {
                        mAddressBean = obj.getList().get(i);
                        break;
                    }
                }

                if (mAddressBean == null) {
                    mAddressBean = obj.getList().get(0);
                }

                // Same address-text rule as in onActivityResult, including the "null" stripping
                // below.
                if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                    mAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                } else {
                    if (mAddressBean.getProvence_name() != null && mAddressBean.getDistribution_addr().contains(mAddressBean.getProvence_name())) {
                        mAddressTv.setText(mAddressBean.getDistribution_addr());
                    } else {
                        if (TextUtils.isEmpty(mAddressBean.getDistribution_addr())) {
                            mAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name());
                        } else {
                            mAddressTv.setText(mAddressBean.getProvence_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getTown_name() + mAddressBean.getDistribution_addr());
                        }
                    }
                }

                mAddressTv.setText(mAddressTv.getText().toString().replace("null", ""));
                mNameTv.setText(mAddressBean.getDistribution_receiver());
                mPhoneTv.setText(mAddressBean.getDistribution_receiver_phone());
                // Pricing needs an address, so it starts only once one is set.
                calculatorMoney();
            }
        } else {
            ToastUtil.ShortToast(this, obj.getInfo());
        }
    }

    @Override
    public void showShopCartList(ShopCartContent obj) {
        if (obj.getContent().getCode().equals("0")) {
            for (int i = 0; i < obj.getContent().getList().size(); i++) {
                // Only items with select_status "1" go to checkout; they are appended to whatever
                // mDatas already holds.
                if (obj.getContent().getList().get(i).getSelect_status().equals("1")) {
                    mDatas.add(obj.getContent().getList().get(i));
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showShopCartCaculator(ShopCartCalculatorContent obj) {
        if (obj.getContent().getCode().equals("0")) {

            // The freight is compared as a string: exactly "0.00" hides the currency symbol and
            // shows a free-shipping label. Values such as "0" or "0.0" take the other branch and
            // are shown as an amount.
            if (obj.getContent().getTotalLogist().equals("0.00")) {
                mSymbolTv.setVisibility(View.GONE);
                mTransMoney.setText("包邮");
            } else {
                mSymbolTv.setVisibility(View.VISIBLE);
                mTransMoney.setText(obj.getContent().getTotalLogist());
            }

            try {
                // If changeF2Y throws, the fallback parses the sum as a double and divides by 100,
                // so "1999" becomes 19.99 before formotMoney. A non-numeric sum makes parseDouble
                // throw out of this method.
                mMoneyTv.setText(AmountUtils.changeF2Y(obj.getContent().getTill().getTill_sum()));
            } catch (Exception e) {
                double money = Double.parseDouble(obj.getContent().getTill().getTill_sum());
                mMoneyTv.setText(AmountUtils.formotMoney(money / 100) + "");
                e.printStackTrace();
            }
            tillId = obj.getContent().getTillSubFirst().getSubtill_id();
            // A single till means there is one payment, so the first-payment row is hidden.
            // Otherwise the row shows the first till's sum, converted the same way as the total.
            if (obj.getContent().getTillList().size() == 1) {
                mFirstPayLL.setVisibility(View.GONE);
            } else {
                try {
                    mFirstPayMoneyTv.setText(AmountUtils.changeF2Y(obj.getContent().getTillList().get(0).getTill_sum()));
                } catch (Exception e) {
                    double money = Double.parseDouble(obj.getContent().getTillList().get(0).getTill_sum());
                    mFirstPayMoneyTv.setText(AmountUtils.formotMoney(money / 100) + "");
                    e.printStackTrace();
                }
            }

        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showPayResult(Object object) {

    }

    @Override
    public void showPayError() {
        ToastUtil.ShortToast(this, "支付失败，请稍后重试");
    }

    @Override
    public void showSaveShopCartResult(ShopCartCalculatorContent obj) {
        if (obj.getContent().getCode().equals("0")) {
            // The payment screen receives the first sub-till's id and sum, the order id and fixed
            // flags, and reports back under request code 117. till_sum must parse as a double
            // here.
            tillId = obj.getContent().getTillSubFirst().getSubtill_id();
            startActivityForResult(new Intent(this, MoneyPayStrategyActivity.class)
                    .putExtra("subtill_id", obj.getContent().getTillSubFirst().getSubtill_id())
                    .putExtra("till_sum", Double.parseDouble(obj.getContent().getTillSubFirst().getTill_sum()))
                    .putExtra("from", 508)
                    .putExtra("isshow", true)
                    .putExtra("order", obj.getContent().getOrder_id())
                    .putExtra("isHideTongLian", true)
                    .putExtra("isShopCart", true)
                    .putExtra("user_coupon_id", ""), 117);
        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    @Override
    public void showSaveShopCartError() {
        ToastUtil.ShortToast(this, "提交订单失败，请稍后重试");
    }

    @Override
    public void showPartnerStatusAfterPayed(PartnerPayedContent content) {
        // The branch is chosen by Is_Partner and by whether a partner id is already stored. A
        // partner with no stored id gets the id saved and an intro dialog. A non-partner with no
        // stored id gets a BaseDialog. Anyone with a stored id gets the result dialog that leads
        // to the order list.
        if (content.getContent().getCode().equals("0")) {
            if (content.getContent().getIs_Partner().equals("1")) {
                if (TextUtils.isEmpty(MoveHelper.getInstance().getPartnerId())) {
                    // Saving the id first means later payments by the same user take the stored-id
                    // branch.
                    MoveHelper.getInstance().setPartnerId(content.getContent().getPartner().getPartner_id());
                    PartnerIntroduceInfoDialog dialog = new PartnerIntroduceInfoDialog();
                    dialog.setTitle("恭喜您成为超级会员");
                    dialog.show(getSupportFragmentManager(), "tag");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // A fresh view and dialog are built each time, replacing the previous
                    // mPaySuccessView and mAlertDialog.
                    mPaySuccessView = LayoutInflater.from(this).inflate(R.layout.pintuan_pay_result, null, false);
                    builder.setView(mPaySuccessView);
                    TextView mTextView = mPaySuccessView.findViewById(R.id.tv_konw);
                    mAlertDialog = builder.create();
                    mAlertDialog.show();
                    mTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The order list opens on top; this screen is not finished, so it
                            // stays on the back stack.
                            mAlertDialog.dismiss();
                            startActivity(new Intent(ShoppingCartOrderActivity.this, NewOrderActivity.class));
                        }
                    });
                }
            } else {
                if (TextUtils.isEmpty(MoveHelper.getInstance().getPartnerId())) {
                    BaseDialog baseDialog = new BaseDialog();
                    baseDialog.showIcon(true, R.mipmap.money4);
                    baseDialog.setRightInfoColor(Color.parseColor("#f14545"));
                    // The left button is hidden, but both handlers dismiss the dialog and close
                    // this screen.
                    baseDialog.setLeftVisiableGone();
                    // The message appends the server's partner_desc after a fixed success line.
                    baseDialog.setInfo("提示", "恭喜您,支付成功!\n" + content.getContent().getPartner_desc(), null, "知道了", new BaseDialog.OnButtonClickListener() {
                        @Override
                        public void onLeftButtonClick() {
                            baseDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onRightButtonClick() {
                            baseDialog.dismiss();
                            finish();
                        }
                    });
                    baseDialog.show(getSupportFragmentManager(), "tag");
                } else {
                    // Same result dialog as in the partner branch above: its button dismisses and
                    // opens the order list.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    mPaySuccessView = LayoutInflater.from(this).inflate(R.layout.pintuan_pay_result, null, false);
                    builder.setView(mPaySuccessView);
                    TextView mTextView = mPaySuccessView.findViewById(R.id.tv_konw);
                    mAlertDialog = builder.create();
                    mAlertDialog.show();
                    mTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlertDialog.dismiss();
                            startActivity(new Intent(ShoppingCartOrderActivity.this, NewOrderActivity.class));
                        }
                    });
                }
            }
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    /**
     * Runs after each address change; the result arrives in showShopCartCaculator.
     */
    public void calculatorMoney() {
        if (mAddressBean == null) {
            ToastUtil.ShortToast(this, "请先添加收货地址");
            return;
        }
        // Uses the same "1" argument and distribution id as saveShopCart, so the shown totals and
        // the saved order share the same inputs.
        mPresenter.queryShopCartCalcultor("1", mAddressBean.getDistribution_id());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions once the activity is destroyed.
        mPresenter.unsubscribe();
    }
}
