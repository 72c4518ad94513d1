/*
 * Shows one answer to a question topic together with the topic, a paged list of further questions
 * and a paged list of follow-up answers, and lets the user answer, ask, like, open images and
 * share. initPresenter reads topicId and evaluateId from the intent and starts four presenter
 * queries; the presenter reports back through the show methods, which fill the views and the lists
 * behind three adapters. Each paged list pairs a page counter with a flag that its show method
 * sets from totalPage, and its load-more listener either requests the next page or ends loading.
 * Sharing takes two steps: share stores recommend_id and jsonObject and sends a request, and
 * showShareResult1 later turns them into a mini-program message.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.yanzhenjie.album.Album;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.AddNewPhotoAdapter;
import com.qualenor.zdbplatform.adapter.QuestioningMoreAdapter;
import com.qualenor.zdbplatform.adapter.QuestioningMoreOtherAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerDetailContent;
import com.qualenor.zdbplatform.bean.q_a.QuestionIngItem;
import com.qualenor.zdbplatform.bean.q_a.QuestioningContent;
import com.qualenor.zdbplatform.bean.q_a.ReplyDetail;
import com.qualenor.zdbplatform.contract.QusetionAndAnswerSingleDeatilContract;
import com.qualenor.zdbplatform.presenter.QusetionAndAnswerSingleDeatilPresenter;
import com.qualenor.zdbplatform.ui.dialog.AnswerDialog;
import com.qualenor.zdbplatform.ui.dialog.QuestioningDialog;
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

/**
 * Implements the contract's View so the presenter, built with this activity, can report every
 * result back through the show methods below.
 */
public class QusetionAndAnswerSingleDeatilActivity extends BaseActivity implements QusetionAndAnswerSingleDeatilContract.View {

    /**
     * Answer id taken from the server response in showDetail and used for like requests; it is
     * null until that response arrives, unlike evaluateId, which comes from the intent.
     */
    String evaluate_id;
    String topicId;
    /**
     * Read from the intent in initPresenter, which replaces this empty default with null when the
     * extra is absent.
     */
    String evaluateId = "";
    String awardNumber = "";
    /**
     * One-based page of the further-questions list; map keeps its own boxed copy under
     * "currentPage", so every change must be put into map again before querying.
     */
    int currentPage = 1;
    /**
     * True only when the last response reported more pages than currentPage, which lets the
     * load-more listener request the next page.
     */
    boolean isLoadMore = false;

    /**
     * Same paging pair for the follow-up answers list, passed straight to queryOtherQuestioning as
     * a string rather than through map.
     */
    int otherCurrentPage = 1;
    boolean isOtherLoadMore = false;

    /**
     * Query parameters for queryQuestioningList, filled once in initPresenter and reused by
     * load-more and every refresh, which only replace "currentPage".
     */
    HashMap<String, Object> map = new HashMap<>();

    @BindView(R.id.iv_back)
    ImageView mBackIv;

    @BindView(R.id.tv_dasang)
    TextView mDaSangTv;

    //提问内容
    @BindView(R.id.tv_content)
    TextView mTitleTv;

    /**
     * 悬赏金额
     */
    @BindView(R.id.tv_award)
    TextView mAwardTv;

    //提问列表最外层列表
    @BindView(R.id.rcl)
    RecyclerView mRecyclerView;

    //提问的图片
    @BindView(R.id.rcl_photo)
    RecyclerView mPhotoRcl;

    @BindView(R.id.icon)
    ImageView mReplyIconIv;

    @BindView(R.id.tv_name)
    TextView mReplyNameTv;//回答名字

    @BindView(R.id.tv_info)
    TextView mReplyInfoTv;//回答时间

    @BindView(R.id.tv_content_reply)
    TextView mReplyContentTv;

