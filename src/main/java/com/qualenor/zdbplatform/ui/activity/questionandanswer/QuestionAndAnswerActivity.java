/*
 * Shows a paged list of question-and-answer topics under a header image. From it the user can open
 * a topic, start a new question, or share a mini-program card. The presenter fetches a dictionary
 * entry for the header and the list pages, and its callbacks (showDicResult, showQAList and
 * showShareResult1) update the views. showQAList decides through currentPage and isLoadMore
 * whether more pages exist, and the load-more listener reads both to request the next page. share
 * stores recommend_id and jsonObject, which showShareResult1 later reads to build the shared path,
 * so share must run before that callback.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.QuestionAndAnswerListAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.q_a.QuesionAnaAnswerContent;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerBean;
import com.qualenor.zdbplatform.contract.QuestionAndAnswerContract;
import com.qualenor.zdbplatform.presenter.QuestionAndAnswerPresenter;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TransformationUtils;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionAndAnswerActivity extends BaseActivity implements QuestionAndAnswerContract.View{
    @BindView(R.id.title_qa)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_qa)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_apply)
    Button mButton;
    @BindView(R.id.iv_top)
    ImageView mTopIv;
    /**
     * One-based page number, sent to the presenter as a string; it is reset to 1 on resume and
     * raised only by the load-more listener.
     */
    int currentPage=1;
    /**
     * Set by showQAList: true while currentPage is below the server's total page count.
     */
    boolean isLoadMore=false;
    QuestionAndAnswerContract.Presenter mPresenter;
    QuestionAndAnswerListAdapter mAdapter;
    /**
     * Backing list shared with the adapter; item clicks read topic ids from it by position.
     */
    List<QuestionAndAnswerBean> mDatas=new ArrayList<>();
    private static final String TAG = QuestionAndAnswerActivity.class.getSimpleName();
    @Override
    protected int initLayout() {
        return R.layout.activity_question_and_answer;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new QuestionAndAnswerPresenter(this);
        mPresenter.queryDic("417");
        mPresenter.queryQAList(currentPage+"");
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initData() {
        mAdapter=new QuestionAndAnswerListAdapter(R.layout.item_qa,mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 30, this.getResources().getColor(R.color.bg)));
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts from the first page, so coming back to this screen replaces the
        // list instead of appending to it.
        currentPage=1;
        mPresenter.queryQAList(currentPage+"");
    }

    @Override
    protected void initClick() {

         /*实现返回点击事件*/
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QuestionAndAnswerActivity.this, ApplyQuestionActivity.class));
            }
        });
        // position indexes mDatas directly, which holds because the adapter was built over this
        // same list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转至问答详情
                startActivity(new Intent(QuestionAndAnswerActivity.this, QuestionAndAnswerMoreDetailActivity.class).putExtra("id",mDatas.get(position).getTopic_id()));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with totalPage 3, after page 2 loads isLoadMore is true, so page 3 is
                // requested; after page 3 it is false and the adapter is told the list has ended.
                if(isLoadMore){
                    currentPage++;
                    mPresenter.queryQAList(currentPage+"");
                }else {
                    mAdapter.loadMoreEnd();
                }
            }
        },mRecyclerView);
        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }
    /**
     * Set by share and read by showShareResult1 when the presenter's share request returns.
     */
    String recommend_id = "";
    HashMap<String, Object> jsonObject;
    IWXAPI api;
    private void share() {
        HashMap<String, Object> map = new HashMap<>();
        // The username with "52" appended; the same "52" is sent as recommend_type and reappears
        // in the shared path.
        recommend_id = MoveHelper.getInstance().getUsername() + "52";

        // Serialized to JSON twice: once as param_json for the share request, and again inside the
        // mini-program path.
        jsonObject = new HashMap<>();
        jsonObject.put("redictToPage", "q-a/index/index");
        jsonObject.put("obj_id", "");
        jsonObject.put("obj_2", "");
        jsonObject.put("obj_3", "");
        jsonObject.put("intoType", "");
        // The leading "t" matches the "t" that showShareResult1 puts before recommend_id in the
        // path.
        jsonObject.put("recommend_info_id", "t" + recommend_id);


        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("recommend_type", "52");
        map.put("recommend_id", recommend_id);
        map.put("param_json", new Gson().toJson(jsonObject));

        mPresenter.getshare(map);


    }
    @Override
    public void showDicResult(PictureInfo obj) {
        Log.d("TAG", "showDicResult: ==="+new Gson().toJson(obj));
        // An empty content list falls back to the bundled image; otherwise only the first entry is
        // used.
        if (obj.getContent().size()!=0){
            // If the first entry's value contains that host, it is loaded as the image URL;
            // otherwise its remarks field is loaded instead.
            if (obj.getContent().get(0).getDicValue().contains("https://files.example")){
                Glide.with(getApplicationContext())
                        .load(obj.getContent().get(0).getDicValue())
                        .asBitmap()
                        .into(new TransformationUtils(mTopIv));

            }else {
                Glide.with(getApplicationContext())
                        .load(obj.getContent().get(0).getDicRemarks())
                        .asBitmap()
                        .into(new TransformationUtils(mTopIv));
            }
        }else {
            Glide.with(getApplicationContext())
                    .load(R.mipmap.image_qa_)
                    .into(mTopIv);
        }
    }

    @Override
    public void showQAList(QuesionAnaAnswerContent bean) {
        // Any code other than "0" shows the server's info text as a toast and leaves the list
        // unchanged.
        if (bean.getContent().getCode().equals("0")){
            String totalPage = bean.getContent().getPageInfo().getTotalPage();
            int i = Integer.parseInt(totalPage);
            // loadMoreComplete runs in both branches; only isLoadMore differs, and the listener
            // checks it at the next scroll to the bottom.
            if(currentPage<i){
                isLoadMore=true;
                mAdapter.loadMoreComplete();
            }else {
                isLoadMore=false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list, as after onResume; later pages are appended through
            // the adapter.
            if (currentPage == 1) {
                mDatas.clear();
                mDatas.addAll(bean.getContent().getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(bean.getContent().getList());
                mAdapter.notifyLoadMoreToLoading();
            }
        }else {
            ToastUtil.ShortToast(this,bean.getContent().getInfo());
        }

    }

    @Override
    public void showShareResult1(CreateQrcodeBean content) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_USERNAME";
        // The path is recommend_id with a "t" prefix, then the literal separator "f$g$f", then a
        // JSON object holding recommend_type and the same param_json map that share built.
        miniProgram.path = "/page/login/login?recommend_id=t" + recommend_id + "f$g$f" + "{ \"recommend_type\":\"52\",\"param_json\":" + new Gson().toJson(jsonObject) + "}";
        Log.d("TAG", "share: ====" + miniProgram.path);
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // The type follows the configured server address: release when it contains "mserv", test
        // otherwise, per the inline note.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = 1;
        }
        msg.title = "469名农技师等您来提问！";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        Bitmap srcBitmap = BitmapFactory.decodeFile(file.getPath());
        // The thumbnail comes from a screenshot of this screen, converted to bytes by
        // Util.bitmap2Bytes with 32 as its second argument.
        Bitmap realBitmap = BitmapFactory.decodeFile(ScreenShotUtil.getScreenShot(this));
        msg.thumbData = Util.bitmap2Bytes(realBitmap, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        // WXSceneTimeline posts the card to the Moments feed rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }
}
