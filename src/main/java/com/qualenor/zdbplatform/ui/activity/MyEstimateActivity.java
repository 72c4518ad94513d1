package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyEstimateAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.estimate_list.EstimateList;
import com.qualenor.zdbplatform.bean.estimate_list.EvaluateInfo;
import com.qualenor.zdbplatform.bean.synestimate.ObjBean;
import com.qualenor.zdbplatform.bean.synestimate.SynEstimate;
import com.qualenor.zdbplatform.contract.MyEstimateContract;
import com.qualenor.zdbplatform.presenter.MyEstimatePresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's summary (avatar, name, verification label, star rating) above two evaluation
 * tabs, tab 1 (ll_my_estimate) and tab 2 (ll_people_estimate). One list, datas, backs the adapter
 * for both tabs.
 */
public class MyEstimateActivity extends BaseActivity implements MyEstimateContract.view {

    @BindView(R.id.rlv_estimates)
    RecyclerView rlv_estimates;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.ll_my_estimate)
    LinearLayout ll_my_estimate;
    @BindView(R.id.ll_people_estimate)
    LinearLayout ll_people_estimate;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_renzhen)
    TextView tv_renzhen;
    @BindView(R.id.iv_star)
    ImageView iv_star;
    @BindView(R.id.tv_myEstimate_no)
    TextView tv_myEstimate_no;
    @BindView(R.id.tv_beEstimate_no)
    TextView tv_beEstimate_no;
    MyEstimateContract.presenter mPresenter;
    MyEstimateAdapter myEstimateAdapter;
    /**
     * This is the adapter's own backing list. The item click listener indexes into it, so every
     * change must go through it and be followed by a notify call.
     */
    List<EvaluateInfo> datas = new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.activity_my_estimatesl;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyEstimatePresenter(this);
    }

    @Override
    protected void initView() {
        rlv_estimates.setLayoutManager(new LinearLayoutManager(this));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myEstimateAdapter = new MyEstimateAdapter(R.layout.item_my_estimate,datas);
        rlv_estimates.setAdapter(myEstimateAdapter);
        myEstimateAdapter.setListener(new MyEstimateAdapter.OnItemClickListener() {
            @Override
            public void onClick(int adapterPosition) {
                // adapterPosition indexes datas directly. That is only valid because datas is the
                // list the adapter displays.
                startActivity(new Intent(MyEstimateActivity.this, OrderDetailActivity.class)
                        .putExtra("state",2)
                        .putExtra("demand_order_id",datas.get(adapterPosition).getDemandOrderId()));
            }
        });
        // The layout-id overload of setEmptyView inflates against the bound RecyclerView, so
        // binding must come first.
        myEstimateAdapter.bindToRecyclerView(rlv_estimates);
        myEstimateAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        // Maps the MoveHelper id to the identify code sent to the server: 1 gives "2", 2 gives
        // "1", 3 gives "3", and any other id falls back to "1". getData repeats this mapping, so
        // keep the two in step.
        int character = MoveHelper.getInstance().getId();
        String identify = "1";
        if (1 == character){
            identify = "2";
        }else if (2 == character){
            identify = "1";
        }else if (3 == character){
            identify ="3";
        }
        mPresenter.getSynEstimate(MoveHelper.getInstance().getUsername(),identify);
        // Both tabs are requested on start with isRefresh false. Tab 1's reply fills the list,
        // while tab 2's reply only sets its count, so the screen opens on tab 1 whichever reply
        // arrives last.
        getData(1,false);
        getData(2,false);
    }

    @Override
    protected void initClick() {

    }

    /**
     * Switching tabs underlines the chosen header and gives its label and count the theme colour.
     * It then reloads that tab with isRefresh true, which replaces the shared list.
     */
    @OnClick({R.id.ll_my_estimate, R.id.ll_people_estimate})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_my_estimate:
                ll_my_estimate.setBackgroundResource(R.drawable.bg_line);
                ll_people_estimate.setBackgroundColor(getResources().getColor(R.color.white));
                tv_myEstimate_no.setTextColor(getResources().getColor(R.color.colorTheme));
                tv_beEstimate_no.setTextColor(getResources().getColor(R.color.text_item_name));
                tv_1.setTextColor(getResources().getColor(R.color.colorTheme));
                tv_2.setTextColor(getResources().getColor(R.color.text_item_name));
                getData(1,true);
                break;
            case R.id.ll_people_estimate:
                ll_people_estimate.setBackgroundResource(R.drawable.bg_line);
                ll_my_estimate.setBackgroundColor(getResources().getColor(R.color.white));
                tv_myEstimate_no.setTextColor(getResources().getColor(R.color.text_item_name));
                tv_beEstimate_no.setTextColor(getResources().getColor(R.color.colorTheme));
                tv_1.setTextColor(getResources().getColor(R.color.text_item_name));
                tv_2.setTextColor(getResources().getColor(R.color.colorTheme));
                getData(2,true);
                break;
        }
    }

    /**
     * position 1 calls getMyEstimate and any other value calls getBeEstimated. position is passed
     * through so showEstimateList knows which count to update.
     */
    private void getData(int position, boolean isRefresh){
        int character = MoveHelper.getInstance().getId();
        String identify = "1";
        if (1 == character){
            identify = "2";
        }else if (2 == character){
            identify = "1";
        }else if (3 == character){
            identify ="3";
        }
        if (position == 1){
            mPresenter.getMyEstimate(MoveHelper.getInstance().getUsername(),identify,position,isRefresh);
        }else {
            mPresenter.getBeEstimated(MoveHelper.getInstance().getUsername(),identify,position,isRefresh);
        }

    }

    /**
     * A code other than "0" shows the server's info text as a toast and leaves the list and counts
     * unchanged. content, code and list are assumed non-null.
     */
    @Override
    public void showEstimateList(EstimateList data, int position, boolean isRefresh) {
        if (data.getContent().getCode().equals("0")){
            List<EvaluateInfo> list = data.getContent().getList();
            if (isRefresh){
                datas.clear();
                datas.addAll(list);
                myEstimateAdapter.notifyDataSetChanged();
            }else {
                if (position == 1){
                    datas.clear();
                    datas.addAll(list);
                    myEstimateAdapter.notifyDataSetChanged();
                }
            }

            if (position == 1){
                // The count is the size of this reply's list; a reply with 3 items shows "3".
                tv_myEstimate_no.setText(""+list.size());
            }else if (position == 2){
                tv_beEstimate_no.setText(""+list.size());
            }
        }else {
            ToastUtil.ShortToast(this,data.getContent().getInfo());
        }
    }

    @Override
    public void showSynEstimate(SynEstimate data) {
        if (data.getContent().getCode().equals("0")){
            ObjBean obj = data.getContent().getObj();
            // The avatar is loaded as a bitmap so it can be wrapped in a circular
            // RoundedBitmapDrawable. head_default shows while loading and on failure.
            Glide.with(MyEstimateActivity.this)
                    .load(obj.getWxUserImageUrl())
                    .asBitmap().centerCrop()
                    .placeholder(R.mipmap.head_default)
                    .error(R.mipmap.head_default)
                    .into(new BitmapImageViewTarget(iv_head) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(MyEstimateActivity.this.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            iv_head.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            tv_name.setText(obj.getUserName());
            // Codes other than "1", "2" and "3" leave the label's current text unchanged.
            switch (obj.getAuthenticationStatus()){
                case "1":
                    tv_renzhen.setText("已认证");
                    break;
                case "2":
                    tv_renzhen.setText("未认证");
                    break;
                case "3":
                    tv_renzhen.setText("认证中");
                    break;
            }

            // Only "1" to "5" set a star image. Any other value, including null, keeps the current
            // image.
            String EVALUATE_SATISFACTION = obj.getEvaluateSatisfaction();
            if ("1".equals(EVALUATE_SATISFACTION)) {
                iv_star.setImageResource(R.mipmap.star1_large);
            } else if ("2".equals(EVALUATE_SATISFACTION)) {
                iv_star.setImageResource(R.mipmap.star2_large);
            } else if ("3".equals(EVALUATE_SATISFACTION)) {
                iv_star.setImageResource(R.mipmap.star3_large);
            } else if ("4".equals(EVALUATE_SATISFACTION)) {
                iv_star.setImageResource(R.mipmap.star4_large);
            } else if ("5".equals(EVALUATE_SATISFACTION)) {
                iv_star.setImageResource(R.mipmap.star5_large);
            }
        }else {
            ToastUtil.ShortToast(this,data.getContent().getInfo());
        }
    }
}
