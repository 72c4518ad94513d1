/*
 * Binds the fragment's views to its fields and later releases them. bind hands the work to
 * InnerUnbinder, whose constructor looks up each of the thirteen views by id and assigns it to the
 * matching field of the target fragment. unbind sets the same fields back to null, and it can
 * succeed only once per binding.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.AttachButton;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MachinistHomeNewFragment$$ViewBinder<T extends com.qualenor.zdbplatform.ui.fragment.MachinistHomeNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All view lookups happen in the InnerUnbinder constructor, so the returned Unbinder is the
    // only handle that can later clear them.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment so that unbind can null out its fields; a null target marks bindings
   * that are already cleared.
   */
  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.fragment.MachinistHomeNewFragment> implements Unbinder {
    protected T target;

    /**
     * Each findRequiredViewAsType call fails if the id is missing from source or the view has the
     * wrong class, and the quoted field text names the field in that error. The whole bind
     * therefore fails on the first layout that lacks any of these views.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rlv_workList = finder.findRequiredViewAsType(source, R.id.rlv_workList, "field 'rlv_workList'", RecyclerView.class);
      target.tl_filter = finder.findRequiredViewAsType(source, R.id.tl_filter, "field 'tl_filter'", TabLayout.class);
      // Ids and field names do not always match: R.id.titlebar fills titleBar, and below,
      // R.id.btn_attch fills mAttachButton.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
      target.ll_info = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
      target.tv_day = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
      target.tv_hour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
      target.tv_min = finder.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
      target.iv_info = finder.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", ImageView.class);
      target.ll_min = finder.findRequiredViewAsType(source, R.id.ll_min, "field 'll_min'", LinearLayout.class);
      target.ll_second = finder.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
      target.tv_second = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
      target.mAttachButton = finder.findRequiredViewAsType(source, R.id.btn_attch, "field 'mAttachButton'", AttachButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same binding throws, because the first call ends by clearing
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_workList = null;
      target.tl_filter = null;
      target.titleBar = null;
      target.refreshLayout = null;
      target.ll_info = null;
      target.tv_day = null;
      target.tv_hour = null;
      target.tv_min = null;
      target.iv_info = null;
      target.ll_min = null;
      target.ll_second = null;
      target.tv_second = null;
      target.mAttachButton = null;

      // Dropping the reference lets the fragment be collected, and it makes any later unbind call
      // hit the check above.
      this.target = null;
    }
  }
}
