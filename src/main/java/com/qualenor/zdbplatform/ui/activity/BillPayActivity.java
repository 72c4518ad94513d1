/*
 * Shows the payment records of one order: initData asks the presenter for the bill of the current
 * user and the order id from the "id" extra. showBillPayInfo then refills two lists, paid entries
 * and entries still to pay, each displayed by its own PayListAdapter.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PayListAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bill_pay.BillPay;
import com.qualenor.zdbplatform.bean.bill_pay.OrderInfosBean;
import com.qualenor.zdbplatform.bean.bill_pay.PaymentArrayBean;
import com.qualenor.zdbplatform.contract.BillPayContract;
import com.qualenor.zdbplatform.presenter.BillPayPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BillPayActivity extends BaseActivity implements BillPayContract.view {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.rlv_order_detail)
    RecyclerView rlv_order_detail;
    @BindView(R.id.tv_money_pay)
    TextView tv_money_pay;
    @BindView(R.id.rlv_forpay)
    RecyclerView rlv_forpay;
    @BindView(R.id.rlv_payed)
    RecyclerView rlv_payed;

    PayListAdapter payedAdapter;
    PayListAdapter forPayAdapter;
    BillPayContract.presenter mPresenter;

    /**
     * Both lists are owned by the adapters as well, so they are refilled in place and never
     * reassigned; a new list object would leave the adapters showing the old one.
     */
    List<PaymentArrayBean> payed = new ArrayList<>();
    List<PaymentArrayBean> forpay = new ArrayList<>();

    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so orderId is already set if the base class runs initData
        // from there.
        orderId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bill_pay;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BillPayPresenter(this);

    }

    @Override
    protected void initView() {
        // The order detail list gets a layout manager here but no adapter.
        initLayoutManager(rlv_order_detail);
        initLayoutManager(rlv_forpay);
        initLayoutManager(rlv_payed);
        payedAdapter = new PayListAdapter(R.layout.item_pay_list, payed);
        forPayAdapter = new PayListAdapter(R.layout.item_pay_list, forpay);

        rlv_forpay.setAdapter(forPayAdapter);
        rlv_payed.setAdapter(payedAdapter);


    }

    private void initLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        mPresenter.getBillPayData(MoveHelper.getInstance().getUsername(), orderId);
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showBillPayInfo(BillPay data) {
        // Code "0" means success; any other code shows the server's info text and leaves both
        // lists unchanged.
        if ("0".equals(data.getCode())) {
            OrderInfosBean orderInfos = data.getOrderInfos();
            List<PaymentArrayBean> paymentArray = orderInfos.getPaymentArray();
            List<PaymentArrayBean> tillArray = orderInfos.getTillArray();

            // Each list is cleared before adding, so repeated responses replace the entries
            // instead of appending duplicates.
            payed.clear();
            payed.addAll(paymentArray);
            forpay.clear();
            forpay.addAll(tillArray);
            // Both adapters must be notified because their lists were changed directly.
            forPayAdapter.notifyDataSetChanged();
            payedAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(BillPayActivity.this, data.getInfo());
        }

    }
}
