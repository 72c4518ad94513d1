/*
 * Shows a partner dashboard: profile, customer counts, profit totals, daily and weekly rank
 * standings, and order counts by status. Taps either open a detail screen or an explanatory
 * dialog. Each onResume asks the presenter for partner info and rank info for the current
 * username, and the presenter answers through the show methods. The partner-info callback stores
 * partnerId and only then requests order counts, so those numbers arrive last. Click handlers read
 * partnerId and the text in mProfitTv, so a tap before the first partner-info callback sends null
 * or the layout's initial text.
 */
package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.partnerinforank.PartnerInfoRankContent;
import com.qualenor.zdbplatform.bean.partnerinforank.RankBean;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.bean.superpartnerordercount.PartnerOrderCountContent;
import com.qualenor.zdbplatform.contract.PartnerCopyContract;
import com.qualenor.zdbplatform.presenter.PartnerCopyPresenter;
import com.qualenor.zdbplatform.ui.activity.new20.PartnerRankActivity;
import com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerOrderActivity;
import com.qualenor.zdbplatform.ui.dialog.PartnerIntroduceDialog;
import com.qualenor.zdbplatform.ui.partner.activity.MyCustomerActivity;
import com.qualenor.zdbplatform.ui.partner.activity.MyProfitActivity;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerWithdrawActivity;
import com.qualenor.zdbplatform.utils.AmountUtils;

public class PartnerCopyFragment extends BaseFragment implements PartnerCopyContract.View {


    @BindView(R.id.icon)
    ImageView mIconIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_note)
    TextView mNoteTv;
    @BindView(R.id.tv_register_customer_num)
    TextView mRegisterCustomerTv;
    @BindView(R.id.tv_recommand_customer_num)
    TextView mRecommandCustomerTv;
    @BindView(R.id.tv_all_customer_num)
    TextView mAllCustomerTv;
    @BindView(R.id.tv_estimate_profit)
    TextView mEstimateProfitTv;
    @BindView(R.id.tv_recieve_profit)
    TextView mRecieveProfitTv;
    @BindView(R.id.tv_all_profit)
    TextView mAllProfitTv;
    @BindView(R.id.tv_daynew)
    TextView mDayNewTv;
    @BindView(R.id.tv_daynew_count)
    TextView mDayNewCountTv;
    @BindView(R.id.tv_dayorder)
    TextView mDayOrderNewTv;
    @BindView(R.id.tv_dayorder_count)
    TextView mDayOrderCountTv;
    @BindView(R.id.tv_weekuser)
    TextView mWeekUserNewTv;
    @BindView(R.id.tv_weekuser_count)
    TextView mWeekUserCountTv;
    @BindView(R.id.tv_weekorder)
    TextView mWeekOrderNewTv;
    @BindView(R.id.tv_weekorder_count)
    TextView mWeekOrderCountTv;
    @BindView(R.id.tv_bookedorder_count)
    TextView mBookOrderTv;
    @BindView(R.id.tv_recieveorder_count)
    TextView mRecieveOrderTv;
    @BindView(R.id.tv_finishorder_count)
    TextView mFinishOrderTv;
    @BindView(R.id.tv_cancleorder_count)
    TextView mCancleOrderTv;
    /**
     * Holds the converted in-account amount without a currency sign; its text is what the withdraw
     * tap forwards as inAccount.
     */
    @BindView(R.id.tv_profit)
    TextView mProfitTv;
    @BindView(R.id.iv_partner)
    ImageView mPartnerRankIv;
    @BindView(R.id.iv_resigter)
    ImageView mRegisterIv;
    @BindView(R.id.tv_info)
    TextView mInfoTv;

    /**
     * Created in initPresenter, which must have run before onResume, since onResume calls it
     * without a null check.
     */
    PartnerCopyContract.Presenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_partner_copy;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PartnerCopyPresenter(this);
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


    /**
     * Set only by showUserPartnerInfo when the response carries a partner; until then it is null
     * and every detail screen receives a null partnerId extra.
     */
    String partnerId;

    @Override
    public void onResume() {
        super.onResume();
        // Both queries run on every resume, not once, so the dashboard refreshes when the user
        // returns from any screen opened below.
        mPresenter.queryUserPartInfo(MoveHelper.getInstance().getUsername());
        mPresenter.queryMyPartnerRankInfo(MoveHelper.getInstance().getUsername());
    }


    /**
     * One handler serves every tappable view; an id listed here but not matched by a case does
     * nothing.
     */
    @OnClick({R.id.iv_daozhang, R.id.ll_rank, R.id.iv_resigter, R.id.ll_order,
            R.id.iv_recommand, R.id.ll_booked, R.id.ll_recieve, R.id.ll_finish_order, R.id.ll_cancle,
            R.id.ll_profit, R.id.iv_yugu, R.id.ll_recieve_profit, R.id.iv_partner
            , R.id.ll_all_profit, R.id.ll_all_customer,
            R.id.ll_customer, R.id.ll_recommand_customer, R.id.ll_withdraw, R.id.ll_resiger_customer, R.id.ll_estimate_profit
    })

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_daozhang:
                // The info icons all open the same dialog type with a fixed title and a multi-line
                // explanation built from string literals joined with newlines.
                showIntroduceDialog("什么是到账收益", "购买您分享、推荐的产品\n" +
                        "订单完成后,没有出现退换货情况\n" +
                        "返利金额则进入到账收益");
                break;
            case R.id.ll_rank:
                startActivity(new Intent(getActivity(), PartnerRankActivity.class));
                break;
            case R.id.iv_resigter:
                showIntroduceDialog("什么是注册顾客", "从未在种地保注册的用户\n" +
                        "购买您分享、推荐的产品\n" +
                        "成为种地保的顾客");
                break;
            case R.id.iv_recommand:
                showIntroduceDialog("什么是推荐顾客", "已在种地保注册的用户购买您分享、推荐的产品成为种地保的顾客");
                break;
            case R.id.iv_yugu:
                showIntroduceDialog("什么是预估收益", "购买您分享、推荐的产品\n" +
                        "订单的返利会直接进入预估收益\n" +
                        "并非到账收益,订单取消或者退换货后对应的收益会相应扣除");
                break;
            case R.id.ll_order:
                // The whole-orders row sends no pos extra, while the four status rows send pos 1
                // to 4, so the target screen's default applies only here.
                startActivity(new Intent(getActivity(), SuperPartnerOrderActivity.class).putExtra("partnerId", partnerId));
                break;
            case R.id.ll_booked:
                startActivity(new Intent(getActivity(), SuperPartnerOrderActivity.class).putExtra("pos", 1).putExtra("partnerId", partnerId));
                break;
            case R.id.ll_recieve:
                startActivity(new Intent(getActivity(), SuperPartnerOrderActivity.class).putExtra("pos", 2).putExtra("partnerId", partnerId));
                break;
            case R.id.ll_finish_order:
                startActivity(new Intent(getActivity(), SuperPartnerOrderActivity.class).putExtra("pos", 3).putExtra("partnerId", partnerId));
                break;
            case R.id.ll_cancle:
                startActivity(new Intent(getActivity(), SuperPartnerOrderActivity.class).putExtra("pos", 4).putExtra("partnerId", partnerId));
                break;
