/*
 * Binds MemberActivity's eight view fields for ButterKnife. bind hands the finder, target and
 * source to InnerUnbinder, whose constructor looks up each view by its id and assigns it to the
 * matching package-visible field of the activity, and unbind later clears those fields. The
 * unbinder holds the activity reference between the two calls, so unbind must come after bind and
 * only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class MemberActivity$$ViewBinder<T extends MemberActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the target from construction until unbind; a null target means the bindings are already
   * cleared.
   */
  protected static class InnerUnbinder<T extends MemberActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is missing from the source view tree or the view
      // is not the requested class, so the inflated layout must contain all eight ids with these
      // types.
      target.rlv_memberlist = finder.findRequiredViewAsType(source, R.id.rlv_memberlist, "field 'rlv_memberlist'", RecyclerView.class);
      target.iv_headphoto = finder.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'iv_headphoto'", ImageView.class);
      target.tv_level = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
      target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
      target.tv_pushtime = finder.findRequiredViewAsType(source, R.id.tv_pushtime, "field 'tv_pushtime'", TextView.class);
      target.tv_concattime = finder.findRequiredViewAsType(source, R.id.tv_concattime, "field 'tv_concattime'", TextView.class);
      target.tv_jiedan = finder.findRequiredViewAsType(source, R.id.tv_jiedan, "field 'tv_jiedan'", TextView.class);
      target.tv_accepttime = finder.findRequiredViewAsType(source, R.id.tv_accepttime, "field 'tv_accepttime'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_memberlist = null;
      target.iv_headphoto = null;
      target.tv_level = null;
      target.tv_date = null;
      target.tv_pushtime = null;
      target.tv_concattime = null;
      target.tv_jiedan = null;
      target.tv_accepttime = null;

      this.target = null;
    }
  }
}
