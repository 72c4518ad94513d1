package com.qualenor.zdbplatform.ui.fragment.orderservice;

/**
 * 订单农业 - 小麦收购 (ag_demand_type "2")
 */
public class WheatServiceFragment extends RiceOrderServiceFragment {

    @Override
    protected String getDemandType() {
        return "2";
    }
}
