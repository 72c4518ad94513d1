/*
 * Binds the HostOrderActivity's view fields to views in a layout source and later releases them.
 * bind hands the work to InnerUnbinder, whose constructor looks up each view by its resource id
 * and stores it in the matching package-visible field of the activity. The returned Unbinder keeps
 * the activity so that unbind can null those same fields. The fields filled in the constructor and
 * the fields cleared in unbind must stay in step with the @BindView fields of the activity.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * The type bound covers HostOrderActivity and its subclasses, because every field it touches is
 * declared on HostOrderActivity.
 */
public class HostOrderActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.HostOrderActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // A new unbinder is made for each call, and the lookups run inside its constructor, so
        // every field is filled by the time this returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.HostOrderActivity> implements Unbinder {
        protected T target;

        /**
         * source is the object the views are searched in, and it is passed to finder unchanged
         * with each id.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup casts the view to the given class, and the quoted text names the field
            // in the library's message if the lookup fails.
            target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
            target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
            target.tvTag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
            target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
            target.tvPriceNow = finder.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
            target.tvPriceBefore = finder.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tvPriceBefore'", TextView.class);
            target.tvSeeDetail = finder.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
            target.ivStatus = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
            target.rlvUsers = finder.findRequiredViewAsType(source, R.id.rlv_users, "field 'rlvUsers'", RecyclerView.class);
            target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
            target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
            target.tvMin = finder.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
            target.tvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
            target.btShare = finder.findRequiredViewAsType(source, R.id.bt_share, "field 'btShare'", Button.class);
            target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call finds target already null and throws, so each binding can be released
            // only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling each field drops the activity's references to its views after unbinding.
            target.titlebar = null;
            target.ivHead = null;
            target.tvTag = null;
            target.tvStatus = null;
            target.tvPriceNow = null;
            target.tvPriceBefore = null;
            target.tvSeeDetail = null;
            target.ivStatus = null;
            target.rlvUsers = null;
            target.tvDay = null;
            target.tvHour = null;
            target.tvMin = null;
            target.tvSecond = null;
            target.btShare = null;
            target.tv_time = null;

            // Clearing this reference last is what makes the null check above fail on a repeated
            // call.
            this.target = null;
        }
    }
}
