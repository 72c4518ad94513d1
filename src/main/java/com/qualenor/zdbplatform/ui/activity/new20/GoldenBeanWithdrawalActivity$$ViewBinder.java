/*
 * Binds six views from the given source into the matching fields of a GoldenBeanWithdrawalActivity
 * and clears them again on unbind. bind only builds an InnerUnbinder, whose constructor looks up
 * each view by id and casts it to the field's type. The returned unbinder keeps the activity until
 * unbind sets every bound field to null and then drops its own reference. A second unbind call
 * throws instead of doing nothing.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class GoldenBeanWithdrawalActivity$$ViewBinder<T extends GoldenBeanWithdrawalActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends GoldenBeanWithdrawalActivity> implements Unbinder {
        protected T target;

        /**
         * The target is stored before the lookups, so unbind can later clear exactly the fields
         * filled here.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The quoted text names the field so a failed lookup can say which binding it was.
            target.mLabelsView = finder.findRequiredViewAsType(source, R.id.labelview, "field 'mLabelsView'", LabelsView.class);
            target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
            target.mGoldenBeanNumTv = finder.findRequiredViewAsType(source, R.id.tv_goldenbean_num, "field 'mGoldenBeanNumTv'", TextView.class);
            target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
            target.mLimitMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_limit_money, "field 'mLimitMoneyTv'", TextView.class);
            target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButton'", Button.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Because target is only set to null as the last step, this check is what makes a
            // repeated unbind fail.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mLabelsView = null;
            target.mTitleBar = null;
            target.mGoldenBeanNumTv = null;
            target.mMoneyTv = null;
            target.mLimitMoneyTv = null;
            target.mButton = null;

            this.target = null;
        }
    }
}
