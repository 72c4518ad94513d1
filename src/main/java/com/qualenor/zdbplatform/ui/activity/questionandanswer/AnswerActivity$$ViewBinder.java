/*
 * Binds AnswerActivity's eight views from a layout source for the view-binding library. bind
 * returns an InnerUnbinder whose constructor looks up each view by id, as a required view of the
 * expected type, and assigns it to the activity field. unbind clears all eight fields and the
 * stored target. No click listeners are set here; the activity attaches its own handlers after
 * binding. A second unbind throws, because the first one clears the target.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AnswerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each description string names the field, and the finder uses it in its error when the view
      // is missing or has another type.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_photo_answer, "field 'mRecyclerView'", RecyclerView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlerbar_answer, "field 'mTitleBar'", TitleBar.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
      target.mAwardTv = finder.findRequiredViewAsType(source, R.id.tv_award, "field 'mAwardTv'", TextView.class);
      target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_golden, "field 'mLinearLayout'", LinearLayout.class);
      target.mApplyInfoTv = finder.findRequiredViewAsType(source, R.id.tv_apply_info, "field 'mApplyInfoTv'", TextView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
      target.mContentEt = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target becomes null only through unbind, so reaching this means the bindings were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mTitleBar = null;
      target.mTitleTv = null;
      target.mAwardTv = null;
      target.mLinearLayout = null;
      target.mApplyInfoTv = null;
      target.mButton = null;
      target.mContentEt = null;

      this.target = null;
    }
  }
}
