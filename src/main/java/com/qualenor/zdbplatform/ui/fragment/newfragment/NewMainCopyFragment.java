package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CropBindProductAdapter;
import com.qualenor.zdbplatform.adapter.FramerMallAdapter;
import com.qualenor.zdbplatform.adapter.IndexFourProductAdapter;
import com.qualenor.zdbplatform.adapter.IndexThreeProductAdapter;
import com.qualenor.zdbplatform.adapter.PhotoAddNewAdapter;
import com.qualenor.zdbplatform.adapter.ShopActivityAdapter;
import com.qualenor.zdbplatform.adapter.ShopApplyProgressAdapter;
import com.qualenor.zdbplatform.adapter.ShopLevelAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductItem;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductList;
import com.qualenor.zdbplatform.bean.decode_result.DecodeQrCodeResult;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.image.ListBean;
import com.qualenor.zdbplatform.bean.lastshop.LastShopBean;
import com.qualenor.zdbplatform.bean.lastshop.ShopIdBean;
import com.qualenor.zdbplatform.bean.nearframercenter.NearFramerCenterBean;
import com.qualenor.zdbplatform.bean.nearframercenter.NearFramerCenterContent;
import com.qualenor.zdbplatform.bean.partnerRank.FramerCenterRankIndexBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.plant_crop.PlantCropContent;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.recommandtype.JumpBean;
import com.qualenor.zdbplatform.bean.shopactivity.ShopActivityBean;
import com.qualenor.zdbplatform.bean.shopactivity.ShopActivityContent;
import com.qualenor.zdbplatform.contract.NewMainCopyContract;
import com.qualenor.zdbplatform.presenter.NewMainCopyPresenter;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.activity.new20.NewProductType2Activity;
import com.qualenor.zdbplatform.ui.activity.new20.PartnerRankActivity;
import com.qualenor.zdbplatform.ui.activity.new20.SearchProductActivity;
import com.qualenor.zdbplatform.ui.activity.new20.ShareFramerCenterActivity;
import com.qualenor.zdbplatform.ui.activity.new20.ShoppingCartActivity;
import com.qualenor.zdbplatform.ui.dialog.ShopApplyDialog;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.secondactivity.SecondActivityActivity;
import com.qualenor.zdbplatform.ui.view.HIndicators;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 底部“门店”：显示关注的门店（没有关注时显示上次购买的门店，都没有时显示附近的门店）。
 * 门店信息、等级、关注人数、农场主中心排行、banner、2*2 广告专区、三图区和四图区商品、活动专区、门店商品（可搜索、分页）；
 * 关注门店、分享门店、到店付款、购物车、扫码关注农场主中心、申请开店。
 */
public class NewMainCopyFragment extends BaseFragment implements NewMainCopyContract.view {

    private static final String TAG = NewMainCopyFragment.class.getSimpleName();
    private static final int REQUEST_SCAN = 301;
    /**
     * 门店 banner 的类型
     */
    private static final String TYPE_SHOP_BANNER = "11";
    /**
     * 扫码结果：农场主中心分享的推荐类型
     */
    private static final String RECOMMEND_TYPE_FARMER_CENTER = "43";

