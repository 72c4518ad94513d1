/*
 * Connects an OfferPriceDetailActivity to its layout by looking up fourteen views by ID and
 * storing them in the activity's fields. It also gives the ll_yes and ll_no views click listeners
 * that forward to the activity's onClick. InnerUnbinder holds the target and both clickable views
 * between bind and unbind, so unbind can detach the listeners and null every field. bind must come
 * first, and unbind may run only once.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class OfferPriceDetailActivity$$ViewBinder<T extends OfferPriceDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OfferPriceDetailActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
         */
        protected T target;

        /**
         * Keeps the ll_yes view so unbind can remove its listener.
         */
        private View view2131297471;
        /**
         * Keeps the ll_no view for the same reason.
         */
        private View view2131297379;

        /**
         * target is final because the anonymous listeners below capture it.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup throws, quoting the field name, when the ID is missing from source or
            // the view has another class.
            target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
            target.mTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
            target.mAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
            target.mTypeTv = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
            target.mQualityTv = finder.findRequiredViewAsType(source, R.id.quality, "field 'mQualityTv'", TextView.class);
            target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
            target.mTrustedTv = finder.findRequiredViewAsType(source, R.id.tv_trusted, "field 'mTrustedTv'", TextView.class);
            target.mErrorTv = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTv'", TextView.class);
            target.mIconIv = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'mIconIv'", ImageView.class);
            target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
            target.mGoldenBeanNumTv = finder.findRequiredViewAsType(source, R.id.tv_goldenbean, "field 'mGoldenBeanNumTv'", TextView.class);
            target.mBaoJiaTimesTv = finder.findRequiredViewAsType(source, R.id.baojia_times, "field 'mBaoJiaTimesTv'", TextView.class);
            target.mRateTv = finder.findRequiredViewAsType(source, R.id.tv_rate, "field 'mRateTv'", TextView.class);
            target.mTopAddressTv = finder.findRequiredViewAsType(source, R.id.tv_topaddress, "field 'mTopAddressTv'", TextView.class);
            View view;
            // Here only presence is required, not a type; the description names the method the
            // click feeds.
            view = finder.findRequiredView(source, R.id.ll_yes, "method 'onClick'");
            view2131297471 = view;
            // The debouncing listener drops further clicks until it re-enables itself on the main
            // thread, so a fast double tap on either button reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_no, "method 'onClick'");
            view2131297379 = view;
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
            // A second unbind throws because the first one cleared target.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mTitleBar = null;
            target.mTimeTv = null;
            target.mAddressTv = null;
            target.mTypeTv = null;
            target.mQualityTv = null;
            target.mPriceTv = null;
            target.mTrustedTv = null;
            target.mErrorTv = null;
            target.mIconIv = null;
            target.mNameTv = null;
            target.mGoldenBeanNumTv = null;
            target.mBaoJiaTimesTv = null;
            target.mRateTv = null;
            target.mTopAddressTv = null;

            // Listeners are removed before the references are dropped, so the views no longer hold
            // the target through them.
            view2131297471.setOnClickListener(null);
            view2131297471 = null;
            view2131297379.setOnClickListener(null);
            view2131297379 = null;

            this.target = null;
        }
    }
}
