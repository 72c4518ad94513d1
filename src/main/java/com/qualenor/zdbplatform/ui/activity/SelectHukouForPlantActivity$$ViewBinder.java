/*
 * Binds the four views of SelectHukouForPlantActivity to its fields and clears them again: bind
 * creates an InnerUnbinder, whose constructor looks up each view id in the source and assigns it
 * to the matching field, and calling unbind on that same object sets those fields back to null.
 */
package com.qualenor.zdbplatform.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class SelectHukouForPlantActivity$$ViewBinder<T extends SelectHukouForPlantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SelectHukouForPlantActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectHukouForPlantActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is not in the layout, and its message names the
      // quoted field; so the activity's layout must contain all four ids.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_landlordhukoubook, "field 'mTitleBar'", TitleBar.class);
      target.mIndexIv = finder.findRequiredViewAsType(source, R.id.iv_indexpage, "field 'mIndexIv'", MyImageView.class);
      target.mAllPersonIv = finder.findRequiredViewAsType(source, R.id.iv_allpage, "field 'mAllPersonIv'", MyImageView.class);
      target.mPersonIv = finder.findRequiredViewAsType(source, R.id.iv_houkou_person, "field 'mPersonIv'", MyImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so calling unbind a second time throws
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mIndexIv = null;
      target.mAllPersonIv = null;
      target.mPersonIv = null;

      this.target = null;
    }
  }
}
