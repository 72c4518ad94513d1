/*
 * Binds the four views of the ID-card selection screen to the activity's fields, and clears them
 * again later. bind returns an InnerUnbinder whose constructor finds each view in source by
 * resource id and casts it to the field's type. unbind nulls those fields and drops the stored
 * target, so a second call throws IllegalStateException.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class SelectIDForPlantActivity$$ViewBinder<T extends SelectIDForPlantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectIDForPlantActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is only text for the error raised when a required view is missing
      // from source.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_landlordselectid, "field 'mTitleBar'", TitleBar.class);
      target.mFontIv = finder.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'mFontIv'", MyImageView.class);
      target.mBackIv = finder.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'mBackIv'", MyImageView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit_image, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mFontIv = null;
      target.mBackIv = null;
      target.mButton = null;

      this.target = null;
    }
  }
}
