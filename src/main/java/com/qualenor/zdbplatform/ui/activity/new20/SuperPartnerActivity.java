/*
 * Shows the super partner screen and the same eight-tile benefit grid. When the user already has a
 * partner record, the header shows the shop image, the shop name, an info line and the shop level;
 * otherwise it shows a prompt and the ll1 block. Each onResume asks the SuperPartnerPresenter for
 * the partner data of the MoveHelper username, and showUserPartnerInfo redraws the screen from the
 * answer. Returning from SubmitPartnerInfoActivity, which the tv_open click starts, therefore
 * repeats the query. The title bar's left area closes the screen.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ShopLevelAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.superPartner.SuperPartnerContent;
import com.qualenor.zdbplatform.contract.SuperPartnerContract;
import com.qualenor.zdbplatform.presenter.SuperPartnerPresenter;
import com.qualenor.zdbplatform.ui.partner.adapter.PartnerRightAdapter;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerRightBean;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级合伙人
 * */
public class SuperPartnerActivity extends BaseActivity implements SuperPartnerContract.View {

    @BindView(R.id.rcl)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlerbar_partner)
    TitleBar mTitleBar;
    List<PartnerRightBean> mRightsDatas =new ArrayList<>();
    @BindView(R.id.iv_icon)
    ImageView mIconIv;
    PartnerRightAdapter mRightAdapter;
    SuperPartnerContract.Presenter mPresenter;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_info)
    TextView mInfoTv;
    @BindView(R.id.rcl_level)
    RecyclerView mShopLevelRcl;
    @BindView(R.id.ll1)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_shoplevel)
    TextView mShopLevelTv;
    ShopLevelAdapter mShopLevelAdapter;
    /**
     * Picture entries for the shop level strip; cleared and refilled on every partner response, so
     * repeated responses do not stack up.
     */
    List<String> mShopLevelDatas= new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_super_partner;
    }

    @Override
    protected void initPresenter() {
            // mPresenter must exist before onResume runs, since onResume calls it without a null
            // check.
            mPresenter=new SuperPartnerPresenter(this);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求用户详情
        mPresenter.queryUserPartInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initData() {
        // Four columns, so the eight tiles fill two rows.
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
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_open})
    public void onClick(View view) {
        // Only tv_open is wired to this method by the binder, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.tv_open:
                //申请开通超级合伙人
                startActivity(new Intent(this,SubmitPartnerInfoActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showUserPartnerInfo(SuperPartnerContent superPartnerContent) {
        // The partner record decides the layout: with one, the header is filled and ll1 hidden;
        // without one, only the name text and ll1 change.
        if(superPartnerContent.getContent().getPartner()!=null){
            CommonUtils.setRoundImage(this,mIconIv,superPartnerContent.getContent().getPartner().getShop_head_img());
            mNameTv.setText(superPartnerContent.getContent().getPartner().getShop_name());
            mInfoTv.setText(superPartnerContent.getContent().getPartner().getExtend_five());
            // Stores the partner ID in MoveHelper so other code can read it from there.
            MoveHelper.getInstance().setSuperPartnerId(superPartnerContent.getContent().getPartner().getPartner_id());
            mLinearLayout.setVisibility(View.GONE);
            //设置店铺等级
            mShopLevelTv.setText(CommonUtils.getShopLevel(superPartnerContent.getContent().getPartner().getShop_level_index(),superPartnerContent.getContent().getPartner().getShop_level()));
            mShopLevelDatas.clear();
            mShopLevelDatas.addAll(CommonUtils.setShopLevelPic(superPartnerContent.getContent().getPartner().getShop_level_index(),superPartnerContent.getContent().getPartner().getShop_level()));
            // Each response attaches a new horizontal layout manager and a new adapter, replacing
            // the previous ones on mShopLevelRcl.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mShopLevelRcl.setLayoutManager(mLayoutManager);
            // The adapter shares mShopLevelDatas, so it shows the list as it was just refilled.
            mShopLevelAdapter=new ShopLevelAdapter(R.layout.item_shop_level,mShopLevelDatas);
            mShopLevelAdapter.bindToRecyclerView(mShopLevelRcl);
        }else{
            //未开通超级合伙人
            mNameTv.setText("您未开通超级合伙人");
            mLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setQiNiuData(QiNiu obj) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEditResult(Common common) {

    }
}
