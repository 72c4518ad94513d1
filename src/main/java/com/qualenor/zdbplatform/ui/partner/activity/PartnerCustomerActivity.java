/*
 * Shows a partner's customer page: a fixed grid of seven partner benefits, a grid of joined users
 * padded with placeholder icons up to ten, and a list of users who visited through shares.
 * initView fills the benefits list. initData binds the other two adapters to empty lists and asks
 * the presenter for both remote lists. The results arrive in showRecommandShareRecord and
 * showJoinList, which append to those same lists.
 */
package com.qualenor.zdbplatform.ui.partner.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.contract.PartnerCustomerContract;
import com.qualenor.zdbplatform.presenter.PartnerCustomerPresenter;
import com.qualenor.zdbplatform.ui.partner.adapter.PartnerIconAdapter;
import com.qualenor.zdbplatform.ui.partner.adapter.PartnerRightAdapter;
import com.qualenor.zdbplatform.ui.partner.adapter.PartnerShareAdapter;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerCustomerBean;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerCustomerContent;
import com.qualenor.zdbplatform.ui.partner.bean.partnerlist.PartnerRightBean;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PartnerCustomerActivity extends BaseActivity implements PartnerCustomerContract.view{
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_customer_rights)
    RecyclerView mRightRcl;
    @BindView(R.id.tv_leftday)
    TextView tv_leftday;
    @BindView(R.id.rcl_customer)
    RecyclerView mIconRcl;
    @BindView(R.id.rcl_customer_list)
    RecyclerView mShareRcl;
    @BindView(R.id.button_left)
    Button mButton;

    PartnerCustomerContract.presenter mPresenter;
    PartnerRightAdapter mRightAdapter;
    PartnerIconAdapter mIconAdapter;
    PartnerShareAdapter mShareAdapter;
    /**
     * Each adapter receives one of these lists, and the callbacks add to the list before
     * notifying, so the adapters show whatever is added to them.
     */
    List<PartnerRightBean> mRightsDatas = new ArrayList<>();
    List<PartnerCustomerBean> mIconDatas = new ArrayList<>();
    List<PartnerCustomerBean> mShareDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_customer;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PartnerCustomerPresenter(this);
        // The days-left text is taken straight from the launching intent's differenceDays extra.
        tv_leftday.setText(getIntent().getStringExtra("differenceDays"));
    }

    @Override
    protected void initView() {
        // The seven benefit items in a 3-column grid fill three rows, with a single item in the
        // last row.
        mRightRcl.setLayoutManager(new GridLayoutManager(this, 3));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright2.png", "推广赚钱", "推广赚佣金"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright3.png", "金豆拉新", "高额拉新奖励"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright4.png", "智能助理", "帮你轻松赚钱"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright5.png", "精选爆品", "高佣品质商品"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright6.png", "大咖课程", "免费畅听"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright7.png", "导师指导", "帮您更快上手"));
        mRightsDatas.add(new PartnerRightBean("https://files.example/imgs/partnerright8.png", "专属客服", "1V1解决问题"));
        mRightAdapter = new PartnerRightAdapter(R.layout.item_partnerright, mRightsDatas);
        mRightAdapter.bindToRecyclerView(mRightRcl);
        // The joined-user grid has 5 columns, so the ten slots filled in showJoinList form two
        // full rows.
        mIconRcl.setLayoutManager(new GridLayoutManager(this, 5));
        mShareRcl.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        mIconAdapter = new PartnerIconAdapter(R.layout.item_icon_partnercustomer, mIconDatas);
        mIconAdapter.bindToRecyclerView(mIconRcl);
        mShareAdapter = new PartnerShareAdapter(R.layout.item_partner_share, mShareDatas);
        mShareAdapter.bindToRecyclerView(mShareRcl);
        // Share records are looked up by user name and the join list by partner id. Both calls use
        // mPresenter, which initPresenter creates.
        mPresenter.queryRecommandShareRecord(MoveHelper.getInstance().getUsername());
        mPresenter.queryJoinUserList(MoveHelper.getInstance().getPartnerId());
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



    @Override
    public void showRecommandShareRecord(PartnerCustomerContent obj) {
        // Only a content code of "0" adds rows; any other code leaves the list unchanged. Rows are
        // appended, so a second answer adds to the first one.
        if (obj.getContent().getCode().equals("0")) {
            mShareDatas.addAll(obj.getContent ().getVisitUsers ());
            mShareAdapter.notifyDataSetChanged ();
        }
    }

    @Override
    public void showJoinList(PartnerCustomerContent obj) {
        if (obj.getContent().getCode().equals("0")) {
            mIconDatas.addAll(obj.getContent().getList());
            // left counts the free slots out of ten. For example, 4 joined users give left = 6, a
            // button asking for 6 more orders, and 6 placeholder icons, for 10 icons in all. With
            // more than 10 users, left is negative and the loop adds nothing.
            int left = 10 - mIconDatas.size();
            mButton.setText("再分享" + left + "人下单,可获得永久超级会员");
            for (int i = 0; i < left; i++) {
                mIconDatas.add(new PartnerCustomerBean("https://files.example/imags/unkonw_icon3.png"));
            }
            mIconAdapter.notifyDataSetChanged();
        }
    }
}
