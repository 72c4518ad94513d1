/*
 * Renders shop activity sections, each with its own horizontal product list fetched for that row.
 * The activity name picks one of three header layouts. On each bind the row creates a new inner
 * adapter and requests the activity detail for the row's page id and the current username on a new
 * thread. The inner list is filled on the main thread when the response arrives. Failures are
 * logged and passed to the optional onErrorListener, and tapping a product opens
 * PartnerProductDetailActivity.
 */
package com.qualenor.zdbplatform.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.shopactivity.ShopActivityBean;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.view.HIndicators;
import com.qualenor.zdbplatform.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopActivityAdapter extends BaseQuickAdapter<ShopActivityBean, BaseViewHolder> {
    /**
     * Optional. onError checks it for null, so when no listener is set a failure is only logged.
     */
    onErrorListener mOnErrorListener;

    public void setOnErrorListener(onErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    public interface onErrorListener {
        void onError();
    }

    public ShopActivityAdapter(int layoutResId, @Nullable List<ShopActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopActivityBean item) {
        LinearLayout mCommonLL = helper.getView(R.id.ll_three);
        LinearLayout mNewUserLL = helper.getView(R.id.ll_newuser);
        LinearLayout mVipLL = helper.getView(R.id.ll_vip);
        // -1 means neither keyword was found. The checks run in order, so a name containing both
        // keywords ends up as 1.
        int flag = -1;
        if (item.getActivity_name().contains("新人专享")) {
            flag = 0;
        }
        if (item.getActivity_name().contains("超级会员")) {
            flag = 1;
        }
        switch (flag) {
            case -1:
                mCommonLL.setVisibility(View.VISIBLE);
                mVipLL.setVisibility(View.GONE);
                mNewUserLL.setVisibility(View.GONE);
                break;
            case 0:
                mCommonLL.setVisibility(View.GONE);
                mVipLL.setVisibility(View.GONE);
                mNewUserLL.setVisibility(View.VISIBLE);
                // Registers the child view so the host's item-child click listener receives taps
                // on this header's more button.
                helper.addOnClickListener(R.id.tv_more);
                break;
            case 1:
                mCommonLL.setVisibility(View.GONE);
                mVipLL.setVisibility(View.VISIBLE);
                mNewUserLL.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.tv_vip_more);
                helper.setText(R.id.tv_vip_three, item.getActivity_name());
                break;
        }
        // These texts and the click registration are set on every bind, whichever header is
        // visible.
        helper.setText(R.id.tv_type_three, item.getActivity_name());
        helper.setText(R.id.tv_title_three, item.getPageInfo().getActivity_desc());
        helper.addOnClickListener(R.id.tv_more_three);
        HIndicators indicators = helper.getView(R.id.hindicators_1);
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_three);
        // A new layout manager, list and inner adapter are made on every bind, so a recycled row
        // drops its old products and fetches again.
        LinearLayoutManager m2 = new LinearLayoutManager(mContext);
        List<ProductInfoBean> mThreeProductDatas = new ArrayList<>();
        m2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(m2);
        MarketProductTopAdapterCopy mProductTopAdapter1 = new MarketProductTopAdapterCopy(R.layout.item_market_product_copy, mThreeProductDatas);
        mProductTopAdapter1.bindToRecyclerView(mRecyclerView);
        // Each bind sends one request, so a row that scrolls back into view requests its products
        // again.
        HttpUtil.getInstance().getRequest()
                .queryActivityDeatil(item.getPageInfo().getActivity_page_id(), MoveHelper.getInstance().getUsername())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: ===" + e);
                        if (mOnErrorListener != null) {
                            mOnErrorListener.onError();
                        }
                    }

                    @Override
                    public void onNext(ProductContent data) {
                        // Appends to the list belonging to this bind's inner adapter, then
                        // refreshes that adapter.
                        mThreeProductDatas.addAll(data.getContent().getProductInfo());
                        mProductTopAdapter1.notifyDataSetChanged();
                    }
                });
        // The indicator is bound right after the request starts, while the inner list is still
        // empty; products arrive later.
        indicators.bindRecyclerView(mRecyclerView);

        mProductTopAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the same list the response filled, so the click position maps to the
                // fetched product. The row's extend_one value is passed on as discount_type.
                mContext.startActivity(new Intent(mContext, PartnerProductDetailActivity.class)
                        .putExtra("productid", mThreeProductDatas.get(position).getProduct().getProduct_id())
                        .putExtra("img_url", mThreeProductDatas.get(position).getProduct().getProduct_cover_image())
                        .putExtra("intoType", "2")
                        .putExtra("discount_type", item.getExtend_one()));
            }
        });
    }
}
