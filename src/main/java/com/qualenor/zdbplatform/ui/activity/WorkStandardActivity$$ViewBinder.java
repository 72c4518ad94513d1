/*
 * Connects WorkStandardActivity's view fields to views looked up through the Finder, and sends
 * clicks on the next button to the activity's onClick. bind does nothing but create an
 * InnerUnbinder. Its constructor does every lookup and attaches the listener. unbind reverses both
 * steps and may run only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class WorkStandardActivity$$ViewBinder<T extends WorkStandardActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkStandardActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the button view separately so unbind can still remove its click listener after
     * target.bt_next has been set to null.
     */
    private View nextView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.rlv_standard = finder.findRequiredViewAsType(source, R.id.rlv_standard, "field 'rlv_standard'", RecyclerView.class);
      target.rlv_standard_rb = finder.findRequiredViewAsType(source, R.id.rlv_standard_rb, "field 'rlv_standard_rb'", RecyclerView.class);
      // A single lookup serves both the field and the click handler, so the description string
      // names both uses.
      view = finder.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
      target.bt_next = finder.castView(view, R.id.bt_next, "field 'bt_next'");
      nextView = view;
      // The debouncing listener drops clicks that come in quick succession, so a double tap does
      // not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind sets target to null at its end, so a second call fails here instead of working on a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.rlv_standard = null;
      target.rlv_standard_rb = null;
      target.bt_next = null;

      // Removing the listener drops the anonymous class, which holds a reference to the activity,
      // from the view.
      nextView.setOnClickListener(null);
      nextView = null;

      this.target = null;
    }
  }
}