//收益
            case R.id.ll_profit:
                // The profit screen gets pos 1 only from the received-profit row; the other profit
                // rows share this intent with no pos.
                startActivity(new Intent(getActivity(), MyProfitActivity.class).putExtra("partnerId", partnerId));
                break;
            case R.id.ll_recieve_profit:
                startActivity(new Intent(getActivity(), MyProfitActivity.class).putExtra("pos", 1).putExtra("partnerId", partnerId));
                break;
            case R.id.iv_partner:
                startActivity(new Intent(getActivity(), PartnerRankActivity.class));
                break;
            case R.id.ll_all_profit:
            // Falls through from ll_all_profit, so both rows open the same screen as ll_profit.
            case R.id.ll_estimate_profit:
                startActivity(new Intent(getActivity(), MyProfitActivity.class).putExtra("partnerId", partnerId));
                break;
            //顾客
            case R.id.ll_all_customer:
            // Three customer rows share one intent without pos; only the recommended-customer row
            // below adds pos 1.
            case R.id.ll_resiger_customer:
            case R.id.ll_customer:
                startActivity(new Intent(getActivity(), MyCustomerActivity.class).putExtra("partnerId", partnerId));
                break;
            case R.id.ll_recommand_customer:
                startActivity(new Intent(getActivity(), MyCustomerActivity.class).putExtra("pos", 1).putExtra("partnerId", partnerId));
                break;
            case R.id.ll_withdraw:
                // Passes the label's displayed text, not a parsed number, so the value is whatever
                // showUserPartnerInfo last wrote, or the layout's initial text.
                startActivity(new Intent(getActivity(), PartnerWithdrawActivity.class).putExtra("inAccount", mProfitTv.getText().toString()));
                break;

        }
    }

    /**
     * Uses the activity's framework FragmentManager with the fixed tag "a"; getActivity() must be
     * non-null, so this only works while the fragment is attached.
     */
    public void showIntroduceDialog(String Title, String con) {
        PartnerIntroduceDialog dialog = new PartnerIntroduceDialog();
        dialog.setInfo(Title, con);
        dialog.show(getActivity().getFragmentManager(), "a");
    }

    @Override
    public void showUserPartnerInfo(SuperPartnerContent content) {
        // With no partner in the response nothing is updated, and partnerId and every label keep
        // their previous values.
        if (content.getContent().getPartner() != null) {
            Glide.with(getActivity()).load(content.getContent().getPartner().getShop_head_img()).into(mIconIv);
            partnerId = content.getContent().getPartner().getPartner_id();
            // Order counts are fetched here rather than in onResume because the query needs the
            // partner id this response supplies.
            mPresenter.queryPartnerOrderCount(content.getContent().getPartner().getPartner_id());
            mNameTv.setText(content.getContent().getPartner().getShop_name());
            // Address is shown as "area-town", e.g. area "A" and town "B" give "A-B".
            mAddressTv.setText(content.getContent().getPartner().getArea_name() + "-" + content.getContent().getPartner().getTown_name());
            mNoteTv.setText(content.getContent().getPartner().getExtend_five());
            mRegisterCustomerTv.setText(content.getContent().getPartner().getRecommend_regist_user_count() + "人");
            mRecommandCustomerTv.setText(content.getContent().getPartner().getRecommend_old_user_count() + "人");
            mAllCustomerTv.setText(content.getContent().getPartner().getRecommend_total_user_count() + "人");
            // Each amount is converted by AmountUtils.changeF2Y in its own try, so a failed
            // conversion only prints the stack trace and leaves that one label unchanged while the
            // rest still update.
            try {
                mEstimateProfitTv.setText("¥" + AmountUtils.changeF2Y(content.getContent().getPartner().getEstimate_profit()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mRecieveProfitTv.setText("¥" + AmountUtils.changeF2Y(content.getContent().getPartner().getInaccount_profit()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mAllProfitTv.setText("¥" + AmountUtils.changeF2Y(content.getContent().getPartner().getTotal_profit()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Unlike the three labels above, no ¥ prefix is added, so the text later sent as
                // inAccount is the bare converted amount.
                mProfitTv.setText(AmountUtils.changeF2Y(content.getContent().getPartner().getExtend_one()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String level;
            // Level "1" maps to 心, "2" to 星, and any other value to 钻; e.g. level "2" with level
            // index "3" shows "3星合伙人".
            if (content.getContent().getPartner().getShop_level().equals("1")) {
                level = "心";
            } else if (content.getContent().getPartner().getShop_level().equals("2")) {
                level = "星";
            } else {
                level = "钻";
            }
            mInfoTv.setText(content.getContent().getPartner().getShop_level_index() + level + "合伙人");
        }

    }

    @Override
    public void showMyPartnerRankInfo(PartnerInfoRankContent obj) {
        // Only code "0" fills the four rank blocks; any other code resets the rank labels to the
        // placeholder.
        if (obj.getContent().getCode().equals("0")) {
            // Each rank field is turned into a string; an empty string means no standing and shows
            // "第--名" in place of a rank.
            if (TextUtils.isEmpty(obj.getContent().getData().getDayNewUserRank().toString())) {
                mDayNewTv.setText("第--名");
            } else {
                // The string form of the rank field is parsed again by Gson into a RankBean to
                // read myRank, nexdiff and nexRank.
                RankBean mRankBean = new Gson().fromJson(obj.getContent().getData().getDayNewUserRank().toString(), RankBean.class);
                mDayNewTv.setText("第" + mRankBean.getMyRank() + "名");
                // nexdiff is the gap to the next rank; e.g. nexdiff "5" and nexRank "3" show
                // "+5人成为第3名", while zero or a negative value hides the hint with INVISIBLE so the
                // layout keeps its space.
                if (Integer.parseInt(mRankBean.getNexdiff()) > 0) {
                    mDayNewCountTv.setText("+" + mRankBean.getNexdiff() + "人成为第" + mRankBean.getNexRank() + "名");
                    mDayNewCountTv.setVisibility(View.VISIBLE);
                } else {
                    mDayNewCountTv.setVisibility(View.INVISIBLE);
                }
            }
            if (TextUtils.isEmpty(obj.getContent().getData().getDayDoneCountRank().toString())) {
                mDayOrderNewTv.setText("第--名");
                mDayOrderCountTv.setVisibility(View.INVISIBLE);
            } else {
                RankBean mRankBean = new Gson().fromJson(obj.getContent().getData().getDayDoneCountRank().toString(), RankBean.class);
                mDayOrderNewTv.setText("第" + mRankBean.getMyRank() + "名");
                if (Integer.parseInt(mRankBean.getNexdiff()) > 0) {
                    // Order-rank hints use 元 where the user-rank hints use 人, so the gap here is
                    // counted in money, e.g. "+20元成为第2名".
                    mDayOrderCountTv.setText("+" + mRankBean.getNexdiff() + "元成为第" + mRankBean.getNexRank() + "名");
                    mDayOrderCountTv.setVisibility(View.VISIBLE);
                } else {
                    mDayOrderCountTv.setVisibility(View.INVISIBLE);
                }
            }

            if (TextUtils.isEmpty(obj.getContent().getData().getWeekNewUserRank().toString())) {
                mWeekUserNewTv.setText("第--名");
                mWeekUserCountTv.setVisibility(View.INVISIBLE);
            } else {
                RankBean mRankBean = new Gson().fromJson(obj.getContent().getData().getWeekNewUserRank().toString(), RankBean.class);
                mWeekUserNewTv.setText("第" + mRankBean.getMyRank() + "名");
                if (Integer.parseInt(mRankBean.getNexdiff()) > 0) {
                    mWeekUserCountTv.setText("+" + mRankBean.getNexdiff() + "人成为第" + mRankBean.getNexRank() + "名");
                    mWeekUserCountTv.setVisibility(View.VISIBLE);
                } else {
                    mWeekUserCountTv.setVisibility(View.INVISIBLE);
                }
            }

            if (TextUtils.isEmpty(obj.getContent().getData().getWeekDoneCountRank().toString())) {
                mWeekOrderNewTv.setText("第--名");
                mWeekOrderCountTv.setVisibility(View.INVISIBLE);
            } else {
                RankBean mRankBean = new Gson().fromJson(obj.getContent().getData().getWeekDoneCountRank().toString(), RankBean.class);
                mWeekOrderNewTv.setText("第" + mRankBean.getMyRank() + "名");
                if (Integer.parseInt(mRankBean.getNexdiff()) > 0) {
                    mWeekOrderCountTv.setText("+" + mRankBean.getNexdiff() + "元成为第" + mRankBean.getNexRank() + "名");
                    mWeekOrderCountTv.setVisibility(View.VISIBLE);
                } else {
                    mWeekOrderCountTv.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            // On a non-zero code only the four rank labels are reset; the gap hints keep whatever
            // visibility and text they had.
            mWeekOrderNewTv.setText("第--名");
            mWeekUserNewTv.setText("第--名");

            mDayNewTv.setText("第--名");
            mDayOrderNewTv.setText("第--名");

        }
    }

    @Override
    public void shOwPartnerOrderCount(PartnerOrderCountContent content) {
        if (content.getContent().getCode().equals("0")) {
            // Each entry carries an order status and a total; statuses other than "1", "2", "3"
            // and "99" are skipped, and a later entry with the same status overwrites an earlier
            // one.
            if (content.getContent().getTjData().size() != 0) {
                for (int i = 0; i < content.getContent().getTjData().size(); i++) {
                    switch (content.getContent().getTjData().get(i).getOrder_status()) {
                        case "1":
                            //未接单
                            mBookOrderTv.setText(content.getContent().getTjData().get(i).getTotal());
                            break;
                        case "2":
                            //已接单
                            mRecieveOrderTv.setText(content.getContent().getTjData().get(i).getTotal());
                            break;
                        case "3":
                            //已经完成
                            mFinishOrderTv.setText(content.getContent().getTjData().get(i).getTotal());
                            break;
                        case "99":
                            //已经作废
                            mCancleOrderTv.setText(content.getContent().getTjData().get(i).getTotal());
                            break;
                    }
                }
            }
        }
    }
}
