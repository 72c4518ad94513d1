/*
 * Wires the layout views of a LoanAgreementActivity into its fields and later clears them again.
 * bind hands the finder, target and view source to an InnerUnbinder, whose constructor does every
 * lookup at once. The caller keeps the returned Unbinder, and its unbind may run only once; after
 * that the target holds no view references.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LoanAgreementActivity$$ViewBinder<T extends LoanAgreementActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each bind call creates a new InnerUnbinder, so each binding has its own unbind state.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends LoanAgreementActivity> implements Unbinder {
        protected T target;

        /**
         * Each lookup uses Butter Knife's required-view finder. A missing id, or a view of another
         * class, fails the bind with an exception, and that error reports the quoted field name.
         * Every id must exist in whatever layout source holds.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mSignLL = finder.findRequiredViewAsType(source, R.id.ll_sign, "field 'mSignLL'", LinearLayout.class);
            target.mButton = finder.findRequiredViewAsType(source, R.id.btn_sign, "field 'mButton'", Button.class);
            target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_sign, "field 'mImageView'", ImageView.class);
            target.mNameTv = finder.findRequiredViewAsType(source, R.id.text1, "field 'mNameTv'", TextView.class);
            target.mAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
            target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
            target.mQouatoTv = finder.findRequiredViewAsType(source, R.id.tv_quota, "field 'mQouatoTv'", TextView.class);
            target.mJIaTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time_jia, "field 'mJIaTimeTv'", TextView.class);
            target.mYITimeTv = finder.findRequiredViewAsType(source, R.id.tv_time_yi, "field 'mYITimeTv'", TextView.class);
            target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_loanagreement, "field 'mTitleBar'", TitleBar.class);
            target.mIDNoTv = finder.findRequiredViewAsType(source, R.id.tv_idno, "field 'mIDNoTv'", TextView.class);
            target.mTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
            target.mTv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
            target.mTv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
            target.mTv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
            target.mTv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
        }

        @Override
        public void unbind() {
            // The field is read into a local so the null check and the clearing work on one
            // reference; a null target doubles as the already-unbound flag.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mSignLL = null;
            target.mButton = null;
            target.mImageView = null;
            target.mNameTv = null;
            target.mAddress = null;
            target.mPhoneTv = null;
            target.mQouatoTv = null;
            target.mJIaTimeTv = null;
            target.mYITimeTv = null;
            target.mTitleBar = null;
            target.mIDNoTv = null;
            target.mTimeTv = null;
            target.mTv1 = null;
            target.mTv2 = null;
            target.mTv3 = null;
            target.mTv4 = null;

            // Dropping the target makes a second unbind hit the IllegalStateException above
            // instead of clearing the fields twice.
            this.target = null;
        }
    }
}
