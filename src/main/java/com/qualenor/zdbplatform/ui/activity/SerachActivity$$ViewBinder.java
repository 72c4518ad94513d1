/*
 * Wires a SerachActivity's view fields and its two date-row click handlers from a layout source,
 * and later undoes that wiring. bind hands off to InnerUnbinder, whose constructor looks up each
 * view by id and assigns it to the target. It keeps the two clickable rows so unbind can detach
 * their listeners. unbind must run at most once per binding; a second call throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class SerachActivity$$ViewBinder<T extends SerachActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SerachActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the listener attached in the constructor, since the target's
     * own field is nulled before that happens.
     */
    private View llStarttimeView;

    private View llEndtimeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.rlv_area = finder.findRequiredViewAsType(source, R.id.rlv_work_area, "field 'rlv_area'", RecyclerView.class);
      target.rlv_content = finder.findRequiredViewAsType(source, R.id.rlv_work_content, "field 'rlv_content'", RecyclerView.class);
      // A single lookup serves both the field and the click listener, so the same View instance is
      // cast, stored and given the listener.
      View view = finder.findRequiredView(source, R.id.ll_starttime, "field 'll_starttime' and method 'onClick'");
      target.ll_starttime = finder.castView(view, R.id.ll_starttime, "field 'll_starttime'");
      llStarttimeView = view;
      // Both date rows route to the same target.onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_endtime, "field 'll_endtime' and method 'onClick'");
      target.ll_endtime = finder.castView(view, R.id.ll_endtime, "field 'll_endtime'");
      llEndtimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_starttime = finder.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
      target.tv_endtime = finder.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; the check stops a second pass from dereferencing
      // the already-nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_area = null;
      target.rlv_content = null;
      target.ll_starttime = null;
      target.ll_endtime = null;
      target.tv_starttime = null;
      target.tv_endtime = null;
      target.titlebar = null;

      // Removing the listeners drops the anonymous classes' references to target, which the views
      // would otherwise keep holding after unbinding.
      llStarttimeView.setOnClickListener(null);
      llStarttimeView = null;
      llEndtimeView.setOnClickListener(null);
      llEndtimeView = null;

      this.target = null;
    }
  }
}
