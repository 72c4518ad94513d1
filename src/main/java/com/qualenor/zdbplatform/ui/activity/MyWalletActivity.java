/*
 * Shows the user's wallet balance, a three-column grid of wallet sections that each open their own
 * screen, and a withdraw link. initData asks the presenter for the balance, which comes back
 * through showMoney. It then rebuilds the grid from a string array paired by index with
 * wallets_icons. The tapped grid position alone picks the screen to open, so the string array
 * order, the icon order and the switch cases must stay aligned. initData relies on the adapter and
 * presenter already existing, and onRestart reruns it to refresh both the balance and the grid.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyWalletAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.manage_menu.ManageBean;
import com.qualenor.zdbplatform.contract.MyWalletContract;
import com.qualenor.zdbplatform.presenter.MyWalletPresenter;
import com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的钱包
 */

public class MyWalletActivity extends BaseActivity implements MyWalletContract.view {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rlv_wallet)
    RecyclerView rlv_wallet;

    @BindView(R.id.tv_getcash)
    TextView tv_getcash;

    /**
     * Set in initPresenter and used by initData, so initPresenter must run before initData.
     */
    MyWalletContract.presenter mPresenter;


    MyWalletAdapter myWalletAdapter;

    /**
     * Read by the same index as R.array.wallet_tab in initData, so entry i here must be the icon
     * for string i, and this array needs at least as many entries as that string array.
     */
    int[] wallets_icons = {R.mipmap.deposit_wallet, R.mipmap.income_wallet, R.mipmap.expend_wallet
            , R.mipmap.discount_wallet, R.mipmap.bankcard_wallet,R.mipmap.golden_bean_inwallet};

    /**
     * This list object is handed to the adapter in initView, so it is cleared and refilled in
     * place, never replaced.
     */
    List<ManageBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyWalletPresenter(this);
    }

    @Override
    protected void initView() {
        tv_getcash.setTextColor(getResources().getColor(R.color.colorTheme));
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Three items per row, so item i lands in row i / 3 and column i % 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlv_wallet.setLayoutManager(gridLayoutManager);
        /**
         * 我们账户、收入记录、支出记录、优惠券、银行卡、金豆
         */
        myWalletAdapter = new MyWalletAdapter(R.layout.item_wallet, datas);
        rlv_wallet.setAdapter(myWalletAdapter);

        myWalletAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                /**
                 *  0 保证/押金
                 * 1 收入记录
                 *2 支出记录
                 * 3 优惠券
                 * 4 银行卡
                 * 5 金豆
                 */
                switch (i) {
                    // i is the adapter position, which equals the index used to build datas;
                    // positions above 5 match no case and do nothing.
                    case 0:
                        startActivity(new Intent(MyWalletActivity.this, MyDepositActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(MyWalletActivity.this, IncomeRecordActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(MyWalletActivity.this, ExpendRecordActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(MyWalletActivity.this, MyDiscountActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(MyWalletActivity.this, MyBankCardActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(MyWalletActivity.this, MyGolderBeanActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The balance result is delivered through showMoney, separately from the grid rebuilt
        // below.
        mPresenter.getMoney(MoveHelper.getInstance().getUsername());

        // Clearing first stops repeated calls from onRestart from appending a second copy of every
        // section.
        datas.clear();

        String[] wallets = getResources().getStringArray(R.array.wallet_tab);

        for (int i = 0; i < wallets.length; i++) {

            ManageBean data = new ManageBean();
            // The id is the position as text, e.g. "0" for the first section.
            data.setId(i + "");
            data.setName(wallets[i]);
            data.setResourceId(wallets_icons[i]);

            datas.add(data);
        }

        // Required because datas was changed in place after the adapter received it.
        myWalletAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initClick() {

    }


    /**
     * Only tv_getcash is bound to this method, so the switch sees just that id.
     */
    @OnClick(R.id.tv_getcash)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcash:
                tv_getcash.setTextColor(getResources().getColor(R.color.colorTheme));

                startActivity(new Intent(this, WithdrawDepositActivity.class));

                break;
        }
    }

    @Override
    public void showMoney(Balance data) {

        // Only a content code of "0" counts as success; a null response or any other code shows a
        // failure toast and leaves the shown amount unchanged.
        if (data != null && data.getContent().getCode().equals("0")) {

            // The amount is divided by 100 and rounded half-up to two decimals, e.g. "12345" gives
            // 123.45 and "5" gives 0.05.
            BigDecimal b1 = new BigDecimal(data.getContent().getZMoney());
            BigDecimal b2 = new BigDecimal("100");
            BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP);

            // toPlainString prints digits without exponent notation, whatever the scale of the
            // value.
            tv_money.setText("" + divide.toPlainString());

        } else {
            ToastUtil.ShortToast(this, "请求失败");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        /**
         * 从其他页面回来，需要重新加载数据
         */
        initData();
    }

}
