/*
 * Shows one question topic with its images and its top answer, and lets the user answer, like,
 * adopt or comment on answers, and share the topic as a WX mini-program. The activity is the view
 * side of a presenter: it sends queryDetail, queryAnswerList, zanAnswer, taskAnswer and getshare,
 * and the presenter answers through the show* callbacks. Those callbacks fill the lists mDatas and
 * mPhotoDatas that the two adapters render. Sharing takes two steps that must run in order: share
 * stores recommend_id and jsonObject in fields, and showShareResult1 later reads them back.
 * showDetail also starts a thread that downloads the first image into mBitmap, which is then used
 * as the share thumbnail.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.album.Album;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddNewPhotoAdapter;
import com.qualenor.zdbplatform.adapter.QuestionAndAnswerDetailAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.q_a.AnswerContent;
import com.qualenor.zdbplatform.bean.q_a.AnswerItemBean;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerDetailContent;
import com.qualenor.zdbplatform.contract.QuestionAndAnswerDetailContract;
import com.qualenor.zdbplatform.presenter.QuestionAndAnswerDetailPresenter;
import com.qualenor.zdbplatform.ui.dialog.QuestioningDialog;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class QuestionAndAnswerDetailActivity extends BaseActivity implements QuestionAndAnswerDetailContract.View {
    private static final String TAG = QuestionAndAnswerDetailActivity.class.getSimpleName();
    @BindView(R.id.titlerbar_detail)
    TitleBar mTitleBar;
    @BindView(R.id.rcl_all_answer)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_dasang)
    TextView mDaSangTv;
    @BindView(R.id.btn_answer)
    Button mAnswerBtn;
    @BindView(R.id.tv_all_answer)
    TextView mAllAnswerTv;
    @BindView(R.id.tv_content)
    TextView mTitleTv;
    @BindView(R.id.tv_award)
    TextView mAwardTv;
    @BindView(R.id.rcl_photo)
    RecyclerView mPhotoRcl;
    @BindView(R.id.iv_back)
    ImageView mBackIv;
    @BindView(R.id.btn_answer_more)
    Button mMoreButton;


    QuestionAndAnswerDetailAdapter mAdapter;
    AddNewPhotoAdapter mPhotoAdapter;
    QuestionAndAnswerDetailContract.Presenter mPresenter;
    /**
     * Photo URLs shown in the grid and opened in the gallery; showDetail appends to this list and
     * then notifies mPhotoAdapter.
     */
    ArrayList<String> mPhotoDatas = new ArrayList<>();
    /**
     * Answers shown by mAdapter; showAnswerList edits this list in place and then calls
     * notifyDataSetChanged, so the adapter must keep reading this same list.
     */
    List<AnswerItemBean> mDatas = new ArrayList<>();

    /**
     * Topic id that every request sends; it stays empty until initPresenter reads the intent.
     */
    String topicId = "";
    /**
     * Set only to 1 in this class, before each reload of the answer list.
     */
    int currentPage = 1;
    /**
     * Reward amount taken from extend_eight, only when the topic shows a reward; it is passed to
     * AnswerActivity as "count" and used in the share title.
     */
    String awardNumber = "";
    boolean isLoadMore = false;
    int selecteIndex = -1;
    /**
     * Built by share and read again by showShareResult1 for the mini-program path.
     */
    String recommend_id = "";

    View mFooterView;
    IWXAPI api;
    /**
     * Written by the download thread and read by showShareResult1; while it is null, the share
     * thumbnail comes from a screenshot.
     */
    Bitmap mBitmap;

    @Override
    protected int initLayout() {
        return R.layout.activity_question_and_answer_detail;
    }

    @Override
    protected void initPresenter() {
        // getStringExtra returns null when the intent has no "id" extra, which replaces the empty
        // default.
        topicId = getIntent().getStringExtra("id");
        mPresenter = new QuestionAndAnswerDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // This handle is what showShareResult1 uses to send the share request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume means answers or comments added in activities started
        // from here show up on return.
        currentPage = 1;
        mPresenter.queryAnswerList(topicId, currentPage + "");

    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.bg)));
        mAdapter = new QuestionAndAnswerDetailAdapter(R.layout.item_questionandanswer_detail, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Shown by the adapter while mDatas is empty.
        mAdapter.setEmptyView(R.layout.empty_view);
        mPhotoRcl.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoAdapter = new AddNewPhotoAdapter(R.layout.item_new_addphoto, mPhotoDatas);
        mPhotoAdapter.bindToRecyclerView(mPhotoRcl);
        // Both results come back asynchronously, through showDetail and showAnswerList.
        mPresenter.queryDetail(topicId);
        mPresenter.queryAnswerList(topicId, currentPage + "");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        mAnswerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever text mTitleTv holds at tap time, which is the topic content once
                // showDetail has run.
                startActivity(new Intent(QuestionAndAnswerDetailActivity.this, AnswerActivity.class)
                        .putExtra("id", topicId).putExtra("count", awardNumber).putExtra("content", mTitleTv.getText().toString()));
            }
        });

        mAllAnswerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full list only when the label does not hold the empty-answers text
                // that showAnswerList sets when the total is "0".
                if (!mAllAnswerTv.getText().toString().contains("暂无回答")) {
                    startActivity(new Intent(QuestionAndAnswerDetailActivity.this, QuestionAndAnswerMoreDetailActivity.class)
                            .putExtra("id", topicId));
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.btn_apply:
                        // Adopts this answer; showTakeResult only shows a toast and does not
                        // reload the list.
                        mPresenter.taskAnswer(topicId, mDatas.get(position).getEvaluate_id());
                        break;
                    case R.id.iv_zan:
                    case R.id.tv_zannum:
                        // A like request is sent only when already_zan is not "1", so tapping an
                        // already liked answer does nothing.
                        if (!mDatas.get(position).getAlready_zan().equals("1")) {
                            selecteIndex = position;
                            mPresenter.zanAnswer(mDatas.get(position).getEvaluate_id());
                        }
                        break;

                    case R.id.tv_answer_num:
                    case R.id.iv_message:
                        // On a successful submit the dialog's listener reloads page 1, so the new
                        // comment count appears.
                        QuestioningDialog dialog = new QuestioningDialog();
                        dialog.setEvaluate_id(mDatas.get(position).getEvaluate_id());
                        dialog.setTopic_id(topicId);
                        dialog.setSuccessListener(new QuestioningDialog.onSubmitSuccessListener() {
                            @Override
                            public void onSuccess() {
                                currentPage = 1;
                                mPresenter.queryAnswerList(topicId, currentPage + "");
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "question");
                        break;

                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(QuestionAndAnswerDetailActivity.this, QusetionAndAnswerSingleDeatilActivity.class)
                        .putExtra("topicId", topicId).putExtra("evaluateId", mDatas.get(position).getEvaluate_id()));
            }
        });


        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                lookBigPic(position);
            }
        });
    }

    private void lookBigPic(int position) {
        // Opens the gallery over the whole photo list, starting at the tapped index.
        Album.gallery(this).currentPosition(position).
                checkedList(mPhotoDatas).start();
    }

    /**
     * Created on the thread that builds the activity, so messages run on that thread. Message 1,
     * sent by showZanResult, reloads page 1 of the answers.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    Log.d(TAG, "handleMessage: ===111");
                    currentPage = 1;
                    mPresenter.queryAnswerList(topicId, currentPage + "");

                    break;
            }
        }
    };


    HashMap<String, Object> jsonObject;

    private void share() {
        HashMap<String, Object> map = new HashMap<>();
        // Concatenates the username, the literal "53" and topicId. For example, user "u1" and
        // topic "88" give "u15388", and recommend_info_id then becomes "tu15388".
        recommend_id = MoveHelper.getInstance().getUsername() + "53" + topicId;
        // Kept in a field because showShareResult1 serializes it again when it builds the path.
        jsonObject = new HashMap<>();
        jsonObject.put("redictToPage", "q-a/question-detail/question-detail");
        jsonObject.put("obj_id", topicId);
        jsonObject.put("obj_2", "");
        jsonObject.put("obj_3", "");
        jsonObject.put("intoType", "");
        jsonObject.put("recommend_info_id", "t" + recommend_id);
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("recommend_type", "53");
        map.put("recommend_id", recommend_id);
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_extend_three", topicId);
        // The reply arrives in showShareResult1, which uses the stored fields rather than the
        // reply's content.
        mPresenter.getshare(map);

    }


    @Override
    public void showDetail(QuestionAndAnswerDetailContent detail) {
        // Anything other than code "0" with a topic present leaves the screen unchanged and shows
        // no message.
        if (detail.getContent().getCode().equals("0") && detail.getContent().getTopic() != null) {
            QuestionAndAnswerDetailContent.ContentBean.TopicBean topic = detail.getContent().getTopic();
            mTitleTv.setText(topic.getTopic_content());
            mAdapter.setPublishUserId(detail.getContent().getTopic().getPublish_user());
            // extend_one equal to "2" hides both reward views; any other value shows them with
            // extend_eight as the amount, and awardNumber is updated only on that branch.
            if (topic.getExtend_one().equals("2")) {
                mAwardTv.setVisibility(View.GONE);
                mDaSangTv.setVisibility(View.GONE);
            } else {
                awardNumber = topic.getExtend_eight();
                mAwardTv.setVisibility(View.VISIBLE);
                mDaSangTv.setVisibility(View.VISIBLE);
                mDaSangTv.setText(Html.fromHtml("(提问者打赏<font color='#f14545'>" + topic.getExtend_eight() + "</font>金豆)"));
            }

            if (TextUtils.isEmpty(topic.getTopic_imgs())) {
                mPhotoRcl.setVisibility(View.GONE);
            } else {
                mPhotoRcl.setVisibility(View.VISIBLE);
                // split drops trailing empty strings, so "a.jpg;b.jpg;" yields two entries; a
                // value without ';' is added whole.
                if (topic.getTopic_imgs().contains(";")) {
                    mPhotoDatas.addAll(Arrays.asList(topic.getTopic_imgs().split(";")));
                } else {
                    mPhotoDatas.add(topic.getTopic_imgs());
                }

                if (mPhotoDatas.size() != 0) {

                    // 后台下载第一张图片，作为分享缩略图
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // Only the first image is fetched, directly from the URL stored in
                                // the topic.
                                URL url = new URL(mPhotoDatas.get(0));
                                URLConnection conn = url.openConnection();
                                HttpURLConnection http = (HttpURLConnection) conn;
                                int length = http.getContentLength();
                                conn.connect();
                                // 获得图像的输入流
                                InputStream is = conn.getInputStream();
                                // A positive content length sizes the buffer to the whole body; an
                                // unknown length (-1) falls back to the default buffer size.
                                BufferedInputStream bis = length > 0
                                        ? new BufferedInputStream(is, length)
                                        : new BufferedInputStream(is);
                                // decodeStream yields null for data it cannot decode, which keeps
                                // the screenshot fallback for sharing.
                                mBitmap = BitmapFactory.decodeStream(bis);
                                bis.close();
                                is.close();
                            } catch (Exception e) {

                                // Failures are only printed, so mBitmap keeps its previous value.
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                }
                mPhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showAnswerList(AnswerContent bean) {
        if (bean.getContent().getCode().equals("0")) {
            // Totals are compared as strings. "0" shows the empty-answers text, "1" hides the
            // label because that single answer is already listed, and larger totals show the
            // count.
            if (bean.getContent().getPagerMap().getTotal().equals("0")) {
                mAllAnswerTv.setText("暂无回答");
            } else {
                if (bean.getContent().getPagerMap().getTotal().equals("1")) {
                    mAllAnswerTv.setVisibility(View.GONE);
                } else {
                    mAllAnswerTv.setVisibility(View.VISIBLE);
                }
                mAllAnswerTv.setText("共" + bean.getContent().getPagerMap().getTotal() + "个回答");
            }

            // Any exception while reading the adopted flag falls back to an empty value passed to
            // the adapter.
            try {
                mAdapter.setIsTaked(bean.getContent().getIsTaked());
            } catch (Exception e) {
                mAdapter.setIsTaked("");
            }

            // Only one answer is kept. A one-element list is copied, and a longer list contributes
            // only element 0. An empty list leaves the previous rows in place.
            if (bean.getContent().getList().size() != 0) {
                mDatas.clear();
                if (bean.getContent().getList().size() == 1) {
                    mDatas.addAll(bean.getContent().getList());
                } else {
                    mDatas.add(bean.getContent().getList().get(0));
                }
            }

            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(this, bean.getContent().getInfo());
        }
    }

    @Override
    public void showZanResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "点赞完成");
            // After one second, message 1 makes mHandler reload page 1, so the updated like count
            // is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(1);
                }
            }, 1000);

        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showTakeResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "回答采纳成功");
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }

    }


    @Override
    public void showShareResult1(CreateQrcodeBean content) {

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        // The path is the login page with recommend_id as a query value, followed by a literal
        // marker and a hand-built JSON object holding recommend_type, recommend_extend_three and
        // param_json. param_json is jsonObject serialized again by Gson. For example, recommend_id
        // "u15388" gives a path starting "/page/login/login?recommend_id=tu15388".
        miniProgram.path = "/page/login/login?recommend_id=t" + recommend_id+"f$g$f{ "
                + "\"recommend_type\":"+ "\"53\"" + ", \"recommend_extend_three\":\"" + this.topicId + "\"," + "\"param_json\":" + new Gson().toJson(jsonObject) + "}";
        Log.d("TAG", "share: ====" + miniProgram.path);
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // The program type follows whether the server address from MoveHelper contains "mserv".
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;//正式版:0，测试版:1
        } else {
            miniProgram.miniprogramType = 1;//正式版:0，测试版:1
        }


        // The award view is visible only when showDetail took the reward branch, so the reward
        // title is used only then.
        if (mAwardTv.getVisibility() == View.GONE) {
            msg.title = mTitleTv.getText().toString();
        }else{
            msg.title = "【悬赏" + awardNumber + "金豆,求解答】" + mTitleTv.getText().toString();
        }
        if (mBitmap == null) {
            // Without a downloaded image, the thumbnail is a screenshot of this activity, decoded
            // from the file path that ScreenShotUtil returns.
            msg.thumbData = Util.bitmap2Bytes(BitmapFactory.decodeFile(ScreenShotUtil.getScreenShot(this)), 32);
        } else {
            msg.thumbData = Util.bitmap2Bytes(mBitmap, 30);
        }

        // 缩略图超过 128KB 时改用截图
        if (msg.thumbData.length > 128 * 1024) {

            msg.thumbData = Util.bitmap2Bytes(BitmapFactory.decodeFile(ScreenShotUtil.getScreenShot(this)), 32);
        }
        Log.d(TAG, "showShareResult1: ===" + msg.thumbData.length);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        api.sendReq(req);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter once the activity is destroyed.
        mPresenter.unsubscribe();
    }
}
