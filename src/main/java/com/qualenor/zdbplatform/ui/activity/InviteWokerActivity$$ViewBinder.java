/*
 * Finds the views of an InviteWokerActivity by resource id, assigns eleven of them to the
 * activity's fields, and sends clicks on the phone and join views to the activity's onClick. bind
 * creates an InnerUnbinder, and its constructor performs every lookup. unbind nulls the same
 * fields and removes both click listeners. unbind works once per binding; a second call throws
 * because target has already been cleared.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class InviteWokerActivity$$ViewBinder<T extends InviteWokerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InviteWokerActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views have no fields on the activity, so they are kept only here; unbind
     * needs them to remove their listeners.
     */
    private View tvPhoneWorkinviteView;

    private View tvJoinWorkinviteView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mHostNameTv = finder.findRequiredViewAsType(source, R.id.tv_hostname_workinvite, "field 'mHostNameTv'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_headphoto_workinvte, "field 'mImageView'", ImageView.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info_invitework, "field 'mInfoTv'", TextView.class);
      target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content_workinvite, "field 'mTvContent'", TextView.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.tv_arrivetime_workinvite, "field 'mTimeTv'", TextView.class);
      target.mPositionTv = finder.findRequiredViewAsType(source, R.id.tv_workposition_workinvite, "field 'mPositionTv'", TextView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_workprice_workinvite, "field 'mPriceTv'", TextView.class);
      target.mAreaTv = finder.findRequiredViewAsType(source, R.id.tv_workarea_workinvite, "field 'mAreaTv'", TextView.class);
      target.mPayTypeTv = finder.findRequiredViewAsType(source, R.id.tv_paytype_workinvite, "field 'mPayTypeTv'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_worker, "field 'mRecyclerView'", RecyclerView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_invite, "field 'mTitleBar'", TitleBar.class);
      // Looked up only for its click; the activity's onClick tells the two views apart by id.
      view = finder.findRequiredView(source, R.id.tv_phone_workinvite, "method 'onClick'");
      tvPhoneWorkinviteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Shares the activity's onClick with the phone view; each view gets its own debouncing
      // listener.
      view = finder.findRequiredView(source, R.id.tv_join_workinvite, "method 'onClick'");
      tvJoinWorkinviteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a repeated call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHostNameTv = null;
      target.mImageView = null;
      target.mInfoTv = null;
      target.mTvContent = null;
      target.mTimeTv = null;
      target.mPositionTv = null;
      target.mPriceTv = null;
      target.mAreaTv = null;
      target.mPayTypeTv = null;
      target.mRecyclerView = null;
      target.mTitleBar = null;

      // Detaching both listeners drops their references to target, so the views no longer hold the
      // activity.
      tvPhoneWorkinviteView.setOnClickListener(null);
      tvPhoneWorkinviteView = null;
      tvJoinWorkinviteView.setOnClickListener(null);
      tvJoinWorkinviteView = null;

      this.target = null;
    }
  }
}
