/*
 * Lists the planting-guide entries for one plot of land. onAttach reads the plot id from the
 * hosting activity, and initView wires the list and adapter with a click handler that marks the
 * tapped row. initData asks the presenter for that plot's guide. showData fills the title row from
 * the first entry and replaces the list contents.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PlantGuideAdapter;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.plant_guide.PlantGuideBean;
import com.qualenor.zdbplatform.contract.PlantGuideContract;
import com.qualenor.zdbplatform.presenter.PlantGuidePresenter;
import com.qualenor.zdbplatform.ui.activity.PlantGuideActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Project：zdbplatform
 * Package：com.qualenor.zdbplatform.ui.fragment
 * Encoding：UTF-8
 * Description：种植指南
 */
public class PlantGuideFragment extends BaseFragment implements PlantGuideContract.view {
    /**
     * 地块id
     */
    private String landId;
    //接口
    PlantGuideContract.presenter mPresenter;
    //控件
    @BindView(R.id.rlv_plant)
    RecyclerView rlv_plant;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    //适配器
    PlantGuideAdapter mAdapter;
    /**
     * This list is shared with the adapter by reference, so showData refills it instead of
     * reassigning it.
     */
    List<PlantGuideBean> datas = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_plant_guidance;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PlantGuidePresenter(this);
    }

    @Override
    protected void initView() {
        //recyclerview的适配
        rlv_plant.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_plant.setHasFixedSize(true);
        //适配器
        mAdapter = new PlantGuideAdapter(R.layout.item_guide_time, datas, getActivity());
        rlv_plant.setAdapter(mAdapter);
        // The adapter is bound to the list before setEmptyView, which inflates the empty_view
        // layout against that list. The empty view shows while datas has no entries.
        mAdapter.bindToRecyclerView(rlv_plant);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Records the tapped position in the adapter, then redraws every row so the
                // earlier selection is cleared and the new one is drawn.
                mAdapter.setClickPosition(i);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // landId is read from the host in onAttach, which Android calls before the fragment's view
        // exists.
        mAdapter.notifyDataSetChanged();
        //获取种植指南
        mPresenter.getGuideData(landId);
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void showData(List<PlantGuideBean> content) {
        // Null or empty content hides the whole title row. Otherwise the address and seed name
        // come from element 0 only.
        if (content == null || content.size() == 0){
            //为空
            ll_title.setVisibility(View.GONE);
        }else{
            //正常
            ll_title.setVisibility(View.VISIBLE);
            tv_address.setText(content.get(0).getLandAddress());
            tv_type.setText(content.get(0).getSeedName());
        }
        datas.clear();
        // The list is cleared in both cases, so a null result leaves the adapter empty and showing
        // its empty view.
        if (content != null) {
            datas.addAll(content);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * fragment绑定activity时候调用
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //获取activity中的地块id
        landId = ((PlantGuideActivity)activity).getLandId();
    }
}
