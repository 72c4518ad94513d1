/*
 * Connects the view fields of MyGolderBeanActivity to views in its layout and later clears them.
 * bind creates an InnerUnbinder whose constructor looks up seven views by id through the Finder
 * and writes them into the target's fields. unbind sets those same fields to null and drops the
 * target, so each binding can be unbound only once.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MyGolderBeanActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder keeps the target, and the caller must call unbind on it to release the
    // view references.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.MyGolderBeanActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is not found in source or the view is not of the
      // given class, and the message names the quoted field, so every id here must exist in the
      // layout in use.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
      target.mBeanRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_bean, "field 'mBeanRecyclerView'", RecyclerView.class);
      target.mGoldenBeanOpreateRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_type, "field 'mGoldenBeanOpreateRecyclerView'", RecyclerView.class);
      target.mIconIv = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIconIv'", ImageView.class);
      target.mGoldenBeanNumTv = finder.findRequiredViewAsType(source, R.id.tv_bean_num, "field 'mGoldenBeanNumTv'", TextView.class);
      target.mMoneyNumTv = finder.findRequiredViewAsType(source, R.id.tv_money_num, "field 'mMoneyNumTv'", TextView.class);
      target.mDikouNumTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mDikouNumTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call ends up here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mBeanRecyclerView = null;
      target.mGoldenBeanOpreateRecyclerView = null;
      target.mIconIv = null;
      target.mGoldenBeanNumTv = null;
      target.mMoneyNumTv = null;
      target.mDikouNumTv = null;

      // Dropping the target lets the activity be collected and makes any later unbind fail fast.
      this.target = null;
    }
  }
}
