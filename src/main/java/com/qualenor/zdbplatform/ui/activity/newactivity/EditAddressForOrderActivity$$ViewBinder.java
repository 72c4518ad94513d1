/*
 * Binds the edit-address activity's views by resource id and clears them again. bind() returns an
 * InnerUnbinder whose constructor looks up each view in source through the Finder and assigns it
 * to the matching package-visible field on the activity. unbind() nulls those same fields and
 * drops the target, so it may run only once per bind.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class EditAddressForOrderActivity$$ViewBinder<T extends EditAddressForOrderActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity between bind and unbind, and a null target marks the bindings as
     * already cleared.
     */
    protected static class InnerUnbinder<T extends EditAddressForOrderActivity> implements Unbinder {
        protected T target;

        /**
         * Each lookup is a required one whose description string names the field, and the target
         * is stored before any lookup runs; every id listed here also has to exist in the layout
         * the activity inflates.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name_address, "field 'mNameEt'", EditText.class);
            target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone_address, "field 'mPhoneEt'", EditText.class);
            target.mAddressDetailEt = finder.findRequiredViewAsType(source, R.id.et_detailadd_address, "field 'mAddressDetailEt'", EditText.class);
            target.mSwitch = finder.findRequiredViewAsType(source, R.id.switch_address, "field 'mSwitch'", Switch.class);
            target.mSaveAddressTv = finder.findRequiredViewAsType(source, R.id.tv_save_add, "field 'mSaveAddressTv'", TextView.class);
            target.mDeleteTv = finder.findRequiredViewAsType(source, R.id.tv_delete_add, "field 'mDeleteTv'", TextView.class);
            target.mSelectAddressTv = finder.findRequiredViewAsType(source, R.id.tv_address_addaddress, "field 'mSelectAddressTv'", TextView.class);
            target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_edit, "field 'mTitleBar'", TitleBar.class);
            target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll1, "field 'mLinearLayout'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind() call finds target already null and throws instead of silently
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mNameEt = null;
            target.mPhoneEt = null;
            target.mAddressDetailEt = null;
            target.mSwitch = null;
            target.mSaveAddressTv = null;
            target.mDeleteTv = null;
            target.mSelectAddressTv = null;
            target.mTitleBar = null;
            target.mLinearLayout = null;

            // Clearing the reference last keeps the activity from being held after unbinding and
            // arms the double-unbind check above.
            this.target = null;
        }
    }
}
