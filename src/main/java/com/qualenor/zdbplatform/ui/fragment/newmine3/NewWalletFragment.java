package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.NewWalletAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.newwalletbean.NewWalletBean;
import com.qualenor.zdbplatform.contract.MyWalletContract;
import com.qualenor.zdbplatform.presenter.MyWalletPresenter;
import com.qualenor.zdbplatform.ui.activity.ExpendRecordActivity;
import com.qualenor.zdbplatform.ui.activity.IncomeRecordActivity;
import com.qualenor.zdbplatform.ui.activity.MyBankCardActivity;
import com.qualenor.zdbplatform.ui.activity.MyDepositActivity;
import com.qualenor.zdbplatform.ui.activity.MyDiscountActivity;
import com.qualenor.zdbplatform.ui.activity.MyWalletActivity;
import com.qualenor.zdbplatform.ui.activity.WithdrawDepositActivity;
import com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * “我的”页的“我的钱包”：余额（点击进入我的钱包）、提现，以及保证金、收入记录、支出记录、优惠券、银行卡、金豆入口。
 */
public class NewWalletFragment extends BaseFragment implements MyWalletContract.view {

    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.rcl_wallet)
    RecyclerView mWalletRcl;

    MyWalletContract.presenter mPresenter;
    NewWalletAdapter mAdapter;
    List<NewWalletBean> mDatas = new ArrayList<>();
    /**
     * 与 wallet_tab 的顺序一致：保证金、收入记录、支出记录、优惠券、银行卡、金豆
     */
    int[] wallets_icons = {R.mipmap.deposit_wallet, R.mipmap.income_wallet, R.mipmap.expend_wallet
            , R.mipmap.discount_wallet, R.mipmap.bankcard_wallet, R.mipmap.golden_bean_inwallet};

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_wallet;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyWalletPresenter(this);
        mPresenter.getMoney(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        mWalletRcl.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter = new NewWalletAdapter(R.layout.item_new_wallet, mDatas);
        mAdapter.bindToRecyclerView(mWalletRcl);
    }

    @Override
    protected void initData() {
        String[] wallets = getResources().getStringArray(R.array.wallet_tab);
        for (int i = 0; i < wallets.length; i++) {
            NewWalletBean bean = new NewWalletBean();
            bean.setImageId(wallets_icons[i]);
            bean.setInfo(wallets[i]);
            mDatas.add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), MyDepositActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), IncomeRecordActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), ExpendRecordActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), MyDiscountActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), MyBankCardActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), MyGolderBeanActivity.class));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_money, R.id.tv_getcash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_money:
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.tv_getcash:
                startActivity(new Intent(getActivity(), WithdrawDepositActivity.class));
                break;
        }
    }

    /**
     * 余额以分为单位，显示为元（两位小数）
     */
    @Override
    public void showMoney(Balance data) {
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())) {
            try {
                BigDecimal divide = new BigDecimal(data.getContent().getZMoney()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
                mMoneyTv.setText(divide.toPlainString());
            } catch (NumberFormatException e) {
                mMoneyTv.setText("0.00");
            }
        } else {
            mMoneyTv.setText("0.00");
        }
    }
}
