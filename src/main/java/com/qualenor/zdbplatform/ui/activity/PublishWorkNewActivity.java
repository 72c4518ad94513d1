/*
 * Service-publishing screen that loads work categories and a hot-category grid through
 * PublishWorkPresenter, then opens PublishServiceActivity for a tapped hot item. The title bar's
 * right action shares a WeChat mini-program card. The share first reports the share to the backend
 * through the presenter, then sends a card whose cover comes from a screenshot or the app logo.
 * The presenter's results come back through the contract's show methods, which refill the lists
 * the adapters were built on.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PublishSecondAdapter;
import com.qualenor.zdbplatform.adapter.PublishWorkNewAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.requirement.Databean;
import com.qualenor.zdbplatform.bean.requirement.LevelListBean;
import com.qualenor.zdbplatform.bean.requirement.RequirementBean;
import com.qualenor.zdbplatform.bean.suggest.Suggest;
import com.qualenor.zdbplatform.contract.PublishWorkContract;
import com.qualenor.zdbplatform.presenter.PublishWorkPresenter;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublishWorkNewActivity extends BaseActivity implements PublishWorkContract.view {

    private static final String TAG = PublishWorkNewActivity.class.getSimpleName();

    @BindView(R.id.rlv_workList)
    RecyclerView rlv_workList;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.ll_suggest)
    LinearLayout ll_suggest;
    PublishWorkNewAdapter publishWorkAdapter;
    @BindView(R.id.rlv_hot)
    RecyclerView rlv_hot;
    PublishSecondAdapter suggestAdapter;
    List<RequirementBean> datas = new ArrayList<>();
    List<LevelListBean> suggesDatas = new ArrayList<>();
    int character;
    PublishWorkContract.presenter mPresenter;

    IWXAPI api;
    @Override
    protected int initLayout()
    {
        return R.layout.activity_publishwork_new;
    }

    @Override
    protected void initPresenter()
    {
        mPresenter = new PublishWorkPresenter(this);
        // The IWXAPI handle created here is the one share() later uses to send the mini-program
        // message.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    }

    @Override
    protected void initView()
    {

        //判断是哪个角色
        character = MoveHelper.getInstance().getId();
        // Unlike the role-based title in the older screen, the title here is fixed.
        titleBar.setTitle("发布服务");

        // suggest adapter
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlv_hot.setLayoutManager(gridLayoutManager);
        suggestAdapter = new PublishSecondAdapter(R.layout.item_suggest_new,
                suggesDatas);
        // suggestAdapter wraps suggesDatas directly, and showSuggestList mutates that list in
        // place, so the field must keep the same list instance.
        rlv_hot.setAdapter(suggestAdapter);

        rlv_workList.setLayoutManager(new LinearLayoutManager(this));
        publishWorkAdapter = new PublishWorkNewAdapter(this, R.layout.item_publish_title_new,
                datas);
        rlv_workList.setAdapter(publishWorkAdapter);
        // bindToRecyclerView must come before setEmptyView, because the empty layout id is
        // inflated against the bound RecyclerView.
        publishWorkAdapter.bindToRecyclerView(rlv_workList);
        publishWorkAdapter.setEmptyView(R.layout.empty_view);

        //标题栏
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Whatever the role, every hot-grid tap opens PublishServiceActivity with the tapped
        // category's id and name.
        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //服务
                startActivity(new Intent(PublishWorkNewActivity.this, PublishServiceActivity.class).
                        putExtra("id", suggesDatas.get(position).getCtg_id()).
                        putExtra("name", suggesDatas.get(position).getCtg_name()));
            }
        });
    }

    @Override
    protected void initData()
    {
        mPresenter.getWorkList();
        mPresenter.getSuggestList();

    }

    @Override
    protected void initClick()
    {
        // The right-hand title bar action is the only trigger for share().
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private void share()
    {
        // The share is reported to the backend before the message is even built, so a report goes
        // out even if the WeChat send later fails.
        uploadShareResult();
        String path = ScreenShotUtil.getScreenShot(this);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";


        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";         // 小程序原始ID

        // For a username "u" the query part is recommend_info_id=u21 and into_type=21. The card
        // opens the login page and carries the target page as redictToPage.
        String param = "?redictToPage=/identity/frontfarmer/pages/simplifyDemand/simplifyDemand&" +
                "recommend_info_id=" + MoveHelper.getInstance().getUsername() +
                "21" +
                "&into_type=21";
        String url = "/page/login/login" + param;
        Log.e("shareurl", url);
        miniProgramObj.path = url; // 小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "";                   // 小程序消息title
        msg.description = "";            // 小程序消息desc

        Bitmap bmp;
        // If ScreenShotUtil returns an empty path, the app logo becomes the cover instead.
        if (!TextUtils.isEmpty(path)) {
            bmp = BitmapFactory.decodeFile(path);
        } else
            bmp = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.logo);


        // A server address containing "mserv" selects type 0; any other address selects type 1.
        // The inline comment gives 0 as release and 1 as test.
        if (MoveHelper.getInstance().getIp().contains("mserv"))
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        else
            miniProgramObj.miniprogramType = 1;

        // createScaledBitmap may hand back the source object itself when no scaling is needed. The
        // original is recycled only when a new bitmap was made, so the thumbnail is never
        // recycled.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        if (thumb != bmp) {
            bmp.recycle();
        }
        msg.thumbData = Util.bitmap2Bytes(thumb, 32);// 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Scene 1 matches the SDK's WXSceneTimeline constant.
        req.scene = 1;
        api.sendReq(req);

    }

    /**
     * Builds the share record sent through the presenter. For username "u", recommend_id is "u21",
     * user_id is "u", and the nested recommend_info_id is "tu21". The extra map is serialized with
     * Gson into the param_json string rather than sent as a map.
     */
    private void uploadShareResult()
    {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> extra = new HashMap<>();

        extra.put("into_type", "21");
        extra.put("obj_id", "");
        extra.put("obj_2", "");
        extra.put("obj_3", "");
        extra.put("redictToPage", "identity/frontfarmer/pages/simplifyDemand/simplifyDemand");
        extra.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + "21");
        extra.put("user_id", MoveHelper.getInstance().getUsername());


        //邀请id  固定 邀请人id21
        extra.put("recommend_id", MoveHelper.getInstance().getUsername() + "21");


        params.put("user_id", MoveHelper.getInstance().getUsername());
        params.put("param_json", new Gson().toJson(extra));
        //邀请类型
        params.put("recommend_type", "21");
        params.put("operate_type", "1");
        params.put("recommend_id", MoveHelper.getInstance().getUsername() + "21");

        // The presenter's answer lands in showShareResult, which takes no action.
        mPresenter.getshare(params);
        Log.d(TAG, "uploadShareResult: ===" + new Gson().toJson(extra));
    }

    /**
     * A null type yields just the millisecond timestamp; otherwise the type is prefixed to it.
     */
    private String buildTransaction(final String type)
    {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    @Override
    public void showWorkTypeList(Databean data)
    {
        // The list is cleared and refilled in place, because publishWorkAdapter holds this exact
        // list.
        datas.clear();
        datas.addAll(data.getContent());
        publishWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError()
    {
        ToastUtil.ShortToast(getApplicationContext(), "获取数据失败，请稍后重试");
        // A failure in either request shows the toast and closes the screen.
        finish();
    }

    @Override
    public void showShareResult(Object msg)
    {

    }

    @Override
    public void showSuggestList(Suggest data)
    {
        if (data != null) {
            int i = data.getSuccess();
            // The ll_suggest block becomes visible only when success is above zero. Otherwise the
            // hot list and visibility are left unchanged.
            if (i > 0) {
                ll_suggest.setVisibility(View.VISIBLE);
                List<LevelListBean> list = data.getContent();
                suggesDatas.clear();
                suggesDatas.addAll(list);
                suggestAdapter.notifyDataSetChanged();
            }
        }
    }
}
