/*
 * Shows the signed-in user's personal page: a profile header, balance figures, a partner badge and
 * three icon grids that launch other screens. initData fills three lists of MineTypeBean and binds
 * each to a four-column grid through MineTypeAdapter, and initClick then maps each tapped position
 * to an activity, so list order and switch cases must stay in step. On each onResume the
 * MinePresenter, created in initPresenter, is asked for profile, integral, money, golden balance
 * and partner data for the username held by MoveHelper, and answers through the MineContract.view
 * callbacks, which write into the header views. showData stores userInfo, and isAuthention reads
 * it to decide whether to open a screen directly or show a verification dialog first.
 */
package com.qualenor.zdbplatform.ui.fragment.newmain;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.qualenor.zdbplatform.ui.activity.MyBigDemandListActivity;
import com.qualenor.zdbplatform.ui.activity.MyDiscountActivity;
import com.qualenor.zdbplatform.ui.activity.MyEstimateActivity;
import com.qualenor.zdbplatform.ui.activity.MyGroupActivity;
import com.qualenor.zdbplatform.ui.activity.MyIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.MyIntegraActivity;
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
import com.qualenor.zdbplatform.ui.activity.new20.MyCropActivity;
import com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity;
import com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerActivity;
import com.qualenor.zdbplatform.ui.activity.new20.Test2Activity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressActivity;
import com.qualenor.zdbplatform.ui.dialog.Base2Dialog;
import com.qualenor.zdbplatform.ui.partner.activity.MyPartnerActivity;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerInfoActivity;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.shop.activity.ShopIndexActivity;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of MineContract: MinePresenter is handed this fragment and reports back
 * through the show methods below, and the callbacks with empty bodies are ones this screen leaves
 * unused.
 */
public class NewMineFragment extends BaseFragment implements MineContract.view {

