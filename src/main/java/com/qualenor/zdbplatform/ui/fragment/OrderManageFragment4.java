package com.qualenor.zdbplatform.ui.fragment;

import com.qualenor.zdbplatform.app.MoveHelper;

/**
 * 订单管理 - 已完成
 */
public class OrderManageFragment4 extends OrderManageFragment3 {

    @Override
    protected int getListTab() {
        return 3;
    }

    @Override
    protected void getList(String page) {
        mPresenter.getFinishList(MoveHelper.getInstance().getUsername(), page);
    }
}
