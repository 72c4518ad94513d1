/*
 * Shows lot-search results for two machine categories, each in its own three-column grid, with a
 * radio group to switch between them. The current category is kept in type ("2" or "4"). initData
 * requests the default category, and each radio change updates type, swaps which grid is visible
 * and requests again. The presenter's reply arrives in showResult, which refreshes both tab counts
 * and fills only the grid for the current type. onDestroy unsubscribes the presenter.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.LotSearchAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.search_lot.SearchItem;
import com.qualenor.zdbplatform.bean.search_lot.SearchLotContent;
import com.qualenor.zdbplatform.contract.LotSearchContract;
import com.qualenor.zdbplatform.presenter.SearchLotPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
询空activity
 */
public class LotSearchActivity extends BaseActivity implements LotSearchContract.View {

    private static final String TAG = LotSearchActivity.class.getSimpleName();
    @BindView(R.id.titlebar_lotsearch)
    TitleBar mTitleBar;
    @BindView(R.id.workingmachine)
    RecyclerView mWorkingRecycleView;
    @BindView(R.id.yunliang)
    RecyclerView mYunLiangRecycleView;
    @BindView(R.id.rg_lotsearch)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_workingmachine)
    RadioButton mWorkRb;
    @BindView(R.id.rb_liangche_lotsearch)
    RadioButton mYunLiangRb;

    private LotSearchContract.Presenter mPresenter;
    /**
     * Sent as the category in every getSearchResult call and read again in showResult to choose
     * which list to fill, so it must be set before each request.
     */
    private String type = "2"; //默认作业农机
    private List<SearchItem> mWorkingDatas = new ArrayList<>(); //作业农机的数据
    private List<SearchItem> mYunLiangDatas = new ArrayList<>();//运粮农机的数据
    private LotSearchAdapter mWorkingAdapter;
    private LotSearchAdapter mYunLiangAdapter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_lot_search;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SearchLotPresenter(this);
    }

    @Override
    protected void initView() {
        // Each grid lays its items out three per row.
        mWorkingRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        mYunLiangRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
      mPresenter.getSearchResult(MoveHelper.getInstance().getUsername(), type);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Every tab change sends a fresh request, even for a category that was loaded
                // before.
                switch (checkId) {
                    case R.id.rb_workingmachine: //作业农机
                        type = "2";
                        mWorkingRecycleView.setVisibility(View.VISIBLE);
                        mYunLiangRecycleView.setVisibility(View.GONE);
                        mPresenter.getSearchResult(MoveHelper.getInstance().getUsername(), type);
                        break;
                    case R.id.rb_liangche_lotsearch: //运粮农机
                        type = "4";
                        mYunLiangRecycleView.setVisibility(View.VISIBLE);
                        mWorkingRecycleView.setVisibility(View.GONE);
                        mPresenter.getSearchResult(MoveHelper.getInstance().getUsername(),type);
                        break;
                }
            }
        });
    }

    @Override
    public void showResult(SearchLotContent conntent) {
        if (conntent.getContent().getCode().equals("0")) {
            // Both backing lists are cleared on every successful reply, but only the list for the
            // current type is refilled below; switching tabs requests the other category again.
            mWorkingDatas.clear();
            mYunLiangDatas.clear();
            // Tab labels show the counts from the reply: njNo 5 and ylNo 3 give "作业农机(5)" and
            // "运粮农机(3)".
            mWorkRb.setText("作业农机(" + conntent.getContent().getNjNo() + ")");
            mYunLiangRb.setText("运粮农机(" + conntent.getContent().getYlNo() + ")");

            if (type.equals("2")){
                mWorkingDatas.addAll(conntent.getContent().getList());
                // A new adapter is built and bound to the grid on every reply, replacing the one
                // bound before.
                mWorkingAdapter = new LotSearchAdapter(R.layout.item_lotsearchadapter, mWorkingDatas);
                mWorkingAdapter.bindToRecyclerView(mWorkingRecycleView);
                mWorkingAdapter.notifyDataSetChanged();
            }else {
                mYunLiangDatas.addAll(conntent.getContent().getList());
                mYunLiangAdapter = new LotSearchAdapter(R.layout.item_lotsearchadapter, mYunLiangDatas);
                mYunLiangAdapter.bindToRecyclerView(mYunLiangRecycleView);
                mYunLiangAdapter.notifyDataSetChanged();
            }

        } else {
            // Any code other than "0" leaves both lists and both labels as they were and shows the
            // server's info text.
            ToastUtil.ShortToast(LotSearchActivity.this, conntent.getContent().getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending work once the activity is destroyed.
        mPresenter.unsubscribe();
    }
}
