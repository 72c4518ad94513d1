/*
 * Shows invite progress handed in by the caller rather than fetched. The Intent's "person" string
 * supplies the invited count, shown as text, as seekbar progress and inside the reward figure, and
 * its "data" parcelable list fills the invitee RecyclerView. The reward wording depends on
 * MoveHelper's identify type, and initClick makes the title bar's back area finish the screen.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyInviteMateAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MyInviteMateActivity extends BaseActivity
{
    private static final String  TAG= MyInviteMateActivity.class.getSimpleName();
    @BindView(R.id.titlebar_myinvite)
    TitleBar mTitleBar;
    @BindView(R.id.ui_seekbar)
    SeekBar mSeeKBar;

    @BindView(R.id.tv_invite_personnum)
    TextView mCountPerson;
    @BindView(R.id.invite_recycleview)
    RecyclerView mRecyclerView;
    private MyInviteMateAdapter mAdapter;
    @BindView(R.id.tv_person)
    TextView num_tv;
    @BindView(R.id.tv_moneyinvite)
    TextView mTextCountTv;
    @BindView(R.id.tv_invite_personnumcount)
    TextView mCountTv;
    private DisplayMetrics displaysMetrics;
    private double width;
    private double fDensity;

    @Override
    protected int initLayout()
    {
        return R.layout.activity_my_invite_mate;
    }

    @Override
    protected void initPresenter()
    {

    }

    @Override
    protected void initView()
    {
       displaysMetrics= getResources().getDisplayMetrics();
        width = displaysMetrics.widthPixels;
        // Usable width split into 100 parts: at 1080 px wide and density 3.0, dip2px gives 153, so
        // fDensity is (1080 - 153) / 100 = 9.27 px.
        fDensity = (width - dip2px(this,51f))/100;//将宽度100等分
        mCountPerson.setText(getIntent().getStringExtra("person"));
        // A missing or non-numeric "person" extra makes parseInt throw NumberFormatException here
        // and in the reward lines below.
        mSeeKBar.setProgress(Integer.parseInt(getIntent().getStringExtra("person")));
        // Max is set after progress, and lowering the max clamps a larger progress, so 12 invitees
        // show as a full bar of 10. The bar is disabled so it can't be dragged.
        mSeeKBar.setMax(10);//设置seekba最大值
        mSeeKBar.setEnabled(false);
        // Type "1" shows the invitee count as-is in 亩. Any other type shows coupon money at 10 per
        // invitee, so a "person" of "3" gives "30元" above "优惠券".
        if(MoveHelper.getInstance().getIdentifyType().equals("1"))
        {
            mTextCountTv.setText("500"+"亩"+"\n"+"亩数");
            num_tv.setText(Integer.parseInt(getIntent().getStringExtra("person"))+"亩\n亩数");
        }else
        {
            mTextCountTv.setText("500"+"元"+"\n"+"优惠券");//邀请优惠券总金额
            num_tv.setText(Integer.parseInt(getIntent().getStringExtra("person"))*10+"元\n优惠券");//每人10元优惠券
        }
        mCountTv.setText("已邀请"+getIntent().getStringExtra("person")+"人");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mAdapter=new MyInviteMateAdapter(R.layout.invitemate_item, getIntent().getParcelableArrayListExtra("data"));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);

    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initClick()
    {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    public static int px2dip(Context context, float pxValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest whole number:
        // 100 px at density 2.75 is 36.36, which becomes 36.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 51 dp at density 2.75 is 140.25, and adding 0.5
        // then truncating gives 140.
        return (int) (dpValue * scale + 0.5f);
    }
}
