package com.qualenor.zdbplatform.ui.fragment.orderservice;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.fragment.newproduct.NewAllOrderFragment;

/**
 * 商品订单 - 待付款
 */
public class NewOrderProductFragment extends NewAllOrderFragment {

    @Override
    protected int getFlag() {
        return 1;
    }

    @Override
    protected void getList(String page) {
        mPresenter.getPayList(MoveHelper.getInstance().getUsername(), page);
    }
}
