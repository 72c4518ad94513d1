/*
 * Drives the account ("mine") screen: it adapts labels and hidden sections to the current role id
 * from MoveHelper, requests profile, balance, membership, points and invite data through
 * MinePresenter each time it resumes, and fills the views from the view callbacks it implements. A
 * single click handler routes taps to other activities or dialogs. showData stores userInfo and
 * status, which the avatar tap and the invite summary later read. showQRcodeRecommand stores the
 * invite count, reward and list, which the invite tap forwards as extras. initData dereferences
 * mPresenter, so initPresenter has to have run before it.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.account.AccountCountBean;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandItem;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandList;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MineContract;
import com.qualenor.zdbplatform.presenter.MinePresenter;
import com.qualenor.zdbplatform.ui.activity.AboutusActivity;
import com.qualenor.zdbplatform.ui.activity.ChangeIdActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistHomeActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistReadActivity;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.activity.MemberActivity;
import com.qualenor.zdbplatform.ui.activity.MyEstimateActivity;
import com.qualenor.zdbplatform.ui.activity.MyIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.MyIntegraActivity;
import com.qualenor.zdbplatform.ui.activity.MyInviteMateActivity;
import com.qualenor.zdbplatform.ui.activity.MyLandActivity;
import com.qualenor.zdbplatform.ui.activity.MyNewQRCodeActivity;
import com.qualenor.zdbplatform.ui.activity.MyOrderNewActivity;
import com.qualenor.zdbplatform.ui.activity.MyQrcodeActivity;
import com.qualenor.zdbplatform.ui.activity.MyRequirementActivity;
import com.qualenor.zdbplatform.ui.activity.MyServiceActivity;
import com.qualenor.zdbplatform.ui.activity.MyWalletActivity;
import com.qualenor.zdbplatform.ui.activity.OpinionActivity;
import com.qualenor.zdbplatform.ui.activity.PersonalInfoActivity;
import com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.MySubscribeActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressActivity;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.dialog.ChangeIpDialog;
import com.qualenor.zdbplatform.ui.dialog.SelectFontSizeDialog;
import com.qualenor.zdbplatform.ui.partner.activity.MyPartnerActivity;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 我的
 */

