/*
 * Shows one question topic with its images and a paged list of answers. From here the user can
 * open the answer screen, call taskAnswer or zanAnswer on an answer, open a follow-up dialog, or
 * share the topic to WeChat as a mini-program message. initView and onResume ask the presenter for
 * data, and the view callbacks showDetail, showAnswerList, showZanResult, showTakeResult and
 * showShareResult1 update the shared fields mDatas, mPhotoDatas, currentPage, isLoadMore and
 * awardNumber. Sharing takes two steps: share() stores recommend_id and jsonObject, and
 * showShareResult1 reads them to build the message. The first topic image is downloaded on a
 * background thread into mBitmap for the share thumbnail.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class QuestionAndAnswerMoreDetailActivity extends BaseActivity implements QuestionAndAnswerDetailContract.View {
    @BindView(R.id.titlerbar_detail)
    TitleBar mTitleBar;
    @BindView(R.id.iv_back)
    ImageView mBackIv;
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
    @BindView(R.id.btn_answer_more)
    Button mMoreBtn;

    QuestionAndAnswerDetailAdapter mAdapter;
    AddNewPhotoAdapter mPhotoAdapter;
    /**
     * Image URLs for the photo grid and the gallery. Index 0 is the image downloaded for the share
     * thumbnail, and showDetail appends to this list without clearing it.
     */
    ArrayList<String> mPhotoDatas = new ArrayList<>();

    /**
     * This is the list given to mAdapter, and every click handler indexes it by the adapter
     * position.
     */
    List<AnswerItemBean> mDatas = new ArrayList<>();
    QuestionAndAnswerDetailContract.Presenter mPresenter;
    String topicId = "";
    /**
     * A 1-based page number, sent as a string. It is reset to 1 whenever the list must be reloaded
     * from the start.
     */
    int currentPage = 1;
    String awardNumber = "";
    /**
     * Set by showAnswerList to whether currentPage is below the server's total page count. It
     * decides whether a load-more request fetches another page.
     */
    boolean isLoadMore = false;

    /**
     * Set to the tapped position just before zanAnswer is sent. -1 means no position has been
     * chosen yet.
     */
    int selecteIndex = -1;

    /**
     * Built in share() and reused in showShareResult1, so the request map and the mini-program
     * path carry the same id.
     */
    String recommend_id = "";
    IWXAPI api;
    /**
     * Target-page parameters. They are serialized to JSON both into the share request map and into
     * the mini-program path.
     */
    HashMap<String, Object> jsonObject;
    /**
     * Written by the download thread in showDetail and read by showShareResult1. It stays null
     * until a download succeeds, and while it is null the share thumbnail comes from a screenshot.
     */
    Bitmap mBitmap = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_question_and_answer_more_detail;
    }

    @Override
    protected void initPresenter() {
        // topicId comes from the launching Intent's "id" extra and is set before the presenter
        // exists, so every later query uses it.
        topicId = getIntent().getStringExtra("id");
        mPresenter = new QuestionAndAnswerDetailPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 whenever the screen returns to the foreground, for example after
        // AnswerActivity. Because currentPage is 1, showAnswerList then replaces mDatas instead of
        // appending to it.
        currentPage = 1;
        mPresenter.queryAnswerList(topicId, currentPage + "");
    }

    @Override
    protected void initView() {
        // This handle is used only by showShareResult1 to send the share request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.bg)));
        mAdapter = new QuestionAndAnswerDetailAdapter(R.layout.item_questionandanswer_detail, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The empty layout shows while mDatas has no items.
        mAdapter.setEmptyView(R.layout.empty_view);

        // Topic images are laid out in a three-column grid.
        mPhotoRcl.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoAdapter = new AddNewPhotoAdapter(R.layout.item_new_addphoto, mPhotoDatas);
        mPhotoAdapter.bindToRecyclerView(mPhotoRcl);

        // showDetail fills the header and image grid, and showAnswerList fills the answer list.
        mPresenter.queryDetail(topicId);
        mPresenter.queryAnswerList(topicId, currentPage + "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAnswerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the topic id, the question text and awardNumber to the answer screen.
                // awardNumber stays empty when the topic has no award or the detail has not
                // arrived yet.
                startActivity(new Intent(QuestionAndAnswerMoreDetailActivity.this, AnswerActivity.class).putExtra("id", topicId)
                        .putExtra("count", awardNumber).putExtra("content", mTitleTv.getText().toString()));
            }
        });

        mAllAnswerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isLoadMore reflects the last page response. With currentPage 2 and totalPage 3
                // it is true, so page 3 is requested. With 3 of 3 it is false, and the adapter
                // shows its end-of-list state.
                if (isLoadMore) {
                    currentPage++;
                    mPresenter.queryAnswerList(topicId, currentPage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_apply:
                        // The result of this request arrives in showTakeResult.
                        mPresenter.taskAnswer(topicId, mDatas.get(position).getEvaluate_id());
                        break;
                    case R.id.iv_message://追问

                    // There is no break after iv_message, so tapping that icon falls through and
                    // opens the same dialog as tv_answer_num.
                    case R.id.tv_answer_num:
                        QuestioningDialog dialog = new QuestioningDialog();
                        dialog.setEvaluate_id(mDatas.get(position).getEvaluate_id());
                        dialog.setTopic_id(topicId);
                        dialog.setSuccessListener(new QuestioningDialog.onSubmitSuccessListener() {
                            @Override
                            public void onSuccess() {
                                // After a follow-up is submitted, the list reloads from page 1 so
                                // the item's counts are refreshed.
                                currentPage = 1;
                                mPresenter.queryAnswerList(topicId, currentPage + "");
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "question");
                        break;
                    case R.id.tv_zannum:
                    case R.id.iv_zan:
                        // Taps on an answer whose already_zan is "1" send nothing.
                        if (!mDatas.get(position).getAlready_zan().equals("1")) {
                            selecteIndex = position;
                            mPresenter.zanAnswer(mDatas.get(position).getEvaluate_id());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the single-answer screen with the topic id and the tapped answer's
                // evaluate_id.
                startActivity(new Intent(QuestionAndAnswerMoreDetailActivity.this, QusetionAndAnswerSingleDeatilActivity.class)
                        .putExtra("topicId", topicId).putExtra("evaluateId", mDatas.get(position).getEvaluate_id()));
            }
        });

        mMoreBtn.setOnClickListener(new View.OnClickListener() {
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
        // Opens the gallery over all topic images, starting at the tapped position.
        Album.gallery(this).currentPosition(position).checkedList(mPhotoDatas).start();
    }

    private void share() {
        HashMap<String, Object> map = new HashMap<>();
        // recommend_id joins the username, the literal "54" and topicId. For example, user "u1"
        // and topic "9" give "u1549". recommend_type below uses the same "54".
        recommend_id = MoveHelper.getInstance().getUsername() + "54" + topicId;
        jsonObject = new HashMap<>();
        jsonObject.put("redictToPage", "q-a/all-answer/all-answer");
        jsonObject.put("obj_id",topicId);
        jsonObject.put("obj_2","");
        jsonObject.put("obj_3","");
        jsonObject.put("intoType","");
        // This "t" prefix matches the one showShareResult1 puts in front of recommend_id in the
        // mini-program path.
        jsonObject.put("recommend_info_id", "t" + recommend_id);
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("recommend_type", "54");
        map.put("recommend_id", recommend_id);
        map.put("param_json",new Gson().toJson(jsonObject));
        map.put("recommend_extend_three", topicId);
        // showShareResult1 reads the recommend_id and jsonObject set here, so share() must have
        // run before that callback builds the message.
        mPresenter.getshare(map);
    }

    @Override
    public void showDetail(QuestionAndAnswerDetailContent object) {
        // The screen updates only when code is "0" and the topic is non-null. Any other response
        // is ignored without a message.
        if (object.getContent().getCode().equals("0") && object.getContent().getTopic() != null) {
            QuestionAndAnswerDetailContent.ContentBean.TopicBean topic = object.getContent().getTopic();
            mTitleTv.setText(topic.getTopic_content());
            mAdapter.setPublishUserId(topic.getPublish_user());
            // An extend_one of "2" hides both award views. Any other value shows them and stores
            // extend_eight as awardNumber, which the answer screen and the share title use.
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
                // Several URLs are separated by ";", so "a.jpg;b.jpg" gives two entries. A value
                // without ";" is added as a single entry.
                if (topic.getTopic_imgs().contains(";")) {
                    mPhotoDatas.addAll(Arrays.asList(topic.getTopic_imgs().split(";")));
                } else {
                    mPhotoDatas.add(topic.getTopic_imgs());
                }
                if (mPhotoDatas.size() != 0) {
                    // load the first picture in the background for the share thumbnail
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // This runs off the main thread because Android forbids network
                                // access there. Any exception is only printed, which leaves
                                // mBitmap null.
                                URL pictureUrl = new URL(mPhotoDatas.get(0));
                                URLConnection conn = pictureUrl.openConnection();
                                HttpURLConnection http = (HttpURLConnection) conn;
                                int length = http.getContentLength();// 获得文件的长度
                                conn.connect();
                                // 获得输入流
                                InputStream is = conn.getInputStream();

                                // The reported content length is the buffer size. If the server
                                // gives no length, getContentLength returns -1, the constructor
                                // rejects that size, and the catch block leaves mBitmap null.
                                BufferedInputStream bis = new BufferedInputStream(is, length);
                                mBitmap = BitmapFactory.decodeStream(bis);
                                bis.close();
                                is.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                }
                // Refreshes the grid after the URLs are appended; the download thread never
                // touches the adapter.
                mPhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showAnswerList(AnswerContent bean) {
        // Any code other than "0" shows the server's info text and leaves the list and paging
        // state unchanged.
        if (bean.getContent().getCode().equals("0")) {
            mAdapter.setIsTaked(bean.getContent().getIsTaked());
            String totalPage = bean.getContent().getPagerMap().getTotalPage();
            // totalPage arrives as a string. With currentPage 1, "3" enables load-more and "1"
            // disables it.
            int pageCount = Integer.parseInt(totalPage);
            if (currentPage < pageCount) {
                isLoadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                isLoadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list, as on the first load, on resume, or after a zan or a
            // follow-up. Later pages append through the adapter.
            if (currentPage == 1) {
                mDatas.clear();
                mDatas.addAll(bean.getContent().getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(bean.getContent().getList());
                mAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(this, bean.getContent().getInfo());
        }
    }

    @Override
    public void showZanResult(Common common) {
        // A successful zan reloads page 1, so the item's new count and state come from the server.
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "点赞完成");
            currentPage = 1;
            mPresenter.queryAnswerList(topicId, currentPage + "");
        } else {

            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    @Override
    public void showTakeResult(Common common) {
        // Only a toast is shown here; the answer list is not reloaded.
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(this, "回答采纳成功");
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }

    }

    @Override
    public void showShareResult1(CreateQrcodeBean content) {

        Log.d("TAG", "showShareResult1: ---" + mBitmap);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        // The path carries recommend_id with the same "t" prefix, then a fixed marker and a
        // hand-built JSON object holding recommend_type "54", topicId as recommend_extend_three
        // and the serialized jsonObject.
        miniProgram.path = "/page/login/login?recommend_id=" + "t" + recommend_id + "f$g$f{ \"recommend_type\":\"54\", \"recommend_extend_three\":\"" + topicId + "\"," + "\"param_json\":"+new Gson().toJson(jsonObject) +"}";
        Log.d("TAG", "share: ====" + miniProgram.path);
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // The mini-program type depends only on whether the configured IP contains "mserv": 0 if
        // it does, otherwise 1.
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;
        } else {
            miniProgram.miniprogramType = 1;
        }

        // The award view's visibility, set in showDetail, chooses the title. When it is hidden the
        // title is the plain question text; when it is shown the award amount is put in front.
        if (mAwardTv.getVisibility() == View.GONE) {
            msg.title = mTitleTv.getText().toString();
        } else {
            msg.title = "【悬赏" + awardNumber + "金豆,求解答】" + mTitleTv.getText().toString();
        }
        // mBitmap is null while the download is unfinished or after it failed, so the screenshot
        // file from ScreenShotUtil is decoded instead.
        if(mBitmap == null) {
            msg.thumbData = Util.bitmap2Bytes(BitmapFactory.decodeFile(ScreenShotUtil.getScreenShot(this)), 32);
        }else {
            msg.thumbData = Util.bitmap2Bytes(mBitmap, 32);
        }
        // fall back to a screenshot when the thumbnail is too large
        if(msg.thumbData.length > 131072) {
            msg.thumbData = Util.bitmap2Bytes(BitmapFactory.decodeFile(ScreenShotUtil.getScreenShot(this)), 32);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        // The message is posted to the WeChat timeline scene, not to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initPresenter: the presenter created there is told to unsubscribe once the
        // activity is destroyed.
        mPresenter.unsubscribe();
    }
}
