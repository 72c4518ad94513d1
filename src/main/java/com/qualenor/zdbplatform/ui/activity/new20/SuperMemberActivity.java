/*
 * Shows the super member screen: a header with the user's avatar and name, three styled
 * subscription options and a four-column grid of eight benefit tiles. initPresenter creates a
 * SuperMemberPresenter and asks it for the user and partner records of the username held by
 * MoveHelper. The answers arrive through the view callbacks showUserInfo and showPartnerInfo.
 * showPartnerInfo also writes the partner ID into the MoveHelper singleton, so other code that
 * reads it there sees the current partner state.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.SuperMemberContract;
import com.qualenor.zdbplatform.presenter.SuperMemberPresenter;
import com.qualenor.zdbplatform.ui.partner.adapter.PartnerRightAdapter;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerRightBean;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级会员
 * */
public class SuperMemberActivity extends BaseActivity implements SuperMemberContract.view {

    @BindView(R.id.iv_icon)
    ImageView mIconIv;
    @BindView(R.id.rcl)
    RecyclerView mRecyclerView;
    @BindView(R.id.rb1)
    RadioButton mRadioButton1;
    @BindView(R.id.rb2)
    RadioButton mRadioButton2;
    @BindView(R.id.rb3)
    RadioButton mRadioButton3;
    /**
     * Benefit tiles for the grid; the adapter built in initData is given this same list.
     */
    List<PartnerRightBean> mRightsDatas =new ArrayList<>();

    PartnerRightAdapter mRightAdapter;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_info)
    TextView mMemberInfoTv;
    @BindView(R.id.tv_partner)
    TextView mPartnerTv;
    SuperMemberContract.Presenter mPresenter;
    /**
     * Value of getDifferenceDays from the last partner response with code "0"; it stays null until
     * one is read and keeps its old value when reading it throws.
     */
    String differenceDays;

    @Override
    protected int initLayout() {
        return R.layout.activity_super_member;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new SuperMemberPresenter(this);
        // Both queries use the same username, and each callback updates only its own views, so
        // neither result depends on the other arriving first.
        mPresenter.queryUserInfo(MoveHelper.getInstance().getUsername());
        mPresenter.queryPartnerInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        // Each text must hold a ¥ and, after it, a 折, because setRadiobuttonText cuts its spans at
        // those characters.
        setRadiobuttonText("1年\n¥88\n折合7元/月", mRadioButton1);
        setRadiobuttonText("2年\n¥148\n折合6元/月", mRadioButton2);
        setRadiobuttonText("3年\n¥168\n折合5元/月", mRadioButton3);
    }

    /**
     * 设置RadioButton样式
     */
    public void setRadiobuttonText(String date, RadioButton radioButton) {
        // For "1年\n¥88\n折合7元/月" (13 chars): black on 0–2 ("1年"), 0.6x on 3–4 (the ¥), 1.5x on 4–7
        // ("88" and the newline), red on 3–7, and 0.5x gray on 7–13 (the 折 line); if ¥ or 折 is
        // absent, indexOf gives -1 and the span bounds become invalid.
        SpannableString ss = new SpannableString(date);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
        // The first two characters, the year count and its unit, stay black; this needs a text at
        // least two characters long.
        ss.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //调整¥文字的大小
        RelativeSizeSpan relativeSizeSpan=new RelativeSizeSpan(0.6f);
        ss.setSpan(relativeSizeSpan,date.indexOf("¥"),date.indexOf("¥")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //调整金额文字的大小
        RelativeSizeSpan relativeSizeSpan2=new RelativeSizeSpan(1.5f);
        ss.setSpan(relativeSizeSpan2,date.indexOf("¥")+1,date.indexOf("折"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#f14545"));
        ss.setSpan(span1, date.indexOf("¥"), date.indexOf("折"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //折合部分的文字缩小为一半
        RelativeSizeSpan relativeSizeSpan3=new RelativeSizeSpan(0.5f);
        ss.setSpan(relativeSizeSpan3,date.indexOf("折"),date.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2= new ForegroundColorSpan(Color.GRAY);
        ss.setSpan(span2, date.indexOf("折"), date.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        radioButton.setText(ss);
    }

    @Override
    protected void initData() {
        // Four columns, so the eight tiles added below fill two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRightsDatas.add(new PartnerRightBean("https://files.farmplatform.example/imgs/partnerright1.png", "省的更多", "享受内购价"));
        mRightsDatas.add(new PartnerRightBean("https://files.farmplatform.example/imgs/partnerright2.png", "推广赚钱", "推广赚佣金"));
        mRightsDatas.add(new PartnerRightBean("https://files.farmplatform.example/partnerrights/loan_service.png", "贷款服务", "无担保无抵押"));
        mRightsDatas.add(new PartnerRightBean("https://files.farmplatform.example/partnerrights/bean.png", "金豆奖励", "金豆抵扣现金"));
        mRightsDatas.add(new PartnerRightBean("https://files.farmplatform.example/partnerrights/machine.png", "免费农服", "免费找农机"));
        mRightsDatas.add(new PartnerRightBean("https://files.farmplatform.example/partnerrights/withdraw.png", "直接提现", "可提现到微信"));
        mRightsDatas.add(new PartnerRightBean("https://files.farmplatform.example/imgs/partnerright5.png", "精选爆品", "特检农资专享"));
        mRightsDatas.add(new PartnerRightBean("https://files.farmplatform.example/imgs/partnerright8.png", "专属客服", "1V1解决问题"));
        mRightAdapter = new PartnerRightAdapter(R.layout.item_partnerright, mRightsDatas);
        mRightAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showUserInfo(UserInfoData userInfoData) {
        // Loads the avatar URL into the header icon as a round image.
        CommonUtils.setRoundImage(this,mIconIv,userInfoData.getWx_user_image_url());
        mNameTv.setText(userInfoData.getUser_name());
    }

    @Override
    public void showPartnerInfo(PartnerInfoContent partnerInfoContent) {
        // Only a response code of "0" updates anything; any other code leaves the text, visibility
        // and stored partner ID as they were.
        if(partnerInfoContent.getContent().getCode().equals("0")){
            //判断是否开通过会员
            try {
                // An exception while reading this value is swallowed, so the membership branch
                // below still runs.
                differenceDays =partnerInfoContent.getContent().getDifferenceDays();
            }catch (Exception e){

            }
            // Three outcomes: a member with a partner record (ID stored, partner text shown), a
            // member without one, and a non-member; the last two both clear the stored ID to ""
            // and show the same invitation text.
            if(partnerInfoContent.getContent().getIs_Partner().equals("1")){
                //开通过会员
                if(partnerInfoContent.getContent().getPartner()!=null){
                    //开通了超级合伙人
                    MoveHelper.getInstance().setPartnerId(partnerInfoContent.getContent().getPartner().getPartner_id());
                    mMemberInfoTv.setText("您已经是超级会员  享受内购价,推荐赚钱等权益");
                    mPartnerTv.setVisibility(View.VISIBLE);
                }else{
                    //您已经只是会员 未成功开通超级合伙人
                    MoveHelper.getInstance().setPartnerId("");
                    mMemberInfoTv.setText("成为超级会员  享受内购价,推荐赚钱等权益");
                    mPartnerTv.setVisibility(View.GONE);
                }

            }else{
                //未开通会员
                MoveHelper.getInstance().setPartnerId("");
                mMemberInfoTv.setText("成为超级会员  享受内购价,推荐赚钱等权益");
                mPartnerTv.setVisibility(View.GONE);
            }
        }
    }

}
