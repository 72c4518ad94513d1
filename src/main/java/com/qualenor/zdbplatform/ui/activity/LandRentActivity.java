/*
 * Screen that lists land-rent payees page by page, lets the user tick some and pass the ticked
 * ones on to a confirm-payment screen. The presenter fetches each page and calls back into
 * showLandRentPersonList, which fills the shared mDatas list. Paging goes through the adapter's
 * load-more listener, which asks for the next page only while isLoadMore is true. A loan amount is
 * fetched on every resume and shown in the header through showLoanPurchase. Payee details open in
 * a detail screen, and the edited item it returns replaces the one at clickIndex.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.LandRentAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonContent;
import com.qualenor.zdbplatform.bean.landrentbean.LandRentPersonItem;
import com.qualenor.zdbplatform.bean.landrentbean.LoanPurchaseContent;
import com.qualenor.zdbplatform.contract.LandRentContract;
import com.qualenor.zdbplatform.presenter.LandRentPresenter;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * for : 土地流转 页面
 **/
public class LandRentActivity extends BaseActivity implements LandRentContract.view {

    /**
     * Created in initPresenter with this view as its callback target; every list and loan request
     * goes through it.
     */
    LandRentContract.Presenter mPresenter;
    @BindView(R.id.titlebar_landrent)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_landrent)
    RecyclerView mRecyclerView;

    //header
    View mHeadView;
    /**
     * These header widgets are only looked up in initView, from the inflated header, so they stay
     * null until then.
     */
    ImageView mImageView;
    TextView mPersonCountTv;
    TextView mAddPersonTv;
    TextView mLandCountTv;

    //adapter
    LandRentAdapter mAdapter;
    /**
     * Backing list handed to the adapter itself, so adding, clearing or replacing items here and
     * then notifying the adapter is what changes the rows on screen.
     */
    ArrayList<LandRentPersonItem> mDatas = new ArrayList<>();

    View mFootView;
    /**
     * Although declared next to the footer, this view is found in the header layout.
     */
    TextView mLoanPurchaseTv;
    @BindView(R.id.tv_personnum_landrent)
    TextView mPersonNumTv;
    @BindView(R.id.tv_paymoney_landrent)
    TextView mPayTv;

    String banner_url = "https://files.landrent.example/image/jpg/landrenrent_banner.png";
    /**
     * Running count of ticked payees, shown as "已选N人" and checked before paying.
     */
    int num = 0;
    /**
     * Page sent to the presenter; it starts at 1 and only grows through load-more.
     */
    int currentPage = 1;
    /**
     * Set by each page response: true while pages remain beyond currentPage.
     */
    boolean isLoadMore = false;
    /**
     * Row opened in the detail screen, used to place the returned item.
     */
    int clickIndex = 0;


    @Override
    protected int initLayout() {
        return R.layout.activity_land_rent;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LandRentPresenter(this);
    }

    @Override
    protected void initView() {
        //recycler
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
//        设置分隔线
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 6, Color.parseColor("#f2f2f2")));

        // The header and footer must exist before the adapter gets them and before the header
        // lookups below.
        getHeadViewAndFootView();
        mAdapter = new LandRentAdapter(R.layout.item_landrent, mDatas);
        mAdapter.setHeaderView(mHeadView);
        // Keeps header and footer visible even when the empty view is shown for a list with no
        // rows.
        mAdapter.setHeaderFooterEmpty(true, true);
        mAdapter.setFooterView(mFootView);

        //获取header
        mImageView = mHeadView.findViewById(R.id.iv_landrent_banner);
        mAddPersonTv = mHeadView.findViewById(R.id.tv_addperson_landrent);
        mLoanPurchaseTv = mHeadView.findViewById(R.id.tv_edu_landrent);
        mPersonCountTv = mHeadView.findViewById(R.id.tv_personcount);
        mLandCountTv = mHeadView.findViewById(R.id.tv_personlandcount);
    }

    @Override
    protected void initData() {
        //获取列表
        mPresenter.getLandRentPersonList(MoveHelper.getInstance().getUsername(), currentPage + "");

        Glide.with(getApplicationContext())
                .load(banner_url)
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(mImageView);

        // The adapter is attached to the RecyclerView before setEmptyView, since the layout-id
        // form of setEmptyView inflates the empty layout against that RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view_landrent);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickIndex = position;
                // Request code 108 is not checked in onActivityResult; any result carrying data is
                // applied at clickIndex.
                startActivityForResult(new Intent(LandRentActivity.this, LandRentDetailActivity.class)
                        .putExtra("bean", mDatas.get(position)), 108);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_landrent:
                        // Assumes the item's check flag already holds the new state when this
                        // runs: ticked adds one, unticked subtracts one.
                        if (mDatas.get(position).isCheck()) {
                            num++;
                        } else {
                            num--;
                        }
                        mPersonNumTv.setText("已选" + num + "人");
                        break;
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example with totalPage 3: page 1 and page 2 leave isLoadMore true, so pages 2
                // and 3 are requested; after page 3 it is false and the next request ends loading.
                if (isLoadMore) {
                    currentPage++;
                    mPresenter.getLandRentPersonList(MoveHelper.getInstance().getUsername(), currentPage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);

    }

    private void getHeadViewAndFootView() {
        mHeadView = LayoutInflater.from(this).inflate(R.layout.headview_landrent, mRecyclerView, false);
        mFootView = LayoutInflater.from(this).inflate(R.layout.footview_landrent, mRecyclerView, false);
    }


    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // mAddPersonTv comes from the header found in initView, so this relies on initView having
        // run first.
        mAddPersonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LandRentActivity.this, AddPersonActivity.class));
                // This screen is closed rather than waiting for a result from the add screen.
                finish();
            }
        });

        mPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (num <= 0) {
                    ToastUtil.ShortToast(LandRentActivity.this, "请先选择账单");
                } else {
                    // The ticked list is rebuilt from each item's flag rather than trusted from
                    // num, and the size check below shows the toast again if no item is actually
                    // ticked.
                    ArrayList<LandRentPersonItem> mCheckDatas = new ArrayList<>();
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).isCheck()) {
                            mCheckDatas.add(mDatas.get(i));
                        }
                    }
                    if (mCheckDatas.size() <= 0){
                        ToastUtil.ShortToast(LandRentActivity.this, "请先选择账单");

                    }else {
                        startActivity(new Intent(LandRentActivity.this, ConfirmLandRentActivity.class)
                                .putExtra("datas", mCheckDatas));
                    }
                }
            }
        });
    }

    @Override
    public void showLoanPurchase(LoanPurchaseContent content) {
        // The code "0" means success; anything else shows the returned info text.
        if (content.getContent().getCode().equals("0")) {
            DecimalFormat decimalFormat = new DecimalFormat("###,###");//格式化设置
            // The amount is divided by 100 and formatted with thousands grouping and no decimals,
            // e.g. "1234500" gives 12345.0, shown as "12,345".
            String FUND_BAL_TMP = decimalFormat.format(Double.parseDouble(content.getContent().getLandRentLoanPurchase().getLoanAmount()) / 100);
            mLoanPurchaseTv.setText(FUND_BAL_TMP);
        } else {
            ToastUtil.ShortToast(LandRentActivity.this, content.getContent().getInfo());
        }
    }

    @Override
    public void showLandRentPersonList(LandRentPersonContent content) {
        if (content.getContent().getCode().equals("0")) {
            String totalPage = content.getContent().getPageInfo().getTotalPage();
            int pageCount = Integer.parseInt(totalPage);
            // The adapter's loading state is completed on both branches; only the flag differs.
            if (currentPage < pageCount) {
                isLoadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                isLoadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list, so a reload drops older rows; any later page is
            // appended.
            if (currentPage == 1) {
                mDatas.clear();
                mDatas.addAll(content.getContent().getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mDatas.addAll(content.getContent().getList());
                mAdapter.notifyDataSetChanged();
            }
            mPersonCountTv.setText("收款人:" + content.getContent().getCount() + "人");

            if (mDatas.size() == 0) {
                mLandCountTv.setText("土地面积:0亩");
            } else {
                // Blank land_num values count as 0. The text is reset on each pass, so the last
                // pass leaves the full sum, e.g. "3", "" and "5" give "土地面积:8亩".
                int totalArea = 0;
                for (int k = 0; k < mDatas.size(); k++) {
                    if (!TextUtils.isEmpty(mDatas.get(k).getLand_num())) {
                        totalArea += Integer.parseInt(mDatas.get(k).getLand_num());
                    }
                    mLandCountTv.setText("土地面积:" + totalArea + "亩");
                }
            }
        } else {
            ToastUtil.ShortToast(LandRentActivity.this, content.getContent().getInfo());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loan amount is asked for again each time the screen comes back to the front, and the
        // area total is rebuilt from the current list.
        mPresenter.getLoanPurchase(MoveHelper.getInstance().getUsername());

        if (mDatas.size() == 0) {
            mLandCountTv.setText("土地面积:0亩");
        } else {
            int totalArea = 0;
            for (int k = 0; k < mDatas.size(); k++) {
                if (!TextUtils.isEmpty(mDatas.get(k).getLand_num())) {
                    totalArea += Integer.parseInt(mDatas.get(k).getLand_num());
                }
                mLandCountTv.setText("土地面积:" + totalArea + "亩");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The returned "bean" overwrites the row opened last, without checking the request or
            // result code.
            mDatas.set(clickIndex, data.getParcelableExtra("bean"));
            mAdapter.notifyDataSetChanged();
        }
    }
}
