/*
 * Binds ten view fields of QuestionAndAnswerDetailActivity to views looked up by id in a given
 * source, and clears them again later. bind creates an InnerUnbinder whose constructor does every
 * lookup at once and keeps the target, so that unbind can null exactly the same fields. Each
 * binding can be cleared only once.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class QuestionAndAnswerDetailActivity$$ViewBinder<T extends QuestionAndAnswerDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep the returned unbinder; it is the only handle that can clear these
    // fields when the views go away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuestionAndAnswerDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so findRequiredViewAsType fails if an id is missing from source or
     * the view is not of the given class. The quoted field name is used in that failure message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlerbar_detail, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_all_answer, "field 'mRecyclerView'", RecyclerView.class);
      target.mDaSangTv = finder.findRequiredViewAsType(source, R.id.tv_dasang, "field 'mDaSangTv'", TextView.class);
      target.mAnswerBtn = finder.findRequiredViewAsType(source, R.id.btn_answer, "field 'mAnswerBtn'", Button.class);
      target.mAllAnswerTv = finder.findRequiredViewAsType(source, R.id.tv_all_answer, "field 'mAllAnswerTv'", TextView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTitleTv'", TextView.class);
      target.mAwardTv = finder.findRequiredViewAsType(source, R.id.tv_award, "field 'mAwardTv'", TextView.class);
      target.mPhotoRcl = finder.findRequiredViewAsType(source, R.id.rcl_photo, "field 'mPhotoRcl'", RecyclerView.class);
      target.mBackIv = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIv'", ImageView.class);
      target.mMoreButton = finder.findRequiredViewAsType(source, R.id.btn_answer_more, "field 'mMoreButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, because the final step below clears it. A second
      // call therefore throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mDaSangTv = null;
      target.mAnswerBtn = null;
      target.mAllAnswerTv = null;
      target.mTitleTv = null;
      target.mAwardTv = null;
      target.mPhotoRcl = null;
      target.mBackIv = null;
      target.mMoreButton = null;

      // Dropping the reference releases the activity and marks this binder as spent.
      this.target = null;
    }
  }
}
