package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.open_redbag.RedBag;
import com.qualenor.zdbplatform.contract.OpenRedBagContract;
import com.qualenor.zdbplatform.presenter.OpenRedBagPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 拆红包：话题页拖出的红包。extra: winning_id
 */
public class OpenRedBagActivity extends BaseActivity implements OpenRedBagContract.view {

    TitleBar mTitleBar;
    TextView tv_result;
    Button bt_open;
    OpenRedBagContract.presenter mPresenter;
    String winning_id;

    @Override
    protected int initLayout() {
        return R.layout.activity_open_red_bag;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OpenRedBagPresenter(this);
    }

    @Override
    protected void initView() {
        winning_id = getIntent().getStringExtra("winning_id");
        mTitleBar = findViewById(R.id.titlebar);
        tv_result = findViewById(R.id.tv_result);
        bt_open = findViewById(R.id.bt_open);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt_open.setEnabled(false);
                mPresenter.openRedBag(MoveHelper.getInstance().getUsername(), winning_id);
            }
        });
    }

    @Override
    public void showOpenResult(RedBag result) {
        if (result.getContent() == null) {
            bt_open.setEnabled(true);
            return;
        }
        // 结果文字（如获得的金额）由服务端给出
        tv_result.setText(result.getContent().getInfo());
        if ("0".equals(result.getContent().getCode())) {
            bt_open.setVisibility(View.GONE);
        } else {
            bt_open.setEnabled(true);
        }
    }
}
