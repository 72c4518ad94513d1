package com.qualenor.zdbplatform.ui.fragment.newproduct;

import com.qualenor.zdbplatform.app.MoveHelper;

/**
 * 商品订单 - 待发货 (已预订)
 */
public class NewProductHasPayFragment extends NewAllOrderFragment {

    @Override
    protected int getFlag() {
        return 2;
    }

    @Override
    protected void getList(String page) {
        mPresenter.getBookList(MoveHelper.getInstance().getUsername(), page);
    }
}
