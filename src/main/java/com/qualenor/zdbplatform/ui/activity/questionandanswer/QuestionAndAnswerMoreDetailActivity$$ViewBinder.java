/*
 * Binds the ten view fields of QuestionAndAnswerMoreDetailActivity to views looked up by resource
 * id, and later clears them. bind only creates an InnerUnbinder, whose constructor does every
 * lookup through the Finder, so binding happens when the unbinder is built. unbind nulls the same
 * ten fields and then drops its target, so a second unbind call throws IllegalStateException.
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

public class QuestionAndAnswerMoreDetailActivity$$ViewBinder<T extends QuestionAndAnswerMoreDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call returns a new unbinder, and its lookups overwrite whatever the target's fields
    // held before.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuestionAndAnswerMoreDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
      // and the quoted field name goes into that failure message.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlerbar_detail, "field 'mTitleBar'", TitleBar.class);
      target.mBackIv = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIv'", ImageView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_all_answer, "field 'mRecyclerView'", RecyclerView.class);
      target.mDaSangTv = finder.findRequiredViewAsType(source, R.id.tv_dasang, "field 'mDaSangTv'", TextView.class);
      target.mAnswerBtn = finder.findRequiredViewAsType(source, R.id.btn_answer, "field 'mAnswerBtn'", Button.class);
      target.mAllAnswerTv = finder.findRequiredViewAsType(source, R.id.tv_all_answer, "field 'mAllAnswerTv'", TextView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTitleTv'", TextView.class);
      target.mAwardTv = finder.findRequiredViewAsType(source, R.id.tv_award, "field 'mAwardTv'", TextView.class);
      target.mPhotoRcl = finder.findRequiredViewAsType(source, R.id.rcl_photo, "field 'mPhotoRcl'", RecyclerView.class);
      target.mMoreBtn = finder.findRequiredViewAsType(source, R.id.btn_answer_more, "field 'mMoreBtn'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target reference doubles as the bound flag: it is null only after an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mBackIv = null;
      target.mRecyclerView = null;
      target.mDaSangTv = null;
      target.mAnswerBtn = null;
      target.mAllAnswerTv = null;
      target.mTitleTv = null;
      target.mAwardTv = null;
      target.mPhotoRcl = null;
      target.mMoreBtn = null;

      this.target = null;
    }
  }
}
