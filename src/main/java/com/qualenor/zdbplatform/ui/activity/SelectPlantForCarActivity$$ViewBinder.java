/*
 * Binds the five views of the single-picture upload screen to the activity's fields, and clears
 * them again later. bind returns an InnerUnbinder whose constructor finds each view in source by
 * resource id and casts it to the field's type. unbind nulls the fields and the stored target, and
 * a call made after that throws IllegalStateException.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class SelectPlantForCarActivity$$ViewBinder<T extends SelectPlantForCarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectPlantForCarActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each quoted label only names the field in the error raised when that view is missing.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_basepickpic, "field 'mTitleBar'", TitleBar.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_selectbase_info, "field 'mInfoTv'", TextView.class);
      target.mExampleIv = finder.findRequiredViewAsType(source, R.id.iv_example, "field 'mExampleIv'", ImageView.class);
      // Bound as MyImageView because the activity calls its setImageURL, which a plain ImageView
      // lacks.
      target.mSelectPicIv = finder.findRequiredViewAsType(source, R.id.iv_baseselecpic, "field 'mSelectPicIv'", MyImageView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_baseselectpic, "field 'mButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mInfoTv = null;
      target.mExampleIv = null;
      target.mSelectPicIv = null;
      target.mButton = null;

      this.target = null;
    }
  }
}
