package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.ui.activity.MyEstimateActivity;
import com.qualenor.zdbplatform.ui.activity.new20.ShoppingCartActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressActivity;

/**
 * “我的”页的“我的购买”：商品订单（全部、待付款、待发货、待收货、已完成），购物车，收货地址，我的评价。
 */
public class NewMineOrderFragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_mine_order;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    /**
     * pos 是订单页的标签：0 全部、1 待付款、2 待发货、3 待收货、4 已完成
     */
    @OnClick({R.id.tv_order_all, R.id.ll_unpay, R.id.ll_unsend, R.id.ll_unrecieve, R.id.ll_sure,
            R.id.tv_shopcart, R.id.tv_address, R.id.tv_estimate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_all:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 0));
                break;
            case R.id.ll_unpay:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 1));
                break;
            case R.id.ll_unsend:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 2));
                break;
            case R.id.ll_unrecieve:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 3));
                break;
            case R.id.ll_sure:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 4));
                break;
            case R.id.tv_shopcart:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
            case R.id.tv_address:
                startActivity(new Intent(getActivity(), ReceiverAdressActivity.class));
                break;
            case R.id.tv_estimate:
                startActivity(new Intent(getActivity(), MyEstimateActivity.class));
                break;
        }
    }
}
