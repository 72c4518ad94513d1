/*
 * Binds the CancleOrderActivity's title bar, image, text rows, deposit row and cancel button to
 * their layout views. It also routes cancel-button clicks to the activity's onClick. bind builds
 * an InnerUnbinder that does the lookups in its constructor. unbind nulls the same fields and
 * removes the click listener, after which the binder cannot be used again.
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

public class CancleOrderActivity$$ViewBinder<T extends CancleOrderActivity> implements ViewBinder<T>{

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CancleOrderActivity> implements Unbinder {
        protected  T target;

        /**
         * Kept so unbind can clear the click listener it set. Nulling target.bt_cancle alone would
         * leave that listener attached.
         */
        private View btCancleView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
            target.iv_type = finder.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
            target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
            target.tv_mu_num = finder.findRequiredViewAsType(source, R.id.tv_mu_num, "field 'tv_mu_num'", TextView.class);
            target.tv_unit_price = finder.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tv_unit_price'", TextView.class);
            target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
            target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
            target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
            target.ll_deposit_pay = finder.findRequiredViewAsType(source, R.id.ll_deposit_pay, "field 'll_deposit_pay'", LinearLayout.class);

            // The button is looked up once as a plain View, so the same reference serves both the
            // typed field, via castView, and the listener.
            View view; view = finder.findRequiredView(source, R.id.bt_cancle, "field 'bt_cancle' and method 'onClick'");

            target.bt_cancle = finder.castView(view, R.id.bt_cancle, "field 'bt_cancle'");
            btCancleView = view;
            // DebouncingOnClickListener filters rapid repeated clicks before forwarding them to
            // target.onClick. target is a final constructor parameter so the anonymous class can
            // capture it.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind twice throws here, because the first call sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.titlebar = null;
            target.iv_type = null;
            target.tv_type = null;
            target.tv_mu_num = null;
            target.tv_unit_price = null;
            target.tv_time = null;
            target.tv_location = null;
            target.tv_state = null;
            target.ll_deposit_pay = null;
            target.bt_cancle = null;

            // Removing the listener drops its reference to the activity, which nulling the fields
            // alone would not do.
            btCancleView.setOnClickListener(null);
            btCancleView = null;

            this.target = null;

        }
    }
}
