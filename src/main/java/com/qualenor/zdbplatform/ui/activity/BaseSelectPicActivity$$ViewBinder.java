/*
 * Binds four views of BaseSelectPicActivity's layout into the activity's fields and clears them
 * again later. bind() creates an InnerUnbinder whose constructor looks each view up by id through
 * the Finder and casts it to the field's type. unbind() nulls those fields and then the unbinder's
 * own target, so the bindings can be released only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class BaseSelectPicActivity$$ViewBinder<T extends BaseSelectPicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseSelectPicActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails at bind time if an id is missing from the layout or has
      // another view type, so a layout change breaks binding here rather than later.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_basepickpic, "field 'mTitleBar'", TitleBar.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_selectbase_info, "field 'mInfoTv'", TextView.class);
      target.mExampleIv = finder.findRequiredViewAsType(source, R.id.iv_example, "field 'mExampleIv'", ImageView.class);
      target.mSelectPicIv = finder.findRequiredViewAsType(source, R.id.iv_baseselecpic, "field 'mSelectPicIv'", MyImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already cleared and throws, so callers must unbind exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mInfoTv = null;
      target.mExampleIv = null;
      target.mSelectPicIv = null;

      // Dropping the reference also keeps the unbinder from holding the activity alive after
      // unbinding.
      this.target = null;
    }
  }
}
