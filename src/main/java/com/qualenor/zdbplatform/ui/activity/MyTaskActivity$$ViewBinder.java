/*
 * Binds the three views MyTaskActivity uses (filter tabs, order list and title bar) from a layout
 * source into its fields, and clears them again. bind creates an InnerUnbinder, whose constructor
 * does every lookup at once. The returned Unbinder must be kept, and its unbind called once when
 * the views go away.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MyTaskActivity$$ViewBinder<T extends MyTaskActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MyTaskActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails at bind time if the id is absent or the view has
            // another type, so a field is never left null after binding.
            target.tl_filter = finder.findRequiredViewAsType(source, R.id.tl_filter, "field 'tl_filter'", TabLayout.class);
            target.rlv_orderList = finder.findRequiredViewAsType(source, R.id.rlv_orderList, "field 'rlv_orderList'", RecyclerView.class);
            target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind throws, because the first one cleared target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tl_filter = null;
            target.rlv_orderList = null;
            target.titlebar = null;

            this.target = null;
        }
    }
}
