/*
 * Shows a shop owner's dashboard: order status counts, today's and total order figures, product
 * counts, scan-collection stats, earnings and a notification switch. loadData has a presenter
 * request shop info and the user's balance. The results come back through showShopInfo and
 * showMoney, and a failed request goes to showError. initData shows today's date and restores the
 * stored switch state. The switch opens or closes the application's socket and saves the choice in
 * MoveHelper. The bound views must be in place before initData, initClick or any presenter
 * callback touches them.
 */
package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseLazyFragment;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.ui.activity.AboutusActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistReadActivity;
import com.qualenor.zdbplatform.ui.activity.OpinionActivity;
import com.qualenor.zdbplatform.ui.activity.new20.AddShopDiscountActivity;
import com.qualenor.zdbplatform.ui.activity.new20.AddShopProductActivity;
import com.qualenor.zdbplatform.ui.activity.new20.BindAccountActivity;
import com.qualenor.zdbplatform.ui.shop.activity.ShopOrderActivity;
import com.qualenor.zdbplatform.ui.shop.activity.ShopProductActivity;
import com.qualenor.zdbplatform.ui.shop.bean.shopInfo.CurrentCollectMoneyInfoBean;
import com.qualenor.zdbplatform.ui.shop.bean.shopInfo.ShopContent;
import com.qualenor.zdbplatform.ui.shop.contract.MyShopInfoContract;
import com.qualenor.zdbplatform.ui.shop.fragment.MyShopFragment;
import com.qualenor.zdbplatform.ui.shop.presenter.MyShopInfoPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 店铺界面
 */
public class NewMineShopFragment extends BaseLazyFragment implements MyShopInfoContract.view {


    /**
     * Log tag used by initPresenter and showShopInfo.
     */
    public final static String TAG = MyShopFragment.class.getSimpleName();

    /**
     * Order status counts (unpaid, unsent, sent), written by showShopInfo and reset to "0" by
     * showError.
     */
    @BindView(R.id.tv_unpay_1)
    TextView mUnPayTv;
    @BindView(R.id.tv_unsend)
    TextView mUnSendTv;
    @BindView(R.id.tv_sent)
    TextView mSentTv;
    /**
     * Today's order total, order count and buyer count, written from the current-day order info.
     */
    @BindView(R.id.tv_money)
    TextView mMoneyTv;

    @BindView(R.id.tv_order_count)
    TextView mOrderCountTv;
    @BindView(R.id.tv_user_count)
    TextView mUserCountTv;
    /**
     * On-shelf and total product counts.
     */
    @BindView(R.id.tv_product_saleing)
    TextView mSaleingTv;
    @BindView(R.id.tv_storage)
    TextView mStorageTv;
    /**
     * Earnings figure, written only by showMoney.
     */
    @BindView(R.id.tv_profit)
    TextView mProfitTv;
    @BindView(R.id.tv_income_record)
    TextView mIncomeTv;
    /**
     * Its left area finishes the host activity.
     */
    @BindView(R.id.titlebar_shop)
    TitleBar mTitleBar;
    /**
     * Shows today's date as formatted in initData.
     */
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    /**
     * The top, middle and bottom cards are hidden together when the shop info code is not "0" or
     * when showError runs.
     */
    @BindView(R.id.cardview_top)
    CardView mTopCard;
    @BindView(R.id.cardview_middle)
    CardView mMiddleCard;
    @BindView(R.id.cardview_bottom)
    CardView mBottomCard;

    /**
     * All-time customer, order and money totals, each falling back to "0" on its own.
     */
    @BindView(R.id.tv_total_customer)
    TextView mTotalCustomerCountTv;
    @BindView(R.id.tv_total_order)
    TextView mTotalOrderCountTv;
    @BindView(R.id.tv_total_money)
    TextView mTotalMoneyTv;

    @BindView(R.id.ll_addproduct)
    LinearLayout mAddLL;
    /**
     * Notification switch; its state lives in MoveHelper.
     */
    @BindView(R.id.sw_notice)
    Switch mSwitch;

    /**
     * The scan-collection card, shown only while showShopInfo has collect-money data to fill it
     * with.
     */
    @BindView(R.id.cardview_scan)
    CardView mScanCardView;

