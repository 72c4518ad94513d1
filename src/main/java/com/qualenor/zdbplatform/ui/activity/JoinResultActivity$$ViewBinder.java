/*
 * Looks up the seven view fields of a JoinResultActivity by resource id and later clears them.
 * bind hands the work to an InnerUnbinder, whose constructor fills every field at once. The
 * returned Unbinder keeps the activity until unbind nulls each field and drops its reference.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class JoinResultActivity$$ViewBinder<T extends JoinResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JoinResultActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required and typed: the quoted field name appears in the failure if the id is
     * missing or the view has another type. bt_enter is bound as a TextView.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.iv_result = finder.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);
      target.tv_result = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
      target.tv_remind = finder.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
      target.bt_enter = finder.findRequiredViewAsType(source, R.id.bt_enter, "field 'bt_enter'", TextView.class);
      target.tv_pay = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so a second call fails here instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.iv_result = null;
      target.tv_result = null;
      target.tv_remind = null;
      target.bt_enter = null;
      target.tv_pay = null;
      target.mPhoneTv = null;

      this.target = null;
    }
  }
}
