/*
 * Shows one comment on a topic together with its thread of replies, and lets the user reply, like,
 * dictate text, insert emoji and share to WeChat. The comment and its topic arrive as JSON intent
 * extras and are drawn at once. The reply list is fetched through the presenter, and each
 * successful comment, reply, like or share-count update requests it again. Sharing runs in two
 * steps: a worker thread downloads the share image into bmp and posts "ok" to the main-thread
 * handler, which calls share(). The WeChat response returns through EventBus to onMoonEvent.
 * initClick uses mEmojiAdapter, so it relies on initData having run first.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.EmojiAdapter;
import com.qualenor.zdbplatform.adapter.EvaluateEvaluateAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.evaluate_detail.EvaluateDetailBean;
import com.qualenor.zdbplatform.bean.evaluate_detail.EvaluateDetailContent;
import com.qualenor.zdbplatform.bean.evaluate_result.EvaluateResult;
import com.qualenor.zdbplatform.bean.topic.TopicDetail;
import com.qualenor.zdbplatform.bean.topic_evaluate.Evaluate;
import com.qualenor.zdbplatform.contract.EvaluateDetailContract;
import com.qualenor.zdbplatform.presenter.EvaluateDetailPresenter;
import com.qualenor.zdbplatform.ui.dialog.SpeakDialog;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view side of the evaluate-detail contract: the presenter answers each request by calling one
 * of the show methods below.
 */
public class EvaluateDetailActivity extends BaseActivity implements EvaluateDetailContract.view {

