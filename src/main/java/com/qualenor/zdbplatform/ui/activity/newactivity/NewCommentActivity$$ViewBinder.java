/*
 * Binds the seven annotated view fields of NewCommentActivity by looking up each view by id in the
 * given source and casting it to the field's type, then sets them back to null on unbind. Each
 * bind call returns a new InnerUnbinder, which holds the target until unbind is called.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class NewCommentActivity$$ViewBinder<T extends NewCommentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewCommentActivity> implements Unbinder {
    protected T target;

    /**
     * All lookups run inside this constructor, so a missing or mistyped view makes bind itself
     * fail, naming the field in its message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_comment, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_comment, "field 'mRecyclerView'", RecyclerView.class);
      target.mCommentTypeRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_comment_info, "field 'mCommentTypeRecyclerView'", RecyclerView.class);
      target.mCommentInfoEt = finder.findRequiredViewAsType(source, R.id.et_commentinfo, "field 'mCommentInfoEt'", EditText.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_publish_comment, "field 'mButton'", Button.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv1, "field 'mImageView'", ImageView.class);
      target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv1, "field 'mProductNameTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second unbind call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mCommentTypeRecyclerView = null;
      target.mCommentInfoEt = null;
      target.mButton = null;
      target.mImageView = null;
      target.mProductNameTv = null;

      this.target = null;
    }
  }
}
