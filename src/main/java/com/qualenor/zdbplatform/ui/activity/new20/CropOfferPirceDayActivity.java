/*
 * Shows one day's list of crop price offers under a flipping ticker of recent votes, and lets the
 * user vote an offer up or down, open its detail, or start an offer. initPresenter builds the
 * presenter, requests the ticker, builds the adapter and copies filter values from the intent into
 * map; onResume then loads page 1. Presenter replies come back through showData, showList,
 * showModifyResult, showIsProvider and showError. map, currentPage and loadMore carry paging state
 * between requests, and index carries the voted row from the click to its reply.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CropOfferPriceDayAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.add_cropprice.OfferPriceProviderBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop_price_day.CropOfferPriceDayBean;
import com.qualenor.zdbplatform.bean.crop_price_day.CropOfferPriceDayContent;
import com.qualenor.zdbplatform.bean.offer_price_rollmsg.RollMsgBean;
import com.qualenor.zdbplatform.bean.offer_price_rollmsg.RollMsgContent;
import com.qualenor.zdbplatform.contract.CropOfferPirceDayContract;
import com.qualenor.zdbplatform.presenter.CropOfferPirceDayPresenter;
import com.qualenor.zdbplatform.ui.dialog.OfferPriceDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CropOfferPirceDayActivity extends BaseActivity implements CropOfferPirceDayContract.View {

    @BindView(R.id.titlerbar)
    TitleBar mTitleBar;
    @BindView(R.id.viewflipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.rcl)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_start)
    TextView mStartTv;
    CropOfferPriceDayAdapter mAdapter;
    List<CropOfferPriceDayBean> mDatas = new ArrayList<>();
    CropOfferPirceDayContract.Presenter mPresenter;
    /**
     * Stays -1 until a vote button is pressed; showModifyResult reads mDatas at this position.
     */
    int index = -1;
    /**
     * One-based page number, sent under the "currentPage" key and compared against the server's
     * total page count.
     */
    int currentPage = 1;
    /**
     * Set by showList; true only when the last loaded page was below the total, and read by the
     * load-more listener.
     */
    boolean loadMore = false;
    /**
     * One map is reused for every list request: the filter keys are set once, and only
     * "currentPage" changes between pages.
     */
    HashMap<String, Object> map = new HashMap<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_crop_offer_pirce_day;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CropOfferPirceDayPresenter(this);
        // The ticker request needs no parameters, so it is sent before the views are set up.
        mPresenter.queryData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CropOfferPriceDayAdapter(R.layout.item_crop_offer_price_today, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mTimeTv.setText(getIntent().getStringExtra("date"));
        mAddressTv.setText(getIntent().getStringExtra("area_name"));
        // The intent extras are renamed for the request: "id" becomes type_id, "area" becomes
        // area_id and "collectDate" becomes collect_date.
        map.put("type_id", getIntent().getStringExtra("id"));
        map.put("area_id", getIntent().getStringExtra("area"));
        map.put("collect_date", getIntent().getStringExtra("collectDate"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts at page 1, so returning from the detail or start screens reloads
        // the list and showList replaces it instead of appending.
        currentPage = 1;
        map.put("currentPage", currentPage);
        mPresenter.queryList(map);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mAdapter is created in initPresenter, so this method relies on initPresenter having run
        // first.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The vote code sent to the presenter is "3" for tv_nozan and "2" for tv_zan;
                // showModifyResult receives that code back to pick which counter to raise.
                switch (view.getId()) {
                    case R.id.tv_nozan:
                        // Remembered because the reply arrives later and carries no position.
                        index = position;
                        mPresenter.modify(MoveHelper.getInstance().getUsername(), mDatas.get(position).getCollect_id(), "3");
                        break;
                    case R.id.tv_zan:
                        index = position;
                        mPresenter.modify(MoveHelper.getInstance().getUsername(), mDatas.get(position).getCollect_id(), "2");
                        break;
                    case R.id.tv_detail:
                        startActivity(new Intent(CropOfferPirceDayActivity.this, OfferPriceDetailActivity.class).putExtra("id", mDatas.get(position).getCollect_id()));
                        break;
                }
            }
        });
        mStartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply goes to showIsProvider, which decides between the start screen and the
                // dialog.
                mPresenter.queryIsProvider(MoveHelper.getInstance().getUsername());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page 1 reports a total of 3, so loadMore is true and this call asks for
                // page 2; after page 3 it is false and the adapter shows its end state.
                if (loadMore) {
                    currentPage++;
                    map.put("currentPage", currentPage);
                    mPresenter.queryList(map);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    @Override
    public void showData(RollMsgContent rollMsgContent) {
        Log.d("TAG", "showData: ===" + new Gson().toJson(rollMsgContent));
        // Only a "0" code fills the flipper; any other code leaves it empty and shows no message.
        if (rollMsgContent.getContent().getCode().equals("0")) {
            mViewFlipper.setInAnimation(this, R.anim.notice_in);
            mViewFlipper.setOutAnimation(this, R.anim.notice_out);
            for (int i = 0; i < rollMsgContent.getContent().getList().size(); i++) {
                RollMsgBean rollMsgBean = rollMsgContent.getContent().getList().get(i);
                View mView = getLayoutInflater().inflate(R.layout.item_offer_price_former_flipper, null);
                ImageView mImageView = mView.findViewById(R.id.iv);
                CommonUtils.setRoundImage(this, mImageView, rollMsgBean.getEval_user_image_url());
                TextView mNameTv = mView.findViewById(R.id.tv_name);
                TextView mContentTv = mView.findViewById(R.id.content);
                mNameTv.setText(rollMsgBean.getEval_user_name());
                StringBuilder stringBuilder = new StringBuilder();
                // A reliability of "2" or "3" picks the verdict word; any other value adds none,
                // and the sentence still follows.
                switch (rollMsgBean.getReliability()) {
                    case "2":
                        stringBuilder.append("认可");
                        break;
                    case "3":
                        stringBuilder.append("不认可");
                        break;
                }
                stringBuilder.append(rollMsgBean.getCollect_user_name());
                stringBuilder.append("发布的");
                try {
                    stringBuilder.append(rollMsgBean.getType_name());
                    stringBuilder.append("的");
                } catch (Exception e) {

                }
                stringBuilder.append("报价");
                // StringBuilder appends a null String as the text "null", so this strips it; for
                // example a null type name turns "发布的null的报价" into "发布的的报价".
                mContentTv.setText(stringBuilder.toString().replace("null", ""));
                mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                mViewFlipper.addView(mView);
            }
            mViewFlipper.startFlipping();
        }
    }

    @Override
    public void showList(CropOfferPriceDayContent dayContent) {
        if (dayContent.getContent().getCode().equals("0")) {
            List<CropOfferPriceDayBean> list = dayContent.getContent().getList();
            String totalPage = dayContent.getContent().getPageInfo().getTotalPage();
            // totalPage arrives as a String; a non-numeric value makes parseInt throw here.
            int pageNum = Integer.parseInt(totalPage);
            // Both branches end the current load-more spinner; only loadMore differs. Example:
            // page 2 of 3 keeps it true, page 3 of 3 sets it false.
            if (currentPage < pageNum) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list, while later pages are appended through the adapter.
            if (currentPage == 1) {
                mDatas.clear();
                mDatas.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(list);
                mAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(this, dayContent.getContent().getInfo());
        }
    }

    @Override
    public void showModifyResult(Common common, String type) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "操作成功");
            // Code "2" raises trusted_number; any other code, such as "3", raises error_number.
            if (type.equals("2")) {
                // Counts are kept as strings, so each is parsed, raised by one and written back,
                // for example "4" becomes "5".
                int num = Integer.parseInt(mDatas.get(index).getTrusted_number());
                num++;
                mDatas.get(index).setTrusted_number(num + "");
            } else {
                int num = Integer.parseInt(mDatas.get(index).getError_number());
                num++;
                mDatas.get(index).setError_number(num + "");
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }

    }

    @Override
    public void showIsProvider(OfferPriceProviderBean providerBean) {
        if (providerBean.getContent().getCode().equals("0")) {
            try {
                // Statistics data present opens the start screen; null data, or any exception
                // while reading it, shows the offer dialog instead.
                if (null != providerBean.getContent().getPriceStatisticsData()) {
                    startActivity(new Intent(this, StartOfferPriceActivity.class));
                } else {
                    OfferPriceDialog dialog = new OfferPriceDialog();
                    dialog.show(getSupportFragmentManager(), "a");
                }
            } catch (Exception e) {
                OfferPriceDialog dialog = new OfferPriceDialog();
                dialog.show(getSupportFragmentManager(), "a");
            }

        } else {
            ToastUtil.ShortToast(this, providerBean.getContent().getInfo());
        }
    }

    @Override
    public void showError() {
        // A failed request gets the same dialog as a user without statistics data.
        OfferPriceDialog dialog = new OfferPriceDialog();
        dialog.show(getSupportFragmentManager(), "a");
    }
}