    /**
     * Today's and all-time scan, income and follow counts inside the scan card.
     */
    @BindView(R.id.tv_today_scan)
    TextView mTodayScanTv;
    @BindView(R.id.tv_today_income)
    TextView mTodayIncomeTv;
    @BindView(R.id.tv_today_watched)
    TextView mTodayFollowedTv;

    @BindView(R.id.tv_total_scan)
    TextView mTotalScanTv;
    @BindView(R.id.tv_total_income)
    TextView mTotalIncomeTv;
    @BindView(R.id.tv_total_watched)
    TextView mTotalFollowedTv;

    /**
     * Replaced on every loadData call, so only the latest instance delivers results.
     */
    MyShopInfoContract.Presenter mPresenter;

    /**
     * Each call builds a new presenter and queries with the shop id currently held by MoveHelper,
     * and the owner's balance (我的收益) with the user held by MoveHelper. Results arrive through
     * the MyShopInfoContract.view methods below.
     */
    @Override
    protected void loadData() {
        mPresenter = new MyShopInfoPresenter(this);
        mPresenter.queryMyShopInfo(MoveHelper.getInstance().getShopId());
        mPresenter.getMoney(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_mine_shop;
    }

    @Override
    protected void initPresenter() {
        // Only logs; the presenter is created in loadData.
        Log.d(TAG, "initPresenter: ---" + MoveHelper.getInstance().getShopId());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The pattern gives a four-digit year and two-digit month and day, formatted in the
        // device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mTimeTv.setText(dateFormat.format(new Date()));
        // setChecked fires an attached change listener only when the value changes, so the call
        // order of initData and initClick decides whether restoring the state also opens or closes
        // the socket.
        mSwitch.setChecked(MoveHelper.getInstance().getNoticeStatus());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        mMiddleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Opens the product list.
        mBottomCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ShopProductActivity.class));
            }
        });
        // Checked opens the application's socket and unchecked closes it; the new state is then
        // saved so initData restores it next time.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    BaseApplication.instances.openSocket();
                } else {
                    BaseApplication.instances.closeSocket();
                }
                MoveHelper.getInstance().setNoticeStatus(isChecked);
            }
        });
    }

    /**
     * The binder routes all ten listed views here, and the switch on view id picks the screen to
     * open.
     */
    @OnClick({R.id.tv_bindwx, R.id.tv_help, R.id.tv_opion, R.id.tv_aboutus, R.id.ll_addproduct, R.id.tv_order_detail, R.id.ll_unpay, R.id.ll_unsend, R.id.ll_sent, R.id.tv_discount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bindwx:
                startActivity(new Intent(getActivity(), BindAccountActivity.class));
                break;
            case R.id.tv_help:
                startActivity(new Intent(getActivity(), MachinistReadActivity.class));
                break;
            case R.id.tv_opion:
                startActivity(new Intent(getActivity(), OpinionActivity.class));
                break;
            case R.id.tv_aboutus:
                startActivity(new Intent(getActivity(), AboutusActivity.class));
                break;
            case R.id.ll_addproduct:
                startActivity(new Intent(getActivity(), AddShopProductActivity.class));
                break;
            case R.id.tv_order_detail:
                startActivity(new Intent(getActivity(), ShopOrderActivity.class));
                break;
            case R.id.ll_unpay:
                // The pos extra picks the order tab: 1 for unpaid, 2 for unsent, 3 for sent;
                // tv_order_detail sends no pos extra.
                startActivity(new Intent(getActivity(), ShopOrderActivity.class).putExtra("pos", 1));
                break;
            case R.id.ll_unsend:
                startActivity(new Intent(getActivity(), ShopOrderActivity.class).putExtra("pos", 2));
                break;
            case R.id.ll_sent:
                startActivity(new Intent(getActivity(), ShopOrderActivity.class).putExtra("pos", 3));
                break;
            case R.id.tv_discount:
                startActivity(new Intent(getActivity(), AddShopDiscountActivity.class));
                break;
        }
    }

    @Override
    public void showShopInfo(ShopContent content) {
        Log.d(TAG, "showShopInfo: ---" + new Gson().toJson(content));
        // Only code "0" fills the cards; any other code hides all four cards and leaves their
        // texts as they were.
        if (content.getContent().getCode().equals("0")) {
            mUnPayTv.setText(content.getContent().getOrderInfo().getNeedPayOrderCount());
            mUnSendTv.setText(content.getContent().getOrderInfo().getNeedSendOrderCount());
            mSentTv.setText(content.getContent().getOrderInfo().getInSendOrderCount());
            mMoneyTv.setText(content.getContent().getCurrentDayOrderInfo().getCurrentDayOrderTotalPrice());
            mOrderCountTv.setText(content.getContent().getCurrentDayOrderInfo().getCurrentDayOrderCount());
            mUserCountTv.setText(content.getContent().getCurrentDayOrderInfo().getCurrentOrderUserCount());
            mSaleingTv.setText(content.getContent().getProductInfo().getOnShelfCount());
            mStorageTv.setText(content.getContent().getProductInfo().getProductTotalCount());

            // Each total has its own try so that a failure in one shows "0" there without stopping
            // the others or the scan card.
            try {
                mTotalCustomerCountTv.setText(content.getContent().getCurrentDayOrderInfo().getTotalOrderUserCount());
            } catch (Exception e) {
                mTotalCustomerCountTv.setText("0");
            }
            try {
                mTotalOrderCountTv.setText(content.getContent().getCurrentDayOrderInfo().getTotalOrderCount());
            } catch (Exception e) {
                mTotalOrderCountTv.setText("0");
            }
            try {
                mTotalMoneyTv.setText(content.getContent().getCurrentDayOrderInfo().getTotalOrderPrice());
            } catch (Exception e) {
                mTotalMoneyTv.setText("0");
            }

            // Any exception while filling the card hides it, though texts already written before
            // the failure stay set.
            try {
                if (content.getContent().getCurrentCollectMoneyInfo() != null) {
                    mScanCardView.setVisibility(View.VISIBLE);
                    CurrentCollectMoneyInfoBean currentCollectMoneyInfo = content.getContent().getCurrentCollectMoneyInfo();
                    mTodayScanTv.setText(currentCollectMoneyInfo.getCurrentCollectCount());
                    mTodayIncomeTv.setText(currentCollectMoneyInfo.getCurrentIncome());
                    mTodayFollowedTv.setText(currentCollectMoneyInfo.getCurrentFollowCount());
                    mTotalScanTv.setText(currentCollectMoneyInfo.getTotalCollectCount());
                    mTotalIncomeTv.setText(currentCollectMoneyInfo.getTotalIncome());
                    mTotalFollowedTv.setText(currentCollectMoneyInfo.getTotalFollowCount());
                } else {
                    mScanCardView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                mScanCardView.setVisibility(View.GONE);
            }
        } else {
            mBottomCard.setVisibility(View.GONE);
            mTopCard.setVisibility(View.GONE);
            mMiddleCard.setVisibility(View.GONE);
            mScanCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMoney(Balance data) {
        // Success needs a non-null balance with code "0"; every other case shows "0".
        if (data != null && data.getContent().getCode().equals("0")) {
            // The stored amount is divided by 100 and rounded half-up to two places, e.g. 12345
            // gives 123.45 and 123455 gives 1234.55.
            BigDecimal b1 = new BigDecimal(data.getContent().getZMoney());
            BigDecimal b2 = new BigDecimal("100");
            BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP);
            // toPlainString keeps very large or very small values out of exponent notation.
            mProfitTv.setText("" + divide.toPlainString());
        } else {
            mProfitTv.setText("0");
        }
    }

    @Override
    public void showError() {
        // Zeroes the eight order and product counters and hides three cards; the totals, scan card
        // and earnings are left untouched.
        mUnPayTv.setText("0");
        mUnSendTv.setText("0");
        mSentTv.setText("0");
        mMoneyTv.setText("0");
        mOrderCountTv.setText("0");
        mUserCountTv.setText("0");
        mSaleingTv.setText("0");
        mStorageTv.setText("0");
        mBottomCard.setVisibility(View.GONE);
        mTopCard.setVisibility(View.GONE);
        mMiddleCard.setVisibility(View.GONE);
    }
}
