package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.city.ContentBean;
import com.qualenor.zdbplatform.bean.commit_data.CommitCitys;
import com.qualenor.zdbplatform.bean.selectarea.SelectAreaData;
import com.qualenor.zdbplatform.contract.SelectAreaContract;
import com.qualenor.zdbplatform.presenter.SelectAreaPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.rxbus.RxBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 选择服务区域：省 → 市 → 区县，区县可多选（可跨市），确定后用 RxBus code 202 把
 * SelectAreaData（名称和 id）交回发布/编辑服务页。
 * extra: service_city（已选区域的 JSON，[[{"province_id":区县id}], ...]，可为空）
 */
public class SelectAreaFirstActivity extends BaseActivity implements SelectAreaContract.view {

    private static final int LEVEL_AREA = 3;

    TitleBar mTitleBar;
    TextView tv_path;
    RecyclerView rlv_area;
    Button bt_sure;
    SelectAreaContract.presenter mPresenter;
    BaseQuickAdapter<ContentBean, BaseViewHolder> mAdapter;
    List<ContentBean> datas = new ArrayList<>();
    /**
     * 已选区县：id → 名称（从 extra 带进来的名称未知，先用空串）
     */
    LinkedHashMap<String, String> selected = new LinkedHashMap<>();
    /**
     * 当前路径上的省、市
     */
    List<ContentBean> path = new ArrayList<>();
    int level = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_select_area_first;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SelectAreaPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        tv_path = findViewById(R.id.tv_path);
        rlv_area = findViewById(R.id.rlv_area);
        bt_sure = findViewById(R.id.bt_sure);
        rlv_area.setLayoutManager(new LinearLayoutManager(this));
        rlv_area.addItemDecoration(new SpaceItemDecoration(1));
        mAdapter = new BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.item_select_area, datas) {
            @Override
            protected void convert(BaseViewHolder helper, ContentBean item) {
                helper.setText(R.id.tv_name, item.getCity_name());
                CheckBox checkBox = helper.getView(R.id.cb_select);
                // 只有区县一级可勾选
                checkBox.setVisibility(level == LEVEL_AREA ? View.VISIBLE : View.GONE);
                checkBox.setChecked(item.isSelected());
            }
        };
        rlv_area.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        String service_city = getIntent().getStringExtra("service_city");
        if (!TextUtils.isEmpty(service_city)) {
            try {
                Type type = new TypeToken<List<List<CommitCitys>>>() {
                }.getType();
                List<List<CommitCitys>> citys = new Gson().fromJson(service_city, type);
                for (List<CommitCitys> list : citys) {
                    for (CommitCitys city : list) {
                        selected.put(city.getProvince_id(), "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        updateSure();
        load();
    }

    private void load() {
        String parent = path.isEmpty() ? "" : path.get(path.size() - 1).getCity_id();
        mPresenter.getAreaData(level + "", parent, "", true);
        StringBuilder sb = new StringBuilder("全部");
        for (ContentBean bean : path) {
            sb.append(" > ").append(bean.getCity_name());
        }
        tv_path.setText(sb.toString());
    }

    private void updateSure() {
        bt_sure.setText("确定(" + selected.size() + ")");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContentBean item = datas.get(position);
                if (level < LEVEL_AREA) {
                    path.add(item);
                    level++;
                    load();
                } else {
                    item.setSelected(!item.isSelected());
                    if (item.isSelected()) {
                        selected.put(item.getCity_id(), item.getCity_name());
                    } else {
                        selected.remove(item.getCity_id());
                    }
                    mAdapter.notifyDataSetChanged();
                    updateSure();
                }
            }
        });
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.isEmpty()) {
                    ToastUtil.ShortToast(SelectAreaFirstActivity.this, "请选择服务区域");
                    return;
                }
                List<String> areas = new ArrayList<>();
                List<CommitCitys> areaIds = new ArrayList<>();
                for (String id : selected.keySet()) {
                    areas.add(selected.get(id));
                    CommitCitys city = new CommitCitys();
                    city.setProvince_id(id);
                    areaIds.add(city);
                }
                SelectAreaData data = new SelectAreaData();
                data.setAreas(areas);
                data.setAreaIds(areaIds);
                RxBus.getDefault().post(202, data);
                finish();
            }
        });
    }

    /**
     * 返回上一级，已在省一级则关闭。
     */
    private void back() {
        if (path.isEmpty()) {
            finish();
        } else {
            path.remove(path.size() - 1);
            level--;
            load();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !path.isEmpty()) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showData(List<ContentBean> lists, boolean isSuccess) {
        datas.clear();
        if (lists != null) {
            for (ContentBean bean : lists) {
                if (selected.containsKey(bean.getCity_id())) {
                    bean.setSelected(true);
                    selected.put(bean.getCity_id(), bean.getCity_name());
                }
            }
            datas.addAll(lists);
        }
        mAdapter.notifyDataSetChanged();
    }
}
