/*
 * Dialog fragment, anchored to the bottom of the screen, that lists follow-up questions for an
 * evaluate_id and topic_id pair and lets the user post a new one through a QuestioningPresenter.
 * onCreateView builds the list, creates the presenter and requests page 1. onStart sizes the
 * window and hooks up load-more, and the presenter answers through showQuestioningList,
 * showSubmitResult or showSubmitError. Paging state lives in currentPage, isLoadMore and the
 * shared query map, which every list request reuses. The ids have to be set before the view is
 * created, because that is when they are copied into the map.
 */
package com.qualenor.zdbplatform.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.QuestionDialogAdapter;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.q_a.QuestionIngItem;
import com.qualenor.zdbplatform.bean.q_a.QuestioningContent;
import com.qualenor.zdbplatform.contract.QuestioningContract;
import com.qualenor.zdbplatform.presenter.QuestioningPresenter;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestioningDialog extends DialogFragment implements QuestioningContract.View {

    View mView;
    /**
     * Backing list given to the adapter: page 1 replaces its contents, and later pages are
     * appended through the adapter.
     */
    List<QuestionIngItem> mDatas = new ArrayList<>();
    QuestionDialogAdapter mAdapter;
    RecyclerView mRecyclerView;
    TextView mCountTv;
    QuestioningContract.Presenter mPresenter;
    EditText mContentEt;
    /**
     * Both ids start empty and are sent as they are if the setters are never called.
     */
    String evaluate_id = "";
    String topic_id = "";
    /**
     * Query parameters reused by every list request; after onCreateView only currentPage changes.
     */
    HashMap<String, Object> map = new HashMap<>();
    onSubmitSuccessListener mSuccessListener;
    /**
     * 1-based page of the most recent list request.
     */
    int currentPage = 1;
    /**
     * True while the last response reported pages beyond currentPage.
     */
    boolean isLoadMore = false;

    public void setSuccessListener(onSubmitSuccessListener successListener) {
        mSuccessListener = successListener;
    }

    public void setEvaluate_id(String evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = inflater.inflate(R.layout.view_questioning_dialog, container);
        mCountTv = mView.findViewById(R.id.tv_count);
        // A new presenter is created each time the view is built and is released in onDestroyView.
        mPresenter = new QuestioningPresenter(this);
        mRecyclerView = mView.findViewById(R.id.rcl_answer);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new QuestionDialogAdapter(R.layout.item_questioning_dialog, mDatas);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mView.findViewById(R.id.iv_closer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        mContentEt = mView.findViewById(R.id.et_content);
        // The ids are read into the list query only here, while submit reads the fields again on
        // each click.
        map.put("evaluate_id", evaluate_id);
        map.put("currentPage", currentPage);
        map.put("topic_id", topic_id);
        mPresenter.queryQuestioningList(map);
        mView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only empty text, so whitespace alone is still sent.
                if (TextUtils.isEmpty(mContentEt.getText().toString())) {
                    ToastUtil.ShortToast(getActivity(), "请先填写内容");
                } else {
                    // Submit builds its own map, so the reply text never enters the shared list
                    // query.
                    HashMap<String, Object> mSubmitData = new HashMap<>();
                    mSubmitData.put("evaluate_id", evaluate_id);
                    mSubmitData.put("reply_content", mContentEt.getText().toString());
                    mSubmitData.put("topic_id", topic_id);
                    mPresenter.submitQuestioning(mSubmitData);
                }
            }
        });
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window win = getDialog().getWindow();
        // A translucent grey background replaces the default window background.
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.grey_trans)));

        Dialog dialog = getDialog();

        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Full width and two thirds of the screen height, at the bottom: a 1920-pixel-tall
            // display gives 2*1920/3 = 1280 pixels.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, 2 * dm.heightPixels / 3);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        // onStart can run more than once, and each run replaces this listener; it asks for the
        // next page only when the last response said more exist, and otherwise ends the load-more
        // footer.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isLoadMore) {
                    ++currentPage;
                    // Because the map is shared, this page number stays in it until a successful
                    // submit resets it to 1.
                    map.put("currentPage", currentPage);
                    mPresenter.queryQuestioningList(map);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);

    }

    @Override
    public void showQuestioningList(QuestioningContent bean) {
        // Code "0" means success; any other code shows the server's info text and leaves the list
        // as it is.
        if (bean.getContent().getCode().equals("0")) {
            String totalPage = bean.getContent().getPageInfo().getTotalPage();
            mCountTv.setText(bean.getContent().getPageInfo().getTotal() + "条追问");
            // parseInt throws NumberFormatException on a non-numeric totalPage, and nothing here
            // catches it.
            int pageCount = Integer.parseInt(totalPage);
            // With currentPage 2 and totalPage "3" more pages remain; at 3 of 3 the next scroll
            // ends loading. Both branches clear the footer's loading state.
            if (currentPage < pageCount) {
                isLoadMore = true;
                mAdapter.loadMoreComplete();
            } else {
                isLoadMore = false;
                mAdapter.loadMoreComplete();
            }
            // Page 1 covers both the first load and the reload after a submit, so the list is
            // replaced, not appended.
            if (currentPage == 1) {
                mDatas.clear();
                mDatas.addAll(bean.getContent().getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.addData(bean.getContent().getList());
                mAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(getActivity(), bean.getContent().getInfo());
        }
    }

    @Override
    public void showSubmitResult(Common common) {
        // On success the input is cleared and the list reloads from page 1 so the new reply shows;
        // a non-zero code gets no message.
        if (common.getContent().getCode().equals("0")) {
            ToastUtil.ShortToast(getActivity(), "追问发表成功");
            if (mSuccessListener != null) mSuccessListener.onSuccess();
            mContentEt.setText("");
            currentPage = 1;
            map.put("currentPage", currentPage);
            mPresenter.queryQuestioningList(map);
        }
    }

    @Override
    public void showSubmitError() {
        ToastUtil.ShortToast(getActivity(), "追问发表失败，请稍后重试");
    }

    public interface onSubmitSuccessListener {
        void onSuccess();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is unsubscribed when the view is torn down, and a fresh one is made if the
        // view is built again.
        mPresenter.unsubscribe();
    }
}
