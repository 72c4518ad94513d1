/*
 * Shows a partner product list filtered by a product category chosen from a sectioned side list,
 * with paging, label sub-filters and a one-shot device location. The presenter's category reply
 * reaches showType, which flattens it into header and item entries for examCourseAdapter, and
 * product pages reach showProductList, which fills mDatas for mAdapter. The shared fields typeid,
 * currentpage, loadMore and selectPos record the current category and page, and each category
 * change resets currentpage to 1 before it sends a request. Pulling down steps back to the
 * previous category entry, and scrolling past a category's last page steps on to the next one.
 */
package com.qualenor.zdbplatform.ui.partner.fragment;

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
import com.qualenor.zdbplatform.base.BaseFragment;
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
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of NewSelectedContract; of its callbacks only showType and
 * showProductList do anything, and the others are empty.
 */
public class PartnerGoodsFragment1 extends BaseFragment implements NewSelectedContract.view {

    @BindView(R.id.rcl_type)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.rcl_product)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.header_labels)
    LabelsView mLabelsView;
    @BindView(R.id.tv_refresh)
    TextView mFreshTv;
    @BindView(R.id.fresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_top)
    LinearLayout mTopLL;


    PartnerGoodsAdapter mAdapter;
    /**
     * Top-level categories from each successful showType reply; it is only appended to, and the
     * section list is rebuilt from its whole content.
     */
    private List<ExamDataBean> beanList = new ArrayList<ExamDataBean>();
    /**
     * Backing list shared with mAdapter; page 1 replaces its contents, and later pages are
     * appended through the adapter.
     */
    ArrayList<ProductListBean> mDatas = new ArrayList<>();
    /**
     * 1-based page number, sent to the presenter as a string; it resets to 1 on every category or
     * label change and grows only through load-more.
     */
    int currentpage = 1;
    /**
     * Type number of the category or label whose products are shown; it stays empty until the
     * intent id, the first category or a click sets it.
     */
    String typeid = "";
    private ExamCourseAdapter examCourseAdapter;
    /**
     * Flat list built in showType: each top-level category as a header entry, followed by its
     * child types as item entries; selectPos indexes into it.
     */
    List<ExamCourseSection> list;
    /**
     * True when the last reply reported more pages than currentpage; the load-more listener and
     * the scroll-to-next-category logic both read it.
     */
    boolean loadMore;
    NewSelectedContract.presenter mPresenter;
    /**
     * Filled by the location callback and serialized with Gson into the detail screen's intent.
     */
    Location location = new Location();


    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Sent as the city id to the detail screen; a location fix replaces it with the raw ad code,
     * and a failed fix replaces it with MoveHelper's city id. Product list requests use
     * MoveHelper's city id instead.
     */
    String city_id = "370102";


    /**
     * Labels shown in mLabelsView: a leading synthetic entry without a type number, then the
     * selected category's child types.
     */
    List<ChildTypeBean> mLabelsData = new ArrayList<>();


    /**
     * Index in list of the entry last chosen by a click or a scroll; -1 means none yet, and then
     * pull-to-refresh only closes itself.
     */
    int selectPos = -1;


    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result is ignored; error code 0 is the success case, and only then are the
            // address fields copied.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {

                    // 解析定位结果
                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();
                    String district = amapLocation.getDistrict();
                    location.setProvince_name(province);
                    String ad_code = amapLocation.getAdCode();
                    // The province and city ids keep the first two or four characters of the ad
                    // code and pad them with zeros, e.g. ad code 123456 gives province 120000 and
                    // city 123400; this needs an ad code of at least four characters.
                    String province_id = ad_code.substring(0, 2).concat("0000");
                    String cityId = ad_code.substring(0, 4).concat("00");
                    location.setProvince_id(province_id);
                    location.setAre_name(amapLocation.getDistrict());
                    location.setAre_id(amapLocation.getAdCode());
                    location.setCity_name(amapLocation.getCity());
                    location.setCity_id(cityId);
                    // Unlike location's city id, city_id takes the full ad code rather than the
                    // padded value.
                    city_id = amapLocation.getAdCode();

                    location.setDetailed_address(amapLocation.getAddress());

                    Log.d("TAG", "onLocationChanged: ==" + province + "\n" + city + "\n" + district);


                } else {

                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    ToastUtil.ShortToast(getActivity(), "定位失败,请检查权限");
                    // Without a fix, city_id falls back to MoveHelper's value, and location keeps
                    // whatever it held before.
                    city_id = MoveHelper.getInstance().getCityId();
                }


            }
        }
    };


    /**
     * Besides returning the layout id, this creates and starts the location client for a single,
     * most recent, high-accuracy fix that includes the address; the result arrives later in
     * mLocationListener.
     */
    @Override
    protected int getLayout() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
