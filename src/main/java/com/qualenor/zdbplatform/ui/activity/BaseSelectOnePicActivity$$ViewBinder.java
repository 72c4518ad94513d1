/*
 * Connects BaseSelectOnePicActivity's title bar, hint text and image fields to their views in the
 * layout by ID, and clears them again when unbound.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class BaseSelectOnePicActivity$$ViewBinder<T extends BaseSelectOnePicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseSelectOnePicActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so a view that is missing or of another type makes binding fail;
     * the quoted field name is used in that error message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_basepickonepic, "field 'mTitleBar'", TitleBar.class);
      target.mTextView = finder.findRequiredViewAsType(source, R.id.tv_selectbaseone_info, "field 'mTextView'", TextView.class);
      target.mSelectIv = finder.findRequiredViewAsType(source, R.id.iv_select_onepic, "field 'mSelectIv'", MyImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls the target, so a second call throws here instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mTextView = null;
      target.mSelectIv = null;

      // Dropping the reference lets the activity be collected and marks this unbinder as spent.
      this.target = null;
    }
  }
}
