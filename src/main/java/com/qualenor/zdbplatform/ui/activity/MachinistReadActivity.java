package com.qualenor.zdbplatform.ui.activity;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.QuestionAdapter;
import com.qualenor.zdbplatform.adapter.QuestionTypeAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.question.ListItem;
import com.qualenor.zdbplatform.bean.question.Question;
import com.qualenor.zdbplatform.bean.question_type.ListBean;
import com.qualenor.zdbplatform.bean.question_type.QuestionType;
import com.qualenor.zdbplatform.contract.MachinistReadContract;
import com.qualenor.zdbplatform.presenter.MachinistReadPresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心：上面是问题分类，点分类列出该分类的常见问题，点问题看解答。
 */
public class MachinistReadActivity extends BaseActivity implements MachinistReadContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_type;
    RecyclerView rlv_question;
    MachinistReadContract.presenter mPresenter;
    QuestionTypeAdapter typeAdapter;
    QuestionAdapter questionAdapter;
    List<ListBean> types = new ArrayList<>();
    List<ListItem> questions = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_machinist_read;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MachinistReadPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_type = findViewById(R.id.rlv_type);
        rlv_question = findViewById(R.id.rlv_question);
        LinearLayoutManager typeManager = new LinearLayoutManager(this);
        typeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_type.setLayoutManager(typeManager);
        typeAdapter = new QuestionTypeAdapter(R.layout.item_question_type, types);
        rlv_type.setAdapter(typeAdapter);
        rlv_question.setLayoutManager(new LinearLayoutManager(this));
        rlv_question.addItemDecoration(new SpaceItemDecoration(1));
        questionAdapter = new QuestionAdapter(R.layout.item_question, questions);
        rlv_question.setAdapter(questionAdapter);
    }

    @Override
    protected void initData() {
        // 顶级分类
        mPresenter.getQuestionType("0");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.getQuestion(types.get(position).getType_id());
            }
        });
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListItem item = questions.get(position);
                new AlertDialog.Builder(MachinistReadActivity.this)
                        .setTitle(item.getTitle())
                        .setMessage(item.getContent())
                        .setPositiveButton("知道了", null)
                        .show();
            }
        });
    }

    @Override
    public void showQuestion(Question content) {
        questions.clear();
        if (content.getContent() != null && content.getContent().getList() != null) {
            questions.addAll(content.getContent().getList());
        }
        questionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showQuestionType(QuestionType content) {
        types.clear();
        if (content.getContent() != null && content.getContent().getList() != null) {
            types.addAll(content.getContent().getList());
        }
        typeAdapter.notifyDataSetChanged();
        // 默认显示第一个分类的问题
        if (!types.isEmpty()) {
            mPresenter.getQuestion(types.get(0).getType_id());
        }
    }
}
