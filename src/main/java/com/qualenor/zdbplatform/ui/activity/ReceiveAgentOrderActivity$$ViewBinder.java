/*
 * Connects the order-accept screen's fields to its layout views and sends clicks from three of
 * those views to the screen's onClick handler. bind passes the target, finder and source to
 * InnerUnbinder, whose constructor does every lookup at once. unbind later undoes each assignment.
 * The three click-bearing views are kept in the unbinder so their listeners can be removed without
 * going through the target's fields.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ReceiveAgentOrderActivity$$ViewBinder<T extends ReceiveAgentOrderActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups happen in this constructor, so a missing required view fails during bind
        // rather than on first use.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ReceiveAgentOrderActivity> implements Unbinder {

        /**
         * Reference to the views for unbinding after they are released.
         */
        private View etArriveTimeView;
        private View etLocationView;
        private View btReceiveView;

        /**
         * Non-null from construction until unbind; unbind treats null here as a sign it has
         * already run.
         */
        protected T target;

        protected InnerUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType fails if the id is absent or the view is not of the given
            // class; the quoted description names the field in that failure.
            target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
            target.et_machinist_name = finder.findRequiredViewAsType(source, R.id.et_machinist_name, "field 'et_machinist_name'", EditText.class);
            target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
            // Views with a click handler are fetched untyped first, so the same View can be stored
            // in this unbinder, cast into the target field and given a listener.
            view = finder.findRequiredView(source, R.id.et_arrive_time, "field 'et_arrive_time' and method 'onClick'");
            target.et_arrive_time = finder.castView(view, R.id.et_arrive_time, "field 'et_arrive_time'");
            this.etArriveTimeView = view;
            // The debouncing listener drops a repeat click that arrives before the previous one
            // has been dispatched. It then forwards to the activity's single onClick, which
            // branches on the view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            target.et_area = finder.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
            target.et_machine_num = finder.findRequiredViewAsType(source, R.id.et_machine_num, "field 'et_machine_num'", EditText.class);
            target.et_work_price = finder.findRequiredViewAsType(source, R.id.et_work_price, "field 'et_work_price'", EditText.class);
            target.et_deposit = finder.findRequiredViewAsType(source, R.id.et_deposit, "field 'et_deposit'", EditText.class);
            view = finder.findRequiredView(source, R.id.et_location, "field 'et_location' and method 'onClick'");
            target.et_location = finder.castView(view, R.id.et_location, "field 'et_location'");
            this.etLocationView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            view = finder.findRequiredView(source, R.id.bt_receive, "field 'bt_receive' and method 'onClick'");
            target.bt_receive = finder.castView(view, R.id.bt_receive, "field 'bt_receive'");
            this.btReceiveView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            target.ll_bond = finder.findRequiredViewAsType(source, R.id.ll_bond, "field 'll_bond'", LinearLayout.class);
            target.ll_pay_deposit = finder.findRequiredViewAsType(source, R.id.ll_pay_deposit, "field 'll_pay_deposit'", LinearLayout.class);
            target.cb_bond = finder.findRequiredViewAsType(source, R.id.cb_bond, "field 'cb_bond'", CheckBox.class);
            target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws instead of touching released
            // views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.titleBar = null;
            target.et_machinist_name = null;
            target.et_phone = null;
            target.et_arrive_time = null;
            target.et_area = null;
            target.et_machine_num = null;
            target.et_work_price = null;
            target.et_deposit = null;
            target.et_location = null;
            target.bt_receive = null;
            target.ll_bond = null;
            target.ll_pay_deposit = null;
            target.cb_bond = null;
            target.tv_money = null;

            // Listeners are removed through the saved views because the target's fields were
            // nulled above.
            this.etArriveTimeView.setOnClickListener(null);
            this.etArriveTimeView = null;
            this.etLocationView.setOnClickListener(null);
            this.etLocationView = null;
            this.btReceiveView.setOnClickListener(null);
            this.btReceiveView = null;
            // Clearing target last marks this unbinder as spent.
            this.target = null;
        }
    }
}
