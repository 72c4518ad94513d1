package com.qualenor.zdbplatform.ui.shop.fragment.shop_product;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.ui.activity.new20.ModifyShopProductActivity;
import com.qualenor.zdbplatform.ui.dialog.ModifyParamsPriceDialog;
import com.qualenor.zdbplatform.ui.dialog.ShopProductOnShelfStatusDialog;
import com.qualenor.zdbplatform.ui.shop.activity.ShopProductActivity;
import com.qualenor.zdbplatform.ui.shop.adapter.ShopProductStateAdapter;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ShopProductContent;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ShopProductItem;
import com.qualenor.zdbplatform.ui.shop.contract.ShopProductContract;
import com.qualenor.zdbplatform.ui.shop.presenter.ShopProductPresenter;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品管理 - 出售中 (product_onshelf "1"). ShopProductStorageFragment shows 仓库中 ("2"). A product
 * moved on or off the shelf here leaves this list, so the list is reloaded after each change.
 */
public class ShopSaleingFragment extends BaseFragment implements ShopProductContract.View {

    @BindView(R.id.srl_order)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_order)
    RecyclerView mRecyclerView;

    ShopProductContract.Presenter mPresenter;
    ShopProductStateAdapter mAdapter;
    List<ShopProductItem> mDatas = new ArrayList<>();
    HashMap<String, Object> mParams = new HashMap<>();
    int currentpage = 1;
    boolean loadMore = false;
    /**
     * The product being moved and its target shelf state ("1" 上架, "2" 下架)
     */
    int index = -1;
    String params = "";

    protected String getShelfStatus() {
        return "1";
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ShopProductPresenter(this);
        mParams.put("shop_id", MoveHelper.getInstance().getShopId());
        mParams.put("product_onshelf", getShelfStatus());
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.bg)));
        mAdapter = new ShopProductStateAdapter(R.layout.item_shop_product_state, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPage(1);
    }

    /**
     * The host's search box, when it holds text, narrows the list to products with that name.
     */
    private void loadPage(int page) {
        currentpage = page;
        mParams.put("currentPage", currentpage);
        mParams.remove("product_name");
        if (getActivity() instanceof ShopProductActivity) {
            String name = ((ShopProductActivity) getActivity()).getEditText().getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                mParams.put("product_name", name);
            }
        }
        mPresenter.queryProductList(mParams);
    }

    @Override
    protected void initClick() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    loadPage(currentpage + 1);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        //上下架的点击
        mAdapter.setListener(new ShopProductStateAdapter.onShelfStatusChangeListener() {
            @Override
            public void onChange(int pos) {
                index = pos;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("是否要将");
                stringBuilder.append(mDatas.get(pos).getProduct().getProduct_name());
                if ("1".equals(getShelfStatus())) {
                    stringBuilder.append("下架?");
                    params = "2";
                } else {
                    stringBuilder.append("上架?");
                    params = "1";
                }
                ShopProductOnShelfStatusDialog dialog = new ShopProductOnShelfStatusDialog();
                dialog.setContent(stringBuilder.toString());
                dialog.setShelfButtonClick(new ShopProductOnShelfStatusDialog.onShelfButtonClick() {
                    @Override
                    public void onSubmit() {
                        mPresenter.modifyShelfProduct(mDatas.get(index).getProduct().getProduct_id(), params);
                    }
                });
                dialog.setOnCancleListener(new ShopProductOnShelfStatusDialog.onCancleListener() {
                    @Override
                    public void onCancle() {
                        // the switch goes back to this tab's state
                        mDatas.get(index).getProduct().setProduct_onshelf(getShelfStatus());
                        mAdapter.notifyDataSetChanged();
                    }
                });
                dialog.show(getChildFragmentManager(), "dialog");
            }
        });
        //修改价格
        mAdapter.setOnModifyPriceListener(new ShopProductStateAdapter.onModifyPriceListener() {
            @Override
            public void modifyPrice(int pos, int childIndex) {
                ModifyParamsPriceDialog dialog = new ModifyParamsPriceDialog();
                dialog.setParamsName(mDatas.get(pos).getProductParams().get(childIndex).getParams_name());
                dialog.setPrice(mDatas.get(pos).getProductParams().get(childIndex).getActivity_price());
                dialog.setPriceOrigan(mDatas.get(pos).getProductParams().get(childIndex).getOriginal_price());
                dialog.setStorage(mDatas.get(pos).getProductParams().get(childIndex).getExtend_eight());
                dialog.setParamsId(mDatas.get(pos).getProductParams().get(childIndex).getParams_id());
                dialog.setOnSuccessListener(new ModifyParamsPriceDialog.onSuccessListener() {
                    @Override
                    public void success() {
                        loadPage(1);
                    }
                });
                dialog.show(getChildFragmentManager(), "modify");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopProductItem item = mDatas.get(position);
                Intent intent = new Intent(getActivity(), ModifyShopProductActivity.class);
                intent.putExtra("id", item.getProduct().getProduct_id());
                intent.putExtra("product_cover_image", item.getProduct().getProduct_cover_image());
                intent.putExtra("extend_two", item.getProduct().getExtend_two());
                intent.putExtra("extend_one", item.getProduct().getExtend_one());
                intent.putExtra("extend_seven", item.getProduct().getExtend_seven());
                intent.putExtra("extend_eight", item.getProduct().getExtend_eight());
                intent.putExtra("product_detail_img", item.getProduct_detail_img());
                intent.putExtra("video_cover", item.getVideo_cover_image_url());
                intent.putExtra("video_url", item.getVideo_url());
                intent.putExtra("videoId", item.getVideo_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showProductList(ShopProductContent productContent) {
        mRefreshLayout.setRefreshing(false);
        if (productContent.getContent().getCode().equals("0")) {
            List<ShopProductItem> list = productContent.getContent().getList();
            try {
                loadMore = currentpage < Integer.parseInt(productContent.getContent().getPageInfo().getTotalPage());
            } catch (Exception e) {
                loadMore = false;
            }
            if (currentpage == 1) {
                mDatas.clear();
            }
            if (list != null) {
                mDatas.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreComplete();
            ToastUtil.ShortToast(getActivity(), productContent.getContent().getInfo());
        }
    }

    @Override
    public void showModifyShelfResult(Common common, String result) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(getActivity(), "1".equals(params) ? "已上架" : "已下架");
            loadPage(1);
        } else {
            mDatas.get(index).getProduct().setProduct_onshelf(getShelfStatus());
            mAdapter.notifyDataSetChanged();
            ToastUtil.ShortToast(getActivity(), common.getContent().getInfo());
        }
    }
}
