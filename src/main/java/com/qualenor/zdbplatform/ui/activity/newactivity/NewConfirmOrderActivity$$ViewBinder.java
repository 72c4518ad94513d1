/*
 * Binds four views of the order confirmation layout into fields of NewConfirmOrderActivity and
 * clears them again on unbind. bind creates an InnerUnbinder whose constructor does the lookups,
 * so the fields are set as soon as bind returns, and the returned Unbinder holds the target until
 * unbind is called.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class NewConfirmOrderActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.newactivity.NewConfirmOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.newactivity.NewConfirmOrderActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an exception naming the field if the id is absent from
      // the layout or the view has another type.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_confirmorder, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_confrimorder, "field 'mRecyclerView'", RecyclerView.class);
      target.mSubmitTv = finder.findRequiredViewAsType(source, R.id.tv_submit_neworder, "field 'mSubmitTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // unbind may run only once: the target is nulled at the end, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mSubmitTv = null;
      target.mMoneyTv = null;

      this.target = null;
    }
  }
}