public class MineFragment extends BaseFragment implements MineContract.view{
    /**
     * Log tag, used only for the debug line in showQRcodeRecommand.
     */
    private static final String TAG = MineFragment.class.getSimpleName();
    @BindView(R.id.ll_for_work)
    LinearLayout ll_for_work;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_paymoney)
    TextView tv_paymoney;
    @BindView(R.id.ll_estimate)
    LinearLayout ll_estimate;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.ll_seeAll)
    LinearLayout ll_seeAll;
    @BindView(R.id.rl_seeAll)
    RelativeLayout rl_seeAll;
    @BindView(R.id.tv_myorder)
    TextView tv_myorder;
    @BindView(R.id.tv_seeall)
    TextView tv_seeall;
    @BindView(R.id.iv_personal)
    ImageView iv_personal;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.ll_published)
    LinearLayout ll_published;
    @BindView(R.id.rl_aboutus)
    RelativeLayout rl_aboutus;
    @BindView(R.id.rl_member)
    RelativeLayout rl_member;
    @BindView(R.id.rlv_wallet)
    RelativeLayout rlv_wallet;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;
    @BindView(R.id.rlv_changeId)
    RelativeLayout rlv_changeId;
    @BindView(R.id.rlv_font_size)
    RelativeLayout rlv_font_size;
    @BindView(R.id.rlv_my_integra)
    RelativeLayout rlv_my_integra;
    @BindView(R.id.rlv_my_qrcode)
    RelativeLayout rlv_my_qrcode;
    @BindView(R.id.ll_machinist_info)
    LinearLayout ll_machinist_info;
    @BindView(R.id.rl_my_estimate)
    RelativeLayout rl_my_estimate;
    /**
     * Created in initPresenter; every initData call uses it for the five data requests.
     */
    MineContract.presenter mPresenter;
    @BindView(R.id.iv_pic)
    ImageView mImageView;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.rlv_order)
    RelativeLayout mOrderRl;//订单
    @BindView(R.id.fl_change)
    FrameLayout fl_change;
    @BindView(R.id.tv_identify)
    TextView tv_identify;
    /**
     * Last profile passed to showData; stays null until the first profile arrives, which the
     * avatar tap checks before reading it.
     */
    UserInfoData userInfo;
    /**
     * Authentication status copied from the profile in showData; showQRcodeRecommand compares it
     * to "1".
     */
    String status;
    /**
     * Indexed by role id minus one in showData, so id 1 shows the first label, id 2 the second and
     * id 3 the third.
     */
    String[] identifies = new String[]{"种植户","机手","经纪人"};
    /**
     * Image loaded into mImageView when the role id is 2.
     */
    private String machinistUrl="https://files.agri-app.example/mp/images/DriverEntry.png";
    /**
     * Image loaded into mImageView when the role id is 1.
     */
    private String landlordUrl="https://files.agri-app.example/mp/images/LandlordEntry.png";
    @BindView(R.id.rl_mysubscribe)//我的预约
    RelativeLayout mSubscribeRl;
    @BindView(R.id.rlv_my_land)//我的土地
    RelativeLayout mLandRl;

    @BindView(R.id.tv_invite_num)//邀请的人数
            TextView mPersonCount;
    @BindView(R.id.tv_invite_money)//所得的钱数

    TextView mCountMoney;
    /**
     * Invite records from the last successful recommendation response, cleared and refilled there
     * and sent as a parcelable list to the invite screen.
     */
    private ArrayList<QRCodeRecommandItem> mDatas=new ArrayList<>();
    /**
     * Total invite count from the response page info, kept as a string; null until the first
     * successful response.
     */
    private String invitePersonNum;
    /**
     * Reward figure, which is the invite count times 10 as a string; null until the first
     * successful response.
     */
    private String invitePersonMoney;

    @Override
    protected int getLayout() {
        // Layout resource id handed to BaseFragment for this screen.
        return R.layout.fragmeng_mine;
    }

    @Override
    protected void initPresenter() {
        // The presenter receives this fragment as its view, so the results it renders come back
        // through the show methods below.
        mPresenter = new MinePresenter(this);
    }

    @Override
    protected void initView() {
        // Long press on fl_change opens ChangeIpDialog; returning false reports the long click as
        // not consumed.
        fl_change.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChangeIpDialog changeIpDialog = new ChangeIpDialog();
                changeIpDialog.show(getFragmentManager(),"a");
                return false;
            }
        });
        // Role 1 and role 2 relabel the order row and hide several sections, role 3 only hides the
        // see-all row, and any other id leaves the layout defaults in place.
        int character = MoveHelper.getInstance().getId();
        switch (character) {
            case 1:
                tv_work.setText("待作业");
                tv_paymoney.setText("待付款");
                tv_myorder.setText("我的订单");
                tv_seeall.setText("查看全部订单");
                rl_seeAll.setVisibility(View.GONE);
                ll_machinist_info.setVisibility(View.GONE);
                mSubscribeRl.setVisibility(View.GONE);//我的预约
                mLandRl.setVisibility(View.GONE);//我的土地
                mOrderRl.setVisibility(View.GONE);
                // Glide.with(this) ties the load to this fragment's lifecycle.
                Glide.with(this).load(landlordUrl).into(mImageView);

                break;
            case 2:
                tv_work.setText("待作业");
                tv_paymoney.setText("待收款");
                tv_myorder.setText("我的任务");
                tv_seeall.setText("查看全部任务");
                // Only role 2 hides rl_left; role 1 keeps it visible.
                rl_left.setVisibility(View.GONE);
                rl_seeAll.setVisibility(View.GONE);
                ll_machinist_info.setVisibility(View.GONE);
                mSubscribeRl.setVisibility(View.GONE);
                mLandRl.setVisibility(View.GONE);//我的土地
                mOrderRl.setVisibility(View.GONE);
                Glide.with(this).load(machinistUrl).into(mImageView);

                break;
            case 3:
                rl_seeAll.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData() {
        // Every call sends five requests with the same stored username; onResume calls this too,
        // so each return to the screen fetches all of them again.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        mPresenter.getMoney(MoveHelper.getInstance().getUsername());
        mPresenter.getMyPrivilage(MoveHelper.getInstance().getUsername());
        mPresenter.getIntegral(MoveHelper.getInstance().getUsername());
        mPresenter.getQrCodeRecommand(MoveHelper.getInstance().getUsername(), "1", "1");
        // Hides iv_pic on every call, including the first, which comes after initView has loaded
        // an image into it.
        mImageView.setVisibility(View.GONE);
    }

    @Override
    protected void initClick() {

    }


    /**
     * One handler serves every id listed here; an id with no matching case below, such as
     * rlv_my_growup_center, falls through the switch and does nothing.
     */
    @OnClick({R.id.ll_for_work, R.id.ll_pay, R.id.ll_estimate, R.id.ll_finish,
            R.id.rl_seeAll, R.id.iv_personal, R.id.rl_right, R.id.rl_left, R.id.ll_published,
            R.id.rl_aboutus, R.id.rlv_wallet, R.id.ll_money, R.id.ll_integral, R.id.rl_opinion,
            R.id.rlv_changeId, R.id.rl_member, R.id.rl_my_estimate, R.id.rlv_font_size,
            R.id.rlv_my_qrcode, R.id.iv_pic, R.id.rlv_my_integra, R.id.rlv_order, R.id.rl_mysubscribe,
            R.id.rlv_my_land, R.id.rl_my_address,  R.id.rlv_my_goldenbean, R.id.rlv_partner, R.id.tv_invite_num,
            R.id.tv_invite_money, R.id.rl_help, R.id.rlv_my_growup_center, 2131298638})
    public void onClick(View view) {
        // The role is read at tap time, so ll_published routes by whichever role is current when
        // it is tapped.
        int character = MoveHelper.getInstance().getId();
        Intent intent;
        switch (view.getId()) {
            case R.id.rlv_partner://我的合作伙伴
                startActivity(new Intent(getActivity(), MyPartnerActivity.class));
                break;
            case R.id.rlv_order://新订单

                startActivity(new Intent(getActivity(), NewOrderActivity.class));
                break;
            case R.id.ll_for_work://待作业
                // The four status entries pass tag 0, 1, 2 and 3 to the same order screen;
                // rl_seeAll opens it with no tag extra.
                startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag", 0));
                break;
            case R.id.ll_pay://待付款
                startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag", 1));
                break;
            case R.id.ll_estimate://待评价
                    startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag", 2));
                break;
            case R.id.ll_finish://已完成
                    startActivity(new Intent(getActivity(), MyOrderNewActivity.class).putExtra("tag", 3));
                break;
            case R.id.rl_seeAll://查看全部订单
                startActivity(new Intent(getActivity(), MyOrderNewActivity.class));
                break;
            case R.id.rl_right://右边
                startActivity(new Intent(getActivity(), MachinistHomeActivity.class));
                break;
            case R.id.rl_left://左边
                startActivity(new Intent(getActivity(), MachinistReadActivity.class));
                break;
            case R.id.rl_help:
                startActivity(new Intent(getActivity(), MachinistReadActivity.class));
                break;
            case R.id.ll_published://我买到的
                // Role 1 opens the requirement list and role 2 the service list; role 3 and any
                // other id do nothing.
                if (1 == character) {
                    startActivity(new Intent(getActivity(), MyRequirementActivity.class));
                } else if (2 == character) {
                    startActivity(new Intent(getActivity(), MyServiceActivity.class));
                }
                break;
            case R.id.rl_aboutus://关于我们
                startActivity(new Intent(getActivity(), AboutusActivity.class));
                break;
            case R.id.rlv_wallet://钱包
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.ll_money://我的钱包V优惠券
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.ll_integral:
                startActivity(new Intent(getActivity(), MyIntegraActivity.class));
                break;
            case R.id.rl_opinion://意见反馈
                startActivity(new Intent(getActivity(), OpinionActivity.class));
                break;
            case R.id.rlv_changeId://身份切换
                // Launched for a result with request code 88, which identifies this launch when
                // the result is delivered.
                intent = new Intent(getActivity(), ChangeIdActivity.class).putExtra("from","identify");
                startActivityForResult(intent, 88);

                break;
            case R.id.rl_member://成员相关
                startActivity(new Intent(getActivity(), MemberActivity.class));
                break;
            case R.id.rl_my_estimate:
                startActivity(new Intent(getActivity(), MyEstimateActivity.class));
                break;
            case R.id.rlv_font_size:
                SelectFontSizeDialog selectFontSizeDialog = new SelectFontSizeDialog();
                // Small stores font 1 and large stores font 2 in MoveHelper, then each starts
                // MainActivity and dismisses the dialog; cancel only dismisses it.
                selectFontSizeDialog.setOnItemSelectedListener(new SelectFontSizeDialog.OnItemSelected() {
                    @Override
                    public void onSmallClick() {
                        MoveHelper.getInstance().setFont(1);
                        startActivity(new Intent(getActivity(),MainActivity.class));
                        selectFontSizeDialog.dismiss();
                    }

                    @Override
                    public void onLargeClick() {
                        MoveHelper.getInstance().setFont(2);
                        startActivity(new Intent(getActivity(),MainActivity.class));
                        selectFontSizeDialog.dismiss();
                    }

                    @Override
                    public void onCancleClick() {
                        selectFontSizeDialog.dismiss();
                    }
                });
                selectFontSizeDialog.show(getFragmentManager(), "font");
                break;
            case R.id.iv_pic://点击二维码
                startActivity(new Intent(getActivity(), MyNewQRCodeActivity.class));
                break;
            case R.id.iv_personal://头像
                // A tap before the first profile has arrived is ignored, because userInfo is still
                // null.
                if (userInfo == null) {
                    break;
                }
                // Any status other than "0", including failed or under review, opens personal
                // info; only "0" (not yet authenticated) shows the prompt dialog.
                if (!"0".equals(userInfo.getAuthentication_status())) {
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                } else {
                    //先实名认证
                    final Base2Dialog dialog = new Base2Dialog();
                    dialog.setData(-1, "提示", "请先完成你的身份认证,完成之后便可查看个人信息", "", "确定", "取消");
                    // Only the left-button callback is overridden here; it opens identity
                    // verification and then closes the dialog.
                    dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                        @Override
                        public void onLeftButtonClick() {
                            startActivity(new Intent(getActivity(), MyIdentifyActivity.class));
                            dialog.dismiss();
                        }

                    });
                    dialog.show(getFragmentManager(), "info");

                }
                break;
            case R.id.rl_mysubscribe://我的预约
                intent = new Intent(getActivity(), MySubscribeActivity.class);
                startActivity(intent);
                break;
            case R.id.rlv_my_land://我的土地
                intent = new Intent(getActivity(), MyLandActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_address:
                // Opens the address list with a "back" extra of false.
                intent = new Intent(getActivity(), ReceiverAdressActivity.class).putExtra("back", false);
                startActivity(intent);

                break;

            case R.id.rlv_my_goldenbean://我的金豆
                intent=new Intent(getActivity(),MyGolderBeanActivity.class);
                startActivity(intent);
                break;
            case R.id.rlv_my_integra://我的积分
                intent=new Intent(getActivity(),MyIntegraActivity.class);
                startActivity(intent);
                break;
            case R.id.rlv_my_qrcode://我的二维码
                intent=new Intent(getActivity(),MyQrcodeActivity.class);
                startActivity(intent);
                break;
            // Both invite views open the same screen with the count, reward and list from the last
            // successful recommendation response; before one arrives the two strings are null and
            // the list is empty.
            case R.id.tv_invite_num:
            case R.id.tv_invite_money://邀请和获得金钱
                 intent=new Intent(getActivity(), MyInviteMateActivity.class)
                         .putExtra("person",invitePersonNum)
                         .putExtra("money",invitePersonMoney)
                         .putParcelableArrayListExtra("data",mDatas);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets values changed on other screens, such as balance or
        // verification status, show when the user comes back.
        initData();
    }

    @Override
    public void showData(UserInfoData userInfo) {
        // Kept so the avatar tap can check authentication later.
        this.userInfo = userInfo;
        // An empty or null user name shows the prompt to complete personal info instead.
        tv_name.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "请完善个人信息" : userInfo.getUser_name());
        String wxPhoto = userInfo.getWx_user_image_url();
        userInfo.getAuthentication_img_url();
        if (!TextUtils.isEmpty(wxPhoto)) {
            // The avatar is only replaced when the WeChat image URL is non-empty; otherwise the
            // current image stays.
            CommonUtils.setRoundImage(getActivity(), iv_personal, wxPhoto);
        }

          // Statuses "0" to "3" map to unverified, verified, failed and under review; any other
          // value leaves the label unchanged.
          status = userInfo.getAuthentication_status();
        if ("0".equals(status)) {
            tv_identify.setText("【未认证】");
        } else if ("1".equals(status)) {
            tv_identify.setText("【已认证】");
        } else if ("2".equals(status)) {
            tv_identify.setText("【认证失败】");
        }else if ("3".equals(status)) {
            tv_identify.setText("【审核中】");
        }
        // While under review, tv_id shows that state and the role-switch row is made unclickable,
        // so taps on it are not treated as clicks; otherwise it shows the role label, e.g. id 2
        // shows the second entry of identifies.
        if (userInfo.getAuthentication_status().equals("3")){
            tv_id.setText("审核中");
            rlv_changeId.setClickable(false);
        } else {
            int id = MoveHelper.getInstance().getId();
            tv_id.setText(identifies[id - 1]);
            rlv_changeId.setClickable(true);
        }
    }

    @Override
    public void showMoney(Balance data) {
        // Only a response with code "0" updates the view; any other code leaves the previous
        // amount showing.
        if (data!=null&&data.getContent().getCode().equals("0")) {
            BigDecimal b1 = new BigDecimal(data.getContent().getZMoney());
            BigDecimal b2 = new BigDecimal("100");
            // zMoney is divided by 100 and rounded half-up to two decimals, e.g. "12345" gives
            // 123.45 and "5" gives 0.05; toPlainString keeps it out of exponent notation.
            BigDecimal divide = b1.divide(b2,2, BigDecimal.ROUND_HALF_UP);
            tv_money.setText(""+divide.toPlainString());
        }
    }

    @Override
    public void showMyPrivilage(MyMemberPrivilage data) {
        if (data!=null) {
            // Code "0" shows the member grade name; any other code shows the server's info as a
            // toast and sets the level to "not opened".
            if ("0".equals(data.getContent().getCode())) {
                tv_level.setText(""+data.getContent().getGradeprivs().getMemberGradeName());
            } else {
                ToastUtil.ShortToast(getActivity(),data.getContent().getInfo());
                tv_level.setText("未开通");
            }
        }
    }

    @Override
    public void showIntegral(MyIntegralBean content) {
        // Shows the integral value from the nested bean as text.
        tv_integral.setText(""+content.getIntegral().getIntegral());
    }

    @Override
    public void showQRcodeRecommand(QRCodeRecommandList pagemapBean){
        // On code "0" the list is cleared before the new page is added, so repeated resumes
        // replace the records instead of piling them up.
        if (pagemapBean.getCode().equals("0")){
            mDatas.clear();
            Log.d(TAG, "showQRcodeRecommand: =="+pagemapBean.getPageInfo());
            invitePersonNum=pagemapBean.getPageInfo().getTotal();
            String person=pagemapBean.getPageInfo().getTotal()+"\n累计邀请(人)";
            // The count and its caption are joined with a newline so they stack in one TextView,
            // e.g. a total of "3" is shown above the caption.
            mPersonCount.setText(person);
            String MoneyCount="";
            int money;
            // status may still be null when this response arrives before the user info
            if ("1".equals(status)) {
                // The total must be a decimal integer string for parseInt; each invite counts 10,
                // so a total of "3" gives 30, labelled as mu of work when the identify type is "1"
                // and as coupon yuan otherwise.
                money= Integer.parseInt(pagemapBean.getPageInfo().getTotal())*10;
                invitePersonMoney =""+money;
                if (MoveHelper.getInstance().getIdentifyType().equals("1")){
                    MoneyCount=money+"\n所得作业亩数(亩)";
                }else {
                    MoneyCount=money+"\n所得优惠券(元)";
                }
            }else {
                // The same rule applies here: total times 10, labelled by identify type, and
                // stored as the reward string passed to the invite screen.
                money= Integer.parseInt(pagemapBean.getPageInfo().getTotal())*10;
                if (MoveHelper.getInstance().getIdentifyType().equals("1")){
                    MoneyCount=money+"\n所得作业亩数(亩)";
                }else {
                    MoneyCount=money+"\n所得优惠券(元)";
                }
                invitePersonMoney =""+money;
            }
            mCountMoney.setText(MoneyCount);
            // The records are added only after the labels are set, so the invite tap forwards the
            // list from this response.
            mDatas.addAll(pagemapBean.getList());
        }else {
            // A non-zero code shows the server's info as a toast and keeps the previous list,
            // count and reward.
            ToastUtil.ShortToast(getActivity(),pagemapBean.getInfo());
        }
    }

    /**
     * Declared by MineContract.view; this screen does not show a golden-bean balance, so the
     * content is ignored.
     */
    @Override
    public void showGoldenBalance(GoldenBalanceContent content) {

    }

    /**
     * Declared by MineContract.view; partner info is not shown on this screen.
     */
    @Override
    public void showPartnerInfo(PartnerInfoContent object) {

    }

    /**
     * Declared by MineContract.view; the account count is not used here.
     */
    @Override
    public void showAccountCount(AccountCountBean bean) {

    }
}
