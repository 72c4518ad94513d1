/*
 * Shows one topic: publisher avatar, name and role, text, picture grid, and like, comment and
 * share counts. A paged comment list sits under it, with a reply bar and an emoji grid. The topic
 * id comes from the intent extra "id" and the user from MoveHelper. Each call sends both to the
 * presenter, which answers through the show callbacks. Replies count as successful only when the
 * code is "0". After a like, a new comment or a share, the detail is fetched again, and after a
 * comment-level like or a publish, the comment list also reloads from page 1. Sharing first posts
 * a share record, then sends a mini-program message to the WeChat timeline.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wx.goodview.GoodView;
import com.yanzhenjie.album.Album;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddNewPhotoAdapter;
import com.qualenor.zdbplatform.adapter.EmojiAdapter;
import com.qualenor.zdbplatform.adapter.NewTopicEvaluateAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.topic.Topic;
import com.qualenor.zdbplatform.bean.topic.TopicDetail;
import com.qualenor.zdbplatform.bean.topic_evaluate.Evaluate;
import com.qualenor.zdbplatform.bean.topic_evaluate.TopicEvaluate;
import com.qualenor.zdbplatform.bean.watchtopic.TopicWatchBean;
import com.qualenor.zdbplatform.contract.NewFarmerCircleDetailContract;
import com.qualenor.zdbplatform.presenter.NewFarmerCircleDetailPresenter;
import com.qualenor.zdbplatform.ui.activity.EvaluateDetailActivity;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.dialog.EmojiDialog;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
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

public class NewFarmerCircleDetailActivity extends BaseActivity implements NewFarmerCircleDetailContract.view {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    /**
     * Holds the first data item from the latest successful detail load. share() and the reply
     * intent read it, and it stays null until that load arrives.
     */
    TopicDetail topicDetail;
    /**
     * Header views are found inside mView in initView instead of through Butter Knife, so they
     * stay unset until initView has run.
     */
    ImageView mIconIv;
    TextView mUserNameTv;
    TextView mUserTypeTv;
    TextView mInfoTv;
    RecyclerView mRecyclerView;
    TextView mZanNoTv;
    TextView mEvaluateTv;
    TextView mShareTv;
    ImageView mZanIv;
    LinearLayout mEvaluateLL;
    LinearLayout mShareLL;

    /**
     * URLs of the topic's pictures, shared by the picture grid and the full-screen gallery.
     */
    ArrayList<String> mPicDatas = new ArrayList<>();
    @BindView(R.id.ll4)
    LinearLayout mLinearLayout;

    NewTopicEvaluateAdapter mAdapter;
    NewFarmerCircleDetailContract.presenter mPresenter;
    List<Evaluate> mDatas = new ArrayList<>();
    @BindView(R.id.rcl_eva)
    RecyclerView mEvaluateRecyclerView;
    @BindView(R.id.ll2)
    LinearLayout mLinearLayout1;
    @BindView(R.id.et_opinion)
    EditText mOpinionEt;
    @BindView(R.id.iv_publish)
    ImageView mPublishIv;
    /**
     * Page of comments, counted from 1, that was last requested. Each refresh sets it back to 1,
     * and the load-more listener moves it forward.
     */
    int currentPage = 1;
    /**
     * Set by showTopicEvaluateList when the server reports pages beyond currentPage; the load-more
     * listener checks it.
     */
    boolean loadMore = false;
    @BindView(R.id.view)
    View mView;

    /**
     * Set on each detail load from whether topic_imgs is empty. It picks the share thumbnail
     * source and decides whether a picture is downloaded.
     */
    boolean isHasPic = false;
    /**
     * First picture URL of the topic, handed to the download after permission is granted.
     */
    String picUrl = "";
    CheckBox mCheckBox;
    IWXAPI api;
    @BindView(R.id.sw)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.ll_reply)
    LinearLayout mReplyLL;
    @BindView(R.id.iv_emoji)
    ImageView mEmojiIv;
    @BindView(R.id.rcl_emoji)
    RecyclerView mEmojiRecyclerView;
    EmojiDialog mEmojiDialog;
    EmojiAdapter mEmojiAdapter;
    /**
     * Scratch buffer for building the reply text after an emoji tap; it is emptied after each use.
     */
    StringBuffer mStringBuffer;
    List<String> mEmojiDatas = new ArrayList<>();
    /**
     * Items are separated by "-" and split into mEmojiDatas in initView; each piece is one entry
     * in the emoji grid.
     */
    String emojiStr = "\ud83d\ude00-\ud83d\ude01-\ud83d\ude02-\ud83d\ude03-\ud83d\ude04-\ud83d\ude05-\ud83d\ude06-\ud83d\ude09-\ud83d\ude0a-\ud83d\ude0b-\ud83d\ude0e-\ud83d\ude0d-\ud83d\ude18-\ud83d\ude19-\ud83d\ude1a-\ud83d\ude10-\ud83d\ude0f-\ud83d\ude23-\ud83d\ude25-\ud83d\ude2e-\ud83d\ude2b-\ud83d\ude34-\ud83d\ude1c-\ud83d\ude1d-\ud83d\ude12-\ud83d\ude14-\ud83d\ude32-\ud83d\ude24-\ud83d\ude2d-\ud83d\ude27-\ud83d\ude33-\ud83d\ude21-\ud83d\ude1f-\ud83d\ude37-\ud83d\ude2c-\ud83d\ude4a-\ud83d\udc68\u200d-\ud83d\udc48-\ud83d\udc49-\ud83c\udc04-\ud83d\udc4d-\ud83d\udc4a-\u2764\ufe0f-\ud83d\udca3-\ud83d\udca5-\ud83d\udc36-\ud83d\udc31-\ud83d\udc34-\ud83d\udc2e-\ud83d\udc37-\ud83d\udc2d-\ud83d\udc3c-\ud83c\udf39-\ud83d\udeb2-\ud83c\udf7a";
    /**
     * View of the comment whose like was last tapped; showZanResult plays its animation on it.
     */
    View mZanView;
    /**
     * Share parameters built by uploadShareResult and read by share(), so uploadShareResult must
     * run before the path is built.
     */
    HashMap<String, String> jsonObject;
    @Override
    protected int initLayout() {
        return R.layout.activity_new_farmer_circle_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewFarmerCircleDetailPresenter(this);
        // Two independent requests start at once: the topic detail and the first page of comments.
        mPresenter.getTopicDeatail(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"));
        mPresenter.getTopicEvaluateList(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"), currentPage + "");
        // WeChat API handle used only by share() to send the message.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    protected void initView() {
        // These ids are looked up inside the bound header container mView, not in the whole
        // activity layout.
        mIconIv = mView.findViewById(R.id.iv_user_icon);
        mUserNameTv = mView.findViewById(R.id.tv_user_name);
        mUserTypeTv = mView.findViewById(R.id.tv_user_type);
        mInfoTv = mView.findViewById(R.id.tv_introuduce);
        mRecyclerView = mView.findViewById(R.id.rcl_pic);
        mZanNoTv = mView.findViewById(R.id.tv_zan);
        mEvaluateTv = mView.findViewById(R.id.tv_evaluate);
        mShareTv = mView.findViewById(R.id.tv_share);
        mZanIv = mView.findViewById(R.id.iv_zan);
        mEvaluateLL = mView.findViewById(R.id.ll_evaluate);
        mCheckBox = mView.findViewById(R.id.cb_watched);
        mShareLL = mView.findViewById(R.id.ll_share);
        mStringBuffer = new StringBuffer();
        // Emoji grid with seven columns.
        mEmojiRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mEmojiDatas.clear();
        // The list is cleared first so that running this again does not duplicate the emoji
        // entries.
        mEmojiDatas.addAll(Arrays.asList(emojiStr.split("-")));
        mEmojiAdapter = new EmojiAdapter(R.layout.item_emoji, mEmojiDatas);
        mEmojiAdapter.bindToRecyclerView(mEmojiRecyclerView);


    }

    @Override
    protected void initData() {

        // Topic pictures are shown three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mEvaluateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider 20 units thick in a light grey between comments.
        mEvaluateRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayout.VERTICAL, 20,
                Color.parseColor("#f2f2f2")));

        mAdapter = new NewTopicEvaluateAdapter(R.layout.item_evalaute_farmer, mDatas);
        mAdapter.bindToRecyclerView(mEvaluateRecyclerView);
        // Shown by the adapter while mDatas has no comments.
        mAdapter.setEmptyView(R.layout.empty_view);
        mEmojiDialog = new EmojiDialog();
        // Without a logged-in user the login screen opens on top, but this activity is not
        // finished.
        if (TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
            startActivity(new Intent(this, LoginActivity.class));
        }

    }

    @Override
    protected void initClick() {
        // The page number is raised only when the last response reported more pages; otherwise the
        // adapter is told no more data exists.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loadMore) {
                    currentPage++;
                    mPresenter.getTopicEvaluateList(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"), currentPage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }

            }
        }, mEvaluateRecyclerView);

        // Likes on a single comment are handled by zan(), which remembers the tapped view.
        mAdapter.setOnZanListener(new NewTopicEvaluateAdapter.OnZanListener() {
            @Override
            public void onClick(int pos, View view) {
                zan(pos, view);
            }
        });

        mPublishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply result is delivered to showPublishResult.
                commitOpinin();
            }
        });

        mEvaluateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the comment count only reveals the reply bar; nothing here hides it
                // again.
                if (mReplyLL.getVisibility() != View.VISIBLE) {
                    mReplyLL.setVisibility(View.VISIBLE);
                }
            }
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Opens the reply thread of the tapped comment, passing its id plus the
                    // comment and the topic as Gson JSON.
                    case R.id.tv_reply:
                        startActivity(new Intent(NewFarmerCircleDetailActivity.this, EvaluateDetailActivity.class).
                                putExtra("evaluateId", mDatas.get(position).getEvaluate_id())
                                .putExtra("evaluateData", new Gson().toJson(mDatas.get(position))).putExtra("topicData",
                                new Gson().toJson(topicDetail)));
                        break;
                }
            }
        });

        mZanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like result for the topic arrives in topicZan.
                mPresenter.topicZan(getIntent().getStringExtra("id"), MoveHelper.getInstance().getUsername());
            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEmojiIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the emoji icon shows or hides the emoji grid.
                if (mEmojiRecyclerView.getVisibility() == View.VISIBLE) {
                    mEmojiRecyclerView.setVisibility(View.GONE);
                } else {
                    mEmojiRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        mShareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the share with the presenter, then sends it; showShareResultForNum
                // reloads the detail so the count refreshes.
                mPresenter.updateShare(getIntent().getStringExtra("id"), MoveHelper.getInstance().getUsername(), "13");
                share();
            }
        });

        mEmojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Appends the tapped emoji to the current text. For example, the text "ab" becomes
                // "ab" followed by that item.
                mStringBuffer.append(mOpinionEt.getText().toString()).append(mEmojiDatas.get(position));
                mOpinionEt.setText(mStringBuffer.toString());
                // The buffer is emptied so the next tap does not repeat earlier text.
                mStringBuffer.delete(0, mStringBuffer.length());
                // Moves the cursor to the end of the text so typing continues after the inserted
                // emoji.
                mOpinionEt.setSelection(mOpinionEt.getText().toString().length());
            }
        });
    }


    /**
     * Sends the topic as a mini-program message to the timeline. It reads jsonObject and
     * topicDetail, so a detail load must have succeeded before this runs.
     */
    private void share() {

        // Must come first because it fills jsonObject, which the path below serialises.
        uploadShareResult();

        // An empty path makes the thumbnail fall back to the app logo.
        String filePath0 = ScreenShotUtil.getScreenShot(this);


            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = "http://www.qq.com";
            //小程序原始ID
            miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
            // The query is "t" plus user plus "30" plus topic id, a fixed separator, then JSON
            // with jsonObject under param_json. For user "u1" and id "9" it begins
            // "?recommend_id=tu1309".
            String param = "?recommend_id=t"+MoveHelper.getInstance().getUsername()+"30"+getIntent().getStringExtra("id")+"f$g$f{ \"recommend_type\":\"30\", \"param_json\":" + new Gson().toJson(jsonObject) + "}";
            String url = "/page/login/login" + param;
            Log.e("shareurl",url);
            miniProgram.path = url;
            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            msg.title = topicDetail.getExtend_nine();
            msg.description = topicDetail.getExtend_nine();
            Bitmap bmp;
            if (!TextUtils.isEmpty(filePath0)) {
                bmp = BitmapFactory.decodeFile(filePath0);
            } else {
                bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            }
            //这个逻辑用来判断小程序类型
            if (MoveHelper.getInstance().getIp().contains("mserv")) {
                miniProgram.miniprogramType = 0;
            } else {
                miniProgram.miniprogramType = 1;
            }
            if (isHasPic) {
                // With pictures, the thumbnail comes from this fixed external-storage file. If
                // that file cannot be decoded, the screenshot or logo bitmap is used instead.
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/zdb_shareimg/share.jpg");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                if (bitmap == null) {
                    bitmap = bmp;
                }
                // Shrinks each side by eight, so a 1080x1920 image becomes 135x240, then encodes
                // it with quality argument 32.
                msg.thumbData = Util.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 8, bitmap.getHeight() / 8
                        , true), 32);
            } else {
                // Without pictures the thumbnail is forced to 150x320 whatever its source ratio.
                // The source bitmap is recycled only in this branch.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 320, true);
                bmp.recycle();
                msg.thumbData = Util.bitmap2Bytes(thumbBmp, 32);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is "webpage" followed by the current time in milliseconds, which
            // keeps each request distinct.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);

    }


    /**
     * Builds the share parameters and sends the share record. In jsonObject, recommend_id is user
     * plus "30" plus topic id, while the map's recommend_id leaves out the id. The map carries
     * jsonObject as a JSON string.
     */
    private void uploadShareResult() {
        HashMap<String, Object> map = new HashMap<>();
        jsonObject = new HashMap<>();
        jsonObject.put("into_type", "30");
        jsonObject.put("redictToPage","identity/frontbroker/pages/dynamicdetails/dynamicdetails");
        jsonObject.put("recommend_info_id", "t" + MoveHelper.getInstance().getUsername() + "30");
        jsonObject.put("user_id", MoveHelper.getInstance().getUsername());
        jsonObject.put("obj_id", getIntent().getStringExtra("id"));
        jsonObject.put("recommend_id", MoveHelper.getInstance().getUsername() + "30" + getIntent().getStringExtra("id"));
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("param_json", new Gson().toJson(jsonObject));
        map.put("recommend_type", "30");
        map.put("recommend_id", MoveHelper.getInstance().getUsername() +"30");
        mPresenter.getshare(map);

    }

    /**
     * A null type gives just the millisecond timestamp; otherwise the timestamp is appended to the
     * type.
     */
    private String buildTransaction(final String type) {

        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Only an empty field is rejected with a toast; text made only of spaces is still sent.
     * Success arrives in showPublishResult.
     */
    private void commitOpinin() {
        if (TextUtils.isEmpty(mOpinionEt.getText().toString())) {
            ToastUtil.ShortToast(this, "请先输入看法");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("topic_id", getIntent().getStringExtra("id"));
            map.put("user_id", MoveHelper.getInstance().getUsername());
            map.put("evaluate_content", mOpinionEt.getText().toString());
            map.put("video_url", "");
            mPresenter.publishTopicOption(map);
        }
    }

    private void zan(int pos, View view) {
        // Stored before the request so the like animation in showZanResult knows where to appear.
        mZanView = view;
        mPresenter.zan(mDatas.get(pos).getEvaluate_id(), MoveHelper.getInstance().getUsername());

    }

    /**
     * Fills the header from the first data item. The follow checkbox gets a fresh listener even
     * when the code is not "0".
     */
    @Override
    public void showTopicDeatil(Topic topic) {
        if (topic.getContent().getCode().equals("0")) {
            // An empty data list leaves the header as it was, and isHasPic keeps its previous
            // value.
            if (topic.getContent().getData().size() != 0) {
                // Cleared because this method runs again after every like, share or publish, and
                // the pictures would otherwise pile up.
                mPicDatas.clear();
                topicDetail = topic.getContent().getData().get(0);
                // Loads the publisher image as a bitmap and shows it as a circle, using the
                // default head image while loading and on error.
                Glide.with(this).load(topic.getContent().getData().get(0).getPublish_image_url()).asBitmap().centerCrop()
                        .placeholder(R.mipmap.head_default)
                        .error(R.mipmap.head_default).into(new BitmapImageViewTarget(mIconIv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mIconIv.setImageDrawable(circularBitmapDrawable);
                    }
                });
                mCheckBox.setOnCheckedChangeListener(null);
                // A followed topic is shown checked and made unclickable, so it cannot be
                // unfollowed from here.
                if (topicDetail.getIs_follow().equals("1")) {
                    mCheckBox.setChecked(true);
                    mCheckBox.setClickable(false);
                    mCheckBox.setText("已关注");
                } else {
                    mCheckBox.setChecked(false);
                    mCheckBox.setClickable(true);
                    mCheckBox.setText("+关注");
                }
                // A topic already liked shows the red icon and ignores further taps.
                if (topicDetail.getAlready_zan().equals("1")) {
                    mZanIv.setImageResource(R.mipmap.zan_red);
                    mZanIv.setClickable(false);
                } else {
                    mZanIv.setImageResource(R.mipmap.zan_grey);
                    mZanIv.setClickable(true);
                }

                mUserNameTv.setText(topicDetail.getPublish_user_name());
                // Identity "1" and "2" map to two fixed role labels; any other value shows the
                // third label.
                if (topicDetail.getUser_identity().equals("1")) {
                    mUserTypeTv.setText("机手");
                } else if (topicDetail.getUser_identity().equals("2")) {
                    mUserTypeTv.setText("种植户");
                } else {
                    mUserTypeTv.setText("经纪人");
                }
                mInfoTv.setText(topicDetail.getExtend_nine());
                if (TextUtils.isEmpty(topicDetail.getTopic_imgs())) {
                    mRecyclerView.setVisibility(View.GONE);
                    isHasPic = false;
                } else {
                    isHasPic = true;
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Picture URLs are separated by ";". For example, "a.jpg;b.jpg" gives two grid
                    // items, and picUrl becomes "a.jpg".
                    if (topicDetail.getTopic_imgs().contains(";")) {
                        mPicDatas.addAll(Arrays.asList(topicDetail.getTopic_imgs().split(";")));
                        picUrl = Arrays.asList(topicDetail.getTopic_imgs().split(";")).get(0);
                    } else {
                        picUrl = topicDetail.getTopic_imgs();
                        mPicDatas.add(topicDetail.getTopic_imgs());
                    }
                }
                // A new adapter is built and bound on every load, replacing the earlier one.
                AddNewPhotoAdapter photoAdapter = new AddNewPhotoAdapter(R.layout.item_new_addphoto, mPicDatas);
                photoAdapter.bindToRecyclerView(mRecyclerView);
                mZanNoTv.setText(topicDetail.getTopic_zan_num());
                mEvaluateTv.setText(topicDetail.getTopic_join_num());
                mShareTv.setText(topicDetail.getTotalShareNo());

                photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens a read-only gallery of all pictures, starting at the tapped one.
                        Album.gallery(NewFarmerCircleDetailActivity.this)
                                .checkable(false)
                                .checkedList(mPicDatas)
                                // 第几张开始。
                                .currentPosition(position)
                                .start();
                    }
                });
            }
            if (isHasPic) {
                // Each successful load with pictures asks for storage permission and then
                // downloads the first picture.
                requestWritePrermession(picUrl);
            }


        }
        // The listener is detached before setChecked and attached again after it, so showing the
        // loaded follow state does not call watchedTopic.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPresenter.watchedTopic(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"));
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    private void requestWritePrermession(String str) { //写入权限
        // On grant, the permission is checked once more before picUrl goes to DonwloadSaveImg. On
        // refusal, a toast asks the user to grant it.
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                            DonwloadSaveImg.donwloadImg(this, str);
                        }
                    } else {
                        ToastUtil.ShortToast(this, "请赋予权限");
                    }
                });
    }

    @Override
    public void showTopicEvaluateList(TopicEvaluate bean) {
        if (bean.getContent().getCode().equals("0")) {
            // A totalPage that is not a number makes parseInt throw a NumberFormatException.
            String totalPage = bean.getContent().getPageInfo().getTotalPage();
            int totalNo = Integer.parseInt(totalPage);
            // More pages are allowed only while the current page is below the total. With
            // totalPage "3", pages 1 and 2 set loadMore and page 3 clears it.
            if (currentPage < totalNo) {
                loadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list, which is how every refresh resets it; later pages
            // are appended.
            if (currentPage == 1) {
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
    public void showZanResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            GoodView goodView = new GoodView(this);
            goodView.setImage(R.mipmap.zan_red);
            goodView.show(mZanView);
            // A comment like changes counts in both lists, so the detail and page 1 of comments
            // are fetched again.
            currentPage = 1;
            mPresenter.getTopicDeatail(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"));
            mPresenter.getTopicEvaluateList(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"), currentPage + "");
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showPublishResult(Common common) {
        if (common.getContent().getCode().equals("0")) {
            // After a successful reply both lists are reloaded, the input is cleared and the emoji
            // grid is hidden.
            mPresenter.getTopicDeatail(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"));
            currentPage = 1;
            mPresenter.getTopicEvaluateList(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"), currentPage + "");
            mOpinionEt.setText("");
            if (mEmojiRecyclerView.getVisibility() == View.VISIBLE) {
                mEmojiRecyclerView.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    /**
     * The follow result is not shown; the checkbox keeps the state the user gave it until the next
     * detail load.
     */
    @Override
    public void showWatchResult(TopicWatchBean bean) {

    }

    @Override
    public void topicZan(Common c) {
        // On failure nothing is shown. On success the icon turns red, and reloading the detail
        // also makes it unclickable.
        if (c.getContent().getCode().equals("0")) {
            GoodView goodView = new GoodView(this);
            goodView.setImage(R.mipmap.zan_red);
            goodView.show(mZanIv);
            mZanIv.setImageResource(R.mipmap.zan_red);
            mPresenter.getTopicDeatail(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"));
        }
    }

    @Override
    public void showShareResult(Object obj) {

    }

    @Override
    public void showShareResultForNum(Common data) {
        // The detail is reloaded whatever the response code, so the share count shown is
        // refreshed.
        mPresenter.getTopicDeatail(MoveHelper.getInstance().getUsername(), getIntent().getStringExtra("id"));
    }

}
