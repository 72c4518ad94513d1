/*
 * Shows the golden-bean screen: the user's avatar, the bean balance with its money value, a list
 * of daily tasks and a grid of three bean operations. initPresenter creates the presenter and
 * requests user info once. onResume requests the balance and the task list each time the screen
 * comes back. The presenter answers through showUserInfo, showGoldenBalance and showDailyWorkList.
 * mBeans is shared with the task adapter, so updates refill that list in place, and taps on the
 * grid or on a task's finish button open other screens.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.GetGoldenBeanAdapter;
import com.qualenor.zdbplatform.adapter.GoldenBeanOpreateAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBeanDailyWorkContent;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBeanDailyWorkItem;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBeanOpreateBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.contract.MyGolderBeanContract;
import com.qualenor.zdbplatform.presenter.MyGolderBeanPresenter;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyGolderBeanActivity extends BaseActivity implements MyGolderBeanContract.view {

    /**
     * Created in initPresenter, and onResume depends on that, so initPresenter must run before the
     * first resume.
     */
    MyGolderBeanContract.presenter mPresenter;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.rcl_bean)
    RecyclerView mBeanRecyclerView;

    @BindView(R.id.rcl_type)
    RecyclerView  mGoldenBeanOpreateRecyclerView;

    @BindView(R.id.icon)
    ImageView mIconIv;

    @BindView(R.id.tv_bean_num)
    TextView mGoldenBeanNumTv;

    @BindView(R.id.tv_money_num)
    TextView mMoneyNumTv;

    @BindView(R.id.tv_money)  //当前可抵扣
    TextView mDikouNumTv;

    /**
     * The task adapter is given this list, so it must be changed in place and never reassigned.
     */
    List<GoldenBeanDailyWorkItem> mBeans=new ArrayList<>();

    /**
     * Filled once in initData, and its order decides which screen each grid position opens.
     */
    List<GoldenBeanOpreateBean> mOpreateBeans=new ArrayList<>();

    GetGoldenBeanAdapter mGetGoldenBeanAdapter;
    GoldenBeanOpreateAdapter mOpreateAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_golder_bean;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new MyGolderBeanPresenter(this);
        // User info is requested only here, once per creation, using the user name held by
        // MoveHelper.
        mPresenter.getUserInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        mBeanRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBeanRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5,Color.parseColor("#f2f2f2")));

        // Three columns, one for each operation added in initData, so the three operations fill a
        // single row.
        mGoldenBeanOpreateRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
    }

    @Override
    protected void initData() {
        mGetGoldenBeanAdapter=new GetGoldenBeanAdapter(R.layout.item_getgoldenbean,mBeans);
        // bindToRecyclerView attaches the adapter to the list view, and showDailyWorkList later
        // refills mBeans and notifies this adapter.
        mGetGoldenBeanAdapter.bindToRecyclerView(mBeanRecyclerView);

        // The order of these entries must match positions 0, 1 and 2 in initClick: withdrawal,
        // details, then gift exchange.
        mOpreateBeans.add(new GoldenBeanOpreateBean("https://files.assets.example/userimage/icon/125276292361883648/352046644637863936.png","金豆提现"));
        mOpreateBeans.add(new GoldenBeanOpreateBean("https://files.assets.example/userimage/icon/125276292361883648/352046757343006720.png","金豆明细"));
        mOpreateBeans.add(new GoldenBeanOpreateBean("https://files.assets.example/userimage/icon/125276292361883648/352046852813754368.png","金豆兑礼"));


        mOpreateAdapter = new GoldenBeanOpreateAdapter(R.layout.item_rcl_goldenbean, mOpreateBeans);
        mOpreateAdapter.bindToRecyclerView(mGoldenBeanOpreateRecyclerView);
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both adapters are created in initData, which must run before this method or these calls
        // hit null.
        mOpreateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position outside 0 to 2 does nothing.
                switch (position){
                    case 0://提现
                        startActivity(new Intent(MyGolderBeanActivity.this, GoldenBeanWithdrawalActivity.class));
                        break;
                    case 1://明细
                        startActivity(new Intent(MyGolderBeanActivity.this, GoldenBeanDeatilActivity.class));
                        break;
                    case 2://兑礼
                        startActivity(new Intent(MyGolderBeanActivity.this, NewProductType2Activity.class));
                        break;
                }
            }
        });

        mGetGoldenBeanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_finish:
                        // Only the tv_finish child is handled, and the suffix of the task's
                        // extend_two picks the screen. A value ending in "mall" opens
                        // NewProductTypeActivity, one ending in "farmercircle" opens MainActivity
                        // with the extra jump=true, and any other value does nothing.
                        if (mBeans.get(position).getExtend_two().endsWith("mall")){//去购物
                            startActivity(new Intent(MyGolderBeanActivity.this,NewProductTypeActivity.class));
                        }else if (mBeans.get(position).getExtend_two().endsWith("farmercircle")){
                            startActivity(new Intent(MyGolderBeanActivity.this, MainActivity.class).putExtra("jump",true));
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance and tasks are fetched again after the screens
        // opened from the grid are closed.
        mPresenter.getGoldenBalance(MoveHelper.getInstance().getUsername());
        mPresenter.getDailyWorkList(MoveHelper.getInstance().getUsername(),"1");
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        if (bean!=null){
            // A null bean is ignored. While loading, and if the load fails, the avatar shows
            // head_default.
            Glide.with(this)
                    .load(bean.getContent().getWx_user_image_url())
                    .asBitmap().centerCrop()
                    .placeholder(R.mipmap.head_default).error(R.mipmap.head_default)
                    .into(new BitmapImageViewTarget(mIconIv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Replaces the plain bitmap with a circular drawable made from it, so
                            // the avatar appears round.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mIconIv.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    public void showGoldenBalance(GoldenBalanceContent bean) {
        // Only code "0" updates the views, and any other code shows the response's info text as a
        // toast. An empty bean count leaves the earlier texts as they were.
        if (bean.getContent().getCode().equals("0")){
            if (!TextUtils.isEmpty(bean.getContent().getJindouBalance().getJindou_count())){
                mGoldenBeanNumTv.setText(bean.getContent().getJindouBalance().getJindou_count());
                // A non-numeric count makes Double.parseDouble throw. The formotMoney result is
                // divided by 100.0, so a result of 250 gives s = 2.5, shown as ¥2.5 in both money
                // texts. Because s is a double, a result of 300 prints as 3.0.
                double s=AmountUtils.formotMoney(Double.parseDouble(bean.getContent().getJindouBalance().getJindou_count()))/100.0;
                StringBuffer stringBuffer=new StringBuffer();
                stringBuffer.append("(可抵扣¥");
                stringBuffer.append(s+")");
                mMoneyNumTv.setText(stringBuffer.toString());

                mDikouNumTv.setText("当前金豆可抵扣¥"+s);
            }
        }else{

            ToastUtil.ShortToast(this,bean.getContent().getInfo());
        }
    }

    @Override
    public void showDailyWorkList(GoldenBeanDailyWorkContent bean) {
        if (bean.getContent().getCode().equals("0")){
            // Clears and refills the list the adapter holds, then notifyDataSetChanged redraws the
            // rows. A non-zero code keeps the old tasks and shows nothing.
            mBeans.clear();
            mBeans.addAll(bean.getContent().getList());
            mGetGoldenBeanAdapter.notifyDataSetChanged();
        }
    }
}
