/*
 * Lists product categories and the products of the chosen category, requesting both through
 * NewSelectedPresenter and receiving them in the show callbacks. showType flattens the category
 * tree into header and child sections for examCourseAdapter. typeid (category), selectPos (section
 * index) and currentpage (page) are shared by every click, refresh and scroll handler that calls
 * getProductList. showProductList replaces or appends the returned page in mAdapter and sets
 * loadMore from the total page count. Pulling down steps back one section and dragging past the
 * last page steps forward one, so products can be browsed category by category. A one-shot AMap
 * location fills location and city_id, which are only passed on when a product is opened.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ExamCourseAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.newproductdetail.NewProductDetailContent;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.producttypr.ProductTypeList;
import com.qualenor.zdbplatform.bean.testbean.ChildTypeBean;
import com.qualenor.zdbplatform.bean.testbean.ExamCourseSection;
import com.qualenor.zdbplatform.bean.testbean.ExamDataBean;
import com.qualenor.zdbplatform.bean.testbean.InfoListBean;
import com.qualenor.zdbplatform.bean.testbean.ProductTypeContent;
import com.qualenor.zdbplatform.bean.testcustom.NonProductDetailBean;
import com.qualenor.zdbplatform.contract.NewSelectedContract;
import com.qualenor.zdbplatform.presenter.NewSelectedPresenter;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.partner.adapter.PartnerGoodsAdapter;
import com.qualenor.zdbplatform.ui.view.MyCustomLoadMoreView;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewProductType2Activity extends BaseActivity implements NewSelectedContract.view {
    @BindView(R.id.rcl_type)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.rcl_product)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.header_labels)
    LabelsView mLabelsView;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;

    @BindView(R.id.tv_refresh)
    TextView mFreshTv;
    @BindView(R.id.fresh)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Set in initPresenter; every product and category request goes through it.
     */
    NewSelectedContract.presenter mPresenter;

    private ExamCourseAdapter examCourseAdapter;
    /**
     * Raw category entries from showType; each successful call adds to it, and list is rebuilt
     * from all of it.
     */
    private List<ExamDataBean> beanList = new ArrayList<>();
    /**
     * Flattened sections for examCourseAdapter: a header per top-level type followed by its child
     * types. It stays null until showType succeeds, which the refresh handler checks.
     */
    List<ExamCourseSection> list;
    /**
     * Category number sent with each product request; empty until set by the "id" extra, a click,
     * a refresh step or a scroll step.
     */
    String typeid = "";

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @BindView(R.id.ll_top)
    LinearLayout mTopLL;

    @Override
    protected int initLayout() {
        //声明AMapLocationClient类对象
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //声明AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //获取最近3s内精度最高的一次定位结果：
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回逆地理地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // Location starts before the layout id is returned. Its result arrives later in
        // mLocationListener and only changes location and city_id.
        return R.layout.activity_new_product_type2;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewSelectedPresenter(this);
        // The first product request is sent here only when a non-empty "id" extra was passed;
        // otherwise showType picks the first section and requests it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            typeid = getIntent().getStringExtra("id");
            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, "1");
        }
    }

    /**
     * 高德定位监听
     */
    Location location = new Location();
    /**
     * On success the listener fills location and city_id. On error city_id falls back to the id
     * stored in MoveHelper, or, if that is empty, to the default, which is then stored in
     * MoveHelper.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    location.setProvince_name(amapLocation.getProvince());//省
                    String code = amapLocation.getAdCode();
                    // Province and city codes keep the first two or four characters of the ad code
                    // and pad them with zeros; e.g. "123456" gives "120000" and "123400". An ad
                    // code shorter than four characters makes substring throw.
                    String province_code = code.substring(0, 2).concat("0000");
                    String city_code = code.substring(0, 4).concat("00");
                    location.setProvince_id(province_code);//省编码
                    location.setAre_name(amapLocation.getDistrict());//区
                    location.setAre_id(amapLocation.getAdCode());//区域编码
                    location.setCity_name(amapLocation.getCity());//市
                    location.setCity_id(city_code);//市编码
                    // city_id takes the full district ad code, not city_code.
                    city_id = amapLocation.getAdCode();
                    location.setDetailed_address(amapLocation.getAddress());//详细地址
                    Log.d("TAG", "onLocationChanged: ==" + amapLocation.getProvince() + "\n" + amapLocation.getCity() + "\n" + amapLocation.getDistrict());
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    if (TextUtils.isEmpty(MoveHelper.getInstance().getCityId())) {
                        city_id = "370102";
                        MoveHelper.getInstance().setCityID(city_id);
                    } else {
                        city_id = MoveHelper.getInstance().getCityId();
                    }
                }
            }
        }
    };

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
            mTypeTv.setText(getIntent().getStringExtra("name"));
        }
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, Color.parseColor("#f2f2f2")));
        mAdapter = new PartnerGoodsAdapter(R.layout.item_partner_product, mDatas);
        // Keeps header views visible when the empty view is showing.
        mAdapter.setHeaderAndEmpty(true);
        // Sets the adapter on mRecyclerView; setEmptyView with a layout id below inflates against
        // this bound RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setLoadMoreView(new MyCustomLoadMoreView());

    }

    /**
     * Fallback city id. It is also the city id passed to the detail screen until a location result
     * or error replaces it.
     */
    String city_id = "370102";
    /**
     * Labels for the current child type: an "All" entry followed by its sub-types, rebuilt by
     * setLabelsViewData.
     */
    List<ChildTypeBean> mLabelsData = new ArrayList<>();

    @Override
    protected void initData() {
        // The category list arrives in showType, which builds the sections.
        mPresenter.getProductTypeNew();
    }
    /**
     * True while a pull-to-refresh request is pending. It stops the scroll handler from stepping
     * sections and is cleared in showProductList.
     */
    boolean isFresh = false;
    /**
     * Whether the last onScrolled moved the content toward later items (dy > 0).
     */
    boolean isUp = false;
    @Override
    protected void initClick() {
        // The refresh layout handles only pull-down; paging comes from the adapter's load-more.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore comes from the last showProductList; when it is false the footer shows
                // the end state and no page is requested.
                if (loadMore) {
                    currentpage++;
                    mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
                mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // There is nothing to step back to until showType has built the sections.
                        if (list == null || list.isEmpty()) {
                            refreshLayout.finishRefresh();
                            return;
                        }
                        isFresh = true;
                        currentpage = 1;
                        // The hint names the section two above the current one, which becomes the
                        // one above the new selection after the step below. E.g. with selectPos 5
                        // it shows list[3] and the selection moves to 4. At selectPos 2 or less
                        // the hint is hidden.
                        if (selectPos - 2 > 0) {
                            String textString;
                            if (list.get(selectPos - 2).isHeader) {
                                textString = list.get(selectPos - 2).header;
                            } else {
                                textString = list.get(selectPos - 2).t.getType_name();
                            }
                            mFreshTv.setText("向下拉继续浏览" + textString);
                            mFreshTv.setVisibility(View.VISIBLE);
                        } else {
                            mFreshTv.setText(null);
                            mFreshTv.setVisibility(View.GONE);
                        }
                        // Steps back one section and loads its page 1; at 0 or -1 it resets to the
                        // first section instead. A header supplies its own type number, a child
                        // entry its type's number.
                        if (selectPos > 0) { // 如果不为第一个item加载上一个数据同时刷新adapter
                            selectPos--;
                            if (list.get(selectPos).isHeader) {
                                typeid = list.get(selectPos).getType_num();
                                mTypeTv.setText(list.get(selectPos).header);

                            } else {
                                typeid = list.get(selectPos).t.getType_num();
                                mTypeTv.setText(list.get(selectPos).t.getType_name());
                            }
                            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, "1");
                            examCourseAdapter.setSelectPositon(selectPos);

                            mTypeRecyclerView.smoothScrollToPosition(selectPos);
                        } else {
                            selectPos = 0;
                            if (list.get(0).isHeader) {
                                typeid = list.get(0).getType_num();
                                mTypeTv.setText(list.get(0).header);
                            } else {
                                typeid = list.get(0).t.getType_num();
                                mTypeTv.setText(list.get(0).t.getType_name());
                            }
                            examCourseAdapter.setSelectPositon(0);

                            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, "1");
                        }
                        // Sub-type labels are shown only for a child entry that has sub-types; a
                        // header always hides them.
                        if (!list.get(selectPos).isHeader) {
                            if (list.get(selectPos).t.getChildTypes().size() != 0) {
                                mLabelsView.setVisibility(View.VISIBLE);
                                setLabelsViewData(list.get(selectPos).t.getChildTypes());
                            } else {
                                mLabelsView.setVisibility(View.GONE);
                            }
                        } else {
                            mLabelsView.setVisibility(View.GONE);
                        }
                        examCourseAdapter.notifyDataSetChanged();
                    }
                });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(NewProductType2Activity.this, PartnerProductDetailActivity.class));

            }
        });
        // Opens the product detail with the clicked item's id and cover image, city_id and
        // location as JSON; position indexes mDatas directly.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(NewProductType2Activity.this, PartnerProductDetailActivity.class)
                        .putExtra("cityid", city_id)
                        .putExtra("productid", mDatas.get(position).getProduct_id())
                        .putExtra("img_url", mDatas.get(position).getProduct_cover_image())
                        .putExtra("location", new Gson().toJson(location)));

            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reaching the bottom during an upward drag, with no more pages and no refresh pending,
        // moves to the next section and loads its first page.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // isUp reflects the previous onScrolled, so this checks when a new drag starts
                // after upward movement. Only a fully visible last item counts as the bottom.
                if (isUp && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = mLayoutManager.getItemCount();
                    //判断是否滚动到底部
                    if (lastVisibleItem == totalItemCount - 1) {
                        if (!loadMore && !isFresh) {
                            // The last section has nothing after it, so the end footer and a toast
                            // are shown instead.
                            if (selectPos != list.size() - 1) { // 如果不为最后一个item加载下一个数据同时刷新adapter
                                selectPos++;

                                currentpage = 1;
                                if (list.get(selectPos).isHeader) {
                                    typeid = list.get(selectPos).getType_num();
                                    mTypeTv.setText(list.get(selectPos).header);
                                    // A header has no highlighted row, so the highlight is cleared
                                    // with -1 while selectPos still advances.
                                    examCourseAdapter.setSelectPositon(-1);
                                    examCourseAdapter.notifyDataSetChanged();
                                    mLabelsView.setVisibility(View.GONE);
                                } else {
                                    typeid = list.get(selectPos).t.getType_num();
                                    mTypeTv.setText(list.get(selectPos).t.getType_name());
                                    examCourseAdapter.setSelectPositon(selectPos);
                                    examCourseAdapter.notifyDataSetChanged();
                                    mTypeRecyclerView.smoothScrollToPosition(selectPos);
                                    if (list.get(selectPos).t.getChildTypes().size() != 0) {
                                        mLabelsView.setVisibility(View.VISIBLE);
                                        setLabelsViewData(list.get(selectPos).t.getChildTypes());
                                    } else {
                                        mLabelsView.setVisibility(View.GONE);
                                    }
                                }
                                // Set before the request so more drags at the bottom do not step
                                // again until showProductList sets it from the page count.
                                loadMore = true;
                                mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
                            } else {
                                mAdapter.loadMoreEnd();
                                ToastUtil.showMyToast(NewProductType2Activity.this, "没有更多数据");
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isUp = true;
                } else {
                    isUp = false;
                }
            }
        });

    }


    @Override
    public void showProductType(ProductTypeList list) {

    }

    PartnerGoodsAdapter mAdapter;
    ArrayList<ProductListBean> mDatas = new ArrayList<>();

    /**
     * 1-based page of the current category last requested; reset to 1 whenever typeid changes.
     */
    int currentpage = 1;
    /**
     * Whether pages beyond currentpage exist, according to the last response.
     */
    boolean loadMore;
    @Override
    public void showProductList(ProductList data) {
        // Any response ends a pending pull-to-refresh and clears isFresh.
        if (mSmartRefreshLayout.isRefreshing()) {
            isFresh=false;
            mSmartRefreshLayout.finishRefresh();
        }
        if (data.getCode().equals("0")) {
            String maxpage = data.getPageInfo().getTotalPage();
            // parseInt throws NumberFormatException if the total page is not a decimal number.
            int max = Integer.parseInt(maxpage);
            // E.g. with totalPage "3", pages 1 and 2 set loadMore true and page 3 sets it false.
            if (currentpage < max) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces the list and scrolls to the top; later pages are appended by
            // addData.
            if (currentpage == 1) {
                mRecyclerView.smoothScrollToPosition(0);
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


    }

    @Override
    public void showType(ProductTypeContent content) {
        if (content.getCode().equals("0")) {
            beanList.addAll(content.getList());
            list = new ArrayList<>();
            if (beanList.size() == 0) {

            }
            // E.g. type A with children a1, a2 and type B with none give [A header, a1, a2, B
            // header]. Headers carry their type number through setType_num.
            for (int i = 0; i < beanList.size(); i++) {
                ExamCourseSection section = new ExamCourseSection(true, beanList.get(i).getType_name());
                section.setType_num(beanList.get(i).getType_num());
                list.add(section);
                // If reading a type's children throws, that type contributes only its header.
                try {
                    if (beanList.get(i).getChildTypes().size() != 0) {
                        for (int j = 0; j < beanList.get(i).getChildTypes().size(); j++) {
                            ExamCourseSection examCourseSection = new ExamCourseSection(beanList.get(i).getChildTypes().get(j));
                            list.add(examCourseSection);
                        }

                    }
                } catch (Exception e) {

                }
            }
            //设置适配器
            examCourseAdapter = new ExamCourseAdapter(R.layout.producttype_content, R.layout.producttype_header, list);
            mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mTypeRecyclerView.setAdapter(examCourseAdapter);
            // Highlights the first child entry whose type number equals typeid. Each non-matching
            // child entry sets selectPos to 0, so with no match selectPos is 0, or stays -1 if
            // there are no child entries.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isHeader) {
                    if (typeid.equals(list.get(i).t.getType_num())) {
                        examCourseAdapter.setSelectPositon(i);
                        mTypeRecyclerView.smoothScrollToPosition(i);
                        selectPos = i;
                        break;
                    } else {
                        selectPos = 0;
                    }
                }
            }
            examCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is the section index and is used directly into list.
                    switch (view.getId()) {
                        case R.id.text_content:
                            try {
                                if (list.get(position).t.getChildTypes().size() != 0) {
                                    mLabelsView.setVisibility(View.VISIBLE);
                                    setLabelsViewData(list.get(position).t.getChildTypes());
                                } else {
                                    mLabelsView.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                mLabelsView.setVisibility(View.GONE);
                            }
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            currentpage = 1;
                            // Set true so the scroll handler does not step sections before the
                            // first page arrives.
                            loadMore = true;
                            typeid = list.get(position).t.getType_num();
                            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
                            mTypeTv.setText(list.get(position).t.getType_name());
                            break;
                        case R.id.text_header:
                            mLabelsView.setVisibility(View.GONE);
                            // Header clicks clear the highlight instead of moving it.
                            examCourseAdapter.setSelectPositon(-1);
                            examCourseAdapter.notifyDataSetChanged();
                            currentpage = 1;
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            typeid = list.get(position).getType_num();
                            mTypeTv.setText(list.get(position).header);
                            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");

                            break;
                        default:
                            break;
                    }
                    // Every child click, including ids not handled above, makes the clicked
                    // section current for later refresh and scroll steps.
                    selectPos = position;
                }
            });






            // Without an "id" extra the first section, a header, is loaded; list needs at least
            // one entry or get(0) throws.
            if (TextUtils.isEmpty(typeid)) {
                typeid = list.get(0).getType_num();
                mTypeTv.setText(list.get(0).header);
                mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
            }
            // The "name" extra sets the title. Without it the first header's name is shown, even
            // if typeid came from elsewhere.
            if (TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
                mTypeTv.setText(list.get(0).header);
            } else {
                mTypeTv.setText(getIntent().getStringExtra("name"));
            }

        } else {
            ToastUtil.ShortToast(this, content.getInfo());
        }

    }

    @Override
    public void showProductDetail(NewProductDetailContent o) {

    }

    @Override
    public void showProductTypeMoney(NonProductDetailBean productTypeBean) {

    }

    /**
     * 有商品初始化标签
     *
     * @param data
     */
    public void setLabelsViewData(List<ChildTypeBean> data) {
        // Rebuilt on each call: an "All" entry at index 0 with no type number, then the given
        // sub-types. E.g. [x, y] gives [All, x, y], and All is pre-selected.
        mLabelsData.clear();
        ChildTypeBean entity = new ChildTypeBean();
        entity.setType_name("全部");
        mLabelsData.add(0, entity);
        mLabelsData.addAll(data);
        mLabelsView.setLabels(mLabelsData, new LabelsView.LabelTextProvider<ChildTypeBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ChildTypeBean data) {
                return data.getType_name();
            }
        });
        mLabelsView.setSelects(0);
        mLabelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                currentpage = 1;

                // A sub-type label uses its own number. "All" has none, so it uses the parent
                // number of the sub-type at index 1, which exists because every caller first
                // checks the list is non-empty.
                if (!TextUtils.isEmpty(mLabelsData.get(position).getType_num())) {
                    typeid = mLabelsData.get(position).getType_num();
                } else {
                    typeid = mLabelsData.get(1).getType_parent_num();
                }
                // Neither selectPos nor mDatas changes here; the page 1 reply replaces the
                // products.
                mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");


            }
        });
    }

    /**
     * Index into list of the current section; -1 until showType or a click sets it.
     */
    int selectPos = -1;
}