    private static final String TAG = EvaluateDetailActivity.class.getSimpleName();
    @BindView(R.id.left_layout)
    RelativeLayout left_layout;
    @BindView(R.id.rlv_evaluate)
    RecyclerView rlv_evaluate;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_topic_identify)
    TextView tv_topic_identify;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.iv_topic_img)
    ImageView iv_topic_img;
    @BindView(R.id.iv_topic)
    ImageView iv_topic;
    @BindView(R.id.iv_sound)
    ImageView iv_sound;
    @BindView(R.id.iv_record_play)
    ImageView iv_record_play;
    @BindView(R.id.et_opinion)
    EditText et_opinion;
    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;
    @BindView(R.id.iv_publish)
    ImageView iv_publish;
    @BindView(R.id.right_layout)
    RelativeLayout right_layout;
    /**
     * Backing list handed to mAdapter. It is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    List<EvaluateDetailBean> datas = new ArrayList<>();
    /**
     * Topic image URLs filled by showTopicDetail. onResume displays only the first entry.
     */
    List<String> urls = new ArrayList<>();
    EvaluateEvaluateAdapter mAdapter;
    /**
     * Id of the comment this screen shows. It is fixed for the activity and used for every reload.
     */
    private String evaluateId;
    /**
     * Target of a nested reply. It starts equal to evaluateId and changes to the tapped reply's id
     * in onReplyClick.
     */
    private String replyEvaluateId;
    EvaluateDetailContract.presenter mPresenter;
    private TopicDetail detail;
    private Evaluate evaluate;
    /**
     * Set to true by the first reply tap and never reset here, so from then on publish always goes
     * through replyEvaluate.
     */
    boolean isEvaluateReply = false;
    /**
     * Holds the last voice-recognised text. reply() and replyEvaluate() read the EditText through
     * their own locals of the same name instead.
     */
    private String evaluate_content;
    /**
     * Written by the download runnable on a worker thread and read by share() on the main thread
     * once the handler message arrives.
     */
    Bitmap bmp = null;
    private String topic_id;
    private String target_user_name;
    private String target_user_id;
    IWXAPI api;
    /**
     * Built during field initialisation on the UI thread, so handleMessage runs there. Only a
     * "result" of "ok" leads to share().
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
     * Avatar URL set in showEvaluateInfo and loaded in onResume.
     */
    private String headUrl;
    @BindView(R.id.rcl_emoji)
    RecyclerView mEmojiRecyclerView;
    EmojiAdapter mEmojiAdapter;
    /**
     * Scratch buffer for building the new input text on each emoji tap. It is emptied after every
     * use.
     */
    StringBuffer mStringBuffer;

    @Override
    protected int initLayout() {
        return R.layout.activity_evaluate_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EvaluateDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // Creates the WeChat API handle that share() later uses to send the request.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        rlv_evaluate.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EvaluateEvaluateAdapter(R.layout.item_topic_evaluate_evaluate, datas);
        rlv_evaluate.setAdapter(mAdapter);
        // Tapping reply on an item retargets the next publish at that reply and its author.
        mAdapter.setOnReplyClickListener(new EvaluateEvaluateAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(String evaluate_id, String userName, String userId) {
                isEvaluateReply = true;
                // The hint reads "Reply to <name>:" so the user can see which author will receive
                // the reply.
                et_opinion.setHint("回复" + userName + ":");
                replyEvaluateId = evaluate_id;
                target_user_name = userName;
                target_user_id = userId;
            }

            @Override
            public void onZanClick(String evaluateId) {
                // Sends a like for the tapped item as the current user. The outcome arrives in
                // showZanResult.
                mPresenter.zan(evaluateId, MoveHelper.getInstance().getUsername());
            }
        });
    }

    @Override
    protected void initData() {
        evaluateId = getIntent().getStringExtra("evaluateId");
        // Defaults the reply target to the root comment before any item is tapped.
        replyEvaluateId = evaluateId;
        String data = getIntent().getStringExtra("evaluateData");
        String topicDetail = getIntent().getStringExtra("topicData");
        // If an extra is missing or empty, its object stays null. The share runnable then returns
        // early because detail is null.
        if (!TextUtils.isEmpty(data)) {
            evaluate = new Gson().fromJson(data, Evaluate.class);
            showEvaluateInfo(evaluate);
        }
        if (!TextUtils.isEmpty(topicDetail)) {
            detail = new Gson().fromJson(topicDetail, TopicDetail.class);
            showTopicDetail(detail);
        }
        Log.d(TAG, "initData: ===" + evaluateId);
        // Asynchronous fetch of the reply list. The result lands in showEvaluateDetail.
        mPresenter.getEvaluateDetail(MoveHelper.getInstance().getUsername(), evaluateId);
        mStringBuffer =new StringBuffer();
        // Emoji picker laid out as a seven-column grid.
        mEmojiRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mEmojiDatas.clear();
        // Each "-"-separated piece of emojiStr becomes one picker cell. Clearing first keeps a
        // repeat call from duplicating the cells.
        mEmojiDatas.addAll(Arrays.asList(emojiStr.split("-")));
        mEmojiAdapter = new EmojiAdapter(R.layout.item_emoji, mEmojiDatas);
        mEmojiAdapter.bindToRecyclerView(mEmojiRecyclerView);
    }

    private void showTopicDetail(TopicDetail detail) {
        String topicTitle = detail.getTopic_title();
        topic_id = detail.getTopic_id();
        String topicContent = detail.getTopic_content();
        // Brackets the title ahead of the body. For example, title "A" and content "B" give
        // "[A]B".
        String title = "[" + topicTitle + "]" + topicContent;
        tv_topic.setText(title);
        String topic_imgs = detail.getTopic_imgs();
        if (!TextUtils.isEmpty(topic_imgs)) {
            // Image URLs are separated by ";". For example, "a.jpg;b.jpg" adds two entries, and
            // only "a.jpg" is shown.
            String[] split = topic_imgs.split(";");
            for (int i = 0; i < split.length; i++) {
                urls.add(split[i]);
            }
        }
    }

    private void showEvaluateInfo(Evaluate evaluate) {
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        tv_name.setText("" + evaluate.getUser_name());
        String status = evaluate.getAuthentication_status();
        // Maps status codes "0" to "3" to the labels not verified, real-name verified,
        // verification failed and under review. Null or any other value falls back to not
        // verified.
        if ("0".equals(status)) {
            tv_topic_identify.setText("未认证");
        } else if ("1".equals(status)) {
            tv_topic_identify.setText("实名认证");
        } else if ("2".equals(status)) {
            tv_topic_identify.setText("认证失败");
        } else if ("3".equals(status)) {
            tv_topic_identify.setText("审核中");
        } else {
            tv_topic_identify.setText("未认证");
        }
        String location = evaluate.getAddr();
        if (TextUtils.isEmpty(location)) {
            tv_location.setVisibility(View.GONE);
        } else {
            tv_location.setVisibility(View.VISIBLE);
            tv_location.setText(location);
        }
        headUrl = evaluate.getWx_user_image_url();
        // extend_one carries the voice recording URL. The play button is shown only when it is
        // non-empty.
        String recordUrl = evaluate.getExtend_one();
        String evaluate_content = evaluate.getEvaluate_content();
        if (TextUtils.isEmpty(recordUrl)) {
            iv_record_play.setVisibility(View.GONE);
        } else {
            iv_record_play.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(evaluate.getVotetab())) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText("#" + evaluate.getVotetab() + "#");
        }
        tv_reason.setText("" + evaluate_content);
        // The listener captures this comment's recording URL, so each tap plays that same clip.
        iv_record_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playMedia(recordUrl);
            }
        });
        et_opinion.setHint("回复" + evaluate.getUser_name() + ":");
    }

    /**
     * Creates a new player on every tap. The player is released on completion, on error, or when
     * setDataSource throws. Playback starts only in onPrepared, after the asynchronous prepare
     * finishes.
     */
    private void playMedia(String recordUrl) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(recordUrl);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error handled, so the completion listener is not
                    // called as well and release is not run a second time.
                    mp.release();
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
        }
    }

    @Override
    protected void initClick() {
        iv_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the emoji grid between visible and gone.
                if(mEmojiRecyclerView.getVisibility() == View.VISIBLE){
                    mEmojiRecyclerView.setVisibility(View.GONE);
                }else{
                    mEmojiRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        mEmojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position ) {

                // Appends the tapped emoji to the end of the current text, regardless of the
                // cursor. For example, "hi" becomes "hi" followed by the tapped entry. The cursor
                // is then moved to the end.
                mStringBuffer.append(et_opinion.getText().toString()).append(mEmojiDatas.get(position));
                et_opinion.setText(mStringBuffer.toString());
                mStringBuffer.delete(0,mStringBuffer.length());
                et_opinion.setSelection(et_opinion.getText().toString().length());
            }
        });
    }

    private void displayTextView() {

    }

    @Override
    public void showEvaluateDetail(EvaluateDetailContent data) {
        // A code of "0" means success. Any other code shows the server's info message as a toast.
        if (data.getContent().getCode().equals("0")) {
            // Clearing before adding makes each reload replace the list rather than append to it.
            datas.clear();
            if (data != null) {
                List<EvaluateDetailBean> content = data.getContent().getData();
                datas.addAll(content);
            }
            Log.d(initPageName(), "showEvaluateDetail: ==" + datas.size());
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(this, data.getContent().getInfo());
        }
    }

    @Override
    public void showEvaluateResult(EvaluateResult data) {
        // A null result is ignored with no message.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                // After a successful comment, the thread is reloaded, the input is cleared and an
                // open emoji grid is closed.
                mPresenter.getEvaluateDetail(MoveHelper.getInstance().getUsername(), evaluateId);
                et_opinion.setText("");
                if (mEmojiRecyclerView.getVisibility() == View.VISIBLE){
                    mEmojiRecyclerView.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showEvaluateError() {
        ToastUtil.ShortToast(this, "评论失败，请稍后重试");
    }

    @Override
    public void showEvaluateReplyResult(EvaluateResult data) {
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                // A successful nested reply reloads the thread and clears the input, but leaves
                // the emoji grid as it is.
                mPresenter.getEvaluateDetail(MoveHelper.getInstance().getUsername(), evaluateId);
                et_opinion.setText("");
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showEvaluateReplyError() {
        ToastUtil.ShortToast(this, "回复失败，请稍后重试");
    }

    @Override
    public void showZanResult(Common data) {
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                // A successful like reloads the thread so that the updated counts are shown.
                mPresenter.getEvaluateDetail(MoveHelper.getInstance().getUsername(), evaluateId);
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showShareResult(Common data) {
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                // A successful share-count update also reloads the thread.
                mPresenter.getEvaluateDetail(MoveHelper.getInstance().getUsername(), evaluateId);
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so both images are reloaded each time. With no topic
        // images, the topic picture is hidden.
        if (urls.size() != 0) {
            Glide.with(this).load(urls.get(0)).into(iv_topic);
        } else {
            iv_topic.setVisibility(View.GONE);
        }
        // The avatar is center-cropped and then drawn as a circular drawable instead of the raw
        // bitmap.
        Glide.with(this).load(headUrl)
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(iv_topic_img) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv_topic_img.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * ButterKnife routes these views here. iv_record_play has no case and falls to default; its
     * playback is wired in showEvaluateInfo.
     */
    @OnClick({R.id.left_layout, R.id.right_layout, R.id.iv_record_play, R.id.iv_publish, R.id.iv_sound})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                // The share image is fetched over the network, so the download runs on a new
                // thread rather than the UI thread.
                new Thread(runnable).start();
                break;
            case R.id.iv_publish:
                // The choice depends on whether a reply item has been tapped: nested reply if so,
                // otherwise a direct reply to the shown comment.
                if (isEvaluateReply) {
                    replyEvaluate();
                } else {
                    reply();
                }
                break;
            case R.id.iv_sound:
                soundInput();
                break;
            default:
                break;
        }
    }

    /**
     * isEvaluateReply is only true after onReplyClick, so the target user fields are always filled
     * here. Blank or whitespace-only input is rejected with a toast.
     */
    private void replyEvaluate() {
        String evaluate_content = et_opinion.getText().toString().trim();
        if (TextUtils.isEmpty(evaluate_content)) {
            ToastUtil.ShortToast(this, "请输入你的看法");
        } else {
            HashMap<String, String> evaluates = new HashMap<>();
            evaluates.put("topic_id", topic_id);
            evaluates.put("evaluate_id", evaluateId);
            evaluates.put("target_reply", replyEvaluateId);
            evaluates.put("target_user_id", target_user_id);
            evaluates.put("target_user_name", target_user_name);
            evaluates.put("reply_user_id", MoveHelper.getInstance().getUsername());
            evaluates.put("reply_content", evaluate_content);
            // Text-only reply, so the video URL is sent empty.
            evaluates.put("reply_video_url", "");
            mPresenter.commitReplyData(evaluates);
        }
    }

    /**
     * Posts a reply attached directly to the shown comment. As in replyEvaluate, input is trimmed
     * and blank text is refused.
     */
    private void reply() {
        HashMap<String, String> evaluates = new HashMap<>();
        String evaluate_content = et_opinion.getText().toString().trim();
        if (TextUtils.isEmpty(evaluate_content)) {
            ToastUtil.ShortToast(this, "请输入你的看法");
        } else {
            evaluates.put("topic_id", topic_id);
            evaluates.put("evaluate_id", evaluateId);
            evaluates.put("user_id", MoveHelper.getInstance().getUsername());
            evaluates.put("evaluate_content", evaluate_content);
            evaluates.put("video_url", "");
            mPresenter.commitData(evaluates);
        }
    }

    /**
     * Opens the speech dialog. When it finishes, the recognised text replaces the input. The
     * recording path is only logged and is not sent with the reply.
     */
    private void soundInput() {
        SpeakDialog speakDialog = new SpeakDialog();
        speakDialog.show(getSupportFragmentManager(), "speak");
        speakDialog.SetOnItemClickListener(new SpeakDialog.OnItemSelectedListener() {
            @Override
            public void onCancleClick() {

            }

            @Override
            public void onOverClick(String text, String record) {
                et_opinion.setText(text);
                evaluate_content = text;
                String recordPath = record;
                Log.e("recordPath", recordPath);
                speakDialog.dismiss();
            }
        });
    }

    /**
     * Decodes the topic's share image from its URL into bmp, then signals the handler. On an
     * IOException no message is sent, so no share happens.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (detail == null) {
                return;
            }
            try {
                bmp = BitmapFactory.decodeStream(new URL(detail.getTopic_share_img()).openStream());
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
     * Builds a mini-program share. The path opens the login page with a redirect to the
     * comment-detail page. The full comment JSON and topic JSON are inlined as the obj_id and
     * obj_2 query values without encoding. The title comes from the topic's share description. Any
     * exception is printed and the share is dropped.
     */
    private void share() {
        try {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = "http://www.qq.com";
            miniProgram.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
            String param = "?redictToPage=/page/common/commentDetail/commentDetail&obj_id=" + new Gson().toJson(evaluate)
                    + "&obj_2=" + new Gson().toJson(detail) + "&obj_3=&into_type=2";
            String url = "/page/login/login" + param;
            Log.e("shareurl", url);
            miniProgram.path = url;
            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            String title = detail.getTopic_share_desc();
            msg.title = title;
            msg.description = "  ";
            // The 150x320 thumbnail is created before bmp is recycled, so the recycled original is
            // not read afterwards.
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 320, true);
            bmp.recycle();

            msg.thumbData = Util.bitmap2Bytes(thumb, 32);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction tag is "webpage" followed by the current time in milliseconds.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // Targets the timeline scene instead of a single chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a null type the tag is just the millisecond timestamp. Otherwise the type is prefixed
     * to it.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Receives WeChat responses from EventBus on the main thread. Only ERR_OK reports the share to
     * the server. The cancel and common-error codes only show a toast, and other codes are just
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseResp resp) {
        Log.e("payresult", "传递消息收到了" + resp.errCode);
        int code = resp.errCode;
        switch (code) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtil.showMyToast(this, "分享成功", R.mipmap.success);
                updateShareNo();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtil.showMyToast(this, "分享失败", R.mipmap.close_white);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.showMyToast(this, "分享取消", R.mipmap.close_white);
                break;
        }
        Log.e("pay_result", "" + code);
    }

    private void updateShareNo() {
        // Records the share for this comment under the current user. The result arrives in
        // showShareResult.
        mPresenter.updateShare(evaluateId, MoveHelper.getInstance().getUsername(), "8");
    }

    /**
     * Emoji for the picker, joined by "-" and split in initData. The last entry has no trailing
     * "-", so the split yields no empty cell.
     */
    String emojiStr = "\uD83D\uDE00-"
            + "\uD83D\uDE01-"
            + "\uD83D\uDE02-"
            + "\uD83D\uDE03-"
            + "\uD83D\uDE04-"
            + "\uD83D\uDE05-"
            + "\uD83D\uDE06-"
            + "\uD83D\uDE09-"
            + "\uD83D\uDE0A-"
            + "\uD83D\uDE0B-"
            + "\uD83D\uDE0E-"
            + "\uD83D\uDE0D-"
            + "\uD83D\uDE18-"
            + "\uD83D\uDE19-"
            + "\uD83D\uDE1A-"
            + "\uD83D\uDE10-"
            + "\uD83D\uDE0F-"
            + "\uD83D\uDE23-"
            + "\uD83D\uDE25-"
            + "\uD83D\uDE2E-"
            + "\uD83D\uDE2B-"
            + "\uD83D\uDE34-"
            + "\uD83D\uDE1C-"
            + "\uD83D\uDE1D-"
            + "\uD83D\uDE12-"
            + "\uD83D\uDE14-"
            + "\uD83D\uDE32-"
            + "\uD83D\uDE24-"
            + "\uD83D\uDE2D-"
            + "\uD83D\uDE27-"
            + "\uD83D\uDE33-"
            + "\uD83D\uDE21-"
            + "\uD83D\uDE1F-"
            + "\uD83D\uDE37-"
            + "\uD83D\uDE2C-"
            + "\uD83D\uDE4A-"
            + "\uD83D\uDC68\u200D-"
            + "\uD83D\uDC48-"
            + "\uD83D\uDC49-"
            + "\uD83C\uDC04-"
            + "\uD83D\uDC4D-"
            + "\uD83D\uDC4A-"
            + "\u2764\uFE0F-"
            + "\uD83D\uDCA3-"
            + "\uD83D\uDCA5-"
            + "\uD83D\uDC36-"
            + "\uD83D\uDC31-"
            + "\uD83D\uDC34-"
            + "\uD83D\uDC2E-"
            + "\uD83D\uDC37-"
            + "\uD83D\uDC2D-"
            + "\uD83D\uDC3C-"
            + "\uD83C\uDF39-"
            + "\uD83D\uDEB2-"
            + "\uD83C\uDF7A";
    /**
     * Backing list for mEmojiAdapter, filled from emojiStr in initData and read by the emoji click
     * handler by position.
     */
    List<String> mEmojiDatas = new ArrayList<>();
}
