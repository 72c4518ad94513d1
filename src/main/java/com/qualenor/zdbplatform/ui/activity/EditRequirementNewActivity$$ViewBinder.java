/*
 * Connects the fields of EditRequirementNewActivity to the views in its layout and routes clicks
 * on some of those views to the activity's onClick. bind hands all the work to InnerUnbinder. Its
 * constructor looks up each view by id, casts it to the field's type and assigns it. Five of the
 * views also get a click listener that forwards to target.onClick with the clicked view. unbind
 * reverses this by nulling every field and removing those listeners, and it may run only once for
 * each bind.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Holds no state of its own. Each bind call builds a fresh InnerUnbinder, and the returned
 * Unbinder is the only handle for undoing that binding.
 */
public class EditRequirementNewActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.EditRequirementNewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the target and the five clickable views between bind and unbind. The views are stored
     * here as well as in the target's fields, so unbind can still reach them to clear their
     * listeners after those fields have been set to null.
     */
    protected static class InnerUnbinder<T extends
            com.qualenor.zdbplatform.ui.activity.EditRequirementNewActivity> implements Unbinder {
        protected T target;

        private View etLandView;

        private View etTimeView;

        private View etStandardView;

        private View btCommitView;

        private View etLocationView;

        /**
         * Every lookup uses a required-view call. A missing id or a view of the wrong type
         * therefore stops binding with an exception, and its message includes the quoted
         * description, such as "field 'tv_type'".
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
            target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
            View view;
            // A clickable view is first found as a plain View so the same object can serve three
            // uses: it is cast for the field, kept for unbind, and given a listener. The cast type
            // comes from the declared type of the target field, here EditText.
            view = finder.findRequiredView(source, R.id.et_land, "field 'et_land' and method 'onClick'");
            target.et_land = finder.castView(view, R.id.et_land, "field 'et_land'");
            etLandView = view;
            // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
            // The clicked view is passed through, which lets onClick switch on its id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
            target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
            etTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.et_machine = finder.findRequiredViewAsType(source, R.id.et_machine, "field 'et_machine'", EditText.class);
            target.et_price = finder.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
            target.sp_paymode = finder.findRequiredViewAsType(source, R.id.sp_paymode, "field 'sp_paymode'", Spinner.class);
            target.rlv_photos = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'rlv_photos'", RecyclerView.class);
            target.tv_photo_count = finder.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
            view = finder.findRequiredView(source, R.id.et_standard, "field 'et_standard' and method 'onClick'");
            target.et_standard = finder.castView(view, R.id.et_standard, "field 'et_standard'");
            etStandardView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // A click on bt_commit reaches onClick, which starts validation and upload. Debouncing
            // here makes a quick double tap less likely to start two submissions.
            view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onClick'");
            target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
            btCommitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.et_mu = finder.findRequiredViewAsType(source, R.id.et_mu, "field 'et_mu'", EditText.class);
            view = finder.findRequiredView(source, R.id.et_location, "field 'et_location' and method 'onClick'");
            target.et_location = finder.castView(view, R.id.et_location, "field 'et_location'");
            etLocationView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.et_location_detail = finder.findRequiredViewAsType(source, R.id.et_location_detail, "field 'et_location_detail'", EditText.class);
            target.et_land_num = finder.findRequiredViewAsType(source, R.id.et_land_num, "field 'et_land_num'", EditText.class);
            target.ll_location = finder.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
            target.ll_standard = finder.findRequiredViewAsType(source, R.id.ll_standard, "field 'll_standard'", LinearLayout.class);
        }

        /**
         * Clears in a fixed order: the target's fields first, then the listeners on the kept
         * views, then target itself, which marks this binder as used.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target null and throws, so each binding must be undone exactly
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.titlebar = null;
            target.tv_type = null;
            target.et_land = null;
            target.et_time = null;
            target.et_machine = null;
            target.et_price = null;
            target.sp_paymode = null;
            target.rlv_photos = null;
            target.tv_photo_count = null;
            target.et_standard = null;
            target.bt_commit = null;
            target.et_mu = null;
            target.et_location = null;
            target.et_location_detail = null;
            target.et_land_num = null;
            target.ll_location = null;
            target.ll_standard = null;

            // Removing each listener drops the anonymous class that captured target, so these
            // views no longer keep the activity reachable through a listener.
            etLandView.setOnClickListener(null);
            etLandView = null;
            etTimeView.setOnClickListener(null);
            etTimeView = null;
            etStandardView.setOnClickListener(null);
            etStandardView = null;
            btCommitView.setOnClickListener(null);
            btCommitView = null;
            etLocationView.setOnClickListener(null);
            etLocationView = null;

            this.target = null;
        }
    }
}
