/*
 * Binds seven required views of ApplyQuestionActivity to its fields by id, and returns an Unbinder
 * that releases them. bind only creates InnerUnbinder; its constructor does every lookup. unbind
 * later sets those same fields back to null.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ApplyQuestionActivity$$ViewBinder<T extends ApplyQuestionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The Unbinder is returned so the caller can release these views when the activity is torn
    // down.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity between bind and unbind; target being null marks the bindings as already
   * released.
   */
  protected static class InnerUnbinder<T extends ApplyQuestionActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing or the view is the wrong type, so a
      // layout change that breaks binding shows up at bind time.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_question, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_photo, "field 'mRecyclerView'", RecyclerView.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.et_topic, "field 'mEditText'", EditText.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
      target.mGoldenBeanEt = finder.findRequiredViewAsType(source, R.id.et_goldenbean, "field 'mGoldenBeanEt'", EditText.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_golden, "field 'mRadioGroup'", RadioGroup.class);
      target.mGoldenLL = finder.findRequiredViewAsType(source, R.id.ll_golden, "field 'mGoldenLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call is rejected instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mEditText = null;
      target.mButton = null;
      target.mGoldenBeanEt = null;
      target.mRadioGroup = null;
      target.mGoldenLL = null;

      // Dropping the reference marks this binder as spent and lets the activity be collected.
      this.target = null;
    }
  }
}
