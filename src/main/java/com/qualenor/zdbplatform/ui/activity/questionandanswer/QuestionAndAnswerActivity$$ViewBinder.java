/*
 * Binds four views from the activity's layout into its fields, and clears them again on unbind.
 * bind creates an InnerUnbinder. Its constructor finds each view by id through the Finder and
 * casts it to the field's type. unbind nulls the same fields and the held target.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class QuestionAndAnswerActivity$$ViewBinder<T extends QuestionAndAnswerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuestionAndAnswerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent from source, so all four views must
      // exist in the inflated layout.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_qa, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_qa, "field 'mRecyclerView'", RecyclerView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_apply, "field 'mButton'", Button.class);
      target.mTopIv = finder.findRequiredViewAsType(source, R.id.iv_top, "field 'mTopIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mButton = null;
      target.mTopIv = null;

      this.target = null;
    }
  }
}
