/*
 * Binds one order card per OrderInfosBean. The tab set through setTag decides which action buttons
 * show. The card gets the order price and ID, and tv_pre_pay gets the first instalment converted
 * by AmountUtils.changeF2Y. Each atom in the atom list is matched to its job info by atom ID to
 * build two summary lines, which a nested OrderManageDetailAdapter then shows. setTag must be
 * called before binding, or be followed by a refresh, for the button set to change.
 */
package com.qualenor.zdbplatform.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.bean.order_manage.AtomListBean;
import com.qualenor.zdbplatform.bean.order_manage.FirstTillBean;
import com.qualenor.zdbplatform.bean.order_manage.JobInfosBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderBean;
import com.qualenor.zdbplatform.bean.order_manage.OrderInfosBean;
import com.qualenor.zdbplatform.ui.activity.PosPayActivity;
import com.qualenor.zdbplatform.utils.AmountUtils;

import java.util.HashMap;
import java.util.List;

public class OrderManageAdapter extends BaseQuickAdapter<OrderInfosBean,BaseViewHolder> {
    /**
     * Tab index read by convert. 0 shows pay and POS, 2 shows only pay, and 1 and 3 hide all three
     * buttons; 3 also hides the first-instalment row. Any other value leaves visibility as the
     * recycled view had it.
     */
    int pos = 0;
    int character = 1;
    public OrderManageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setTag(int i) {
        pos = i;
    }

    public void setCharacter(int character) {
        this.character = character;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfosBean item) {
        helper.getAdapterPosition();
        Button bt_cancle = helper.getView(R.id.bt_cancle);
        final Button bt_pay = helper.getView(R.id.bt_pay);
        Button bt_pos = helper.getView(R.id.bt_pos);
        final TextView tv_pre_pay = helper.getView(R.id.tv_pre_pay);
        final  LinearLayout ll_till_first = helper.getView(R.id.ll_till_first);
        helper.addOnClickListener(R.id.bt_pay);
        helper.addOnClickListener(R.id.ll_call);
        helper.addOnClickListener(R.id.bt_cancle);
        helper.addOnClickListener(R.id.bt_pos);


        switch (pos){

            case 0:
                bt_cancle.setVisibility(View.GONE);
                bt_pay.setVisibility(View.VISIBLE);
                bt_pos.setVisibility(View.VISIBLE);
                break;
            case 1:
                bt_cancle.setVisibility(View.GONE);
                bt_pay.setVisibility(View.GONE);
                bt_pos.setVisibility(View.GONE);
                break;
            case 2:
                bt_cancle.setVisibility(View.GONE);
                bt_pay.setVisibility(View.VISIBLE);
                bt_pos.setVisibility(View.GONE);
                break;
            case 3:

                bt_cancle.setVisibility(View.GONE);
                bt_pay.setVisibility(View.GONE);
                bt_pos.setVisibility(View.GONE);
                ll_till_first.setVisibility(View.GONE);
                break;
        }

        // Indexes job infos by atom ID so each atom below finds its job in one lookup; a duplicate
        // ID keeps the last entry.
        HashMap<String,JobInfosBean> datas = new HashMap<>();
        List<JobInfosBean> jobInfos = item.getJobInfos();
        for (int i =0;i< jobInfos.size();i++){
            datas.put(jobInfos.get(i).getAtom_id(),jobInfos.get(i));
        }




        double till_sum;
        long till_sum1;
        FirstTillBean firstTill = item.getFirstTill();
        OrderBean order = item.getOrder();
        String order_price = order.getOrder_price();
        tv_pre_pay.setText("");
        // Without a first till the prefix stays empty, as cleared above. The till sum is in fen,
        // and the long cast drops any fraction before the conversion to yuan, e.g. 12050.7 becomes
        // 12050 fen.
        if (firstTill!=null){
             till_sum = firstTill.getTill_sum();
             till_sum1 = (long)till_sum;
        // If either conversion throws, the catch below leaves tv_pre_pay empty.
        try {
            String money_pre = AmountUtils.changeF2Y(till_sum1);
            AmountUtils.changeF2Y(order_price);

            tv_pre_pay.setText(money_pre+"元");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        helper.setText(R.id.tv_money,order_price+"元");
        helper.setText(R.id.tv_number,item.getOrder().getOrder_id());


        RecyclerView rlv_order_detail = helper.getView(R.id.rlv_order_detail);
        rlv_order_detail.setLayoutManager(new LinearLayoutManager(mContext));
        final List<AtomListBean> atomList = item.getAtomList();
        String info2 = null;
        // For each atom, info1 takes the job's land area and info2 the job's start time. An atom
        // with no matching job gets a null jobInfosBean, and the exception that follows makes
        // info1 fall back to the order's product count.
        for (int i=0;i<atomList.size();i++){
            AtomListBean atomListBean = atomList.get(i);
            String id = atomListBean.getAtom_id();
            JobInfosBean jobInfosBean = datas.get(id);
            String info1;
             //服务
                try {
                    info1 = "亩数：" + jobInfosBean.getLandArea() + "亩";
                }catch (Exception e){
                    info1 = "亩数:"+item.getOrder().getProduct_count()+"亩";
                }
                try {
                    info2 = "作业时间：" + jobInfosBean.getStartTime();
                }catch (Exception e){

                }


            atomListBean.setInfo1(info1);
            atomListBean.setInfo2(info2);
        }
        // Reads the first till again at click time, so a card without one does nothing. The amount
        // sent is the text already shown in tv_pre_pay, including its 元 suffix.
        bt_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstTillBean till = item.getFirstTill();
                if (till == null) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, PosPayActivity.class).putExtra("no",till.getSubtill_id()).putExtra("money",tv_pre_pay.getText().toString()).putExtra("type",1));
            }
        });
        // Builds a new detail adapter on every bind, over the same atom list whose info1 and info2
        // were just filled.
        OrderManageDetailAdapter mAdapter = new OrderManageDetailAdapter(R.layout.item_order_manager_detail,atomList);
        rlv_order_detail.setAdapter(mAdapter);

    }
}
