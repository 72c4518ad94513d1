/*
 * Shows the progress payment screen for one order. The launching intent carries the order id and,
 * optionally, JSON lists of products and job details, which are joined by atom id to build the
 * product list. The presenter is then asked for the order's payment info. showTailPay fills the
 * installment list, the payment-record list, the total due and the first installment's amount.
 * Tapping an installment row opens POS payment for that row, while the order button sends the
 * first installment to the payment-method screen, whose answer arrives in onActivityResult.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.OrderManageDetailAdapter;
import com.qualenor.zdbplatform.adapter.PaymentAdapter;
import com.qualenor.zdbplatform.adapter.TailAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.order_manage.AtomListBean;
import com.qualenor.zdbplatform.bean.order_manage.JobInfosBean;
import com.qualenor.zdbplatform.bean.tail_pay.OrderInfosBean;
import com.qualenor.zdbplatform.bean.tail_pay.PaymentArrayBean;
import com.qualenor.zdbplatform.bean.tail_pay.TailPay;
import com.qualenor.zdbplatform.bean.tail_pay.TillArrayBean;
import com.qualenor.zdbplatform.contract.TailPayContract;
import com.qualenor.zdbplatform.presenter.TailPayPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*****************************
 * 进度款支付
 */

public class TailPayActivity extends BaseActivity implements TailPayContract.view {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.rlv_products)
    RecyclerView rlvProducts;
    @BindView(R.id.tv_tail)
    TextView tvTail;

    @BindView(R.id.rlv_tail)
    RecyclerView rlvTail;

    @BindView(R.id.rlv_record)
    RecyclerView rlvRecord;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order)
    TextView tvOrder;

    /**
     * Both adapters are created in initView and mPresenter in initPresenter, so neither is usable
     * before those hooks run.
     */
    TailAdapter tailAdapter;
    PaymentAdapter paymentAdapter;
    TailPayContract.presenter mPresenter;

    private String order_id;

    /**
     * The adapters are built on these exact list objects, so showTailPay refills them in place and
     * then notifies the adapters instead of replacing the lists.
     */
    List<TillArrayBean> tails = new ArrayList<>();
    List<PaymentArrayBean> payments = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_tail_pay;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TailPayPresenter(this);
    }

    @Override
    protected void initView() {

        rlvTail.setLayoutManager(new LinearLayoutManager(this));
        rlvRecord.setLayoutManager(new LinearLayoutManager(this));

        tailAdapter = new TailAdapter(R.layout.item_tail, tails);
        rlvTail.setAdapter(tailAdapter);
        paymentAdapter = new PaymentAdapter(R.layout.item_payment, payments);
        rlvRecord.setAdapter(paymentAdapter);

        // The title bar's left area closes the screen.
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        order_id = getIntent().getStringExtra("order_id");

        String data = getIntent().getStringExtra("data");
        String jobInfosData = getIntent().getStringExtra("jobInfos");

        // Products are built only when the data extra is non-empty; otherwise rlvProducts never
        // gets an adapter.
        if (!TextUtils.isEmpty(data)) {
            Type type = new TypeToken<ArrayList<AtomListBean>>() {
            }.getType();
            List<AtomListBean> atoms = new Gson().fromJson(data, type);
            // Job info is keyed by atom id so each product finds its details in one lookup; a
            // later entry with the same id overwrites an earlier one.
            HashMap<String, JobInfosBean> datas = new HashMap<>();
            if (!TextUtils.isEmpty(jobInfosData)) {
                Type jonInfotype = new TypeToken<ArrayList<JobInfosBean>>() {
                }.getType();
                List<JobInfosBean> jobInfos = new Gson().fromJson(jobInfosData, jonInfotype);
                for (int i = 0; i < jobInfos.size(); i++) {
                    datas.put(jobInfos.get(i).getAtom_id(), jobInfos.get(i));
                }
            }
            rlvProducts.setLayoutManager(new LinearLayoutManager(this));
            // Each product's two display lines come from its matching job info, e.g. a land area
            // of 12.5 gives "亩数：12.5亩".
            for (int i = 0; i < atoms.size(); i++) {
                AtomListBean atomListBean = atoms.get(i);
                String id = atomListBean.getAtom_id();
                JobInfosBean jobInfosBean = datas.get(id);
                String info1 = "亩数：" + jobInfosBean.getLandArea() + "亩";
                String info2 = "作业时间：" + jobInfosBean.getStartTime();
                atomListBean.setInfo1(info1);
                atomListBean.setInfo2(info2);
            }
            OrderManageDetailAdapter mAdapter = new OrderManageDetailAdapter(R.layout.item_order_manager_detail, atoms);
            rlvProducts.setAdapter(mAdapter);
        }
        // The presenter reports back through showTailPay on success or showTailPayError on
        // failure.
        mPresenter.getTailPayInfo(MoveHelper.getInstance().getUsername(), order_id);

    }


    @Override
    protected void initClick() {
        // A child tap in an installment row opens POS payment with that row's subtill id, type 1,
        // and its till_sum truncated to long and passed through AmountUtils.changeF2Y; if the
        // conversion or the launch throws, nothing opens and the error is only logged.
        tailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    startActivity(new Intent(TailPayActivity.this, PosPayActivity.class)
                            .putExtra("no", tails.get(position).getSubtill_id())
                            .putExtra("money", AmountUtils.changeF2Y((long) tails.get(position).getTill_sum()))
                            .putExtra("type", 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the given id in a dialog whose positive button does nothing more than close it.
     */
    private void showDia(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.icon);
        builder.setTitle("种地保");
        builder.setMessage("编号:" + id);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @OnClick({R.id.tv_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                payMoney();
                break;
        }
    }

    /***
     * 去支付方式
     */
    private void payMoney() {
        // With no installments loaded there is nothing to pay, so the tap is ignored.
        if (tails.isEmpty()) {
            return;
        }
        // Always pays the first installment. Request code 117 is the one onActivityResult matches,
        // and from 509 is passed through to the payment-method screen as it stands.
        startActivityForResult(new Intent(TailPayActivity.this, MoneyPayStrategyActivity.class)
                .putExtra("subtill_id", tails.get(0).getSubtill_id())
                .putExtra("till_sum", tails.get(0).getTill_sum())
                .putExtra("from", 509), 117);
    }


    @Override
    public void showTailPay(TailPay data) {
        // A null response is ignored; any code other than "0" shows the server's info text
        // instead.
        if (data != null) {
            if (data.getCode().equals("0")) {
                OrderInfosBean orderInfos = data.getOrderInfos();

                OrderInfosBean.OrderBean order = orderInfos.getOrder();
                tvNumber.setText(order.getOrder_id());

                List<TillArrayBean> tillArray = orderInfos.getTillArray();
                // Clearing before adding keeps repeated loads, one per onResume, from duplicating
                // rows; a null array leaves the list empty.
                tails.clear();
                if (tillArray != null) {
                    tails.addAll(tillArray);
                }

                List<PaymentArrayBean> paymentArray = orderInfos.getPaymentArray();
                payments.clear();
                if (paymentArray != null) {
                    payments.addAll(paymentArray);
                }

                tailAdapter.notifyDataSetChanged();
                paymentAdapter.notifyDataSetChanged();

                // The sum is truncated only once, after all rows are added: sums of 3000.0 and
                // 1500.5 give 4500.5, which becomes 4500 before conversion.
                double needpay = 0;
                String needPay = "";
                if (tillArray != null) {
                    for (int i = 0; i < tillArray.size(); i++) {
                        double till_sum = tillArray.get(i).getTill_sum();
                        needpay += till_sum;
                    }
                    long till_sum = (long) needpay;

                    // If the conversion throws, needPay stays "" and tvTail shows only "元".
                    try {
                        needPay = AmountUtils.changeF2Y(till_sum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvTail.setText(needPay + "元");
                    try {
                        // tvMoney shows the first installment only, which is the one payMoney
                        // pays; an empty tillArray makes get(0) throw, which is caught and leaves
                        // tvMoney unchanged.
                        tvMoney.setText(AmountUtils.changeF2Y((long) tillArray.get(0).getTill_sum()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ToastUtil.ShortToast(this, data.getInfo());
            }
        }
    }

    @Override
    public void showTailPayError() {
        ToastUtil.ShortToast(this, "获取数据失败，请稍后重试");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled, so a cancelled payment screen produces no message.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 117:
                    // The result bundle's "state" must be exactly "1" for success; any other
                    // value, including a missing one, shows the failure toast.
                    Bundle bundle1 = data.getBundleExtra("data");
                    String state = bundle1.getString("state");
                    bundle1.getString("out_trade_no");
                    if ("1".equals(state)) {
                        //支付成功
                        ToastUtil.ShortToast(TailPayActivity.this, "支付成功");
                    } else {
                        ToastUtil.ShortToast(TailPayActivity.this, "支付失败，请重试");
                    }
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running initData on every resume reloads the order's payment info, so the lists and
        // amounts are refreshed after the user returns from a payment screen.
        initData();
    }
}
