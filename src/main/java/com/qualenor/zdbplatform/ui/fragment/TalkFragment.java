/*
 * Runs a topic screen: it shows the user's profile and points, a topic with its images, vote
 * options and comments, and lets the user pick an option, add a typed or recorded reason and
 * submit. Requests go out through the presenter made in initPresenter; answers return through the
 * show and set callbacks, which store the topic id and detail that later steps read. A submit
 * passes from onClick through vote's dialogs and voteAndEvaluate, optionally via an upload token
 * and setQiNiuData, to commitEvaluateInfo and showCommitResult. Sharing downloads an image on a
 * worker thread and posts it to handler for a WeChat share.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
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
import com.qualenor.zdbplatform.base.BaseFragment;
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
import com.qualenor.zdbplatform.ui.activity.EvaluateDetailActivity;
import com.qualenor.zdbplatform.ui.activity.MessageActivity;
import com.qualenor.zdbplatform.ui.activity.OpenRedBagActivity;
import com.qualenor.zdbplatform.ui.dialog.EvaluateReasonDialog;
import com.qualenor.zdbplatform.ui.dialog.SimpleRemindDialog;
import com.qualenor.zdbplatform.ui.dialog.SpeakDialog;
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

public class TalkFragment extends BaseFragment implements TalkContract.view {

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


    /**
     * Shows the topic images. It holds the same urls list instance, so showRandomTopic refills
     * that list in place and then notifies this adapter.
     */
    private TalkPhotoAdapter photoAdapter;
    /**
     * Replaced by a new instance for each topic in showRandomTopic; onClick and commitEvaluateInfo
     * read the chosen option from it. It stays null until the first topic arrives.
     */
    VoteAdapter voteAdapter;
    List<String> urls = new ArrayList<>();
    List<String> record_urls = new ArrayList<>();
    /**
     * Shared with voteAdapter. showRandomTopic clears and refills it, and commitEvaluateInfo
     * indexes it with the adapter's checked position, so both must describe the same topic.
     */
    List<VotesBean> votes = new ArrayList<>();
    TalkContract.presenter mPresenter;
    SpeakDialog speakDialog;

    private EvaluateReasonDialog dialog;
    private EvaluateAdapter evaluateAdapter;
    private List<Evaluate> evaluates = new ArrayList<>();
    /**
     * Set only by showRandomTopic; comment reloads, submits and the share path all read it, so
     * before the first topic arrives it is null.
     */
    private String topicId;
    /**
     * Local path of the recorded reason. An empty value means no recording, and voteAndEvaluate
     * then submits without uploading.
     */
    String recordPath = "";
    /**
     * Kept in a field because commitEvaluateInfo may run later, after an asynchronous upload, and
     * must still send the text the user published.
     */
    String evaluate_content = "";
    /**
     * Latest topic. The item click listener serializes it, and the share runnable reads it from a
     * worker thread.
     */
    private TopicDetail topicDetail;
    boolean hasVoted = false;

    /**
     * Passed to each new VoteAdapter. Nothing in this class changes it, so it stays empty.
     */
    private String myVoteOption = "";
    /**
     * Filled from showMyReward and sent to OpenRedBagActivity when the red-bag icon is tapped; it
     * is empty until a reward response succeeds.
     */
    private String winning_id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration lasts until onDestroyView unregisters. While registered, onMoonEvent
        // receives posted Boolean events on the main thread.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_talk;
    }

    @Override
    protected void initPresenter() {
        // Must run before initView and the lifecycle callbacks that call mPresenter; the presenter
        // gets this fragment as the view it reports back to.
        mPresenter = new TalkPresenter(this);
    }

    @Override
    protected void initView() {
        // Creates the WeChat API object that share uses to send requests; the third argument turns
        // on signature checking.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_topic.setLayoutManager(layoutManager);
        // A horizontal list shows the topic images.
        photoAdapter = new TalkPhotoAdapter(R.layout.item_photoshow_new, urls);
        rlv_topic.setAdapter(photoAdapter);

        //查看投票
        rlv_votes.setLayoutManager(new LinearLayoutManager(getActivity()));
        //查看所有评论
        rlv_all.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on the evaluates field list, so showTopicEvaluate refreshes it by
        // refilling that list in place.
        evaluateAdapter = new EvaluateAdapter(R.layout.item_topic_evaluate, evaluates);
        rlv_all.setAdapter(evaluateAdapter);

        new MyDbHelper();
        // Loads the user's profile; the answer arrives in showData.
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the comment detail screen with the comment id, plus the comment and the
                // current topic serialized to JSON with Gson.
                startActivity(new Intent(getActivity(), EvaluateDetailActivity.class)
                        .putExtra("evaluateId", evaluates.get(position).getEvaluate_id())
                        .putExtra("evaluateData", new Gson().toJson(evaluates.get(position)))
                        .putExtra("topicData", new Gson().toJson(topicDetail))
                );
            }
        });
        evaluateAdapter.setOnCLickListener(new EvaluateAdapter.OnClickListener() {
            @Override
            public void onZanClick(String evaluateId) {
                // The like result comes back in showZanResult, which reloads the comment list on
                // success.
                mPresenter.zan(evaluateId, MoveHelper.getInstance().getUsername());
            }
        });
        // Runs the first drop five seconds after setup, on the main thread, so the icon has
        // normally been laid out and getTop is meaningful.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                redBagDrop();
            }
        },5000);

        // Lets the red-bag icon be dragged and tapped. The listener returns true for every event,
        // so the view's own click handling never runs for touches; taps are detected here, and
        // onClick has no case for this id.
        iv_redbag.setOnTouchListener(new View.OnTouchListener() {
            // Kept across calls in the listener's own fields: downTime is set on ACTION_DOWN and
            // read on ACTION_UP.
            float raw_x;
            float raw_y;
            long downTime;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        raw_x = event.getRawX();
                        raw_y = event.getRawY();
                        // Centres the icon under the finger. For example, raw (300, 500) with a
                        // 100×80 view gives l=250, t=460, r=350, b=540. Raw coordinates are
                        // screen-relative while layout() is parent-relative, so only the status
                        // bar height is subtracted: at 60 px the top becomes 400 and the bottom
                        // 480.
                        int l = (int) (raw_x - (iv_redbag.getWidth() / 2));
                        // layout() moves the view directly without touching its layout parameters,
                        // so a later layout pass of the parent can put it back.
                        int t = (int) (raw_y - (iv_redbag.getHeight() / 2));
                        int r = (int) (raw_x + (iv_redbag.getWidth() / 2));
                        int b = (int) (raw_y + (iv_redbag.getHeight() / 2));
                        //获取状态栏高度
                        int statusBarHeight = getStatusBarHeight();
                        //获取标题栏高度
                        int titleBarHeight = getTitleBarHeight();
                        // Computed but not passed to layout(); only the status bar height is
                        // applied.
                        int statusAndTitleBarHeight = statusBarHeight+titleBarHeight;
                        v.layout(l, t-statusBarHeight
                                , r, b-statusBarHeight);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        break;
                    // The 100 ms window separates a tap from a drag. For example, a press released
                    // after 80 ms opens the reward screen, while a 300 ms drag only moves the
                    // icon.
                    case MotionEvent.ACTION_UP:
                        //短按视为点击，打开红包
                        if(System.currentTimeMillis()-downTime<100){
                            startActivity(new Intent(getActivity(), OpenRedBagActivity.class)
                                    .putExtra("winning_id",winning_id));
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }
    /**
     * Returns the top of the content view minus the status bar height, for example 210 − 60 = 150
     * px. It calls getStatusBarHeight twice, once for the log line and once for the result.
     */
    private int getTitleBarHeight() {
        int contentTop = getActivity().getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
        //getStatusBarHeight()是下面所求的状态栏的高度
        Log.d("yubo", "title bar height:" + (contentTop - getStatusBarHeight()));
        return contentTop - getStatusBarHeight();
    }


    /**
     * Reads the top inset of the window's visible display frame. For example, a frame of (0, 60,
     * 1080, 1920) gives 60, the height covered by the status bar when it is shown.
     */
    private int getStatusBarHeight() {
        Rect frame = new Rect();
        //getWindow().getDecorView()  获取getWindow()窗口中的布局，在根据getWindowVisibleDisplayFrame()函数
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        Log.d("yubo", "status bar height:" + statusBarHeight);
        return statusBarHeight;
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("TAG", "onStart: ===" + TalkFragment.class.getSimpleName());
        // Each start asks for a topic, passing a fixed id string as the second argument, and also
        // asks for points, reward and the unread message count. Their answers arrive in
        // showRandomTopic, showIntegral, showMyReward and updateView.
        mPresenter.getRandomTopic2(MoveHelper.getInstance().getUsername(), "145456998559911936");
        mPresenter.getIntegral(MoveHelper.getInstance().getUsername());
        mPresenter.getMyReward(MoveHelper.getInstance().getUsername(), "");
        mPresenter.getMessage(MoveHelper.getInstance().getUsername());

    }

    @Override
    protected void initClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads comments on every resume, for example after returning from the detail screen.
        // Before the first topic arrives topicId is still null; showRandomTopic asks again once it
        // has the id.
        mPresenter.getTopicEvaluate(MoveHelper.getInstance().getUsername(), topicId);
    }

    @OnClick({R.id.bt_vote, R.id.right_layout, R.id.iv_redbag, R.id.rl_message})
    public void onClick(View view) {
        switch (view.getId()) {
            // voteAdapter is null until a topic has loaded, so a tap before then is treated as no
            // selection and shows the reminder.
            case R.id.bt_vote:
                //提交投票结果
                int checkedPosition = voteAdapter == null ? -1 : voteAdapter.getCheckedPosition();
                if (-1 == checkedPosition) {
                    //提示未选择观点
                    showNoSelectDialog();
                } else {
                    //提交
                    vote(checkedPosition);
                }
                break;
            case R.id.rl_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.right_layout:
                // Each tap starts a new thread running the shared runnable, which downloads the
                // share image off the main thread.
                new Thread(runnable).start();
                break;

        }
    }

    //提示未选择观点
    private void showNoSelectDialog() {
        SimpleRemindDialog simpleRemindDialog = new SimpleRemindDialog();
        simpleRemindDialog.setInfo("选择一个观点，做有态度的好青年！");
        simpleRemindDialog.show(getFragmentManager(), "remind");
    }

    /**
     * Opens the reason dialog. The reason can be typed, or recorded through SpeakDialog, which
     * writes both the recognised text and the recording path back; publishing hands the content to
     * voteAndEvaluate.
     */
    private void vote(int checkedPosition) {
        // Cleared first so a recording left over from an earlier vote is not uploaded with this
        // one.
        recordPath = "";
        dialog = new EvaluateReasonDialog();
        dialog.show(getFragmentManager(), "bankcard");
        dialog.setOnClickListener(new EvaluateReasonDialog.OnClickListener() {
            @Override
            public void onSoundClick() {
                speakDialog = new SpeakDialog();
                speakDialog.show(getFragmentManager(), "speak");
                speakDialog.SetOnItemClickListener(new SpeakDialog.OnItemSelectedListener() {
                    @Override
                    public void onCancleClick() {
                    }

                    @Override
                    public void onOverClick(String text, String record) {
                        // Puts the recognised text into the reason dialog so the user can still
                        // edit it before publishing.
                        dialog.setContent(text);
                        // recordPath stays set after the dialogs close. voteAndEvaluate decides on
                        // it, and vote() clears it when a new vote starts.
                        recordPath = record;
                        Log.e("recordPath", recordPath);
                        speakDialog.dismiss();
                    }
                });
            }

            @Override
            public void onEmojiClick() {

            }

            @Override
            public void onPublisClick(String content) {
                //发表评论
                evaluate_content = content;
                voteAndEvaluate(content);
            }
        });
    }

    /**
     * Chooses the submit path. With no recording, the comment is committed at once with an empty
     * audio URL. Otherwise an upload token is requested, passing "2" as the second argument, and
     * setQiNiuData carries on once it arrives.
     */
    private void voteAndEvaluate(String content) {
        if (TextUtils.isEmpty(recordPath)) {
            commitEvaluateInfo("");
        } else {
            mPresenter.getUpLoadInfo(MoveHelper.getInstance().getUsername(), "2");
        }

    }

    //随机话题回调
    @Override
    public void showRandomTopic(Topic data) {
        // A null response is ignored, and any code other than "0" only shows the server's message.
        // In those cases the current topic and lists stay as they were.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                // Both lists are shared with adapters, so they are emptied before the refill;
                // otherwise a second topic would be added after the first one's images and
                // options.
                urls.clear();
                votes.clear();
                List<TopicDetail> topics = data.getContent().getData();
                if (topics != null && topics.size() > 0) {
                    // Only the first topic in the response is used.
                    topicDetail = topics.get(0);
                    topicId = topicDetail.getTopic_id();
                    topic_share_desc = topicDetail.getTopic_share_desc();
                    String topicTitle = topicDetail.getTopic_title();
                    String topicContent = topicDetail.getTopic_content();
                    // For example, title "A" and content "B" give "【A】B".
                    String title = "【" + topicTitle + "】" + topicContent;
                    tv_topic_title.setText(title);
                    String topic_imgs = topicDetail.getTopic_imgs();
                    // Images arrive as one string split on ";": "a.jpg;b.jpg" gives two URLs.
                    // String.split drops trailing empty pieces, so "a.jpg;" gives one.
                    if (!TextUtils.isEmpty(topic_imgs)) {
                        //包含图片
                        String[] split = topic_imgs.split(";");
                        for (int i = 0; i < split.length; i++) {
                            urls.add(split[i]);
                        }
                    }
                    photoAdapter.notifyDataSetChanged();
                    int totalBrowserCopunt = 0;
                    // An empty count stays 0. A value that is not an integer makes parseInt throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(topicDetail.getTotalBrowserCount())) {
                        totalBrowserCopunt = Integer.parseInt(topicDetail.getTotalBrowserCount());
                    }

                    List<VotesBean> vote = topicDetail.getVotes();
                    votes.addAll(vote);
                    // A new adapter is built for each topic, so any option checked on the previous
                    // topic is lost and bt_vote starts with no selection.
                    voteAdapter = new VoteAdapter(R.layout.item_vote, votes, totalBrowserCopunt, myVoteOption);
                    rlv_votes.setAdapter(voteAdapter);
                    //加载发布图
                    Glide.with(getActivity()).load(topicDetail.getPublish_image_url())
                            .asBitmap()
                            .centerCrop()
                            .into(new BitmapImageViewTarget(iv_topic_img) {
                                // Shows the publisher image as a circle by wrapping the loaded
                                // bitmap in a circular RoundedBitmapDrawable.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    iv_topic_img.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    if (hasVoted) {
                        //如果用户已投票
                        bt_vote.setVisibility(View.GONE);
                    }

                    //点赞
                    String zan = topicDetail.getTopic_zan_num();
                    // Hidden when missing or "0"; for example "12" shows "12赞". The answer and
                    // join counters below follow the same rule.
                    if (!TextUtils.isEmpty(zan) && !"0".equals(zan)) {
                        tv_zan.setVisibility(View.VISIBLE);
                        tv_zan.setText(zan + "赞");
                    } else {
                        tv_zan.setVisibility(View.GONE);
                    }
                    //回答
                    String answer = topicDetail.getTopic_answer_number();
                    if (!TextUtils.isEmpty(answer) && !"0".equals(answer)) {
                        tv_answer.setVisibility(View.VISIBLE);
                        tv_answer.setText(answer + "回答");
                    } else {
                        tv_answer.setVisibility(View.GONE);
                    }
                    //参与
                    String join = topicDetail.getTopic_join_num();
                    if (!TextUtils.isEmpty(join) && !"0".equals(join)) {
                        tv_join.setVisibility(View.VISIBLE);
                        tv_join.setText(join + "参与");
                    } else {
                        tv_join.setVisibility(View.GONE);
                    }
                    // Comments are loaded only after topicId has been set from this topic.
                    mPresenter.getTopicEvaluate(MoveHelper.getInstance().getUsername(), topicId);
                }
            } else {
                ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showCommitResult(ContentBean content) {

    }

    @Override
    public void showZanResult(Common data) {
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                // A successful like reloads the whole comment list so the updated count is shown.
                mPresenter.getTopicEvaluate(MoveHelper.getInstance().getUsername(), topicId);
            } else {
                ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showTopicEvaluate(TopicEvaluate data) {
        // Cleared before the response is checked, so a null or failed response leaves an empty
        // list. The adapter is notified in every case.
        evaluates.clear();
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                evaluates.addAll(data.getContent().getData());
            } else {
                ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
            }
        }
        evaluateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIntegral(MyIntegralBean content) {
        // Appending "" turns the value into text before it is displayed.
        tv_integral.setText(content.getIntegral().getIntegral() + "");
    }

    //查询个人信息回调
    @Override
    public void showData(UserInfoData userInfo) {
        //更新用户信息
        showUserInfo(userInfo);
    }

    //更新用户信息
    private void showUserInfo(UserInfoData userInfo) {
        // An empty user name shows a prompt to complete the profile instead.
        tv_name.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "请完善个人信息" : userInfo.getUser_name());
        String wxPhoto = userInfo.getWx_user_image_url();
        userInfo.getAuthentication_img_url();

        if (!TextUtils.isEmpty(wxPhoto)) {
            Glide.with(getActivity()).load(wxPhoto)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.mipmap.head_default)
                    .error(R.mipmap.head_default)
                    .into(new BitmapImageViewTarget(iv_head) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            iv_head.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        // Province, city and area are joined with no separator.
        tv_location.setText(userInfo.getUser_province_name() + userInfo.getUser_city_name() + userInfo.getUser_are_name());
        String status = userInfo.getAuthentication_status();
        // Status "0" to "3" each map to a label; any other value leaves the previous text in
        // place.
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

    //    更新用户信息
    private void showUserInfo(UserInfo userInfo) {
        tv_name.setText(TextUtils.isEmpty(userInfo.getUser_name()) ? "请完善个人信息" : userInfo.getUser_name());
        String wxPhoto = userInfo.getWx_user_image_url();
        userInfo.getAuthentication_img_url();

        if (!TextUtils.isEmpty(wxPhoto)) {
            Glide.with(getActivity()).load(wxPhoto)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.mipmap.head_default)
                    .error(R.mipmap.head_default)
                    .into(new BitmapImageViewTarget(iv_head) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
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

    /**
     * Uploads the recording to Qiniu with the token and key prefix from the response, then commits
     * the comment with the resulting URL.
     */
    @Override
    public void setQiNiuData(QiNiu data) {
        record_urls.clear();
        //上传七牛
        Configuration config = new Configuration.Builder()
                .zone(Zone.zone1)
                .build();
        String token = data.getContent().getToken();
        String url = data.getContent().getQn_url();
        UploadManager uploadManager = new UploadManager(config);
        // If the recording file is gone, the comment is still committed, with an empty audio URL.
        File file = new File(recordPath);
        if (file.exists()) {
            Log.e("info", file.exists() + recordPath);
            Log.e("info", file.length() + "");
            // The key is the server prefix plus the current time in milliseconds plus ".amr", for
            // example prefix "voice/" at 123456 gives "voice/123456.amr".
            String key = url + System.currentTimeMillis() + ".amr";
            Log.e("qiniu", key);
            uploadManager.put(file, key, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            if (info.isOK()) {
                                // On success the public URL is a fixed base followed by the
                                // returned key. On failure only a toast is shown, and the reason
                                // dialog stays open so the user can publish again.
                                String video_url = "https://files.cdn.example/" + key;
                                commitEvaluateInfo(video_url);
                            } else {
                                Log.e("info", info.toString());
                                ToastUtil.ShortToast(getActivity(), "信息提交失败，请稍后重试");
                            }
                        }
                    }, null);
        } else {
            commitEvaluateInfo("");
        }
    }

    @Override
    public void showCommitResult(Common data) {
        // The reason dialog is closed on success and on failure, but only a success reloads the
        // comments.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                //评论结果
                if (dialog != null) {
                    dialog.dismiss();
                }
                mPresenter.getTopicEvaluate(MoveHelper.getInstance().getUsername(), topicId);
            } else {
                ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    //提交测评
    public void commitEvaluateInfo(String video_url) {
        // The local map shadows the evaluates field; only this request map is filled here.
        HashMap<String, String> evaluates = new HashMap<>();
        evaluates.put("topic_id", topicId);
        // Relies on voteAdapter holding a checked option. onClick checks this before vote() opens
        // the dialog, and the position indexes votes, which belongs to the same topic.
        int checkedPosition = voteAdapter.getCheckedPosition();
        evaluates.put("vote_option_id", votes.get(checkedPosition).getVote_option_id());
        evaluates.put("user_id", MoveHelper.getInstance().getUsername());
        evaluates.put("evaluate_content", evaluate_content);
        evaluates.put("video_url", video_url);
        mPresenter.commitData(evaluates);
    }

    IWXAPI api;
    private String topic_share_desc;

    /**
     * Created when the fragment is constructed, so it posts to that thread's Looper. It carries
     * the downloaded image from the worker thread to the main thread, where share runs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("result");
            // Only messages tagged "ok" start a share. The bitmap is stored in bmp because share
            // reads it from that field.
            if ("ok".equals(val)) {
                //主线程数据更新
                //分享到朋友圈
                bmp = (Bitmap) msg.obj;
                share();
            }
        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //子线程下载分享图片
            TopicDetail detail = topicDetail;
            // Copying topicDetail into a local keeps the value fixed for this run even if a new
            // topic replaces the field meanwhile. With no topic loaded, nothing is downloaded.
            if (detail == null) {
                return;
            }
            try {
                // decodeStream can return null for data it cannot decode; then, as on
                // IOException, no message is sent, so nothing is shared.
                Bitmap shareBmp = BitmapFactory.decodeStream
                        (new URL(detail.getTopic_share_img()).openStream());
                if (shareBmp == null) {
                    return;
                }
                Message msg = new Message();
                msg.obj = shareBmp;
                Bundle data = new Bundle();
                data.putString("result", "ok");
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };
    Bitmap bmp = null;

    /**
     * Builds a WeChat mini-program message for the current topic and sends it to the timeline. The
     * page path carries the topic id; for topic "42" it ends in "&obj_id=42".
     */
    private void share() {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        String param = "?redictToPage=/page/common/saySomething/saySomething" +
                "&obj_id=" + topicId;
        String url = "/page/login/login" + param;
        Log.e("shareurl", url);
        miniProgram.path = url;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = topic_share_desc;                    // 小程序消息title
        msg.description = "  ";               // 小程序消息desc
        // The thumbnail is scaled to 150×320 whatever the source proportions are. The original is
        // recycled right after, since only the thumbnail is used from here on.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
        bmp.recycle();
        msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);                      // 小程序消息封面图片，小于128k
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneTimeline sends the message to the timeline scene instead of a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    @Override
    public void showShareResult(Object status) {

    }

    //唯一标示
    private String buildTransaction(String type) {
        // Appends the current time in milliseconds to the type, for example "webpage" at 1234
        // gives "webpage1234"; a null type gives only the number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void showGetRewardResult(Common common) {

    }

    @Override
    public void showGetGoldenBeanError() {

    }

    @Override
    public void showShareGoldenBeanResult(Common common) {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //重新更新话题并刷新
        if (!hidden) {
            // Showing the fragment again asks for a topic through getRandomTopic and for points.
            // It does not call getRandomTopic2, which onStart uses.
            mPresenter.getRandomTopic(MoveHelper.getInstance().getUsername(), "1", "1");
            mPresenter.getIntegral(MoveHelper.getInstance().getUsername());
        }
    }

    @Override
    public void showMyReward(MyReward data) {
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                // The stored id is what a tap on the red bag passes on, and a successful reward
                // also replays the drop animation.
                winning_id = data.getContent().getData().getWinning_id();
                redBagDrop();
            } else {
                ToastUtil.ShortToast(getActivity(), data.getContent().getInfo());
            }
        }
    }

    @Override
    public void updateView(MessageNum data) {
        if (data != null) {
            // A count above zero shows the unread marker, while empty or "0" hides it. A count
            // that is not an integer makes parseInt throw. INVISIBLE keeps the marker's space in
            // the layout.
            if (!TextUtils.isEmpty(data.getContent().getNeedReadCount()) &&
                    Integer.parseInt(data.getContent().getNeedReadCount()) > 0) {
                iv_message.setVisibility(View.VISIBLE);

            } else {
                iv_message.setVisibility(View.INVISIBLE);

            }
        }
    }

    @Override
    public void checkMessageCode(MessageCodeBean content) {
    }

    public void redBagDrop() {
        // Starts the icon shifted up by its own top offset, so it begins at the parent's top edge
        // and falls to its laid-out position over 2 s. For example, getTop 300 animates
        // translationY from −300 to 0; if getTop is 0, the icon does not move.
        ObjectAnimator dropAnimator = ObjectAnimator.ofFloat(iv_redbag, "translationY", -iv_redbag.getTop(), 0);
        dropAnimator.setDuration(2000);
        dropAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //设置红包气球View可见
                iv_redbag.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //设置红包气球View可见
                iv_redbag.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Accelerate-decelerate makes the fall start and end slowly.
        dropAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        dropAnimator.start();
    }

    //接收消息发生的变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(Boolean hasMessage) {
        // Any Boolean posted on the default EventBus reaches this method: true shows the unread
        // marker and false hides it.
        Log.e("message", "传递消息收到了" + hasMessage);
        if (hasMessage) {
            iv_message.setVisibility(View.VISIBLE);
        } else {
            iv_message.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus registration made in onCreate, so onMoonEvent no longer touches
        // iv_message once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter to drop its pending work once the fragment itself is destroyed.
        mPresenter.unsubscribe();
    }
}
