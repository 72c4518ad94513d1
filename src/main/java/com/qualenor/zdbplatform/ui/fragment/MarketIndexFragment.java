/*
 * Drives a market home screen with several lists, two promotional activity cards, a search box and
 * a pop-up for choosing planted crops. The lists are crop-type chips, a paged two-column product
 * grid, a new-item grid and a nearby-purchase feed that also feeds a flipping ticker. Lifecycle
 * hooks from the lazy base fragment send queries through the presenter. Answers come back through
 * the MarketContract.View show* callbacks, which refill the shared lists in place and notify their
 * adapters. Paging state (page number, type number and a more-pages flag for products, and their
 * counterparts for the feed) is shared between the load-more listener and the result callbacks.
 * The activity-card dictionary result posts messages to mHandler, which in turn requests each
 * card's detail.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CashCropAdapter;
import com.qualenor.zdbplatform.adapter.MarketIndexProductAdapter;
import com.qualenor.zdbplatform.adapter.MarketIndexTypeAdapter;
import com.qualenor.zdbplatform.adapter.MarketProductTopAdapterCopy;
import com.qualenor.zdbplatform.adapter.NearBuyAdapter;
import com.qualenor.zdbplatform.adapter.PhotoAddNewAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseLazyFragment;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop.CropBean;
import com.qualenor.zdbplatform.bean.crop.CropBeanItem;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.crop.SaveCropBean;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductItem;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.image.ListBean;
import com.qualenor.zdbplatform.bean.nearbuy.NearBuyItem;
import com.qualenor.zdbplatform.bean.nearbuy.NearBuyList;
import com.qualenor.zdbplatform.bean.picture.DicDialogBean;
import com.qualenor.zdbplatform.bean.picture.HomeActivityShowBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.plant_crop.FirstLevelTypeBean;
import com.qualenor.zdbplatform.bean.plant_crop.PlantCropContent;
import com.qualenor.zdbplatform.bean.recommandtype.JumpBean;
import com.qualenor.zdbplatform.contract.MarketContract;
import com.qualenor.zdbplatform.presenter.MarketPresenter;
import com.qualenor.zdbplatform.ui.activity.WebViewActivity;
import com.qualenor.zdbplatform.ui.activity.new20.CommonActivityDeatilActivity;
import com.qualenor.zdbplatform.ui.activity.new20.NewProductType2Activity;
import com.qualenor.zdbplatform.ui.activity.new20.SearchProductActivity;
import com.qualenor.zdbplatform.ui.activity.new20.ShoppingCartActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseActivityDialog;
import com.qualenor.zdbplatform.ui.dialog.PhoneResigterDialog;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductContent;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.view.AutoPollRecyclerView;
import com.qualenor.zdbplatform.ui.view.HIndicators;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MarketIndexFragment extends BaseLazyFragment implements MarketContract.View {
    /**
     * Bound fields stay non-private because the view binder in this package assigns and clears
     * them directly; they are null before binding and after unbind.
     */
    @BindView(R.id.iv_head)
    ImageView mHeadViewIv;
    @BindView(R.id.rcl_type1)
    RecyclerView mBottomTypeRcl;
    @BindView(R.id.rcl_1)
    RecyclerView mTopRcl1;
    @BindView(R.id.tv_activityname1)
    TextView mActivityNameTv1;
    @BindView(R.id.tv_activity1_desc)
    TextView mActivityDescTv1;
    @BindView(R.id.tv_more1)
    TextView mMoreTv1;
    @BindView(R.id.rcl_2)
    RecyclerView mTopRcl2;
    @BindView(R.id.tv_activityname2)
    TextView mActivityNameTv2;
    @BindView(R.id.tv_activitydesc2)
    TextView mActivityDescTv2;
    @BindView(R.id.tv_more2)
    TextView mMoreTv2;
    @BindView(R.id.hindicators)
    HIndicators mHIndicators;
    @BindView(R.id.hindicators_1)
    HIndicators mHIndicators1;
    @BindView(R.id.rcl_middle)
    RecyclerView mMiddleRcl;
    @BindView(R.id.rcl_product)
    RecyclerView mProductRcl;
    @BindView(R.id.et_keyword)
    EditText mEditText;
    @BindView(R.id.btn_search)
    Button mButton;
    @BindView(R.id.banner_rcl)
    AutoPollRecyclerView mBannerRcl;
    @BindView(R.id.iv_close_banner)
    ImageView mCloseBannerIv;
    @BindView(R.id.cardview_banner)
    CardView mBannerCardView;
    @BindView(R.id.flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.view_content)
    RelativeLayout mParentView;
    @BindView(R.id.ll_four)
    LinearLayout mLLFour;
    @BindView(R.id.cardview_four)
    CardView mCardFour;
    @BindView(R.id.ll_three)
    LinearLayout mLLThree;
    @BindView(R.id.ll_newuser_three)
    LinearLayout mNewerLLThree;
    @BindView(R.id.ll_bg)
    LinearLayout mCommonLLThree;
    @BindView(R.id.tv_more_three)
    TextView mMoreThreeTv;
    @BindView(R.id.ll_vip)
    LinearLayout mVipLL;
    @BindView(R.id.tv_vip_more)
    TextView mVipMoreTv;
    @BindView(R.id.card_three_parent)
    CardView mActivityCardThree;
    @BindView(R.id.cardview_activity_four)
    CardView mActivityCardFour;
    List<String> list = new ArrayList<>();
    /**
     * Created in initPresenter; every query in this fragment, including those from later hooks and
     * listeners, goes through it, so it must be set before them.
     */
    MarketContract.Presenter mPresenter;
    /**
     * 推荐顶级栏目
     */
    MarketIndexTypeAdapter mTypeAdapter;
    /**
     * Rebuilt on every activity detail result, each wrapping the matching mTopProductDatas list.
     */
    MarketProductTopAdapterCopy mProductTopAdapter1;
    MarketProductTopAdapterCopy mProductTopAdapter2;
    MarketIndexProductAdapter mProductAdapter;
    NearBuyAdapter mNearBuyAdapter;
    PhotoAddNewAdapter mNewGridAdapter;
    /**
     * These lists are handed to adapters by reference, so results are applied by clearing and
     * filling them in place; assigning a new list would leave the adapter showing the old one.
     */
    List<FirstLevelTypeBean> mTypeDatas = new ArrayList<>();
    List<ProductInfoBean> mTopProductDatas1 = new ArrayList<>();
    List<ProductInfoBean> mTopProductDatas2 = new ArrayList<>();
    List<ListBean> mNewGridDatas = new ArrayList<>();
    /***种植作物适配器**/
    CashCropAdapter mCashCropAdapter;
    /**
     * 添加种植作物pop
     */
    View mCashCropView;
    /**
     * Built once in initView from the inflated crop layout; its close icon, list and submit button
     * are looked up in that inflated view, not in the fragment layout.
     */
    PopupWindow mCashCropPop;
    RecyclerView mCashCropRecyclerView;
    ImageView mClosePopIv;
    Button mCropSubmitBtn;
    /**
     * 根据种植作物绑定的产品
     */
    List<CropBindProductItem> mBindProductDatas = new ArrayList<>();
    /**
     * 页码
     */
    int currentpage = 1;
    /**
     * 类型id
     */
    String typeNum = "";
    /**
     * Set by showPalntProductType: true while the page just shown is below the total page count,
     * and read by the load-more listener to decide whether to request another page.
     */
    boolean loadMore;
    /**
     * wx api
     */
    IWXAPI api;

    /**
     * 现金类作物添加POP
     */
    List<CropBean> mCashCropDatas = new ArrayList<>();
    /***
     * 弹窗作物
     */
    ArrayList<CropBeanItem> mPlantCropDatas = new ArrayList<>();
    /**
     * banner上方的实时广告
     */
    List<NearBuyItem> mNearBuyItemList = new ArrayList<>();
    /**
     * Paging state for the nearby-purchase feed: page 1 makes showNearBuyList replace the list,
     * and any higher page appends to it.
     */
    boolean bannerLoadMore = false;
    int bannerCurrentPage = 1;
    /**
     * Dispatches on arg1: 0 requests the first activity card's detail and reveals that card, and 1
     * does the same for the second card; obj carries the page id posted by showDicResult. Other
     * arg1 values match no case. The no-argument constructor binds it to the looper of the thread
     * that creates the fragment.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 0:
                    // The tag "first" or "second" is the same value showActivityError compares to
                    // decide which card to hide.
                    mPresenter.queryActivityDetail(msg.obj.toString(), "first");
                    mActivityCardThree.setVisibility(View.VISIBLE);

                    mLLThree.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mCardFour.setVisibility(View.VISIBLE);
                    mLLFour.setVisibility(View.VISIBLE);
                    mPresenter.queryActivityDetail(msg.obj.toString(), "second");
                    break;
            }
        }
    };

    @Override
    protected void loadData() {
        // onResume issues this same dictionary query, so the activity-card visibility is refreshed
        // on each resume too.
        mPresenter.queryDic("407");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_market_index;
    }

    @Override
    protected void initPresenter() {
        // The presenter receives this fragment as its view and answers through the
        // MarketContract.View methods below.
        mPresenter = new MarketPresenter(this);
        // Requests start right after the presenter is created; their answers arrive through the
        // show* callbacks below.
        mPresenter.getBannerMiddle("2", "10");
        mPresenter.queryDic("416");//搜索框
        mPresenter.getInfo("320");//需求类型公告
        // The handle is passed to CommonUtils.jumpAliMiniProgram when a new-item grid entry's
        // target matches that branch.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    public void onResume() {
        /**
         * 初始化头部农作物按钮
         */
        super.onResume();
        // Reloading the crop chips also restarts the product grid, since showPlantProducyList
        // resets to page 1 with an empty type and queries again.
        mPresenter.queryPlantProductList(MoveHelper.getInstance().getUsername(), "", "");
        mPresenter.queryDic("407");
    }

    @Override
    protected void initView() {
        // Only the layout manager is set here; initData binds the nearby-purchase adapter to this
        // same list.
        mBannerRcl.setLayoutManager(new LinearLayoutManager(getActivity()));
        //pop初始化
        mCashCropView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_cash_crop, null, false);
        mClosePopIv = mCashCropView.findViewById(R.id.ic_close);
        // Height is two thirds of the screen height in integer pixels; for example, 1920 * 2 / 3 =
        // 1280.
        mCashCropPop = new PopupWindow(mCashCropView, ViewGroup.LayoutParams.MATCH_PARENT,
                CommonUtils.getScreenHeright(getActivity()) * 2 / 3);
        mCashCropPop.setFocusable(true);
        // Focusable plus a non-null background lets the window close on back press and outside
        // touches, including on platform versions that need a background for that.
        mCashCropPop.setBackgroundDrawable(new BitmapDrawable());
        mCashCropPop.setAnimationStyle(R.style.pop_animation);
        mCashCropRecyclerView = mCashCropView.findViewById(R.id.rcl);
        mCropSubmitBtn = mCashCropView.findViewById(R.id.btn_submit);
        mCashCropRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCashCropAdapter = new CashCropAdapter(R.layout.cash_crop_item, mCashCropDatas);
        mCashCropAdapter.bindToRecyclerView(mCashCropRecyclerView);
        mCashCropAdapter.setOnCropLabelClickListener(new CashCropAdapter.onCropLabelClickListener() {
            @Override
            public void onLabelSelected(boolean isChecked, Object data, int parentPosition, int childrenPostion) {
                //列表在滚动或者最后一次正在计算布局时不刷新
                if (mCashCropRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mCashCropRecyclerView
                        .isComputingLayout()) {
                    // is_bind "1" marks a crop chosen and "2" unchosen; the submit handler treats
                    // every value other than "2" as chosen.
                    if (isChecked) {
                        mCashCropDatas.get(parentPosition).getChildren().get(childrenPostion).setIs_bind("1");
                    } else {
                        mCashCropDatas.get(parentPosition).getChildren().get(childrenPostion).setIs_bind("2");
                        HashMap<String, Object> mDeleteMap = new HashMap<>();
                        mDeleteMap.put("user_id",MoveHelper.getInstance().getUsername());
                        mDeleteMap.put("plant_type_id",mCashCropDatas.get(parentPosition).
                                getChildren().get(childrenPostion).getPlant_type_id());
                        mDeleteMap.put("plant_crop_name",mCashCropDatas.get(parentPosition).
                                getChildren().get(childrenPostion).getCrop_name());
                        mDeleteMap.put("plant_num",mCashCropDatas.get(parentPosition).
                                getChildren().get(childrenPostion).getPlant_num());
                    }
                    mCashCropAdapter.notifyDataSetChanged();
                }
            }
        });
        mCropSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks every child of every group and splits them: an is_bind other than "2" goes
                // to the save list, and "2" goes to the delete list. For a group whose children
                // are marked "1", "2" and "1", two are saved and one is deleted.
                List<CropBeanItem> mSelectedCropDatas = new ArrayList<>();
                List<CropBeanItem> mDeleteCropDatas = new ArrayList<>();
                mSelectedCropDatas.clear();
                mDeleteCropDatas.clear();
                for (int i = 0; i < mCashCropDatas.size(); i++) {
                    for (int j = 0; j < mCashCropDatas.get(i).getChildren().size(); j++) {
                        if (!mCashCropDatas.get(i).getChildren().get(j).getIs_bind().equals("2")){
                            mSelectedCropDatas.add(mCashCropDatas.get(i).getChildren().get(j));
                        }else {
                            mDeleteCropDatas.add(mCashCropDatas.get(i).getChildren().get(j));
                        }
                    }
                }
                List<SaveCropBean>mParams = new ArrayList<>();
                List<SaveCropBean>mDeleteParams = new ArrayList<>();
                mParams.clear();
                mDeleteParams.clear();
                for (int i = 0; i < mSelectedCropDatas.size(); i++) {
                    // Each chosen crop becomes a SaveCropBean carrying the current username, its
                    // type id, its number and its name.
                    SaveCropBean bean = new SaveCropBean(MoveHelper.getInstance().getUsername(),
                            mSelectedCropDatas.get(i).getPlant_type_id(), mSelectedCropDatas.get(i).getPlant_num(),
                            mSelectedCropDatas.get(i).getCrop_name());
                    mParams.add(bean);
                }
                for (int i = 0; i < mDeleteCropDatas.size(); i++) {
                    SaveCropBean bean = new SaveCropBean(MoveHelper.getInstance().getUsername(),
                            mDeleteCropDatas.get(i).getPlant_type_id(), mDeleteCropDatas.get(i).getPlant_num(),
                            mDeleteCropDatas.get(i).getCrop_name());
                    mDeleteParams.add(bean);
                }
                HashMap<String, Object> map = new HashMap<>();
                // The whole list is sent as one JSON string under user_plant_data; an empty list
                // serializes as "[]", so the save request is sent even when nothing is chosen.
                map.put("user_plant_data", new Gson().toJson(mParams));
                mPresenter.saveUserCrop(map);
                //删除取消选择的作物
                HashMap<String, Object> mDeleteMap = new HashMap<>();
                mDeleteMap.put("user_plant_data",new Gson().toJson(mDeleteParams));
                mDeleteMap.put("user_id",MoveHelper.getInstance().getUsername());
                // Save and delete are issued back to back with no wait between them; only the save
                // result is acted on, through showSaveCropResult.
                mPresenter.deleteUserCrop(mDeleteMap);
            }
        });
        // Raises the cart layout above its siblings in the parent's drawing order, so overlapping
        // views do not cover it.
        mRelativeLayout.bringToFront();
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Crop chips scroll horizontally; the product and new-item grids below use two columns.
        mBottomTypeRcl.setLayoutManager(manager);
        mTypeAdapter = new MarketIndexTypeAdapter(R.layout.item_market_index_type, mTypeDatas);
        mTypeAdapter.bindToRecyclerView(mBottomTypeRcl);
        mProductAdapter = new MarketIndexProductAdapter(R.layout.item_product_market_index, mBindProductDatas);
        mProductRcl.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mProductAdapter.bindToRecyclerView(mProductRcl);
        //新品推荐
        mMiddleRcl.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mNewGridAdapter = new PhotoAddNewAdapter(R.layout.item_photo_new_2, mNewGridDatas);
        mNewGridAdapter.bindToRecyclerView(mMiddleRcl);
        //附近的人
        mNearBuyAdapter = new NearBuyAdapter(R.layout.item_near_buy, mNearBuyItemList);
        mNearBuyAdapter.bindToRecyclerView(mBannerRcl);
        // Loads the first page of nearby purchases; showNearBuyList fills both the list and the
        // flipper from the result.
        mPresenter.queryNearBuy(bannerCurrentPage + "");
    }

    @Override
    protected void initClick() {
        //农作物选择
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a chip restarts at page 1, so the result replaces the grid instead of
                // appending; typeNum is kept for later load-more requests.
                currentpage = 1;
                typeNum = mTypeDatas.get(position).getType_num();
                //查询根据农作物查询产品
                mPresenter.queryPlantProductType(MoveHelper.getInstance().getCityId(), typeNum, currentpage + "");
            }
        });
        mProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore reflects the last page result. With more pages, the page number
                // advances before the request, so the callback sees it above 1 and appends;
                // otherwise loadMoreEnd shows the end state.
                if (loadMore) {
                    currentpage = currentpage + 1;
                    mPresenter.queryPlantProductType(MoveHelper.getInstance().getCityId(), typeNum, currentpage + "");
                } else {
                    mProductAdapter.loadMoreEnd();
                }
            }
        }, mBottomTypeRcl);
        mProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes mBindProductDatas directly to get the product id
                // and cover image.
                startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class)
                        .putExtra("productid", mBindProductDatas.get(position).getProduct_id())
                        .putExtra("img_url", mBindProductDatas.get(position).getProduct_cover_image()));
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword shows a toast and stays on this screen; otherwise the search
                // screen opens with the keyword and type "2".
                if (TextUtils.isEmpty(mEditText.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请先填写关键词");
                } else {
                    startActivity(new Intent(getActivity(), SearchProductActivity.class)
                            .putExtra("keyword", mEditText.getText().toString()).putExtra("type", "2"));
                }
            }
        });
        mCloseBannerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the card is not persisted; showError hides the same card when the banner
                // query fails.
                mBannerCardView.setVisibility(View.GONE);
            }
        });
        // The close icon belongs to the pop's inflated view, so this listener can be set only
        // after initView has built it.
        mClosePopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCashCropPop != null && mCashCropPop.isShowing()) {
                    mCashCropPop.dismiss();
                }
            }
        });
        mNewGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry with no jump string only shows a placeholder toast.
                if (TextUtils.isEmpty(mNewGridDatas.get(position).getImage_url_jump())) {
                    ToastUtil.ShortToast(getActivity(), "敬请期待");
                } else {
                    // Element 1 is the text between the first and second ';', and is either the
                    // literal "undefined" or a JumpBean JSON. For example, "x;{...}" yields the
                    // JSON. A value without it is treated like "undefined".
                    String[] split = mNewGridDatas.get(position).getImage_url_jump().split(";");
                    List<String> strings = Arrays.asList(split);
                    if (strings.size() < 2 || strings.get(1).equals("undefined")) {
                        ToastUtil.ShortToast(getActivity(), "敬请期待");
                    } else {
                        JumpBean bean = new Gson().fromJson(strings.get(1), JumpBean.class);
                        try {
                            // The JumpBean's activity field selects the target. A class name
                            // containing the app package is started by reflection with id and name
                            // extras. A value containing the path checked next goes to
                            // CommonUtils.jumpAliMiniProgram with the WeChat API handle, and one
                            // starting with "http" opens the web view. Any other value does
                            // nothing, and only a class that cannot be loaded is caught, with a
                            // toast.
                            if (bean.getActivity().contains("com.qualenor.zdbplatform")) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), Class.forName(bean.getActivity()));
                                intent.putExtra("id", bean.getType_id());
                                intent.putExtra("name", bean.getType_name());
                                startActivity(intent);
                            } else if (bean.getActivity().contains("zhifubao/shouye")){
                                CommonUtils.jumpAliMiniProgram(api, bean.getActivity());
                            }else if (bean.getActivity().startsWith("http")){
                                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", bean.getActivity()));
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            ToastUtil.ShortToast(getActivity(), "页面不存在");
                        }
                    }
                }
            }
        });

    }

    @OnClick({R.id.tv_more_type,R.id.rl_shopcart})
    public void onClick(View view){
        // Invoked by the binder's debounced listeners for the two ids listed in the annotation;
        // other ids fall through the switch.
        switch (view.getId()){
            case R.id.rl_shopcart:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
            case R.id.tv_more_type:
                startActivity(new Intent(getActivity(), NewProductType2Activity.class));
                break;
        }
    }





    @Override
    public void showBannerNewFour(ImageInfo content) {
        // Only code "0" is handled; items are appended without clearing, so two results of four
        // items each leave eight entries.
        if (content.getContent().getCode().equals("0")) {
            if (content.getContent().getList() != null) {
                mNewGridDatas.addAll(content.getContent().getList());
            }
            mNewGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPalntProductType(CropBindProductContent obj) {
        if (obj.getContent().getCode().equals("0")) {
            // totalPage arrives as a string and is parsed, and a non-numeric value throws
            // NumberFormatException. For page 2 of "3", loadMore becomes true; for page 3 of "3",
            // it is false. loadMoreComplete runs either way to reset the footer.
            String totalPage = obj.getContent().getPageInfo().getTotalPage();
            int pageCount = Integer.parseInt(totalPage);
            if (currentpage < pageCount) {
                loadMore = true;
                mProductAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mProductAdapter.loadMoreComplete();
            }
            // Page 1 replaces the list in place; later pages go through addData, which appends to
            // the adapter's data.
            if (currentpage == 1) {
                mBindProductDatas.clear();
                mBindProductDatas.addAll(obj.getContent().getList());
                mProductAdapter.notifyDataSetChanged();
            } else {
                mProductAdapter.addData(obj.getContent().getList());
                // After appending, the footer returns to its loading state so the next scroll can
                // request again.
                mProductAdapter.notifyLoadMoreToLoading();
            }
        } else {
            // A non-zero code shows the server's info text; loadMore and the list stay as they
            // were.
            ToastUtil.ShortToast(getActivity(), obj.getContent().getInfo());

        }
    }

    @Override
    public void showActivityDetail(ProductContent content, String activityPageId) {
        Log.d("TAG", "showActivityDetail: ==" + new Gson().toJson(content));
        if (content.getContent().getCode().equals("0")) {
            // An activity whose name contains "新人" shows the newcomer layout in place of the
            // common one; any other name shows the common layout.
            mActivityCardThree.setVisibility(View.VISIBLE);
            mTopProductDatas1.clear();
            mTopProductDatas1.addAll(content.getContent().getProductInfo());
            mActivityNameTv1.setText(content.getContent().getActivity().getActivity_name());
            mActivityDescTv1.setText(content.getContent().getActivity_desc());
            if (content.getContent().getActivity().getActivity_name().contains("新人")) {
            mLLThree.setVisibility(View.GONE);
            mNewerLLThree.setVisibility(View.VISIBLE);
            } else {
                mLLThree.setVisibility(View.VISIBLE);
                mNewerLLThree.setVisibility(View.GONE);
            }
            // Captured per result, so item clicks pass this activity's extend_one as
            // discount_type.
            String discount_type_first = content.getContent().getActivity().getExtend_one();

            LinearLayoutManager m2 = new LinearLayoutManager(getActivity());
            m2.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The layout manager, adapter and listeners are rebuilt on every result, replacing any
            // set by an earlier call.
            mTopRcl1.setLayoutManager(m2);
            mProductTopAdapter1 = new MarketProductTopAdapterCopy(R.layout.item_market_product_copy, mTopProductDatas1);
            mProductTopAdapter1.bindToRecyclerView(mTopRcl1);
            mMoreTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CommonActivityDeatilActivity.class);
                    // Both "more" links open the detail screen for the page id this result was
                    // requested with.
                    intent.putExtra("id", activityPageId);
                    startActivity(intent);
                }
            });
            mMoreThreeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CommonActivityDeatilActivity.class);
                    intent.putExtra("id", activityPageId);
                    startActivity(intent);
                }
            });
            mProductTopAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class)
                            .putExtra("productid", mTopProductDatas1.get(position).getProduct().getProduct_id())
                            .putExtra("img_url", mTopProductDatas1.get(position).getProduct().getProduct_cover_image()).putExtra("intoType", "2")
                            .putExtra("discount_type", discount_type_first)

                    );
                }
            });
            // mHIndicators1 pairs with the first card's list, and mHIndicators with the second
            // card's list.
            mHIndicators1.bindRecyclerView(mTopRcl1);
            Message refresh = new Message();
            refresh.arg1 = 2;
            mHandler.sendMessage(refresh);
        } else {
            // A non-zero code hides only the outer card; its inner layouts keep their visibility.
            mActivityCardThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActivitySecondDetail(ProductContent content, String activityPageId) {
        Log.d("TAG", "showActivitySecondDetail: ===" + new Gson().toJson(content));
        if (content.getContent().getCode().equals("0")) {
            mActivityCardFour.setVisibility(View.VISIBLE);
            mLLFour.setVisibility(View.VISIBLE);
            mCardFour.setVisibility(View.VISIBLE);
            mActivityNameTv2.setText(content.getContent().getActivity().getActivity_name());
            mActivityDescTv2.setText(content.getContent().getActivity_desc());
            mTopProductDatas2.clear();
            mTopProductDatas2.addAll(content.getContent().getProductInfo());
            // A name containing "超级会员" switches from the four-item layout to the VIP layout, whose
            // more link opens the same page.
            if (content.getContent().getActivity().getActivity_name().contains("超级会员")){
        mVipLL.setVisibility(View.VISIBLE);
        mLLFour.setVisibility(View.GONE);

            }else {
                mVipLL.setVisibility(View.GONE);
                mLLFour.setVisibility(View.VISIBLE);
            }
            String discountType_second = content.getContent().getActivity().getExtend_one();

            LinearLayoutManager m2 = new LinearLayoutManager(getActivity());
            m2.setOrientation(LinearLayoutManager.HORIZONTAL);
            mTopRcl2.setLayoutManager(m2);
            mProductTopAdapter2 = new MarketProductTopAdapterCopy(R.layout.item_market_product_copy, mTopProductDatas2);
            mProductTopAdapter2.bindToRecyclerView(mTopRcl2);
            mMoreTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CommonActivityDeatilActivity.class);
                    intent.putExtra("id", activityPageId);
                    startActivity(intent);
                }
            });
            mVipMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CommonActivityDeatilActivity.class);
                    intent.putExtra("id", activityPageId);
                    startActivity(intent);
                }
            });

            mProductTopAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class)
                            .putExtra("productid", mTopProductDatas2.get(position).getProduct().getProduct_id())
                            .putExtra("img_url", mTopProductDatas2.get(position).getProduct().getProduct_cover_image())
                            .putExtra("intoType", "2")
                            .putExtra("discount_type", discountType_second));
                }
            });

            mHIndicators.bindRecyclerView(mTopRcl2);
            Message refresh = new Message();
            refresh.arg1 = 2;
            mHandler.sendMessage(refresh);
            Log.d("TAG", "showActivitySecondDetail: ----2222222222");
        } else {
            mActivityCardFour.setVisibility(View.GONE);

        }
    }

    @Override
    public void showDicResult(String type, PictureInfo obj) {
        Log.d("TAG", "showDicResult: ===" + new Gson().toJson(obj));
        // Type "416" fills the search box from the first entry's value, with a fixed keyword when
        // the dictionary is empty; every other type is read as the activity-card configuration.
        if (type.equals("416")) {
            if (obj.getContent().size() != 0) {
                mEditText.setText(obj.getContent().get(0).getDicValue());
            } else {
                mEditText.setText("芸苔素");
            }
        } else {
            if (obj.getContent().size() != 0) {
                // The first entry's value is a JSON array of HomeActivityShowBean: index 0
                // controls the first card and index 1 the second, each shown only when
                // app_show_status is "1". With fewer than two entries, only the second card is
                // hidden and the first keeps its state.
                List<HomeActivityShowBean> beans = new Gson().fromJson(obj.getContent().get(0).getDicValue(), new
                        TypeToken<List<HomeActivityShowBean>>() {
                        }.getType());
                if (beans.size() >= 2) {
                    if (beans.get(0).getApp_show_status().equals("1")) {
                        // These views are reached through the hosting activity's hierarchy, and
                        // cardview_three has no bound field here, so the activity must still be
                        // attached.
                        getActivity().findViewById(R.id.ll_three).setVisibility(View.VISIBLE);
                        getActivity().findViewById(R.id.cardview_three).setVisibility(View.VISIBLE);
                        Message message = new Message();
                        message.arg1 = 0;
                        message.obj = beans.get(0).getPage_id();
                        // Posting instead of calling the presenter directly defers the detail
                        // request to a later pass of the handler's looper, after this callback
                        // returns.
                        mHandler.sendMessage(message);
                    } else {
                        // When the first entry is not "1", the first card and its layout are
                        // hidden through the bound fields.
                        mActivityCardThree.setVisibility(View.GONE);
                        mLLThree.setVisibility(View.GONE);
                    }
                    if (beans.get(1).getApp_show_status().equals("1")) {
                        Message message = new Message();
                        message.arg1 = 1;
                        message.obj = beans.get(1).getPage_id();
                        mHandler.sendMessage(message);

                        mCardFour.setVisibility(View.VISIBLE);
                        mLLFour.setVisibility(View.VISIBLE);
                    } else {
                        mCardFour.setVisibility(View.GONE);
                        mLLFour.setVisibility(View.GONE);
                    }
                } else {
                    mCardFour.setVisibility(View.GONE);
                    mLLFour.setVisibility(View.GONE);
                }
            } else {
                //没有查到字典
                mCardFour.setVisibility(View.GONE);
                mLLFour.setVisibility(View.GONE);
                mLLThree.setVisibility(View.GONE);
                mActivityCardThree.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void showPlantProducyList(PlantCropContent obj) {
        // A non-zero code is ignored without a message, leaving the chips and grid as they were.
        if (obj.getContent().getCode().equals("0")) {
        mTypeDatas.clear();
        // Chips are replaced in place, then the grid restarts at page 1 with an empty type number
        // for the product query.
        mTypeDatas.addAll(obj.getContent().getList());
        mTypeAdapter.notifyDataSetChanged();
            currentpage = 1;
            typeNum = "";
            mPresenter.queryPlantProductType(MoveHelper.getInstance().getCityId(), typeNum, currentpage + "");
        }

    }

    @Override
    public void showDemandType(PictureInfo data, String type) {
        if (type.equals("320")) {
            // Only a first dictionary entry with status "1" shows the dialog.
            if (data.getContent().size() != 0 && data.getContent().get(0).getDicStatus().equals("1")) {
                 // The entry's value is JSON for DicDialogBean, which holds the dialog image and
                 // an app path.
                 DicDialogBean bean = new Gson().fromJson(data.getContent().get(0).getDicValue(), DicDialogBean.class);
                BaseActivityDialog dialog = new BaseActivityDialog();
                dialog.setUrlPic(bean.getPlantimgurl());
                // The dialog's object id comes from the path. An empty path gives "", and a path
                // with "=" gives the text after the first "=", so "page?id=12" yields "12".
                // Otherwise it is "luckydraw" if the path contains that word, or "8".
                if (TextUtils.isEmpty(bean.getPlantapppath())) {
                    dialog.setObjId("");
                } else if (bean.getPlantapppath().contains("=")) {
                    dialog.setObjId(bean.getPlantapppath().substring(bean.getPlantapppath().indexOf("=") + 1, bean.getPlantapppath().length()));
                } else if (bean.getPlantapppath().contains("luckydraw")) {
                    dialog.setObjId("luckydraw");
                } else {
                    dialog.setObjId("8");
                }

                dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                dialog.setOnDialogMissListener(new BaseActivityDialog.onDialogMissListener() {
                    @Override
                    public void onDialogMiss() {
                    }
                });

            }
        }
    }

    @Override
    public void showCropList(CropContent cropContent) {
        if (cropContent.getContent().getCode().equals("0")) {
            // New groups are appended to mCashCropDatas, which the pop's adapter shares, so a
            // repeated result adds the groups again beside the old ones.
            mCashCropDatas.addAll(cropContent.getContent().getList());
            mCashCropAdapter.notifyDataSetChanged();
            // With a non-zero bindCount, mPlantCropDatas is rebuilt from every child whose is_bind
            // is not "2"; with "0", it keeps its previous contents.
            if (!cropContent.getContent().getBindCount().equals("0")) {
                mPlantCropDatas.clear();
                for (int i = 0; i < mCashCropDatas.size(); i++) {
                    for (int j = 0; j < mCashCropDatas.get(i).getChildren().size(); j++) {
                        if (!mCashCropDatas.get(i).getChildren().get(j).getIs_bind().equals("2")) {
                            mPlantCropDatas.add(mCashCropDatas.get(i).getChildren().get(j));
                        }
                    }
                }
            }
        }else {
            ToastUtil.ShortToast(getActivity(),cropContent.getContent().getInfo());
        }
    }

    @Override
    public void showSaveCropResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.showMyToastCenter(getActivity(), "保存成功");
            // On success the pop closes and the crop chips reload, which in turn restarts the
            // product grid.
            mCashCropPop.dismiss();
            mPresenter.queryPlantProductList(MoveHelper.getInstance().getUsername(), "", "");

            if (TextUtils.isEmpty(MoveHelper.getInstance().getUserPhone())) {
            }
        } else {
            // A failure shows the info text and leaves the pop open for another try.
            ToastUtil.ShortToast(getActivity(), common.getContent().getInfo());
        }
    }

    @Override
    public void showDeleteCropResult(Object obj) {
    }

    /***
     * 设置手机号提示框
     */
    private void showPhonePop() {
        // Counts children marked "1" per group and appends a name plus "、" for the first of them
        // only. k resets after each group, so a group with three chosen crops contributes one
        // name, and two such groups contribute two.
        StringBuilder stringBuilder = new StringBuilder();
        /**
         * 选中的数据记数
         */
        int k = 0;
        for (int i = 0; i < mCashCropDatas.size(); i++) {
            for (int j = 0; j < mCashCropDatas.get(i).getChildren().size(); j++) {
                if (mCashCropDatas.get(i).getChildren().get(j).getIs_bind().equals("1")) {
                    k = k + 1;
                    if (k > 1) {
                        break;
                    }
                    stringBuilder.append(mCashCropDatas.get(i).getChildren()
                            .get(j).getCrop_name()).append("、");
                }
            }
            k = 0;
        }
        new PhoneResigterDialog().setString("茄子等");
    }


    @Override
    public void showNearBuyList(NearBuyList obj) {
        Log.d("TAG", "showNearBuyList: ===" + new Gson().toJson(obj));
        // Paging follows the product grid: bannerLoadMore is true while bannerCurrentPage is below
        // the parsed total, and page 1 replaces the list while higher pages append.
        if (obj.getCode().equals("0")) {
            String totalPage = obj.getPageInfo().getTotalPage();
            int pageCount = Integer.parseInt(totalPage);
            if (bannerCurrentPage < pageCount) {
                bannerLoadMore = true;
                mNearBuyAdapter.loadMoreComplete();
            } else {
                bannerLoadMore = false;
                mNearBuyAdapter.loadMoreComplete();
            }
            if (bannerCurrentPage == 1) {
                mNearBuyItemList.clear();
                mNearBuyItemList.addAll(obj.getData());
                mNearBuyAdapter.notifyDataSetChanged();
            } else {
                mNearBuyAdapter.addData(obj.getData());
                mNearBuyAdapter.notifyLoadMoreToLoading();
            }

            //把附近购买记录逐条加入滚动播报
            mViewFlipper.setInAnimation(getActivity(), R.anim.notice_in);
            mViewFlipper.setOutAnimation(getActivity(), R.anim.notice_out);
            int len = mNearBuyItemList.size();
            for (int i = 0; i < len; i++) {
                NearBuyItem info = mNearBuyItemList.get(i);
                // Each row is inflated from the same item layout as the list, without a parent,
                // then filled with the time text and a rounded avatar.
                View v = getActivity().getLayoutInflater().inflate(R.layout.item_near_buy, null);
                TextView titleTv = v.findViewById(R.id.tv_content13);
                titleTv.setText(info.getTimediffdesc());
                ImageView imageView = v.findViewById(R.id.iv_icon);
                CommonUtils.setRoundImage(getActivity(), imageView, info.getWx_user_image_url());
                mViewFlipper.addView(v);
            }
            // Flipping starts auto-advancing with the in and out animations set above.
            mViewFlipper.startFlipping();
        } else {
            ToastUtil.ShortToast(getActivity(), obj.getInfo());

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closing the pop on stop keeps it from staying on screen over whatever replaces this
        // fragment.
        if (mCashCropPop != null && mCashCropPop.isShowing()) {
            mCashCropPop.dismiss();
        }
    }

    /***顶部banner查询失败*/
    @Override
    public void showError() {
       // Any banner failure hides the whole banner card, and nothing in this fragment shows it
       // again.
       mBannerCardView.setVisibility(View.GONE);
    }

    @Override
    public void showActivityError(String type) {
        // "first" hides the first card and its layouts, including ll_bg looked up through the
        // activity; "second" hides the second card; any other tag is ignored.
        if (type.equals("first")){
           mLLThree.setVisibility(View.GONE);
            mActivityCardThree.setVisibility(View.GONE);
            getActivity().findViewById(R.id.ll_bg).setVisibility(View.GONE);
        }else if (type.equals("second")){
            mCardFour.setVisibility(View.GONE);
            mLLFour.setVisibility(View.GONE);
            mActivityCardFour.setVisibility(View.GONE);
        }
    }


}