    /**
     * ButterKnife fills these fields from fragment_new_mine when the views are bound, so every id
     * used here must exist in that layout.
     */
    @BindView(R.id.rcl_service)
    RecyclerView mServiceRecyclerView;
    @BindView(R.id.rcl_mine)
    RecyclerView mMineRecyclerView;
    @BindView(R.id.rcl_common)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.iv_icon)
    ImageView mIconIv;
    @BindView(R.id.tv_username1)
    TextView mUserNameTv;
    @BindView(R.id.tv_status)
    TextView mStatusTv;
    @BindView(R.id.tv_role)
    TextView mRoleTv;
    @BindView(R.id.tv_goldenbean)
    TextView mGoldenBeanTv;
    @BindView(R.id.tv_jifen)
    TextView mJiFenTv;
    /**
     * Both the image and the click target of this badge are set at run time in showPartnerInfo,
     * not in initData or initClick.
     */
    @BindView(R.id.iv_partner)
    ImageView mPartIv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;


    @Override
    protected int getLayout() {
        return R.layout.fragment_new_mine;
    }

    @Override
    protected void initPresenter() {
        // The presenter is given this fragment as its view, and it must exist before onResume
        // sends the first request.
        mMinePresenter = new MinePresenter(this);
    }

    /**
     * Left empty because the grids are built in initData.
     */
    @Override
    protected void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume lets values changed in child screens, such as the wallet or
        // personal info, show when the user comes back. The five requests are independent and may
        // answer in any order, but guarded taps do nothing until showData has stored userInfo.
        mMinePresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        mMinePresenter.getIntegral(MoveHelper.getInstance().getUsername());
        mMinePresenter.getMoney(MoveHelper.getInstance().getUsername());
        mMinePresenter.getGoldenBalance(MoveHelper.getInstance().getUsername());
        mMinePresenter.queryPartnerInfo(MoveHelper.getInstance().getUsername());

    }

    /**
     * Latest authentication status copied from the profile in showData.
     */
    String status;
    MineContract.presenter mMinePresenter;
    /**
     * Captured in showPartnerInfo and read only when the partner badge is tapped, so the extra
     * sent to MyPartnerActivity is the most recent value received.
     */
    String differenceDays;


    @Override
    protected void initData() {
        // Four columns per row, with a white divider of 30 between rows.
        mServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mServiceRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.VERTICAL, 30, Color.parseColor("#ffffff")));
        // Insertion order fixes each entry's position, which the service switch in initClick uses:
        // these nine entries are positions 0 to 8.
        mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/发布农活.png", "发布农活"));
        mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/作业进度.png", "农活进度"));
        mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/农活管理.png", "农活管理"));
        mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/我的拼团.png", "我的拼团"));
        mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/发布服务.png", "发布服务"));
        mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/服务管理.png", "服务管理"));
        mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/作业日志.png", "干活记录"));
        mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/浏览记录.png", "浏览记录"));
        mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mydingdanimgback.png", "农活订单"));
        // The shop entry is added only when MoveHelper holds a non-empty shop id, becoming
        // position 9 and matching case 9; without a shop id the list has nine items and case 9 is
        // never reached.
        if (!TextUtils.isEmpty(MoveHelper.getInstance().getShopId())) {
            mServiceDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/店铺.png", "我的店铺"));
        }
        // bindToRecyclerView attaches the adapter to the RecyclerView as well as linking the two.
        mServiceAdapter = new MineTypeAdapter(R.layout.item_mine_type, mServiceDatas);
        mServiceAdapter.bindToRecyclerView(mServiceRecyclerView);

        // Six entries at positions 0 to 5, matching the cases of the second click listener.
        mMineRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mMineTypeDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/钱包.png", "我的钱包"));
        mMineTypeDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/农机.png", "我的农机"));
        mMineTypeDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/土地.png", "我的土地"));
        mMineTypeDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/地址.png", "收货地址"));
        mMineTypeDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/评价.png", "我的评价"));
        mMineTypeDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/新-作物.png", "我的作物"));
        mMineAdapter = new MineTypeAdapter(R.layout.item_mine_type_small, mMineTypeDatas);
        mMineAdapter.bindToRecyclerView(mMineRecyclerView);

        // Three entries at positions 0 to 2, matching the cases of the last click listener.
        mCommonRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mCommonDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/帮助.png", "使用帮助"));
        mCommonDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/意见.png", "意见反馈"));
        mCommonDatas.add(new MineTypeBean("https://files.farmservice.example/mp/icon/关于我们.png", "关于我们"));
        mCommonAdapter = new MineTypeAdapter(R.layout.item_mine_type_small, mCommonDatas);
        mCommonAdapter.bindToRecyclerView(mCommonRecyclerView);
    }


    /**
     * Created in initData, so initClick dereferences them and depends on initData having run
     * first.
     */
    MineTypeAdapter mServiceAdapter, mMineAdapter, mCommonAdapter;
    List<MineTypeBean> mServiceDatas = new ArrayList<>();
    List<MineTypeBean> mMineTypeDatas = new ArrayList<>();
    List<MineTypeBean> mCommonDatas = new ArrayList<>();


    @Override
    protected void initClick() {
        // Positions 0, 4 and 5 go through isAuthention, so an unverified user gets the dialog
        // instead; the other positions open their screen directly.
        mServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        isAuthention(PublishWorkWithSoundActivity.class);
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), MyOrderActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), MyBigDemandListActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), MyGroupActivity.class));
                        break;
                    case 4:
                        isAuthention(PublishWorkNewActivity.class);
                        break;
                    case 5:
                        isAuthention(MyServiceActivity.class);
                        break;

                    case 6:
                        startActivity(new Intent(getActivity(), WorkLogActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(getActivity(), DemandHistoryActivity.class));
                        break;
                    case 8:
                        startActivity(new Intent(getActivity(), Test2Activity.class));

                        break;

                    case 9:
                        startActivity(new Intent(getActivity(), ShopIndexActivity.class));
                        break;
                }
            }
        });
        // Only positions 1 and 2 are guarded by isAuthention here.
        mMineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), MyWalletActivity.class));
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
                        startActivity(new Intent(getActivity(), MyEstimateActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), MyCropActivity.class));
                        break;
                }
            }
        });

        mCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), MachinistReadActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), OpinionActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), AboutusActivity.class));
                        break;
                }
            }
        });

    }

    /**
     * One handler serves the header views, and several ids share a target: tapping the icon, the
     * username or the status all open PersonalInfoActivity through the verification check.
     */
    @OnClick({R.id.tv_partner, R.id.iv_icon,
            R.id.tv_discount1, R.id.tv_jifen1,
            R.id.tv_bean, R.id.tv_count,
            R.id.tv_send, R.id.tv_payed, R.id.tv_recieve, R.id.tv_finish,
            R.id.ll1, R.id.tv_discount, R.id.tv_goldenbean, R.id.tv_money, R.id.tv_jifen, R.id.tv_username1, R.id.tv_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
            case R.id.tv_username1:
            case R.id.tv_status:
                isAuthention(PersonalInfoActivity.class);
                break;
            // The order row opens NewOrderActivity with no extra, while the four state buttons
            // below add a "pos" value of 2, 1, 3 or 4 for the receiving activity to read.
            case R.id.ll1:
                startActivity(new Intent(getActivity(), NewOrderActivity.class));
                break;
            case R.id.tv_bean:
            case R.id.tv_goldenbean:
                startActivity(new Intent(getActivity(), MyGolderBeanActivity.class));
                break;
            case R.id.tv_count:
            case R.id.tv_money:
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.tv_discount:
            case R.id.tv_discount1:
                startActivity(new Intent(getActivity(), MyDiscountActivity.class));
                break;
            case R.id.tv_send:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 2));

                break;
            case R.id.tv_payed:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 1));

                break;

            case R.id.tv_recieve:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 3));

                break;
            case R.id.tv_finish:
                startActivity(new Intent(getActivity(), NewOrderActivity.class).putExtra("pos", 4));

                break;
            // This text view opens SuperPartnerActivity; the partner image's own click target is
            // set separately in showPartnerInfo.
            case R.id.tv_partner:
                startActivity(new Intent(getActivity(), SuperPartnerActivity.class));

                break;
            case R.id.tv_jifen:
            case R.id.tv_jifen1:
                startActivity(new Intent(getActivity(), MyIntegraActivity.class));

                break;
        }
    }

    /**
     * Null until the first showData call, and isAuthention does nothing while it is null.
     */
    UserInfoData userInfo;

    @Override
    public void showData(UserInfoData userInfo) {
        this.userInfo = userInfo;
        // An empty or null name is replaced by a fixed prompt string.
        mUserNameTv.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "请完善个人信息" : userInfo.getUser_name());


        // Uses the remote image URL when present, otherwise the bundled default head drawable, and
        // both are drawn rounded by CommonUtils.
        String wxPhoto = userInfo.getWx_user_image_url();
        if (!TextUtils.isEmpty(wxPhoto)) {
            CommonUtils.setRoundImage(getActivity(), mIconIv, wxPhoto);
        } else {
            CommonUtils.setRoundImage(getActivity(), mIconIv, R.mipmap.head_default);
        }

        // Only the four codes "0" to "3" change the label; comparing from the literal side means a
        // null or unknown status does not throw and leaves the previous text in place.
        status = userInfo.getAuthentication_status();
        if ("0".equals(status)) {
            mStatusTv.setText("【未认证】");

        } else if ("1".equals(status)) {
            mStatusTv.setText("【已认证】");

        } else if ("2".equals(status)) {
            mStatusTv.setText("【认证失败】");

        } else if ("3".equals(status)) {
            mStatusTv.setText("【审核中】");

        }


        // Codes "1" to "3" each select a role label, and any other value gets the fallback label.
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
        // The balance is shown only when the response exists and its code is "0"; otherwise the
        // field shows 0.
        if (data != null && data.getContent().getCode().equals("0")) {
            // The balance arrives in cents
            BigDecimal b1 = new BigDecimal(data.getContent().getZMoney());
            BigDecimal b2 = new BigDecimal("100");
            // ZMoney must be a numeric string for the BigDecimal constructor. Dividing by 100
            // keeps two places, rounding half up, so "12345" becomes 123.45 and "5" becomes 0.05,
            // and toPlainString avoids exponent notation.
            BigDecimal divide = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP);
            mMoneyTv.setText(divide.toPlainString() + "");
        } else {
            // The fallback is written as "0", not "0.00".
            mMoneyTv.setText(0 + "");
        }
    }

    @Override
    public void showMyPrivilage(MyMemberPrivilage data) {

    }

    @Override
    public void showIntegral(MyIntegralBean content) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing integral shows "0".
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
        // The count is updated only on code "0"; any other code shows the server's info text as a
        // toast and keeps the previous count.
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
    public void showPartnerInfo(PartnerInfoContent content) {
        // Any code other than "0" leaves the badge image, its click listener and the stored
        // partner id as they were.
        if (content.getContent().getCode().equals("0")) {
            try {
                // Any exception from this read is caught and ignored, so differenceDays keeps its
                // previous value.
                differenceDays = content.getContent().getDifferenceDays();
            } catch (Exception e) {

            }
            // For Is_Partner "1" with a partner record, the partner id is stored in the shared
            // MoveHelper instance, and Is_permannent "2" selects the partner_bg image while any
            // other value selects not_partner. A null partner record changes nothing.
            if (content.getContent().getIs_Partner().equals("1")) {
                if (content.getContent().getPartner() != null) {
                    MoveHelper.getInstance().setPartnerId(content.getContent().getPartner().getPartner_id());
                    if (content.getContent().getPartner().getIs_permannent().equals("2")) {
                        mPartIv.setImageResource(R.mipmap.partner_bg);
                    } else {
                        mPartIv.setImageResource(R.mipmap.not_partner);
                    }
                    mPartIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), MyPartnerActivity.class).putExtra("differenceDays", differenceDays));
                        }
                    });
                }
            } else {
                // The stored partner id is cleared to an empty string. setOnClickListener replaces
                // the earlier listener, so the badge now opens PartnerInfoActivity instead of
                // MyPartnerActivity.
                MoveHelper.getInstance().setPartnerId("");

                mPartIv.setImageResource(R.mipmap.be_partner);
                mPartIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), PartnerInfoActivity.class));
                    }
                });
            }
        }
    }

    @Override
    public void showAccountCount(AccountCountBean bean) {

    }

    // Opens the given screen, or asks unverified users to verify their identity first
    public void isAuthention(Class clz) {
        // Until the profile has loaded, a guarded tap does nothing.
        if (userInfo == null) {
            return;
        }
        // Only status "0" triggers the dialog; every other status, including failed or under
        // review, opens the target directly.
        if ("0".equals(userInfo.getAuthentication_status())) {
            Base2Dialog dialog = new Base2Dialog();
            dialog.setData(-1, "提示", "请先完成你的身份认证,完成之后便可查看个人信息", "", "确定", "取消");
            // Only the left-button callback is overridden: it opens MyIdentifyActivity and then
            // dismisses the dialog.
            dialog.setClickListener(new Base2Dialog.OnButtonClickListener() {
                @Override
                public void onLeftButtonClick() {
                    startActivity(new Intent(getActivity(), MyIdentifyActivity.class));
                    dialog.dismiss();
                }
            });
            // The dialog is shown through the fragment manager under the tag "info".
            dialog.show(getFragmentManager(), "info");
        } else {
            startActivity(new Intent(getActivity(), clz));
        }
    }

}
