/*
 * Binds each recommendation category to a row holding its name, an optional description and a
 * horizontal nested list of that category's products, which RecommandTypeSecondAdapter renders. A
 * tap on a product opens one of three detail screens, chosen by whether the product carries
 * activity data and by its activity number. The Location given at construction only travels, as
 * JSON, to the service-detail screen. Clicks on the "more" button are registered on this outer
 * adapter, so the host's child-click listener receives them.
 */
package com.qualenor.zdbplatform.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.recommandtype.ProductItemBean;
import com.qualenor.zdbplatform.bean.recommandtype.RecommandTypeItem;
import com.qualenor.zdbplatform.ui.activity.OfficalServiceDetailActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ProductDetailActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.ProductImageActivity;

import java.util.List;

public class RecommandTypeFirstAdapter extends BaseQuickAdapter<RecommandTypeItem, BaseViewHolder> {
    /**
     * Stays null when the two-argument constructor is used, in which case Gson writes the string
     * "null" into the "location" extra.
     */
    Location mLocation;

    public RecommandTypeFirstAdapter(int layoutResId, @Nullable List<RecommandTypeItem> data) {
        super(layoutResId, data);

    }

    public RecommandTypeFirstAdapter(int layoutResId, @Nullable List<RecommandTypeItem> data, Location mLocation) {
        super(layoutResId, data);
        this.mLocation = mLocation;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommandTypeItem item) {
        RecyclerView mRecyclerView = helper.getView(R.id.rcl_recommand);
        // A new horizontal layout manager and a new inner adapter are made on every bind, because
        // a recycled row may have shown another category's products.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRecyclerView.setLayoutManager(manager);
        // The row's layout position goes down to the inner adapter, which shows block ll1 for row
        // 0 and block ll2 for row 1.
        RecommandTypeSecondAdapter recommandTypeSecondAdapter = new RecommandTypeSecondAdapter(R.layout.item_recommand_type_item, item.getProducts().getList(), helper.getLayoutPosition());
        recommandTypeSecondAdapter.bindToRecyclerView(mRecyclerView);
        helper.setText(R.id.tv_type1, item.getType_name());
        // setGone's flag means "visible", so a null description hides view23; otherwise it is
        // shown and the description text is filled in.
        if (item.getType_desc() == null) {
            helper.setGone(R.id.view23, false);
        } else {
            helper.setGone(R.id.view23, true);
            helper.setText(R.id.tv_title1, item.getType_desc().toString());
        }
        // This row does not handle the click itself; the host's child-click listener on this
        // adapter gets it.
        helper.addOnClickListener(R.id.tv_more);
        recommandTypeSecondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All routing sits in the try, so any exception raised while reading the product's
                // activity data sends the user to the plain service-detail screen instead.
                try {
                    // Products without activity data open the service detail with city id, product
                    // id, cover image and the serialized location.
                    if (item.getProducts().getList().get(position).getProductActivity() == null) {
                        mContext.startActivity(new Intent(mContext, OfficalServiceDetailActivity.class)
                                .putExtra("cityid", MoveHelper.getInstance().getCityId())
                                .putExtra("productid", item.getProducts().getList().get(position).getProduct_id())
                                .putExtra("img_url", item.getProducts().getList().get(position).getProduct_cover_image())
                                .putExtra("location", new Gson().toJson(mLocation)
                                )
                        );
                    } else {
                        // Activity number "6" opens the image screen keyed only by the activity
                        // product id; any other number opens the product detail with city id,
                        // activity product id and product id.
                        if (item.getProducts().getList().get(position).getActivity().getActivity_num().equals("6")) {
                            mContext.startActivity(new Intent(mContext, ProductImageActivity.class)
                                    .putExtra("activity_id", item.getProducts().getList().get(position).getProductActivity().getActivity_product_id())
                            );
                        } else {
                            mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                                    .putExtra("cityid", MoveHelper.getInstance().getCityId())
                                    .putExtra("id", item.getProducts().getList().get(position).getProductActivity().getActivity_product_id())
                                    .putExtra("productid", item.getProducts().getList().get(position).getProduct_id())
                            );
                        }

                    }
                } catch (Exception e) {
                    // Same screen and extras as the no-activity branch above.
                    mContext.startActivity(new Intent(mContext, OfficalServiceDetailActivity.class)
                            .putExtra("cityid", MoveHelper.getInstance().getCityId())
                            .putExtra("productid", item.getProducts().getList().get(position).getProduct_id())
                            .putExtra("img_url", item.getProducts().getList().get(position).getProduct_cover_image())
                            .putExtra("location", new Gson().toJson(mLocation)
                            )
                    );
                }
            }
        });

    }
}
