/*
 * Builds the shop home screen from several lists: a horizontal row of shop-level pictures, a
 * two-column grid of banner images, and a vertical list of products grouped by crop type.
 * initPresenter creates the presenter and at once requests the banner images and page currentpage
 * of crop-bound products for the current city. The presenter replies through showBannerNewFour and
 * showPalntProductType, which fill lists already attached to adapters in initView. The other
 * MarketContract.View callbacks are left empty, so those results are ignored here.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CropBindProductAdapter;
import com.qualenor.zdbplatform.adapter.MarketProductTopAdapter;
import com.qualenor.zdbplatform.adapter.PhotoAddNewAdapter;
import com.qualenor.zdbplatform.adapter.ShopLevelAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductItem;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.image.ListBean;
import com.qualenor.zdbplatform.bean.nearbuy.NearBuyList;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.plant_crop.PlantCropContent;
import com.qualenor.zdbplatform.contract.MarketContract;
import com.qualenor.zdbplatform.presenter.MarketPresenter;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.view.HIndicators;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopMainFragment extends BaseFragment implements MarketContract.View {

    //等级RCL适配器
    ShopLevelAdapter mShopLevelAdapter;
    //商品推荐
    MarketProductTopAdapter mProductTopAdapter1,mProductTopAdapter2;
    //2*2广告专区
    PhotoAddNewAdapter mNewGridAdapter;
    //绑定商品
    CropBindProductAdapter mBindProductAdapter;

    //接口
    MarketContract.Presenter mPresenter;

    @BindView(R.id.rcl_level)
    RecyclerView mShopLevelRcl;
    @BindView(R.id.rcl_1)
    RecyclerView mTopRcl1;
    @BindView(R.id.rcl_2)
    RecyclerView mTopRcl2;
    @BindView(R.id.hindicators)
    HIndicators mHIndicators;
    @BindView(R.id.rcl_middle)
    RecyclerView mMiddleRcl;
    @BindView(R.id.rcl_product)
    RecyclerView mProductRcl;

    /**
     * These lists are handed to their adapters by reference and filled in place by the response
     * callbacks.
     */
    List<String> mShopLevelDatas = new ArrayList<>();
    List<String> mTopProductDatas = new ArrayList<>();
    List<ListBean> mNewGridDatas = new ArrayList<>();
    List<CropBindProductItem> mBindProductDatas = new ArrayList<>();

    /**
     * Set from the total page count on each product response: true while currentpage is below it.
     */
    boolean loadMore;
    /**
     * Page numbers start at 1. Page 1 results replace the product list; later pages are appended.
     */
    int currentpage = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_main;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MarketPresenter(this);
        //获取商城广告图
        mPresenter.getBannerMiddle("2", "10");
        // The page number is sent as text, for example "1" on the first request; the second
        // argument is an empty string.
        mPresenter.queryPlantProductType(MoveHelper.getInstance().getCityId(), "", currentpage + "");
    }

    @Override
    protected void initView() {
        // Each RecyclerView needs its own LayoutManager instance, so three separate horizontal
        // managers are made.
        LinearLayoutManager mShopLevelManager = new LinearLayoutManager(getActivity());
        mShopLevelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager mTopManager1 = new LinearLayoutManager(getActivity());
        mTopManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager mTopManager2 = new LinearLayoutManager(getActivity());
        mTopManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        //等级
        mShopLevelRcl.setLayoutManager(mShopLevelManager);
        // Level pictures come from CommonUtils.setShopLevelPic with the arguments "1" and "3", and
        // are fixed once the view is built.
        mShopLevelDatas.addAll(CommonUtils.setShopLevelPic("1", "3"));
        mShopLevelAdapter = new ShopLevelAdapter(R.layout.item_shop_level2, mShopLevelDatas);
        mShopLevelAdapter.bindToRecyclerView(mShopLevelRcl);
        //顶部推荐
        mTopRcl1.setLayoutManager(mTopManager1);
        mTopRcl2.setLayoutManager(mTopManager2);
        mTopProductDatas.add("1");
        mTopProductDatas.add("1");
        mTopProductDatas.add("1");
        mTopProductDatas.add("1");
        mTopProductDatas.add("1");
        mTopProductDatas.add("1");
        mTopProductDatas.add("1");
        //2*2广告专区
        mMiddleRcl.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mNewGridAdapter = new PhotoAddNewAdapter(R.layout.item_photo_new_2, mNewGridDatas);
        mNewGridAdapter.bindToRecyclerView(mMiddleRcl);

        //农作物品类绑定对应的商品
        mProductRcl.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBindProductAdapter = new CropBindProductAdapter(R.layout.item_new_indexproduct_bottom_copy, mBindProductDatas);
        mProductRcl.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a 25-unit gap in colour #f2f2f2 between the vertical product rows.
        mProductRcl.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 25, Color.parseColor("#f2f2f2")));
        mBindProductAdapter.bindToRecyclerView(mProductRcl);
        // The empty layout shows until products arrive.
        mBindProductAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showBannerNewFour(ImageInfo content) {
        // Only code "0" is handled; other codes change nothing here.
        if (content.getContent().getCode().equals("0")){
            if (content.getContent().getList() != null) {
                // Images are appended rather than replacing earlier ones, so each successful
                // response adds more cells to the grid.
                mNewGridDatas.addAll(content.getContent().getList());
            }
            mNewGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPalntProductType(CropBindProductContent obj) {
        if (obj.getContent().getCode().equals("0")) {
            String totalPage = obj.getContent().getPageInfo().getTotalPage();
            // totalPage must be numeric, or parseInt throws NumberFormatException. For example,
            // currentpage 1 with totalPage "3" sets loadMore to true, while totalPage "1" or "0"
            // sets it to false.
            int pageCount = Integer.parseInt(totalPage);
            if (currentpage < pageCount){
                loadMore = true;
                // loadMoreComplete is called on both branches, ending any load-more state in
                // progress in the adapter.
                mBindProductAdapter.loadMoreComplete();
            }else{
                loadMore = false;
                mBindProductAdapter.loadMoreComplete();
            }
            if (currentpage == 1) {
                //第一页
                mBindProductDatas.clear();
                // On the first page the list is cleared, refilled and notified, so a fresh request
                // replaces any earlier rows.
                mBindProductDatas.addAll(obj.getContent().getList());
                mBindProductAdapter.notifyDataSetChanged();
            } else {
                //加载更多
                mBindProductAdapter.addData(obj.getContent().getList());
                mBindProductAdapter.notifyLoadMoreToLoading();
            }

        } else {
            // Other codes show the server's info text as a short toast.
            ToastUtil.ShortToast(getActivity(), obj.getContent().getInfo());
        }
    }

    @Override
    public void showActivityDetail(ProductContent content, String activityPageId) {

    }

    @Override
    public void showActivitySecondDetail(ProductContent content, String activityPageId) {

    }

    @Override
    public void showDicResult(String type, PictureInfo obj) {

    }

    @Override
    public void showPlantProducyList(PlantCropContent obj) {

    }

    @Override
    public void showDemandType(PictureInfo data, String type) {

    }

    @Override
    public void showCropList(CropContent cropContent) {

    }

    @Override
    public void showSaveCropResult(Common common) {

    }

    @Override
    public void showDeleteCropResult(Object obj) {

    }

    @Override
    public void showNearBuyList(NearBuyList obj) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showActivityError(String type) {

    }
}
