/*
 * Agent home screen: a paged service list with pull-to-refresh, under a header that holds a
 * category grid, a horizontal group list and an auto-advancing banner pager. initView builds the
 * list adapter and calls getHeadView, which creates groupAdapter and the header views that later
 * code uses, so it must run first. initData then asks the presenter for page one and for the
 * banner data. Results return through the HomePageContract.view callbacks: showServiceList
 * replaces or appends rows using currentpage and loadMore, showGetDateError rolls back a failed
 * page, and showBannerInfo builds the pager plus a Timer that steps it through handler. Tapping a
 * service fetches the user's info, and showUserInfo either opens the detail screen or shows a
 * verification prompt.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.timmy.tdialog.TDialog;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.GroupListAdapter;
import com.qualenor.zdbplatform.adapter.HomePageNewAdapter;
import com.qualenor.zdbplatform.adapter.ManagerAdapter;
import com.qualenor.zdbplatform.adapter.ViewPagerAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.group_order.ListBean;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.landlord_home_activity.LandLordHomeActivity;
import com.qualenor.zdbplatform.bean.manage_menu.ManageBean;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.product_list.ProductList;
import com.qualenor.zdbplatform.bean.service_list.ServiceList;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.HomePageContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.db.userinfo.UserInfo;
import com.qualenor.zdbplatform.presenter.HomePagePresenter;
import com.qualenor.zdbplatform.ui.activity.LoanRequestActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistJoinActivity;
import com.qualenor.zdbplatform.ui.activity.MyIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.PartnerJoinActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkNewActivity;
import com.qualenor.zdbplatform.ui.activity.ServiceDetailNewActivity;
import com.qualenor.zdbplatform.ui.activity.ServiceListActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.ViewPagerIndicator;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AgentHomeNewFragment extends BaseFragment implements HomePageContract.view {
    @BindView(R.id.rlv_workList)
    RecyclerView rlv_workList;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_publish)
    LinearLayout ll_publish;

    /**
     * These header views are filled in by getHeadView, not by the binder, because they live in the
     * inflated list header rather than in the fragment layout.
     */
    RecyclerView rlv_tab;
    TextView tv_locate, tv_picked, tv_more;
    RecyclerView rlv_activity;
    HomePageNewAdapter homePageAdapter;
    ManagerAdapter tabAdapter;
    HomePageContract.presenter mPresenter;
    GroupListAdapter groupAdapter;

    /**
     * Category filter sent with every service-list request; nothing in this class changes it.
     */
    String ctg_id = "";
    /**
     * Page most recently requested. At 1 the next result replaces the rows; at any higher value
     * the result is appended.
     */
    int currentpage = 1;
    List<ServiceListBeanDetail> datas = new ArrayList<>();
    List<ManageBean> tabDatas = new ArrayList<>();
    List<ListBean> groupData = new ArrayList<>();

    String banner_url = "https://files.platform.example/mp/images/join/Banner2-1.jpg";

    View contentView;
    TDialog tDialog;
    CheckBox mCheckBox;
    EditText mPhoneEt;
    CountDownTimer timer;
    TextView tv_getCode_popuwindow;
    EditText et_verification_code_popuwindow;
    Button mUpdatePhoneBtn;
    MyDbHelper myDbHelper;
    UserInfo mUserInfo;
    /**
     * Set by showServiceList to whether pages remain after currentpage; read by the load-more
     * listener.
     */
    boolean loadMore;

    /**
     * What the banner timer sends to move the pager forward by one page.
     */
    private static final int UPDATE_VIEWPAGER = 100;
    ImageView iv_bannner;
    /**
     * Cleared while a finger is down on the banner, so timer ticks during a touch send nothing
     * instead of moving the page under the finger.
     */
    boolean isLoop = true;
    ViewPager viewPager;
    LinearLayout ll_dot;
    /**
     * 轮播图上的数据
     */
    private List<com.qualenor.zdbplatform.bean.image.ListBean> bannerlist = new ArrayList<>();
    RelativeLayout rl_viewPager;
    /**
     * Banner auto-scroll timer; replaced each time banner data arrives and cancelled in onDestroy.
     */
    Timer bannerTimer;

    /**
     * Handles messages on the looper of the thread that created the Handler. This lets the Timer's
     * background thread move the ViewPager through it; each UPDATE_VIEWPAGER message moves one
     * page forward with animation.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_VIEWPAGER:
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_landlord_home_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomePagePresenter(this);
    }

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
        // The header must be built here: getHeadView is where groupAdapter is created, and
        // groupAdapter is used further down in this method.
        homePageAdapter.addHeaderView(getHeadView());
        homePageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Requests the user's info first. showUserInfo later reads serviceId, which is
                // stored on the next line, to open the detail screen.
                checkUserInfo();
                serviceId = datas.get(position).getService_id();
            }
        });
        homePageAdapter.bindToRecyclerView(rlv_workList);
        homePageAdapter.setEmptyView(R.layout.empty_view);
        homePageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore reflects the last page response. When it is false, the adapter is told
                // the list has ended, so it stops requesting more pages.
                if (loadMore) {
                    // The page number is advanced before the request, and showGetDateError steps
                    // it back on failure. Example: on page 2 this asks for page 3, and a failure
                    // returns currentpage to 2.
                    currentpage = currentpage + 1;
                    mPresenter.getServiceListNew("" + currentpage, ctg_id, "");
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
                // Resetting to page 1 makes showServiceList clear datas and replace every row
                // instead of appending.
                currentpage = 1;
                mPresenter.getServiceListNew("" + currentpage, ctg_id, "");
            }
        });
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the fixed banner_url image into the header's iv_bannner on each resume;
        // getHeadView sets that view to GONE.
        Glide.with(getActivity())
                .load(banner_url)
                .into(iv_bannner);
    }

    private void showPop() {
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.update_userphone_popuwindow, null);

        TDialog tDialog = new TDialog.Builder(getActivity().getSupportFragmentManager())
                .setDialogView(contentView)
                .setScreenWidthAspect(getActivity(), 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setTag("DialogTest")
                .setDimAmount(0.6f)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.pop_animation)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                })
                .create();
        tDialog.show();
        tv_getCode_popuwindow = contentView.findViewById(R.id.tv_getCode_popuwindow);
        mPhoneEt = contentView.findViewById(R.id.et_phone_popuwindow);
        mUpdatePhoneBtn = contentView.findViewById(R.id.bt_login_popuwindow);
        mCheckBox = contentView.findViewById(R.id.cb_accept_popuwindow);
        et_verification_code_popuwindow = contentView.findViewById(R.id.et_verification_code_popuwindow);
        tv_getCode_popuwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请先填写手机号");

                } else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "手机号格式不正确");
                } else {
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tv_getCode_popuwindow.setText(millisUntilFinished / 1000 + "s");
                            tv_getCode_popuwindow.setClickable(false);
                            tv_getCode_popuwindow.setBackground(getResources().getDrawable(R.drawable.bg_tab));
                            tv_getCode_popuwindow.setTextColor(getResources().getColor(R.color.text_black));
                        }

                        @Override
                        public void onFinish() {
                            tv_getCode_popuwindow.setText("获取");
                            tv_getCode_popuwindow.setClickable(true);
                            tv_getCode_popuwindow.setBackground(getResources().getDrawable(R.drawable.bg_button));
                            tv_getCode_popuwindow.setTextColor(getResources().getColor(R.color.white));
                        }
                    };
                    timer.start();
                    mPresenter.getMessageCode(mPhoneEt.getText().toString());
                }
            }
        });
        mUpdatePhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mPhoneEt.getText().toString()) && !TextUtils.isEmpty(et_verification_code_popuwindow.getText().toString())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_phone", mPhoneEt.getText().toString());
                    map.put("codeval", et_verification_code_popuwindow.getText().toString());
                    map.put("unionid", myDbHelper.getWxLoginData().getUnionid());
                    mPresenter.commitInfoData(map);
                } else {
                    ToastUtil.ShortToast(getActivity(), "请先填写完整");
                }
            }
        });
    }

    /**
     * The generated binder wraps this method in a debouncing listener, and only the publish row is
     * routed here.
     */
    @OnClick({R.id.ll_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_publish:
                startActivity(new Intent(getActivity(), PublishWorkNewActivity.class));
                break;
        }
    }

    private void checkUserInfo() {
        // The result arrives in showUserInfo, which decides where the tapped service leads.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    /**
     * Inflates the header against rlv_workList without attaching it, because addHeaderView
     * attaches it. Child views are stored in fields used by the banner and tab code. Both
     * tabAdapter and groupAdapter are created here, so this must run before anything touches them.
     */
    public View getHeadView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.home_machinist_headview, rlv_workList, false);
        rlv_tab = view.findViewById(R.id.rlv_tab);
        tv_locate = view.findViewById(R.id.tv_locate);
        rlv_activity = view.findViewById(R.id.rlv_activity);
        tv_more = view.findViewById(R.id.tv_more);
        tv_picked = view.findViewById(R.id.tv_picked);

        rl_viewPager = view.findViewById(R.id.rl_viewPager);
        viewPager = view.findViewById(R.id.viewpager);
        ll_dot = view.findViewById(R.id.ll_dot);
        iv_bannner = view.findViewById(R.id.iv_bannner);

        // The static banner image stays hidden; showBannerInfo shows or hides the header's pager
        // area instead.
        iv_bannner.setVisibility(View.GONE);
        tv_picked.setText("精选机手服务");
        tv_more.setText("更多服务>>");
        // Four columns; home_tabs also holds four icons.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rlv_tab.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_activity.setLayoutManager(linearLayoutManager2);
        tabAdapter = new ManagerAdapter(R.layout.item_manage_new, tabDatas, MoveHelper.getInstance().getId());
        rlv_tab.setAdapter(tabAdapter);
        groupAdapter = new GroupListAdapter(R.layout.item_group_list, groupData, MoveHelper.getInstance().getId());
        rlv_activity.setAdapter(groupAdapter);
        // Made final so the tab click listener below can look up the tab name by position.
        final String[] buttons = getActivity().getResources().getStringArray(R.array.machinist_home_new);
        // Names come from the string array and icons from home_tabs at the same index. The array
        // may therefore have at most four entries, since a fifth would overrun home_tabs.
        for (int i = 0; i < buttons.length; i++) {
            ManageBean data = new ManageBean();
            data.setName(buttons[i]);
            data.setResourceId(home_tabs[i]);
            tabDatas.add(data);
        }

        tabAdapter.notifyDataSetChanged();
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The category id is the tab's position plus one, as a string. Example: the third
                // tab (i = 2) opens the list with ctg_id "3" and buttons[2] as its name.
                startActivity(new Intent(getActivity(), ServiceListActivity.class)
                        .putExtra("ctg_id", "" + (i + 1))
                        .putExtra("name", buttons[i]));
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened without the ctg_id or name extras that the tab clicks pass.
                startActivity(new Intent(getActivity(), ServiceListActivity.class));
            }
        });
        iv_bannner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PartnerJoinActivity.class));
            }
        });
        view.findViewById(R.id.rg).setVisibility(View.GONE);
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
        /**
         * 请求机手服务列表信息
         */
        mPresenter.getServiceListNew("1", ctg_id, "");
        // Banner data comes back through showBannerInfo, which builds the pager and its
        // auto-scroll timer.
        mPresenter.getBannerInfo("3", "1");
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

    @Override
    public void showServiceList(ServiceList data) {
        // The spinner is stopped for every response, including one that carries an error code.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Code "0" is the success case. Any other code shows the server's info text and leaves the
        // rows and loadMore untouched.
        if ("0".equals(data.getContent().getCode())) {
            List<ServiceListBeanDetail> list = data.getContent().getList();
            String totalPage = data.getContent().getPageInfo().getTotalPage();
            // totalPage arrives as a string; a value that is not an integer makes parseInt throw
            // NumberFormatException.
            int pageCount = Integer.parseInt(totalPage);
            // Example: with totalPage "3", pages 1 and 2 set loadMore to true and page 3 sets it
            // to false, so the next load-more request ends the list instead of fetching.
            if (currentpage < pageCount) {
                loadMore = true;
                homePageAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                homePageAdapter.loadMoreComplete();
            }
            // Page 1 (the first load or a refresh) replaces the contents of datas, the list handed
            // to the adapter when it was built. Later pages are appended through the adapter.
            if (currentpage == 1) {
                datas.clear();
                datas.addAll(list);
                homePageAdapter.notifyDataSetChanged();
            } else {
                homePageAdapter.addData(list);
                Log.e("datas", new Gson().toJson(datas));
                homePageAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
        }
    }

    @Override
    public void showActivityList(LandLordHomeActivity data) {

    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        // A null result shows only a toast and opens no screen.
        if (userInfo != null) {
            String authentication_status = userInfo.getAuthentication_status();
            // Only status "1" opens the service detail. "0", "2" and "3" show a dialog whose
            // button leads to identity verification; any other value does nothing.
            switch (authentication_status) {
                case "0":
                    showDialog("提示", "请先完成您的身份认证，待完成之后便可查看详情！");
                    break;
                case "1":
                    swithToNext();
                    break;
                case "2":
                    showDialog("提示", "您的认证未通过,请再次认证");
                    break;
                case "3":
                    showDialog("提示", "请耐心等待审核,审核通过后您就可以进行下一步操作了！");
                    break;
            }
        } else {
            ToastUtil.ShortToast(getActivity(), "用户信息校验失败，请稍后重试");
        }
    }

    @Override
    public void showGetDateError() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // isLoading is true only while a load-more page is pending, so a failed first load or
        // refresh leaves currentpage alone. A failed page-3 request drops currentpage back to 2
        // and puts the adapter into its load-more failure state.
        if (homePageAdapter.isLoading()) {
            currentpage = currentpage - 1;
            homePageAdapter.loadMoreFail();
        }
        ToastUtil.ShortToast(getActivity(), "数据加载失败");
    }

    @Override
    public void showProductList1(ProductList data) {

    }

    @Override
    public void showBannerInfo(ImageInfo data) {
        if (data != null) {
            // Any previous timer is cancelled first, so repeated banner responses never leave two
            // timers advancing the pager.
            if (bannerTimer != null) {
                bannerTimer.cancel();
                bannerTimer = null;
            }
            bannerlist.clear();
            bannerlist.addAll(data.getContent().getList());
            // Only a non-empty list shows the pager; an empty list hides the whole banner area.
            if (bannerlist != null && bannerlist.size() > 0) {
                rl_viewPager.setVisibility(View.VISIBLE);
                List<String> imgurl_list = new ArrayList<>();
                for (int i = 0; i < bannerlist.size(); i++) {
                    imgurl_list.add(bannerlist.get(i).getImage_url());
                }
                List<ImageView> listimg = new ArrayList<>();
                for (int i = 0; i < imgurl_list.size(); i++) {
                    // One ImageView is created per URL, stretched to fill its page, with the image
                    // loaded by Glide.
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(getActivity())
                            .load(imgurl_list.get(i))
                            .into(imageView);
                    listimg.add(imageView);
                }
                viewPager.setAdapter(new ViewPagerAdapter(listimg, getActivity()));
                //设置页面的滑动监听
                viewPager.setOnPageChangeListener(new ViewPagerIndicator(getActivity(), viewPager, ll_dot, listimg.size()));
                //设置触摸
                viewPager.setOnTouchListener(new View.OnTouchListener() {
                    // X position at finger-down, used at finger-up to tell a tap from a swipe.
                    float downX;

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                isLoop = false;
                                downX = motionEvent.getX();
                                break;

                            case MotionEvent.ACTION_UP:
                                isLoop = true;
                                // A move beyond the system touch slop counts as a swipe and opens
                                // nothing. isLoop has already been restored above in either case.
                                if (Math.abs(motionEvent.getX() - downX) > ViewConfiguration.get(getActivity()).getScaledTouchSlop()) {
                                    break;
                                }
                                int currentItem = viewPager.getCurrentItem();
                                int size = bannerlist.size();
                                // Maps the pager position back to a banner index. Example: with 3
                                // banners, position 7 gives 7 % 3 = 1.
                                int no = currentItem % size;
                                com.qualenor.zdbplatform.bean.image.ListBean listBean = bannerlist.get(no);
                                String image_url_jump = listBean.getImage_url_jump();
                                // The jump string is checked for only two activity names; any
                                // other value makes the tap do nothing.
                                if (image_url_jump.contains("MachinistJoinActivity")) {
                                    getActivity().startActivity(new Intent(getActivity(), MachinistJoinActivity.class));
                                } else if (image_url_jump.contains("PartnerJoinActivity")) {
                                    getActivity().startActivity(new Intent(getActivity(), PartnerJoinActivity.class));
                                }
                                break;
                        }
                        // Returning false leaves the event to the ViewPager, so swiping still
                        // works alongside this listener.
                        return false;
                    }
                });

                // A single banner gets no timer, so it never auto-advances.
                if (imgurl_list.size() > 1) {
                    bannerTimer = new Timer();
                    // The first tick comes after one second, then one every three seconds. A tick
                    // sends nothing while isLoop is false.
                    bannerTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = UPDATE_VIEWPAGER;
                            if (isLoop) {
                                handler.sendMessage(message);
                            }
                        }
                    }, 1000, 3000);
                }
            } else {
                rl_viewPager.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the banner timer so it cannot keep posting page changes after the fragment is
        // destroyed.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void checkMessageCode(MessageCodeBean content) {

    }

    @Override
    public void showCommitResult(ContentBean content) {

    }

    @Override
    public void showLoanAlertDialog(LoanAlertDialogBean bean) {

    }

    /**
     * Set by the list item click and read by swithToNext when the user's status is "1".
     */
    private String serviceId;

    private void swithToNext() {
        startActivity(new Intent(getActivity(), ServiceDetailNewActivity.class).putExtra("serviceId", serviceId));
    }

    /**
     * Shows a prompt whose left button opens MyIdentifyActivity and then dismisses the dialog; the
     * right button does nothing.
     */
    private void showDialog(String title, String content) {
        BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -1);
        dialog.setInfo(title, content, "确定", "", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                startActivity(new Intent(getActivity(), MyIdentifyActivity.class));
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
            }
        });
        dialog.show(getFragmentManager(), "a");
    }

    /**
     * Tab icons in display order, read in getHeadView at the same position as the names in
     * R.array.machinist_home_new.
     */
    int[] home_tabs = new int[]{R.mipmap.ffzb_new, R.mipmap.ggsh_new, R.mipmap.tdxg_new, R.mipmap.zftb_new};
}
