package com.qualenor.zdbplatform.ui.fragment.newproduct;

import com.qualenor.zdbplatform.app.MoveHelper;

/**
 * 商品订单 - 已完成. Flag 0: each row shows its own order status
 */
public class NewProductFinishFragment extends NewAllOrderFragment {

    @Override
    protected int getFlag() {
        return 0;
    }

    @Override
    protected void getList(String page) {
        mPresenter.getFinishList(MoveHelper.getInstance().getUsername(), page);
    }
}
