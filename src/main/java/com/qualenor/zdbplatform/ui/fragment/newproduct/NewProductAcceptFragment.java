package com.qualenor.zdbplatform.ui.fragment.newproduct;

import com.qualenor.zdbplatform.app.MoveHelper;

/**
 * 商品订单 - 待收货, with 确认收货
 */
public class NewProductAcceptFragment extends NewAllOrderFragment {

    @Override
    protected int getFlag() {
        return 4;
    }

    @Override
    protected void getList(String page) {
        mPresenter.getAcceptList(MoveHelper.getInstance().getUsername(), page);
    }
}
