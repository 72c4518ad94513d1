/*
 * Binds the BuyOrderServiceActivity's text view and seven edit fields to their layout views and
 * clears them again. bind creates an InnerUnbinder, and its constructor does all the lookups
 * against source. It writes the results straight into the activity's package-visible fields, and
 * unbind then nulls those same fields.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class BuyOrderServiceActivity$$ViewBinder<T extends BuyOrderServiceActivity> implements ViewBinder<T>{

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target between bind and unbind. A null target marks the bindings as already
     * cleared.
     */
    protected static class InnerUnbinder<T extends BuyOrderServiceActivity> implements Unbinder {
        protected  T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is a required one, so binding fails if the layout lacks one of these ids
            // or the view is not of the given type. The quoted string names the field in that
            // error.
            target.mSignContractTv = finder.findRequiredViewAsType(source, R.id.tv_sign_contract, "field 'mSignContractTv'", TextView.class);
            target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name_buyorderservice, "field 'mNameEt'", EditText.class);
            target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone_buyorderservice, "field 'mPhoneEt'", EditText.class);
            target.mAdreessEt = finder.findRequiredViewAsType(source, R.id.et_address_buyorderservice, "field 'mAdreessEt'", EditText.class);
            target.mRentNumEt = finder.findRequiredViewAsType(source, R.id.et_rentnum_buyorderservice, "field 'mRentNumEt'", EditText.class);
            target.mSignNumEt = finder.findRequiredViewAsType(source, R.id.et_signnum_buyorderservice, "field 'mSignNumEt'", EditText.class);
            target.mYearEt = finder.findRequiredViewAsType(source, R.id.et_year_buyorderservice, "field 'mYearEt'", EditText.class);
            target.mSignNumCountEt=finder.findRequiredViewAsType(source,R.id.et_sign_num_count,"field 'mSignNumCountEt'",EditText.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call to unbind throws here instead of doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.mSignContractTv = null;
            target.mNameEt = null;
            target.mPhoneEt = null;
            target.mAdreessEt = null;
            target.mRentNumEt = null;
            target.mSignNumEt = null;
            target.mYearEt = null;
            target.mSignNumCountEt=null;

            this.target = null;

        }
    }
}
