/*
 * Binds the partner join result screen's five views into fields of the activity and later clears
 * them. bind only creates an InnerUnbinder. Its constructor looks up each view by id in source
 * through the Finder, passing the quoted field name as the label for a missing or mistyped view.
 * Its unbind nulls the same five fields.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class PartnerJoinResultActivity$$ViewBinder<T extends PartnerJoinResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PartnerJoinResultActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.iv_result = finder.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);
      target.tv_result = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
      target.tv_remind = finder.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
      target.tv_enter = finder.findRequiredViewAsType(source, R.id.tv_enter, "field 'tv_enter'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.iv_result = null;
      target.tv_result = null;
      target.tv_remind = null;
      target.tv_enter = null;

      // Dropping the target reference is what makes any second unbind call fail at the null check.
      this.target = null;
    }
  }
}
