/*
 * Shows the machinist home screen: a paged list of requirement rows under a header with a category
 * grid, a group-order strip, a banner carousel and list filters, plus a countdown panel and a
 * floating publish button. The fragment is the view side of MachinistHomeNewContract; it sends
 * requests through mPresenter and receives results in the show callbacks, which refill the lists
 * behind the adapters. getHeadView must run before the rest of initView, because it creates
 * groupAdapter and the header views. Paging is driven together by currentpage, type and loadMore,
 * and row taps pass a user-info check before a detail screen opens.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.timmy.tdialog.TDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.GroupListAdapter;
import com.qualenor.zdbplatform.adapter.MachinistHomeAdapter;
import com.qualenor.zdbplatform.adapter.ManagerAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.DicBean;
import com.qualenor.zdbplatform.bean.LoanAlertDialogBean;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.group_order.GroupOrder;
import com.qualenor.zdbplatform.bean.group_order.ListBean;
import com.qualenor.zdbplatform.bean.image.ImageInfo;
import com.qualenor.zdbplatform.bean.manage_menu.ManageBean;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.req_list.ReqListBean;
import com.qualenor.zdbplatform.bean.tab.QueryBean;
import com.qualenor.zdbplatform.bean.tab.TabBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MachinistHomeNewContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.db.userinfo.UserInfo;
import com.qualenor.zdbplatform.presenter.MachinistHomeNewPresenter;
import com.qualenor.zdbplatform.ui.activity.DemandHistoryActivity;
import com.qualenor.zdbplatform.ui.activity.GroupOrderActivity;
import com.qualenor.zdbplatform.ui.activity.LoanRequestActivity;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistJoinActivity;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkWithSoundActivity;
import com.qualenor.zdbplatform.ui.activity.RequirementDetailAgentActivity;
import com.qualenor.zdbplatform.ui.activity.RequirementDetailNewActivity;
import com.qualenor.zdbplatform.ui.activity.RequirementListActivity;
import com.qualenor.zdbplatform.ui.activity.SerachActivity;
import com.qualenor.zdbplatform.ui.activity.new20.NewProductTypeActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectIdentifyDialog;
import com.qualenor.zdbplatform.ui.doubletwelve.LandLordDoubleTwlveActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.bean.SubmitFirstResultContent;
import com.qualenor.zdbplatform.ui.view.AttachButton;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.TimeUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachinistHomeNewFragment extends BaseFragment implements MachinistHomeNewContract.view {
    @BindView(R.id.rlv_workList)
    RecyclerView rlv_workList;
    @BindView(R.id.tl_filter)
    TabLayout tl_filter;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    /**
     * One-based page number for getReqList; refresh, filter changes and onResume reset it to 1,
     * and load-more raises it.
     */
    int currentpage = 1;
    MachinistHomeNewContract.presenter mPresenter;
    MachinistHomeAdapter machinistHomeAdapter;
    private static final String TAG = MachinistHomeNewFragment.class.getSimpleName();
    /**
     * This is the same list instance handed to machinistHomeAdapter, so clearing or filling it
     * here changes what the adapter shows once it is notified.
     */
    List<ReqListBean> datas = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Set by showData: true only when the last page came back with exactly 10 rows, which is the
     * only case where another page is requested.
     */
    boolean loadMore;
    ManagerAdapter tabAdapter;
    GroupListAdapter groupAdapter;
    List<ManageBean> tabDatas = new ArrayList<>();
    List<ListBean> groupData = new ArrayList<>();
    RecyclerView rlv_tab;
    TextView tv_locate;
    RecyclerView rlv_activity;
    TextView tv_more;
    String type = "1";  //默认      2-接单  4-发单   1-推荐    3-近期
    /**
     * Icons for the default category grid, matched by index to the R.array.machinist_home_new
     * names in getHeadView; that array may hold at most four entries.
     */
    int[] home_tabs = {R.mipmap.ggsh_new, R.mipmap.ffzb_new, R.mipmap.tdxg_new, R.mipmap.zftb_new};
    ImageView iv_bannner;
    @BindView(R.id.iv_info)
    ImageView iv_info;
    ViewPager viewPager;
    RelativeLayout rl_viewPager;
    LinearLayout ll_dot;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    UserInfo mUserInfo;
    MyDbHelper myDbHelper;
    View contentView;
    private SelectIdentifyDialog selectIdentifyDialog;
    /**
     * Row selected by the last list tap; swithToNext reads these fields after the user-info check
     * returns.
     */
    private String status, id;
    boolean isLoop = true;
    CountDownTimer timer;
    /**
     * Set by showQueryYuyueResult when the returned code is "0".
     */
    boolean isBook;
    View mView, mDoubleView;
    AlertDialog mAlertDialog, mDoubleTwlveDialog;
    ImageView mImageView;
    CheckBox mCheckBox;
    TextView tv_getCode_popuwindow;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_second)
    TextView tv_second;
    EditText et_verification_code_popuwindow;
    RadioGroup mRadioGroup;
    @BindView(R.id.btn_attch)
    AttachButton mAttachButton;
    EditText mPhoneEt;
    Button mUpdatePhoneBtn;
    @BindView(R.id.ll_min)
    LinearLayout ll_min;
    @BindView(R.id.ll_second)
    LinearLayout ll_second;

    @Override
    protected int getLayout() {
        return R.layout.fragment_machinist_home;
    }

    @Override
    protected void initPresenter() {
        // The presenter is created here and used by every later request; the banner request goes
        // out once per presenter, not on each resume.
        mPresenter = new MachinistHomeNewPresenter(this);
        mPresenter.getBannerInfo("1","1");
    }

    @Override
    protected void initView() {
        // 还没选身份（-1）的登录用户第一次进农服时选身份
        if (MoveHelper.getInstance().getId() == -1 && !TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
            showSelectIdentifyDialog();
        }
        rlv_workList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_workList.addItemDecoration(new SpaceItemDecoration(5));
        // The first three tabs carry text, and the fourth, at index 3, holds only the search icon
        // that the tab listener below reacts to.
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.title1)));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.title2)));
        tl_filter.addTab(tl_filter.newTab().setText(getResources().getString(R.string.title3)));
        tl_filter.addTab(tl_filter.newTab().setIcon(getResources().getDrawable(R.mipmap.search)));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);

        // The first child of the TabLayout is cast to LinearLayout, and the divider settings below
        // are applied to it so that lines appear between the tabs.
        LinearLayout linearLayout = (LinearLayout) tl_filter.getChildAt(0);//获取父布局
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); //设置分隔线可见并居中显示
        linearLayout.setDividerPadding(30); // 设置分隔线的padding
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.layout_divider_vertical));//设置分隔线样式

        // The adapter is built on the shared datas list, and the header is added before the
        // adapter is bound to the RecyclerView so that it sits above the rows.
        machinistHomeAdapter = new MachinistHomeAdapter(R.layout.item_published_work, datas);
        machinistHomeAdapter.setEnableLoadMore(true);
        rlv_workList.setAdapter(machinistHomeAdapter);
        // getHeadView also creates tabAdapter and groupAdapter, so this call must come before
        // groupAdapter gets its listener further down.
        machinistHomeAdapter.addHeaderView(getHeadView());
        machinistHomeAdapter.bindToRecyclerView(rlv_workList);
        machinistHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A user without a username is sent to LoginActivity, and the host activity is
                // finished.
                if (TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                } else {
                    // The user-info request is made here, and the tapped row's demand id, status
                    // and demand type are stored for swithToNext. These fields must still hold
                    // this row when showUserInfo receives the reply.
                    checkUserInfo();
                    id = datas.get(position).getDemand_id();
                    status = datas.get(position).getStatus();
                    isDemandType = datas.get(position).getIs_demand_type();
                }
            }
        });
        machinistHomeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested only when the last reply was a full page; otherwise a
                // toast is shown and the adapter stops offering load-more. For example, if page 2
                // returns 7 rows, the next scroll to the bottom requests nothing.
                if (loadMore) {
                    currentpage++;
                    mPresenter.getReqList("1", "" + currentpage, type);
                } else {
                    ToastUtil.ShortToast(getActivity(), "没有更多数据了");
                    machinistHomeAdapter.loadMoreEnd();
                }
            }
        }, rlv_workList);

        tl_filter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the fourth tab, the search icon, does anything. While it stays selected,
                // tapping it again goes to onTabReselected, which opens search again.
                switch (tab.getPosition()) {
                    case 3:
                        startActivity(new Intent(getActivity(), SerachActivity.class));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 3) {
                    startActivity(new Intent(getActivity(), SerachActivity.class));
                }
            }
        });
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts at page 1 with the current type; showData will then
                // replace datas and stop the spinner.
                refreshLayout.setRefreshing(true);
                currentpage = 1;
                mPresenter.getReqList("1", "" + currentpage, type);
            }
        });
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // The tapped group entry is sent to GroupOrderActivity as a JSON string under the
                // "data" key.
                startActivity(new Intent(getActivity(), GroupOrderActivity.class).putExtra("data", new Gson().toJson(groupData.get(i))));
            }
        });
    }

    //显示选择身份的dialog
    private void showSelectIdentifyDialog() {
        // A new dialog object is made on each call and stored, so that onCloseClicked can dismiss
        // that same instance.
        selectIdentifyDialog = new SelectIdentifyDialog();
        selectIdentifyDialog.setListener(new SelectIdentifyDialog.OnButtonClickListener() {

            @Override
            public void onCloseClicked() {
                selectIdentifyDialog.dismiss();
            }

            @Override
            public void onSelectClicked(int identify) {
                // Picking an identity does not close the dialog here; a successful update restarts
                // MainActivity and finishes this activity instead.
                updateUser(identify);
            }
        });
        selectIdentifyDialog.show(getFragmentManager(), "a");
    }

    //切换身份
    private void updateUser(int identify) {
        // The map sends the username as user_id together with is_read "1", and the switch adds
        // user_identity. The dialog choice is mapped as 1→"2", 2→"1" and 3→"3", and the unmapped
        // choice is passed on so that showUpdateResult stores it locally. Any other choice sends
        // nothing.
        HashMap<String, String> info = new HashMap<>();
        info.put("user_id", MoveHelper.getInstance().getUsername());
        info.put("is_read", "1");
        switch (identify) {
            case 1:
                info.put("user_identity", "2");
                mPresenter.updateInfoData(info, 1);
                break;
            case 2:
                info.put("user_identity", "1");
                mPresenter.updateInfoData(info, 2);
                break;
            case 3:
                info.put("user_identity", "3");
                mPresenter.updateInfoData(info, 3);
                break;
        }

    }

    private void checkUserInfo() {
        // The reply arrives in showUserInfo, or in showCheckUserError on failure.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    public View getHeadView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The RecyclerView is passed as parent only to resolve layout params; attachToRoot is
        // false because the adapter adds the view as its header.
        View view = inflater.inflate(R.layout.home_machinist_headview, rlv_workList, false);
        rlv_tab = view.findViewById(R.id.rlv_tab);
        tv_locate = view.findViewById(R.id.tv_locate);
        rlv_activity = view.findViewById(R.id.rlv_activity);
        tv_more = view.findViewById(R.id.tv_more);
        iv_bannner = view.findViewById(R.id.iv_bannner);
        rl_viewPager = view.findViewById(R.id.rl_viewPager);
        viewPager = view.findViewById(R.id.viewpager);
        ll_dot = view.findViewById(R.id.ll_dot);
        mRadioGroup = view.findViewById(R.id.rg);
        mBanner = view.findViewById(R.id.banner);
        mRelativeLayout = view.findViewById(R.id.rl);

        // The category grid has four columns, and the group-order strip scrolls horizontally.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_tab.setLayoutManager(gridLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_activity.setLayoutManager(linearLayoutManager2);
        // Both header adapters take MoveHelper's id as it stands when the header is built.
        tabAdapter = new ManagerAdapter(R.layout.item_manage_new, tabDatas, MoveHelper.getInstance().getId());
        rlv_tab.setAdapter(tabAdapter);
        groupAdapter = new GroupListAdapter(R.layout.item_group_list, groupData, MoveHelper.getInstance().getId());
        rlv_activity.setAdapter(groupAdapter);
        String[] buttons = getActivity().getResources().getStringArray(R.array.machinist_home_new);
        // Each name from the string array is paired with the icon at the same index in home_tabs.
        // Server data from info entry "230" later replaces these defaults in showInfo.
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
                // Opens the requirement list for the tapped category, passing its ctg id and
                // display name.
                startActivity(new Intent(getActivity(), RequirementListActivity.class).putExtra("ctg_id", tabDatas.get(i).getId()).putExtra("name", tabDatas.get(i).getName()));
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), DemandHistoryActivity.class));
            }
        });

        iv_bannner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MachinistJoinActivity.class));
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
        // The floating publish button is hidden only for id 2 and shown for every other id.
        if (MoveHelper.getInstance().getId() == 2) {
            mAttachButton.setVisibility(View.GONE);
        } else {
            mAttachButton.setVisibility(View.VISIBLE);
        }
    }


    private void showDoubleTwlve() {
        // Builds and shows a dialog from an inflated layout. Its window background is made
        // transparent so that only the layout's own image and close control are visible.
        mDoubleView = LayoutInflater.from(getActivity()).inflate(R.layout.machine_doubletwlve_view, null, false);
        mImageView = mDoubleView.findViewById(R.id.iv_view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mDoubleView);
        mDoubleTwlveDialog = builder.create();
        mDoubleTwlveDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDoubleTwlveDialog.show();
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either branch opens LandLordDoubleTwlveActivity.
                if (isBook) {
                    startActivity(new Intent(getActivity(), LandLordDoubleTwlveActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LandLordDoubleTwlveActivity.class));
                }
            }
        });
        mDoubleView.findViewById(R.id.iv_dismiss1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDoubleTwlveDialog.dismiss();
            }
        });
    }


    /**
     * Shows the image at path in a dialog with a transparent window background. Tapping the image
     * opens LandLordDoubleTwlveActivity, and iv_dismiss closes the dialog; mView, mImageView and
     * mAlertDialog are overwritten on each call.
     */
    private void showAlert(String path) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.machine_loan_view, null, false);
        mImageView = mView.findViewById(R.id.iv_view);
        Glide.with(getActivity()).load(path).into(mImageView);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mView);
        mAlertDialog = builder.create();
        mAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mAlertDialog.show();
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBook) {
                    startActivity(new Intent(getActivity(), LandLordDoubleTwlveActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LandLordDoubleTwlveActivity.class));
                }
            }
        });

        mView.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
    }

    @Override
    protected void initClick() {
        // Each filter choice stores its type code, resets to page 1 and reloads, so showData
        // replaces rather than appends the rows.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_recommand:
                        type = "1";
                        currentpage = 1;
                        mPresenter.getReqList("1", "" + currentpage, type);
                        break;
                    case R.id.rb_acceptorder:
                        type = "2";
                        currentpage = 1;
                        mPresenter.getReqList("1", "" + currentpage, type);
                        break;
                    case R.id.rb_workrecent:
                        type = "3";
                        currentpage = 1;
                        mPresenter.getReqList("1", "" + currentpage, type);
                        break;
                    case R.id.rb_publish:
                        type = "4";
                        currentpage = 1;
                        mPresenter.getReqList("1", "" + currentpage, type);
                        break;
                }
            }
        });

        mAttachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PublishWorkWithSoundActivity.class));
            }
        });
        // The right side of the title bar shares a mini program card to WeChat.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    IWXAPI api;
    private void share() {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        // The query string carries the current username as the infector value, and the other ids
        // are fixed literals. It is appended to the login page path given to the mini program.
        String param = "?redictToPage=/identity/frontdriver/pages/demandDetail/demandDetail&obj_id="+ "11111" +"&obj_2="+ "111111" +"&obj_3=" + "" + "&into_type=2&infector="+MoveHelper.getInstance().getUsername()+"&type=1&recommend_info_id=" + 1111111111;
        String url = "/page/login/login"+param;
        Log.e("shareurl",url);
        miniProgram.path = url;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = "shareTitle";
        msg.description = "shareDescribe";
        // The icon is copied into a non-mutable RGB_565 bitmap, which drops the alpha channel,
        // before being turned into thumbnail bytes.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.work_type).copy(Bitmap.Config.RGB_565, false);

        // Servers whose address contains "mserv" get program type 0, which the SDK treats as the
        // release build; all others get type 1, the test build.
        if (MoveHelper.getInstance().getIp().contains("mserv")){
            miniProgram.miniprogramType=0;
        }else {
            miniProgram.miniprogramType=1;
        }

        Bitmap.createScaledBitmap(bmp, bmp.getWidth()/3, bmp.getHeight()/3, true);
        msg.thumbData = Util.bitmap2Bytes(bmp, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        // The request goes through the api created in initView, so share must not run before
        // initView.
        api.sendReq(req);

    }

    private String buildTransaction(final String type) {
        // The result is the type text followed by the current millisecond count, giving each
        // request its own tag; a null type yields only the number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void showActivityInfo(PictureInfoBean pictureInfoBean) {
        // The enter animation plays once for 800 ms, and ll_info is made visible only when it
        // ends.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_enter);
        animation.setDuration(800);
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_info.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_info.startAnimation(animation);
    }

    @Override
    public void showData(List<ReqListBean> content) {
        // The spinner is stopped whether the reply came from a pull, a filter change, a resume or
        // a load-more.
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // Exactly 10 rows is taken as a full page. For example, replies of 10, 10 and then 4 rows
        // allow pages 2 and 3 and stop there. loadMoreComplete runs in both branches so that the
        // adapter leaves its loading state.
        if (content.size() == 10) {
            loadMore = true;
            machinistHomeAdapter.loadMoreComplete();
        } else {
            loadMore = false;
            machinistHomeAdapter.loadMoreComplete();
        }

        // Page 1 replaces the whole list; later pages are appended through addData, which writes
        // to the same datas list.
        if (currentpage == 1) {
            datas.clear();
            datas.addAll(content);
            machinistHomeAdapter.notifyDataSetChanged();
        } else {
            machinistHomeAdapter.addData(content);
            machinistHomeAdapter.notifyLoadMoreToLoading();
        }
        // The empty-state layout is shown only when no rows remain after the update.
        if (datas.size() == 0) {
            mRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            mRelativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadError() {
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // Only a failed load-more rolls the page back. If page 3 fails, currentpage returns to 2,
        // so the retry asks for page 3 again; a failed page 1 keeps its value.
        if (machinistHomeAdapter.isLoading() && currentpage > 1) {
            currentpage--;
            machinistHomeAdapter.loadMoreFail();
        }
        ToastUtil.ShortToast(getActivity(), "数据加载失败，请稍后重试");
    }

    @Override
    public void showInfo(PictureInfo data, String typeId) {
        // The typeId tells which getInfo request this reply answers: "230" is the category grid,
        // "125" the countdown and "126" the info image.
        switch (typeId) {
            case "230":
                // The default grid is cleared even when data is null, and it is refilled only from
                // the JSON in the first entry's dicValue.
                tabDatas.clear();
                if (data != null) {
                    List<PictureInfoBean> content = data.getContent();
                    String dicValue = content.get(0).getDicValue();
                    TabBean tabBean = new Gson().fromJson(dicValue, TabBean.class);
                    List<QueryBean> query = tabBean.getQuery();
                    for (int i = 0; i < query.size(); i++) {
                        ManageBean manage = new ManageBean();
                        manage.setName(query.get(i).getName());
                        manage.setUrl(query.get(i).getImgUrl());
                        manage.setId(query.get(i).getCtgId());
                        tabDatas.add(manage);
                    }
                    tabAdapter.notifyDataSetChanged();
                }
                break;
            case "125":
                if (data != null) {
                    List<PictureInfoBean> content = data.getContent();
                    if (content == null || content.size() == 0) {
                        ll_info.setVisibility(View.GONE);
                    } else {
                        PictureInfoBean pictureInfoBean = content.get(0);
                        String time = pictureInfoBean.getDicValue();
                        String dicStatus = pictureInfoBean.getDicStatus();
                        // The first entry's dicValue is parsed as a date-time, and the panel shows
                        // only if that moment is still ahead and dicStatus is "1". For example, a
                        // target 90,000 ms away starts a 90-second countdown.
                        long target = DateUtil.getLongFromStringWithS(time);
                        long current = System.currentTimeMillis();
                        long diff = target - current;
                        if (diff > 0 && "1".equals(dicStatus)) {
                            ll_info.setVisibility(View.VISIBLE);
                            setTime(diff);
                        } else {
                            ll_info.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case "126":
                if (data != null) {
                    List<PictureInfoBean> content = data.getContent();
                    String info_url = content.get(0).getDicValue();
                    // The first entry's dicValue is used as the image URL for iv_info.
                    Glide.with(getActivity()).load(info_url).into(iv_info);
                }
                break;
        }
    }

    @Override
    public void showGroupOrder(GroupOrder data) {
        // The group strip is fully replaced by the list inside the reply.
        groupData.clear();
        groupData.addAll(data.getContent().getList());
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {
        if (userInfo != null) {
            String authentication_status = userInfo.getAuthentication_status();
            // Only status "1" goes on to a detail screen; "0", "2" and "3" explain the situation
            // in a dialog, and any other value does nothing.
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
    public void showCheckUserError() {
        ToastUtil.ShortToast(getActivity(), "用户信息校验失败，请稍后重试");
    }

    @Override
    public void showBannerInfo(ImageInfo data) {
        if (data != null) {
            // Only entries whose jump text lacks "undefined" are kept, and each kept URL and entry
            // is appended to lists that this method never clears.
            for (int i = 0; i < data.getContent().getList().size(); i++) {
                if (!data.getContent().getList().get(i).getImage_url_jump().contains("undefined")) {
                    imgurl_list.add(data.getContent().getList().get(i).getImage_url());
                    mImageJumpDatas.add(data.getContent().getList().get(i));
                }
            }
            mBanner.setImages(imgurl_list);
            mBanner.setImageLoader(new GlideImageLoader());
            mBanner.start();
            // The banner is hidden when nothing was kept. A single kept entry gets a plain click
            // listener, while several use the banner's own page listener; both open
            // NewProductTypeActivity.
            if (mImageJumpDatas.size() == 0) {
                mBanner.setVisibility(View.GONE);
            } else {
                mBanner.setVisibility(View.VISIBLE);
                if (mImageJumpDatas.size() == 1) {
                    mBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), NewProductTypeActivity.class));
                        }
                    });
                } else {
                    mBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            startActivity(new Intent(getActivity(), NewProductTypeActivity.class));
                        }
                    });
                }
            }
        }
    }

    //切换身份
    @Override
    public void showUpdateResult(ContentBean data, int identify) {
        // Only success "1" stores the chosen identity and restarts MainActivity, finishing the
        // current activity.
        if ("1".equals(data.getSuccess())) {
            MoveHelper.getInstance().setId(identify);
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        } else {
            ToastUtil.ShortToast(getActivity(), "选择身份失败，请重试");
        }
    }

    @Override
    public void showCommitResult(ContentBean content) {
        // A successful update closes tDialog.
        if (content.getSuccess().equals("1")) {
            ToastUtil.ShortToast(getActivity(), "更新成功");
            tDialog.dismiss();
        } else {
            ToastUtil.ShortToast(getActivity(), "更新失败，请稍后重试");
        }
    }

    @Override
    public void showCommitError() {
        ToastUtil.ShortToast(getActivity(), "更新失败，请稍后重试");
    }

    @Override
    public void checkMessageCode(MessageCodeBean content) {

    }

    @Override
    public void showLoanAlertDialog(LoanAlertDialogBean bean) {
        // Only the first entry is read; an empty content list shows nothing. The alert is shown
        // only when machinestatus is "1".
        if (!bean.getContent().isEmpty() && bean.getContent().get(0) != null) {
            DicBean dic = new Gson().fromJson(bean.getContent().get(0).getDicValue(), DicBean.class);
            if (dic.getMachinestatus().equals("1")) {
                showAlert(dic.getImgurl());
            }
        }

    }

    @Override
    public void showQueryYuyueResult(SubmitFirstResultContent bean) {
        // Code "0" means true; any other code means false.
        if (bean.getContent().getCode().equals("0")) {
            isBook = true;
        } else {
            isBook = false;
        }
    }

    @Override
    public void showUpdateError() {
        ToastUtil.ShortToast(getActivity(), "选择身份失败，请重试");
    }

    private void swithToNext() {
        // Demand type "103" opens the agent detail screen. Every other type opens the newer detail
        // screen with flag 1. Both use the id and status stored by the last row tap.
        if ("103".equals(isDemandType)) {
            startActivity(new Intent(getActivity(), RequirementDetailAgentActivity.class)
                    .putExtra("id", id)
                    .putExtra("status", status));
        } else {
            startActivity(new Intent(getActivity(), RequirementDetailNewActivity.class)
                    .putExtra("id", id)
                    .putExtra("status", status)
                    .putExtra("flag", 1));
        }
    }


    private void showDialog(String title, String content) {
        // The only action is the left "确定" button, which dismisses the dialog; the right button
        // has empty text and no action.
        final BaseDialog dialog = new BaseDialog();
        dialog.showIcon(false, -1);
        dialog.setInfo(title, content, "确定", "", new BaseDialog.OnButtonClickListener() {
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

    private String isDemandType = "";


    String banner_url = "https://files.app.example/mp/images/join/driver/driverJoin.jpg";

    @Override
    public void onResume() {
        super.onResume();
        // The join banner image is reloaded from banner_url on every resume.
        Glide.with(getActivity()).load(banner_url).into(iv_bannner);
        // Every resume reloads the list from page 1 with the current type, and requests the three
        // info entries again.
        currentpage = 1;
        mPresenter.getReqList("1", "" + currentpage, type);
        mPresenter.getInfo("125");
        mPresenter.getInfo("126");
        mPresenter.getInfo("230");
        // The group-order strip is also refreshed, and showGroupOrder handles the reply.
        mPresenter.getGroupOrder("1");
    }

    TDialog tDialog;
    /**
     * A message with what equal to UPDATE_VIEWPAGER moves viewPager one page forward with a smooth
     * scroll; other codes are ignored.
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
    private static final int UPDATE_VIEWPAGER = 100;
    Banner mBanner;
    private List<com.qualenor.zdbplatform.bean.image.ListBean> bannerlist = new ArrayList<>();
    List<String> imgurl_list = new ArrayList<>();
    RelativeLayout mRelativeLayout;
    /**
     * Banner entries kept in showBannerInfo, in the same order as the URLs in imgurl_list.
     */
    List<com.qualenor.zdbplatform.bean.image.ListBean> mImageJumpDatas = new ArrayList<>();

    /**
     * The banner library calls displayImage for each page. The image is loaded through Glide with
     * the application context of the current activity.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity().getApplicationContext()).load(path).into(imageView);
        }
    }

    /**
     * 设置倒计时
     *
     * @param diff
     */
    public void setTime(long diff) {

        // The first three values returned by TimeUtil are shown as days, hours and minutes until
        // the first tick arrives.
        List<Long> times = TimeUtil.getTimeFromLong(diff);
        tv_day.setText("" + String.valueOf(times.get(0)));
        tv_hour.setText("" + String.valueOf(times.get(1)));
        tv_min.setText("" + String.valueOf(times.get(2)));

        // Ticks once per second until diff has elapsed, then onFinish hides ll_info. The timer is
        // kept in a field, and any earlier one is cancelled before a new one starts.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds view is shown only in the last minute; while days or hours remain,
                // the day, hour and minute view stays. For example, 3,630,000 ms shows 0, 1 and 0.
                if (millisUntilFinished / 60000 < 1) {
                    ll_min.setVisibility(View.GONE);
                    ll_second.setVisibility(View.VISIBLE);
                    // Only the remainder of seconds within the current minute is shown. For
                    // example, 45,500 ms leaves 45.
                    tv_second.setText("" + millisUntilFinished % 86400000 % 3600000 % 60000 / 1000);
                } else {
                    ll_min.setVisibility(View.VISIBLE);
                    ll_second.setVisibility(View.GONE);
                    tv_day.setText("" + millisUntilFinished / 1000 / 60 / 60 / 24);
                    tv_hour.setText("" + millisUntilFinished % 86400000 / 3600000);
                    tv_min.setText("" + millisUntilFinished % 86400000 % 3600000 / 60000);
                }


            }

            @Override
            public void onFinish() {
                // When time runs out the whole countdown panel is hidden, and it stays hidden
                // until an "125" reply shows it again.
                ll_info.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the views go away so that no tick or finish callback
        // touches released views; clearing it also keeps setTime's cancel check accurate.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

}
