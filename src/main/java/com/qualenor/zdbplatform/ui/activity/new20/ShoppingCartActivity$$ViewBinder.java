/*
 * Binds four views of a shopping cart screen to its fields and clears them again. bind hands back
 * an InnerUnbinder whose constructor finds each view by id in source and casts it to its declared
 * type; unbind later sets the same four fields to null.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ShoppingCartActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.ShoppingCartActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.ShoppingCartActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a layout that lacks one of these ids makes binding fail, and
      // the quoted field name is used in that failure message.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_shopping, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl, "field 'mRecyclerView'", SwipeRecyclerView.class);
      target.mCaculeTv = finder.findRequiredViewAsType(source, R.id.tv_caculate, "field 'mCaculeTv'", TextView.class);
      target.mMoneyCountTv = finder.findRequiredViewAsType(source, R.id.money, "field 'mMoneyCountTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mCaculeTv = null;
      target.mMoneyCountTv = null;

      this.target = null;
    }
  }
}
