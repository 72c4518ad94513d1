/*
 * Shows the landlord home screen: a paged, pull-to-refresh list of services under a header that
 * holds category tabs, banners, one featured activity and up to two official products for the
 * located area. It is the view for a HomePagePresenter. Lifecycle callbacks and user actions send
 * requests to the presenter, which answers through the show callbacks; these update shared lists
 * and their adapters. A one-shot AMap location fills the shared location and city_id, then a
 * confirm dialog lets the user keep that place or pick another through a chain of city dialogs,
 * and both paths request products. authentication_status, loaded by the user-info request,
 * controls whether service details open and whether publishing is allowed.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.timmy.tdialog.TDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ActivityAdapter;
import com.qualenor.zdbplatform.adapter.GroupListAdapter;
import com.qualenor.zdbplatform.adapter.HomePageNewAdapter;
import com.qualenor.zdbplatform.adapter.ManagerAdapter;
import com.qualenor.zdbplatform.adapter.OfficalServiceAdaper;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.DicBean;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.city_new.Detail;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.group_order.ListBean;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.landlord_home_activity.ActivityBean;
import com.qualenor.zdbplatform.bean.landlord_home_activity.LandLordHomeActivity;
import com.qualenor.zdbplatform.bean.location_data.Location;
import com.qualenor.zdbplatform.bean.manage_menu.ManageBean;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.product_list.ProductListBean;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.HomePageContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.db.userinfo.UserInfo;
import com.qualenor.zdbplatform.presenter.HomePagePresenter;
import com.qualenor.zdbplatform.ui.activity.HotMoreActivity;
import com.qualenor.zdbplatform.ui.activity.LandLordLoanActivity;
import com.qualenor.zdbplatform.ui.activity.LoanRequestActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistJoinActivity;
import com.qualenor.zdbplatform.ui.activity.OfficalServiceActivity;
import com.qualenor.zdbplatform.ui.activity.OfficalServiceDetailActivity;
import com.qualenor.zdbplatform.ui.activity.PartnerJoinActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkNewActivity;
import com.qualenor.zdbplatform.ui.activity.ServiceDetailNewActivity;
import com.qualenor.zdbplatform.ui.activity.ServiceListActivity;
import com.qualenor.zdbplatform.ui.activity.ShareDetailActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.LocationConfirmDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectCityDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectCityInfoDialog;
import com.qualenor.zdbplatform.ui.doubletwelve.LandLordDoubleTwlveActivity;
import com.qualenor.zdbplatform.ui.secondactivity.SecondActivityActivity;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class LandlordHomeNewFragment extends BaseFragment implements HomePageContract.view {

    /**
     * Message code that the handler treats as a request to move viewPager forward one page.
     */
    private static final int UPDATE_VIEWPAGER = 100;
    private static final String TAG = LandlordHomeNewFragment.class.getSimpleName();

    @BindView(R.id.rlv_workList)
    RecyclerView rlv_workList;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_publish)
    LinearLayout ll_publish;

    /**
     * Category sent with every service-list request; this class never reassigns it.
     */
    String ctg_id = "";
    /**
     * 1-based page of the service list last requested. Refresh and resume reset it to 1, load-more
     * increments it, and a failed load-more steps it back.
     */
    int currentpage = 1;
    /**
     * Backing list of homePageAdapter: page 1 replaces its contents and later pages append to it.
     */
    List<ServiceListBeanDetail> datas = new ArrayList<>();
    HomePageNewAdapter homePageAdapter;
    MyDbHelper myDbHelper;
    RecyclerView rlv_tab, rlv_activity, rlv_officalservice;
    TextView tv_more, mHotMoreTv, mOfficalTv, tv_locate;
    ManagerAdapter tabAdapter;
    GroupListAdapter groupAdapter;
    CountDownTimer timer;
    ActivityAdapter activityAdapter;
    /**
     * Set by showServiceList to true while currentpage is below the server's total page count;
     * only then does a load-more send a request.
     */
    boolean loadMore;
    TDialog tDialog;
    UserInfo mUserInfo;
    View contentView;
    EditText mPhoneEt;
    Button mUpdatePhoneBtn;
    EditText et_verification_code_popuwindow;
    TextView tv_getCode_popuwindow;
    TextView tv_picked;
    ImageView iv_bannner;

    List<ManageBean> tabDatas = new ArrayList<>();
    List<ListBean> groupData = new ArrayList<>();
    Banner mBanner;
    CheckBox mCheckBox;
    boolean isLoop = true;
    /**
     * Full activity list from the last successful showActivityList. Click handlers read it and it
     * is passed to HotMoreActivity.
     */
    ArrayList<ActivityBean> activitys = new ArrayList<>();
    List<ImageView> listimg = new ArrayList<ImageView>();
    List<String> imgurl_list = new ArrayList<String>();
    String banner_url = "https://files.agri-platform.example/mp/images/join/Banner2-1.jpg";
    private String share_code, share_id, type_id, share_title;
    /**
     * Banner entries in display order, so a banner position passed to OnBannerClick indexes this
     * list. onResume clears it before each banner request.
     */
    private List<com.qualenor.zdbplatform.bean.image.ListBean> bannerlist = new ArrayList<>();
    /**
     * Backing list of activityAdapter; it holds at most the first activity.
     */
    private List<ActivityBean> sub = new ArrayList<>();
    HomePageContract.presenter mPresenter;
    private CompositeSubscription mSubscription;
    private LocationConfirmDialog locationConfirmDialog;
    private SelectCityInfoDialog selectCityInfoDialog;
    /**
     * Place fields filled by the location callback or the city picker. city_id is sent with
     * product requests and to the official-service screens.
     */
    private String locationDetail, obj_id, areaName, cityId, areaid, townid, townName, village, city_id, provinceId,
            provinceName, city_name;
    private String share_img_url;
    private String activity_id;
    private String serviceId;

    /**
     * Asks the user to confirm the detected address. The left button opens the place picker; the
     * right one keeps city_id as the location callback set it, requests products for it and closes
     * the dialog.
     */
    private void showRemindDialog(String locationDetail) {
        locationConfirmDialog = new LocationConfirmDialog();
        locationConfirmDialog.setData(R.mipmap.remind_large, "提示", "获取到当前您的位置是“" + locationDetail + "”，此处是否为作业地点？", "",
                "在此处作业", "修改地址");

        locationConfirmDialog.setClickListener(new LocationConfirmDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                showSelectCityDialog();
            }

            @Override
            public void onRightButtonClick() {
                mPresenter.getProductList(city_id, "");
                locationConfirmDialog.dismiss();
            }
        });
        locationConfirmDialog.show(getFragmentManager(), "login");
    }

    /**
     * Place-picker dialog. Its edit action runs selectCity, which fills this dialog through
     * setResult. Confirming stores the returned city code in city_id, requests products for it,
     * and closes both this dialog and the confirm dialog if that is still showing. Cancel has an
     * empty handler here.
     */
    private void showSelectCityDialog() {
        selectCityInfoDialog = new SelectCityInfoDialog();
        selectCityInfoDialog.setInfo(
                "选择作业地点",
                "",
                "取消", "确定",
                new SelectCityInfoDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                    }

                    @Override
                    public void onRightButtonClick(String name, String cityCode) {
                        city_id = cityCode;
                        mPresenter.getProductList(city_id, "");
                        selectCityInfoDialog.dismiss();
                        if (locationConfirmDialog != null) {
                            if (locationConfirmDialog.getDialog().isShowing()) {
                                locationConfirmDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onEditClick() {
                        selectCity();
                    }
                });
        selectCityInfoDialog.show(getFragmentManager(), "add");
    }

    /**
     * Shows the cascading region picker and copies the chosen levels into the fields and the
     * shared location. Levels are read by index: 0 province, 1 city, 2 area, 3 town, and an
     * optional 4 village.
     */
    private void selectCity() {
        SelectCityDialog dialog = new SelectCityDialog();
        dialog.show(getFragmentManager(), "bankcard");
        dialog.setOnClickResult(new SelectCityDialog.OnItemSelected() {
            @Override
            public void onItemSelected(List<Detail> data) {
                // Joins every level's name; StringBuffer appends a null name as the text null.
                StringBuffer name = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    name.append(data.get(i).getCity_name());
                }
                // Indexes 0 to 3 are read without a size check, so the result must hold at least
                // four entries. A null entry only skips the fields for its own level.
                Detail province = data.get(0);
                if (province != null) {
                    provinceId = data.get(0).getCity_id();
                    provinceName = data.get(0).getCity_name();
                    location.setProvince_id(provinceId);
                    location.setProvince_name(provinceName);

                }
                Detail city = data.get(1);
                if (city != null) {
                    cityId = city.getCity_id();
                    city_name = city.getCity_name();
                    location.setCity_id(cityId);
                    location.setCity_name(city_name);

                }
                Detail area = data.get(2);
                if (area != null) {
                    areaid = area.getCity_id();
                    areaName = area.getCity_name();
                    location.setAre_id(areaid);
                    location.setAre_name(areaName);

                }
                Detail town = data.get(3);
                if (town != null) {
                    townid = town.getCity_id();
                    townName = town.getCity_name();
                }
                // A fifth level is optional, and only its name is kept.
                if (data.size() > 4) {
                    village = data.get(4).getCity_name();
                }
                if (selectCityInfoDialog != null) {
                    // Removes the literal null text added for missing names; for example the names
                    // A, null, B join to AnullB and are stored as AB. The dialog itself receives
                    // the unstripped text and areaid.
                    locationDetail = name.toString().replace("null", "");
                    selectCityInfoDialog.setResult(name.toString(), areaid);
                    location.setDetailed_address(locationDetail);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_landlord_home_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomePagePresenter(this);
    }

    /**
     * Requests a single AMap fix with high accuracy and address lookup. The result arrives in
     * mLocationListener, which is registered before startLocation.
     */
    public void startGetLocation() {
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for one result that prefers the most recent fix, rather than continuous updates.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // Makes the result carry the province, city, district and address text that the listener
        // reads.
        mLocationOption.setNeedAddress(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //先停止再重新开始定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }

    }

    /**
     * Sets up the service list with its header, click checks, load-more and refresh, then starts
     * locating.
     */
    @Override
    protected void initView() {
        rlv_workList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_workList.addItemDecoration(new SpaceItemDecoration(5));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        homePageAdapter = new HomePageNewAdapter(R.layout.item_service_list, datas);
        rlv_workList.setAdapter(homePageAdapter);
        // getHeadView also creates groupAdapter and the other header adapters, so it has to run
        // before groupAdapter is used further down.
        homePageAdapter.addHeaderView(getHeadView());
        homePageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                serviceId = datas.get(position).getService_id();
                // authentication_status stays null until showUserInfo stores it, and a
                // network-error toast is shown in that case. Only 1 opens the detail screen; 0, 2
                // and 3 show a reason, and any other value does nothing.
                if (TextUtils.isEmpty(authentication_status)) {
                    ToastUtil.ShortToast(getActivity(), "网络出错,请稍后再试");
                } else {
                    switch (authentication_status) {
                        case "0":
                            showDialog("提示", "请先完成您的身份认证，待完成之后便可查看详情！");
                            break;
                        case "1":
                            startActivity(new Intent(getActivity(), ServiceDetailNewActivity.class).putExtra("serviceId", serviceId));
                            break;
                        case "2":
                            showDialog("提示", "您的认证未通过,请再次认证");
                            break;
                        case "3":
                            showDialog("提示", "请耐心等待审核,审核通过后您就可以进行下一步操作了！");
                            break;
                    }
                }
            }
        });
        // Binding gives the adapter its RecyclerView, which setEmptyView with a layout id and
        // load-more scrolling rely on.
        homePageAdapter.bindToRecyclerView(rlv_workList);
        homePageAdapter.setEmptyView(R.layout.empty_view);
        homePageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore reflects the last page response. For example, with totalPage 3, pages 1
                // and 2 set it to true and page 3 sets it to false, which ends paging with a
                // toast.
                if (loadMore) {
                    currentpage++;
                    mPresenter.getServiceListNew(currentpage + "", ctg_id, "");
                } else {
                    ToastUtil.ShortToast(getActivity(), "没有更多数据了");
                    homePageAdapter.loadMoreEnd();
                }
            }
        }, rlv_workList);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // Restarting at page 1 makes showServiceList replace datas instead of appending to
                // it.
                currentpage = 1;
                mPresenter.getServiceListNew(currentpage + "", ctg_id, "");

            }
        });
        // Registered with an empty body, so taps on group items do nothing.
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
        // Location starts last, after the header views and the location field are in place.
        startGetLocation();
    }

    /**
     * Reloads everything visible each time the fragment resumes: page 1 of services, the banners,
     * the activities and the user's authentication status.
     */
    @Override
    public void onResume() {
        super.onResume();
        Glide.with(getActivity()).load(banner_url).into(iv_bannner);
        currentpage = 1;
        mPresenter.getServiceListNew("1", ctg_id, "");
        // showBannerInfo appends to these lists, so they are emptied before the request; otherwise
        // every resume would add the banners again.
        bannerlist.clear();
        listimg.clear();
        imgurl_list.clear();
        mPresenter.getBannerInfo("2", "1");
        mPresenter.getActivitys("1");
        myDbHelper = new MyDbHelper();
        // Refreshes authentication_status, which list-item and publish clicks depend on.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    /**
     * Publishing uses the same authentication check as opening a service: only status 1 opens
     * PublishWorkNewActivity.
     */
    @OnClick({R.id.ll_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_publish:
                if (TextUtils.isEmpty(authentication_status)) {
                    ToastUtil.ShortToast(getActivity(), "网络出错,请稍后再试");
                    break;
                }
                switch (authentication_status) {
                    case "0":
                        showDialog("提示", "请先完成您的身份认证，待完成之后便可查看详情！");
                        break;
                    case "1":
                        startActivity(new Intent(getActivity(), PublishWorkNewActivity.class));
                        break;
                    case "2":
                        showDialog("提示", "您的认证未通过,请再次认证");
                        break;
                    case "3":
                        showDialog("提示", "请耐心等待审核,审核通过后您就可以进行下一步操作了！");
                        break;
                }
                break;
        }
    }

    private void checkUserInfo() {


    }

    /**
     * Inflates the list header, stores its child views in fields, creates the tab, group and
     * activity adapters, builds the category tabs and installs the header click handlers. Passing
     * rlv_workList with attach set to false gives the header its parent's layout params, and the
     * adapter then adds the header itself.
     */
    public View getHeadView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.home_landlord_headview, rlv_workList, false);
        rlv_tab = view.findViewById(R.id.rlv_tab);
        tv_locate = view.findViewById(R.id.tv_locate);
        rlv_activity = view.findViewById(R.id.rlv_activity);
        tv_more = view.findViewById(R.id.tv_more);
        mOfficalTv = view.findViewById(R.id.tv_offical);
        rl_viewPager = view.findViewById(R.id.rl_viewPager);
        viewPager = view.findViewById(R.id.viewpager);
        ll_dot = view.findViewById(R.id.ll_dot);
        mHotMoreTv = view.findViewById(R.id.tv_hotactivity);
        rlv_activity_offical = view.findViewById(R.id.rlv_activity_offical);
        rlv_activity_offical.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityAdapter = new ActivityAdapter(R.layout.item_activity_detail, sub);
        rlv_activity_offical.setAdapter(activityAdapter);
        rlv_officalservice = view.findViewById(R.id.rlv_officalservice);
        rlv_officalservice.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_officalservice.setHasFixedSize(true);
        Log.d(TAG, "getHeadView: ==" + location.getAre_name());
        mBanner = view.findViewById(R.id.banner);
        iv_bannner = view.findViewById(R.id.iv_bannner);
        // The static image starts hidden, although onResume still loads banner_url into it.
        iv_bannner.setVisibility(View.GONE);
        tv_picked = view.findViewById(R.id.tv_picked);
        tv_picked.setText("精选机手服务");
        tv_more.setText("更多服务>>");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rlv_tab.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_activity.setLayoutManager(linearLayoutManager2);
        tabAdapter = new ManagerAdapter(R.layout.item_manage_new, tabDatas, MoveHelper.getInstance().getId());
        rlv_tab.setAdapter(tabAdapter);
        groupAdapter = new GroupListAdapter(R.layout.item_group_list, groupData, MoveHelper.getInstance().getId());
        rlv_activity.setAdapter(groupAdapter);
        // Each button name is paired with the icon at the same index in home_tabs, so the string
        // array must not hold more entries than home_tabs.
        String[] buttons = getActivity().getResources().getStringArray(R.array.machinist_home_new);
        for (int i = 0; i < buttons.length; i++) {
            ManageBean data = new ManageBean();
            data.setName(buttons[i]);
            data.setResourceId(home_tabs[i]);
            tabDatas.add(data);
        }
        tabAdapter.notifyDataSetChanged();
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Category ids are 1-based tab positions: the first tab opens ServiceListActivity
                // with ctg_id 1.
                startActivity(new Intent(getActivity(), ServiceListActivity.class).putExtra("ctg_id", (i + 1) + "").putExtra("name", buttons[i]));
            }
        });

        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ServiceListActivity.class));
            }
        });
        iv_bannner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PartnerJoinActivity.class));
            }
        });
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), ShareDetailActivity.class)
                        .putExtra("share_code", activitys.get(position).getShare_code())
                        .putExtra("share_id", activitys.get(position).getShare_id())
                        .putExtra("type_id", activitys.get(position).getType_id())
                        .putExtra("share_title", activitys.get(position).getShare_title())
                );
            }
        });
        mHotMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), HotMoreActivity.class)
                        .putParcelableArrayListExtra("data", activitys));
            }
        });

        mOfficalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // location is sent as JSON, so the target screen receives whatever the location
                // callback or the city picker last stored.
                startActivity(new Intent(getActivity(), OfficalServiceActivity.class)
                        .putExtra("cityid", city_id)
                        .putExtra("location", new Gson().toJson(location))
                );
            }
        });
        view.findViewById(R.id.tv_loan_request).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoanRequestActivity.class));
            }
        });
        return view;
    }

    @Override
    protected void initData() {
        // Asks whether the promotional dialog should appear; the answer arrives in
        // showLoanAlertDialog.
        mPresenter.isShowAlertDialog("320");
    }

    AlertDialog mDoubleTwlveDialog;
    View mDoubleView;

    /**
     * Shows an image-only promotional dialog loaded from path. Tapping the image opens
     * LandLordDoubleTwlveActivity and closes the dialog; the close icon only closes it. Glide is
     * given the application context, so the load follows the application's lifecycle rather than
     * the activity's.
     */
    private void showTwlve(String path) {
        Log.d(TAG, "showTwlve: ==" + path);
        mDoubleView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_doubletwlve, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mDoubleView);
        ImageView mImageView = mDoubleView.findViewById(R.id.iv_view_doubletwlve);
        Glide.with(getActivity().getApplicationContext()).load(path).into(mImageView);
        // Every call builds a new dialog and replaces the reference held in mDoubleTwlveDialog.
        mDoubleTwlveDialog = builder.create();
        //去掉背景
        mDoubleTwlveDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (!mDoubleTwlveDialog.isShowing()) {
            mDoubleTwlveDialog.show();
        }
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LandLordDoubleTwlveActivity.class));
                mDoubleTwlveDialog.dismiss();
            }
        });
        mDoubleView.findViewById(R.id.iv_dismiss_doubletwlve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDoubleTwlveDialog.dismiss();
            }
        });


    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showData(List<ServiceListBeanDetail> content) {

    }

    @Override
    public void showPicData(PictureInfo data, String typeId) {

    }

    /**
     * Handles one page of services. Code 0 updates the paging flag from totalPage, then page 1
     * replaces datas and later pages are appended through the adapter. Any other code shows the
     * server's info text.
     */
    @Override
    public void showServiceList(ServiceList data) {
        // Stops the pull-to-refresh spinner, whichever request produced this response.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if ("0".equals(data.getContent().getCode())) {
            List<ServiceListBeanDetail> list = data.getContent().getList();
            String totalPage = data.getContent().getPageInfo().getTotalPage();
            // totalPage arrives as text, and a non-numeric value makes parseInt throw
            // NumberFormatException.
            int pageCount = Integer.parseInt(totalPage);
            if (currentpage < pageCount) {
                loadMore = true;
                homePageAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                homePageAdapter.loadMoreComplete();
            }
            if (currentpage == 1) {
                datas.clear();
                datas.addAll(list);
                homePageAdapter.notifyDataSetChanged();
            } else {
                // addData appends the page and notifies only the inserted range.
                homePageAdapter.addData(list);
                Log.e("datas", new Gson().toJson(datas));
                homePageAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
        }
    }

    /**
     * Stores the status that controls detail and publish actions. A null result leaves the
     * previous status in place.
     */
    @Override
    public void showUserInfo(UserInfoData userInfo) {
        if (userInfo != null) {
            authentication_status = userInfo.getAuthentication_status();
        } else {
            ToastUtil.ShortToast(getActivity(), "用户信息校验失败，请稍后重试");
        }
    }

    /**
     * Shared failure callback. It stops the refresh spinner and, if a load-more was in flight,
     * steps currentpage back so a retry asks for the same page. For example, a failed page 3
     * returns currentpage to 2, and the next load-more requests page 3 again.
     */
    @Override
    public void showGetDateError() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (homePageAdapter.isLoading()) {
            currentpage = currentpage - 1;
            homePageAdapter.loadMoreFail();
        }
        ToastUtil.ShortToast(getActivity(), "数据加载失败");
    }

    private void swithToNext() {

    }

    /**
     * One-button notice: only the left button is labeled, and it closes the dialog.
     */
    private void showDialog(String title, String content) {
        BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -1);
        dialog.setInfo(
                title, content,
                "确定", "",
                new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick() {

                    }

                });
        dialog.show(getFragmentManager(), "a");
    }

    /**
     * Appends the received banners to bannerlist and their image urls to imgurl_list, relying on
     * onResume having emptied both. A null result hides the banner.
     */
    @Override
    public void showBannerInfo(ImageInfo data) {
        if (data != null) {
            bannerlist.addAll(data.getContent()
                    .getList());
            for (int i = 0; i < bannerlist.size(); i++) {
                imgurl_list.add(bannerlist.get(i).getImage_url());
                // The banner is given the growing url list and started once per entry, so it ends
                // up showing every url. An empty list leaves it unstarted.
                mBanner.setImageLoader(new GlideImageLoader());
                mBanner.setImages(imgurl_list);
                mBanner.start();
            }
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The target screen is chosen by a substring match on the entry's jump text,
                    // checked in this order, and an entry that matches none does nothing. A
                    // LandLordDoubleTwlveActivity match opens SecondActivityActivity, and a
                    // ShareEditActivity match opens HotMoreActivity with activitys.
                    if (bannerlist.get(position).getImage_url_jump().contains("MachinistJoinActivity")) {
                        getActivity().startActivity(new Intent(getActivity(), MachinistJoinActivity.class));
                    } else if (bannerlist.get(position).getImage_url_jump().contains("PartnerJoinActivity")) {
                        getActivity().startActivity(new Intent(getActivity(), PartnerJoinActivity.class));
                    } else if (bannerlist.get(position).getImage_url_jump().contains("ShareEditActivity")) {
                        startActivity(new Intent(getActivity(), HotMoreActivity.class)
                                .putParcelableArrayListExtra("data", activitys));
                    } else if (bannerlist.get(position).getImage_url_jump().contains("LandLordLoanActivity")) {
                        getActivity().startActivity(new Intent(getActivity(), LandLordLoanActivity.class));
                    } else if (bannerlist.get(position).getImage_url_jump().contains("LandLordDoubleTwlveActivity")) {
                        getActivity().startActivity(new Intent(getActivity(), SecondActivityActivity.class));

                    }

                }
            });
        } else {
            mBanner.setVisibility(View.GONE);
        }

    }

    /**
     * Code 0 replaces both activity lists. Other codes show the server's info text, and a null
     * result changes nothing.
     */
    @Override
    public void showActivityList(LandLordHomeActivity data) {
        String code;
        if (data != null) {
            code = data.getContent().getCode();
            if ("0".equals(code)) {
                List<ActivityBean> list = data.getContent().getList();
                activitys.clear();
                sub.clear();
                // Only the first activity, if any, is shown in the header list. activitys keeps
                // the full list for the "more" screen and for clicks, and position 0 maps to the
                // same item in both.
                if (!list.isEmpty()) {
                    sub.add(list.get(0));
                }
                activitys.addAll(list);
                activityAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
            }
        }

    }


    /**
     * Banner image loader; it loads through the fragment's activity instead of the context it is
     * given.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity()).load(path).into(imageView);
        }
    }

    RelativeLayout rl_viewPager;

    ViewPager viewPager;
    RecyclerView rlv_activity_offical;
    OfficalServiceAdaper productAdapter;
    List<ProductListBean> products = new ArrayList<>();
    List<String> photos = new ArrayList<>();
    /**
     * Shared place record, filled by the location callback or the city picker and sent as JSON to
     * the official-service screens.
     */
    Location location = new Location();
    LinearLayout ll_dot;
    private boolean isShow = false;


    /**
     * Each UPDATE_VIEWPAGER message moves viewPager forward one page with smooth scrolling; other
     * message codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_VIEWPAGER:
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1), true);
                    break;
            }
        }
    };

    /**
     * On code 0, builds a new official-product adapter for the header list, labeled with the
     * current area name, and shows at most the first two products. Any other code shows the
     * server's info text.
     */
    @Override
    public void showProductList1(ProductList data) {
        Log.d(TAG, "showProductList1: ==" + data.getList().size());
        if (data.getCode().equals("0")) {
            productAdapter = new OfficalServiceAdaper(R.layout.officalservice_item, products, location.getAre_name());
            rlv_officalservice.setAdapter(productAdapter);
            productAdapter.bindToRecyclerView(rlv_officalservice);
            productAdapter.setEmptyView(R.layout.empty_view);
            productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getActivity(), OfficalServiceDetailActivity.class)
                            .putExtra("cityid", city_id)
                            .putExtra("productid", products.get(position).getProduct_id())
                            .putExtra("img_url", products.get(position).getProduct_cover_image())
                            .putExtra("location", new Gson().toJson(location))
                    );
                }
            });
            products.clear();
            // Lists with fewer than three items are shown whole; longer lists keep only indexes 0
            // and 1, so five products show two.
            if (data.getList().size() < 3) {
                products.addAll(data.getList());
            } else {
                products.addAll(data.getList().subList(0, 2));
            }
            productAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(getActivity(), data.getInfo());
        }

    }

    @Override
    public void checkMessageCode(MessageCodeBean content) {

    }

    /**
     * Success flag 1 reports success and closes tDialog. Any other value reports failure and
     * leaves the dialog open.
     */
    @Override
    public void showCommitResult(ContentBean content) {
        if (content.getSuccess().equals("1")) {
            ToastUtil.ShortToast(getActivity(), "更新成功");
            tDialog.dismiss();
        } else {
            ToastUtil.ShortToast(getActivity(), "更新失败，请稍后重试");
        }
    }

    /**
     * The first dictionary entry holds JSON text that is parsed into DicBean. Plant status 1 shows
     * the promotional dialog with its image url, and other values show nothing. An empty content
     * list is skipped.
     */
    @Override
    public void showLoanAlertDialog(LoanAlertDialogBean bean) {
        if (!bean.getContent().isEmpty() && bean.getContent().get(0) != null) {
            DicBean dic = (new Gson()).fromJson(bean.getContent().get(0).getDicValue(), DicBean.class);
            if (dic.getPlantstatus().equals("1"))
                showTwlve(dic.getPlantimgurl());
        }
    }

    /**
     * Null until showUserInfo runs; the values 0 to 3 decide what the checked actions do.
     */
    String authentication_status = null;
    /**
     * Tab icons, in the same order as the machinist_home_new names.
     */
    int[] home_tabs = new int[]{
            R.mipmap.ffzb_new,
            R.mipmap.ggsh_new,
            R.mipmap.tdxg_new,
            R.mipmap.zftb_new
    };

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Handles the single location result. Error code 0 means success: the place fields and
     * location are filled and the user is asked to confirm. Otherwise the error is logged and
     * nothing changes.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    location.setProvince_name(aMapLocation.getProvince());
                    String ad_code = aMapLocation.getAdCode();
                    // Province and city ids come from the six-digit area code with its trailing
                    // digits zeroed. For example, 123456 gives province 120000 and city 123400,
                    // while the full code becomes the area id.
                    String province_id = ad_code.substring(0, 2).concat("0000");
                    String cityId = ad_code.substring(0, 4).concat("00");
                    location.setProvince_id(province_id);
                    location.setAre_name(aMapLocation.getDistrict());
                    location.setAre_id(aMapLocation.getAdCode());
                    location.setCity_name(aMapLocation.getCity());
                    location.setCity_id(cityId);
                    location.setDetailed_address(aMapLocation.getAddress());
                    // city_id receives the full area code, which the confirm dialog's accept path
                    // sends to getProductList.
                    city_id = aMapLocation.getAdCode();
                    aMapLocation.getDistrict();
                    locationDetail = aMapLocation.getAddress();
                    showRemindDialog(locationDetail);

                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }

            }
        }
    };
}
