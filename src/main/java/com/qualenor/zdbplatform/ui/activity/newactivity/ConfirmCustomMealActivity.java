/*
 * Shows the custom-meal items passed in the launching intent, with a header row for the delivery
 * address, sums a first-payment amount from each item's pay-strategy JSON, and submits the order
 * through the presenter. The address query starts when the presenter is created, and
 * showAddressResult fills in the default address. The picker (request 101) can replace that
 * address, and submit runs only once one is set. When the buy succeeds, the payment screen opens
 * (request 140), and the activity finishes when it returns state "1".
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CustomSelectProductAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.address.AddressBean;
import com.qualenor.zdbplatform.bean.address.AddressList;
import com.qualenor.zdbplatform.bean.officalserviceresult.OfficalServiceBookResultBean;
import com.qualenor.zdbplatform.bean.testcustom.CommitItemBean;
import com.qualenor.zdbplatform.bean.testcustom.CustomTypeBean;
import com.qualenor.zdbplatform.contract.ConfirmCustomMealContract;
import com.qualenor.zdbplatform.presenter.ConfirmCustomMealPresenter;
import com.qualenor.zdbplatform.ui.activity.MoneyPayStrategyActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.PayStrageBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.StagesBean;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ConfirmCustomMealActivity extends BaseActivity implements ConfirmCustomMealContract.view {
    @BindView(R.id.titlebar_confirmcustommeal)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_confirmcustommeal)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_submit_neworder)
    TextView mSubmitTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;

    CustomSelectProductAdapter mCustomSelectProductAdapter;
    View mHeadView;
    TextView mAddAddressTv;
    ImageView mImageView;
    LinearLayout mLinearLayout;
    /**
     * Filled from the "data" extra and used as the adapter's backing list, so the same items are
     * shown, priced and submitted.
     */
    ArrayList<CustomTypeBean> mCustomBeanDatas = new ArrayList<>();
    private static final String TAG = ConfirmCustomMealActivity.class.getSimpleName();

    ConfirmCustomMealContract.presenter mPresenter;
    /**
     * Null until the default address arrives or the picker returns one; the submit click refuses
     * to proceed while it is null.
     */
    AddressBean mAddressBean;
    /**
     * Summed in initData from the items' pay strategies and shown in mMoneyTv.
     */
    double money = 0.0;

    @Override
    protected int initLayout() {
        return R.layout.activity_confirm_custom_meal;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmCustomMealPresenter(this);
        // The reply comes back through showAddressResult.
        mPresenter.queryAddress(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }


    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the RecyclerView for layout params but not attached; initData hands it
        // to the adapter as the header. This must run before initData and initClick, which use
        // mHeadView and mLinearLayout.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.headview_new_confirmorder, mRecyclerView, false);
        mAddAddressTv = (TextView) mHeadView.findViewById(R.id.tv_addaddress_newconfirmorder);
        mImageView = (ImageView) mHeadView.findViewById(R.id.iv_addaddress);
        mLinearLayout = (LinearLayout) mHeadView.findViewById(R.id.ll_add_address);
    }

    @Override
    protected void initData() {
        // The items must arrive as a parcelable list under the "data" key.
        mCustomBeanDatas.addAll(getIntent().getParcelableArrayListExtra("data"));
        mCustomSelectProductAdapter = new CustomSelectProductAdapter(R.layout.item_selectcustomproduct, mCustomBeanDatas);
        mCustomSelectProductAdapter.setHeaderView(mHeadView);
        mCustomSelectProductAdapter.bindToRecyclerView(mRecyclerView);


        // Items with an empty pay strategy add nothing. Otherwise the first stage decides the
        // amount. Type "0" uses its value as a price per unit: value 50 with atom_count 2 adds
        // 100. Any other type multiplies the item price by the stage value, which must be an
        // integer string: price 30, value 2 and count 3 add 180.
        for (int i = 0; i < mCustomBeanDatas.size(); i++) {
            if (!TextUtils.isEmpty(mCustomBeanDatas.get(i).getProduct_pay_strategy())) {
                PayStrageBean mBean = new Gson().fromJson(mCustomBeanDatas.get(i).getProduct_pay_strategy(), PayStrageBean.class);
                if (mBean.getStages().get(0).getType().equals("0")) {
                    money += Double.parseDouble(mBean.getStages().get(0).getValue()) * Integer.parseInt(mCustomBeanDatas.get(i).getAtom_count());
                } else {
                    money += (Double.parseDouble(mCustomBeanDatas.get(i).getPrice()) * Integer.parseInt(mBean.getStages().get(0).getValue())) * Integer.parseInt(mCustomBeanDatas.get(i).getAtom_count());
                }

            }

        }
        // The raw double is printed, so 280 shows as "¥280.0".
        mMoneyTv.setText("¥" + money);
        Log.d(TAG, "initData: ==" + money);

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
                // The chosen address comes back in onActivityResult under request code 101.
                startActivityForResult(new Intent(ConfirmCustomMealActivity.this, ReceiverAdressActivity.class), 101);
            }
        });

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressBean == null) {
                    ToastUtil.ShortToast(ConfirmCustomMealActivity.this, "请先选择收货地址");
                    return;
                }
                submit();
            }
        });
    }

    private void submit() {
        // Each item becomes a CommitItemBean holding its atom id, count, product id and params id;
        // the list goes out as JSON under "objarray".
        ArrayList<CommitItemBean> list = new ArrayList<>();
        for (int i = 0; i < mCustomBeanDatas.size(); i++) {
            CommitItemBean mBean = new CommitItemBean(mCustomBeanDatas.get(i).getAtom_id(), mCustomBeanDatas.get(i).getAtom_count(), mCustomBeanDatas.get(i).getProduct_id(), mCustomBeanDatas.get(i).getParams_id());
            list.add(mBean);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("city_id", MoveHelper.getInstance().getCityId());
        // The start time is today's date in year-month-day form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        map.put("startTime", simpleDateFormat.format(new Date()));
        map.put("jobInfoRemark", "测试");
        // Safe to dereference only because the click handler returns early while no address is
        // set.
        map.put("distribution_id", mAddressBean.getDistribution_id());
        map.put("objarray", new Gson().toJson(list));
        Log.d(TAG, "submit: ==" + map);
        mPresenter.buyCustomMealByurl(map);
    }

    @Override
    public void showAddressResult(AddressList obj) {
        // The list is read only when the code is "0"; any other code shows the server's info text.
        if (obj.getCode().equals("0")) {
            if (obj.getList().size() != 0) {
                mImageView.setImageResource(R.mipmap.arrowright_grey);
                for (int i = 0; i < obj.getList().size(); i++) {
                    // The first entry flagged as default wins. If none is flagged, mAddressBean
                    // and the header text stay as they were, though the arrow icon has already
                    // changed.
                    if (obj.getList().get(i).getDistribution_isdefault() == 1) {//为默认地址
                        mAddressBean = obj.getList().get(i);
                        // The address is cut at its first "(", so "12 Main St(Gate 3)" displays as
                        // "12 Main St".
                        if (mAddressBean.getDistribution_addr().contains("(")) {
                            mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr().substring(0, mAddressBean.getDistribution_addr().indexOf("(")));
                        } else {
                            mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                        }
                        Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                        return;
                    }
                }

            }
        } else {
            ToastUtil.ShortToast(this, obj.getInfo());
        }
    }

    @Override
    public void showBuyResult(OfficalServiceBookResultBean bean) {
        // Success is detected by the info text containing the success substring. The payment
        // screen receives the sub-till id, the total as a double and the from value 508, and its
        // result returns as request 140.
        if (bean.getInfo().contains("成功")) {
            Intent intent = new Intent(ConfirmCustomMealActivity.this, MoneyPayStrategyActivity.class)
                    .putExtra("subtill_id", bean.getTillSubFirst().getSubtill_id())
                    .putExtra("till_sum", Double.parseDouble(bean.getTillSubFirst().getTill_sum() + ""))
                    .putExtra("from", 508);
            startActivityForResult(intent, 140);

        } else {
            ToastUtil.ShortToast(this, bean.getInfo());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without an intent are ignored, so backing out of the picker or payment screen
        // changes nothing.
        if (data != null) {
            switch (requestCode) {
                case 101:
                    // Replaces any default address and renders it the same way as
                    // showAddressResult.
                    mAddressBean = (AddressBean) data.getParcelableExtra("bean");
                    mImageView.setImageResource(R.mipmap.arrowright_grey);
                    if (mAddressBean.getDistribution_addr().contains("(")) {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr().substring(0, mAddressBean.getDistribution_addr().indexOf("(")));
                    } else {
                        mAddAddressTv.setText(mAddressBean.getDistribution_receiver() + "\t\t" + mAddressBean.getDistribution_receiver_phone() + "\n" + mAddressBean.getDistribution_addr());
                    }

                    Log.d(TAG, "showAddressResult: ===" + mAddressBean.getDistribution_id());
                    break;
                case 140:
                    Bundle bundle = data.getBundleExtra("data");
                    String state1 = bundle.getString("state");
                    bundle.getString("out_trade_no");
                    // Only state "1" counts as paid and closes this screen; any other state leaves
                    // it open so the user can pay again.
                    if ("1".equals(state1)) {
                        ToastUtil.ShortToast(ConfirmCustomMealActivity.this, "支付成功");
                        finish();
                    } else {
                        ToastUtil.ShortToast(ConfirmCustomMealActivity.this, "支付失败，请重试");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
