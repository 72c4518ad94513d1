/*
 * Shows the signed-in user's profile header above a four-tab pager of their content lists.
 * onCreate sets up the window, binds the views, creates the presenter and the pager, and then
 * wires the clicks. The presenter answers through showIntegral with the points and through
 * showData with the name, phone, region, profile text and avatar. Points are requested once in
 * initData, but personal info is requested on every onResume, so it is reloaded whenever the
 * screen comes back to the front. RxBus and ActivityCollector registration happen in onCreate and
 * are both undone in onDestroy.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.umeng.analytics.MobclickAgent;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.OrderViewPagerAdapter;
import com.qualenor.zdbplatform.app.ActivityCollector;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PersonDetailNewContract;
import com.qualenor.zdbplatform.presenter.PersonDetailNewPresenter;
import com.qualenor.zdbplatform.ui.fragment.JoinNewFragment;
import com.qualenor.zdbplatform.ui.fragment.LookNewFragment;
import com.qualenor.zdbplatform.ui.fragment.WatchNewFragment;
import com.qualenor.zdbplatform.ui.fragment.newfragment.NewMyPublishFragment;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class PersonDetailNewInfoActivity extends AppCompatActivity implements PersonDetailNewContract.view {

    /**
     * Tag for the debug log in showData.
     */
    private static final String TAG = PersonDetailNewInfoActivity.class.getSimpleName() ;
    TitleBar mTitleBar;
    /**
     * Assigned in initData. onResume can use it because onCreate runs initData before the first
     * onResume.
     */
    PersonDetailNewContract.presenter mPresenter;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Holds the four pages in tab order; the pager adapter reads pages from this list.
     */
    private List<Fragment> fragmentList= new ArrayList<>();
    private TextView mPersondetailnewEdit1Tv;
    private TextView mPersondetailnewPosition1Tv;
    private TextView mPersondetailnewPoints1Tv;
    private TextView mPersondetailnewPhone1Tv;
    private TextView mPersondetailnewName1Tv;
    private ImageView mPersondetailnewIcon1Iv;
    private TextView mInfoTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android only accepts requestWindowFeature before any content is set, so this call must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persondetailnew);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Paired with unRegister in onDestroy, so the bus drops this activity when it is
        // destroyed.
        RxBus.getDefault().register(this);
        ActivityCollector.addActivity(this,getClass());
        highApiEffects();
        // initView must run before initData and setListener, because both of them dereference the
        // view fields it fills.
        initView() ;
        initData() ;
        setListener() ;
    }

    private void initView() {
        mTitleBar = findViewById(R.id.titlebar_persondetail1);
        mViewPager = findViewById(R.id.viewpager_persondetailinfo);
        mTabLayout = findViewById(R.id.tablayout_persondetailinfo1);
        mPersondetailnewIcon1Iv = findViewById(R.id.iv_persondetailnew_icon1);
        mPersondetailnewName1Tv = findViewById(R.id.tv_persondetailnew_name1);
        mPersondetailnewEdit1Tv = findViewById(R.id.tv_persondetailnew_edit1);
        mPersondetailnewPhone1Tv = findViewById(R.id.tv_persondetailnew_phone1);
        mPersondetailnewPosition1Tv = findViewById(R.id.tv_persondetailnew_position1);
        mPersondetailnewPoints1Tv = findViewById(R.id.tv_persondetailnew_points1);
        mInfoTv = findViewById(R.id.tv_info);
    }

    private void setListener() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish() ;

            }
        }); ;

        // Opens the personal info editor on top of this screen; when it closes, onResume reloads
        // the info shown here.
        mPersondetailnewEdit1Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonDetailNewInfoActivity.this , PersonalInfoActivity.class));
            }
        });

    }

    private void initData() {
        // The presenter gets this activity as its view and calls back showData and showIntegral.
        mPresenter = new PersonDetailNewPresenter(this) ;
        fragmentList.add(new NewMyPublishFragment()) ;
        fragmentList.add(new WatchNewFragment());
        fragmentList.add(new JoinNewFragment());
        fragmentList.add(new LookNewFragment());
        // The adapter uses the activity's fragment manager, so the pages live as long as this
        // activity.
        OrderViewPagerAdapter viewPagerAdapter = new OrderViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPagerAdapter);
        //添加标签
        mTabLayout.addTab(mTabLayout.newTab().setTag("我发布的").setIcon(R.drawable.watchunselect));
        mTabLayout.addTab(mTabLayout.newTab().setText("我关注的").setIcon(R.drawable.watchunselect));
        mTabLayout.addTab(mTabLayout.newTab().setText("我参与的").setIcon(R.drawable.joinunselect));
        mTabLayout.addTab(mTabLayout.newTab().setText("我浏览的").setIcon(R.drawable.lookunselect));

        // setupWithViewPager rebuilds the tabs from the pager adapter, which replaces the tabs
        // added above; their labels and icons are set again below.
        mTabLayout.setupWithViewPager(mViewPager);


        // The points result arrives in showIntegral.
        mPresenter.getIntegral(MoveHelper.getInstance().getUsername()) ;
        //设置标签显示
        mTabLayout.getTabAt(0).setText("我发布的").setIcon(R.drawable.watchselect);
        mTabLayout.getTabAt(1).setText("我关注的").setIcon(R.drawable.watchselect);
        mTabLayout.getTabAt(2).setText("我参与的").setIcon(R.drawable.joinselect);
        mTabLayout.getTabAt(3).setText("我浏览的").setIcon(R.drawable.lookselect);
    }

    /**
     * 高级特效
     */
    @TargetApi(19)
    private void highApiEffects() {
        // Makes the decor view fit the system windows, so content is laid out below the status bar
        // that the next flag makes translucent.
        getWindow().getDecorView().setFitsSystemWindows(true);
        //将主页面顶部延伸至status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate.
        RxBus.getDefault().unRegister(this) ;
        ActivityCollector.removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("umeng", initPageName()) ;
        // Page start here is paired with page end in onPause, using the same page name.
        MobclickAgent.onPageStart(initPageName());
        MobclickAgent.onResume(this);
        // Runs on every resume, not only the first; the result lands in showData.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(initPageName());
        MobclickAgent.onPause(this);
    }
    /**
     * The page name is the simple class name, e.g. "PersonDetailNewInfoActivity".
     */
    public String initPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public void showData(UserInfoData userInfo) {
        Log.d(TAG, "showData: ==="+userInfo.getUser_phone());
        mPersondetailnewName1Tv.setText(userInfo.getUser_name());
        mPersondetailnewPhone1Tv.setText(userInfo.getUser_phone());
        StringBuilder stringBuilder = new StringBuilder();
        // StringBuilder appends a null String as the text "null". For example, province "A", city
        // null and area "C" give "AnullC", and the replace below turns that into "AC".
        stringBuilder.append(userInfo.getUser_province_name()).append(userInfo.getUser_city_name()).append(userInfo.getUser_are_name());
        String str=stringBuilder.toString();
        // replace removes every occurrence, not just the first.
        if(str.contains("null")){
          str = str.replace("null","");
        }
        mPersondetailnewPosition1Tv.setText(str);
        mInfoTv.setText(userInfo.getUser_profile());

        // Loads the avatar as a center-cropped bitmap, showing the default head while it loads and
        // if loading fails.
        Glide.with(this).load(userInfo.getWx_user_image_url()).asBitmap().centerCrop().placeholder(R.mipmap.head_default).error(R.mipmap.head_default).into(new BitmapImageViewTarget(mPersondetailnewIcon1Iv) {
            @Override
            protected void setResource(Bitmap resource) {
                // setResource is overridden so the loaded bitmap is shown as a circular drawable
                // instead of the plain square bitmap.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                mPersondetailnewIcon1Iv.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    public void showIntegral(MyIntegralBean content) {
        // The points text comes from the nested integral object of the response.
        mPersondetailnewPoints1Tv.setText(content.getIntegral().getIntegral());
    }

}
