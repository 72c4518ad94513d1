/*
 * Shows one discussion topic with its photos, vote options and evaluations, and lets the current
 * user (MoveHelper's username) vote with a typed or recorded reason, collect a gold-bean reward,
 * open a red-bag prize and share the topic to a WeChat mini program. initData asks TalkPresenter
 * for the topic and integral, and the TalkContract.view callbacks (showRandomTopic,
 * showTopicEvaluate, setQiNiuData, showCommitResult and others) fill the shared lists and fields,
 * such as topicId, topicDetail, votes and winning_id, that later actions read. Voting runs vote,
 * then EvaluateReasonDialog, then voteAndEvaluate, then an optional Qiniu upload in setQiNiuData,
 * then commitEvaluateInfo, and finally showCommitResult, which reloads the evaluations. Sharing
 * downloads the share image on a worker thread, hands it to a main-thread Handler and then sends
 * the WeChat request; the SDK's reply comes back through EventBus.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.EvaluateAdapter;
import com.qualenor.zdbplatform.adapter.TalkPhotoAdapter;
import com.qualenor.zdbplatform.adapter.VoteAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.integral.MyIntegralBean;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.my_reward.MyReward;
import com.qualenor.zdbplatform.bean.qiniu.QiNiu;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic.TopicDetail;
import com.qualenor.zdbplatform.bean.topicnew.VotesBean;
import com.qualenor.zdbplatform.bean.topic_evaluate.Evaluate;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.TalkContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.db.userinfo.UserInfo;
import com.qualenor.zdbplatform.presenter.TalkPresenter;
import com.qualenor.zdbplatform.ui.dialog.EvaluateReasonDialog;
import com.qualenor.zdbplatform.ui.dialog.SimpleRemindDialog;
import com.qualenor.zdbplatform.ui.dialog.SpeakDialog;
import com.qualenor.zdbplatform.ui.view.TimerCircle;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TalkDetailActivity extends BaseActivity implements TalkContract.view {

    private static final String TAG = TalkDetailActivity.class.getSimpleName();
    /**
     * These fields are assigned directly by TalkDetailActivity$$ViewBinder and nulled on unbind,
     * which is why they are package-private rather than private.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_identify)
    TextView tv_identify;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;
    @BindView(R.id.rlv_topic)
    RecyclerView rlv_topic;
    @BindView(R.id.iv_topic_img)
    ImageView iv_topic_img;
    @BindView(R.id.tv_topic_name)
    TextView tv_topic_name;
    @BindView(R.id.tv_topic_identify)
    TextView tv_topic_identify;
    @BindView(R.id.tv_topic_location)
    TextView tv_topic_location;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    @BindView(R.id.tv_join)
    TextView tv_join;
    @BindView(R.id.rlv_all)
    RecyclerView rlv_all;
    @BindView(R.id.rlv_votes)
    RecyclerView rlv_votes;
    @BindView(R.id.bt_vote)
    Button bt_vote;
    @BindView(R.id.iv_redbag)
    ImageView iv_redbag;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.rl_frame)
    RelativeLayout rl_frame;
    @BindView(R.id.right_layout)
    RelativeLayout right_layout;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.left_image)
    ImageView mLeftIv;
    @BindView(R.id.tv_timer1)
    TimerCircle mTimerCircle;
    @BindView(R.id.tv_getgolden1)
    TextView mResultTv;
    private TalkPhotoAdapter photoAdapter;
    /**
     * Image URLs of the current topic. The list is shared with photoAdapter, so showRandomTopic
     * clears and refills it in place instead of replacing it.
     */
    List<String> urls = new ArrayList<>();
    List<String> record_urls = new ArrayList<>();
    /**
     * Vote options of the current topic, shared with voteAdapter. An empty list means the topic
     * has no options, which switches commitEvaluateInfo from commitData to commitData1.
     */
    List<VotesBean> votes = new ArrayList<>();
    VoteAdapter voteAdapter;
    TalkContract.presenter mPresenter;
    private EvaluateAdapter evaluateAdapter;
    /**
     * Evaluations shown by evaluateAdapter; showTopicEvaluate replaces the contents in place so
     * the adapter keeps seeing the same list.
     */
    private List<Evaluate> evaluates = new ArrayList<>();
    /**
     * Reason dialog of the vote in progress, kept so showCommitResult can dismiss it once the
     * server answers.
     */
    private EvaluateReasonDialog dialog;
    /**
     * Local path of the voice recording for the current vote. vote resets it to empty so a
     * recording from an earlier attempt is not uploaded, and a non-empty value sends
     * voteAndEvaluate down the upload path.
     */
    String recordPath = "";
    /**
     * Reason text from the dialog, read later by commitEvaluateInfo, possibly only after an
     * asynchronous upload has finished.
     */
    String evaluate_content = "";
    boolean hasVoted = false;
    /**
     * Id of the loaded topic, set by showRandomTopic and sent with evaluations, likes, rewards and
     * shares; it is null until a topic has loaded.
     */
    private String topicId;
    private String myVoteOption = "";
    /**
     * Set by showMyReward and passed to OpenRedBagActivity when the red bag is tapped; it stays
     * empty until a reward arrives.
     */
    private String winning_id = "";
    SpeakDialog speakDialog;
    IWXAPI api;
    /**
     * Used by share as both the title and the description of the WeChat message.
     */
    private String topic_share_desc;
    MyDbHelper myDbHelper;
    /**
     * Share thumbnail, written by runnable on a worker thread and read by share on the main thread
     * after the Handler message arrives.
     */
    Bitmap bmp = null;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there.
     * It calls share only when the message's "result" entry is "ok".
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String val = msg.getData().getString("result");
            if ("ok".equals(val)) {
                share();
            }
        }
    };
    /**
     * Runs on a new Thread each time a share control is tapped: it downloads topicDetail's share
     * image, decodes it into bmp, then posts "ok" to handler so share runs on the UI thread. It
     * returns quietly when no topic has loaded, and on an IOException it only prints the trace, so
     * nothing is shared.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            URL myFileUrl = null;
            try {
                if (topicDetail == null) {
                    return;
                }
                myFileUrl = new URL(topicDetail.getTopic_share_img());
                bmp = BitmapFactory.decodeStream(myFileUrl.openStream());
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("result", "ok");
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * WeChat union id taken from the profile and sent with the phone-number update.
     */
    String unionid;
    View view;
    TextView mGetMessAgeCodeTv;
    EditText mPhoneEt;
    Button mUpdatePhoneBtn;
    EditText et_verification_code_popuwindow;
    /**
     * 60-second cooldown on the "get code" button of the phone popup.
     */
    CountDownTimer timer;
    /**
     * First topic of the last successful showRandomTopic. It is read by the share thread and
     * serialized into the Intent for EvaluateDetailActivity.
     */
    private TopicDetail topicDetail;
    /**
     * Phone-binding popup; while it is showing, dispatchTouchEvent discards touches meant for the
     * activity.
     */
    private PopupWindow popupWindow;

    @Override
    protected int initLayout() {
        return R.layout.fragment_talk;
    }

    @Override
    protected void initPresenter() {
        // The presenter is given this view so it can deliver results through the TalkContract.view
        // callbacks.
        mPresenter = new TalkPresenter(this);
    }

    @Override
    protected void initView() {
        // Registers for EventBus so showShareResult(BaseResp) receives the WeChat reply; onDestroy
        // balances this with unregister.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        //话题图片
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Topic images scroll as a horizontal strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_topic.setLayoutManager(layoutManager);
        // The adapter is built over the shared urls list, which is filled later by
        // showRandomTopic.
        photoAdapter = new TalkPhotoAdapter(R.layout.item_photoshow_new, urls);
        rlv_topic.setAdapter(photoAdapter);

        // The vote list gets only a layout manager here; its adapter is created in showRandomTopic
        // once the options are known.
        rlv_votes.setLayoutManager(new LinearLayoutManager(this));

        rlv_all.setLayoutManager(new LinearLayoutManager(this));
        evaluateAdapter = new EvaluateAdapter(R.layout.item_topic_evaluate, evaluates);
        rlv_all.setAdapter(evaluateAdapter);

        myDbHelper = new MyDbHelper();
        // The red bag starts hidden; redBagDrop makes it visible when its animation starts.
        iv_redbag.setVisibility(View.GONE);
        // Requests the user's profile, which arrives in showData.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());

        // Opens EvaluateDetailActivity with the evaluation id, plus the tapped evaluation and the
        // current topic serialized by Gson as JSON strings.
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Gson gson = new Gson();
                startActivity(new Intent(TalkDetailActivity.this, EvaluateDetailActivity.class).putExtra("evaluateId", evaluates.get(position).getEvaluate_id()).putExtra("evaluateData", gson.toJson(evaluates.get(position))).putExtra("topicData", gson.toJson(topicDetail)));
            }
        });
        evaluateAdapter.setOnCLickListener(new EvaluateAdapter.OnClickListener() {
            @Override
            public void onZanClick(String id) {
                // Sends a like for one evaluation; showZanResult reloads the list when it
                // succeeds.
                mPresenter.zan(id, MoveHelper.getInstance().getUsername());
            }
        });
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the same share flow as the right_layout case in onClick.
                new Thread(runnable).start();
            }
        });
        //红包下落
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 5 s (5 * 1000 ms) after initView; showMyReward calls
                // redBagDrop again when a reward arrives.
                redBagDrop();
            }
        }, 5 * 1000);

        // Makes the red bag draggable and tappable: DOWN stores the time, MOVE recentres the view
        // under the finger, and UP counts as a tap only when less than 100 ms has passed since
        // DOWN. Returning true consumes every event, so the view's own click handling, including
        // the bound onClick, never fires.
        iv_redbag.setOnTouchListener(new View.OnTouchListener() {
            long downTime;
            float raw_x;
            float raw_y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        raw_x = event.getRawX();
                        raw_y = event.getRawY();
                        // Raw coordinates are screen-relative, so the box is centred on the
                        // finger: a 100 px wide bag at rawX 500 spans 450 to 550. layout expects
                        // parent coordinates, so the status-bar height is subtracted from the top
                        // and bottom.
                        int l = (int) (raw_x - iv_redbag.getWidth() / 2);
                        int t = (int) (raw_y - iv_redbag.getHeight() / 2);
                        int r = (int) (raw_x + iv_redbag.getWidth() / 2);
                        int b = (int) (raw_y + iv_redbag.getHeight() / 2);
                        int statusbarHeight = getStatusBarHeight();
                        int titleBarHeight = getTitleBarHeight();
                        int subTractHeight = statusbarHeight + titleBarHeight;
                        v.layout(l, t - statusbarHeight, r, b - statusbarHeight);
                        break;
                    case MotionEvent.ACTION_UP:
                        long currentTime = System.currentTimeMillis();
                        // A DOWN at 1000 ms followed by an UP at 1080 ms (80 ms) opens the prize
                        // screen with winning_id; a drag or a press of 100 ms or more does not.
                        if (currentTime - downTime < 100) {
                            startActivity(new Intent(TalkDetailActivity.this, OpenRedBagActivity.class).putExtra("winning_id", winning_id));
                        }
                        break;
                }
                return true;
            }
        });
        // When the countdown circle finishes, it hides itself, reveals the result text and
        // requests the reward; showGetRewardResult and showGetGoldenBeanError set that text.
        mTimerCircle.setFinishListenter(new TimerCircle.onFinishListener() {
            @Override
            public void onFinish() {
                mTimerCircle.setVisibility(View.GONE);
                mResultTv.setVisibility(View.VISIBLE);
                mPresenter.getReward(MoveHelper.getInstance().getUsername(), topicId);
            }
        });
    }

    /**
     * Returns the content view's top minus the status-bar height. getTop is measured relative to
     * the content view's parent.
     */
    private int getTitleBarHeight() {
        int contentTop = getWindow().findViewById(android.R.id.content).getTop();
        int titleBarHeight = contentTop - getStatusBarHeight();
        Log.d("yubo", "title bar height:" + titleBarHeight);
        return titleBarHeight;
    }

    /**
     * Uses the top edge of the window's visible display frame as the status-bar height.
     */
    private int getStatusBarHeight() {
        Rect frame = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        Log.d("yubo", "status bar height:" + statusBarHeight);
        return statusBarHeight;
    }

    @Override
    protected void initData() {
        // Requests the topic named by the launching Intent's "id" extra, and the user's integral;
        // showRandomTopic and showIntegral are the callbacks that display them.
        mPresenter.getRandomTopic2(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"));
        mPresenter.getIntegral(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initClick() {
        // Closes the screen, the same as the title bar's left layout.
        mLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Bound to these four ids with debounced clicks. iv_redbag's touch listener consumes its
     * touches, and its case here does nothing.
     */
    @OnClick({R.id.bt_vote, R.id.iv_redbag, R.id.rl_message, R.id.right_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_vote:
                // voteAdapter is null until showRandomTopic has loaded a topic, so a tap before
                // that is ignored.
                if (voteAdapter == null) {
                    break;
                }
                int checkedPosition = voteAdapter.getCheckedPosition();
                // A topic without options goes straight to the reason dialog, since
                // commitEvaluateInfo then ignores the selection. With options, -1 means nothing is
                // picked, and a reminder is shown instead.
                if (votes.size() == 0) {
                    vote(checkedPosition);
                } else {
                    if (-1 == checkedPosition) {
                        showNoSelectDialog();
                    } else {
                        vote(checkedPosition);
                    }
                }
                break;
            case R.id.iv_redbag:
                break;
            case R.id.rl_message:
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.right_layout:
                new Thread(runnable).start();
                break;
            default:
                break;
        }
    }

    private void showNoSelectDialog() {
        // Prompts the user to pick one of the vote options.
        SimpleRemindDialog simpleRemindDialog = new SimpleRemindDialog();
        simpleRemindDialog.setInfo("选择一个观点，做有态度的好青年！");
        simpleRemindDialog.show(getSupportFragmentManager(), "remind");
    }

    /**
     * 投票
     *
     * @param checkedPosition
     */
    private void vote(int checkedPosition) {
        // The parameter is not stored; commitEvaluateInfo reads the adapter's selection again at
        // submit time. Clearing recordPath first keeps a recording from an earlier attempt out of
        // this vote.
        recordPath = "";
        dialog = new EvaluateReasonDialog();
        dialog.show(getSupportFragmentManager(), "bankcard");
        dialog.setOnClickListener(new EvaluateReasonDialog.OnClickListener() {
            @Override
            public void onEmojiClick() {

            }

            @Override
            public void onSoundClick() {
                // Voice input: SpeakDialog returns a string and a recording path. The string fills
                // the reason dialog and the path marks this vote for upload.
                speakDialog = new SpeakDialog();
                speakDialog.show(getSupportFragmentManager(), "speak");
                speakDialog.SetOnItemClickListener(new SpeakDialog.OnItemSelectedListener() {
                    @Override
                    public void onCancleClick() {
                    }

                    @Override
                    public void onOverClick(String str, String recordPath1) {
                        dialog.setContent(str);
                        recordPath = recordPath1;
                        Log.e("recordPath", recordPath);
                        speakDialog.dismiss();
                    }
                });
            }

            @Override
            public void onPublisClick(String content) {
                // Stores the text for commitEvaluateInfo, which may run only after an upload.
                evaluate_content = content;
                voteAndEvaluate(content);
            }
        });

    }

    /**
     * 点评
     *
     * @param content
     */
    private void voteAndEvaluate(String content) {

        // Without a recording, the evaluation is committed at once with an empty video_url. With
        // one, upload credentials are requested first (type "2"), and setQiNiuData continues the
        // flow.
        if (TextUtils.isEmpty(recordPath)) {
            commitEvaluateInfo("");
        } else {
            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
        }

    }

    @Override
    public void showRandomTopic(Topic data) {
        // Null data is ignored, and a code other than "0" shows the server's info text. On success
        // the first topic in the list becomes current and fills the title, images, options,
        // counters and timer, and then its evaluations are requested.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                // The lists are cleared in place because the adapters hold these same list
                // objects.
                urls.clear();
                votes.clear();
                List<TopicDetail> topics = data.getContent().getData();
                if (topics != null) {
                    if (topics.size() > 0) {
                        topicDetail = topics.get(0);
                        //话题ID
                        topicId = topicDetail.getTopic_id();
                        topic_share_desc = topicDetail.getTopic_share_desc();
                        //话题标题
                        String topicTitle = topicDetail.getTopic_title();
                        //话题描述
                        String topicContent = topicDetail.getTopic_content();
                        // The title goes in brackets, followed by the HTML description flattened
                        // to plain text by concatenation; title "A" with content "<b>x</b>" gives
                        // "【A】\nx".
                        String title = "【" + topicTitle + "】" + "\n" + Html.fromHtml(topicContent);
                        tv_topic_title.setText(title);
                        //话题图片
                        String topic_imgs = topicDetail.getTopic_imgs();
                        if (!TextUtils.isEmpty(topic_imgs)) {
                            // Image URLs are separated by ';': "a.jpg;b.jpg" gives two entries,
                            // and a trailing ';' adds no empty entry.
                            String[] split = topic_imgs.split(";");
                            for (int i = 0; i < split.length; i++) {
                                urls.add(split[i]);
                            }
                        }
                        photoAdapter.notifyDataSetChanged();
                        //浏览人数
                        int totalBrowserCopunt = 0;
                        // The browser count defaults to 0 when empty and is passed to VoteAdapter.
                        if (!TextUtils.isEmpty(topicDetail.getTotalBrowserCount())) {
                            totalBrowserCopunt = Integer.parseInt(topicDetail.getTotalBrowserCount());
                        }
                        //投票选项
                        List<VotesBean> vote = topicDetail.getVotes();
                        votes.addAll(vote);
                        // A new adapter is built on every load over the shared votes list, so any
                        // selection held by the previous adapter is discarded.
                        voteAdapter = new VoteAdapter(R.layout.item_vote, votes, totalBrowserCopunt, myVoteOption);
                        rlv_votes.setAdapter(voteAdapter);

                        //头像等
                        Glide.with(this).load(topicDetail.getPublish_image_url()).asBitmap().centerCrop().into(new BitmapImageViewTarget(iv_topic_img) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                iv_topic_img.setImageDrawable(circularBitmapDrawable);
                            }
                        });

                        if (hasVoted) {
                            bt_vote.setVisibility(View.GONE);
                        }
                        // Each counter is shown only when it is non-empty and not "0": "12" shows
                        // "12赞", while "0" or empty hides the view.
                        String zan = topicDetail.getTopic_zan_num();
                        if (!TextUtils.isEmpty(zan) && !"0".equals(zan)) {
                            tv_zan.setVisibility(View.VISIBLE);
                            tv_zan.setText(zan + "赞");
                        } else {
                            tv_zan.setVisibility(View.GONE);
                        }
                        String answer = topicDetail.getTopic_answer_number();
                        if (!TextUtils.isEmpty(answer) && !"0".equals(answer)) {
                            tv_answer.setVisibility(View.VISIBLE);
                            tv_answer.setText(answer + "回答");
                        } else {
                            tv_answer.setVisibility(View.GONE);
                        }
                        String join = topicDetail.getTopic_join_num();
                        if (!TextUtils.isEmpty(join) && !"0".equals(join)) {
                            tv_join.setVisibility(View.VISIBLE);
                            tv_join.setText(join + "参与");
                        } else {
                            tv_join.setVisibility(View.GONE);
                        }
                        //评论
                        mPresenter.getTopicEvaluate(MoveHelper.getInstance().getUsername(), topicId);
                    }
                }
                // Calls setDuration with 10000 ms (1000 * 10) for both arguments unless the first
                // topic's jindou_grant_status is "1". Any exception, such as a null status, is
                // swallowed and the timer stays unset.
                if (topics != null && topics.size() != 0) {
                    try {
                        if (!data.getContent().getData().get(0).getJindou_grant_status().equals("1")) {
                            mTimerCircle.setDuration(1000 * 10, 1000 * 10);
                        }
                    } catch (Exception e) {

                    }
                }
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showTopicEvaluate(TopicEvaluate data) {
        // Clearing first means a null or failed response leaves the list empty rather than stale;
        // the adapter is notified in every case.
        evaluates.clear();
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                List<Evaluate> data1 = data.getContent().getData();
                evaluates.addAll(data1);
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
        evaluateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIntegral(MyIntegralBean content) {
        // Concatenating with "" turns the value into text whatever its type.
        tv_integral.setText(content.getIntegral().getIntegral() + "");
    }

    @Override
    public void showData(UserInfoData userInfo) {
        showUserInfo(userInfo);
    }

    /**
     * Fills the header from the profile, keeps unionid for the phone update, and opens the
     * phone-binding popup when the profile has no phone number.
     */
    private void showUserInfo(UserInfoData userInfo) {
        //头像等
        tv_name.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "请完善个人信息" : userInfo.getUser_name());
        unionid = userInfo.getUnionid();
        String wxPhoto = userInfo.getWx_user_image_url();
        String authentication_img_url = userInfo.getAuthentication_img_url();
        if (!TextUtils.isEmpty(wxPhoto)) {
            Glide.with(this).load(wxPhoto).asBitmap().centerCrop()
                    .placeholder(R.mipmap.head_default)
                    .error(R.mipmap.head_default).into(new BitmapImageViewTarget(iv_head) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    iv_head.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
        // Province, city and area names are joined with no separator.
        tv_location.setText(userInfo.getUser_province_name() + userInfo.getUser_city_name() + userInfo.getUser_are_name());
        String status = userInfo.getAuthentication_status();
        // Status "0" to "3" map to unverified, verified, verification failed and under review; any
        // other value leaves the label unchanged.
        if ("0".equals(status)) {
            tv_identify.setText("未认证");
        } else if ("1".equals(status)) {
            tv_identify.setText("已认证");
        } else if ("2".equals(status)) {
            tv_identify.setText("认证失败");
        } else if ("3".equals(status)) {
            tv_identify.setText("审核中");
        }
        Log.d(TAG, "showUserInfo: ==" + userInfo.getUser_phone());
        if (TextUtils.isEmpty(userInfo.getUser_phone())) {
            showPop();
        }
    }

    /**
     * Opens a bottom popup, half the screen tall, for binding a phone number. It dims the window
     * to 0.7 alpha until dismissed, sends a code after checking the number, and submits phone,
     * code and unionid through commitInfoData; showCommitResult(ContentBean) closes it on success.
     */
    private void showPop() {
        view = LayoutInflater.from(this).inflate(R.layout.update_userphone_popuwindow, null);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int height3 = dm.heightPixels;
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height3 / 2);
        popupWindow.setFocusable(true);
        // A background drawable is set so the focusable popup can be dismissed by touches outside
        // it and by Back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        setBackgroundAlpha(0.7f, this);

        mGetMessAgeCodeTv = view.findViewById(R.id.tv_getCode_popuwindow);
        mPhoneEt = view.findViewById(R.id.et_phone_popuwindow);
        mUpdatePhoneBtn = view.findViewById(R.id.bt_login_popuwindow);
        et_verification_code_popuwindow = view.findViewById(R.id.et_verification_code_popuwindow);
        mGetMessAgeCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks for an empty number, then checks its format with MatchUtil, before
                // starting a 60 s cooldown (60000 ms, ticking every 1000 ms) and requesting the
                // code.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(TalkDetailActivity.this, "请先填写手机号");
                } else if (!MatchUtil.isMobileNO(mPhoneEt.getText().toString())) {
                    ToastUtil.ShortToast(TalkDetailActivity.this, "手机号格式不正确");
                } else {
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Shows the whole seconds left (45300 ms shows "45s") and keeps the
                            // button unclickable until onFinish restores it.
                            mGetMessAgeCodeTv.setText(l / 1000 + "s");
                            mGetMessAgeCodeTv.setClickable(false);
                            mGetMessAgeCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_tab));
                            mGetMessAgeCodeTv.setTextColor(getResources().getColor(R.color.text_black));
                        }

                        @Override
                        public void onFinish() {
                            mGetMessAgeCodeTv.setText("获取");
                            mGetMessAgeCodeTv.setClickable(true);
                            mGetMessAgeCodeTv.setBackground(getResources().getDrawable(R.drawable.bg_button));
                            mGetMessAgeCodeTv.setTextColor(getResources().getColor(R.color.white));
                        }
                    };
                    timer.start();
                    mPresenter.getMessageCode(mPhoneEt.getText().toString());
                }
            }
        });
        mUpdatePhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be filled; the code itself is not checked here.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString()) || TextUtils.isEmpty(et_verification_code_popuwindow.getText().toString())) {
                    ToastUtil.ShortToast(TalkDetailActivity.this, "请先填写完整");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_phone", mPhoneEt.getText().toString());
                    map.put("codeval", et_verification_code_popuwindow.getText().toString());
                    map.put("unionid", unionid);
                    mPresenter.commitInfoData(map);
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Restores full window opacity, undoing the 0.7 dimming applied when the popup
                // opened.
                setBackgroundAlpha(1f, TalkDetailActivity.this);
            }
        });
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same header fill as the UserInfoData overload, but for the locally stored UserInfo type,
     * without recording unionid or checking the phone.
     */
    private void showUserInfo(UserInfo userInfo) {
        //头像等
        tv_name.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "请完善个人信息" : userInfo.getUser_name());
        String wxPhoto = userInfo.getWx_user_image_url();
        String authentication_img_url = userInfo.getAuthentication_img_url();
        if (!TextUtils.isEmpty(wxPhoto)) {
            Glide.with(this).load(wxPhoto).asBitmap().centerCrop()
                    .placeholder(R.mipmap.head_default)
                    .error(R.mipmap.head_default).into(new BitmapImageViewTarget(iv_head) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    iv_head.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
        tv_location.setText(userInfo.getUser_province_name() + userInfo.getUser_city_name() + userInfo.getUser_are_name());
        String status = userInfo.getAuthentication_status();
        if ("0".equals(status)) {
            tv_identify.setText("未认证");
        } else if ("1".equals(status)) {
            tv_identify.setText("已认证");
        } else if ("2".equals(status)) {
            tv_identify.setText("认证失败");
        } else if ("3".equals(status)) {
            tv_identify.setText("审核中");
        }
    }

    @Override
    public void setQiNiuData(QiNiu data) {
        record_urls.clear();
        Configuration config = new Configuration.Builder()
                .zone(Zone.zone1)
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);
        File file = new File(recordPath);
        if (file.exists()) {
            Log.e("info", file.exists() + recordPath);
            Log.e("info", "" + file.length());
            String key = url + System.currentTimeMillis() + ".amr";
            Log.e("qiniu", key);
            uploadManager.put(file, key, token, new
                    UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            if (info.isOK()) {
                                // The public URL is a fixed host prefix followed by the upload
                                // key.
                                String video_url = "https://files.upload.example/" + key;
                                commitEvaluateInfo(video_url);
                            } else {
                                Log.e("info", info.toString());
                                ToastUtil.ShortToast(TalkDetailActivity.this, "信息提交失败，请稍后重试");
                            }
                        }
                    }, null);
        } else {
            commitEvaluateInfo("");
        }
    }

    @Override
    public void showCommitResult(Common data) {
        // The reason dialog closes either way. Only on success are the evaluations reloaded; on
        // failure the server's message is shown.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                mPresenter.getTopicEvaluate(MoveHelper.getInstance().getUsername(), topicId);

            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

    }

    @Override
    public void showZanResult(Common data) {
        // A successful like reloads the evaluations so the new count appears.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                mPresenter.getTopicEvaluate(MoveHelper.getInstance().getUsername(), topicId);
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showMyReward(MyReward data) {
        // Stores the prize id for the red-bag tap and drops the red bag again.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                winning_id = data.getContent().getData().getWinning_id();
                redBagDrop();
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void updateView(MessageNum data) {
        // An unread count above 0 shows the message dot; otherwise the dot turns INVISIBLE, so it
        // keeps its space.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getContent().getNeedReadCount())
                    && Integer.parseInt(data.getContent().getNeedReadCount()) > 0) {
                iv_message.setVisibility(View.VISIBLE);
            } else {
                iv_message.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void checkMessageCode(MessageCodeBean content) {

    }

    @Override
    public void showCommitResult(ContentBean content) {
        // "1" marks success: the popup closes and the new number is saved in MoveHelper.
        if (content.getSuccess().equals("1")) {
            ToastUtil.ShortToast(this, "更新成功");
            popupWindow.dismiss();
            MoveHelper.getInstance().setUserPhone(mPhoneEt.getText().toString());
        } else {
            ToastUtil.ShortToast(this, "更新失败，请稍后重试");
        }
    }

    @Override
    public void showShareResult(Object o) {

    }

    @Override
    public void showGetRewardResult(Common common) {
        // On success the text reads "+N金豆", and an empty count shows "+0金豆".
        if (common.getContent().getCode().equals("0")) {
            //展示
            mResultTv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(common.getContent().getCount())) {
                mResultTv.setText("+0金豆");
            } else {
                mResultTv.setText("+" + common.getContent().getCount() + "金豆");
            }
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showShareGoldenBeanResult(Common common) {

    }

    @Override
    public void showGetGoldenBeanError() {
        mResultTv.setText("+0金豆");
    }

    /**
     * Builds the evaluation request. A topic without options goes to commitData1; otherwise the
     * selected option's id is added and the map goes to commitData. The local map shadows the
     * evaluates field.
     */
    public void commitEvaluateInfo(String video_url) {
        HashMap<String, String> evaluates = new HashMap<>();
        evaluates.put("topic_id", topicId);
        evaluates.put("user_id", MoveHelper.getInstance().getUsername());
        evaluates.put("evaluate_content", evaluate_content);
        evaluates.put("video_url", video_url);
        if (votes.size() == 0) {
            mPresenter.commitData1(evaluates);
        } else {
            // The selection is read again here, after the dialog and any upload; onClick already
            // turned away -1 before the dialog opened.
            int checkedPosition = voteAdapter.getCheckedPosition();
            evaluates.put("vote_option_id", votes.get(checkedPosition).getVote_option_id());
            mPresenter.commitData(evaluates);
        }
    }

    //红包掉落
    public void redBagDrop() {
        // Animates translationY from -top to 0, so the bag starts shifted up by its own top offset
        // (a top of 300 px starts at -300) and eases back to its laid-out position over 2000 ms.
        ObjectAnimator dropAnimator = ObjectAnimator.ofFloat(iv_redbag, "translationY", -iv_redbag.getTop(), 0);
        dropAnimator.setDuration(2000);
        dropAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible at the start because initView hid the view.
                iv_redbag.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_redbag.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        dropAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        dropAnimator.start();
    }

    /**
     * Records the share on the server, then sends a WeChat mini-program message with the topic's
     * share description as title and bmp as thumbnail. It must run after runnable has set bmp.
     */
    private void share() {
        uploadShareInfo();
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // recommend_info_id is the username, the digit 4 and topicId concatenated, so user "u1"
        // and topic "9" give "u149".
        String param = "?redictToPage=/page/common/saySomething/saySomething&obj_id=" + topicId + "&recommend_info_id=" + MoveHelper.getInstance().getUsername() + 4 + topicId;
        String url = "/page/login/login" + param;
        Log.e("shareurl", url);
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        String title = topic_share_desc;
        // 正式版:release，测试版:test
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
        }
        msg.title = title;
        msg.description = title;
        msg.thumbData = Util.bitmap2Bytes(bmp, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage" followed by the current millis.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        api.sendReq(req);
    }

    /**
     * Posts the share record. param_json holds obj_id, the redirect page and a "t"-prefixed
     * recommend id as a Gson JSON string, next to the user, type 4 and the unprefixed
     * recommend_id; user "u1" with topic "9" gives recommend_id "u149" and "tu149" inside
     * param_json.
     */
    private void uploadShareInfo() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("obj_id", topicId);
        jsonObject.put("redictToPage", "/page/common/saySomething/saySomething");
        jsonObject.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + 4 + topicId);
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("user_id", MoveHelper.getInstance().getUsername());

        map.put("recommend_type", 4);
        map.put("recommend_extend_three", topicId);
        map.put("recommend_id", MoveHelper.getInstance().getUsername() + 4 + topicId);
        mPresenter.getshare(map);
    }

    // 创建唯一标识
    private String buildTransaction(final String type) {
        // Appends the current millis to the type, for example "webpage1234"; a null type gives
        // just the millis.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Sets the whole window's alpha in the range 0 to 1; the context must be an Activity or the
     * cast fails.
     */
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }// 接管所有的touch事件

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false before the normal dispatch means no view in the activity sees the touch
        // while the phone popup is up.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false; // 把这个touch事件消耗掉
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Receives the WeChat response posted on EventBus, delivered on the main thread. The result
     * text is only logged, and the gold-bean request is sent for every errCode, including cancel
     * and denial.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showShareResult(BaseResp messageEvent) {
        String result;
        switch (messageEvent.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";
                break;
            default:
                result = "分享返回";
                break;
        }
        mPresenter.shareTopicGetGoldenBean(MoveHelper.getInstance().getUsername(), topicId);
        Log.d(TAG, "onResp: ===" + result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery and releases the presenter's subscriptions once the activity is
        // gone.
        EventBus.getDefault().unregister(this);
        mPresenter.unsubscribe();
    }

}
