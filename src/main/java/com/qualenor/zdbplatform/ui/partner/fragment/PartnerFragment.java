/*
 * Shows a partner dashboard with the user's name and avatar, customer counts, profit totals and
 * order counts per status, plus rows that open detail screens or explanation dialogs.
 * initPresenter sends the requests, and the presenter answers through showData, showPartnerInfo,
 * showProfit and showOrderCount, each of which fills its own views. The partner id kept in
 * MoveHelper decides who starts the profit and order queries: initPresenter if an id is already
 * stored, otherwise showPartnerInfo once the partner record arrives, which then stores the id.
 * Values taken from partner info are held in fields and read later by click handlers.
 */
package com.qualenor.zdbplatform.ui.partner.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PartnerContract;
import com.qualenor.zdbplatform.presenter.PartnerPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.dialog.PartnerIntroduceDialog;
import com.qualenor.zdbplatform.ui.partner.activity.MyCustomerActivity;
import com.qualenor.zdbplatform.ui.partner.activity.MyPartnerOrderActivity;
import com.qualenor.zdbplatform.ui.partner.activity.MyProfitActivity;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerCustomerActivity;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerInfoActivity;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerWithdrawActivity;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerItem;
import com.qualenor.zdbplatform.ui.partner.bean.partnerRecommandCustomer.PartnerRecommandCustomerContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerprofit.ProfitContent;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.math.BigDecimal;

/**
 * Serves as the view side of PartnerContract; its views are bound by Butter Knife from the
 * fragment_my_partner layout.
 */
public class PartnerFragment extends BaseFragment implements PartnerContract.view {
    //获取个人信息
    @BindView(R.id.icon)
    ImageView mIcoIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    //基本信息
    @BindView(R.id.tv_all_customer_num)
    TextView mAllCustomerTv;
    @BindView(R.id.tv_register_customer_num)
    TextView mReigsterCustomTv;
    @BindView(R.id.tv_recommand_customer_num)
    TextView mRecommandCustomerTv;
    //收益统计
    @BindView(R.id.tv_all_profit)
    TextView mAllProfitTv;
    @BindView(R.id.tv_estimate_profit)
    TextView mEstimmateProfitTv;
    @BindView(R.id.tv_recieve_profit)
    TextView mRecieveProfitTv;
    //合伙人信息
    @BindView(R.id.tv_info)
    TextView mInfoTv;
    @BindView(R.id.iv_ques)
    ImageView mQuesIv;
    @BindView(R.id.ll_withdraw)
    LinearLayout mWithDrawLL;
    @BindView(R.id.tv_tour)
    TextView mTourTv;
    //工单统计
    @BindView(R.id.tv_bookedorder_count)
    TextView mBookedOrderCountTv;
    @BindView(R.id.tv_finishorder_count)
    TextView mFinishOrderCountTv;
    @BindView(R.id.tv_recieveorder_count)
    TextView mRecieveOrderCountTv;
    @BindView(R.id.tv_cancleorder_count)
    TextView mCancleOrderCountTv;
    //合作
    @BindView(R.id.iv_partner)
    ImageView mPartnerIv;

