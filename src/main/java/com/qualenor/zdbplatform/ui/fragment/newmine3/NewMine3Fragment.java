/*
 * Shows the user's personal page: a header with name, avatar, role and verification status, above
 * a tab strip whose pages depend on whether the user has a shop. onResume asks MinePresenter for
 * the user's info, and its showData callback fills the header, saves the info locally and refills
 * three parallel lists. setTablayoutData then installs a fresh pager adapter and custom tab views
 * built from those lists. showShopInfo refills the same lists from a shop response. The service
 * icon opens a confirmation dialog that launches a WeChat mini program through the api object made
 * in initPresenter.
 */
package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseFragment;
import com.qualenor.zdbplatform.bean.account.AccountCountBean;
import com.qualenor.zdbplatform.bean.balance.Balance;
import com.qualenor.zdbplatform.bean.goldenbean.GoldenBalanceContent;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.member.MyMemberPrivilage;
import com.qualenor.zdbplatform.bean.qrcoderecommand.QRCodeRecommandList;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MineContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.MinePresenter;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.activity.MessageActivity;
import com.qualenor.zdbplatform.ui.activity.PersonalInfoActivity;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.partner.bean.partnerDetail.PartnerInfoContent;
import com.qualenor.zdbplatform.ui.shop.bean.shopInfo.ShopContent;
import com.qualenor.zdbplatform.ui.shop.contract.MyShopInfoContract;
import com.qualenor.zdbplatform.ui.shop.presenter.MyShopInfoPresenter;
import com.qualenor.zdbplatform.ui.view.WrapContentHeightViewPager;
import com.qualenor.zdbplatform.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class NewMine3Fragment extends BaseFragment implements MineContract.view,MyShopInfoContract.view {

    @BindView(R.id.tablayout_newmine3)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager_newmine3)
    WrapContentHeightViewPager mViewPager;
    @BindView(R.id.icon)
    ImageView mIconIv;
    @BindView(R.id.tv_name)
    TextView mUserNameTv;
    @BindView(R.id.tv_role)
    TextView mRoleTv;
    @BindView(R.id.tv_auth_status)
    TextView mStatusTv;
    @BindView(R.id.iv_shop)
    ImageView mShopIv;
    @BindView(R.id.iv_notice)
    ImageView mNoticeIv;
    @BindView(R.id.iv_ser)
    ImageView mSerIv;
    /**
     * Tab labels, kept index for index with mIconList and fragments; they also supply the
     * adapter's item ids through their hash codes.
     */
    List<String> titles = new ArrayList<>();

    /**
     * Both presenters are created in initPresenter, which must run before onResume calls
     * mPresenter.
     */
    MineContract.presenter mPresenter;
    UserInfoData mUserInfo;
    /**
     * Filled from the shop's extend_four field when showShopInfo gets a response with code "0".
     */
    String share_shop_imgurl="";
    /**
     * Made in initPresenter and used only by jumpToMini to send the launch request.
     */
    IWXAPI api;
    MyShopInfoContract.Presenter mShopPresenter;
    /**
     * Drawable ids for the tab icons; tab i uses mIconList[i], titles[i] and fragments[i], so all
     * three lists must have the same length.
     */
    private List<Integer> mIconList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Authentication status code from the latest showData call.
     */
    String status;
    @Override
    protected int getLayout() {
        return R.layout.fragment_new_mine3;
    }

    @Override
    protected void initPresenter() {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        mPresenter = new MinePresenter(this);
        mShopPresenter = new MyShopInfoPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    /**
     * Replaces each tab's view with getTabView(i), so the TabLayout must already hold at least
     * mIconList.size() tabs, or getTabAt returns null and the call fails. setTablayoutData
     * guarantees this by calling it right after setupWithViewPager.
     */
    private void setupTabIcons() {
        for (int i=0;i<mIconList.size();i++){
            mTabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
        //让第一个默认选中
        mTabLayout.getTabAt(0).select();
        // Shows the view_line_bottom underline on the newly selected tab and hides it on the one
        // left. The null check skips tabs that have no custom view.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view!=null){
                    view.findViewById(R.id.view_line_bottom).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view!=null){
                    view.findViewById(R.id.view_line_bottom).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view!=null){
                    view.findViewById(R.id.view_line_bottom).setVisibility(View.GONE);
                }
            }
        });
    }

    public void setTablayoutData(){
        // Pages are kept by their title, so a page the manager still holds is only reused for the
        // same tab, also after the tab count changes.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(),titles,fragments){
            @Override
            public long getItemId(int position) {
                return titles.get(position).hashCode();
            }
        };
        // setupWithViewPager rebuilds the tabs from the adapter's pages, which discards earlier
        // custom views. setupTabIcons must therefore run after it.
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        setupTabIcons();
    }

    @Override
    protected void initClick() {
        // Switches the host activity to index 0; the cast requires the fragment to be hosted by
        // MainActivity.
        mShopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).setCheckIndex(0);
            }
        });
        mIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
            }
        });
        mNoticeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });

        // Asks for confirmation before leaving the app. The right button calls jumpToMini and then
        // closes the dialog, while the left button only closes it.
        mSerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BaseDialog baseDialog = new BaseDialog();
                baseDialog.setInfo("提示","即将离开APP,打开田园通微信小程序,是否继续","否","是",new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick() {
                            jumpToMini();
                            baseDialog.dismiss();
                    }
                });
                baseDialog.show(getActivity().getSupportFragmentManager(),"service");
            }
        });
    }

    /**
     * Refetches the user's info on every resume, for example after returning from
     * PersonalInfoActivity. The answer arrives in showData, which redraws the header and rebuilds
     * the tabs.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
    }

    /**
     * Inflates item_tab_copy with no parent and fills it with the title and icon at position. The
     * divider view_mine_line is hidden only on the last tab; with three tabs, position 2 hides it.
     * The underline is shown only at position 0, matching the first tab being selected by default.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_copy, null);
        TextView txt_title = view.findViewById(R.id.tv_title);
        txt_title.setText(titles.get(position));
        ImageView img_title = view.findViewById(R.id.img_title);
        img_title.setImageResource(mIconList.get(position));
        if(position==mIconList.size()-1){
            view.findViewById(R.id.view_mine_line).setVisibility(View.INVISIBLE);
        }
        if(position==0){
            view.findViewById(R.id.view_line_bottom).setVisibility(View.VISIBLE);
        }else{
            view.findViewById(R.id.view_line_bottom).setVisibility(View.GONE);
        }
        return view;
    }
    @Override
    public void showData(UserInfoData userInfo) {
        mUserInfo = userInfo;
        MyDbHelper helper =new MyDbHelper();
        helper.saveUserInfo(userInfo);
        mUserNameTv.setText(TextUtils.isEmpty(userInfo.getUser_name())?"请完善个人信息":userInfo.getUser_name());
        String wxPhoto = userInfo.getWx_user_image_url();
        // Uses the WeChat avatar URL when present, otherwise the bundled default head image, both
        // drawn round by CommonUtils.
        if(!TextUtils.isEmpty(wxPhoto)){
            CommonUtils.setRoundImage(getActivity(), mIconIv, wxPhoto);
        }else{
            CommonUtils.setRoundImage(getActivity(), mIconIv, R.mipmap.head_default);
        }

        status = userInfo.getAuthentication_status();

        // Maps status codes "0" to "3" to labels. Any other value leaves mStatusTv showing its
        // previous text.
        if ("0".equals(status)) {
            mStatusTv.setText("【未认证】");
        }else if ("1".equals(status)) {
            mStatusTv.setText("【已认证】");

        }else if ("2".equals(status)) {
            mStatusTv.setText("【认证失败】");
        }else if ("3".equals(status)) {
            mStatusTv.setText("【审核中】");

        }
        // Maps identity codes "1" to "3" to role labels; any other code shows the unknown label.
        switch (userInfo.getUser_identity()) {
            case "1":
                mRoleTv.setText("机手");
                break;

            case "2":
                mRoleTv.setText("种植户");
                break;

            case "3":
                mRoleTv.setText("经纪人");
                break;
            default:
                mRoleTv.setText("未知");
                break;
        }
        // All three lists are cleared together before refilling so their indexes stay aligned for
        // the adapter and getTabView.
        mIconList.clear();
        titles.clear();
        fragments.clear();

        // Has_shop "1" gives four tabs with the shop page first. Otherwise there are three tabs,
        // and the shop icon in the header is hidden.
        if (userInfo.getHas_shop().equals("1")) {
            Log.d("TAG", "showData: ---"+ BaseApplication.instances.isSocketConnect);
            mIconList.add(R.drawable.bg_newmine_shop);
            mIconList.add(R.drawable.bg_newmine_buy);
            mIconList.add(R.drawable.bg_newmine_service);
            mIconList.add(R.drawable.bg_newmine_wallet);
            titles.add("我的云店");
            titles.add("我的购买");
            titles.add("我的农服");
            titles.add("我的钱包");
            fragments.add(new NewMineShopFragment());
            fragments.add(new NewMineOrderFragment());
            fragments.add(new NewMineFarmerServiceFragment());
            fragments.add(new NewWalletFragment());
        }else {
            mIconList.add(R.drawable.bg_newmine_buy);
            mIconList.add(R.drawable.bg_newmine_service);
            mIconList.add(R.drawable.bg_newmine_wallet);
            titles.add("我的购买");
            titles.add("我的农服");
            titles.add("我的钱包");
            fragments.add(new NewMineOrderFragment());
            fragments.add(new NewMineFarmerServiceFragment());
            fragments.add(new NewWalletFragment());
            mShopIv.setVisibility(View.INVISIBLE);
        }

        setTablayoutData();
        // Selects tab 0 again and forces its underline visible. getCustomView is only non-null
        // here because setupTabIcons has just set custom views on every tab.
        mTabLayout.getTabAt(0).select();
        mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.view_line_bottom).setVisibility(View.VISIBLE);
    }
    /**
     * The remaining MineContract.view callbacks have empty bodies, so those results are ignored on
     * this page.
     */
    @Override
    public void showMoney(Balance data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showMyPrivilage(MyMemberPrivilage data) {

    }

    @Override
    public void showIntegral(MyIntegralBean content) {

    }

    @Override
    public void showQRcodeRecommand(QRCodeRecommandList pagemapBean) {

    }

    @Override
    public void showGoldenBalance(GoldenBalanceContent content) {

    }

    @Override
    public void showPartnerInfo(PartnerInfoContent object) {

    }

    @Override
    public void showAccountCount(AccountCountBean bean) {

    }
    /**
     * Rebuilds the tabs from a shop response in the same way as showData. Code "0" yields the
     * four-tab layout with the shop page, and any other code yields three tabs and hides the shop
     * icon. setupTabIcons, reached through setTablayoutData, selects tab 0.
     */
    @Override
    public void showShopInfo(ShopContent object) {
        mIconList.clear();
        titles.clear();
        fragments.clear();
        Log.d("TAG", "showShopInfo: ---"+new Gson().toJson(object));
        if(object.getContent().getCode().equals("0")){
            share_shop_imgurl=object.getContent().getShop().getExtend_four();
            mIconList.add(R.drawable.bg_newmine_shop);
            mIconList.add(R.drawable.bg_newmine_buy);
            mIconList.add(R.drawable.bg_newmine_service);
            mIconList.add(R.drawable.bg_newmine_wallet);
            titles.add("我的云店");
            titles.add("我的购买");
            titles.add("我的农服");
            titles.add("我的钱包");
            fragments.add(new NewMineShopFragment());
            fragments.add(new NewMineOrderFragment());
            fragments.add(new NewMineFarmerServiceFragment());
            fragments.add(new NewWalletFragment());
        }else {
            mIconList.add(R.drawable.bg_newmine_buy);
            mIconList.add(R.drawable.bg_newmine_service);
            mIconList.add(R.drawable.bg_newmine_wallet);
            titles.add("我的购买");
            titles.add("我的农服");
            titles.add("我的钱包");
            fragments.add(new NewMineOrderFragment());
            fragments.add(new NewMineFarmerServiceFragment());
            fragments.add(new NewWalletFragment());
            mShopIv.setVisibility(View.INVISIBLE);
        }
        setTablayoutData();
    }

    // 跳转到小程序
    private void jumpToMini() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        //可选打开 开发版，体验版和正式版
        if (MoveHelper.getInstance().getIp().contains("mserv")){
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
        }
        // Hands the request to the WeChat app through the api created in initPresenter.
        api.sendReq(req);
    }
}