//设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);


        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        /**
         * 设置定位场景为签到
         */
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);


//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);


//设置单次定位
        mLocationOption.setOnceLocation(true);


//获取最近的定位结果
        mLocationOption.setOnceLocationLatest(true);


//设置是否返回地址信息
        mLocationOption.setNeedAddress(true);


//给定位客户端对象设置定位参数

        if (null != mLocationClient) {
            // The options are set before startLocation so that the one-shot settings apply to this
            // request.
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }


        return R.layout.fragment_partner_goods1;
    }

    /**
     * When the host activity passes an "id" extra, that type's page 1 is requested at once; typeid
     * is then non-empty, so showType does not load the first category by itself.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new NewSelectedPresenter(this);
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("id"))) {
            typeid = getActivity().getIntent().getStringExtra("id");
            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, "1");
        }
    }

    /**
     * Sets up only the product list; the category list gets its layout manager and adapter later
     * in showType, once the categories arrive.
     */
    @Override
    protected void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 20, Color.parseColor("#f2f2f2")));


        mAdapter = new PartnerGoodsAdapter(R.layout.item_partner_product, mDatas);
        mAdapter.setHeaderAndEmpty(true);
        // bindToRecyclerView attaches the adapter and records the RecyclerView, which setEmptyView
        // with a layout id needs in order to inflate, so binding has to come first.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setLoadMoreView(new MyCustomLoadMoreView());


    }

    @Override
    protected void initData() {
        // Only the categories are requested here; products are requested once a type number is
        // known.
        mPresenter.getProductTypeNew();
    }

    /**
     * Uses mAdapter from initView; the refresh and scroll handlers also read list and
     * examCourseAdapter, which exist only after a successful showType.
     */
    @Override
    protected void initClick() {


        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The loadMore value from the previous reply decides between fetching the next
                // page of the same typeid and ending the footer; e.g. after page 2 of 3 it asks
                // for page 3.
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

                Log.d("TAG", "onRefresh: ===" + selectPos);
                // Without a chosen entry there is nothing to step back from, so the else branch
                // just closes the refresh.
                if (selectPos != -1) {

                    // isFresh stops the scroll listener from moving on to the next category until
                    // showProductList closes this refresh; currentpage resets because the other
                    // category starts at page 1.
                    isFresh = true;
                    currentpage = 1;

                    // The hint names the entry two places back, which the next pull would reach:
                    // with selectPos 5 the hint shows entry 3, selectPos becomes 4 and entry 4 is
                    // loaded. With selectPos 2 or lower the hint is cleared.
                    if (selectPos - 2 > 0) {

                        String headTitle = "";
                        if (list.get(selectPos - 2).isHeader) {
                            headTitle = list.get(selectPos - 2).header;
                        } else {
                            headTitle = list.get(selectPos - 2).t.getType_name();
                        }

                        mFreshTv.setText("向下拉继续浏览" + headTitle);
                    } else {
                        mFreshTv.setText(null);
                    }
                    // At entry 0 there is no earlier entry, so entry 0 is reloaded and highlighted
                    // where it is.
                    if (selectPos > 0) {
                        selectPos--;
                        // Header entries keep their type number and title on the section itself,
                        // and item entries keep them on the wrapped child type t.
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
                    // Labels show only for an item entry that has child types; headers and items
                    // without children hide them.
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
                } else {
                    refreshLayout.finishRefresh();
                }


            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped product with the location-based city_id,
                // the product id, the cover image and the whole Location as JSON; before a fix
                // arrives, the initial city_id and an empty Location are sent.
                startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class)
                        .putExtra("cityid", city_id)
                        .putExtra("productid", mDatas.get(position).getProduct_id())
                        .putExtra("img_url",mDatas.get(position).getProduct_cover_image())
                        .putExtra("location", new Gson().toJson(location))

                );
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // newState 0 is RecyclerView.SCROLL_STATE_IDLE. When scrolling stops with the last
                // item fully visible, no further page to load and no refresh pending, the listener
                // moves to the next entry in list, so the user reads straight on into the next
                // category.
                if (newState == 0) {
//最后一个完全可见的item位置
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();

//获取item总数
                    int totalItemCount = manager.getItemCount();
//滚动到底部且没有更多数据时，切换到下一个分类
                    if (lastVisibleItem == (totalItemCount - 1) && !loadMore && !isFresh) {
                        // From -1 it moves to entry 0; at the final entry, e.g. selectPos 7 in a
                        // list of 8, there is nothing to move to, so the load-more footer is ended
                        // instead.
                        if (selectPos != list.size() - 1) {
                            selectPos++;
                            currentpage = 1;
                            if (list.get(selectPos).isHeader) {
                                typeid = list.get(selectPos).getType_num();
                                mTypeTv.setText(list.get(selectPos).header);
                                // Header entries clear the side-list highlight with -1, while item
                                // entries highlight their own position, the same as the click
                                // handler.
                                examCourseAdapter.setSelectPositon(-1);
                                examCourseAdapter.notifyDataSetChanged();
                            } else {
                                typeid = list.get(selectPos).t.getType_num();
                                mTypeTv.setText(list.get(selectPos).t.getType_name());
                                examCourseAdapter.setSelectPositon(selectPos);
                                examCourseAdapter.notifyDataSetChanged();
                            }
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
                            // Set before the request so that another idle event cannot move on
                            // again before the new page arrives; showProductList sets it from the
                            // reply.
                            loadMore = true;
                            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
                        } else {
                            mAdapter.loadMoreEnd();
                        }


                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }
        });


    }

    @Override
    public void showProductType(ProductTypeList list) {

    }

    /**
     * Handles one page for typeid; a pull-to-refresh in progress is closed first and isFresh
     * cleared, so the scroll listener may move on again.
     */
    @Override
    public void showProductList(ProductList data) {

        if (mSmartRefreshLayout.isRefreshing()) {
            isFresh = false;
            mSmartRefreshLayout.finishRefresh();
        }
        // Code "0" is success; any other code only shows the server's info as a toast and leaves
        // the list and the paging state as they were.
        if (data.getCode().equals("0")) {
            String totalPage = data.getPageInfo().getTotalPage();
            int pageCount = Integer.parseInt(totalPage);

            // loadMore stays true while the current page is below the total: page 1 of 3 gives
            // true, page 3 of 3 gives false. The footer is completed either way, and the load-more
            // listener ends it on the next request.
            if (currentpage < pageCount) {
                loadMore = true;
                mAdapter.loadMoreComplete();

            } else {
                loadMore = false;

                mAdapter.loadMoreComplete();
            }


            // Page 1 replaces the whole list and scrolls back to the top; later pages are appended
            // through the adapter.
            if (currentpage == 1) {
                mDatas.clear();
                mDatas.addAll(data.getList());
                mRecyclerView.smoothScrollToPosition(0);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(data.getList());

                mAdapter.notifyLoadMoreToLoading();
            }

        } else {
            ToastUtil.ShortToast(getActivity(), data.getInfo());
        }


    }

    @Override
    public void showError() {

    }

    /**
     * Turns the category reply into the flat section list and sets up the side list and its
     * clicks; the refresh and scroll handlers depend on this having succeeded once.
     */
    @Override
    public void showType(ProductTypeContent content) {


        if (content.getCode().equals("0")) {
            beanList.addAll(content.getList());

            list = new ArrayList<>();
            if (beanList.size() == 0) {
            }
            for (int i = 0; i < beanList.size(); i++) {

                // Each top-level category becomes a header entry that keeps its type number, so a
                // header can be selected to load products too.
                ExamCourseSection sectionHeader = new ExamCourseSection(true, beanList.get(i).getType_name());
                sectionHeader.setType_num(beanList.get(i).getType_num());


                list.add(sectionHeader);
                // If a category's child list cannot be read, the exception is swallowed and that
                // category adds only its header.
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
            mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mTypeRecyclerView.setAdapter(examCourseAdapter);
            examCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the text_content and text_header child views change the category, but
                    // selectPos is recorded for any child click.
                    switch (view.getId()) {
                        case R.id.text_content:

                            try {
                                // The try covers item entries whose child list cannot be read;
                                // then the labels are hidden.
                                if (list.get(position).t.getChildTypes().size() != 0) {
                                    mLabelsView.setVisibility(View.VISIBLE);
                                    setLabelsViewData(list.get(position).t.getChildTypes());
                                } else {
                                    mLabelsView.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                mLabelsView.setVisibility(View.GONE);
                            }
                            // The old products are cleared at once, so the previous category does
                            // not show while page 1 of the new one loads; loadMore is set so that
                            // a scroll-end event does not jump ahead in the meantime.
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            currentpage = 1;
                            loadMore = true;
                            typeid = list.get(position).t.getType_num();
                            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
                            mTypeTv.setText(list.get(position).t.getType_name());

                            break;
                        case R.id.text_header:


                            mLabelsView.setVisibility(View.GONE);

                            // Choosing a header hides the labels and clears the highlight; the
                            // request uses the header's own type number.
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

                    selectPos = position;
                }
            });

            // If no intent id set typeid, the first entry is loaded; it is always a header,
            // because each category adds its header before its children.
            if (TextUtils.isEmpty(typeid)) {
                typeid = list.get(0).getType_num();
                mTypeTv.setText(list.get(0).header);
                mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
            }

            // The title comes from the intent "name" extra when it is present, and otherwise from
            // the first header; either way it replaces the text set just above.
            if (TextUtils.isEmpty(getActivity().getIntent().getStringExtra("name"))) {
                mTypeTv.setText(list.get(0).header);
            } else {
                mTypeTv.setText(getActivity().getIntent().getStringExtra("name"));
            }


        } else {
            ToastUtil.ShortToast(getActivity(), content.getInfo());
        }


    }

    @Override
    public void showProductDetail(NewProductDetailContent o) {

    }

    @Override
    public void showProductTypeMoney(NonProductDetailBean productTypeBean) {

    }


    /**
     * Rebuilds the label row for one category's child types, puts the synthetic 全部 entry first and
     * preselects it. Each call installs a new click listener that reloads page 1 for the chosen
     * label.
     */
    public void setLabelsViewData(List<ChildTypeBean> data) {
        mLabelsData.clear();
        ChildTypeBean bean = new ChildTypeBean();
        bean.setType_name("全部");
        mLabelsData.add(0, bean);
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
                Log.d("TAG", "onLabelSelectChange: ===" + position);
                if (!TextUtils.isEmpty(mLabelsData.get(position).getType_num())) {
                    typeid = mLabelsData.get(position).getType_num();
                } else {
                    // The leading entry has no type number, so choosing it loads the parent of the
                    // first real child: with children A and B of parent P the labels are [全部, A,
                    // B], and position 0 sets typeid to P. This needs at least one child, and
                    // every caller checks that.
                    typeid = mLabelsData.get(1).getType_parent_num();
                }
                mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
            }


        });
    }


    /**
     * Set when a pull-to-refresh starts and cleared by showProductList; while it is true, the
     * scroll listener does not move on to the next category.
     */
    boolean isFresh = false;
}
