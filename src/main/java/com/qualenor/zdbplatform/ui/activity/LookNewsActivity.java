/*
 * Shows one news topic with its paginated comment list and a comment box, and lets the user like,
 * reply to, comment on and share it. initPresenter sends five presenter requests keyed by the
 * username and the intent's "id"; replies come back through the LookNewsDetailContract.view
 * callbacks, which fill views and update shared state such as mDatas, page, loadMore, index and
 * isReply. showNewsDetail can start mTimerCircle, and its finish listener asks for the reward.
 * share records the share through the presenter, then sends a mini-program card through the WeChat
 * SDK, whose result is handled by an EventBus subscriber. initClick relies on mEmojiAdapter, so
 * initData must run before it.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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
import com.qualenor.zdbplatform.adapter.NewNewsEvaluateAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.commit_result.ContentBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.evaluate_result.EvaluateResult;
import com.qualenor.zdbplatform.bean.message_code.MessageCodeBean;
import com.qualenor.zdbplatform.bean.newsdetail.NewsDetailContent;
import com.qualenor.zdbplatform.bean.newsevaluate.NewsEvaluateContent;
import com.qualenor.zdbplatform.bean.newsevaluate.NewsEvaluateItem;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic_evaluate.Evaluate;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.LookNewsDetailContract;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.presenter.LookNewsDetailPresenter;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TimerCircle;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.DonwloadSaveImg;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class LookNewsActivity extends BaseActivity implements LookNewsDetailContract.view {

    private final static String TAG = LookNewsActivity.class.getSimpleName();
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_content)
    HtmlTextView mTextView;
    @BindView(R.id.tv_topic_title)
    TextView mTiltleTv;
    @BindView(R.id.tv_author)
    TextView mAuthorTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.iv_author)
    MyImageView mIv;
    @BindView(R.id.iv_author1)
    ImageView mImageView;
    @BindView(R.id.rlv_newsvaluate)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_publish)
    ImageView mPublishIv;
    @BindView(R.id.et_opinion)
    EditText mEditText;
    @BindView(R.id.rcl_emoji)
    RecyclerView mEmojiRecyclerView;
    @BindView(R.id.iv_emoji)
    ImageView mEmojiIv;
    @BindView(R.id.tv_counttime)
    TextView mCountTimeTv;
    @BindView(R.id.tv_timer)
    TimerCircle mTimerCircle;
    @BindView(R.id.tv_getgolden)
    TextView mGoldenResultTv;
    /**
     * Set from the intent's "id" extra in initPresenter; some calls read that extra directly
     * instead of this field, so both always name the same topic.
     */
    String topicId = null;
    /**
     * Only ever cleared, in showTopicEvaluate; nothing in this class adds to it.
     */
    private List<Evaluate> evaluates = new ArrayList<>();
    /**
     * Created in onCreate; share sends its request through it.
     */
    IWXAPI api;
    /**
     * Filled from the first topic in showDetail and passed to DonwloadSaveImg there.
     */
    private String share_pic_url = "";
    /**
     * Used as both title and description of the shared card; it stays empty until showDetail gets
     * at least one topic.
     */
    private String share_desc = "";
    private PopupWindow popupWindow;
    CountDownTimer timer;
    EditText et_verification_code_popuwindow;
    TextView mGetMessAgeCodeTv;
    EditText mPhoneEt;
    Button mUpdatePhoneBtn;
    View view;
    EmojiAdapter mEmojiAdapter;
    /**
     * Scratch buffer for the emoji click handler; it is emptied after each use, so it never
     * carries text between clicks.
     */
    StringBuffer mStringBuffer;
    List<String> mEmojiDatas = new ArrayList<>();
    /**
     * Entries are separated by "-", and initData splits on it to fill mEmojiDatas, so no entry may
     * itself contain "-".
     */
    String emojiStr = "\uD83D\uDE00-\uD83D\uDE01-\uD83D\uDE02-\uD83D\uDE03-\uD83D\uDE04-\uD83D\uDE05-\uD83D\uDE06-\uD83D\uDE09-\uD83D\uDE0A-\uD83D\uDE0B-\uD83D\uDE0E-\uD83D\uDE0D-\uD83D\uDE18-\uD83D\uDE19-\uD83D\uDE1A-\uD83D\uDE10-\uD83D\uDE0F-\uD83D\uDE23-\uD83D\uDE25-\uD83D\uDE2E-\uD83D\uDE2B-\uD83D\uDE34-\uD83D\uDE1C-\uD83D\uDE1D-\uD83D\uDE12-\uD83D\uDE14-\uD83D\uDE32-\uD83D\uDE24-\uD83D\uDE2D-\uD83D\uDE27-\uD83D\uDE33-\uD83D\uDE21-\uD83D\uDE1F-\uD83D\uDE37-\uD83D\uDE2C-\uD83D\uDE4A-\uD83D\uDC68\u200D-\uD83D\uDC48-\uD83D\uDC49-\uD83C\uDC04-\uD83D\uDC4D-\uD83D\uDC4A-\u2764\uFE0F-\uD83D\uDCA3-\uD83D\uDCA5-\uD83D\uDC36-\uD83D\uDC31-\uD83D\uDC34-\uD83D\uDC2E-\uD83D\uDC37-\uD83D\uDC2D-\uD83D\uDC3C-\uD83C\uDF39-\uD83D\uDEB2-\uD83C\uDF7A";
    NewNewsEvaluateAdapter mAdapter;
    /**
     * True while the box answers an existing comment. Each tap on a row's reply control flips it,
     * so a second tap, on any row, turns it back to a plain comment.
     */
    boolean isReply = false;
    List<NewsEvaluateItem> mDatas = new ArrayList<>();
    /**
     * One-based number of the comment page last requested; posting a comment or reply resets it to
     * 1 so the list reloads from the start.
     */
    int page = 1;
    /**
     * Set by showNewsEvaluate when more pages remain; the load-more listener reads it before
     * asking for the next page.
     */
    boolean loadMore = false;
    /**
     * Position of the last row whose child control was tapped; publishOption and showZanResult use
     * the row at this position, and it stays -1 until the first tap.
     */
    int index = -1;
    /**
     * Rebuilt by uploadShareResult and serialised into the mini-program path in share.
     */
    HashMap<String, String> jsonObject;
    /**
     * Cancelled in onDestroy when it is non-null.
     */
    CountDownTimer mTimer;
    LookNewsDetailContract.presenter mPresenter;
    MyDbHelper myDbHelper;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The true flag asks the SDK to check the app signature. The EventBus registration that
        // follows enables the @Subscribe showShareResult(BaseResp) handler until onDestroy.
        api = WXAPIFactory.createWXAPI(LookNewsActivity.this, "WX_APP_ID_PLACEHOLDER", true);
        //注册eventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_look_news;
    }

    @Override
    protected void initPresenter() {
        // The presenter must exist before the requests below. Each request is sent with the
        // current username, and each reply arrives in its own view callback.
        mPresenter = new LookNewsDetailPresenter(this);
        topicId = getIntent().getStringExtra("id");
        mPresenter.getPersonalInfo(MoveHelper.getInstance().getUsername());
        mPresenter.getTopicEvaluate(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"));
        mPresenter.getDetail(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"));
        // page is still 1 here, so this asks for the first page of comments, and showNewsEvaluate
        // will replace mDatas.
        mPresenter.getNewsEvaluate(topicId, MoveHelper.getInstance().getUsername(), page + "");
        mPresenter.getNewsDetail(MoveHelper.getInstance().getUsername(), topicId);
    }

    @Override
    protected void initView() {
        // JavaScript is on and the page is fitted to the screen width. The intent's "content" HTML
        // goes into both the WebView and mTextView; showNewsDetail later replaces mTextView's HTML
        // with the fetched topic content.
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true); //支持js
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebView.getSettings().setDefaultTextEncodingName("UTF -8");//设置默认编码
        mWebView.loadData(getIntent().getStringExtra("content"), "text/html; charset=UTF-8", null);
        mTextView.setHtml(getIntent().getStringExtra("content"), new HtmlHttpImageGetter(mTextView));
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The circle is started only by showNewsDetail; when it finishes, the reward is requested
        // and the reply lands in showGetRewardResult.
        mTimerCircle.setFinishListenter(new TimerCircle.onFinishListener() {
            @Override
            public void onFinish() {
                mPresenter.getReward(MoveHelper.getInstance().getUsername(), topicId);
            }
        });
    }

    @Override
    protected void initData() {
        myDbHelper = new MyDbHelper();
        //newsevaluate
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 10, Color.parseColor("#f2f2f2")));
        mAdapter = new NewNewsEvaluateAdapter(R.layout.item_news_evaluate, mDatas);
        // Binding the adapter to the list lets it manage the load-more footer set up below.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 1 of 3 loads, loadMore is true, so page becomes 2 and page 2
                // is requested. Once page reaches the total, the footer is ended instead.
                if (loadMore) {
                    page++;
                    mPresenter.getNewsEvaluate(topicId, MoveHelper.getInstance().getUsername(), page + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the switch so later callbacks and publishOption act on this same
                // row.
                index = position;
                switch (view.getId()) {
                    case R.id.iv_zan:
                        // Already_zan "1" marks a row the user has liked; the like count itself is
                        // raised in showZanResult once the server accepts the like.
                        if (mDatas.get(position).getAlready_zan().equals("1")) {
                            ToastUtil.ShortToast(LookNewsActivity.this, "您已经赞过了");
                        } else {
                            mPresenter.zan(mDatas.get(position).getEvaluate_id(), MoveHelper.getInstance().getUsername());
                        }
                        break;
                    case R.id.tv_reply:
                        // The flag flips before replay reads it to choose the hint.
                        isReply = !isReply;
                        replay(position);
                        break;
                    default:
                        break;
                }
            }
        });

        //emoji
        mStringBuffer = new StringBuffer();
        // Seven emoji per row.
        mEmojiRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mEmojiDatas.clear();
        mEmojiDatas.addAll(Arrays.asList(emojiStr.split("-")));
        mEmojiAdapter = new EmojiAdapter(R.layout.item_emoji, mEmojiDatas);
        mEmojiAdapter.bindToRecyclerView(mEmojiRecyclerView);
        // With no username the login screen opens on top of this one; this activity is not
        // finished.
        if (TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
            startActivity(new Intent(LookNewsActivity.this, LoginActivity.class));
        }
    }

    /**
     * Clears the box and sets its hint: "回复" plus the author name of row pos in reply mode, the
     * default prompt otherwise.
     */
    private void replay(int pos) {
        Log.d(TAG, "replay: ===");
        mEditText.setText("");
        if (isReply) {
            mEditText.setHint("回复" + mDatas.get(pos).getUser_name());
        } else {
            mEditText.setHint("说说你的看法");
        }
    }

    /**
     * Uses mEmojiAdapter, so initData must already have created it.
     */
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
        mPublishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishOption();
            }
        });
        mEmojiIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmojiRecyclerView.getVisibility() == View.VISIBLE) {
                    mEmojiRecyclerView.setVisibility(View.GONE);
                } else {
                    mEmojiRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        //add emoji
        mEmojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The current text with the tapped emoji appended is written back, and the cursor
                // is moved to the end. The emoji always goes at the end, not at the cursor, so
                // tapping one while the cursor is mid-text still adds it after the last character.
                mStringBuffer.append(mEditText.getText().toString()).append(mEmojiDatas.get(position));
                mEditText.setText(mStringBuffer.toString());
                mStringBuffer.delete(0, mStringBuffer.length());
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
    }

    /**
     * Empty text only shows a prompt. In reply mode the request targets the row at index and goes
     * to commitReplyData; otherwise a new top-level comment for the intent's topic goes to
     * publishOption. isReply becomes true only through a reply tap, which also sets index, so
     * index points at a row here. Results arrive in showEvaluateReplyResult and showOptionResult.
     */
    private void publishOption() {
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            ToastUtil.ShortToast(this, "请先填写您的看法");
        } else {
            if (isReply) {
                HashMap<String, String> evaluates = new HashMap<>();
                evaluates.put("topic_id", topicId);
                evaluates.put("evaluate_id", mDatas.get(index).getEvaluate_id());
                // The tapped comment's evaluate_id is sent both as the comment replied to and as
                // the reply target.
                evaluates.put("target_reply", mDatas.get(index).getEvaluate_id());
                evaluates.put("target_user_id", mDatas.get(index).getUser_id());
                evaluates.put("target_user_name", mDatas.get(index).getUser_name());
                evaluates.put("reply_user_id", MoveHelper.getInstance().getUsername());
                evaluates.put("reply_content", mEditText.getText().toString());
                evaluates.put("reply_video_url", "");
                mPresenter.commitReplyData(evaluates);
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("topic_id", getIntent().getStringExtra("id"));
                map.put("user_id", MoveHelper.getInstance().getUsername());
                map.put("evaluate_content", mEditText.getText().toString());
                mPresenter.publishOption(map);
            }
        }
    }

    private void share() {
        // Must run first: it rebuilds jsonObject, which the path below embeds as param_json.
        uploadShareResult();
        ScreenShotUtil.getScreenShot(this);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgram.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
        // String concatenation runs left to right, so the int 4 becomes the character "4". For
        // example, user "u1" and topicId "88" give "tu1488". This uses topicId, the same as
        // uploadShareResult.
        String param = "?recommend_id=" + "t" + MoveHelper.getInstance().getUsername() + 4 + topicId + "f$g$f{"
                + " \"recommend_type\"" + ":" + "\"4\""
                + ", \"param_json\"" + ":" + new Gson().toJson(jsonObject) + "}";
        String url = "/page/login/login" + param;
        Log.e("shareurl", url);
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = share_desc;                    // 小程序消息title
        msg.description = share_desc;
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
        // When the file is missing or cannot be decoded, the logo is used.
        Bitmap bmp = BitmapFactory.decodeFile(file.getPath());
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        }
        // A server address containing "mserv" gives type 0; any other address gives 1.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgram.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        }
        msg.thumbData = Util.bitmap2Bytes(bmp, 32);  // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Example: with type "webpage" this is "webpage" followed by the current milliseconds,
        // such as "webpage12345".
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Posts to the timeline scene. The result is handled by the BaseResp subscriber below when
        // it is posted on EventBus.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Builds jsonObject, which share also uses, and the record request. recommend_id lacks the
     * leading "t" that recommend_info_id has, so user "u1" and topic "88" give "u1488". The same 4
     * is sent as into_type and recommend_type.
     */
    private void uploadShareResult() {
        HashMap<String, Object> map = new HashMap<>();
        jsonObject = new HashMap<>();
        jsonObject.put("obj_id", topicId);
        jsonObject.put("into_type", 4 + "");
        jsonObject.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + 4 + topicId);
        jsonObject.put("redictToPage", "/page/common/discuss/newsDetail/newsDetail");
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", 4 + "");
        map.put("recommend_extend_three", topicId);
        map.put("recommend_id", MoveHelper.getInstance().getUsername() + 4 + topicId);
        mPresenter.getshare(map);
    }

    private String buildTransaction(final String type) {
        // A null type gives only the millisecond count as a string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void showData(UserInfoData userInfo) {

    }

    @Override
    public void checkMessageCode(MessageCodeBean content) {

    }

    @Override
    public void showCommitResult(ContentBean content) {
        // Success here is the string "1", unlike the "0" code the other callbacks check.
        if (content.getSuccess().equals("1")) {
            ToastUtil.ShortToast(this, "更新成功");
            popupWindow.dismiss();
            MoveHelper.getInstance().setUserPhone(mPhoneEt.getText().toString());
        } else {
            ToastUtil.ShortToast(this, content.getInfo());
        }
    }

    @Override
    public void showShareResult(Object obj) {

    }

    @Override
    public void showTopicEvaluate(TopicEvaluate data) {
        // Only clears the cached list; the received data is not shown.
        evaluates.clear();
    }

    @Override
    public void showOptionResult(Common common) {
        // Code "0" means success: the box is cleared and page 1 is reloaded so the new comment
        // appears. isReply is not changed here.
        if (common.getContent().getCode().equals("0")) {
            mEditText.setText(null);
            mEditText.setHint("说说你的看法吧...");
            ToastUtil.ShortToast(this, common.getContent().getInfo());
            page = 1;
            mPresenter.getNewsEvaluate(topicId, MoveHelper.getInstance().getUsername(), page + "");
            mEmojiRecyclerView.setVisibility(View.GONE);
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showZanResult(Common data) {
        // A null reply is ignored. On code "0" the row at index is marked liked, its count goes up
        // by one, for example "7" becomes "8", and only that row is redrawn.
        if (data != null) {
            String code = data.getContent().getCode();
            if ("0".equals(code)) {
                mDatas.get(index).setAlready_zan("1");
                // getZanNo must hold an integer string, or parseInt throws NumberFormatException.
                int zanNo = Integer.parseInt(mDatas.get(index).getZanNo());
                zanNo = zanNo + 1;
                mDatas.get(index).setZanNo(zanNo + "");
                mAdapter.notifyItemChanged(index);
            } else {
                ToastUtil.ShortToast(this, data.getContent().getInfo());
            }
        }
    }

    @Override
    public void showDetail(Topic topic) {
        // Only the first topic is used; with an empty list share_desc and share_pic_url keep their
        // earlier values.
        if (topic.getContent().getCode().equals("0")) {
            if (topic.getContent().getData().size() > 0) {
                share_desc = topic.getContent().getData().get(0).getTopic_share_desc();
                share_pic_url = topic.getContent().getData().get(0).getTopic_share_img();
                DonwloadSaveImg.donwloadImg(this, share_pic_url);
            }
        } else {
            ToastUtil.ShortToast(this, topic.getContent().getInfo());
        }
    }

    @Override
    public void showNewsEvaluate(NewsEvaluateContent bean) {
        if (bean.getContent().getCode().equals("0")) {
            // totalPage must parse as an integer. With totalPage "3", page 1 or 2 sets loadMore
            // true and page 3 sets it false; either way the current footer load is marked
            // complete.
            String totalPage = bean.getContent().getPageInfo().getTotalPage();
            int pageCount = Integer.parseInt(totalPage);
            if (page < pageCount) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list, as after a post; later pages are appended.
            if (page == 1) {
                mDatas.clear();
                mDatas.addAll(bean.getContent().getData());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(bean.getContent().getData());
                mAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(this, bean.getContent().getInfo());
        }
    }

    @Override
    public void showEvaluateReplyResult(EvaluateResult data) {
        if (data.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "回复成功");
            mEditText.setText("");
            page = 1;
            mPresenter.getNewsEvaluate(topicId, MoveHelper.getInstance().getUsername(), page + "");
        } else {
            ToastUtil.ShortToast(this, data.getContent().getInfo());
        }
    }

    @Override
    public void showGetRewardResult(Common common) {
        // Code "0" swaps the countdown for the result text: an empty count shows "+0金豆" and a
        // count of "5" shows "+5金豆". Other codes leave the timer views as they are.
        if (common.getContent().getCode().equals("0")) {
            mCountTimeTv.setVisibility(View.GONE);
            mTimerCircle.setVisibility(View.GONE);
            mGoldenResultTv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(common.getContent().getCount())) {
                mGoldenResultTv.setText("+0金豆");
            } else {
                mGoldenResultTv.setText("+" + common.getContent().getCount() + "金豆");
            }
        }
    }

    @Override
    public void showShareGoldenBeanResult(Common common) {

    }

    @Override
    public void showNewsDetail(NewsDetailContent content) {
        // Fills the header from the first item only; the avatar shows head_default while loading
        // and on error.
        if (content.getContent().getCode().equals("0")) {
            if (content.getContent().getData().size() != 0) {
                mTiltleTv.setText(content.getContent().getData().get(0).getTopic_title());
                Glide.with(this).load(content.getContent().getData().get(0).getExtend_three())
                        .placeholder(R.mipmap.head_default).error(R.mipmap.head_default)
                        .into(mImageView);
                mTimeTv.setText(content.getContent().getData().get(0).getPublish_time());
                mAuthorTv.setText(content.getContent().getData().get(0).getExtend_two());
                mTextView.setHtml(content.getContent().getData().get(0).getTopic_content(), new HtmlHttpImageGetter(mTextView));
                // Any grant status other than "1" shows the circle and passes 10000 for both
                // arguments, and its finish requests the reward through the listener set in
                // initView. Status "1" hides it, so no reward is requested. The status must not be
                // null.
                if (!content.getContent().getData().get(0).getJindou_grant_status().equals("1")) {
                    mTimerCircle.setVisibility(View.VISIBLE);
                    mTimerCircle.setDuration(10000, 10000);
                } else {
                    mTimerCircle.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showGetGoldenBeanError() {
        mGoldenResultTv.setText("+0金豆");
    }

    /**
     * mContext must be an Activity, or the cast throws ClassCastException; the alpha applies to
     * the whole window.
     */
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    // 弹窗显示时屏蔽页面触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // popupWindow stays null unless assigned, and in that case every touch goes through to
        // super.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showShareResult(BaseResp messageEvent) {
        String result = "";
        // The text is only logged; the golden-bean request below is sent for every errCode,
        // including a cancel or a denial.
        switch (messageEvent.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享取消";
                break;
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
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
        //解除订阅,否则activity销毁后仍能收到消息
        EventBus.getDefault().unregister(this);
        // Only mTimer is cancelled here; mTimerCircle and the other timer field are left alone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Starts the package's main activity in a new task, taking the component from its launch
     * intent.
     */
    public void lauchForWeChat() {
        Intent lan = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(lan.getComponent());
        startActivity(intent);
    }
}
