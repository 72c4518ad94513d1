/*
 * Activity for posting farm work that lists work categories and a grid of suggested categories,
 * and shares a WeChat mini program card. initPresenter creates the presenter and the WeChat API
 * handle, initView configures both lists and their adapters, and initData asks the presenter for
 * both datasets, so mPresenter must be set before initData runs. The presenter answers through
 * showWorkTypeList, showSuggestList, showError and showShareResult. These callbacks refill lists
 * that the adapters already hold, and one of them plays a sound. The title bar's right button runs
 * share, which reports the share to the presenter and then sends a thumbnail card to the WeChat
 * timeline.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.PublishSecondNewAdapter;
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

public class PublishWorkWithSoundActivity extends BaseActivity implements PublishWorkContract.view {
    @BindView(R.id.rlv_workList)
    RecyclerView rlv_workList;
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.ll_suggest)
    LinearLayout ll_suggest;
    @BindView(R.id.rlv_hot)
    RecyclerView rlv_hot;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_sound)
    ImageView iv_sound;
    List<RequirementBean> datas = new ArrayList<>();
    List<LevelListBean> suggesDatas = new ArrayList<>();
    PublishSecondNewAdapter suggestAdapter;
    PublishWorkNewAdapter publishWorkAdapter;
    PublishWorkContract.presenter mPresenter;
    MediaPlayer mediaPlayer;
    int character;
    IWXAPI api;

    @Override
    protected int initLayout() {
        return R.layout.activity_publishwork_with_sound;
    }

    @Override
    protected void initPresenter() {

        mPresenter = new PublishWorkPresenter(this);
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initView() {
        character = MoveHelper.getInstance().getId();
        titleBar.setTitle("发布农活");
        titleBar.setRightImageResource(R.mipmap.iv_shenglve);
        // Suggestions appear three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlv_hot.setLayoutManager(gridLayoutManager);
        suggestAdapter = new PublishSecondNewAdapter(R.layout.item_publish_content_new, suggesDatas);
        rlv_hot.setAdapter(suggestAdapter);
        rlv_workList.setLayoutManager(new LinearLayoutManager(this));
        publishWorkAdapter = new PublishWorkNewAdapter(this, R.layout.item_publish_title_new, datas);
        rlv_workList.setAdapter(publishWorkAdapter);
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so binding
        // must happen before it.
        publishWorkAdapter.bindToRecyclerView(rlv_workList);
        publishWorkAdapter.setEmptyView(R.layout.empty_view);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes suggesDatas, the same list the adapter displays, so the clicked
                // cell's category id and name are passed on.
                startActivity(new Intent(PublishWorkWithSoundActivity.this, EditRequirementWithSound1Activity.class)
                        .putExtra("id", suggesDatas.get(position).getCtg_id())
                        .putExtra("name", suggesDatas.get(position).getCtg_name()));
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getWorkList();
        mPresenter.getSuggestList();
    }

    @Override
    protected void initClick() {
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }


    private void share() {
        // The share is reported to the server before the screenshot is taken and before WeChat
        // confirms anything.
        uploadShareResult();
        //截屏
        String imagePath = ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 老版本微信兼容
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The username plus "21" forms recommend_info_id; for a username "abc" this yields
        // "...&recommend_info_id=abc21&into_type=21".
        String path = "?redictToPage=" + "/identity/frontfarmer/pages/simplifyDemand/simplifyDemand" + "&recommend_info_id=" + MoveHelper.getInstance().getUsername() + "21&into_type=" + "21";
        String url = "/page/login/login" + path;
        Log.e("shareurl", url);
        miniProgramObj.path = url;            //小程序页面路径；
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = "种地保农服";
        msg.description = "种地保农服";
        Bitmap bmp;
        // Falls back to the app logo when no screenshot path was produced.
        if (!TextUtils.isEmpty(imagePath)) {
            bmp = BitmapFactory.decodeFile(imagePath);
        } else {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

        }
        //正式服分享正式版小程序，其他分享开发版
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgramObj.miniprogramType = 0;
        } else {
            miniProgramObj.miniprogramType = 1;
        }
        // The thumbnail is always 150 by 320 pixels. The full-size bitmap is recycled straight
        // after scaling, because only the scaled copy is used afterwards.
        Bitmap bitmap = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        bmp.recycle();
        msg.thumbData = Util.bitmap2Bytes(bitmap, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is "webpage" followed by the current milliseconds, which gives
        // each request a distinct tag.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Builds the share report. param_json is sent as a JSON string inside the outer map. Here
     * recommend_info_id carries a "t" prefix, while recommend_id is the username followed by "21".
     */
    private void uploadShareResult() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String,String> paramJson = new HashMap<>();
        paramJson.put("into_type","21");
        paramJson.put("obj_id","");
        paramJson.put("obj_2","");
        paramJson.put("obj_3","");
        paramJson.put("redictToPage","/identity/frontfarmer/pages/simplifyDemand/simplifyDemand");
        paramJson.put("recommend_info_id","t"+MoveHelper.getInstance().getUsername()+"21");
        paramJson.put("user_id",MoveHelper.getInstance().getUsername());
        paramJson.put("recommend_id",MoveHelper.getInstance().getUsername()+"21");

        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(paramJson));
        map.put("recommend_type", "21");
        map.put("recommend_id", MoveHelper.getInstance().getUsername()+"21");
        mPresenter.getshare(map);
    }

    private String buildTransaction(final String type) {
        // A null type yields the bare millisecond timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @OnClick({R.id.tv_more})
    public void onClick(View view) {
        // tv_more is the only bound id. A click on it swaps the suggestion area for the full work
        // list and hides the button itself.
        switch (view.getId()) {
            case R.id.tv_more:
                ll_suggest.setVisibility(View.GONE);
                rlv_workList.setVisibility(View.VISIBLE);
                tv_more.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showWorkTypeList(Databean data) {
        // The list is refilled in place rather than replaced, because publishWorkAdapter holds
        // this same list object.
        datas.clear();
        datas.addAll(data.getContent());
        publishWorkAdapter.notifyDataSetChanged();
        List<RequirementBean> content = data.getContent();
        // The count is the total of all level lists across categories. For example, categories
        // with 3 and 4 levels give "(7)".
        int no = 0;
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                no += content.get(i).getLevelList().size();
            }
        }
        tv_more.setText("更多农活(" + no + ")");
        // The sound plays each time a work list arrives, not only on the first load.
        playSound(R.raw.select_ctg);
    }

    private void playSound(int resource) {
        // Each call creates a new MediaPlayer and overwrites the field, so only the most recent
        // player stays referenced.
        mediaPlayer = MediaPlayer.create(PublishWorkWithSoundActivity.this, resource);
        mediaPlayer.start();
    }


    @Override
    public void showError() {
        // Any load failure shows a toast and closes the screen instead of leaving it empty.
        ToastUtil.ShortToast(getApplicationContext(), "获取数据失败，请稍后重试");
        finish();
    }

    @Override
    public void showSuggestList(Suggest data) {
        if (data != null) {
            int success = data.getSuccess();
            // Only a positive success value shows the suggestion area and replaces its items.
            // Otherwise visibility and contents stay unchanged.
            if (success > 0) {
                ll_suggest.setVisibility(View.VISIBLE);
                List<LevelListBean> content = data.getContent();
                suggesDatas.clear();
                suggesDatas.addAll(content);
                suggestAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void showShareResult(Object obj) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The voice image is reloaded into iv_sound on every resume, not just on creation.
        Glide.with(this).load(R.mipmap.voice).into(iv_sound);
    }
}
