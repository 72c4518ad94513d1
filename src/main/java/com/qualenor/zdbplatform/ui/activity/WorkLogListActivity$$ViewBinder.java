/*
 * Connects the work-log list layout to its activity. The InnerUnbinder constructor looks up five
 * views by id into the activity's fields and sends clicks on the add-log view to the activity's
 * onClick. unbind clears those fields and that listener. Lookups are required, so a missing id
 * makes binding throw.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class WorkLogListActivity$$ViewBinder<T extends WorkLogListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkLogListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the activity field so unbind can still detach the listener after the field
     * is nulled.
     */
    private View addLogTvView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_workloglist, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_worklist, "field 'mRecyclerView'", RecyclerView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_worklist, "field 'mRadioGroup'", RadioGroup.class);
      target.mRadioButton = finder.findRequiredViewAsType(source, R.id.rb_worklog_worklist, "field 'mRadioButton'", RadioButton.class);
      view = finder.findRequiredView(source, R.id.tv_addlog_workloglist, "field 'mAddLogTv' and method 'onClick'");
      target.mAddLogTv = finder.castView(view, R.id.tv_addlog_workloglist, "field 'mAddLogTv'");
      addLogTvView = view;
      // The listener captures the activity and is debounced, so repeat taps that arrive before the
      // first one is handled are dropped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mRadioGroup = null;
      target.mRadioButton = null;
      target.mAddLogTv = null;

      addLogTvView.setOnClickListener(null);
      addLogTvView = null;

      this.target = null;
    }
  }
}
