/*
 * Shows the user's points: a list of point records, a total and a link to the rules. initData asks
 * MyIntegralPresenter for the data of the user named by MoveHelper, and showData is the contract
 * method that puts a result on screen by refilling the list and setting the total. Clicking the
 * rule text opens IntegrationRuleActivity, and the title bar's back area finishes the screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyIntegraAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.integral.ContentListBean;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.contract.MyIntegralContract;
import com.qualenor.zdbplatform.presenter.MyIntegralPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyIntegraActivity extends BaseActivity implements MyIntegralContract.view {

    @BindView(R.id.rlv_integra)
    RecyclerView  rlv_integra;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_scors)
    TextView tv_scors;
    @BindView(R.id.rv_rule)
    TextView rv_rule;
    /**
     * Created at field initialisation so initView can hand it to the adapter before any data
     * exists.
     */
    List<ContentListBean>  datas=new ArrayList<>();
    MyIntegraAdapter  mAdapter;
    MyIntegralContract.presenter  mPresenter;
    @Override
    protected int initLayout()
    {
        return R.layout.activity_my_integral;//layout布局文件
    }

    @Override
    protected void initPresenter()
    {
        mPresenter = new MyIntegralPresenter(this);//注入presenter
    }

    @Override
    protected void initView()
    {
        rlv_integra.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new MyIntegraAdapter(this,R.layout.item_my_integra,datas);
        rlv_integra.setAdapter(mAdapter);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
               finish();
            }
        });
    }

    @Override
    protected void initData()
    {
        // Needs mPresenter set by initPresenter; if it were still null this line would throw
        // NullPointerException.
        mPresenter.getIntegral(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick()
    {

    }

    @Override
    public void showData(MyIntegralBean content)
    {
        List<ContentListBean> contentList = content.getContentList();
        // The list is cleared and refilled in place rather than reassigned, so it stays the same
        // instance given to the adapter in initView before notifyDataSetChanged redraws. A null
        // content list would make addAll throw.
        datas.clear();
        datas.addAll(contentList);
        mAdapter.notifyDataSetChanged();
        tv_scors.setText(content.getIntegral().getIntegral());
    }

    @OnClick({R.id.rv_rule})
    public void onClick(View view) {
        // Only rv_rule is handled; a click from any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rv_rule:
                startActivity(new Intent(this, IntegrationRuleActivity.class));//积分规则
                break;
        }
    }
}
