package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.qualenor.zdbplatform.base.BaseLazyFragment;
import com.qualenor.zdbplatform.bean.common.CreateQrcodeBean;
import com.qualenor.zdbplatform.bean.picture.PictureInfo;
import com.qualenor.zdbplatform.bean.picture.PictureInfoBean;
import com.qualenor.zdbplatform.bean.q_a.QuesionAnaAnswerContent;
import com.qualenor.zdbplatform.bean.q_a.QuestionAndAnswerBean;
import com.qualenor.zdbplatform.contract.QuestionAndAnswerContract;
import com.qualenor.zdbplatform.presenter.QuestionAndAnswerPresenter;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.activity.questionandanswer.ApplyQuestionActivity;
import com.qualenor.zdbplatform.ui.activity.questionandanswer.QuestionAndAnswerMoreDetailActivity;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ScreenShotUtil;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.TransformationUtils;
import com.qualenor.zdbplatform.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 农人圈“问答”：头图、问答列表（分页），我要提问，分享问答到朋友圈。与问答页（QuestionAndAnswerActivity）相同。
 */
public class QuestionAndFragmentFragment extends BaseLazyFragment implements QuestionAndAnswerContract.View {

    @BindView(R.id.rcl_qa)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_apply)
    Button mButton;
    @BindView(R.id.iv_top)
    ImageView mTopIv;
    @BindView(R.id.tv_share)
    TextView mShareTv;

    int currentPage = 1;
    boolean isLoadMore = false;
    QuestionAndAnswerContract.Presenter mPresenter;
    QuestionAndAnswerListAdapter mAdapter;
    List<QuestionAndAnswerBean> mDatas = new ArrayList<>();
    /**
     * share() 发出请求时记下，showShareResult1 用它拼小程序路径
     */
    String recommend_id = "";
    HashMap<String, Object> jsonObject;
    IWXAPI api;

    @Override
    protected int getLayout() {
        return R.layout.fragment_question_and_answer;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new QuestionAndAnswerPresenter(this);
        // 头图
        mPresenter.queryDic("417");
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void initData() {
        mAdapter = new QuestionAndAnswerListAdapter(R.layout.item_qa, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 30, getResources().getColor(R.color.bg)));
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * 直接点到这一页时 setUserVisibleHint 先于 onCreate 到来（还没有 presenter），
     * 所以页面每次回到前台也加载一次
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * 每次显示都从第一页重新加载，提问回来后能看到新问题
     */
    @Override
    protected void loadData() {
        if (mPresenter != null) {
            currentPage = 1;
            mPresenter.queryQAList(currentPage + "");
        }
    }

    @Override
    protected void initClick() {
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(MoveHelper.getInstance().getUsername())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ApplyQuestionActivity.class));
                }
            }
        });
        mShareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转至问答详情
                startActivity(new Intent(getActivity(), QuestionAndAnswerMoreDetailActivity.class).putExtra("id", mDatas.get(position).getTopic_id()));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isLoadMore) {
                    currentPage++;
                    mPresenter.queryQAList(currentPage + "");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    private void share() {
        HashMap<String, Object> map = new HashMap<>();
        recommend_id = MoveHelper.getInstance().getUsername() + "52";
        jsonObject = new HashMap<>();
        jsonObject.put("redictToPage", "q-a/index/index");
        jsonObject.put("obj_id", "");
        jsonObject.put("obj_2", "");
        jsonObject.put("obj_3", "");
        jsonObject.put("intoType", "");
        jsonObject.put("recommend_info_id", "t" + recommend_id);
        map.put("user_id", MoveHelper.getInstance().getUsername());
        map.put("recommend_type", "52");
        map.put("recommend_id", recommend_id);
        map.put("param_json", new Gson().toJson(jsonObject));
        mPresenter.getshare(map);
    }

    @Override
    public void showDicResult(PictureInfo obj) {
        if (obj.getContent() != null && obj.getContent().size() != 0) {
            PictureInfoBean bean = obj.getContent().get(0);
            String url = bean.getDicValue() != null && bean.getDicValue().contains("https://files.example") ? bean.getDicValue() : bean.getDicRemarks();
            Glide.with(getActivity().getApplicationContext())
                    .load(url)
                    .asBitmap()
                    .into(new TransformationUtils(mTopIv));
        } else {
            Glide.with(getActivity().getApplicationContext())
                    .load(R.mipmap.image_qa_)
                    .into(mTopIv);
        }
    }

    @Override
    public void showQAList(QuesionAnaAnswerContent bean) {
        if ("0".equals(bean.getContent().getCode())) {
            try {
                isLoadMore = currentPage < Integer.parseInt(bean.getContent().getPageInfo().getTotalPage());
            } catch (Exception e) {
                isLoadMore = false;
            }
            mAdapter.loadMoreComplete();
            if (currentPage == 1) {
                mDatas.clear();
            }
            mDatas.addAll(bean.getContent().getList());
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreComplete();
            ToastUtil.ShortToast(getActivity(), bean.getContent().getInfo());
        }
    }

    /**
     * 分享问答小程序卡片到朋友圈
     */
    @Override
    public void showShareResult1(CreateQrcodeBean content) {
        if (content.getContent() == null || !"0".equals(content.getContent().getCode())) {
            return;
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.userName = "YOUR_MINI_PROGRAM_USERNAME";
        miniProgram.path = "/page/login/login?recommend_id=t" + recommend_id + "f$g$f" + "{ \"recommend_type\":\"52\",\"param_json\":" + new Gson().toJson(jsonObject) + "}";
        Log.d("TAG", "share: ====" + miniProgram.path);
        // 正式版:0，测试版:1
        if (MoveHelper.getInstance().getIp().contains("mserv")) {
            miniProgram.miniprogramType = 0;
        } else {
            miniProgram.miniprogramType = 1;
        }
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = "农技师等您来提问！";
        Bitmap bitmap = BitmapFactory.decodeFile(ScreenShotUtil.getScreenShot(getActivity()));
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
        }
        msg.thumbData = Util.bitmap2Bytes(bitmap, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = CommonUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }
}
