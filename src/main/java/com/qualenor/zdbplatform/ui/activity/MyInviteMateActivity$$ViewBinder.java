/*
 * Binds the seven views of MyInviteMateActivity: the constructor finds each by id in source and
 * assigns it to the matching target field, and unbind sets them all back to null. No click
 * handlers are attached, so unbind has no listeners to remove.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MyInviteMateActivity$$ViewBinder<T extends MyInviteMateActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyInviteMateActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from source or the view is not of the given class,
      // and the quoted string names the field in that message. Once one lookup throws, the ones
      // after it never run.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_myinvite, "field 'mTitleBar'", TitleBar.class);
      target.mSeeKBar = finder.findRequiredViewAsType(source, R.id.ui_seekbar, "field 'mSeeKBar'", SeekBar.class);
      target.mCountPerson = finder.findRequiredViewAsType(source, R.id.tv_invite_personnum, "field 'mCountPerson'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.invite_recycleview, "field 'mRecyclerView'", RecyclerView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.tv_person, "field 'num_tv'", TextView.class);
      target.mTextCountTv = finder.findRequiredViewAsType(source, R.id.tv_moneyinvite, "field 'mTextCountTv'", TextView.class);
      target.mCountTv = finder.findRequiredViewAsType(source, R.id.tv_invite_personnumcount, "field 'mCountTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call throws rather than passing quietly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mSeeKBar = null;
      target.mCountPerson = null;
      target.mRecyclerView = null;
      target.num_tv = null;
      target.mTextCountTv = null;
      target.mCountTv = null;

      // Nulling target is what the check above uses to spot a repeated unbind.
      this.target = null;
    }
  }
}
