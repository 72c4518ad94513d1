/*
 * Shows a machinist's management dashboard: a ten-button grid that opens feature screens, counts
 * of acceptable orders, open work orders and unpaid orders, the monthly income, and a three-step
 * onboarding panel for identity, machine and service. On each onResume it asks
 * MachinistManagePresenter for six pieces of data, and the presenter answers through the show*
 * callbacks of MachinistManageContract.view. showUserInfo, showMachineInfo and showServiceData
 * each store a flag and then call checkState, so the onboarding panel comes out right whatever
 * order the replies arrive in. The header views and onboarding buttons forward to onClick, which
 * opens the matching screen.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ManagerAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.for_accept.ForAccept;
import com.qualenor.zdbplatform.bean.for_accept.ListBean;
import com.qualenor.zdbplatform.bean.machines.MyMachines;
import com.qualenor.zdbplatform.bean.machines.MyMachinesBean;
import com.qualenor.zdbplatform.bean.manage_menu.ManageBean;
import com.qualenor.zdbplatform.bean.month_income.MonthIncome;
import com.qualenor.zdbplatform.bean.myservice.Myservice;
import com.qualenor.zdbplatform.bean.orderlist.OrderListBean;
import com.qualenor.zdbplatform.bean.service_list.ServiceListBeanDetail;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MachinistManageContract;
import com.qualenor.zdbplatform.presenter.MachinistManagePresenter;
import com.qualenor.zdbplatform.ui.activity.DemandHistoryActivity;
import com.qualenor.zdbplatform.ui.activity.ForBookListActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistHomeActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistReadActivity;
import com.qualenor.zdbplatform.ui.activity.Measure1Activity;
import com.qualenor.zdbplatform.ui.activity.MyEstimateActivity;
import com.qualenor.zdbplatform.ui.activity.MyGroupActivity;
import com.qualenor.zdbplatform.ui.activity.MyIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.MyMachinesActivity;
import com.qualenor.zdbplatform.ui.activity.MyOrderNewActivity;
import com.qualenor.zdbplatform.ui.activity.MyServiceActivity;
import com.qualenor.zdbplatform.ui.activity.MyWalletActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkNewActivity;
import com.qualenor.zdbplatform.ui.activity.WorkLogActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachinistManageFragment extends BaseFragment implements MachinistManageContract.view {

    @BindView(R.id.tv_accept)
    TextView tv_accept;

    @BindView(R.id.tv_work)
    TextView tv_work;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.ll_accept)
    LinearLayout ll_accept;

    @BindView(R.id.ll_work)
    LinearLayout ll_work;

    @BindView(R.id.ll_money)
    LinearLayout ll_money;

    @BindView(R.id.rlv_button)
    RecyclerView rlv_button;

    @BindView(R.id.ll_identity)
    LinearLayout ll_identity;

    @BindView(R.id.ll_identify_finish)
    LinearLayout ll_identify_finish;

    @BindView(R.id.tv_identify)
    TextView tv_identify;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tv_publish)
    TextView tv_publish;

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.iv_identify_submit)
    ImageView iv_identify_submit;

    @BindView(R.id.iv_machine_submit)
    ImageView iv_machine_submit;

    @BindView(R.id.iv_service_submit)
    ImageView iv_service_submit;

    @BindView(R.id.tv_income)
    TextView tv_income;

    @BindView(R.id.tv_broadcast)
    TextView tv_broadcast;

    @BindView(R.id.tv_read)
    TextView tv_read;


    /**
     * Created in initView and filled in initData, so initData depends on initView having run
     * first; otherwise notifyDataSetChanged would be called on null.
     */
    ManagerAdapter managerAdapter;

    String FOR_WORK = "1";
    String FOR_PAY = "2";

    MachinistManageContract.presenter mPresenter;

    /**
     * Last authentication status from the server, where "0" to "3" drive the identity step; it is
     * null until the first showUserInfo reply arrives.
     */
    String authentication_status;

    /**
     * These flags keep the last machine and service results; hasMachine and hasService keep their
     * previous values when a reply carries no content list.
     */
    boolean hasMachine=false;
    boolean hasService=false;
    boolean service_passed=false;

    /**
     * Formatted income kept between replies; it starts at "0.00" and is shown unchanged when a
     * reply has no total.
     */
    String income="0.00";

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_machinist_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MachinistManagePresenter(this);
    }

    @Override
    protected void initView() {

        // Three columns, so the ten buttons fill four rows, and the last row holds a single
        // button.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),3);
        rlv_button.setLayoutManager(gridLayoutManager);
        // datas is still empty at this point; initData fills this same list afterwards and then
        // only notifies the adapter.
        managerAdapter = new ManagerAdapter(R.layout.item_manage_new_copy, datas, MoveHelper.getInstance().getId());
        rlv_button.setAdapter(managerAdapter);

        managerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Positions follow the order of the machinist_manage_new string array and the icon
                // array, so reordering either one means changing these cases too; positions
                // outside 0 to 9 do nothing.
                switch (i){

                    case 0:
                        startActivity(new Intent(getActivity(), PublishWorkNewActivity.class));
                        break;

                    //我的机械
                    case 1:
                        startActivity(new Intent(getActivity(), MyMachinesActivity.class));
                        break;

                    case 2:
                        startActivity(new Intent(getActivity(), MyServiceActivity.class));
                        break;

                    //工作日志
                    case 3:
                        startActivity(new Intent(getActivity(), WorkLogActivity.class));
                        break;

                    case 4:
                        startActivity(new Intent(getActivity(), NewOrderActivity.class));
                        break;

                    case 5:
                        startActivity(new Intent(getActivity(), MyGroupActivity.class));
                        break;

                    case 6:
                        startActivity(new Intent(getActivity(), MyEstimateActivity.class));
                        break;

                    //我的钱包
                    case 7:
                        startActivity(new Intent(getActivity(), MyWalletActivity.class));
                        break;

                    //历史记录
                    case 8:
                        startActivity(new Intent(getActivity(), DemandHistoryActivity.class)
                                .putExtra("from","show"));
                        break;

                    case 9:
                        startActivity(new Intent(getActivity(), Measure1Activity.class));
                        break;

                }
            }
        });

    }

    /**
     * Although it is declared below initView, it is initialised when the fragment is constructed,
     * so it is already an empty list when initView hands it to the adapter.
     */
    List<ManageBean> datas = new ArrayList<>();
    /**
     * Icons are matched to button labels by index, so the string array must have no more than
     * these ten entries, or initData reads past the end of this array.
     */
    private int[] buttons_machinist=new int[]{
            R.mipmap.publish_new,
            R.mipmap.machine_new,
            R.mipmap.manage_new,
            R.mipmap.log_new,
            R.mipmap.adjust_new,
            R.mipmap.mygroup,
            R.mipmap.wallet_new,
            R.mipmap.order_icon,
            R.mipmap.history,
            R.mipmap.measurement};

    @Override
    protected void initData() {
        // Label i is paired with the icon at index i, for example label 0 with publish_new, and
        // tapping it runs case i of the item click handler.
        String[] buttons = getActivity().getResources().getStringArray(R.array.machinist_manage_new);
        for (int i = 0; i < buttons.length; i++) {
            ManageBean data = new ManageBean();
            data.setName(buttons[i]);
            data.setResourceId(buttons_machinist[i]);
            datas.add(data);
        }
        // Needed because the adapter was given the list while it was still empty.
        managerAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initClick() {

    }

    /**
     * All requests are sent again on every resume, so the counts and the onboarding panel refresh
     * after returning from any screen opened here; the replies come back through the show*
     * methods.
     */
    @Override
    public void onResume() {
        //用户信息
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());

        //本机械数量
        mPresenter.getUserMachine(MoveHelper.getInstance().getUsername());

        //本服务
        mPresenter.getUserService(MoveHelper.getInstance().getUsername());

        //月收入
        mPresenter.getMonthIncome(MoveHelper.getInstance().getUsername());

        //本接单
        mPresenter.getForAcceptOrder(MoveHelper.getInstance().getUsername());

        //本工单
        HashMap<String, String> data1 = new HashMap<>();
        // The two order-list queries differ only in status, "0" and then "1", and in their tag,
        // which showOrderList uses to choose between tv_work and tv_money.
        data1.put("service_user_id", MoveHelper.getInstance().getUsername());
        data1.put("identity_type", "1");
        data1.put("status", "0");
        data1.put("driver_pay_status", "");
        mPresenter.getOrderList(data1, 0);


        //本待支付
        HashMap<String, String> data2 = new HashMap<>();
        data2.put("service_user_id", MoveHelper.getInstance().getUsername());
        data2.put("identity_type", "1");
        data2.put("status", "1");
        data2.put("driver_pay_status", "");
        mPresenter.getOrderList(data2, 1);
        super.onResume();
    }

    @OnClick({R.id.tv_broadcast,R.id.ll_work,R.id.tv_read,R.id.ll_money,R.id.ll_accept, R.id.tv_identify,
            R.id.tv_add, R.id.tv_publish})
    public void onClick(View view) {
        // The cases cover the ids listed in the annotation, which are the same eight views the
        // binder forwards clicks from.
        switch (view.getId()) {

            //播报
            case R.id.tv_broadcast:
                startActivity(new Intent(getActivity(), MachinistHomeActivity.class));
                break;

            //阅读
            case R.id.tv_read:
                startActivity(new Intent(getActivity(), MachinistReadActivity.class));
                break;

            //本工单
            case R.id.ll_work:
                // ll_work and ll_money open the same order screen and differ only in the tag
                // extra, 0 or 1, the same numbers onResume uses for the two counts.
                startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag",0));
                break;

            //待付款
            case R.id.ll_money:
                startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag",1));
                break;

            //本接单
            case R.id.ll_accept:
                startActivity(new Intent(getActivity(), ForBookListActivity.class));
                break;

            //认证
            case R.id.tv_identify:
                startActivity(new Intent(getActivity(), MyIdentifyActivity.class));

                break;

            //添加机械
            case R.id.tv_add:
                // Adding a machine is blocked only while the status is exactly "0"; a null status
                // (no reply yet) or any other value lets the screen open.
                if ("0".equals(authentication_status)) {
                    ToastUtil.ShortToast(getActivity(), "请先完成上一步");
                } else {
                    startActivity(new Intent(getActivity(), MyMachinesActivity.class));
                }
                break;


            case R.id.tv_publish:
                if (hasService) {
                    if (!service_passed) {
                        startActivity(new Intent(getActivity(), PublishWorkNewActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), PublishWorkNewActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), PublishWorkNewActivity.class));

                }
                break;


        }
    }

    @Override
    public void showUserInfo(UserInfoData userInfo) {

        // A null reply keeps the previous status instead of clearing it.
        if (null != userInfo) {
            authentication_status = userInfo.getAuthentication_status();
        }

        Log.d("TAG", "showUserInfo: ==" + authentication_status);

        // Status "1" hides tv_identify and shows the done icon; "2" and "3" keep the button
        // visible with different text, and only "3" makes it unclickable; any other value leaves
        // the views as they were.
        if ("0".equals(authentication_status)) {

            iv_identify_submit.setVisibility(View.GONE);
            tv_identify.setClickable(true);

        } else if ("1".equals(authentication_status)) {
            iv_identify_submit.setVisibility(View.VISIBLE);
            tv_identify.setVisibility(View.GONE);


        } else if ("2".equals(authentication_status)) {
            iv_identify_submit.setVisibility(View.GONE);
            tv_identify.setVisibility(View.VISIBLE);
            tv_identify.setText("认证失败");
            tv_identify.setClickable(true);

        } else if ("3".equals(authentication_status)) {
            iv_identify_submit.setVisibility(View.GONE);
            tv_identify.setVisibility(View.VISIBLE);
            tv_identify.setText("待审核");
            tv_identify.setClickable(false);

        }
        // Running checkState after every reply makes the panel reflect the newest status combined
        // with the current machine and service flags.
        checkState();
    }

    @Override
    public void showMachineInfo(MyMachines data) {

        // Sums the counts over all machine entries; for example, entries of "2", "" and "1"
        // approved machines give num 3. Empty strings are skipped, but any non-numeric string
        // makes parseInt throw.
        int num = 0;
        int waitNum = 0;
        if (data != null) {
            List<MyMachinesBean> content = data.getContent();
            if (content != null) {
                for (int i = 0; i < content.size(); i++) {
                    String user_machine_number = content.get(i).getUser_machine_number();
                    String wait_examine_number = content.get(i).getWait_examine_number();
                    if (!TextUtils.isEmpty(user_machine_number)) {
                        num += Integer.parseInt(user_machine_number);
                    }

                    if (!TextUtils.isEmpty(wait_examine_number)) {
                        waitNum += Integer.parseInt(wait_examine_number);
                    }
                }

                // Approved machines win over pending ones: any num above zero marks the step done
                // even if other machines are waiting, and the pending text appears only when none
                // are approved and waitNum is above zero.
                if (num > 0) {
                    hasMachine=true;
                    iv_machine_submit.setVisibility(View.VISIBLE);
                    tv_add.setVisibility(View.GONE);
                } else {
                    if (waitNum > 0) {
                        hasMachine=false;
                        iv_machine_submit.setVisibility(View.GONE);
                        tv_add.setVisibility(View.VISIBLE);
                        tv_add.setText("待审核");
                    } else {
                        hasMachine=false;
                        iv_machine_submit.setVisibility(View.GONE);
                        tv_add.setVisibility(View.VISIBLE);

                    }
                }

            }
        }

        checkState();
    }

    @Override
    public void showServiceData(Myservice data) {
        // When data or its content is null, nothing here changes except the call to checkState.
        if (data != null) {
            List<ServiceListBeanDetail> content = data.getContent();
            if (content != null) {
                if (content.size() > 0) {
                    // The loop stops at the first entry with status "1". service_passed is only
                    // ever set to true in this method, so once it is true it stays true for this
                    // fragment instance.
                    for (int i = 0; i < content.size(); i++) {
                        String status = content.get(i).getStatus();
                        if ("1".equals(status)) {
                            service_passed = true;
                            break;
                        }
                    }

                    // Any non-empty list counts as having a service, whether it has passed or not,
                    // and this is the flag checkState reads.
                    hasService=true;

                    if (service_passed) {
                        iv_service_submit.setVisibility(View.VISIBLE);
                        tv_publish.setVisibility(View.GONE);
                    } else {
                        iv_service_submit.setVisibility(View.GONE);
                        tv_publish.setVisibility(View.VISIBLE);
                        tv_publish.setText("待审核");
                    }
                } else {
                    // An empty list clears hasService and brings back the publish prompt.
                    hasService=false;
                    iv_service_submit.setVisibility(View.GONE);
                    tv_publish.setVisibility(View.VISIBLE);
                    tv_publish.setText("去发布");
                }
            }
        }
        checkState();
    }

    @Override
    public void showIncome(MonthIncome data) {
        if (data!=null){
            // The total is divided by 100 and shown with two decimals, so "12345" becomes "123.45"
            // and "5" becomes "0.05".
            String totalIncomeSum = data.getContent().getTotalIncomeSum();
            if (!TextUtils.isEmpty(totalIncomeSum)) {
                float my_yuan = Float.parseFloat(totalIncomeSum) / 100;
                DecimalFormat df = new DecimalFormat("0.00");
                income = df.format(my_yuan);
            }
        }

        // On a null reply or an empty total, the last formatted value (initially "0.00") is shown
        // again.
        tv_income.setText(income);
    }

    /**
     * 可接单
     * @param data
     */
    @Override
    public void showForAccept(ForAccept data) {
        if (data != null) {
            // Only a code of "0" updates the count; any other code or a null list leaves the
            // previous number in place.
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                List<ListBean> list = data.getContent().getList();
                if (list != null) {
                    tv_accept.setText(""+list.size());
                }

            }

        }
    }

    @Override
    public void showOrderList(OrderListBean data, int tag) {
        // tag is the value onResume passed to getOrderList: 0 fills the work-order count, 1 fills
        // the unpaid count, and any other tag is ignored.
        switch (tag){
            case 0:
                if (data != null) {
                    // The count shown is the size of the content list returned for that status.
                    tv_work.setText(""+data.getContent().size());

                }
                break;

            case 1:
                if (data != null) {
                    tv_money.setText(""+data.getContent().size());

                }
                break;
        }
    }

    /**
     * 检查认证状态
     */
    private void checkState() {
        // The finished panel appears only when the status is "1" and both a machine and a service
        // exist, and only that branch hides the title bar; every other combination shows the
        // step-by-step panel.
        if ("1".equals(authentication_status)) {
            if (hasMachine && hasService) {
                ll_identity.setVisibility(View.GONE);
                ll_identify_finish.setVisibility(View.VISIBLE);
                titlebar.setVisibility(View.GONE);
            } else {
                ll_identity.setVisibility(View.VISIBLE);
                ll_identify_finish.setVisibility(View.GONE);
            }
        }else {
            ll_identity.setVisibility(View.VISIBLE);
            ll_identify_finish.setVisibility(View.GONE);
        }


    }
}
