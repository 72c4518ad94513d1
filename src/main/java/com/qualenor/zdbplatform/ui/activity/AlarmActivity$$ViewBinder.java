/*
 * Assigns the eight view fields of AlarmActivity from the given source by id, and fails at bind
 * time if a required view is missing or has the wrong type. bind returns an InnerUnbinder that
 * holds the target until unbind, which nulls the same eight fields and then its own reference.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class AlarmActivity$$ViewBinder<T extends AlarmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlarmActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // No click listeners are attached here, so AlarmActivity wires its own listeners in initView
      // and initClick.
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout_alarm, "field 'refreshLayout'", SwipeRefreshLayout.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_alarm, "field 'mRecyclerView'", RecyclerView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_alarm, "field 'mTitleBar'", TitleBar.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.et_alarm, "field 'mEditText'", EditText.class);
      target.mSearchTv = finder.findRequiredViewAsType(source, R.id.tv_alarm_search, "field 'mSearchTv'", TextView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_alarm_radio_type, "field 'mRadioGroup'", RadioGroup.class);
      target.mCurrentRB = finder.findRequiredViewAsType(source, R.id.rb_current_alarm, "field 'mCurrentRB'", RadioButton.class);
      target.mHistoryRB = finder.findRequiredViewAsType(source, R.id.rb_history_alarm, "field 'mHistoryRB'", RadioButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws IllegalStateException, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.refreshLayout = null;
      target.mRecyclerView = null;
      target.mTitleBar = null;
      target.mEditText = null;
      target.mSearchTv = null;
      target.mRadioGroup = null;
      target.mCurrentRB = null;
      target.mHistoryRB = null;

      this.target = null;
    }
  }
}
