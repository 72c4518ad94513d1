/*
 * Shows a partner leaderboard in which a period radio group and a row of category tabs choose the
 * request, the presenter fetches it, and showRank fills a list plus three podium slots. The fields
 * cycle_type, rank_type and unit are shared state. Every listener rewrites some of them, copies
 * cycle_type and rank_type into mParamsMap and calls queryRank, and showRank later reads unit to
 * label the counts. The share icon reports a share record through the presenter and sends a WeChat
 * mini-program card through api, which onCreate creates. The presenter is released in onDestroy.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.RankCountAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.partnerRank.RankBean;
import com.qualenor.zdbplatform.bean.partnerRank.RankContent;
import com.qualenor.zdbplatform.contract.PartnerRankContract;
import com.qualenor.zdbplatform.presenter.PartnerRankPresenter;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartnerRankActivity extends BaseActivity implements PartnerRankContract.View {

    @BindView(R.id.tl_filter)
    TabLayout mTabLayout;
    @BindView(R.id.rcl_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mBackIv;
    @BindView(R.id.iv_1)
    ImageView mFirstIv;
    @BindView(R.id.iv_icon3)
    ImageView mThirdIv;
    @BindView(R.id.iv_icon2)
    ImageView mSecondIv;
    @BindView(R.id.tv_number1)
    TextView mRankTv1; //第一名count
    @BindView(R.id.tv_num3)
    TextView mRankTv3;
    @BindView(R.id.tv_number2)
    TextView mRankTv2;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_name1)
    TextView mNameTv1;
    @BindView(R.id.tv_name2)
    TextView mNameTv2;
    @BindView(R.id.tv_name3)
    TextView mNameTv3;
    @BindView(R.id.iv_share)
    ImageView mShareIv;
    /**
     * Backing list handed to the adapter; showRank changes it in place rather than replacing it,
     * because the adapter was built on this exact instance.
     */
    private List<RankBean> mDataList = new ArrayList<>();
    RankCountAdapter mAdapter;
    PartnerRankContract.Presenter mPresenter;
    /**
     * One map is reused for every query: user_id is put once in initPresenter, and later queries
     * overwrite only cycle_type and rank_type, so user_id carries over.
     */
    HashMap<String, Object> mParamsMap = new HashMap<>();
    /**
     * Initial values are the ones sent by the first query in initPresenter; unit is the suffix
     * showRank appends to each count.
     */
    String cycle_type = "day";
    String rank_type = "newUser";
    String unit = "人";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the translucent flags are cleared and the layout is extended
        // behind the status and navigation bars, which are then painted transparent; on KitKat
        // only a translucent status bar is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // share dereferences api without a null check, so it must be created here before the share
        // icon can be tapped.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_rank;
    }

    @Override
    protected void initPresenter() {
        // The tab and radio listeners also call queryRank on mPresenter, so it must exist before
        // any tab or period change fires.
        mPresenter = new PartnerRankPresenter(this);
        mParamsMap.put("user_id", MoveHelper.getInstance().getUsername());
        mParamsMap.put("cycle_type", cycle_type);
        mParamsMap.put("rank_type", rank_type);
        mPresenter.queryRank(mParamsMap);

    }

    @Override
    protected void initView() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The category is chosen by tab text, not position: "拉新榜" gives newUser with 人,
                // "成交榜" gives doneCount with 单, and any other text, such as "交易榜", gives
                // doneAmount with 元. Renaming a tab in initData or initClick means updating these
                // comparisons.
                if (tab.getText().toString().equals("拉新榜")) {
                    rank_type = "newUser";
                    unit = "人";

                } else if (tab.getText().toString().equals("成交榜")) {
                    rank_type = "doneCount";
                    unit = "单";

                } else {
                    rank_type = "doneAmount";
                    unit = "元";

                }
                // cycle_type does not change here but is put again, so the map always carries the
                // current period alongside the new category.
                mParamsMap.put("cycle_type", cycle_type);
                mParamsMap.put("rank_type", rank_type);
                mPresenter.queryRank(mParamsMap);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        // The initial tab row has only two categories; the week and month choices in initClick
        // rebuild it with a third.
        mTabLayout.addTab(mTabLayout.newTab().setText("拉新榜"));
        mTabLayout.addTab(mTabLayout.newTab().setText("成交榜"));
        mAdapter = new RankCountAdapter(R.layout.item_rank_count, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, Color.parseColor("#f2f2f2")));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initClick() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every period choice rebuilds the tab row from scratch: rb_day_rank sends "day"
                // with two tabs, rb_month_rank sends "week" and rb_year_rank sends "month", each
                // with three tabs.
                switch (checkedId) {
                    case R.id.rb_day_rank:
                        cycle_type = "day";
                        mTabLayout.removeAllTabs();
                        mTabLayout.addTab(mTabLayout.newTab().setText("拉新榜"));
                        mTabLayout.addTab(mTabLayout.newTab().setText("成交榜"));
                        break;
                    case R.id.rb_month_rank:
                        cycle_type = "week";
                        mTabLayout.removeAllTabs();
                        mTabLayout.addTab(mTabLayout.newTab().setText("拉新榜"));
                        mTabLayout.addTab(mTabLayout.newTab().setText("成交榜"));
                        mTabLayout.addTab(mTabLayout.newTab().setText("交易榜"));
                        break;
                    case R.id.rb_year_rank:
                        cycle_type = "month";
                        mTabLayout.removeAllTabs();
                        mTabLayout.addTab(mTabLayout.newTab().setText("拉新榜"));
                        mTabLayout.addTab(mTabLayout.newTab().setText("成交榜"));
                        mTabLayout.addTab(mTabLayout.newTab().setText("交易榜"));
                        break;
                }
                unit = "人";
                // The query sends the new cycle_type together with whatever rank_type is current
                // at this point.
                mParamsMap.put("cycle_type", cycle_type);
                mParamsMap.put("rank_type", rank_type);
                mPresenter.queryRank(mParamsMap);
            }
        });
        mShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }

    IWXAPI api;

    private void share() {
        // This one value is used three ways: as the suffix of recommend_id, as into_type inside
        // param_json, and as recommend_type in the record map.
        String type = "44";
        // For example, username "u1" gives recommend_id "u144", and recommend_info_id in
        // param_json becomes "tu144".
        String recommend_id = MoveHelper.getInstance().getUsername() + type;
        HashMap<String, Object> param_json = new HashMap<>();
        param_json.put("redictToPage", "super-partner/pages/ranking/ranking");
        param_json.put("obj_id", "");
        param_json.put("obj_2", "");
        param_json.put("obj_3", "");
        param_json.put("into_type", type);


        param_json.put("recommend_info_id", "t" + recommend_id);

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", MoveHelper.getInstance().getUsername());
        // param_json is nested as a JSON string, not as a map, so the record request carries it
        // already serialized.
        map.put("param_json", new Gson().toJson(param_json));

        map.put("recommend_type", type);
        map.put("recommend_extend_three", "");
        map.put("recommend_id", recommend_id);
        // The share record is sent here, separately from the WeChat send below; nothing in this
        // method waits for its reply.
        mPresenter.getshare(map);

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The path opens the login page with recommend_id set to "t", the username and "44", then
        // a fixed separator and a JSON object that embeds param_json serialized a second time.
        String url = "/page/login/login?recommend_id=t" + MoveHelper.getInstance().getUsername() + "44f$g$f{ \"recommend_type\":\"44\", \"param_json\":" + new Gson().toJson(param_json) + "}";
        Log.e("shareurl", url);
        miniProgram.path = url;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);

        // The release mini-program is chosen only when the configured server address contains
        // "mserv"; any other address opens the test one.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
        }
        msg.thumbData = Util.bitmap2Bytes(BitmapFactory.decodeResource(getResources(), R.mipmap.ranking_share_card), 32);//小程序消息封面图片


        msg.title = "超级合伙人排行榜";       // 小程序消息title

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneTimeline posts the card to the user's Moments timeline rather than into a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    @Override
    public void showRank(RankContent object) {
        // unit is handed to the adapter before notifyDataSetChanged, so the rebound rows use the
        // suffix of the category just queried.
        mAdapter.setUnit(unit);
        mDataList.clear();
        // If getData() returned null, addAll would throw NullPointerException here, before any
        // podium slot is updated.
        mDataList.addAll(object.getContent().getData());
        mAdapter.notifyDataSetChanged();
        if (object.getContent().getMyRank() == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
        }
        // Each podium slot has its own try block, so a short list degrades one slot at a time.
        // With two entries, get(2) throws IndexOutOfBoundsException, so only that slot shows 虚位以待
        // and hides its crown, avatar and name. INVISIBLE keeps their layout space.
        try {
            CommonUtils.setRoundImage(this, mFirstIv, object.getContent().getData().get(0).getPartnerInfo().getShop_head_img());
            mNameTv1.setText(object.getContent().getData().get(0).getPartnerInfo().getShop_name());
            findViewById(R.id.iv_king1).setVisibility(View.VISIBLE);
            mFirstIv.setVisibility(View.VISIBLE);
            mNameTv1.setVisibility(View.VISIBLE);
            // The label depends on unit: a count of 12 gives "拉新12人" for 人, "成交12单" for 单, and
            // just "12元" for 元.
            if (unit.equals("人")) {
                mRankTv1.setText("拉新" + object.getContent().getData().get(0).getDataCount() + unit);
            } else if (unit.equals("单")) {
                mRankTv1.setText("成交" + object.getContent().getData().get(0).getDataCount() + unit);
            } else {
                mRankTv1.setText(object.getContent().getData().get(0).getDataCount() + unit);
            }

        } catch (Exception e) {
            mRankTv1.setText("虚位以待");
            findViewById(R.id.iv_king1).setVisibility(View.INVISIBLE);
            mFirstIv.setVisibility(View.INVISIBLE);
            mNameTv1.setVisibility(View.INVISIBLE);
        }
        try {
            // This slot (mSecondIv, mNameTv2, mRankTv2, iv_king2) reads the entry at index 2.
            CommonUtils.setRoundImage(this, mSecondIv, object.getContent().getData().get(2).getPartnerInfo().getShop_head_img());
            mNameTv2.setText(object.getContent().getData().get(2).getPartnerInfo().getShop_name());
            findViewById(R.id.iv_king2).setVisibility(View.VISIBLE);
            mSecondIv.setVisibility(View.VISIBLE);
            mNameTv2.setVisibility(View.VISIBLE);
            if (unit.equals("人")) {
                mRankTv2.setText("拉新" + object.getContent().getData().get(2).getDataCount() + unit);
            } else if (unit.equals("单")) {
                mRankTv2.setText("成交" + object.getContent().getData().get(2).getDataCount() + unit);
            } else {
                mRankTv2.setText(object.getContent().getData().get(2).getDataCount() + unit);
            }
        } catch (Exception e) {
            mRankTv2.setText("虚位以待");
            findViewById(R.id.iv_king2).setVisibility(View.INVISIBLE);

            mSecondIv.setVisibility(View.INVISIBLE);
            mNameTv2.setVisibility(View.INVISIBLE);
        }
        try {
            // This slot (mThirdIv, mNameTv3, mRankTv3, iv_king3) reads the entry at index 1.
            CommonUtils.setRoundImage(this, mThirdIv, object.getContent().getData().get(1).getPartnerInfo().getShop_head_img());
            mNameTv3.setText(object.getContent().getData().get(1).getPartnerInfo().getShop_name());
            findViewById(R.id.iv_king3).setVisibility(View.VISIBLE);
            mThirdIv.setVisibility(View.VISIBLE);
            mNameTv3.setVisibility(View.VISIBLE);
            if (unit.equals("人")) {
                mRankTv3.setText("拉新" + object.getContent().getData().get(1).getDataCount() + unit);
            } else if (unit.equals("单")) {
                mRankTv3.setText("成交" + object.getContent().getData().get(1).getDataCount() + unit);
            } else {
                mRankTv3.setText(object.getContent().getData().get(1).getDataCount() + unit);
            }

        } catch (Exception e) {
            mRankTv3.setText("虚位以待");
            findViewById(R.id.iv_king3).setVisibility(View.INVISIBLE);

            mThirdIv.setVisibility(View.INVISIBLE);
            mNameTv3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showShareResult(Object obj) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in initPresenter; mPresenter is dereferenced without a
        // check, so initPresenter must have run.
        mPresenter.unsubscribe();
    }
}
