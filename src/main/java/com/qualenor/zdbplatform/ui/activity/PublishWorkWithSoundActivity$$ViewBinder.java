/*
 * Looks up the activity's six annotated views in a source hierarchy, assigns them to the
 * activity's fields, and routes clicks on the tv_more view to the activity's onClick through a
 * debouncing listener. bind does no work itself; it creates an InnerUnbinder whose constructor
 * performs every lookup and holds the target until unbind. unbind clears those fields and detaches
 * the click listener, and may run only once per binding.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class PublishWorkWithSoundActivity$$ViewBinder<T extends PublishWorkWithSoundActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublishWorkWithSoundActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately so unbind can still detach the listener after target.tv_more has been set to
     * null.
     */
    private View tvMoreView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.rlv_workList = finder.findRequiredViewAsType(source, R.id.rlv_workList, "field 'rlv_workList'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.ll_suggest = finder.findRequiredViewAsType(source, R.id.ll_suggest, "field 'll_suggest'", LinearLayout.class);
      target.rlv_hot = finder.findRequiredViewAsType(source, R.id.rlv_hot, "field 'rlv_hot'", RecyclerView.class);
      // Fetched as a plain View first because the same view serves both a field and a click
      // binding; the description string names both in the error raised when the id is absent.
      View view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
      target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
      tvMoreView = view;
      // The debouncing listener drops clicks that arrive in quick succession, so onClick is not
      // run twice for one burst of taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_sound = finder.findRequiredViewAsType(source, R.id.iv_sound, "field 'iv_sound'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rlv_workList = null;
      target.titleBar = null;
      target.ll_suggest = null;
      target.rlv_hot = null;
      target.tv_more = null;
      target.iv_sound = null;

      tvMoreView.setOnClickListener(null);
      tvMoreView = null;

      this.target = null;
    }
  }
}