    @BindView(R.id.rcl_new_grid)
    RecyclerView mGridRcl;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.tv_share)
    TextView mShareTv;
    @BindView(R.id.near_ll)
    LinearLayout mNearLinearLayout;
    @BindView(R.id.iv_farmercenter)
    ImageView mFramerCenterIconIv;
    @BindView(R.id.tv_shopdesc)
    TextView mShopDescTv;
    @BindView(R.id.tv_customer_num)
    TextView mCustomerCountTv;
    @BindView(R.id.tv_customer)
    TextView mCustomerTv;
    @BindView(R.id.tv_shopname)
    TextView mShopNameTv;
    @BindView(R.id.tv_shoplevel)
    TextView mShopLevelTv;
    @BindView(R.id.rcl_level)
    RecyclerView mShopLevelRcl;
    @BindView(R.id.ll_share)
    LinearLayout mShareLL;
    @BindView(R.id.ll_center)
    LinearLayout mFramerCenterLinearlayout;
    @BindView(R.id.rcl_three)
    RecyclerView mThreeRecyclerView;
    @BindView(R.id.ll_search)
    LinearLayout mSearchLL;
    @BindView(R.id.hindicators_1)
    HIndicators mHIndicators1;
    @BindView(R.id.hindicators)
    HIndicators mHIndicators2;
    @BindView(R.id.tv_market_watch)
    TextView mWatchShopTv;
    @BindView(R.id.cardview_four)
    CardView mCardViewFour;
    @BindView(R.id.ll_activity)
    LinearLayout mActivityLL;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mShopCartRl;
    @BindView(R.id.et_keyword_shop)
    EditText mKeyWordEt;
    @BindView(R.id.btn_searchshop)
    Button mSearchBtn;
    @BindView(R.id.rcl_crop)
    RecyclerView mBindProductRecyclerView;
    @BindView(R.id.rcl_activity)
    RecyclerView mShopActivityRcl;
    @BindView(R.id.ll_banner)
    LinearLayout mBannerLL;
    @BindView(R.id.card_apply)
    CardView mApplyCarView;
    @BindView(R.id.ll_middle)
    RelativeLayout mTopRl;
    @BindView(R.id.iv_apply_close)
    ImageView mApplyCloseIv;
    @BindView(R.id.tv_info)
    TextView mApplyInfoTv;
    @BindView(R.id.tv_step)
    TextView mStepView;
    @BindView(R.id.tv_pay)
    TextView mPayMoneyTv;
    @BindView(R.id.scan_iv)
    ImageView mScanIv;

    NewMainCopyContract.presenter mPresenter;

    RecyclerView mNearRcl;
    RecyclerView mFourRecyclerView;
    TextView mRankTv;

    ShopLevelAdapter mShopLevelAdapter;
    PhotoAddNewAdapter mGridAdapter;
    IndexThreeProductAdapter mThreeAdapter;
    IndexFourProductAdapter mFourAdapter;
    ShopActivityAdapter mShopActivityAdapter;
    CropBindProductAdapter mProductAdapter;
    FramerMallAdapter mNearAdapter;

    List<String> mShopLevelDatas = new ArrayList<>();
    List<ListBean> mGridDatas = new ArrayList<>();
    List<ProductInfoBean> mThreeDatas = new ArrayList<>();
    List<ProductInfoBean> mFourDatas = new ArrayList<>();
    List<ShopActivityBean> mShopActivityDatas = new ArrayList<>();
    List<CropBindProductItem> mProductDatas = new ArrayList<>();
    List<NearFramerCenterBean> mNearDatas = new ArrayList<>();

    /**
     * 当前显示的门店；isWatched 表示是否已关注
     */
    String shopId = "";
    boolean isWatched = false;
    LastShopBean.ShopBean mShop;
    /**
     * 门店商品的页码和搜索词
     */
    int currentPage = 1;
    boolean isLoadMore = false;
    String keywords = "";
    String nearKeywords = "";

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_main_copy;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewMainCopyPresenter(this);
        //搜索框提示
        mPresenter.queryDic("416");
        //2*2广告专区
        mPresenter.getBannerMiddle("2", "10");
        //三图区、四图区
        mPresenter.getIndexData("HOME_AREA_THREE");
        mPresenter.getIndexData("HOME_AREA_FOUR");
    }

    @Override
    protected void initView() {
        mNearRcl = mNearLinearLayout.findViewById(R.id.rcl_near);
        mFourRecyclerView = mCardViewFour.findViewById(R.id.rcl_four);
        mRankTv = mFramerCenterLinearlayout.findViewById(R.id.tv_rank);

        LinearLayoutManager levelManager = new LinearLayoutManager(getActivity());
        levelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mShopLevelRcl.setLayoutManager(levelManager);
        mShopLevelAdapter = new ShopLevelAdapter(R.layout.item_shop_level2, mShopLevelDatas);
        mShopLevelAdapter.bindToRecyclerView(mShopLevelRcl);

        mGridRcl.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mGridAdapter = new PhotoAddNewAdapter(R.layout.item_photo_new_2, mGridDatas);
        mGridAdapter.bindToRecyclerView(mGridRcl);
        mHIndicators2.bindRecyclerView(mGridRcl);

        LinearLayoutManager threeManager = new LinearLayoutManager(getActivity());
        threeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mThreeRecyclerView.setLayoutManager(threeManager);
        mThreeAdapter = new IndexThreeProductAdapter(R.layout.item_index_three_product, mThreeDatas);
        mThreeAdapter.bindToRecyclerView(mThreeRecyclerView);
        mHIndicators1.bindRecyclerView(mThreeRecyclerView);

        mFourRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mFourAdapter = new IndexFourProductAdapter(R.layout.item_index_four_product, mFourDatas);
        mFourAdapter.bindToRecyclerView(mFourRecyclerView);

        mShopActivityRcl.setLayoutManager(new LinearLayoutManager(getActivity()));
        mShopActivityRcl.setNestedScrollingEnabled(false);
        mShopActivityAdapter = new ShopActivityAdapter(R.layout.item_shop_activity, mShopActivityDatas);
        mShopActivityAdapter.bindToRecyclerView(mShopActivityRcl);

        mBindProductRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBindProductRecyclerView.setNestedScrollingEnabled(false);
        mBindProductRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 25, getResources().getColor(R.color.bg)));
        mProductAdapter = new CropBindProductAdapter(R.layout.item_new_indexproduct_bottom_copy, mProductDatas);
        mProductAdapter.bindToRecyclerView(mBindProductRecyclerView);
        mProductAdapter.setEmptyView(R.layout.empty_view);

        mNearRcl.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNearRcl.setNestedScrollingEnabled(false);
        mNearAdapter = new FramerMallAdapter(R.layout.item_framer_mall, mNearDatas);
        mNearAdapter.bindToRecyclerView(mNearRcl);
    }

    @Override
    protected void initData() {
        loadShop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在别的页面关注了其它门店（或刚登录）时重新加载
        String watched = MoveHelper.getInstance().getWatchedShopId();
        if (!TextUtils.isEmpty(watched) && !"0".equals(watched) && !watched.equals(shopId)) {
            loadShop();
        }
    }

    /**
     * 关注的门店 → 上次购买的门店 → 附近的门店
     */
    private void loadShop() {
        String watched = MoveHelper.getInstance().getWatchedShopId();
        if (!TextUtils.isEmpty(watched) && !"0".equals(watched)) {
            showShop(watched, true);
        } else if (!TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
            mPresenter.queryLastShop(MoveHelper.getInstance().getUsername());
        } else {
            showNearby();
        }
    }

    private void showShop(String id, boolean watched) {
        shopId = id;
        isWatched = watched;
        mNearLinearLayout.setVisibility(View.GONE);
        mTopRl.setVisibility(View.VISIBLE);
        mShareLL.setVisibility(View.VISIBLE);
        mPayMoneyTv.setVisibility(View.VISIBLE);
        mWatchShopTv.setText(isWatched ? "已关注" : "+关注");
        String userId = MoveHelper.getInstance().getUsername();
        mPresenter.queryLastShopDetail(shopId, userId);
        mPresenter.queryShopBanner(MoveHelper.getInstance().getIdentifyType(), TYPE_SHOP_BANNER, shopId);
        mPresenter.queryShopActivity(shopId);
        currentPage = 1;
        mPresenter.queryShopProductList(shopId, keywords, currentPage + "", "10");
    }

    private void showNearby() {
        shopId = "";
        mShop = null;
        mNearLinearLayout.setVisibility(View.VISIBLE);
        mTopRl.setVisibility(View.GONE);
        mShareLL.setVisibility(View.GONE);
        mFramerCenterLinearlayout.setVisibility(View.GONE);
        mActivityLL.setVisibility(View.GONE);
        mPayMoneyTv.setVisibility(View.GONE);
        mProductDatas.clear();
        mProductAdapter.notifyDataSetChanged();
        queryNearby();
    }

    private void queryNearby() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lat", MoveHelper.getInstance().getLAT());
        map.put("lng", MoveHelper.getInstance().getLNG());
        map.put("currentPage", "1");
        if (!TextUtils.isEmpty(nearKeywords)) {
            map.put("keywords", nearKeywords);
        }
        mPresenter.queryNearbyFramerCenterList(map);
    }

    private boolean checkLogin() {
        if (TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }
        return true;
    }

    @Override
    protected void initClick() {
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywords = mKeyWordEt.getText().toString().trim();
                if (TextUtils.isEmpty(shopId)) {
                    // 没有门店时到商品搜索页搜索
                    if (TextUtils.isEmpty(keywords)) {
                        ToastUtil.ShortToast(getActivity(), "请先填写关键词");
                    } else {
                        startActivity(new Intent(getActivity(), SearchProductActivity.class).putExtra("keyword", keywords).putExtra("type", "2"));
                    }
                } else {
                    currentPage = 1;
                    mPresenter.queryShopProductList(shopId, keywords, currentPage + "", "10");
                }
                CommonUtils.hideInput(getActivity());
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                nearKeywords = query.trim();
                queryNearby();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText) && !TextUtils.isEmpty(nearKeywords)) {
                    nearKeywords = "";
                    queryNearby();
                }
                return false;
            }
        });
        mNearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showShop(mNearDatas.get(position).getShop_id(), false);
            }
        });
        mWatchShopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isWatched && checkLogin()) {
                    mPresenter.watchShopIndex(shopId, MoveHelper.getInstance().getUsername());
                }
            }
        });
        mShareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShop == null || !checkLogin()) {
                    return;
                }
                startActivity(new Intent(getActivity(), ShareFramerCenterActivity.class)
                        .putExtra("id", shopId)
                        .putExtra("img", mShop.getShop_head_img())
                        .putExtra("shopname", mShop.getShop_name())
                        .putExtra("desc", mShop.getExtend_five())
                        .putExtra("share_img", mShop.getShop_head_img()));
            }
        });
        mFramerCenterLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PartnerRankActivity.class));
            }
        });
        mScanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkLogin()) {
                    return;
                }
                try {
                    startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.ShortToast(getActivity(), "没有找到扫码应用");
                }
            }
        });
        mGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump(mGridDatas.get(position).getImage_url_jump());
            }
        });
        mThreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openProduct(mThreeDatas.get(position));
            }
        });
        mFourAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openProduct(mFourDatas.get(position));
            }
        });
        mShopActivityAdapter.setOnErrorListener(new ShopActivityAdapter.onErrorListener() {
            @Override
            public void onError() {
                Log.d(TAG, "onError: 活动商品加载失败");
            }
        });
        mShopActivityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 活动的“更多”：打开活动页
                ShopActivityBean item = mShopActivityDatas.get(position);
                if (item.getPageInfo() != null && !TextUtils.isEmpty(item.getPageInfo().getPage_url())) {
                    jump(item.getPageInfo().getPage_url());
                }
            }
        });
        mProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class)
                        .putExtra("productid", mProductDatas.get(position).getProduct_id())
                        .putExtra("img_url", mProductDatas.get(position).getProduct_cover_image()));
            }
        });
        mProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isLoadMore && !TextUtils.isEmpty(shopId)) {
                    currentPage++;
                    mPresenter.queryShopProductList(shopId, keywords, currentPage + "", "10");
                } else {
                    mProductAdapter.loadMoreEnd();
                }
            }
        }, mBindProductRecyclerView);
    }

    @OnClick({R.id.rl_shopcart, R.id.card_apply, R.id.iv_apply_close, R.id.tv_step, R.id.tv_pay, R.id.tv_more_type1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shopcart:
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                }
                break;
            case R.id.card_apply:
                if (checkLogin()) {
                    ShopApplyDialog dialog = new ShopApplyDialog();
                    dialog.setOnSubmitCompeleteListener(new ShopApplyDialog.onSubmitCompeleteListener() {
                        @Override
                        public void onCompeleteListener() {
                            mApplyCarView.setVisibility(View.GONE);
                        }
                    });
                    dialog.show(getFragmentManager(), "apply");
                }
                break;
            case R.id.iv_apply_close:
                mApplyCarView.setVisibility(View.GONE);
                break;
            case R.id.tv_step:
                showApplySteps();
                break;
            case R.id.tv_pay:
                if (checkLogin() && !TextUtils.isEmpty(shopId)) {
                    startActivity(new Intent(getActivity(), SecondActivityActivity.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.tv_more_type1:
                startActivity(new Intent(getActivity(), NewProductType2Activity.class));
                break;
        }
    }

    /**
     * 开店流程
     */
    private void showApplySteps() {
        List<String> steps = Arrays.asList("提交开店申请", "工作人员联系审核", "审核通过，开通门店");
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        recyclerView.setPadding(padding, padding, padding, padding);
        ShopApplyProgressAdapter adapter = new ShopApplyProgressAdapter(R.layout.item_shop_apply_progress, steps, steps.size(), "1");
        adapter.bindToRecyclerView(recyclerView);
        new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle("开店流程")
                .setView(recyclerView)
                .setPositiveButton("知道了", null)
                .show();
    }

    private void openProduct(ProductInfoBean bean) {
        if (bean.getProduct() == null) {
            return;
        }
        startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class)
                .putExtra("productid", bean.getProduct().getProduct_id())
                .putExtra("img_url", bean.getProduct().getProduct_cover_image()));
    }

    /**
     * 跳转配置：“说明;{"activity":"类名","type_id":..,"type_name":..}”，类名为本应用的页面时打开它
     */
    private void jump(String imageUrlJump) {
        if (TextUtils.isEmpty(imageUrlJump) || !imageUrlJump.contains(";")) {
            ToastUtil.ShortToast(getActivity(), "敬请期待");
            return;
        }
        String json = imageUrlJump.substring(imageUrlJump.indexOf(";") + 1);
        if (TextUtils.isEmpty(json) || json.equals("undefined")) {
            ToastUtil.ShortToast(getActivity(), "敬请期待");
            return;
        }
        try {
            JumpBean bean = new Gson().fromJson(json, JumpBean.class);
            if (bean != null && bean.getActivity() != null && bean.getActivity().contains("com.qualenor.zdbplatform")) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Class.forName(bean.getActivity()));
                intent.putExtra("id", bean.getType_id());
                intent.putExtra("name", bean.getType_name());
                intent.putExtra("productid", bean.getProduct_id());
                startActivity(intent);
            } else {
                ToastUtil.ShortToast(getActivity(), "敬请期待");
            }
        } catch (ClassNotFoundException e) {
            ToastUtil.ShortToast(getActivity(), "页面不存在");
        } catch (Exception e) {
            ToastUtil.ShortToast(getActivity(), "敬请期待");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                // 二维码内容为推荐 id，或带 recommend_id 参数的小程序路径
                if (result.contains("recommend_id=")) {
                    result = result.substring(result.indexOf("recommend_id=") + "recommend_id=".length());
                    if (result.contains("f$g$f")) {
                        result = result.substring(0, result.indexOf("f$g$f"));
                    }
                }
                mPresenter.decodeQrcode(result);
            }
        }
    }

    // ---------------------------------------------------------------- 回调

    @Override
    public void showShareResult1(CreateQrcodeBean data) {
        // 门店的分享在 ShareFramerCenterActivity 里生成
    }

    /**
     * 搜索框提示（字典 416）
     */
    @Override
    public void showDicResult(PictureInfo data) {
        if (data != null && data.getContent() != null && data.getContent().size() != 0
                && !TextUtils.isEmpty(data.getContent().get(0).getDicValue())) {
            mKeyWordEt.setHint(data.getContent().get(0).getDicValue());
        }
    }

    @Override
    public void showSaveCropResult(Common data) {
        // 本页不选择作物
    }

    @Override
    public void showCropList(CropContent data) {
        // 本页不选择作物
    }

    @Override
    public void showDeleteCropResult(Object data) {
        // 本页不选择作物
    }

    @Override
    public void showShareSmsContent(Common data) {
        // 本页不发短信分享
    }

    @Override
    public void showIndexBottomData(NewIndexDataContent data) {
        // 本页不显示底部分类商品
    }

    /**
     * 三图区：show_data 是商品列表
     */
    @Override
    public void showThreeProduct(NewIndexDataContent data) {
        List<ProductInfoBean> list = parseProducts(data);
        mThreeDatas.clear();
        mThreeDatas.addAll(list);
        mThreeAdapter.notifyDataSetChanged();
        int visibility = list.isEmpty() ? View.GONE : View.VISIBLE;
        mThreeRecyclerView.setVisibility(visibility);
        mHIndicators1.setVisibility(visibility);
    }

    /**
     * 四图区：show_data 是商品列表
     */
    @Override
    public void showFourProduct(NewIndexDataContent data) {
        List<ProductInfoBean> list = parseProducts(data);
        mFourDatas.clear();
        mFourDatas.addAll(list);
        mFourAdapter.notifyDataSetChanged();
        mCardViewFour.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private List<ProductInfoBean> parseProducts(NewIndexDataContent data) {
        List<ProductInfoBean> list = new ArrayList<>();
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())
                && data.getContent().getList() != null && data.getContent().getList().size() != 0) {
            try {
                List<ProductInfoBean> products = new Gson().fromJson(data.getContent().getList().get(0).getShow_data(),
                        new TypeToken<List<ProductInfoBean>>() {
                        }.getType());
                if (products != null) {
                    list.addAll(products);
                }
            } catch (Exception e) {
                Log.d(TAG, "parseProducts: ==" + e);
            }
        }
        return list;
    }

    /**
     * 2*2 广告专区
     */
    @Override
    public void showBannerNewFour(ImageInfo data) {
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())) {
            mGridDatas.clear();
            if (data.getContent().getList() != null) {
                mGridDatas.addAll(data.getContent().getList());
            }
            mGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQueryActivityError() {
        // 活动商品由活动专区的每一项自己加载
    }

    @Override
    public void showActivityDetail(ProductContent data, String s) {
        // 活动商品由活动专区的每一项自己加载
    }

    @Override
    public void showActivitySecondDetail(ProductContent data, String type_productDetail) {
        // 活动商品由活动专区的每一项自己加载
    }

    /**
     * 农场主中心的关注人数
     */
    @Override
    public void showFramerCenterWatchedNumber(Common data) {
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())) {
            String count = data.getContent().getUserCount();
            if (TextUtils.isEmpty(count)) {
                count = data.getContent().getCount();
            }
            mCustomerCountTv.setText(TextUtils.isEmpty(count) ? "0" : count);
        }
    }

    @Override
    public void showCollectionResult(Object data) {
        // 本页不上传通讯录
    }

    @Override
    public void showFarmerCenterIndexFollowedResult(Common data) {
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())) {
            ToastUtil.ShortToast(getActivity(), "关注成功");
        } else {
            ToastUtil.ShortToast(getActivity(), data == null || data.getContent() == null ? "关注失败" : data.getContent().getInfo());
        }
    }

    /**
     * 门店 banner：图片竖排
     */
    @Override
    public void showShopBanner(ImageInfo data) {
        mBannerLL.removeAllViews();
        if (data == null || data.getContent() == null || !"0".equals(data.getContent().getCode())
                || data.getContent().getList() == null || data.getContent().getList().isEmpty()) {
            mBannerLL.setVisibility(View.GONE);
            return;
        }
        mBannerLL.setVisibility(View.VISIBLE);
        int height = (int) (120 * getResources().getDisplayMetrics().density);
        for (final ListBean bean : data.getContent().getList()) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mBannerLL.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            Glide.with(getActivity()).load(bean.getImage_url()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jump(bean.getImage_url_jump());
                }
            });
        }
    }

    /**
     * 上次购买的门店；没有时显示附近的门店
     */
    @Override
    public void showLastShop(ShopIdBean data) {
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())
                && !TextUtils.isEmpty(data.getContent().getShop_id()) && !"0".equals(data.getContent().getShop_id())) {
            showShop(data.getContent().getShop_id(), false);
        } else {
            showNearby();
        }
    }

    /**
     * 门店信息：头像、店名、等级、简介；门店属于农场主中心时显示排行和关注人数
     */
    @Override
    public void showLastShopDetail(LastShopBean data) {
        if (data == null || !"0".equals(data.getCode()) || data.getShop() == null) {
            ToastUtil.ShortToast(getActivity(), "门店信息获取失败");
            return;
        }
        mShop = data.getShop();
        mShopNameTv.setText(mShop.getShop_name());
        mShopDescTv.setText(mShop.getExtend_five());
        Glide.with(getActivity()).load(mShop.getShop_head_img()).into(mFramerCenterIconIv);
        mShopLevelTv.setText(CommonUtils.getShopLevel(mShop.getShop_level_index(), mShop.getShop_level()));
        mShopLevelDatas.clear();
        mShopLevelDatas.addAll(CommonUtils.setShopLevelPic(mShop.getShop_level_index(), mShop.getShop_level()));
        mShopLevelAdapter.notifyDataSetChanged();
        String partnerId = mShop.getPartner_id();
        if (TextUtils.isEmpty(partnerId)) {
            mFramerCenterLinearlayout.setVisibility(View.GONE);
            mCustomerTv.setVisibility(View.GONE);
            mCustomerCountTv.setVisibility(View.GONE);
        } else {
            mCustomerTv.setVisibility(View.VISIBLE);
            mCustomerCountTv.setVisibility(View.VISIBLE);
            mPresenter.queryFarmerCenterWatchedNumber(partnerId, MoveHelper.getInstance().getUsername());
            mPresenter.queryFramerCenterRankIndex(partnerId);
        }
    }

    /**
     * 活动专区
     */
    @Override
    public void showShopActivity(ShopActivityContent data) {
        mShopActivityDatas.clear();
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())
                && data.getContent().getList() != null) {
            for (ShopActivityBean bean : data.getContent().getList()) {
                // 没有活动页的活动无法加载商品
                if (bean.getPageInfo() != null) {
                    mShopActivityDatas.add(bean);
                }
            }
        }
        mShopActivityAdapter.notifyDataSetChanged();
        mActivityLL.setVisibility(mShopActivityDatas.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCollectionResult(Common data) {
        // 本页不上传通讯录
    }

    /**
     * 门店商品：第一页替换，之后追加
     */
    @Override
    public void showShopProductList(CropBindProductList data) {
        if (data != null && "0".equals(data.getCode())) {
            try {
                isLoadMore = currentPage < Integer.parseInt(data.getPageInfo().getTotalPage());
            } catch (Exception e) {
                isLoadMore = false;
            }
            if (currentPage == 1) {
                mProductDatas.clear();
            }
            if (data.getList() != null) {
                mProductDatas.addAll(data.getList());
            }
            mProductAdapter.notifyDataSetChanged();
            mProductAdapter.loadMoreComplete();
        } else {
            mProductAdapter.loadMoreComplete();
            if (data != null) {
                ToastUtil.ShortToast(getActivity(), data.getInfo());
            }
        }
    }

    @Override
    public void showPalntProductType(CropBindProductContent data) {
        // 本页的商品按门店查询
    }

    @Override
    public void showPlantProducyList(PlantCropContent data) {
        // 本页不显示作物分类
    }

    /**
     * 关注门店的结果
     */
    @Override
    public void showShopWatchResult(Common data) {
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())) {
            isWatched = true;
            MoveHelper.getInstance().setWatchedShopId(shopId);
            mWatchShopTv.setText("已关注");
            ToastUtil.ShortToast(getActivity(), "关注成功");
        } else {
            ToastUtil.ShortToast(getActivity(), data == null || data.getContent() == null ? "关注失败" : data.getContent().getInfo());
        }
    }

    /**
     * 附近的门店
     */
    @Override
    public void showNearbyFramerCenterList(NearFramerCenterContent data) {
        mNearDatas.clear();
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())
                && data.getContent().getList() != null) {
            mNearDatas.addAll(data.getContent().getList());
        }
        mNearAdapter.notifyDataSetChanged();
    }

    /**
     * 扫码：农场主中心的分享码关注该农场主中心
     */
    @Override
    public void decodeQrCodeResult(DecodeQrCodeResult data) {
        if (data != null && data.getContent() != null && RECOMMEND_TYPE_FARMER_CENTER.equals(data.getContent().getRecommend_type())
                && data.getContent().getParam_json() != null && !TextUtils.isEmpty(data.getContent().getParam_json().getObj_id())) {
            mPresenter.farmerCenterIndexFollowed(MoveHelper.getInstance().getUsername(), data.getContent().getParam_json().getObj_id());
        } else {
            ToastUtil.ShortToast(getActivity(), "无法识别的二维码");
        }
    }

    @Override
    public void showDemandType(PictureInfo data, String type) {
        // 本页不显示需求类型公告
    }

    /**
     * 农场主中心排行：本周新增用户、用户和订单完成度
     */
    @Override
    public void showFramerCenterRankIndex(FramerCenterRankIndexBean data) {
        if (data != null && data.getContent() != null && "0".equals(data.getContent().getCode())) {
            mFramerCenterLinearlayout.setVisibility(View.VISIBLE);
            mRankTv.setText("本周新增用户" + data.getContent().getWeekAddUserCount() + "人，用户完成"
                    + data.getContent().getUserCountpercent() + "%，订单完成" + data.getContent().getDoneCountpercent() + "%");
        } else {
            mFramerCenterLinearlayout.setVisibility(View.GONE);
        }
    }
}
