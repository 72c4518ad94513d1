/*
 * Binds the views of GroupPurchaseApplayActivity by resource id into the activity's fields and
 * later releases them. bind creates an InnerUnbinder whose constructor does every lookup and
 * attaches debounced click listeners to et_agency, et_period and bt_3, each forwarding to the
 * activity's onClick. The same InnerUnbinder remembers those three views so that unbind can null
 * every field and detach the listeners. Calls must pair one bind with at most one unbind; a second
 * unbind throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class GroupPurchaseApplayActivity$$ViewBinder<T extends GroupPurchaseApplayActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call builds a fresh InnerUnbinder, so all lookups happen here; the returned object
        // is the only handle for releasing them.
        return new InnerUnbinder<>(target, finder, source);
    }
    /**
     * Holds the bound target plus the three clickable views, which unbind needs after the target's
     * own fields have been nulled.
     */
    protected static class InnerUnbinder<T extends GroupPurchaseApplayActivity> implements Unbinder {
        protected T target;
        /**
         * One of the three views given a click listener; kept only so unbind can detach it.
         */
        private View view2131296616;
        private View view2131296744;
        private View view2131296352;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails when the id is absent from source or the view is not of
            // the given class; the quoted text names the field in that failure message.
            target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
            target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
            target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
            target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
            target.tv_money_all = finder.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tv_money_all'", TextView.class);
            target.tv_money_pre = finder.findRequiredViewAsType(source, R.id.tv_money_pre, "field 'tv_money_pre'", TextView.class);
            // A single lookup serves both the field and the listener, which is why the description
            // names the field and the method onClick.
            View view = finder.findRequiredView(source, R.id.et_agency, "field 'et_agency' and method 'onClick'");
            target.et_agency = finder.castView(view, R.id.et_agency, "field 'et_agency'");
            view2131296616 = view;
            // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so
            // a double tap does not run onClick twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.et_period, "field 'et_period' and method 'onClick'");
            target.et_period = finder.castView(view, R.id.et_period, "field 'et_period'");
            view2131296744 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            // These EditText fields get no listener; only et_agency, et_period and bt_3 forward
            // clicks.
            target.et_nonghuo = finder.findRequiredViewAsType(source, R.id.et_nonghuo, "field 'et_nonghuo'", EditText.class);
            target.et_user_name = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
            target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
            target.et_money_all1 = finder.findRequiredViewAsType(source, R.id.et_money_all1, "field 'et_money_all1'", EditText.class);
            target.et_money_pre1 = finder.findRequiredViewAsType(source, R.id.et_money_pre1, "field 'et_money_pre1'", EditText.class);
            target.et_loans = finder.findRequiredViewAsType(source, R.id.et_loans, "field 'et_loans'", EditText.class);
            view = finder.findRequiredView(source, R.id.bt_3, "field 'bt_3' and method 'onClick'");
            target.bt_3 = finder.castView(view, R.id.bt_3, "field 'bt_3'");
            view2131296352 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.tv_money_book = finder.findRequiredViewAsType(source, R.id.tv_money_book, "field 'tv_money_book'", TextView.class);
            target.tv_worth = finder.findRequiredViewAsType(source, R.id.tv_worth, "field 'tv_worth'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran; calling it again fails instead of silently
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Every field set in the constructor is cleared, so the activity holds no view
            // references after unbind.
            target.titleBar = null;
            target.iv_head = null;
            target.tv_name = null;
            target.tv_content = null;
            target.tv_money_all = null;
            target.tv_money_pre = null;
            target.et_agency = null;
            target.et_period = null;
            target.et_nonghuo = null;
            target.et_user_name = null;
            target.et_phone = null;
            target.et_money_all1 = null;
            target.et_money_pre1 = null;
            target.et_loans = null;
            target.bt_3 = null;
            target.tv_money_book = null;
            target.tv_worth = null;

            // The anonymous listeners capture target, so they are detached to drop that reference
            // along with the stored views.
            view2131296616.setOnClickListener(null);
            view2131296616 = null;
            view2131296744.setOnClickListener(null);
            view2131296744 = null;
            view2131296352.setOnClickListener(null);
            view2131296352 = null;

            // Clearing target is also what makes a second unbind throw.
            this.target = null;
        }
    }
}
