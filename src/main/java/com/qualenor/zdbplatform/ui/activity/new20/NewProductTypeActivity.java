/*
 * Lists the products of one product type beside a sectioned list of types, with pull-to-refresh
 * and paging, and opens a product detail screen when a row is tapped. initLayout starts a single
 * AMap location request, and its callback fills location and city_id. initPresenter asks the
 * presenter for the type tree, and also for page 1 of products when an "id" extra is given.
 * Answers come back through showType, which builds the section rows and picks a default type, and
 * through showProductList, which replaces or appends rows in mDatas depending on currentpage. The
 * refresh, load-more and type-click handlers all share typeid, currentpage and loadMore, so each
 * request is sent with the current type and page.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CustomSelectProductAdapter;
import com.qualenor.zdbplatform.adapter.ExamCourseAdapter;
import com.qualenor.zdbplatform.adapter.NewIndexFragmentAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.producttypr.ProductTypeList;
import com.qualenor.zdbplatform.bean.testbean.ExamCourseSection;
import com.qualenor.zdbplatform.bean.testbean.ExamDataBean;
import com.qualenor.zdbplatform.bean.testbean.InfoListBean;
import com.qualenor.zdbplatform.bean.testbean.ProductTypeContent;
import com.qualenor.zdbplatform.bean.testcustom.CustomTypeBean;
import com.qualenor.zdbplatform.bean.testcustom.NonProductDetailBean;
import com.qualenor.zdbplatform.contract.NewSelectedContract;
import com.qualenor.zdbplatform.presenter.NewSelectedPresenter;
import com.qualenor.zdbplatform.ui.activity.newactivity.ProductDetailActivity;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//新版本产品类型页
public class NewProductTypeActivity extends BaseActivity implements NewSelectedContract.view {
    private static final String TAG = NewProductTypeActivity.class.getSimpleName();
    @BindView(R.id.titlebar_testcustommeal)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_product)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollview)
    SwipeRefreshLayout mScrollView;
    //分类item
    @BindView(R.id.rcl_type)
    RecyclerView mTypeRecyclerView;

    @BindView(R.id.custom_recyclerview)
    RecyclerView mSelectCustomRecyclerView;
    //选中产品个数
    @BindView(R.id.tv_product_num)
    TextView mProductNumTv;

    @BindView(R.id.ll1)
    LinearLayout mLinearLayout;
    @BindView(R.id.btn_delete_customproduct)
    Button mDeleteBtn;
    //下一步按钮
    @BindView(R.id.btn_submit_customproduct)
    Button mSubmitProductBtn;
    View mLoadMoreView;

    NewIndexFragmentAdapter mAdapter;

    CustomSelectProductAdapter mCustomSelectProductAdapter;
    /**
     * mAdapter wraps this list itself, so any row change is made here and then followed by a
     * notify call.
     */
    ArrayList<ProductListBean> mDatas = new ArrayList<>();

    NewSelectedContract.presenter mPresenter;

    View mHeadView;
    TextView mTypeTv;
    /**
     * Page of the latest product request; 1 means the next result replaces all rows, and higher
     * pages append to them.
     */
    int currentpage = 1;

    /**
     * type_num of the selected type, sent with every product request; it stays empty until an "id"
     * extra or showType sets it.
     */
    String typeid = "";
    private ArrayList<CustomTypeBean> mTypeItems = new ArrayList<>();

    /**
     * Stays empty until the location callback fills it, with the adcode on success or MoveHelper's
     * city id on failure; refresh, load-more, type clicks and the detail intents all send it.
     */
    String city_id = "";
    String product_pay_strategy;//产品支付策略
    /**
     * Type groups received in showType; each group becomes one header row in list, followed by one
     * row per child type.
     */
    private List<ExamDataBean> beanList = new ArrayList<>();
    private ExamCourseAdapter examCourseAdapter;
    /**
     * Flat rows of the type RecyclerView; positions from examCourseAdapter clicks index straight
     * into this list.
     */
    List<ExamCourseSection> list;
    //是否加载更多
    boolean loadMore;
    //定位信息
    Location location = new Location();
    /**
     * Created in initLayout and released in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //选中的分类位置
    int index = -1;
    String city_id1 = "370102";

    /**
     * Reset to 0 on every type selection.
     */
    int selectPosition = 0;//选中的位置
    @Override
    protected int initLayout() {

        mLoadMoreView = LayoutInflater.from(this).inflate(R.layout.view_loadmore, null, false);
       //高德地图定位属性设置
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // The options ask for a single high-accuracy fix that includes address fields, which the
        // listener below reads.
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // The location result arrives later through mLocationListener, so city_id is still empty
        // when this returns.
        return R.layout.activity_new_product_type;
    }
    //默认定位监听(定位结果返回)
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {//定位结果的回调接口
            // A null result is ignored, leaving location and city_id as they were.
            if (null != aMapLocation) {
                // 解析定位结果
                if (aMapLocation.getErrorCode() == 0) {//回调成功
                    location.setProvince_name(aMapLocation.getProvince());//省
                    String ad_code = aMapLocation.getAdCode();
                    // The province and city ids keep the first two or four digits of the six-digit
                    // adcode and fill the rest with zeros; adcode 110105 gives province 110000 and
                    // city 110100.
                    String province_id = ad_code.substring(0,2).concat("0000");
                    String cityId = ad_code.substring(0,4).concat("00");
                    location.setProvince_id(province_id);
                    location.setAre_name(aMapLocation.getDistrict());// 区
                    location.setAre_id(aMapLocation.getAdCode());
                    location.setCity_name(aMapLocation.getCity());// 市
                    location.setCity_id(cityId);

                    // city_id takes the full district adcode, not the derived cityId, and that
                    // value is what later requests and detail intents send.
                    city_id=aMapLocation.getAdCode();//拿到code著全国统一城市id

                    location.setDetailed_address(aMapLocation.getAddress());//详细地址
                    Log.d("TAG","onLocationChanged: =="+aMapLocation.getProvince()+"\n"+ aMapLocation.getCity()+"\n"+ aMapLocation.getDistrict());

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    ToastUtil.ShortToast(NewProductTypeActivity.this,"定位失败,请检查权限");
                    // On failure city_id falls back to MoveHelper's city id, and location keeps
                    // whatever fields it already had.
                    city_id= MoveHelper.getInstance().getCityId();


                }
            }
        }
    };
    @Override
    protected void initPresenter() {
        // The presenter reports back through this activity's show* methods.
        mPresenter=new NewSelectedPresenter(this);
        // With an "id" extra, that type's first page is requested right away using MoveHelper's
        // city id rather than city_id.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))){

            typeid=getIntent().getStringExtra("id");
            mPresenter.getProductList(MoveHelper.getInstance().getCityId(),typeid,"1");
        }
        Log.d(TAG, "initPresenter: =="+MoveHelper.getInstance().getCityId());
        // The type tree is requested in every case; showType also sends the first product request
        // when there is no "id" extra.
        mPresenter.getProductTypeNew();

    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated against mRecyclerView without attaching, so it gets that parent's
        // layout params; initData adds it to the adapter.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.headview_newselected, mRecyclerView, false);
        mTypeTv = mHeadView.findViewById(R.id.tv_typename);
        // Without a "name" extra the header shows a fixed default type name.
        if (TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
            mTypeTv.setText("农药");
        } else {
            mTypeTv.setText(getIntent().getStringExtra("name"));
        }
    }

    @Override
    protected void initData() {
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 20, Color.parseColor("#f2f2f2")));
        mAdapter = new NewIndexFragmentAdapter(R.layout.item_newselected_fragement, mDatas);
        // Binding comes before setEmptyView because setting the empty view by layout id needs the
        // RecyclerView the adapter is bound to.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setHeaderView(mHeadView);
        mAdapter.setEmptyView(R.layout.empty_view);

    }

    @Override
    protected void initClick() {
        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sold count passed to the detail screen: the number from
                // MatchUtil.getNumberWithString parsed as an int, or -1 when the text is empty or
                // either step throws.
                int value;
                try {
                    if (!TextUtils.isEmpty(mDatas.get(position).getSoldCount())) {
                        value = Integer.parseInt(MatchUtil.getNumberWithString(mDatas.get(position).getSoldCount()));
                    } else {
                        value = -1;
                    }
                } catch (Exception e) {
                    value = -1;
                }

                try {
                    // A row without a product activity opens PartnerProductDetailActivity with the
                    // image URL and the location as JSON; a row with one opens
                    // ProductDetailActivity with the activity product id.
                    if (mDatas.get(position).getProductActivity() == null) {
                        Log.d(TAG, "onItemClick: ===" + MatchUtil.getNumberWithString(mDatas.get(position).soldCount));
                        startActivity(new Intent(NewProductTypeActivity.this, PartnerProductDetailActivity.class)
                                .putExtra("cityid", city_id)
                                .putExtra("productid", mDatas.get(position).getProduct_id())
                                .putExtra("img_url", mDatas.get(position).getProduct_cover_image())
                                .putExtra("location", new Gson().toJson(location))
                                .putExtra("soldcount", value));
                    } else {
                        startActivity(new Intent(NewProductTypeActivity.this, ProductDetailActivity.class)
                                .putExtra("cityid", city_id)
                                .putExtra("id", mDatas.get(position).getProductActivity().getActivity_product_id())
                                .putExtra("productid", mDatas.get(position).getProduct_id())
                                .putExtra("soldcount", value));

                    }
                } catch (Exception e) {
                    // Any exception inside the try above falls back to the partner detail screen
                    // with the same extras as its first branch.
                    startActivity(new Intent(NewProductTypeActivity.this, PartnerProductDetailActivity.class)
                            .putExtra("cityid", city_id)
                            .putExtra("productid", mDatas.get(position).getProduct_id())
                            .putExtra("img_url", mDatas.get(position).getProduct_cover_image())
                            .putExtra("location", new Gson().toJson(location))
                            .putExtra("soldcount", value));
                }
            }
        });
        //recycleView下拉监听
        mScrollView.setColorSchemeColors(getResources().getColor(R.color.state));

        mScrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays up until showProductList or showError turns it off.
                mScrollView.setRefreshing(true);
                currentpage = 1;
                // Refresh asks for page 1 with the same city_id that load-more uses.
                mPresenter.getProductList(city_id, typeid, "1");
            }
        });

        //加载更多监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore is set by showProductList from the total page count; when it is false
                // the footer switches to its end state and nothing is requested.
                if (loadMore) {
                    // The page goes up before the request is sent; showError steps it back if that
                    // request fails.
                    currentpage++;
                    mPresenter.getProductList(city_id, typeid, currentpage + "");
                } else {
                    mAdapter.loadMoreEnd();
                    Log.d(TAG, "onLoadMoreRequested: ==" + selectPosition);
                }

            }
        }, mRecyclerView);

        //返回
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();


            }
        });
    }

    @Override
    public void showProductType(ProductTypeList list) {

    }

    @Override
    public void showProductList(ProductList data) {
        // Every response stops the refresh spinner, whether or not it succeeds.
        if (mScrollView.isRefreshing()) {
            mScrollView.setRefreshing(false);
        }
        // Only code "0" counts as success; any other code shows its info text and leaves the rows
        // and paging state as they were.
        if (data.getCode().equals("0")) {
            String totalPage = data.getPageInfo().getTotalPage();
            // More pages remain while currentpage is below the total: page 1 of 3 sets loadMore to
            // true, and page 3 of 3 sets it to false.
            int p = Integer.parseInt(totalPage);

            if (currentpage < p) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 (a refresh or a new type) replaces all rows; later pages go through addData,
            // which appends and notifies by itself.
            if (currentpage == 1) {
                mDatas.clear();
                mDatas.addAll(data.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(data.getList());
                mAdapter.notifyLoadMoreToLoading();
            }

        } else {
            ToastUtil.ShortToast(this, data.getInfo());
        }

    }


    @Override
    public void showError() {
        // On error the custom type items are cleared and the product rows are left unchanged. A
        // pull-to-refresh stops its spinner, and a failed load-more shows its retry footer and
        // steps the page back, so the same page is asked for again.
        mTypeItems.clear();
        if (mScrollView.isRefreshing()) {
            mScrollView.setRefreshing(false);
        }
        // Page 1 requests are never stepped back, so currentpage does not drop below 1.
        if (mAdapter.isLoading() && currentpage > 1) {
            currentpage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void showType(ProductTypeContent content) {
        // With a code other than "0" a toast shows the info text and the type list is not built.
        if (content.getCode().equals("0")) {
            beanList.addAll(content.getList());
            // list is rebuilt from all of beanList, one header row carrying the group name and
            // type_num followed by its child rows.
            list = new ArrayList<>();
            if (beanList.size() == 0) {

            }
            for (int i = 0; i < beanList.size(); i++) {
                ExamCourseSection sectionHeader = new ExamCourseSection(true, beanList.get(i).getType_name());
                sectionHeader.setType_num(beanList.get(i).getType_num());
                list.add(sectionHeader);

                // An exception while reading a group's children (for example a null child list) is
                // caught for that group only, so its header row stays and the loop goes on.
                try {
                    if (beanList.get(i).getChildTypes().size() != 0) {
                        for (int j = 0; j < beanList.get(i).getChildTypes().size(); j++) {

                            ExamCourseSection section = new ExamCourseSection(beanList.get(i).getChildTypes().get(j));
                            list.add(section);
                        }
                    }
                } catch (Exception e) {

                }
            }
            examCourseAdapter = new ExamCourseAdapter(R.layout.producttype_content, R.layout.producttype_header, list);
            mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(NewProductTypeActivity.this));

            mTypeRecyclerView.setAdapter(examCourseAdapter);


            Log.d(TAG, "showType: ===" + list.size());

            // Highlights the child row whose type_num equals typeid; header rows are skipped, and
            // if several rows match, the last one stays selected.
            for (int i=0;i<list.size();i++){
                if (!list.get(i).isHeader){
                    Log.d(TAG, "showType: =="+i);
                    Log.d(TAG, "showType: =="+list.get(i).t.toString());
                    if (typeid.equals(list.get(i).t.getType_num())){
                        examCourseAdapter.setSelectPositon(i);
                    }
                }
            }
            if (TextUtils.isEmpty(getIntent().getStringExtra("id"))){
                // With no "id" extra, the first product request uses the first type entry (the
                // first row that is not a section header), which is also highlighted and kept in
                // typeid for refresh and load-more.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isHeader) {
                        typeid = list.get(i).t.getType_num();
                        mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, "1");
                        examCourseAdapter.setSelectPositon(i);
                        break;
                    }
                }
            }

            // Both click cases reset to page 1 and clear the rows at once, so stale products never
            // show under the new type name while the request runs.
            examCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // A child row supplies typeid and the header name from its bean t, and
                        // hides mLinearLayout before requesting.
                        case R.id.text_content://列表选择
                            currentpage = 1;
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            index = position;
                            mLinearLayout.setVisibility(View.GONE);
                            typeid = list.get(position).t.getType_num();
                            mAdapter.isShow = false;
                            mPresenter.getProductList(city_id, typeid, currentpage + "");
                            mTypeTv.setText(list.get(position).t.getType_name());
                            selectPosition = 0;
                            break;
                        // A header row supplies typeid from the section's own type_num and the
                        // name from its header text, and leaves mLinearLayout as it is.
                        case R.id.text_header://大类选择
                            currentpage = 1;
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            index = position;
                            selectPosition = 0;
                            typeid = list.get(position).getType_num();
                            mTypeTv.setText(list.get(position).header);
                            mAdapter.isShow = false;
                            mPresenter.getProductList(city_id, typeid, currentpage + "");
                            Log.d(TAG, "onItemChildClick: ===" + position + "\n" + list.get(position).getType_num() + "\n" + list.toString());
                            break;
                    }


                }
            });
        } else {
            ToastUtil.ShortToast(this, content.getInfo());
        }

    }

    @Override
    public void showProductDetail(NewProductDetailContent o) {
        // product_pay_strategy changes only on code "0" with non-null paramanddiscounts; an
        // exception anywhere along that chain is caught and leaves the value unchanged.
        if (o.getContent().getCode().equals("0")) {
            try {
                if (o.getContent().getData().getParamanddiscounts() != null) {
                    product_pay_strategy = o.getContent().getData().getProduct().getProduct_pay_strategy();
                }
            } catch (Exception e) {

            }
        } else {
            ToastUtil.ShortToast(this, o.getContent().getInfo());
        }

    }

    @Override
    public void showProductTypeMoney(NonProductDetailBean productTypeBean) {
        // On code "0" the pay strategy comes from the product of the response; otherwise its info
        // text is shown.
        if (productTypeBean.getCode().equals("0")) {
            product_pay_strategy = productTypeBean.getProduct().getProduct_pay_strategy();
        } else {
            ToastUtil.ShortToast(this, productTypeBean.getInfo());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initLayout.
        mLocationClient.onDestroy();//销毁定位客户端。
    }

    /**
     * mContext must be an Activity, because it is cast to reach its window; bgAlpha runs from 0.0
     * (fully transparent) to 1.0 (opaque), so 0.5 leaves the whole window half transparent.
     */
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
