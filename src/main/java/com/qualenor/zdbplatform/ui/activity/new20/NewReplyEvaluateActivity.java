/*
 * Shows a single evaluation passed in by the caller. Gson turns the JSON in the intent extras into
 * an Evaluate and a TopicDetail, and initView then fills the bound views from the Evaluate. Glide
 * fetches the avatar and shows it as a circle, while the name, topic title and evaluation text are
 * set directly.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.topic.TopicDetail;
import com.qualenor.zdbplatform.bean.topic_evaluate.Evaluate;

public class NewReplyEvaluateActivity extends BaseActivity {

    @BindView(R.id.iv_topic_img)
    ImageView mIconIv;
    @BindView(R.id.tv_name)
    TextView mUserNameTv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_reason)
    TextView mContentTv;
    @BindView(R.id.iv_emoji)
    ImageView mEmojiIv;
    Evaluate mEvaluate;
    TopicDetail mTopicDetail;
    @Override
    protected int initLayout() {
        return R.layout.activity_new_reply_evaluate;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        // Both extras must hold JSON for these classes, since the views below read mEvaluate
        // straight away.
        mEvaluate = new Gson().fromJson(getIntent().getStringExtra("bean"), Evaluate.class);
        mTopicDetail = new Gson().fromJson(getIntent().getStringExtra("detail"), TopicDetail.class);
        // With the application context the load is not tied to this activity's lifecycle;
        // head_default shows while loading and again if the load fails.
        Glide.with(getApplicationContext())
                .load(mEvaluate.getWx_user_image_url())
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(mIconIv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mIconIv.setImageDrawable(circularBitmapDrawable);
                    }
                });
        mUserNameTv.setText(mEvaluate.getUser_name());
        // A title such as abc is shown as #abc#.
        mTitleTv.setText("#" + mEvaluate.getTopic_title() +"#");
        mContentTv.setText(mEvaluate.getEvaluate_content());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mEmojiIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
