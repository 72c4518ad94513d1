package com.qualenor.zdbplatform.ui.fragment.newproduct;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.contract.OrderCancleContract;
import com.qualenor.zdbplatform.presenter.OrderCanclePresenter;

/**
 * 商品订单 - 已取消 (order_status 99), asked through OrderCancleContract.
 */
public class OrderCancleOrderFragment extends NewAllOrderFragment implements OrderCancleContract.view {

    OrderCancleContract.presenter mCanclePresenter;

    @Override
    protected int getFlag() {
        return 5;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mCanclePresenter = new OrderCanclePresenter(this);
    }

    @Override
    protected void getList(String page) {
        mCanclePresenter.getList(MoveHelper.getInstance().getUsername(), "99", page);
    }
}
