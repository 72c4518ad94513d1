package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.TodayOfferPriceAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;
import com.qualenor.zdbplatform.bean.offer_price_rollmsg.RollMsgBean;
import com.qualenor.zdbplatform.bean.offer_price_rollmsg.RollMsgContent;
import com.qualenor.zdbplatform.bean.offerprice.OfferPriceBean;
import com.qualenor.zdbplatform.bean.offerprice.OfferPriceContent;
import com.qualenor.zdbplatform.contract.OfferPriceDetailFormerContract;
import com.qualenor.zdbplatform.presenter.OfferPriceDetailFormerPresenter;
import com.qualenor.zdbplatform.ui.dialog.OfferPriceDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作物报价页：调用方传作物类别 "type" 和名称 "name"。上方滚动显示最近的认可/不认可消息，
 * 中间是附近各地今天的报价（点“详情”进入当地当日的报价，可认可/不认可），
 * "我要报价"时已是报价员的进入报价页，不是的先申请成为报价员。
 */
public class OfferPriceDetailFormerActivity extends BaseActivity implements OfferPriceDetailFormerContract.View {

    TitleBar mTitleBar;
    ViewFlipper mViewFlipper;
    TextView mNameTv;
    TextView mStartTv;
    RecyclerView mRecyclerView;
    TodayOfferPriceAdapter mAdapter;
    List<OfferPriceBean> mDatas = new ArrayList<>();
    OfferPriceDetailFormerContract.Presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_offer_price_detail_former;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OfferPriceDetailFormerPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mViewFlipper = findViewById(R.id.viewflipper);
        mNameTv = findViewById(R.id.tv_name);
        mStartTv = findViewById(R.id.tv_start);
        mRecyclerView = findViewById(R.id.rcl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TodayOfferPriceAdapter(R.layout.item_today_offer_price, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            mTitleBar.setTitle(name + "报价");
            mNameTv.setText(name);
        }
        mPresenter.queryData();
        queryTodayPrices();
    }

    /**
     * 这种作物今天在附近各地的报价（位置取报价页定位时记下的经纬度）
     */
    private void queryTodayPrices() {
        HttpUtil.getInstance().getRequest()
                .queryOfferPriceListNew(getIntent().getStringExtra("type"), "1",
                        MoveHelper.getInstance().getLNG(), MoveHelper.getInstance().getLAT())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferPriceContent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(OfferPriceContent content) {
                        if (content.getContent() != null && "0".equals(content.getContent().getCode())
                                && content.getContent().getList() != null) {
                            mDatas.clear();
                            mDatas.addAll(content.getContent().getList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OfferPriceBean bean = mDatas.get(position);
                startActivity(new Intent(OfferPriceDetailFormerActivity.this, CropOfferPirceDayActivity.class)
                        .putExtra("id", bean.getType_id())
                        .putExtra("area", bean.getArea_id())
                        .putExtra("collectDate", bean.getCollect_date())
                        .putExtra("date", bean.getMonthDay())
                        .putExtra("area_name", bean.getCityArea()));
            }
        });
        mStartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.queryIsProvider(MoveHelper.getInstance().getUsername());
            }
        });
    }

    @Override
    public void showData(RollMsgContent rollMsgContent) {
        if (rollMsgContent.getContent().getCode().equals("0") && rollMsgContent.getContent().getList() != null) {
            mViewFlipper.setInAnimation(this, R.anim.notice_in);
            mViewFlipper.setOutAnimation(this, R.anim.notice_out);
            for (RollMsgBean bean : rollMsgContent.getContent().getList()) {
                View view = getLayoutInflater().inflate(R.layout.item_offer_price_former_flipper, null);
                CommonUtils.setRoundImage(this, (ImageView) view.findViewById(R.id.iv), bean.getEval_user_image_url());
                ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getEval_user_name());
                StringBuilder stringBuilder = new StringBuilder();
                if ("2".equals(bean.getReliability())) {
                    stringBuilder.append("认可");
                } else if ("3".equals(bean.getReliability())) {
                    stringBuilder.append("不认可");
                }
                stringBuilder.append(bean.getCollect_user_name()).append("发布的");
                if (!TextUtils.isEmpty(bean.getType_name())) {
                    stringBuilder.append(bean.getType_name()).append("的");
                }
                stringBuilder.append("报价");
                ((TextView) view.findViewById(R.id.content)).setText(stringBuilder.toString().replace("null", ""));
                mViewFlipper.addView(view);
            }
            mViewFlipper.startFlipping();
        }
    }

    /**
     * 查询失败时和不是报价员一样，弹出申请报价员
     */
    @Override
    public void showError() {
        new OfferPriceDialog().show(getSupportFragmentManager(), "offer");
    }

    @Override
    public void showIsProvider(OfferPriceProviderBean data) {
        if (data.getContent().getCode().equals("0")) {
            if (data.getContent().getPriceStatisticsData() != null) {
                startActivity(new Intent(this, StartOfferPriceActivity.class));
            } else {
                new OfferPriceDialog().show(getSupportFragmentManager(), "offer");
            }
        } else {
            ToastUtil.ShortToast(this, data.getContent().getInfo());
        }
    }
}
