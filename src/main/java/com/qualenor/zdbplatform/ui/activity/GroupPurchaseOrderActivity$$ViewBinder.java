/*
 * Binds the layout's views into the fields of a GroupPurchaseOrderActivity and sends clicks on two
 * of them to its onClick method. bind creates an InnerUnbinder, and that constructor does all the
 * work: it looks up each view from the source, stores it into the target, and keeps the two
 * clickable views so their listeners can be removed later. unbind clears the fields and listeners
 * again. It must come after bind and can succeed only once per unbinder.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class GroupPurchaseOrderActivity$$ViewBinder<T extends GroupPurchaseOrderActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The returned unbinder holds the target reference. Binding happens entirely inside its
        // constructor, so the target's fields are filled by the time bind returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends GroupPurchaseOrderActivity> implements Unbinder {
        /**
         * Set to null by unbind, and that null is what makes a second unbind call fail.
         */
        protected T target;

        /**
         * Keeps the ll_left view (and the next field keeps bt_3) so unbind can detach its click
         * listener without looking the view up again.
         */
        private View view2131297360;

        private View view2131296352;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws if the id is absent from the source or the view is not
            // of the requested class. The quoted text names the field in that error.
            target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
            target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
            target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
            target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
            target.tv_money_all = finder.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tv_money_all'", TextView.class);
            target.tv_money_pre = finder.findRequiredViewAsType(source, R.id.tv_money_pre, "field 'tv_money_pre'", TextView.class);
            target.tv_order = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
            target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
            target.tv_period = finder.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
            target.tv_task = finder.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);

            target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
            target.tv_money_sum = finder.findRequiredViewAsType(source, R.id.tv_money_sum, "field 'tv_money_sum'", TextView.class);
            target.tv_money_pre1 = finder.findRequiredViewAsType(source, R.id.tv_money_pre1, "field 'tv_money_pre1'", TextView.class);
            target.tv_money_loans = finder.findRequiredViewAsType(source, R.id.tv_money_loans, "field 'tv_money_loans'", TextView.class);
            target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
            target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
            // ll_left is both a field and a click target, so it is fetched once as a plain View,
            // cast for the field, and kept for listener removal. The description mentions both
            // uses so a failed lookup names each of them.
            View view = finder.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
            target.ll_left = finder.castView(view, R.id.ll_left, "field 'll_left'");
            view2131297360 = view;
            // The debouncing listener drops a click that arrives before the previous debounced
            // click has been re-enabled on the main thread, so a fast double tap reaches onClick
            // once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.bt_3, "field 'bt_3' and method 'onClick'");
            target.bt_3 = finder.castView(view, R.id.bt_3, "field 'bt_3'");
            view2131296352 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.iv_success = finder.findRequiredViewAsType(source, R.id.iv_success, "field 'iv_success'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind fails here instead of touching views that were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.titleBar = null;
            target.iv_head = null;
            target.tv_name = null;
            target.tv_content = null;
            target.tv_money_all = null;
            target.tv_money_pre = null;
            target.tv_order = null;
            target.tv_time = null;
            target.tv_period = null;
            target.tv_task = null;

            target.tv_location = null;
            target.tv_money_sum = null;
            target.tv_money_pre1 = null;
            target.tv_money_loans = null;
            target.tv_user_name = null;
            target.tv_phone = null;
            target.ll_left = null;
            target.bt_3 = null;

            target.iv_success = null;

            // The listeners are anonymous classes that capture target, so clearing them stops
            // these views from keeping the activity reachable.
            view2131297360.setOnClickListener(null);
            view2131297360 = null;
            view2131296352.setOnClickListener(null);
            view2131296352 = null;

            // Clearing target last marks this unbinder as spent for the check above.
            this.target = null;
        }
    }
}
