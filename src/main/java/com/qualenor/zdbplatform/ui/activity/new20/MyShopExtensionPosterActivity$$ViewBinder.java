/*
 * Connects the five view fields of MyShopExtensionPosterActivity to their layout views and clears
 * them again. bind creates an InnerUnbinder whose constructor looks up each view by id through the
 * Finder. unbind sets every field to null and forgets the target, so it may run only once per
 * bind.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MyShopExtensionPosterActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.MyShopExtensionPosterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.MyShopExtensionPosterActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, naming the quoted field, if the id is missing from source or the view
      // has a different class.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mBgIv = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgIv'", ImageView.class);
      target.mMyImageView = finder.findRequiredViewAsType(source, R.id.iv_qr, "field 'mMyImageView'", MyImageView.class);
      target.mSaveTv = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'mSaveTv'", TextView.class);
      target.mRelativeLayout = finder.findRequiredViewAsType(source, R.id.rl, "field 'mRelativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reached on a repeated unbind, since the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mBgIv = null;
      target.mMyImageView = null;
      target.mSaveTv = null;
      target.mRelativeLayout = null;

      // Releasing the target keeps the finished activity from being held by this unbinder.
      this.target = null;
    }
  }
}
