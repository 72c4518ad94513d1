/*
 * Builds one order card for each OrderInfosBean, showing the total, the shop name, a status label
 * and an action button. The adapter-wide flag decides the label and button, except when flag is 0,
 * where each order's own status code decides. Each card holds a nested vertical RecyclerView,
 * filled by a new NewOrderItemAdapter with the order's atom list, job infos, order, flag and
 * product. A tap on a nested row goes to the listener as the outer card's position. The
 * cancel/delete button, pay label, contact and confirm views report through the base adapter's
 * child-click mechanism. Rows are recycled, so convert first resets the work-time text, the button
 * text and the label's visibility, then runs the branch for the current flag.
 */
package com.qualenor.zdbplatform.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.order_manage.AtomListBean;
import com.qualenor.zdbplatform.bean.order_manage.FirstTillBean;
import com.qualenor.zdbplatform.bean.order_manage.JobInfosBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderInfosBean;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.HashMap;
import java.util.List;

public class NewProductOrderAdapter extends BaseQuickAdapter<OrderInfosBean, BaseViewHolder> {
    /**
     * Gets the outer card's layout position when a nested row is tapped; it is called without a
     * null check, so setOnItemClick must run before any nested row can be tapped.
     */
    OnItemMyClickListener listener;

    public void setOnItemClick(OnItemMyClickListener listener) {
        this.listener = listener;
    }

    int pos = 0;
    int character = 1;
    /**
     * Picks the status layout in convert: 1 unpaid, 2 booked, 3 balance due, 4 branches on
     * receive_status, 5 cancelled, 0 uses each order's own status.
     */
    int flag = 0;

    public void setTag(int pos) {
        this.pos = pos;
    }

    public void setCharacter(int character) {
        this.character = character;
    }

    /**
     * The flag is fixed for the adapter's lifetime, so one instance draws every card with the same
     * status rules.
     */
    public NewProductOrderAdapter(int layoutResId, List data, int flag) {
        super(layoutResId, data);
        this.flag = flag;
    }

