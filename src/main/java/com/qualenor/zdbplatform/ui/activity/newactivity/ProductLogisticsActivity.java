/*
 * Shows the shipping trace for one order. initPresenter reads the order id from the launching
 * Intent's "id" extra, gives the list a vertical layout and asks ProductLogisticsPresenter to
 * query that order. The result comes in as a ProductLogisticContent through showLogisitcs, the
 * view method of ProductLogisticsContract. There the response code is checked, the tracking number
 * and carrier name are taken from the first logistics record, its traces JSON is parsed with Gson,
 * and a TraceAdapter is bound to the list. A copy button puts the tracking number shown on screen
 * onto the system clipboard.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.TraceAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.productlogistics.ProductLogisticContent;
import com.qualenor.zdbplatform.bean.productlogistics.TracesBean;
import com.qualenor.zdbplatform.contract.ProductLogisticsContract;
import com.qualenor.zdbplatform.presenter.ProductLogisticsPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示物流详情的页面
 */

public class ProductLogisticsActivity extends BaseActivity implements ProductLogisticsContract.view {
    @BindView(R.id.titlebar_productlogi)
    TitleBar mTitleBar;

    /**
     * Created in initPresenter with this activity as its view.
     */
    ProductLogisticsContract.presenter mPresenter;

    private static final String TAG = ProductLogisticsActivity.class.getSimpleName();

    @BindView(R.id.tv_no)
    TextView mLogisticsNoTv;

    @BindView(R.id.tv_copy)
    TextView mCopyTv;

    @BindView(R.id.tv_companyname)
    TextView mCompanyTv;

    //物流列表
    @BindView(R.id.rcl_log)
    RecyclerView mRecyclerView;

    //物流列表适配器
    TraceAdapter mTraceAdapter;

    /**
     * Replaced by the "id" extra. getStringExtra gives null when the extra is absent, and that
     * null is what the query then receives.
     */
    String orderid = "";

    //物流信息列表
    List<TracesBean> mLogisticsDatas = new ArrayList<>();

    /**
     * Each entry joins one trace's accept time and station with two tabs.
     */
    List<String> mStrings = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_product_logistics;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ProductLogisticsPresenter(this);
        orderid = getIntent().getStringExtra("id");
        // The layout manager is set before the query is started, so the list can show rows as soon
        // as an adapter is attached.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.queryOrderLogistics(orderid);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        // Tapping the title bar's left area closes the screen.
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCopyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy();
            }
        });
    }

    /**
     * Copies whatever mLogisticsNoTv shows at the moment. Before data arrives, that is the
     * layout's initial text. Any exception shows the failure toast instead of escaping the click
     * handler.
     */
    private void copy() {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", mLogisticsNoTv.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtil.ShortToast(this, "复制成功");
        } catch (Exception e) {
            ToastUtil.ShortToast(this, "复制失败");
        }
    }

    @Override
    public void showLogisitcs(ProductLogisticContent object) {
        // A code of "0" counts as success. Any other code skips all view updates and shows the
        // response's info text as a toast.
        if (object.getContent().getCode().equals("0")) {
            // With no logistics records, the copy button is hidden and the number and carrier
            // views keep their initial text.
            if (object.getContent().getProductLogistic().size() == 0) {
                ToastUtil.ShortToast(this, "暂无物流数据");
                mCopyTv.setVisibility(View.GONE);
            } else {
                // Only the first logistics record is read. Its traces field is a JSON string
                // holding an array of TracesBean.
                String str = object.getContent().getProductLogistic().get(0).getLogistics().getTraces();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass captures the generic List<TracesBean> type for
                // Gson. Gson returns null for a null or empty input string, which is why the null
                // check follows.
                List<TracesBean> traces = gson.fromJson(str, new TypeToken<List<TracesBean>>() {
                }.getType());
                if (traces != null) {
                    // Appended to mLogisticsDatas, the same list object the adapter is given
                    // below.
                    mLogisticsDatas.addAll(traces);
                }
                mLogisticsNoTv.setText(object.getContent().getProductLogistic().get(0).getLogistics_num());
                mCompanyTv.setText(object.getContent().getProductLogistic().get(0).getLogistics_company());
                if (mLogisticsDatas.size() != 0) {
                    // For example, a trace with accept time T and station S adds the string
                    // "T\t\tS". One string is added per parsed trace, in list order.
                    for (int i = 0; i < mLogisticsDatas.size(); i++) {
                        mStrings.add(mLogisticsDatas.get(i).getAcceptTime() + "\t\t" + mLogisticsDatas.get(i).getAcceptStation());
                    }
                }
                // The adapter is built over mLogisticsDatas with its current size as the third
                // argument, and is then attached to mRecyclerView.
                mTraceAdapter = new TraceAdapter(R.layout.trace_item, mLogisticsDatas, mLogisticsDatas.size());
                mTraceAdapter.bindToRecyclerView(mRecyclerView);
            }
        } else {
            // Reached for any code other than "0". The server's info message is the only feedback
            // shown to the user.
            ToastUtil.ShortToast(this, object.getContent().getInfo());
        }
    }
}
