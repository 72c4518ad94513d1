/*
 * Shows one member grade: its name, price, badge image and list of privileges. initView attaches
 * an adapter to the shared datas list, and initData asks the presenter for the grade named by the
 * "FROM" argument. The presenter answers through showIntroduceData, which fills the header views
 * and swaps the list contents in place so the adapter sees them.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MemberIntroduceAdapter;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.member.MemberIntroduce;
import com.qualenor.zdbplatform.bean.member.PrivelegesBean;
import com.qualenor.zdbplatform.contract.MemberIntroduceContract;
import com.qualenor.zdbplatform.presenter.MemberIntroducePresenter;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Project：zdbplatform
 * Package：com.qualenor.zdbplatform.ui.fragment
 * Encoding：UTF-8
 * Description：会员介绍Fragment
 */
public class MemberIntroduceFragment extends BaseFragment implements MemberIntroduceContract.view {

    //接口
    MemberIntroduceContract.presenter mPresenter;
    //适配器
    MemberIntroduceAdapter mAdapter;
    /**
     * The fragment owns this list and hands it to the adapter once. Later updates change its
     * contents instead of replacing it, so the adapter keeps the same reference.
     */
    List<PrivelegesBean> datas = new ArrayList<>();
    @BindView(R.id.rlv_member)
    RecyclerView rlv_member;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_before)
    TextView tv_price_before;
    @BindView(R.id.tv_unit)
    TextView tv_unti;


    @Override
    protected int getLayout() {
        return R.layout.fragment_member_introduce;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MemberIntroducePresenter(this);
    }

    @Override
    protected void initView() {
        //横线
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Both the current price and the earlier price are drawn struck through.
        tv_price_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        rlv_member.setLayoutManager(new LinearLayoutManager(getActivity()));
        //适配器
        mAdapter = new MemberIntroduceAdapter(R.layout.item_member_introduce, datas);
        rlv_member.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Arguments must have been set on the fragment. Without a "FROM" key, the fixed default id
        // is requested.
        String from = getArguments().getString("FROM", "983618317705830402");
        mPresenter.getMemberIntroduce(from);
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showIntroduceData(MemberIntroduce data) {
        // Response code "0" means success. Any other code shows the server's info text as a toast
        // and leaves the views as they were.
        if (data.getContent().getCode().equals("0")) {
            tv_money.setText(data.getContent().getGradeprivs().getMemberGradePrice());
            // When the price text is "免费" (free), the unit label is made INVISIBLE, which still
            // keeps its space in the layout.
            if ("免费".equals(data.getContent().getGradeprivs().getMemberGradePrice())) {
                tv_unti.setVisibility(View.INVISIBLE);
            }
            tv_level.setText(data.getContent().getGradeprivs().getMemberGradeName());
            String url = data.getContent().getGradeprivs().getImageUrl();
            // A null or empty URL skips the load, so the badge keeps whatever image it already
            // had.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(getActivity()).load(url).into(iv_level);
            }
            List<PrivelegesBean> priveleges = data.getContent().getGradeprivs().getPriveleges();
            // Clear followed by addAll replaces the contents. A null privileges list would make
            // addAll throw.
            datas.clear();
            datas.addAll(priveleges);
            mAdapter.notifyDataSetChanged();
        } else {
            //失败
            ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
        }

    }
}
