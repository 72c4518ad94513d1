/*
 * Shows the profile, avatar and points of the user whose name MoveHelper holds, above three
 * swipeable tabs. initView builds the three fragments into fragmentList in tab order. initData
 * hands that list to a MyFragmentPagerAdapter, links page changes and radio-button checks both
 * ways, and asks the presenter for profile and points by that username. showData fills the text
 * views and loads the avatar as a circle, and showIntegral fills the points view.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.PersonDetailNewContract;
import com.qualenor.zdbplatform.presenter.PersonDetailNewPresenter;
import com.qualenor.zdbplatform.ui.fragment.JoinNewFragment;
import com.qualenor.zdbplatform.ui.fragment.LookNewFragment;
import com.qualenor.zdbplatform.ui.fragment.WatchNewFragment;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息（新）
 */

public class PersonDetailNewActivity extends BaseActivity implements PersonDetailNewContract.view {
    /**
     * Tag for the debug log line in showData.
     */
    private static final String TAG = PersonDetailNewActivity.class.getSimpleName();

    PersonDetailNewContract.presenter mPresenter;

    @BindView(R.id.titlebar_persondetail)
    TitleBar mTitleBar;
    @BindView(R.id.viewpager_persondetailnew)
    ViewPager viewPager;
    @BindView(R.id.radiogroup_persondetailnew)
    RadioGroup radioGroup;

    @BindView(R.id.tv_persondetailnew_name)
    TextView mNameTv;
    @BindView(R.id.tv_persondetailnew_phone)
    TextView mPhoneTv;
    @BindView(R.id.tv_persondetailnew_position)
    TextView mPositionTv;
    @BindView(R.id.iv_persondetailnew_icon)
    ImageView mImageView;
    @BindView(R.id.tv_persondetailnew_points)
    TextView mPointsTv;



    JoinNewFragment mJoinNewFragment;
    WatchNewFragment mWatchNewFragment;
    LookNewFragment mLookNewFragment;
    // 将要被添加的界面
    private List<Fragment> fragmentList = new ArrayList<>();



    @Override
    protected int initLayout() {
        return R.layout.activity_person_detail_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PersonDetailNewPresenter(this);
    }

    @Override
    protected void initView() {
        mJoinNewFragment = new JoinNewFragment();
        mWatchNewFragment = new WatchNewFragment();
        mLookNewFragment = new LookNewFragment();
        // 给ViewPager添加要展示的界面
        fragmentList.add(mWatchNewFragment);
        // The add order fixes page indices: watch 0, join 1, look 2. Both listeners in initData
        // hard-code the same mapping, so reordering here means changing them too.
        fragmentList.add(mJoinNewFragment);
        fragmentList.add(mLookNewFragment);

    }

    @Override
    protected void initData() {
        // The adapter keeps this same list rather than a copy, so fragmentList must already hold
        // all three fragments; initView is where they are added.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentList));
        //页面切换监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step with swipes; a position outside 0 to 2 checks nothing.
                switch (position){
                    case 0:
                        radioGroup.check(R.id.rb_watch);
                        break;
                    case 1:
                        radioGroup.check(R.id.rb_join);
                        break;
                    case 2:
                        radioGroup.check(R.id.rb_look);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }


        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Reverse of the mapping above. A swipe to page 1 checks rb_join, and this
                // listener then requests page 1, the page already shown.
                switch (checkId){
                    case R.id.rb_join:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_look:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.rb_watch:
                        viewPager.setCurrentItem(0);
                        break;
                }
            }
        });
        // Profile and points are requested by separate calls, both with the same username from the
        // MoveHelper singleton.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        //获取积分
        mPresenter.getIntegral(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        // Tapping the title bar's left area only closes this screen.
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonDetailNewActivity.this.finish();
            }
        });
    }

    @Override
    public void showData(UserInfoData userInfo) {
        // Writes the user's name and phone to the debug log on each call.
        Log.d(TAG, "showData: ===" + userInfo.getUser_name() + "\n" + userInfo.getUser_phone());
        mNameTv.setText(userInfo.getUser_name());
        mPhoneTv.setText(userInfo.getUser_phone());
        // The position line shows the user's city name.
        mPositionTv.setText(userInfo.getUser_city_name());
        // 微信头像图片显示
        Glide.with(this)
                .load(userInfo.getWx_user_image_url())
                .asBitmap()//强制Glide返回一个Bitmap对象
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(mImageView) {
                    // Overrides how the loaded bitmap is applied. It is wrapped in a
                    // RoundedBitmapDrawable set to circular, so the avatar appears as a circle
                    // rather than the centre-cropped square.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mImageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }

    @Override
    public void showIntegral(MyIntegralBean content) {
       // The bean nests the points value one level down, hence the double getIntegral call.
       mPointsTv.setText(content.getIntegral().getIntegral());
    }

    /**
     * 适配器
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list instance passed in, here the activity's fragmentList.
         */
        private List<Fragment> list; // 存放多个Fragment的ArrayList
        /**
         * 有参构造方法
         */
        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list=list;
        }
        @Override
        public Fragment getItem(int position) {
            // Positions run from 0 to list size minus one, three pages here, in the order initView
            // added them.
            return list.get(position);
        }
        @Override
        public int getCount() {
            return list.size();
        }
    }
}
