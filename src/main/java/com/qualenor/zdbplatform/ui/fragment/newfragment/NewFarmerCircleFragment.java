/*
 * Hosts four child fragments behind a scrollable tab strip whose tabs use custom views with a
 * marker image shown on selection, and shares the page to WeChat as a mini-program card. The base
 * class hooks each set up one part: initPresenter makes the presenter, initView the WeChat handle,
 * initData fills titles and pages and builds the tabs, and initClick wires the tab and share
 * listeners. Sharing is a round trip: share fills recommend_id and jsonObject and calls the
 * presenter, and showShareResult1 reuses those two fields to build and send the message.
 */
package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.contract.NewFarmerCircleContract;
import com.qualenor.zdbplatform.presenter.NewFarmerCirclePresenter;
import com.qualenor.zdbplatform.ui.view.NoScrollViewPager;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewFarmerCircleFragment extends BaseFragment implements NewFarmerCircleContract.View {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    /**
     * mFragments and mTitle are parallel lists: the title at index i labels the page at index i
     * and tab i.
     */
    List<Fragment> mFragments = new ArrayList<>();

    List<String> mTitle = new ArrayList<>();
    @BindView(R.id.vp)
    NoScrollViewPager mViewPager;
    MyFragmentPagerAdapter mAdapter;
    @BindView(R.id.titlerbar_newcircle)
    TitleBar mTitleBar;
    NewFarmerCircleContract.Presenter mPresenter;

    IWXAPI api;
    /**
     * Written by share and read back in showShareResult1, so a share result only makes sense after
     * share has run in this fragment.
     */
    String recommend_id = "";
    /**
     * The mini-program parameters built in share; showShareResult1 serializes this same map again
     * into the share path.
     */
    HashMap<String, Object> jsonObject;

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_farmer_circle;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewFarmerCirclePresenter(this);
    }



    @Override
    protected void initView() {
        // The handle that showShareResult1 sends through; the final true asks the SDK to check the
        // app signature.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID",true);
    }

    @Override
    protected void initData() {
        mTitle.add("报价");
        mTitle.add("视频");
        mTitle.add("问答");
        mTitle.add("资讯");
        mFragments.add(new OfferPriceFragment());
        mFragments.add(new VideoListFragment());
        mFragments.add(new QuestionAndFragmentFragment());
        mFragments.add(new NewFarmerArticleFragment());

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mTitle, mFragments);

        mViewPager.setAdapter(mAdapter);

        // setupWithViewPager recreates the tabs from the adapter's titles, so custom views can
        // only be set after it, which setCustomerTabs then does.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        setCustomerTabs();
    }

    /**
     * 设置自定义view的tabs
     */
    private void setCustomerTabs() {
        // Iterates by title count, which relies on the tab count matching it; getTabAt returns
        // null past the last tab.
        for (int i = 0; i < mTitle.size(); i++) {
            mTabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
        //默认设置第一个
        mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_iv).setVisibility(View.VISIBLE);
    }

    public View getTabView(int position) {
        // With a null parent, layout_* attributes on the inflated root are not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_new_farmercircle_copy, null);
        TextView txt_title = view.findViewById(R.id.tv_title);
        txt_title.setText(mTitle.get(position));
        return view;
    }

    @Override
    protected void initClick() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows the new tab's marker and copies its title into the title bar, e.g.
                // selecting position 1 sets the second title.
                tab.getCustomView().findViewById(R.id.iv_iv).setVisibility(View.VISIBLE);
                mTitleBar.setTitle(mTitle.get(mTabLayout.getSelectedTabPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.iv_iv).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Reselecting hides the marker, so tapping the current tab again leaves no tab
                // marked until a different one is selected.
                tab.getCustomView().findViewById(R.id.iv_iv).setVisibility(View.GONE);
            }
        });
        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }
    private void share() {
        HashMap<String, Object> map = new HashMap<>();
        // The username with "51" appended, e.g. user "u1" gives "u151"; the same value goes into
        // the request and, prefixed with "t", into recommend_info_id.
        recommend_id = MoveHelper.getInstance().getUsername() + "51";
        jsonObject = new HashMap<>();
        jsonObject.put("redictToPage", "page/common/agricultural-circle/agricultural-circle");
        jsonObject.put("obj_id", "");
        jsonObject.put("obj_2", "");
        jsonObject.put("obj_3", "");
        jsonObject.put("into_type", "");
        jsonObject.put("recommend_info_id", "t" + recommend_id);
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("recommend_type", "51");
        map.put("recommend_id", recommend_id);
        // param_json carries jsonObject as a JSON string rather than as a nested map.
        map.put("param_json", new Gson().toJson(jsonObject));
        // Only sends the request; nothing is shared with WeChat in this method.
        mPresenter.getshare(map);
    }
    @Override
    public void showShareResult1(CreateQrcodeBean content) {
        // Only code "0" continues; any other code ends without sending anything.
        if (content.getContent().getCode().equals("0")) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
            miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
            // The path joins the login page, the "t"-prefixed recommend_id, a separator and a
            // JSON-like tail embedding jsonObject, so both fields must still hold the values from
            // the last share call.
            miniProgram.path = "/page/login/login?recommend_id=t" + recommend_id + "f$g$f{ \"recommend_type\":\"51\", \"param_json\":" + new Gson().toJson(jsonObject) + "}";  //根据传递身份给地址
            Log.d("TAG", "share: ====" + miniProgram.path);
            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            // Chooses release type 0 when the configured address contains "mserv", otherwise test
            // type 1, per the codes in the comment.
            if (MoveHelper.getInstance().getIp().contains("mserv")) {
                miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            } else {
                miniProgram.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
            }

            msg.title = "最新农人圈";                    // 小程序消息title
            // The current screen capture becomes the card image; if that file cannot be decoded to
            // a bitmap, the app icon is used instead.
            File file = new File(ScreenShotUtil.getScreenShot(getActivity()));
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
            } else {
                bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.icon);
            }
            msg.thumbData = Util.bitmap2Bytes(bitmap, 32);                      // 小程序消息封面图片

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = CommonUtils.buildTransaction("webpage");
            req.message = msg;
            // WXSceneTimeline posts the card to the Moments timeline rather than to a single chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 returns the pager to the first tab; any other code only reaches the
        // superclass.
        if (requestCode == 111) {
            mTabLayout.getTabAt(0).select();
        }
    }
}
