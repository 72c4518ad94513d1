/*
 * Connects WorkTeamActivity's five view fields to views looked up through the Finder and sets them
 * back to null on unbind. No listeners are attached here, so unbind only has to clear fields. bind
 * just creates the InnerUnbinder whose constructor does the lookups.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class WorkTeamActivity$$ViewBinder<T extends WorkTeamActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the activity only between construction and unbind. A null target marks the bindings as
   * released.
   */
  protected static class InnerUnbinder<T extends WorkTeamActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType needs each id to be present in the layout and to have the given
      // type. The description string names the field in the error raised when that fails.
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_workteam, "field 'mRadioGroup'", RadioGroup.class);
      target.mRadioButton = finder.findRequiredViewAsType(source, R.id.rb_workteam_workteam, "field 'mRadioButton'", RadioButton.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_workteam, "field 'mRecyclerView'", RecyclerView.class);
      target.mInviteTv = finder.findRequiredViewAsType(source, R.id.tv_invite_workteam, "field 'mInviteTv'", TextView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_workteam, "field 'mTitleBar'", TitleBar.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so calling it twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRadioGroup = null;
      target.mRadioButton = null;
      target.mRecyclerView = null;
      target.mInviteTv = null;
      target.mTitleBar = null;

      this.target = null;
    }
  }
}
