/*
 * Shows partner products grouped by category: a category list built from section headers and child
 * types, a paged product list for the chosen category, a row of sub-type labels, and pull and
 * scroll gestures that step to the previous or next category. Every category change sets typeid
 * and currentpage and calls mPresenter.getProductList; showProductList then replaces or appends
 * mDatas and uses loadMore to record whether more pages exist. showType builds the shared list and
 * its adapter, and the listeners share selectPos, loadMore and isFresh so that paging, refreshing
 * and category stepping do not overlap. A one-shot AMap location fix fills location and city_id,
 * which are only passed on to the product detail screen.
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
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PartnerGoodsFragment extends BaseFragment implements NewSelectedContract.view {

    @BindView(R.id.rcl_type)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.rcl_product)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_type)
    TextView mTypeTv;

    /**
     * Flat category list built in showType: each top-level type becomes a header entry followed by
     * one entry per child type. Its indexes match positions in examCourseAdapter and the values of
     * selectPos, and it stays null until showType succeeds.
     */
    List<ExamCourseSection> list;
    /**
     * Raw top-level types; showType appends to it without clearing it, so a second successful
     * response adds its types after the earlier ones when list is rebuilt.
     */
    private List<ExamDataBean> beanList = new ArrayList<>();
    private ExamCourseAdapter examCourseAdapter;

    @BindView(R.id.header_labels)
    LabelsView mLabelsView;
    @BindView(R.id.tv_refresh)
    TextView mFreshTv;

    @BindView(R.id.fresh)
    SmartRefreshLayout mSmartRefreshLayout;
    PartnerGoodsAdapter mAdapter;
    /**
     * Backing list of mAdapter: page 1 results replace it, and later pages are appended through
     * the adapter.
     */
    ArrayList<ProductListBean> mDatas = new ArrayList<>();
    /**
     * 1-based page of the current category, reset to 1 on every category or label change.
     */
    int currentpage = 1;
    /**
     * Type number sent with every product request; it stays empty until the intent id, the first
     * category or a user choice sets it.
     */
    String typeid = "";
    Location location = new Location();
    /**
     * True while more pages remain for the current category, and also set early while a
     * category-switch request is still unanswered; the scroll listener only advances to the next
     * category while it is false.
     */
    boolean loadMore;

    @BindView(R.id.ll_top)
    LinearLayout mTopLL;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;

    NewSelectedContract.presenter mPresenter;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Used only for the detail screen, since product requests read the city from MoveHelper.
     * Starts as a default code and is replaced by the located district code or by the MoveHelper
     * city.
     */
    String city_id = "370102";
    /**
     * Labels for the current sub-types, with an added first entry at index 0.
     */
    List<ChildTypeBean> mLabelsData = new ArrayList<>();

    @Override
    protected int getLayout() {
        // Location is configured and started here, before the layout id is returned; results
        // arrive later through mLocationListener, which only updates location and city_id.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
//获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
//设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //先停止再启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        return R.layout.fragment_partner_goods;
    }

    @Override
    protected void initPresenter() {
        // The presenter has to exist before initData and the listeners use it. When the opening
        // intent carries a type id, that type's first page is requested at once, and because
        // typeid is then non-empty, showType does not replace it with the first category.
        mPresenter = new NewSelectedPresenter(this);
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("id"))) {
            typeid = getActivity().getIntent().getStringExtra("id");
            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, "1");
        }
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 20, Color.parseColor("#f2f2f2")));

        mAdapter = new PartnerGoodsAdapter(R.layout.item_partner_product, mDatas);
        // Keeps any header visible while the empty view is shown.
        mAdapter.setHeaderAndEmpty(true);
        // The adapter is bound before setEmptyView so that the empty layout, given by id, has the
        // RecyclerView to be inflated against.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setLoadMoreView(new MyCustomLoadMoreView());
    }

    /**
     * mTitleBar is only set between bind and unbind, so this works only while the view is bound.
     */
    public void hideTilteBar() {
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Requests product types from the presenter; the category list is only built when showType
        // receives a successful response.
        mPresenter.getProductTypeNew();
    }

    @Override
    protected void initClick() {
        // Uses mAdapter from initView, so initView must run before this method.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore comes from the last showProductList. With totalPage 3 and currentpage 2
                // it is true, so page 3 is requested; after page 3 arrives it is false, and the
                // adapter shows its end state.
                if (loadMore) {
                    currentpage = currentpage + 1;
                    mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);

        // Pulling down moves the selection one entry back and reloads page 1. It only ends the
        // refresh while selectPos is still -1, meaning nothing has been selected yet.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.d("TAG", "onRefresh: ===" + selectPos);
                if (selectPos == -1) {
                    refreshLayout.finishRefresh();
                    return;
                } else {
                    // isFresh stays true until showProductList finishes the refresh, which keeps
                    // the scroll listener from advancing a category in the meantime.
                    isFresh = true;
                    currentpage = 1;
                    // The hint names the entry before the one about to be selected, which is the
                    // target of the next pull. With selectPos 5, the selection moves to 4 and the
                    // hint shows entry 3; when selectPos is 2 or less, the hint is cleared.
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
                    if (selectPos > 0) {
                        selectPos = selectPos - 1;
                        // Header entries keep their type number on the section itself and child
                        // entries keep it on their bean t, so each lookup branches on isHeader.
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


                    // Sub-type labels appear only for a child entry that has child types of its
                    // own; headers and leaf entries hide them.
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

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped product's detail screen with the current city_id and the
                // located address serialized as JSON; position indexes mDatas directly.
                startActivity(new Intent(getActivity(), PartnerProductDetailActivity.class)
                        .putExtra("cityid", city_id)
                        .putExtra("productid", mDatas.get(position).getProduct_id())
                        .putExtra("img_url", mDatas.get(position).getProduct_cover_image())
                        .putExtra("location", new Gson().toJson(location)));
            }
        });

        mRecyclerView.addOnScrollListener(new

                                                  RecyclerView.OnScrollListener() {
                                                      @Override
                                                      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                          super.onScrollStateChanged(recyclerView, newState);
                                                          LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                                          // Checked only once scrolling stops, so one fling to
                                                          // the bottom causes at most one category switch.
                                                          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                              int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                                                              // Reaching the last item while loadMore is false (no
                                                              // pages left) and no refresh is running advances to
                                                              // the next entry in list; at the last entry, the
                                                              // adapter shows its end state instead.
                                                              int totalItemCount = manager.getItemCount();
                                                              // 判断是否滚动到底部
                                                              if (lastVisibleItem == (totalItemCount - 1) && loadMore == false && isFresh == false) {
                                                                  //切换到下一个分类并加载
                                                                  if (selectPos != list.size() - 1) {
                                                                      // From -1 this moves to entry 0. For example, with
                                                                      // list [A, a1, a2, B] and selectPos 2, the next stop
                                                                      // at the bottom selects header B and loads its page
                                                                      // 1.
                                                                      selectPos++;
                                                                      currentpage = 1;
                                                                      if (list.get(selectPos).isHeader) {
                                                                          typeid = list.get(selectPos).getType_num();
                                                                          mTypeTv.setText(list.get(selectPos).header);
                                                                          // Selecting a header clears the highlight in the
                                                                          // category list by passing -1.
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
                                                                      // Set before the request so that further idle events
                                                                      // at the bottom do not advance again while the page
                                                                      // loads; showProductList then sets it from the real
                                                                      // page count.
                                                                      loadMore = true;
                                                                      mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
                                                                  } else {
                                                                      mAdapter.loadMoreEnd();
                                                                  }
                                                              }
                                                          }
                                                      }

                                                      @Override
                                                      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                          super.onScrolled(recyclerView, dx, dy);

                                                      }
                                                  });

    }

    boolean isFresh = false;

    @Override
    public void showProductType(ProductTypeList list) {

    }

    @Override
    public void showProductList(ProductList data) {
        // Ending the refresh here is what clears isFresh and lets category switching at the bottom
        // of the list resume.
        if (mSmartRefreshLayout.isRefreshing()) {
            isFresh = false;
            mSmartRefreshLayout.finishRefresh();
        }
        // Only code "0" counts as success; any other code shows the server's info text and leaves
        // the list unchanged.
        if (data.getCode().equals("0")) {
            // totalPage arrives as a string and is parsed. With "3", pages 1 and 2 set loadMore to
            // true and page 3 sets it to false.
            int pageCount = Integer.parseInt(data.getPageInfo().getTotalPage());
            if (currentpage < pageCount) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 belongs to a newly chosen category, a label or a refresh, so it replaces the
            // list and scrolls to the top; later pages are appended.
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
     * Index in list of the current category, -1 until one is chosen; the refresh and scroll
     * listeners step it by one.
     */
    int selectPos = -1;

    @Override
    public void showType(ProductTypeContent content) {
        if (content.getCode().equals("0")) {
            beanList.addAll(content.getList());
            // list is rebuilt from all of beanList: each type adds a header holding its name and
            // type number, then one entry per child type. Types A (children a1, a2) and B (none)
            // give [A, a1, a2, B].
            list = new ArrayList<>();
            if (beanList.size() == 0) {

            }
            for (int i = 0; i < beanList.size(); i++) {
                ExamCourseSection section1 = new ExamCourseSection(true, beanList.get(i).getType_name());
                section1.setType_num(beanList.get(i).getType_num());
                list.add(section1);
                ExamCourseSection section;
                // A failure while reading a type's children, such as a null child list, is
                // swallowed, and that type is left as a header alone.
                try {
                    if (beanList.get(i).getChildTypes().size() != 0) {
                        for (int j = 0; j < beanList.get(i).getChildTypes().size(); j++) {
                            section = new ExamCourseSection(beanList.get(i).getChildTypes().get(j));
                            list.add(section);
                        }
                    }
                } catch (Exception e) {
                }

            }
            // The adapter and its click listener are created on each successful response, and the
            // listener reads the list field, which now refers to the newly built list.
            examCourseAdapter = new ExamCourseAdapter(R.layout.producttype_content, R.layout.producttype_header, list);
            mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mTypeRecyclerView.setAdapter(examCourseAdapter);

            examCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // A child entry shows its own sub-types as labels when it has any, clears
                        // the products and loads page 1. loadMore is set to true so that the
                        // scroll listener does not jump categories before that page answers.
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
                            loadMore = true;
                            typeid = list.get(position).t.getType_num();
                            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
                            mTypeTv.setText(list.get(position).t.getType_name());
                            break;
                        // A header entry hides the labels, clears the highlight and loads that
                        // top-level type from page 1.
                        case R.id.text_header:
                            mLabelsView.setVisibility(View.GONE);
                            examCourseAdapter.setSelectPositon(-1);
                            examCourseAdapter.notifyDataSetChanged();
                            currentpage = 1;
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            typeid = list.get(position).getType_num();
                            mTypeTv.setText(list.get(position).header);
                            mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
                            break;
                    }
                    // Recorded for both kinds of entry, so later pull and scroll steps start from
                    // the tapped position.
                    selectPos = position;

                }
            });

            // When the intent gave no type, the first entry becomes the current type and its first
            // page is loaded; that entry is a header whenever any type came back.
            if (TextUtils.isEmpty(typeid)) {
                typeid = list.get(0).getType_num();
                mTypeTv.setText(list.get(0).header);
                mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
            }
            // The title comes from the intent's name when one is given, otherwise from the first
            // header, even if the intent id picked a different type.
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

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 means a fix was obtained.
                if (aMapLocation.getErrorCode() == 0) {
                    location.setProvince_name(aMapLocation.getProvince());
                    String ad_code = aMapLocation.getAdCode();
                    // The province and city codes are derived from the district code: for
                    // "370102", the province becomes "370000" and the city "370100".
                    String province_id = ad_code.substring(0, 2).concat("0000");
                    String cityId = ad_code.substring(0, 4).concat("00");
                    location.setProvince_id(province_id);
                    location.setAre_name(aMapLocation.getDistrict());
                    location.setAre_id(aMapLocation.getAdCode());
                    location.setCity_name(aMapLocation.getCity());
                    location.setCity_id(cityId);
                    // city_id keeps the full district code, which is the value the detail screen
                    // receives.
                    city_id = aMapLocation.getAdCode();
                    location.setDetailed_address(aMapLocation.getAddress());
                    Log.d("TAG", "onLocationChanged: ==" + aMapLocation.getProvince() + "\n" + aMapLocation.getCity() + "\n" + aMapLocation.getDistrict());
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    // On failure, city_id falls back to MoveHelper's stored city; the default code
                    // is first stored there if it is empty.
                    if (TextUtils.isEmpty(MoveHelper.getInstance().getCityId())){
                        city_id = "370102";
                        MoveHelper.getInstance().setCityID(city_id);
                    }
                    city_id = MoveHelper.getInstance().getCityId();
                }
            }
        }
    };

    public void setLabelsViewData(final List<ChildTypeBean> data) {
        // Rebuilt on each call: an added first label named 全部 with no type number, followed by the
        // given sub-types.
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
        // Preselects that first label, which matches the parent type that is already being loaded.
        mLabelsView.setSelects(0);
        mLabelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                currentpage = 1;
                Log.d("TAG", "onLabelSelectChange: ===" + position);
                // A label with a type number loads that sub-type. The added first label has none,
                // so it falls back to the parent number of element 1, the first real sub-type;
                // each call in this class passes a non-empty list, so element 1 exists.
                if (!TextUtils.isEmpty(mLabelsData.get(position).getType_num())) {
                    typeid = mLabelsData.get(position).getType_num();
                } else {
                    typeid = mLabelsData.get(1).getType_parent_num();
                }

                // Page 1 replaces the product list in showProductList, so mDatas does not need
                // clearing here.
                mPresenter.getProductList(MoveHelper.getInstance().getCityId(), typeid, currentpage + "");
            }
        });
    }

}
