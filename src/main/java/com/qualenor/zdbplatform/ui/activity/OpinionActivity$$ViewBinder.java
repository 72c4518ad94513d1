/*
 * Binds the views of an OpinionActivity layout into the activity's fields and routes clicks on the
 * commit button to its onClick, then undoes all of it on unbind. bind only creates an
 * InnerUnbinder, whose constructor does every lookup against the given source. The unbinder keeps
 * the target and the button view until unbind clears them, so unbind can run only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OpinionActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target's field so unbind can still remove the click listener after
     * bt_commit on the target has been set to null.
     */
    private View btCommitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      // The description string names both the field and the method, so a failure from this
      // required lookup points at both bindings that depend on this view.
      View view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onClick'");
      target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
      btCommitView = view;
      // The debouncing listener drops a repeat click that comes before the previous one has been
      // reset, so a fast double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_title1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
      target.tv_title2 = finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
      target.et_opinion = finder.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
      target.tv_text_count = finder.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tv_text_count'", TextView.class);
      target.rlv_photos = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'rlv_photos'", RecyclerView.class);
      target.tv_photo_count = finder.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.bt_commit = null;
      target.tv_title1 = null;
      target.tv_title2 = null;
      target.et_opinion = null;
      target.tv_text_count = null;
      target.rlv_photos = null;
      target.tv_photo_count = null;

      // Removing the listener drops the button's reference to the anonymous class, which still
      // holds the activity.
      btCommitView.setOnClickListener(null);
      btCommitView = null;

      this.target = null;
    }
  }
}