    /**
     * Stays true only when no partner id was stored at start-up; showPartnerInfo checks it so
     * profit and order counts are requested from initPresenter or from there, not from both.
     */
    boolean isNeedRequest = true;
    /**
     * Created at the start of initPresenter, before any request goes out, so later callbacks such
     * as showPartnerInfo can reuse it.
     */
    PartnerContract.presenter mPresenter;
    /**
     * Holds "0" until showPartnerInfo reads the partner's Extend_one value; the withdraw click
     * passes whatever it holds at that moment.
     */
    String inAccount = "0";
    String urlPath;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_partner;
    }

    @Override
    protected void initPresenter() {
        // The presenter must exist before the requests below, because its replies come back
        // through this fragment's show methods.
        mPresenter = new PartnerPresenter(this);
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        mPresenter.queryPartnerInfo(MoveHelper.getInstance().getUsername());
        // With a stored partner id, profit for both flags and the order counts can be queried now;
        // clearing isNeedRequest stops showPartnerInfo from sending the same three requests again.
        if (!TextUtils.isEmpty(MoveHelper.getInstance().getPartnerId())) {
            isNeedRequest = false;
            // Flag "1" comes back to showProfit as the estimated profit and flag "2" as the
            // received profit.
            mPresenter.queryProfit(MoveHelper.getInstance().getPartnerId(), "1");
            mPresenter.queryProfit(MoveHelper.getInstance().getPartnerId(), "2");
            mPresenter.queryOrderCount(MoveHelper.getInstance().getPartnerId());
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }


    @OnClick({2131297310, 2131297415, 2131297412, 2131297272, 2131299195, 2131297465, 2131297401, 2131297328,
            2131297411, 2131297273, 2131297383, 2131297152, 2131297145, 2131297222, 2131297002, 2131297283, 2131297410,
            2131297334, 2131297287, 2131297106, 2131297144})
    public void onClick(View view) {
        // Rows of one kind share a target: order rows open MyPartnerOrderActivity with a "pos"
        // extra from 1 to 4, and the total order row sends none; customer rows open
        // MyCustomerActivity, with pos 1 only for the recommended row; profit rows open
        // MyProfitActivity, with pos 1 only for the received row. Icon clicks open an explanation
        // dialog with a fixed title and text.
        switch (view.getId()) {
            case R.id.tv_tour:
                showTourDialog();
                break;
            case R.id.ll_recieve_profit://已领取收益
                startActivity(new Intent(getActivity(), MyProfitActivity.class).putExtra("pos", 1));
                break;
            case R.id.ll_cancle://已取消工单
                startActivity(new Intent(getActivity(), MyPartnerOrderActivity.class).putExtra("pos", 4));
                break;
            case R.id.ll_withdraw://提现
                // Passes the amount read from partner info, or "0" if that reply has not arrived
                // yet.
                startActivity(new Intent(getActivity(), PartnerWithdrawActivity.class).putExtra("inAccount", inAccount));
                break;
            case R.id.ll_recommand_customer://推荐顾客
                startActivity(new Intent(getActivity(), MyCustomerActivity.class).putExtra("pos", 1));
                break;
            case R.id.ll_all_customer://总顾客
            case R.id.ll_resiger_customer://注册顾客
            case R.id.ll_customer:
                startActivity(new Intent(getActivity(), MyCustomerActivity.class));
                break;
            case R.id.iv_yugu:
                showIntroduceDialog("什么是预估收益", "购买您分享、推荐的产品\n订单的返利会直接进入预估收益\n并非到账收益,订单取消或者退换货后对应的收益会相应扣除");
                break;
            case R.id.iv_ques:
                showIntroduceDialog("超级会员规则", "如何成为超级会员？\n单日消费满260元，即可成为超级会员（有效期1年）。\n超级会员有哪些特权？\n· 享受农资产品内购价（低于日常售价）。\n· 通过分享产品，推荐微信好友购买，可获得订单佣金。\n· 佣金可直接提现到微信钱包。");
                break;
            case R.id.iv_daozhang:
                showIntroduceDialog("什么是到账收益", "购买您分享、推荐的产品\n订单完成后,没有出现退换货情况\n返利金额则进入到账收益");
                break;
            case R.id.iv_resigter:
                showIntroduceDialog("什么是注册顾客", "从未在示例平台注册的用户\n购买您分享、推荐的产品\n成为示例平台的顾客");
                break;
            case R.id.iv_recommand:
                showIntroduceDialog("什么是推荐顾客", "已在示例平台注册的用户购买您分享、推荐的产品成为示例平台的顾客");
                break;
            case R.id.ll_all_profit://全部收益
            case R.id.ll_profit://到账收益
            case R.id.ll_estimate_profit://预估收益
                startActivity(new Intent(getActivity(), MyProfitActivity.class));
                break;
            case R.id.ll_booked://待预约工单
                startActivity(new Intent(getActivity(), MyPartnerOrderActivity.class).putExtra("pos", 1));
                break;
            case R.id.ll_finish_order://已完成工单
                startActivity(new Intent(getActivity(), MyPartnerOrderActivity.class).putExtra("pos", 3));
                break;
            case R.id.ll_order://总工单
                startActivity(new Intent(getActivity(), MyPartnerOrderActivity.class));
                break;
            case R.id.ll_recieve://接单中
                startActivity(new Intent(getActivity(), MyPartnerOrderActivity.class).putExtra("pos", 2));
                break;


        }

    }

    /**
     * The left button only closes the dialog; the right one closes it, puts the mentor's account
     * name on the system clipboard as plain text and shows a short toast confirming the copy.
     */
    private void showTourDialog() {
        final BaseDialog baseDialog = new BaseDialog();
        baseDialog.showIcon(false, -3);
        baseDialog.setInfo("提示", "您专属导师微信号:demo_mentor\n" +
                "关于省钱赚钱的问题,请复制微信号去微信添加好友咨询", "取消", "复制微信号", new BaseDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                baseDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                baseDialog.dismiss();
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", "demo_mentor");
                cm.setPrimaryClip(mClipData);
                ToastUtil.ShortToast(getActivity(), "复制成功");
            }
        });
        baseDialog.setRightInfoColor(getResources().getColor(R.color.text_red));
        baseDialog.show(getActivity().getSupportFragmentManager(), "dialog");
    }


    /**
     * Shared by the icon clicks in onClick; each call builds a new PartnerIntroduceDialog and
     * shows it through the platform fragment manager, not the support manager that showTourDialog
     * uses.
     */
    public void showIntroduceDialog(String title, String content) {
        PartnerIntroduceDialog dialog = new PartnerIntroduceDialog();
        dialog.setInfo(title, content);
        dialog.show(getActivity().getFragmentManager(), "a");
    }


    /**
     * Falls back to a prompt asking the user to complete their profile when the name is empty.
     */
    @Override
    public void showData(UserInfoData userInfo) {
        //获取个人信息
        mNameTv.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "请完善个人信息" : userInfo.getUser_name());
        String wxPhoto = userInfo.getWx_user_image_url();
        // An empty URL skips the avatar request and leaves the view's current image; otherwise
        // Glide shows head_default while loading and on error.
        if (!TextUtils.isEmpty(wxPhoto))
            Glide.with(getActivity()).load(wxPhoto).asBitmap().centerCrop()
                    .placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(mIcoIv) {
                // Overriding setResource wraps the loaded bitmap in a circular
                // RoundedBitmapDrawable rather than setting it as a plain square image.
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    mIcoIv.setImageDrawable(circularBitmapDrawable);
                }
            });
    }
    /**
     * Filled by showPartnerInfo and read later when the partner image is clicked; stays null if
     * the reply never supplied it.
     */
    String differenceDays;

    @Override
    public void showPartnerInfo(PartnerInfoContent content) {
        // Only a reply with code "0" changes anything; any other code leaves the screen as it was.
        if (content.getContent().getCode().equals("0")) {
            // A failure while reading the day difference is caught here, so the rest of the
            // partner info still renders.
            try {
                differenceDays = content.getContent().getDifferenceDays();
            } catch (Exception e) {

            }
            // Any Is_Partner value other than "1" counts as non-partner: the info text becomes
            // INVISIBLE and keeps its space, the question icon becomes GONE, and the image turns
            // into an invitation that opens PartnerInfoActivity.
            if (!content.getContent().getIs_Partner().equals("1")) {
                mInfoTv.setVisibility(View.INVISIBLE);
                mQuesIv.setVisibility(View.GONE);
                mPartnerIv.setImageResource(R.mipmap.be_partner);
                // Each reply sets a new listener in place of the previous one, so the image always
                // acts on the latest partner state.
                mPartnerIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), PartnerInfoActivity.class));
                    }
                });
            } else {
                // A partner flag without a partner record changes nothing on screen.
                if (content.getContent().getPartner() != null) {

                    mInfoTv.setVisibility(View.VISIBLE);
                    mQuesIv.setVisibility(View.VISIBLE);
                    inAccount = content.getContent().getPartner().getExtend_one();
                    PartnerItem partnerItem = content.getContent().getPartner();
                    // Sends the three queries only when initPresenter had no partner id to use.
                    if (isNeedRequest) {
                        mPresenter.queryProfit(partnerItem.getPartner_id(), "1");
                        mPresenter.queryProfit(partnerItem.getPartner_id(), "2");
                        mPresenter.queryOrderCount(partnerItem.getPartner_id());
                    }
                    // Storing the id lets the next initPresenter query profit and orders directly
                    // instead of waiting for this reply.
                    MoveHelper.getInstance().setPartnerId(content.getContent().getPartner().getPartner_id());
                    //合伙人信息中的注册顾客、推荐顾客和总顾客
                    mReigsterCustomTv.setText(partnerItem.getRecommend_regist_user_count() + "人");
                    mRecommandCustomerTv.setText(partnerItem.getRecommend_old_user_count() + "人");
                    mAllCustomerTv.setText(partnerItem.getRecommend_total_user_count() + "人");

                    mPartnerIv.setImageResource(R.mipmap.partner_bg);
                    mPartnerIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), PartnerCustomerActivity.class).putExtra("differenceDays", differenceDays));
                        }
                    });


                }
            }
        }
    }

    /**
     * One method handles both profit replies: flag "1" fills the estimated value and any other
     * flag fills the received value, each with a ¥ prefix on the total after AmountUtils.changeF2Y
     * converts it.
     */
    @Override
    public void showProfit(ProfitContent profitContent, String flag) {
        if (profitContent.getContent().getCode().equals("0")) {
            if (flag.equals("1")) {
                //预估收益
                try {
                    mEstimmateProfitTv.setText("¥" + AmountUtils.changeF2Y(profitContent.getContent().getTotalProfit()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //到账收益
                try {
                    mRecieveProfitTv.setText("¥" + AmountUtils.changeF2Y(profitContent.getContent().getTotalProfit()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // After each reply the total is rebuilt from the current text of both profit views
            // with ¥ removed; for example ¥12.50 and ¥3.00 parse to 12.5 and 3.0, and their sum
            // 15.5 is passed to stringFormatMoneyWithoutDot.
            mAllProfitTv.setText("¥" + AmountUtils.stringFormatMoneyWithoutDot(new BigDecimal(Double.parseDouble(mEstimmateProfitTv.getText().toString().replace("¥", ""))
                    + Double.parseDouble(mRecieveProfitTv.getText().toString().replace("¥", "")))));
        }
    }

    /**
     * Each TjData entry carries an order status and a total, and the total goes to the view for
     * that status: 1 awaiting booking, 2 in progress, 3 completed, 99 cancelled. Status 0 and any
     * unlisted status are ignored, and a null list leaves every count unchanged.
     */
    @Override
    public void showOrderCount(PartnerRecommandCustomerContent recommandContent) {
        if (recommandContent.getContent().getTjData() != null)
            for (int i = 0; i < recommandContent.getContent().getTjData().size(); i++) {
                switch (recommandContent.getContent().getTjData().get(i).getOrder_status()) {
                    case "1":
                        //待预约
                        mBookedOrderCountTv.setText(recommandContent.getContent().getTjData().get(i).getTotal());
                        break;
                    case "2":
                        //接单中
                        mRecieveOrderCountTv.setText(recommandContent.getContent().getTjData().get(i).getTotal());

                        break;
                    case "3":
                        //已完成
                        mFinishOrderCountTv.setText(recommandContent.getContent().getTjData().get(i).getTotal());
                        break;
                    case "0":
                        break;
                    case "99":
                        //已取消
                        mCancleOrderCountTv.setText(recommandContent.getContent().getTjData().get(i).getTotal());
                        break;
                }
            }
    }
}
