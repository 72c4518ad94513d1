/*
 * Copies four views of ConfirmCustomMealActivity into its fields by resource id when bind is
 * called, and clears them again through the returned Unbinder. InnerUnbinder does the lookups in
 * its constructor and keeps the target so that unbind can null each field afterwards.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ConfirmCustomMealActivity$$ViewBinder<T extends ConfirmCustomMealActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ConfirmCustomMealActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is a required one, so a missing id or a view of another type fails at
            // bind time; the quoted string names the field in that error.
            target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_confirmcustommeal, "field 'mTitleBar'", TitleBar.class);
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_confirmcustommeal, "field 'mRecyclerView'", RecyclerView.class);
            target.mSubmitTv = finder.findRequiredViewAsType(source, R.id.tv_submit_neworder, "field 'mSubmitTv'", TextView.class);
            target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call lands here, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTitleBar = null;
            target.mRecyclerView = null;
            target.mSubmitTv = null;
            target.mMoneyTv = null;

            // Dropping the target releases the activity and arms the repeat-call check above.
            this.target = null;
        }
    }
}