    /**
     * Answer-count and message taps open a dialog for asking under this topic and answer;
     * like-icon and like-count taps send a like.
     */
    @OnClick({R.id.tv_answer_num, R.id.iv_message, R.id.iv_zan, R.id.tv_zannum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_answer_num:
            case R.id.iv_message:
                //回答提问
                QuestioningDialog mQuestinDialog = new QuestioningDialog();
                mQuestinDialog.setTopic_id(topicId);
                mQuestinDialog.setEvaluate_id(evaluateId);
                // After a successful submit both lists go back to page 1, so the show callbacks
                // clear and replace their data instead of appending.
                mQuestinDialog.setSuccessListener(new QuestioningDialog.onSubmitSuccessListener() {
                    @Override
                    public void onSuccess() {
                        //刷新提问列表
                        currentPage = 1;
                        //刷新主页面
                        map.put("currentPage", currentPage);
                        mPresenter.queryQuestioningList(map);

                        //刷新 追问回答列表
                        otherCurrentPage = 1;
                        //刷新主页面
                        mPresenter.queryOtherQuestioning(evaluateId, topicId, otherCurrentPage + "");
                    }
                });
                mQuestinDialog.show(getSupportFragmentManager(), "q");
                break;
            // isAlReadyZan starts as "1", so likes stay blocked until showDetail stores the server
            // flag; with flag "2" a tap sends zanAnswer for evaluate_id, and the refreshed detail
            // then blocks further taps.
            case R.id.iv_zan:
            case R.id.tv_zannum:
                //点赞
                if (!isAlReadyZan.equals("1")) {
                    mPresenter.zanAnswer(evaluate_id);
                }
                break;
        }
    }

    //回答的图片
    @BindView(R.id.rcl_photo_reply)
    RecyclerView mReplyPhotoRcl;

    //追问回答的列表
    @BindView(R.id.rcl_other)
    RecyclerView mOtherRcl;

    @BindView(R.id.tv_answer_num)
    TextView mReplyAnswerNumTv;//回答

    @BindView(R.id.tv_zannum)
    TextView mReplyZanNumTv;

    @BindView(R.id.iv_zan)
    ImageView mZanIv;

    @BindView(R.id.titler_single)
    TitleBar mTitleBar;

    /**
     * mAdapter shows mDatas, mOtherAdapter shows mOtherDatas and mPhotoAdapter shows mPhotoDatas;
     * the show callbacks change these lists and then notify the matching adapter.
     */
    QuestioningMoreAdapter mAdapter;
    QuestioningMoreOtherAdapter mOtherAdapter;

    AddNewPhotoAdapter mPhotoAdapter;

    QusetionAndAnswerSingleDeatilContract.Presenter mPresenter;

    List<QuestionIngItem> mDatas = new ArrayList<>();
    ArrayList<String> mPhotoDatas = new ArrayList<>();

    List<QuestionIngItem> mOtherDatas = new ArrayList<>();

    /**
     * Built in share and read again in showShareResult1, so the share result depends on an earlier
     * share call on this screen.
     */
    String recommend_id = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_qusetion_and_answer_single_deatil;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

        // These two extras identify the topic and the answer; every query below and every answer
        // submitted from this screen uses them.
        topicId = getIntent().getStringExtra("topicId");
        evaluateId = getIntent().getStringExtra("evaluateId");

        // Binding the adapter to mRecyclerView here needs the views to be bound before
        // initPresenter runs.
        mAdapter = new QuestioningMoreAdapter(R.layout.item_more_question, mDatas);//提问列表的适配器
        mAdapter.setIsZhuiWen("2");//我的追问回答增加 转赏 和查看追问的逻辑

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The presenter must exist before the four queries below; their results arrive through the
        // show methods.
        mPresenter = new QusetionAndAnswerSingleDeatilPresenter(this);

        //是否悬赏

        mPresenter.queryTopicDetail(topicId);//根据id查询提问详情

        mPresenter.queryDetail(evaluateId, topicId);//根据id 查询问答的详情（查询的是单条提问下面的所有回答）

        // otherCurrentPage is still 1, so the first response replaces mOtherDatas rather than
        // appending.
        mPresenter.queryOtherQuestioning(evaluateId, topicId, otherCurrentPage + "");//查询追问回答的列表

