/*
 * Builds a home screen from several server-driven sections: banners, photo grids, a land-rent
 * image, a category tab strip and a product list fed by those categories. A one-shot AMap location
 * request starts in getLayout and fills both the city fields and a Location object that later
 * travels, as JSON, with every product-detail launch. initPresenter issues the banner and
 * index-data requests, whose results come back through the show* callbacks. Those callbacks append
 * to the lists that initView has handed to the adapters, then notify them. initClick turns taps
 * into Intents, either by reflecting a class name stored in the item's jump string or by launching
 * a mini program through the IWXAPI created in initPresenter.
 */
package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.BottomTypeAdapter;
import com.qualenor.zdbplatform.adapter.IndexFourProductAdapter;
import com.qualenor.zdbplatform.adapter.IndexThreeProductAdapter;
import com.qualenor.zdbplatform.adapter.NewIndexFragmentAdapter;
import com.qualenor.zdbplatform.adapter.NewProductBottomAdapter;
import com.qualenor.zdbplatform.adapter.PhotoAddNewAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.image.ListBean;
import com.qualenor.zdbplatform.bean.index_product.IndexProduct;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.newindx_bottom.NewProductItem;
import com.qualenor.zdbplatform.bean.newindx_bottom.NewProductItemBean;
import com.qualenor.zdbplatform.bean.product_list.NewIndexDataContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.recommandtype.BottomTypeBean;
import com.qualenor.zdbplatform.bean.recommandtype.JumpBean;
import com.qualenor.zdbplatform.bean.recommandtype.RecommandTypeList;
import com.qualenor.zdbplatform.contract.NewMainContract;
import com.qualenor.zdbplatform.presenter.NewMainPresenter;
import com.qualenor.zdbplatform.ui.activity.LandRentActivity;
import com.qualenor.zdbplatform.ui.activity.new20.NewProductType2Activity;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.ProductInfoBean;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewMainFragment extends BaseFragment implements NewMainContract.view {

    @BindView(R.id.banner_newmain)
    Banner mBanner;
    private static final String TAG=NewMainFragment.class.getSimpleName();
    @BindView(R.id.bg_main)
    ImageView mBgMainIv;
    @BindView(R.id.rcl2)
    RecyclerView mRecyclerView2;
    /**
     * The adapter keeps this same list, so callbacks append here and then notify rather than
     * swapping lists; the same holds for the other list fields.
     */
    List<ListBean> mListBeans2=new ArrayList<>();
    PhotoAddNewAdapter mPhotoAddAdapter2;
    @BindView(R.id.rcl1)
    RecyclerView mRecyclerView1;
    List<ListBean> mListBeans1=new ArrayList<>();
    PhotoAddNewAdapter mPhotoAddAdapter1;
    List<ListBean> mNewGridDatas=new ArrayList<>();
    PhotoAddNewAdapter mNewGridAdapter;
    @BindView(R.id.iv4)
    ImageView mImageView;
    String url_landlord="";
    /**
     * Product categories shown in the tab strip; each entry carries its own product list, and pos
     * indexes into this list.
     */
    List<NewProductItem> mBottomTypeBeans=new ArrayList<>();
    NewMainContract.presenter mPresenter;
    BottomTypeAdapter mBottomTypeAdapter;
    @BindView(R.id.rcl_type_bottom)
    RecyclerView mRecyclerViewBottom;
    String city;
    String proviceName;
    String cityId;
    String city_id;
    String distract;
    String position;
    String typeid;
    String typename;
    NewIndexFragmentAdapter mAdapter;
    ArrayList<ProductListBean> mDatas=new ArrayList<>();
    @BindView(R.id.rcl_product)
    RecyclerView mRecyclerViewProduct;
    IWXAPI api;
    View mFootView;
    IndexThreeProductAdapter mThreeProductAdapter;
    @BindView(R.id.ll1)
    LinearLayout mLinearLayout;
    private List<ProductInfoBean> mThreeProductDatas=new ArrayList<>();
    @BindView(R.id.scllow)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.rcl_three)
    RecyclerView mThreeRecyclerView;
    @BindView(R.id.tv_type_three)
    TextView mThreeTypeTv;
    @BindView(R.id.tv_title_three)
    TextView mThreeTitlteTv;
    @BindView(R.id.tv_more_three)
    TextView mThreeMoreTv;
    @BindView(R.id.tv_type_four)
    TextView mFourTypeTv;
    @BindView(R.id.tv_title_four)
    TextView mFourTitlteTv;
    @BindView(R.id.tv_more_four)
    TextView mFourMoreTv;
    @BindView(R.id.rcl_four)
    RecyclerView mFourRecyclerView;
    IndexFourProductAdapter mIndexFourProductAdapter;
    private List<IndexProduct> mFourProductDatas=new ArrayList<>();
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.rcl_new_grid)
    RecyclerView mNewGridRcl;
    @BindView(R.id.iv_banner)
    ImageView mBannerIv;
    NewProductBottomAdapter mBottomAdapter;
    List<NewProductItemBean> mNewProductItemBeans=new ArrayList<>();
    /**
     * Paging state for getProductList: loadMore is set by showProductList from the total page
     * count, currentpage is the last page requested.
     */
    boolean loadMore=false;
    int currentpage=1;
    /**
     * Index of the last category whose products were appended or selected; the scroll and tab
     * handlers both move it.
     */
    int pos=0;
    /**
     * Filled by the location listener and serialized with Gson into the location extra of
     * product-detail launches.
     */
    public Location location=new Location();
    /**
     * Kept in the same order as the banner image list, so a banner click position indexes the
     * matching jump item here.
     */
    List<ListBean> mPicJumpDatas=new ArrayList<>();
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption =null;
    public AMapLocationListener mLocationListener = new AMapLocationListener(){

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if(aMapLocation!=null){
                // An error code of 0 marks a successful fix; any other code only shows a toast and
                // leaves the previous city fields unchanged.
                if(aMapLocation.getErrorCode()==0){
                    city=aMapLocation.getCity();
                    proviceName = aMapLocation.getProvince();//省信息
                    // The six-digit ad code is cut to derive parent codes: for example ad code
                    // 110105 gives city id 110100 here and province id 110000 below, while city_id
                    // keeps the full 110105.
                    cityId = aMapLocation.getAdCode().substring(0,4).concat("00");
                    location.setProvince_name(aMapLocation.getProvince());
                    String ad_code = aMapLocation.getAdCode();
                    String province_id=ad_code.substring(0,2).concat("0000");
                    cityId = aMapLocation.getAdCode().substring(0,4).concat("00");
                    location.setProvince_id(province_id);
                    location.setAre_name(aMapLocation.getDistrict());
                    location.setAre_id(aMapLocation.getAdCode());
                    location.setCity_name(aMapLocation.getCity());
                    location.setCity_id(cityId);
                    distract=aMapLocation.getDistrict();
                    position=aMapLocation.getDistrict();
                    // city_id, the full district code, is the value sent as cityid from the bottom
                    // product list and passed to getProductList.
                    city_id=aMapLocation.getAdCode();//城市区域代码
                    location.setDetailed_address(aMapLocation.getAddress());
                }else {
                    ToastUtil.ShortToast(getActivity(),"定位失败,请检查权限");
                }
            }

        }
    };

    @Override
    protected int getLayout() {
        // The location client is set up here, so the request is already running while the layout
        // is built; the listener fills the fields asynchronously afterwards.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for a single fix with address data, since the listener reads province, city,
        // district and address from it.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        if(mLocationClient!=null) {
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping first restarts any request still running before a new one begins.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        return R.layout.fragment_new_main;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new NewMainPresenter(this);
        // Six banner requests and three index-data requests run one after another; the presenter
        // delivers each result to one of the show* callbacks, which update the lists below.
        mPresenter.getBannerMiddle("2","7");
        mPresenter.getBannerMiddle("2","1");
        mPresenter.getBannerMiddle("2","9");
        mPresenter.getBannerMiddle("2","8");
        mPresenter.getBannerMiddle("2","2");
        mPresenter.getBannerMiddle("2","10");
       mPresenter.getIndexData("HOME_AREA_THREE");
       mPresenter.getIndexData("HOME_AREA_FOUR");
        mPresenter.getIndexData("HOME_PRODUCT_AND_TYPE");
        // The IWXAPI is created here and used later by jumpAliMiniProgram, so mini-program
        // launches depend on this method having run.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initView() {
        // Each grid's column count (2, 3, 4 and 2) is set before its adapter is bound, and every
        // adapter wraps one of the list fields.
        mRecyclerView2.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mPhotoAddAdapter2=new PhotoAddNewAdapter(R.layout.item_photo_new_2,mListBeans2);
        mPhotoAddAdapter2.bindToRecyclerView(mRecyclerView2);
        mRecyclerView1.setLayoutManager(new GridLayoutManager(getActivity(),3));
        mPhotoAddAdapter1=new PhotoAddNewAdapter(R.layout.item_photo_new,mListBeans1);
        mPhotoAddAdapter1.bindToRecyclerView(mRecyclerView1);
        LinearLayoutManager manager2=new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewBottom.setLayoutManager(new GridLayoutManager(getActivity(),4));
        mBottomTypeAdapter=new BottomTypeAdapter(R.layout.item_bottom_type,mBottomTypeBeans);
        mBottomTypeAdapter.bindToRecyclerView(mRecyclerViewBottom);
        mAdapter=new NewIndexFragmentAdapter(R.layout.item_newselected_fragement,mDatas);
        mRecyclerViewProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated against the product RecyclerView without attaching, so it gets that parent's
        // layout params and is then added as the adapter footer.
        mFootView= LayoutInflater.from(getActivity()).inflate(R.layout.footview_newindex,mRecyclerViewProduct,false);
        mRecyclerViewProduct.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.VERTICAL,20, Color.parseColor("#F2F2F2")));
        mBottomAdapter=new NewProductBottomAdapter(R.layout.item_new_indexproduct_bottom,mNewProductItemBeans);
        // The product RecyclerView displays the category products from mBottomAdapter, not the
        // mDatas list held by mAdapter.
        mBottomAdapter.bindToRecyclerView(mRecyclerViewProduct);
        mBottomAdapter.setFooterView(mFootView);
        mNewGridRcl.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mNewGridAdapter=new PhotoAddNewAdapter(R.layout.item_photo_new_2,mNewGridDatas);
        mNewGridAdapter.bindToRecyclerView(mNewGridRcl);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        mPhotoAddAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A jump string holds a ';'-separated value whose second part is JSON for a
                // JumpBean; an empty string, a missing second part or the text undefined only
                // shows a toast.
                if(TextUtils.isEmpty(mListBeans2.get(position).getImage_url_jump())){
                    ToastUtil.ShortToast(getActivity(),"敬请期待");
                }else{
                    String[] split = mListBeans2.get(position).getImage_url_jump().split(";");
                    List<String> strings = Arrays.asList(split);
                    if(strings.size()<2||strings.get(1).equals("undefined")){
                        ToastUtil.ShortToast(getActivity(),"敬请期待");
                    }else{
                        // The JSON names an activity class plus the type id and name that the
                        // started screen receives as the id and name extras.
                        JumpBean bean = new Gson().fromJson(strings.get(1), JumpBean.class);
                        try {
                            Intent intent=new Intent();
                            // Class.forName needs a fully qualified class name; an unknown name is
                            // caught below and reported with a toast.
                            intent.setClass(getActivity(), Class.forName(bean.getActivity()));
                            intent.putExtra("id",bean.getType_id());
                            intent.putExtra("name",bean.getType_name());
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            ToastUtil.ShortToast(getActivity(),"页面不存在");
                        }
                    }

                }

            }
        });
        mPhotoAddAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same jump handling as the two-column grid above, applied to the three-column
                // grid's list.
                if(TextUtils.isEmpty(mListBeans1.get(position).getImage_url_jump())){
                    ToastUtil.ShortToast(getActivity(),"敬请期待");
                }else{
                    String[] split = mListBeans1.get(position).getImage_url_jump().split(";");
                    List<String> strings = Arrays.asList(split);
                    if(strings.size()<2||strings.get(1).equals("undefined")){
                        ToastUtil.ShortToast(getActivity(),"敬请期待");
                    }else{
                        JumpBean bean = new Gson().fromJson(strings.get(1), JumpBean.class);
                        try {
                            Intent intent=new Intent();
                            intent.setClass(getActivity(), Class.forName(bean.getActivity()));
                            intent.putExtra("id",bean.getType_id());
                            intent.putExtra("name",bean.getType_name());
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            ToastUtil.ShortToast(getActivity(),"页面不存在");
                        }

                    }

                }

            }
        });

        mFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer opens the type list screen with the current typeid and typename,
                // which may still be null.
                startActivity(new Intent(getActivity(), NewProductType2Activity.class).putExtra("id",typeid).putExtra("name",typename));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This handler takes the city id from MoveHelper, while the bottom product
                // handlers pass the location-derived city_id.
                startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class)
                        .putExtra("cityid", MoveHelper.getInstance().getCityId())
                        .putExtra("productid", mDatas.get(position).getProduct_id())
                        .putExtra("img_url", mDatas.get(position).getProduct_cover_image())
                        .putExtra("location", new Gson().toJson(location)));
            }
        });
        // When scrolled to the bottom, append the products of the next type and select that type
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY equals the content height minus the viewport height,
                // that is, at the exact bottom of the scroll view.
                if(scrollY==v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()){
                    pos++;
                    if(pos<mBottomTypeBeans.size()) {
                        // containsAll stops a category whose products are already shown from being
                        // appended a second time.
                        if(!mNewProductItemBeans.containsAll(mBottomTypeBeans.get(pos).getList())){
                            int size=mNewProductItemBeans.size();
                            mNewProductItemBeans.addAll(mBottomTypeBeans.get(pos).getList());
                            // Only the new range is announced: with 5 items shown and 3 appended,
                            // positions 5 through 7 are inserted.
                            mBottomAdapter.notifyItemRangeInserted(size,mBottomTypeBeans.get(pos).getList().size());
                        }
                        // The tab strip follows the scroll, so the selected tab becomes the
                        // category just reached.
                        mBottomTypeAdapter.setSelectPositon(pos);
                        mBottomTypeAdapter.notifyDataSetChanged();
                    }

                }

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page only while showProductList has reported more pages;
                // otherwise load-more is ended.
                if(loadMore) {
                    currentpage+=1;
                    mPresenter.getProductList(city_id,typeid,currentpage+"");
                }else{
                    mAdapter.loadMoreEnd();

                }
            }
        }, mRecyclerViewProduct);

        mBottomTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.cb_type:
                    case R.id.cb_type2:
                        // Tapping tab 0 sets pos to -1, so the next bottom-scroll moves pos to 0,
                        // finds those products already shown and only reselects tab 0.
                        if(position!=0) {
                            pos = position;

                        }else{
                            pos = position - 1;
                        }
                        // A category with no products opens the type list screen instead of
                        // changing the product list, and selection index 2 is set on the tab
                        // adapter.
                        if(mBottomTypeBeans.get(position).getList().size()==0){
                            startActivity(new Intent(getActivity(), NewProductType2Activity.class));
                            mBottomTypeAdapter.setSelectPositon(2);
                        }else{
                            // Replaces the shown products with the tapped category's list, so
                            // later scrolls append after that category.
                            mNewProductItemBeans.clear();
                            mNewProductItemBeans.addAll(mBottomTypeBeans.get(position).getList());
                            mBottomAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        mBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sold count text is reduced by MatchUtil.getNumberWithString and parsed; -1
                // is passed when the text is empty or parsing throws.
                int soldCount=-1;
                try{
                    if(!TextUtils.isEmpty(mNewProductItemBeans.get(position).getSoldCount())){
                        soldCount = Integer.parseInt(MatchUtil.getNumberWithString(mNewProductItemBeans.get(position).getSoldCount()));
                    }

                }catch (Exception e){
                }
                // Product id, cover image, district code and the JSON of the current location are
                // passed to the detail screen.
                startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class).putExtra("cityid",city_id).putExtra("productid",mNewProductItemBeans.get(position).getProduct_id()).putExtra("img_url",mNewProductItemBeans.get(position).getProduct_cover_image()).putExtra("location",new Gson().toJson(location)).putExtra("soldcount",soldCount));

            }
        });

        mBottomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll:
                        // The child view with id ll leads to the same detail launch as an item
                        // click, with the same -1 fallback for the sold count.
                        int soldCount = -1;
                        try{
                            if(!TextUtils.isEmpty(mNewProductItemBeans.get(position).getSoldCount())){
                                soldCount = Integer.parseInt(MatchUtil.getNumberWithString(mNewProductItemBeans.get(position).getSoldCount()));
                                Log.d(TAG, "mDatas: "+Integer.parseInt(MatchUtil.getNumberWithString(mNewProductItemBeans.get(position).getSoldCount())));
                            }

                        }catch (Exception e){
                            soldCount = -1;
                        }
                        startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class).putExtra("cityid",city_id).putExtra("productid",mNewProductItemBeans.get(position).getProduct_id()).putExtra("img_url",mNewProductItemBeans.get(position).getProduct_cover_image()).putExtra("location",new Gson().toJson(location)).putExtra("soldcount",soldCount));
                        break;
                }
            }
        });
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset's absolute value equals the total scroll range only when the app bar
                // is fully collapsed; the tab strip turns white then and otherwise uses
                // R.color.bg.
                if(Math.abs(verticalOffset)==mAppBarLayout.getTotalScrollRange()){
                    mRecyclerViewBottom.setBackgroundColor(Color.parseColor("#ffffff"));
                }else{
                    mRecyclerViewBottom.setBackgroundColor(getResources().getColor(R.color.bg));
                }
            }
        });
        mNewGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(TextUtils.isEmpty(mNewGridDatas.get(position).getImage_url_jump())){
                    ToastUtil.ShortToast(getActivity(),"敬请期待");
                }else{
                    String[] split = mNewGridDatas.get(position).getImage_url_jump().split(";");
                    List<String> strings = Arrays.asList(split);
                    if(strings.size()<2||strings.get(1).equals("undefined")){
                        ToastUtil.ShortToast(getActivity(),"敬请期待");
                    }else{
                        JumpBean bean = new Gson().fromJson(strings.get(1), JumpBean.class);

                        try {
                            // Class names inside the app package are started as activities; a
                            // value containing zhifubao/shouye is treated as a mini-program path,
                            // and any other value does nothing.
                            if(bean.getActivity().contains("com.qualenor.zdbplatform")) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), Class.forName(bean.getActivity()));
                                intent.putExtra("id", bean.getType_id());
                                intent.putExtra("name", bean.getType_name());
                                startActivity(intent);
                            }else if(bean.getActivity().contains("zhifubao/shouye")){
                                jumpAliMiniProgram(bean.getActivity());
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            ToastUtil.ShortToast(getActivity(),"页面不存在");
                        }
                    }

                }
            }
        });
    }

    @Override
    public void showBannerMiddle(ImageInfo content) {
        // Only the first image of the result is shown, and its click only reacts when the jump
        // string mentions NewProductType2Activity.
        if(content.getContent().getList().size()!=0){
            Glide.with(getActivity().getApplicationContext()).load(content.getContent().getList().get(0).getImage_url()).fitCenter().into(mBgMainIv);
            mBgMainIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(content.getContent().getList().get(0).getImage_url_jump().contains("NewProductType2Activity")) {
                        startActivity(new Intent(getActivity(), NewProductType2Activity.class));
                    }
                }
            });

        }
    }

    @Override
    public void showBannerTop(ImageInfo content) {
        final List<String> mPicDatas=new ArrayList<>();
        for (int i=0;i<content.getContent().getList().size();i++){
            // Items whose jump string contains undefined are dropped from both lists, so neither
            // the image nor its click target appears.
            if(!content.getContent().getList().get(i).getImage_url_jump().contains("undefined")) {
                mPicDatas.add(content.getContent().getList().get(i).getImage_url());
                mPicJumpDatas.add(content.getContent().getList().get(i));
            }
        }
        // The banner is hidden when filtering leaves no images.
        if(mPicDatas.size()==0){
            mBanner.setVisibility(View.GONE);
        }else{
            mBanner.setVisibility(View.VISIBLE);
        }
        mBanner.setImages(mPicDatas);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner clicks only act when the jump string contains ';' and its first part is
                // non-empty; the second part is then parsed as a JumpBean.
                if(mPicJumpDatas.get(position).getImage_url_jump().contains(";")){
                    List<String> strings = Arrays.asList(mPicJumpDatas.get(position).getImage_url_jump().split(";"));
                    if(!TextUtils.isEmpty(mPicJumpDatas.get(position).getImage_url_jump().split(";")[0])){
                        JumpBean bean=new Gson().fromJson(strings.get(1), JumpBean.class);
                        try {
                            if(bean.getActivity().contains("com.qualenor.zdbplatform")) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), Class.forName(bean.getActivity()));
                                intent.putExtra("id", bean.getType_id());
                                intent.putExtra("name", bean.getType_name());
                                // Banner jumps into the app also pass the JumpBean's product id,
                                // which the grid handlers do not.
                                intent.putExtra("productid", bean.getProduct_id());
                                startActivity(intent);
                            }else{
                                // Any activity value outside the app package is sent as a
                                // mini-program path.
                                jumpAliMiniProgram(bean.getActivity());
                            }
                        }catch (Exception e){
                            // Catching Exception covers both an unknown class name and a failure
                            // while parsing or launching, and both end in the same toast.
                            ToastUtil.ShortToast(getActivity(),"页面不存在");
                        }
                    }
                }
            }
        });
        mBanner.start();
    }

    @Override
    public void showBanner2(ImageInfo content) {
        // A code of 0 marks success; the list is appended and the grid refreshed, while any other
        // code shows the server's info text.
        if(content.getContent().getCode().equals("0")){
            mListBeans2.addAll(content.getContent().getList());
            mPhotoAddAdapter2.notifyDataSetChanged();
        }else{
            ToastUtil.ShortToast(getActivity(),content.getContent().getInfo());
        }
    }

    @Override
    public void showBanner1(ImageInfo content) {
        if(content.getContent().getCode().equals("0")){
            mListBeans1.addAll(content.getContent().getList());
            mPhotoAddAdapter1.notifyDataSetChanged();
        }else{
            ToastUtil.ShortToast(getActivity(),content.getContent().getInfo());
        }
    }

    @Override
    public void showRecommandType(RecommandTypeList list) {
    }

    @Override
    public void showIndexData(NewIndexDataContent content) {
        if(content.getContent().getCode().equals("0")) {
            if(content.getContent().getList().size()!=0){
                Gson gson=new Gson();

                // Only the first entry's show_data is read, as a JSON array of BottomTypeBean.
                List<BottomTypeBean> mbottoms = gson.fromJson(content.getContent().getList().get(0).getShow_data(), new TypeToken<List<BottomTypeBean>>() {
                }.getType());

            }
        }
    }

    @Override
    public void showProductList(ProductList data) {
        if(data.getCode().equals("0")) {
            String totalPage = data.getPageInfo().getTotalPage();
            // Page info arrives as text and is parsed to compare with currentpage.
            int pageCount = Integer.parseInt(totalPage);
            // For example with 3 total pages, pages 1 and 2 leave loadMore true, and after page 3
            // the next load-more request ends loading.
            if (currentpage < pageCount) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list; later pages are appended through addData.
            if (currentpage == 1) {
                mDatas.clear();
                mDatas.addAll(data.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(data.getList());
                mAdapter.notifyLoadMoreToLoading();
            }
        }else{
            ToastUtil.ShortToast(getActivity(),data.getInfo());
        }
    }

    @Override
    public void showLandRent(ImageInfo content) {
        if(content.getContent().getCode().equals("0")){
            if(content.getContent().getList().size()!=0){
                url_landlord=content.getContent().getList().get(0).getImage_url();
                Glide.with(getActivity()).load(url_landlord).into(mImageView);
                // The image is always shown, but a click listener is attached only when the jump
                // string names LandRentActivity.
                if(content.getContent().getList().get(0).getImage_url_jump().contains("LandRentActivity")) {
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), LandRentActivity.class));
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showThreeProduct(NewIndexDataContent content) {
        if(content.getContent().getCode().equals("0")){
            if(content.getContent().getList().size()!=0){
            }
        }
    }

    @Override
    public void showFourProduct(NewIndexDataContent content) {
    }

    @Override
    public void showIndexBottomData(NewIndexDataContent content) {
        if(content.getContent().getCode().equals("0")){
            if(content.getContent().getList().size()!=0){
                // show_data holds a JSON array of categories, each with its own product list,
                // decoded with a TypeToken because the target is a generic List.
                String show_data = content.getContent().getList().get(0).getShow_data();
                Gson gson=new Gson();
                List<NewProductItem> mBottoms = gson.fromJson(show_data, new TypeToken<List<NewProductItem>>() {
                }.getType());
                mBottomTypeBeans.addAll(mBottoms);
                // The first category starts selected and its products fill the list, which matches
                // pos starting at 0.
                mBottomTypeAdapter.setSelectPositon(0);
                mBottomTypeAdapter.notifyDataSetChanged();
                mNewProductItemBeans.addAll(mBottomTypeBeans.get(0).getList());
                mBottomAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void showBannerNewFour(ImageInfo content) {
        if(content.getContent().getCode().equals("0")){

            // A null list is skipped, but the grid is still notified.
            if(content.getContent().getList()!=null){
                mNewGridDatas.addAll(content.getContent().getList());
            }
            mNewGridAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Banner image loader backed by Glide; loading with the application context ties the request
     * to the application rather than this fragment.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity().getApplicationContext()).load(path).into(imageView);
        }
    }


    public void jumpAliMiniProgram(String url){
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // The original ID of the mini program
        // unionid, share_user_id and rToken all come from MoveHelper at the time of the click.
        req.path = url+"?unionid="+ MoveHelper.getInstance().getUnionid()+"&share_user_id="+MoveHelper.getInstance().getUsername()+"&rToken="+ MoveHelper.getInstance().getToken();    // Page path inside the mini program, with query parameters
        // The WeChat SDK reads miniprogramType 0 as the release build and 1 as the test build; the
        // choice follows whether the server address held by MoveHelper contains mserv.
        if(MoveHelper.getInstance().getIp().contains("mserv")){
            req.miniprogramType = 0;
        }else{
            req.miniprogramType = 1;

        }
        // Uses the IWXAPI created in initPresenter.
        api.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any location request still running, so the listener does not fire after the
        // fragment is destroyed.
        if(mLocationClient!=null){
            mLocationClient.stopLocation();
        }

    }
}