    /**
     * onClick gets the position of the outer order card, never that of a row inside its nested
     * list.
     */
    public interface OnItemMyClickListener {
        void onClick(int position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderInfosBean item) {
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_neworder);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The tag under R.id.rcl_neworder records that the divider was added, so a recycled card
        // doesn't stack a second 2px divider on each bind; the layout manager, by contrast, is
        // replaced every time.
        if (mRecyclerView.getTag(R.id.rcl_neworder) == null) {
            mRecyclerView.addItemDecoration(new RecycleViewDivider(
                    mContext, LinearLayoutManager.VERTICAL, 2, Color.parseColor("#f2f2f2")));
            mRecyclerView.setTag(R.id.rcl_neworder, Boolean.TRUE);
        }
        List<JobInfosBean> jobInfos = item.getJobInfos();
        HashMap<String, JobInfosBean> datas = new HashMap<String, JobInfosBean>();
        for (int i = 0; i < jobInfos.size(); i++) {
            datas.put(jobInfos.get(i).getAtom_id(), jobInfos.get(i));
        }
        FirstTillBean firstTill = item.getFirstTill();
        OrderBean order = item.getOrder();
        if (firstTill != null) {
            double till = firstTill.getTill_sum();
            long till_sum = (long) till;
            try {
                AmountUtils.changeF2Y(till_sum);
                AmountUtils.changeF2Y(order.getOrder_price());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The total shows the order price exactly as the bean returns it, after the "合计:¥" prefix.
        helper.setText(R.id.tv_money, "合计:¥" + order.getOrder_price());

        List<AtomListBean> atomList = item.getAtomList();
        List<JobInfosBean> mJobInfos = item.getJobInfos();
        TextView tv_worktime = helper.getView(R.id.tv_worktime);
        // A recycled row may still hold another order's texts and hidden status label.
        tv_worktime.setText("");
        helper.setText(R.id.tv_23, "");
        helper.getView(R.id.tv_paystatus).setVisibility(View.VISIBLE);

        // Unpaid tab: red "待付款" label and a "取消订单" button whose tap is reported as a child click.
        if (flag == 1) {
            TextView textview = helper.getView(R.id.tv_paystatus);
            textview.setTextColor(Color.parseColor("#f14545"));
            textview.setText("待付款");
            helper.setText(R.id.tv_23, "取消订单");
            helper.addOnClickListener(R.id.tv_23);
        } else if (flag == 2) {
            helper.setText(R.id.tv_paystatus, "已预订");
            // INVISIBLE keeps the button's space in the row, whereas flag 4 uses GONE and lets the
            // layout close the gap.
            helper.getView(R.id.tv_23).setVisibility(View.INVISIBLE);
        } else if (flag == 3) {//付尾款
            helper.setText(R.id.tv_paystatus, "付尾款");
            helper.getView(R.id.tv_23).setVisibility(View.INVISIBLE);
        } else if (flag == 4) {
            helper.getView(R.id.tv_23).setVisibility(View.GONE);
            // receive_status "1" puts a red 15sp "待发货" in the work-time view and hides confirm;
            // any other value shows confirm and hides the status label.
            if (item.getOrder().getReceive_status().equals("1")) {
                helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
                tv_worktime.setText("待发货");
                tv_worktime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                tv_worktime.setTextColor(Color.parseColor("#f14545"));
                helper.setText(R.id.tv_paystatus, "");
                helper.getView(R.id.tv_paystatus).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_confirm).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_paystatus, "");
                helper.getView(R.id.tv_paystatus).setVisibility(View.GONE);
            }
        } else if (flag == 5) {//已取消
            // Cancelled tab: the status label gets "已取消" but is set GONE, so the red "删除订单" button
            // is what the user sees.
            TextView mTextView = helper.getView(R.id.tv_23);
            mTextView.setText("删除订单");
            mTextView.setTextColor(Color.parseColor("#f14545"));
            helper.setText(R.id.tv_paystatus, "已取消");
            helper.getView(R.id.tv_paystatus).setVisibility(View.GONE);
            helper.addOnClickListener(R.id.tv_23);
        } else if (flag == 0) {//全部
            // 0 unpaid, 1 booked, 2 balance due, 3 branches on receive_status, 99 cancelled. Any
            // other code leaves these views as reset above.
            switch (item.getOrder().getOrder_status()) {
                case 0: //待支付订单
                    TextView textview = helper.getView(R.id.tv_paystatus);
                    textview.setTextColor(Color.parseColor("#f14545"));
                    textview.setText("待付款");
                    helper.setText(R.id.tv_23, "取消订单");
                    helper.getView(R.id.tv_23).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.tv_23);
                    helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
                    break;
                case 1: //已预定订单
                    helper.setText(R.id.tv_paystatus, "已预订");
                    helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
                    break;
                case 2:
                    helper.setText(R.id.tv_paystatus, "付尾款");
                    // Here the pay label itself becomes clickable and is reported as a child
                    // click, unlike the fixed-flag balance-due branch.
                    helper.addOnClickListener(R.id.tv_paystatus);
                    helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
                    break;
                case 3:
                    helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_23).setVisibility(View.GONE);
                    // If receive_status is null, equals throws and the catch only hides confirm,
                    // leaving the label and work-time text as reset above.
                    try {
                        if (item.getOrder().getReceive_status().equals("1")) {
                            helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
                            helper.setText(R.id.tv_paystatus, "");
                            helper.getView(R.id.tv_paystatus).setVisibility(View.VISIBLE);
                            tv_worktime.setText("待发货");
                            tv_worktime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                            tv_worktime.setTextColor(Color.parseColor("#f14545"));
                        } else {
                            helper.setText(R.id.tv_paystatus, "");
                            helper.getView(R.id.tv_paystatus).setVisibility(View.GONE);
                            helper.getView(R.id.tv_confirm).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
                    }
                    break;
                // Cancelled orders show the "删除订单" button with a child-click listener, and no
                // confirm button.
                case 99:
                    helper.setText(R.id.tv_23, "删除订单");
                    helper.getView(R.id.tv_23).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_paystatus, "已取消");
                    helper.addOnClickListener(R.id.tv_23);
                    helper.getView(R.id.tv_confirm).setVisibility(View.GONE);
                    break;
            }
        }

        helper.setText(R.id.tv_producttype, "店铺名称:" + item.getShop().getShop_name());
        Log.d(TAG, "convert: ==" + atomList.size());
        // Contact and confirm taps are registered for every card regardless of flag; whether
        // confirm can be tapped depends on the visibility set above.
        helper.addOnClickListener(R.id.tv_contract_service);
        helper.addOnClickListener(R.id.tv_confirm);
        // A new nested adapter is built on each bind, so the inner list always matches the current
        // order even on a recycled card.
        NewOrderItemAdapter newOrderItemAdapter = new NewOrderItemAdapter(
                R.layout.item_item_order_new, atomList, mJobInfos, order, flag, item.getProduct());
        newOrderItemAdapter.bindToRecyclerView(mRecyclerView);
        newOrderItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // helper.getLayoutPosition() is read at tap time, so it gives the card's current
                // position, and the nested row's own position is dropped.
                listener.onClick(helper.getLayoutPosition());
            }
        });


    }
}
