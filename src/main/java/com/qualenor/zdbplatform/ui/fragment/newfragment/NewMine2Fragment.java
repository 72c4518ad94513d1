/*
 * Shows the signed-in user's profile page: it loads the user's data, fills in the header values
 * and opens other screens from buttons and a shortcut grid. initPresenter creates a WeChat API
 * handle and sends six requests for the current username, and each result comes back through one
 * of the MineContract.view callbacks (showData, showMoney, showIntegral, showGoldenBalance,
 * showPartnerInfo, showAccountCount), which writes only its own views. initData builds a six-tile
 * grid whose positions initClick maps to screens, so initClick needs initData to have created
 * mMineAdapter first. Screens that need identity verification go through isAuthention, which
 * depends on showData having stored mUserInfo.
 */
package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MineTypeAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.account.AccountCountBean;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.common.MineTypeBean;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandList;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MineContract;
import com.qualenor.zdbplatform.presenter.MinePresenter;
import com.qualenor.zdbplatform.ui.activity.AboutusActivity;
import com.qualenor.zdbplatform.ui.activity.DemandHistoryActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistReadActivity;
import com.qualenor.zdbplatform.ui.activity.MessageActivity;
import com.qualenor.zdbplatform.ui.activity.MyBigDemandListActivity;
import com.qualenor.zdbplatform.ui.activity.MyDiscountActivity;
import com.qualenor.zdbplatform.ui.activity.MyEstimateActivity;
import com.qualenor.zdbplatform.ui.activity.MyGroupActivity;
import com.qualenor.zdbplatform.ui.activity.MyIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.MyLandActivity;
import com.qualenor.zdbplatform.ui.activity.MyMachinesActivity;
import com.qualenor.zdbplatform.ui.activity.MyOrderActivity;
import com.qualenor.zdbplatform.ui.activity.MyServiceActivity;
import com.qualenor.zdbplatform.ui.activity.MyWalletActivity;
import com.qualenor.zdbplatform.ui.activity.OpinionActivity;
import com.qualenor.zdbplatform.ui.activity.PersonalInfoActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkNewActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkWithSoundActivity;
import com.qualenor.zdbplatform.ui.activity.WorkLogActivity;
import com.qualenor.zdbplatform.ui.activity.new20.BindAccountActivity;
import com.qualenor.zdbplatform.ui.activity.new20.MyCropActivity;
import com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity;
import com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressActivity;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.partner.activity.MyPartnerActivity;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerInfoActivity;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewMine2Fragment extends BaseFragment implements MineContract.view {

    /**
     * Passed to WXAPIFactory.createWXAPI in initPresenter to get the api handle that jumpToMini
     * sends its request through.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    @BindView(R.id.tv_auth_status)
    TextView mStatusTv;
    @BindView(R.id.tv_name)
    TextView mUserNameTv;
    @BindView(R.id.tv_role)
    TextView mRoleTv;
    @BindView(R.id.rcl_type)
    RecyclerView mTypeRcl;
    @BindView(R.id.icon)
    ImageView mIconIv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_jifen)
    TextView mJiFenTv;
    @BindView(R.id.tv_goldenbean)
    TextView mGoldenBeanTv;
    @BindView(R.id.tv_partner_indo)
    TextView mPartnerInfoTv;
    @BindView(R.id.tv_partner_desc)
    TextView mPartnerDescTv;
    @BindView(R.id.tv_bindwx)
    TextView mBindWxTv;
    @BindView(R.id.tv_coupon_count)
    TextView mCouponTv;
    /**
     * Backs the shortcut grid. initClick's switch works on positions in this list, so changing the
     * order of the adds in initData changes which screen each tile opens.
     */
    List<MineTypeBean> mMineTypeDatas = new ArrayList<>();
    MineTypeAdapter mMineAdapter;
    MineContract.presenter mPresenter;
    /**
     * Null until showData runs. isAuthention returns without doing anything while it is null, so
     * gated buttons do nothing before the personal info arrives.
     */
    UserInfoData mUserInfo;
    String status;
    /**
     * Starts as "0" and is replaced by the partner response. The MyPartnerActivity listener reads
     * this field when it is clicked, not when it is set, so it passes the latest value.
     */
    String differenceDays = "0";
    /**
     * Created in initPresenter. jumpToMini dereferences it, so the mini-program launch needs
     * initPresenter to have run.
     */
    IWXAPI api;
    @Override
    protected int getLayout() {
        return R.layout.fragment_new_mine2;
    }

    @Override
    protected void initPresenter() {
        api = WXAPIFactory.createWXAPI(getActivity(), APP_ID, true);
        mPresenter = new MinePresenter(this);
        // All six requests use the same username from MoveHelper. The replies may arrive in any
        // order, because each callback updates separate views. Only isAuthention depends on one of
        // them, the personal info.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        mPresenter.getIntegral(MoveHelper.getInstance().getUsername());
        mPresenter.getMoney(MoveHelper.getInstance().getUsername());
        mPresenter.getGoldenBalance(MoveHelper.getInstance().getUsername());
        mPresenter.queryPartnerInfo(MoveHelper.getInstance().getUsername());
        mPresenter.queryAccount(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Four columns, so the six tiles fill one row of four and a second row of two.
        mTypeRcl.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mMineTypeDatas.add(new MineTypeBean("https://files.example/mp/image/design/钱包.png", "我的钱包"));
        mMineTypeDatas.add(new MineTypeBean("https://files.example/mp/image/design/拖拉机.png", "我的农机"));
        mMineTypeDatas.add(new MineTypeBean("https://files.example/mp/image/design/042方块.png", "我的土地"));
        mMineTypeDatas.add(new MineTypeBean("https://files.example/mp/image/design/收货地址.png", "收货地址"));
        mMineTypeDatas.add(new MineTypeBean("https://files.example/mp/image/design/评价.png", "我的评价"));
        mMineTypeDatas.add(new MineTypeBean("https://files.example/mp/image/design/作物logo.png", "我的作物"));
        // The adapter is built over mMineTypeDatas itself, so the list must be filled before this
        // line or the grid starts empty.
        mMineAdapter = new MineTypeAdapter(R.layout.item_mine_type_small, mMineTypeDatas);
        mMineAdapter.bindToRecyclerView(mTypeRcl);
    }


    @Override
    protected void initClick() {
        mMineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 5 match the six adds in initData. Tiles 1 (machines) and 2 (land)
                // are gated by verification, and the others open directly. Any other position is
                // ignored.
                switch (position){
                    case 0:
                        startActivity(new Intent(getActivity(),MyWalletActivity.class));
                        break;
                    case 1:
                        isAuthention(MyMachinesActivity.class);
                        break;
                    case 2:
                        isAuthention(MyLandActivity.class);
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), ReceiverAdressActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(),MyEstimateActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), MyCropActivity.class));
                        break;
                }
            }
        });

    }


    @OnClick({R.id.icon, R.id.ll_unpay, R.id.ll_unsend, R.id.ll_unrecieve, R.id.ll_sure
            , R.id.ll_bean, R.id.tv_bindwx, R.id.tv_help, R.id.tv_superpartner, R.id.iv_ser
            , R.id.tv_aboutus, R.id.tv_opion, R.id.tv_submit_work, R.id.tv_submit_service
            , R.id.tv_nonghuo_order, R.id.tv_nonghuo_jindu, R.id.tv_manage_nonghuo,
            R.id.tv_service_manage, R.id.tv_mygroup, R.id.tv_look_record,
            R.id.tv_coupon_count,R.id.tv_work_history,R.id.iv_notice
    })
    public void onClick(View view) {
        // Every view id in the annotation has a case here. Buttons routed through isAuthention may
        // show the verification dialog instead of opening their screen.
        switch (view.getId()) {
            case R.id.icon:
                isAuthention(PersonalInfoActivity.class);
                break;
            case R.id.iv_notice:
                startActivity(new Intent(getActivity(),MessageActivity.class));
                break;
            case R.id.ll_unpay:
                // The four order shortcuts open the same screen and differ only in the "pos"
                // extra, 1 to 4, in the order unpaid, unsent, unreceived, confirmed.
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 1));
                break;
            case R.id.ll_unsend:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 2));
                break;
            case R.id.ll_unrecieve:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 3));
                break;
            case R.id.ll_sure:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 4));
                break;
            case R.id.ll_bean:
                startActivity(new Intent(getActivity(), MyGolderBeanActivity.class));
                break;
            case R.id.tv_superpartner:
                startActivity(new Intent(getActivity(), SuperPartnerActivity.class));
                break;
            case R.id.tv_help:
                startActivity(new Intent(getActivity(), MachinistReadActivity.class));
                break;
            case R.id.iv_ser:
                // A confirmation dialog comes before leaving the app. The left button only closes
                // it, and the right button launches the mini program and then closes it.
                BaseDialog baseDialog = new BaseDialog();
                baseDialog.setInfo("提示", "即将离开APP,打开示例农服微信小程序,是否继续", "否", "是", new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick() {
                        jumpToMini();
                        baseDialog.dismiss();
                    }
                });
                baseDialog.show(getActivity().getSupportFragmentManager(), "service");
                break;
            case R.id.tv_aboutus:
                startActivity(new Intent(getActivity(), AboutusActivity.class));
                break;
            case R.id.tv_opion:
                startActivity(new Intent(getActivity(), OpinionActivity.class));
                break;
            case R.id.tv_bindwx:
                startActivity(new Intent(getActivity(), BindAccountActivity.class));
                break;
            case R.id.tv_coupon_count:
                startActivity(new Intent(getActivity(), MyDiscountActivity.class));
                break;
            case R.id.tv_work_history:
                startActivity(new Intent(getActivity(), WorkLogActivity.class));
                break;
            case R.id.tv_submit_work://下达作业
                isAuthention(PublishWorkWithSoundActivity.class);
                break;
            case R.id.tv_submit_service://下达服务
                isAuthention(PublishWorkNewActivity.class);
                break;
            // This case and the next one both open MyOrderActivity with no extras, so the two
            // buttons lead to the same screen.
            case R.id.tv_nonghuo_order://我的农活订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.tv_nonghuo_jindu://我的农活进度
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.tv_manage_nonghuo://管理农活
                startActivity(new Intent(getActivity(), MyBigDemandListActivity.class));
                break;
            case R.id.tv_service_manage://服务管理
                isAuthention(MyServiceActivity.class);
                break;
            case R.id.tv_mygroup:
                startActivity(new Intent(getActivity(), MyGroupActivity.class));
                break;
            case R.id.tv_look_record:
                startActivity(new Intent(getActivity(), DemandHistoryActivity.class));
                break;
        }
    }

    private void jumpToMini() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // WeChat SDK mini-program types are 0 for release, 1 for test and 2 for preview. A server
        // address containing "mserv" opens the release build, and any other address opens the test
        // build.
        if (MoveHelper.getInstance().getIp().contains("mserv")){
            req.miniprogramType = 0;
        }
        else {
            req.miniprogramType = 1;
        }
        // Returns to WeChat with the request. This code does not handle the result.
        api.sendReq(req);
    }

    @Override
    public void showData(UserInfoData userInfo) {
        mUserInfo = userInfo;
        // An empty or null user name shows a prompt to complete the profile instead of a blank.
        mUserNameTv.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "请完善个人信息" : userInfo.getUser_name());
        String wxPhoto = userInfo.getWx_user_image_url();
        // Uses the WeChat avatar URL when there is one, otherwise the bundled default head image.
        // Both are drawn rounded.
        if (!TextUtils.isEmpty(wxPhoto)) {
            CommonUtils.setRoundImage(getActivity(), mIconIv, wxPhoto);
        } else {
            CommonUtils.setRoundImage(getActivity(), mIconIv, R.mipmap.head_default);
        }
        status = userInfo.getAuthentication_status();
        // Only the four codes "0" to "3" change the label. Any other value, including null, leaves
        // the previous text in place.
        if ("0".equals(status)) {
            mStatusTv.setText("【未认证】");
        } else if ("1".equals(status)) {
            mStatusTv.setText("【已认证】");
        } else if ("2".equals(status)) {
            mStatusTv.setText("【认证失败】");
        } else if ("3".equals(status)) {
            mStatusTv.setText("【审核中】");
        }
        // Identity codes "1" to "3" map to the three roles. Any other non-null value, including an
        // empty string, shows "未知".
        switch (userInfo.getUser_identity()) {
            case "1":
                mRoleTv.setText("机手");
                break;
            case "2":
                mRoleTv.setText("种植户");
                break;
            case "3":
                mRoleTv.setText("经纪人");
                break;
            default:
                mRoleTv.setText("未知");
                break;
        }
    }

    @Override
    public void showMoney(Balance data) {
        // The amount is shown only when the response is present and its code is "0". Any other
        // code, or a null response, shows "0". getContent() is still dereferenced and must be
        // non-null.
        if (data != null && data.getContent().getCode().equals("0")) {
            // Parsed from the string in the response. A value that is not numeric makes the
            // BigDecimal constructor throw NumberFormatException.
            BigDecimal b1 = new BigDecimal(data.getContent().getZMoney());
            BigDecimal b2 = new BigDecimal("100");
            // Rounding is half up at two decimal places, so the stored
            // amount is read as hundredths. For example "12345" shows 123.45 and "1234.5" becomes
            // 12.345, shown as 12.35.
            BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP);
            mMoneyTv.setText("" + divide.toPlainString());
        } else {
            mMoneyTv.setText("0");
        }

    }

    @Override
    public void showMyPrivilage(MyMemberPrivilage data) {

    }

    @Override
    public void showIntegral(MyIntegralBean content) {
        // An empty or null points value shows "0" instead of a blank field.
        if (TextUtils.isEmpty(content.getIntegral().getIntegral())) {
            mJiFenTv.setText("0");
        } else {
            mJiFenTv.setText(content.getIntegral().getIntegral());
        }
    }

    @Override
    public void showQRcodeRecommand(QRCodeRecommandList pagemapBean) {

    }

    @Override
    public void showGoldenBalance(GoldenBalanceContent content) {
        // On code "0" the count is shown, and an empty count becomes "0". On any other code, the
        // server's info text appears as a toast and the field keeps its previous value.
        if (content.getContent().getCode().equals("0")) {
            if (!TextUtils.isEmpty(content.getContent().getJindouBalance().getJindou_count())) {
                mGoldenBeanTv.setText(content.getContent().getJindouBalance().getJindou_count());
            } else {
                mGoldenBeanTv.setText("0");
            }
        } else {
            ToastUtil.ShortToast(getActivity(), content.getContent().getInfo());
        }
    }

    @Override
    public void showPartnerInfo(PartnerInfoContent object) {
        if (object.getContent().getCode().equals("0")) {
            // If reading the days throws, the exception is swallowed and differenceDays keeps its
            // earlier value, at first "0".
            try {
                differenceDays = object.getContent().getDifferenceDays();
            } catch (Exception e) {
            }

            // Is_Partner "2" shows the member slogan and links to PartnerInfoActivity. Every other
            // value takes the else branch, which reads getPartner() and links to
            // MyPartnerActivity.
            if (object.getContent().getIs_Partner().equals("2")) {
                mPartnerInfoTv.setText("超级会员,省的多,赚更多");
                // Each response replaces the description's click listener, so the latest partner
                // response decides where it leads.
                mPartnerDescTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), PartnerInfoActivity.class));
                    }
                });
            } else {
                // Is_Partner "1" with is_permannent "1" shows the earning text, and with "2" shows
                // the share-10-people target. Any other pair, for example Is_Partner "0", leaves
                // the text unchanged but still sets the listener below.
                if (object.getContent().getPartner().getIs_permannent().equals("1") && object.getContent().getIs_Partner().equals("1")) {
                    mPartnerInfoTv.setText("超级会员,轻松赚钱");
                } else if (object.getContent().getPartner().getIs_permannent().equals("2") && object.getContent().getIs_Partner().equals("1")) {
                    mPartnerInfoTv.setText("分享10人下单,成为永久超级会员");
                }
                mPartnerDescTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), MyPartnerActivity.class)
                                .putExtra("differenceDays", differenceDays)
                        );
                    }
                });
            }
        } else {
            ToastUtil.ShortToast(getActivity(), object.getContent().getInfo());
        }
    }

    @Override
    public void showAccountCount(AccountCountBean bean) {
        if (bean.getContent().getCode().equals("0")){
            // The coupon total is joined to the unit, so a total of 3 shows "3张". A failed
            // response code shows "0张".
            mCouponTv.setText(bean.getContent().getCouponTotal() + "张");
        }else{
            mCouponTv.setText("0张");
        }
    }

    /**
     * Only status "0" blocks the target screen. Statuses "2" and "3" open it directly. mUserInfo
     * is set only in showData, so this does nothing until the personal info has arrived.
     */
    public void isAuthention(Class clz) {
        if (mUserInfo == null) {
            return;
        }
        if ("0".equals(mUserInfo.getAuthentication_status())) {
            final Base2Dialog dialog = new Base2Dialog();
            // The left-button handler opens the verification screen instead of the requested
            // class. Clicking it never opens clz, and no right-button handler is set here.
            dialog.setData(-1, "提示", "请先完成你的身份认证,完成之后便可查看个人信息", "", "确定", "取消");
            dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    startActivity(new Intent(getActivity(), MyIdentifyActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.show(getFragmentManager(), "info");
        } else {
            startActivity(new Intent(getActivity(), clz));
        }
    }

    @Override
    public void onResume() {
        // Only calls super, so the values shown are not requested again on resume. They load only
        // once, from initPresenter.
        super.onResume();
    }
}
