/*
 * Shows the details of one demand, looked up by the intent extra "id", and reacts to the outcome
 * of a cancel request. initData asks the presenter for the demand, which answers through showData.
 * A successful cancel, reported through showCancleResult, triggers the same fetch again so the
 * page shows the new state. A failed cancel call ends in showCancleError with a fixed retry
 * message.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.req_detail.ReqDetailBean;
import com.qualenor.zdbplatform.contract.CancleOrderContract;
import com.qualenor.zdbplatform.presenter.CancleOrderPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

/**
 * 撤销订单
 */
public class CancleOrderActivity extends BaseActivity implements CancleOrderContract.view {

    CancleOrderContract.presenter mPresenter;

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_mu_num)
    TextView tv_mu_num;
    @BindView(R.id.tv_unit_price)
    TextView tv_unit_price;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ll_deposit_pay)
    LinearLayout ll_deposit_pay;
    @BindView(R.id.bt_cancle)
    Button bt_cancle;

    /**
     * Demand id from the intent. It is used for the first fetch and for the refetch after a
     * successful cancel.
     */
    private String demandId;

    @Override
    protected int initLayout() {
        return R.layout.activity_cancle_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CancleOrderPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so demandId is already set if the base class runs initData
        // from its own onCreate.
        demandId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        titlebar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getDemandInfo(demandId);
    }

    @Override
    protected void initClick() {

    }

    /**
     * Reached through the click listener that the view binder sets on bt_cancle.
     */
    @OnClick({ R.id.bt_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancle:
                break;
        }
    }

    @Override
    public void showData(ReqDetailBean content) {

        tv_mu_num.setText(content.getTask_num());
        // The unit price text gets a per-mu suffix.
        tv_unit_price.setText(content.getTask_price() + "/亩");
        tv_time.setText(content.getTask_start_time());
        // Province, city and area names are joined with no separator.
        tv_location.setText(content.getDemand_provence_name() + content.getDemand_city_name() + content.getDemand_area_name());
        tv_type.setText(content.getDemand_name());
        String status = content.getStatus();
        // Status "4" shows accepted and "5" shows completed, both in the item-name color. Every
        // other value, null included, shows waiting-to-be-grabbed in the state color.
        if ("4".equals(status)) {//已接单
            tv_state.setText("已接单");
            tv_state.setTextColor(getResources().getColor(R.color.text_item_name));
        } else if ("5".equals(status)) {//已完成
            tv_state.setText("已完成");
            tv_state.setTextColor(getResources().getColor(R.color.text_item_name));
        } else {
            tv_state.setText("待抢单");
            tv_state.setTextColor(getResources().getColor(R.color.state));
        }

        // The deposit row is shown only when Is_money is "1". Any other value hides it.
        if (content.getIs_money().equals("1")) {//已缴纳定金
            ll_deposit_pay.setVisibility(View.VISIBLE);
        } else {
            ll_deposit_pay.setVisibility(View.GONE);
        }
        // The coin image is shown while loading and also if loading fails.
        Glide.with(this).load(content.getCtg_img_url()).placeholder(R.mipmap.coin).error(R.mipmap.coin).into(iv_type);
    }

    @Override
    public void showCancleResult(Common common) {
        if ("0".equals(common.getContent().getCode())) {
            ToastUtil.ShortToast(this, "已取消订单");
            // Refetches the demand so showData redraws the status after the cancel.
            mPresenter.getDemandInfo(demandId);
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showCancleError() {
        ToastUtil.ShortToast(this, "取消失败，请稍后重试");
    }
}
