/*
 * Connects MyNewQRCodeActivity to its title bar, two image views and two text views by looking
 * each up in source by id. unbind clears those fields and may be called only once, and click
 * handling is left to the activity.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MyNewQRCodeActivity$$ViewBinder<T extends MyNewQRCodeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyNewQRCodeActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view has another class, using the quoted
      // field name in the message.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mBackImageView = finder.findRequiredViewAsType(source, R.id.iv_image_background, "field 'mBackImageView'", ImageView.class);
      target.mQRCodeIv = finder.findRequiredViewAsType(source, R.id.iv_qrcode_mynewqrcode, "field 'mQRCodeIv'", ImageView.class);
      target.mSaveIvTv = finder.findRequiredViewAsType(source, R.id.tv_savepic, "field 'mSaveIvTv'", TextView.class);
      target.mShareTv = finder.findRequiredViewAsType(source, R.id.tv_sharemini, "field 'mShareTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is null only after a completed unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mBackImageView = null;
      target.mQRCodeIv = null;
      target.mSaveIvTv = null;
      target.mShareTv = null;

      this.target = null;
    }
  }
}
