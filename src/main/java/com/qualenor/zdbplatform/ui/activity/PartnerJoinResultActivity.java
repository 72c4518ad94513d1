/*
 * Shows the result of a partner join application: an image, a headline and a reminder text chosen
 * from two intent extras, plus two ways to leave. onCreate reads the extras before calling
 * super.onCreate, so both fields hold their values before anything the base class runs during
 * creation. initView then reads them to fill the views, and it also attaches both click listeners.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.JoinResultContract;
import com.qualenor.zdbplatform.presenter.JoinResultPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * 申请加盟信息营销区域网络代理人结果
 */

public class PartnerJoinResultActivity extends BaseActivity implements JoinResultContract.view {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.iv_result)
    ImageView iv_result;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.tv_enter)
    TextView tv_enter;

    JoinResultContract.presenter mPresenter;

    /**
     * Status code from the "status" extra, 0 when absent. 0 or any value outside 1 to 4 matches no
     * case below, which leaves the layout's own image and texts.
     */
    int join_status = 0;
    boolean isFull=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFull =getIntent().getBooleanExtra("full",false);
        join_status = getIntent().getIntExtra("status",0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_join_result;
    }


    @Override
    protected void initPresenter() {
        mPresenter = new JoinResultPresenter(this);
    }

    @Override
    protected void initView() {
        // The full-quota check comes first and overrides the status, so full=true with status 4
        // still shows the quota-full message.
        if (isFull){
            //已申请满员
            iv_result.setImageResource(R.mipmap.shop_fail);
            tv_result.setText("该区域加盟名额已满");
            tv_remind.setText("很抱歉，该区域加盟名额已满，具体信息您可直接与咨询顾问直接联系");
        }else {
            switch (join_status) {
                // Codes 1 and 2 set the same image and the same two texts.
                case 1://提交成功
                    iv_result.setImageResource(R.mipmap.shop_sucess);
                    tv_result.setText("加盟申请提交成功");
                    tv_remind.setText("您的加盟申请已经提交成功，客服人员将在24小时内联系您。您也可以直接与咨询顾问直接联系");
                    break;
                case 2://提交成功
                    iv_result.setImageResource(R.mipmap.shop_sucess);
                    tv_result.setText("加盟申请提交成功");
                    tv_remind.setText("您的加盟申请已经提交成功，客服人员将在24小时内联系您。您也可以直接与咨询顾问直接联系");
                    break;
                case 3://未通过
                    iv_result.setImageResource(R.mipmap.shop_fail);
                    tv_result.setText("加盟未通过");
                    tv_remind.setText("很抱歉，您的加盟申请未通过，具体信息您可直接与咨询顾问直接联系。");
                    break;
                case 4://已通过
                    iv_result.setImageResource(R.mipmap.partner);
                    tv_result.setText("恭喜您成为种地保市场合伙人");
                    tv_remind.setText("恭喜您成为种地保市场合伙人，将有服务专员将和您直接对接，帮助您开展业务。");
                    break;
            }

        }



        // Back in the title bar just closes this screen, returning to whatever started it.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartnerJoinResultActivity.this.finish();
            }
        });

        // Opens MainActivity and then finishes this screen, so Back from the main screen does not
        // come back to this result.
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartnerJoinResultActivity.this, MainActivity.class);
                startActivity(intent);
                PartnerJoinResultActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Both click listeners are attached in initView, so this hook has nothing left to do.
     */
    @Override
    protected void initClick() {
    }

    /**
     * This page shows no payment result, so the contract callbacks do nothing.
     */
    @Override
    public void showPayCallback(Common data) {

    }

    @Override
    public void showPayCallbackError() {

    }
}