        map.put("evaluate_id", evaluateId);//这是提问那条数据的id
        map.put("currentPage", currentPage);//加载更多的页数
        map.put("topic_id", topicId);
        mPresenter.queryQuestioningList(map);//查询更多提问

    }

    @Override
    protected void initView() {

        // Topic images appear in a three-column grid; mPhotoDatas stays empty until
        // showTopicDetail fills it and notifies this adapter.
        mPhotoRcl.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoAdapter = new AddNewPhotoAdapter(R.layout.item_new_addphoto, mPhotoDatas);
        mPhotoAdapter.bindToRecyclerView(mPhotoRcl);

        mOtherAdapter = new QuestioningMoreOtherAdapter(R.layout.item_more_question, mOtherDatas);
        mOtherRcl.setLayoutManager(new LinearLayoutManager(this));
        mOtherAdapter.setIsZhuiWen("1");//我的追问回答增加 转赏 和查看追问的逻辑
        mOtherAdapter.bindToRecyclerView(mOtherRcl);
        // When the last response reported more pages, the counter advances and the next page is
        // requested; otherwise loadMoreEnd stops further requests. With totalPage "3", pages 2 and
        // 3 load, and the third response leaves isOtherLoadMore false.
        mOtherAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOtherLoadMore) {
                    otherCurrentPage++;
                    mPresenter.queryOtherQuestioning(evaluateId, topicId, otherCurrentPage + "");
                } else {
                    mOtherAdapter.loadMoreEnd();
                }
            }
        }, mOtherRcl);
        // btn_answer answers the follow-up in the tapped row, using that row's reply_id and
        // evaluate_id with this screen's topicId.
        mOtherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_answer:
                        //回答追问
                        submitAnswer(mOtherDatas.get(position).getReply_id(), topicId, mOtherDatas.get(position).getEvaluate_id());
                        break;
                }
            }
        });

        // parentPostion indexes mOtherDatas and childPos indexes that item's nested answer list;
        // the chosen nested entry supplies reply_id and evaluate_id.
        mOtherAdapter.setOnZhuiWenAnswerListener(new QuestioningMoreOtherAdapter.onZhuiWenAnswerListener() {
            @Override
            public void onZhuiWenListener(int parentPostion, int childPos) {
                //回答追问
                submitAnswer(mOtherDatas.get(parentPostion).getZhuiwenHuiDaList().get(childPos).getReply_id(), topicId, mOtherDatas.get(parentPostion).getZhuiwenHuiDaList().get(childPos).getEvaluate_id());
            }
        });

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
        // api is used later by showShareResult1 to send the share request; the third argument
        // turns on signature checking in the SDK.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

    }

    IWXAPI api;

    /**
     * Page description built in share and serialized again into the mini-program path in
     * showShareResult1.
     */
    HashMap<String, Object> jsonObject;

    //情绪话的我问他的小程序跳转 只要跳转到登录页
    private void share() {
        // This local map hides the field map, so the paging parameters of the question list are
        // left untouched.
        HashMap<String, Object> map = new HashMap<>();
        // recommend_id joins the username, the literal "55", topicId and evaluateId with no
        // separator; user "u1", topic "7" and answer "9" give "u15579".
        recommend_id = MoveHelper.getInstance().getUsername() + "55" + topicId + evaluateId;
        jsonObject = new HashMap<>();
        jsonObject.put("redictToPage", "q-a/answer-detail/answer-detail");
        jsonObject.put("obj_id", topicId);
        jsonObject.put("obj_2", evaluateId);
        jsonObject.put("obj_3", "");
        jsonObject.put("intoType", "");
        // The "t" prefix here matches the one placed before recommend_id in the mini-program path.
        jsonObject.put("recommend_info_id", "t" + recommend_id);
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("recommend_type", "52");
        map.put("recommend_id", recommend_id);
        map.put("recommend_extend_three", topicId + evaluateId);
        map.put("param_json", new Gson().toJson(jsonObject));
        // The message itself is built later in showShareResult1 from the recommend_id and
        // jsonObject set above.
        mPresenter.getshare(map);
    }

    /**
     * Kept so showAnswerResult can dismiss it; each submitAnswer call replaces it, so only the
     * newest dialog is reachable.
     */
    AnswerDialog dialog;

    /**
     * Opens an answer dialog whose submit sends the typed text with the given reply_id, topic_id
     * and evaluate_id; the callback captures these arguments, so each dialog answers the row it
     * was opened for.
     */
    private void submitAnswer(String replyId, String topic_id, String evaluate_id) {
        dialog = new AnswerDialog();
        dialog.setOnSubmitListener(new AnswerDialog.onSubmitListener() {
            @Override
            public void submitAnswer(String content) {
                //提交回答
                HashMap<String, Object> map = new HashMap<>();
                map.put("reply_id", replyId);
                map.put("reply_content", content);
                map.put("topic_id", topic_id);
                map.put("evaluate_id", evaluate_id);
                mPresenter.submitAnswer(map);
            }
        });
        dialog.show(getSupportFragmentManager(), "answer");
    }

    /**
     * Uses mAdapter and mPhotoAdapter, so it must run after initPresenter and initView have
     * created them.
     */
    @Override
    protected void initClick() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Mirrors the follow-up list's load-more, but the new page must also be put into map
        // because the query reads it from there.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isLoadMore) {
                    currentPage++;
                    map.put("currentPage", currentPage);
                    mPresenter.queryQuestioningList(map);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_answer:
                        Log.d("TAG", "onItemChildClick: ===追问的回答");
                        //回答追问
                        submitAnswer(mDatas.get(position).getReply_id(), topicId, mDatas.get(position).getEvaluate_id());

                        break;
                }
            }
        });

        // parentPostion selects an item of mDatas and childPos an entry of its nested answer list.
        mAdapter.setOnZhuiWenAnswerListener(new QuestioningMoreAdapter.onZhuiWenAnswerListener() {
            @Override
            public void onZhuiWenListener(int parentPostion, int childPos) {
                //回答追问
                submitAnswer(mDatas.get(parentPostion).getZhuiwenHuiDaList().get(childPos).getReply_id(), topicId, mDatas.get(parentPostion).getZhuiwenHuiDaList().get(childPos).getEvaluate_id());
                Log.d("TAG", "onItemChildClick: ===追问的回答的回答");
            }
        });


        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                lookBigPic(position);
            }
        });


    }

    /**
     * Opens the image gallery over all topic images, starting at the tapped position.
     */
    private void lookBigPic(int pos) {

        Album.gallery(this).
                currentPosition(pos).
                checkedList(mPhotoDatas).
                start();
    }

    /**
     * "1" means the answer is already liked, per the flag stored in showDetail; starting at "1"
     * blocks likes before the detail loads.
     */
    String isAlReadyZan = "1";
    //单个回答的详情

    @Override
    public void showDetail(ReplyDetail obj) {
        // Code "0" marks success; any other code only shows the server's info text.
        if (obj.getContent().getCode().equals("0")) {
            CommonUtils.setRoundImage(QusetionAndAnswerSingleDeatilActivity.this, mReplyIconIv, obj.getContent().getObj().getWx_user_image_url());
            evaluate_id = obj.getContent().getObj().getEvaluate_id();
            mReplyNameTv.setText(obj.getContent().getObj().getUser_name());
            mReplyInfoTv.setText(obj.getContent().getObj().getEvaluate_time());
            mReplyContentTv.setText(obj.getContent().getObj().getEvaluate_content());
            // The like count is shown in parentheses, so 12 becomes "(12)".
            mReplyZanNumTv.setText("(" + obj.getContent().getObj().getTotalZanNo() + ")");

            mReplyPhotoRcl.setLayoutManager(new GridLayoutManager(QusetionAndAnswerSingleDeatilActivity.this, 3));

            isAlReadyZan = obj.getContent().getObj().getAlready_zan();//是否点过赞 1 是已经点过赞了 2是还没有点赞
            if (obj.getContent().getObj().getAlready_zan().equals("1")) {
                Glide.with(QusetionAndAnswerSingleDeatilActivity.this).load(R.mipmap.zan_red).into(mZanIv);
            } else {
                Glide.with(QusetionAndAnswerSingleDeatilActivity.this).load(R.mipmap.zan_grey).into(mZanIv);
            }

            // extend_four holds the answer's image URLs separated by semicolons: "a.jpg;b.jpg"
            // yields two entries, a single URL without a semicolon yields one, and an empty value
            // hides the grid.
            ArrayList<String> mReplyPhotoDatas = new ArrayList<>();
            mReplyPhotoDatas.clear();
            if (TextUtils.isEmpty(obj.getContent().getObj().getExtend_four())) {
                mReplyPhotoRcl.setVisibility(View.GONE);
            } else {
                mReplyPhotoRcl.setVisibility(View.VISIBLE);
                if (obj.getContent().getObj().getExtend_four().contains(";")) {
                    mReplyPhotoDatas.addAll(Arrays.asList(obj.getContent().getObj().getExtend_four().split(";")));
                } else {
                    mReplyPhotoDatas.add(obj.getContent().getObj().getExtend_four());
                }
                // This local adapter hides the field mPhotoAdapter; a new one is bound to the
                // reply grid on every call, including the refresh after a like.
                final AddNewPhotoAdapter mPhotoAdapter = new AddNewPhotoAdapter(R.layout.item_new_addphoto, mReplyPhotoDatas);
                mPhotoAdapter.bindToRecyclerView(mReplyPhotoRcl);

                //查看图片的大图
                mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The gallery reads mReplyPhotoDatas captured from this call, so it shows
                        // the images of the latest detail response.
                        Album.gallery(QusetionAndAnswerSingleDeatilActivity.this).
                                currentPosition(position).
                                checkedList(mReplyPhotoDatas).
                                start();
                    }
                });
            }
        } else {
            ToastUtil.ShortToast(QusetionAndAnswerSingleDeatilActivity.this, obj.getContent().getInfo());
        }
    }

    /**
     * First topic image, used as the share thumbnail; it stays null until the background download
     * below finishes, and while it is null the share uses a screenshot.
     */
    Bitmap mBitmap = null;

    //根据id查询问答的详情
    @Override
    public void showTopicDetail(QuestionAndAnswerDetailContent object) {
        // Only code "0" with a topic present changes the screen; any other response is ignored
        // without a message.
        if (object.getContent().getCode().equals("0") && object.getContent().getTopic() != null) {
            QuestionAndAnswerDetailContent.ContentBean.TopicBean topic = object.getContent().getTopic();
            mAdapter.setPublishUserId(topic.getPublish_user());
            mTitleTv.setText(topic.getTopic_content());
            // extend_one "2" hides both reward views; any other value shows them and keeps
            // extend_eight as awardNumber for the share title.
            if (topic.getExtend_one().equals("2")) {
                mAwardTv.setVisibility(View.GONE);
                mDaSangTv.setVisibility(View.GONE);
            } else {
                awardNumber = topic.getExtend_eight();
                mAwardTv.setVisibility(View.VISIBLE);
                mDaSangTv.setVisibility(View.VISIBLE);
                mDaSangTv.setText(Html.fromHtml("(提问者打赏" + "<font color='#f14545'>" + topic.getExtend_eight() + "</font>" + "金豆" + ")"));
            }

            // topic_imgs uses the same semicolon-separated format as the answer images, and its
            // URLs go into mPhotoDatas, which the topic grid and lookBigPic share.
            if (TextUtils.isEmpty(topic.getTopic_imgs())) {
                mPhotoRcl.setVisibility(View.GONE);
            } else {
                mPhotoRcl.setVisibility(View.VISIBLE);
                if (topic.getTopic_imgs().contains(";")) {
                    mPhotoDatas.addAll(Arrays.asList(topic.getTopic_imgs().split(";")));
                } else {
                    mPhotoDatas.add(topic.getTopic_imgs());
                }
                if (mPhotoDatas.size() != 0) {
                    // Android does not allow network access on the main thread, so the first image
                    // is fetched on a new thread; any failure is only printed and leaves mBitmap
                    // null.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                URL url = new URL(mPhotoDatas.get(0));
                                URLConnection conn = url.openConnection();
                                HttpURLConnection http = (HttpURLConnection) conn;
                                int length = http.getContentLength();
                                conn.connect();
                                // 获得图像的字符流
                                InputStream is = conn.getInputStream();
                                BufferedInputStream bis = new BufferedInputStream(is, length);
                                mBitmap = BitmapFactory.decodeStream(bis);
                                bis.close();
                                is.close();// 关闭流
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                }

                // Refreshes the grid with the new URLs right away; it does not wait for the
                // download thread.
                mPhotoAdapter.notifyDataSetChanged();
            }

        }
    }

    //追问回答的列表
    @Override
    public void showOtherQuestioning(QuestioningContent bean) {
        // totalPage is parsed as a number and compared with the requested page, so page 2 of "2"
        // clears isOtherLoadMore. Page 1 replaces mOtherDatas; later pages are appended with
        // addData.
        if (bean.getContent().getCode().equals("0")) {
            String totalPage = bean.getContent().getPageInfo().getTotalPage();
            int pageCount = Integer.parseInt(totalPage);
            if (otherCurrentPage < pageCount) {
                isOtherLoadMore = true;
                mOtherAdapter.loadMoreComplete();
            } else {
                isOtherLoadMore = false;
                mOtherAdapter.loadMoreComplete();
            }

            if (otherCurrentPage == 1) {
                mOtherDatas.clear();
                mOtherDatas.addAll(bean.getContent().getList());
                mOtherAdapter.notifyDataSetChanged();
            } else {
                mOtherAdapter.addData(bean.getContent().getList());
                mOtherAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(QusetionAndAnswerSingleDeatilActivity.this, bean.getContent().getInfo());
        }

    }

    //查询更多提问结果
    @Override
    public void showQuestioningList(QuestioningContent bean) {
        // Same paging rules as showOtherQuestioning, applied to currentPage, isLoadMore and
        // mDatas.
        if (bean.getContent().getCode().equals("0")) {
            String totalPage = bean.getContent().getPageInfo().getTotalPage();
            int pageCount = Integer.parseInt(totalPage);
            if (currentPage < pageCount) {
                isLoadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                isLoadMore = false;
                mAdapter.loadMoreComplete();
            }

            if (currentPage == 1) {
                mDatas.clear();
                mDatas.addAll(bean.getContent().getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(bean.getContent().getList());
                mAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(QusetionAndAnswerSingleDeatilActivity.this, bean.getContent().getInfo());
        }

    }

    //回答结果
    @Override
    public void showAnswerResult(Common common) {
        // dialog was set by submitAnswer; on success it is closed and both lists reload from page
        // 1, matching the refresh after asking a question.
        if (common.getContent().getCode().equals("0")) {
            dialog.dismiss();
            ToastUtil.ShortToast(QusetionAndAnswerSingleDeatilActivity.this, "回答成功");
            currentPage = 1;
            map.put("currentPage", currentPage);
            mPresenter.queryQuestioningList(map);

            //刷新 追问回答列表
            otherCurrentPage = 1;
            //刷新主页面
            mPresenter.queryOtherQuestioning(evaluateId, topicId, otherCurrentPage + "");

        } else {
            ToastUtil.ShortToast(QusetionAndAnswerSingleDeatilActivity.this, common.getContent().getInfo());
        }

    }

    @Override
    public void showAnswerError() {
        // The answer dialog is not dismissed here, so it stays open.
        ToastUtil.ShortToast(QusetionAndAnswerSingleDeatilActivity.this, "提交失败，请稍后重试");
    }

    //点赞结果
    @Override
    public void showZanResult(Common common) {
        // A successful like reloads the answer detail, which updates the count and stores the new
        // flag; other codes show nothing.
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(QusetionAndAnswerSingleDeatilActivity.this, "点赞成功");
            mPresenter.queryDetail(evaluateId, topicId);//刷新主页面
        }
    }

    /**
     * 小程序分享
     */
    @Override
    public void showShareResult1(CreateQrcodeBean content) {
        // Builds a mini-program share from the recommend_id and jsonObject stored by share and
        // from the text currently shown.
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";//原始ID
        // The path opens the login page with recommend_id prefixed by "t", a literal separator,
        // and a JSON fragment that embeds jsonObject.
        miniProgram.path = "/page/login/login?recommend_id=t" + recommend_id + "f$g$f" +
                "{ \"recommend_type\":\"55\",\"param_json\":" + new Gson().toJson(jsonObject) + "}";
        Log.d("TAG", "share: ====" + miniProgram.path);

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        //小程序的分享类型
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            // In the SDK, 0 is the release mini-program type and 1 the test type; the choice
            // follows whether the server address contains "mserv".
            miniProgram.miniprogramType = 0;
        } else {
            miniProgram.miniprogramType = 1;
        }
        // The reward view is hidden only when extend_one was "2"; otherwise the title carries
        // awardNumber, e.g. "【悬赏10金豆,求解答】" followed by the question.
        if (mAwardTv.getVisibility() == View.GONE) {
            msg.title = mTitleTv.getText().toString();
        } else {
            msg.title = "【悬赏" + awardNumber + "金豆,求解答】" + mTitleTv.getText().toString();
        }
        // Without the downloaded topic image, a screenshot is decoded and used as the thumbnail
        // instead; both paths pass through Util.bitmap2Bytes with the same argument.
        if (mBitmap == null) {
            Bitmap bmp = BitmapFactory.decodeFile(ScreenShotUtil.getScreenShot(this));

            msg.thumbData = Util.bitmap2Bytes(bmp, 32);
        } else {
            msg.thumbData = Util.bitmap2Bytes(mBitmap, 32);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        // The timeline scene posts the share to the user's timeline rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

}
