package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CashCropAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.crop.CropBean;
import com.qualenor.zdbplatform.bean.crop.CropBeanItem;
import com.qualenor.zdbplatform.bean.crop.CropContent;
import com.qualenor.zdbplatform.bean.crop.SaveCropBean;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductContent;
import com.qualenor.zdbplatform.contract.MyCropContract;
import com.qualenor.zdbplatform.contract.TestContract;
import com.qualenor.zdbplatform.presenter.TestPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的作物：按分类列出作物，勾选自己种的作物后保存；取消勾选的作物同时删除。
 */
public class MyCropActivity extends BaseActivity implements MyCropContract.View, TestContract.View {

    TitleBar mTitleBar;
    RecyclerView mRecyclerView;
    CashCropAdapter mAdapter;
    List<CropBean> mDatas = new ArrayList<>();
    TestContract.Presenter mPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_crop;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TestPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        mRecyclerView = findViewById(R.id.rcl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CashCropAdapter(R.layout.cash_crop_item, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mPresenter.queryCrop(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnCropLabelClickListener(new CashCropAdapter.onCropLabelClickListener() {
            @Override
            public void onLabelSelected(boolean isSelect, Object data, int layoutPostion, int lebelPostion) {
                // "1" 选中，"2" 未选中
                mDatas.get(layoutPostion).getChildren().get(lebelPostion).setIs_bind(isSelect ? "1" : "2");
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * 选中的作物一次保存，未选中的一次删除
     */
    private void save() {
        List<SaveCropBean> saveList = new ArrayList<>();
        List<SaveCropBean> deleteList = new ArrayList<>();
        String userId = MoveHelper.getInstance().getUsername();
        for (CropBean crop : mDatas) {
            if (crop.getChildren() == null) {
                continue;
            }
            for (CropBeanItem item : crop.getChildren()) {
                SaveCropBean bean = new SaveCropBean(userId, item.getPlant_type_id(), item.getPlant_num(), item.getCrop_name());
                if ("1".equals(item.getIs_bind())) {
                    saveList.add(bean);
                } else {
                    deleteList.add(bean);
                }
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_plant_data", new Gson().toJson(saveList));
        mPresenter.saveUserCrop(map);
        HashMap<String, Object> deleteMap = new HashMap<>();
        deleteMap.put("user_plant_data", new Gson().toJson(deleteList));
        deleteMap.put("user_id", userId);
        mPresenter.deleteUserCrop(deleteMap);
    }

    @Override
    public void showCropList(CropContent content) {
        if (content.getContent().getCode().equals("0")) {
            mDatas.clear();
            if (content.getContent().getList() != null) {
                mDatas.addAll(content.getContent().getList());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(this, content.getContent().getInfo());
        }
    }

    @Override
    public void showSaveCropResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "保存成功");
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showDeleteCropResult(Object common) {

    }

    @Override
    public void showPalntProductType(CropBindProductContent content) {

    }
}
