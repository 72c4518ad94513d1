/*
 * Binds IdResultActivity's view fields to the views found in a source by id, and clears them again
 * later. bind hands the work to an InnerUnbinder, whose constructor looks up each required view
 * and assigns it to the activity, and whose unbind later sets those fields to null. The unbinder
 * keeps the target as its only state, so unbind can run once per bind; a second call throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class IdResultActivity$$ViewBinder<T extends IdResultActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends IdResultActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The quoted field description is the text the finder reports if a lookup fails, and
            // each id here must match the id in the activity's @BindView annotation for the same
            // field.
            target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_idresult, "field 'mTitleBar'", TitleBar.class);
            target.mFrontIv = finder.findRequiredViewAsType(source, R.id.iv_front_idresult, "field 'mFrontIv'", MyImageView.class);
            target.mBackIv = finder.findRequiredViewAsType(source, R.id.iv_back_idresult, "field 'mBackIv'", MyImageView.class);
            target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
            target.mSexEt = finder.findRequiredViewAsType(source, R.id.et_sex, "field 'mSexEt'", EditText.class);
            target.mFolkEt = finder.findRequiredViewAsType(source, R.id.et_folk, "field 'mFolkEt'", EditText.class);
            target.mBirthEt = finder.findRequiredViewAsType(source, R.id.et_birth, "field 'mBirthEt'", EditText.class);
            target.mAdreeEt = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mAdreeEt'", EditText.class);
            target.mNoEt = finder.findRequiredViewAsType(source, R.id.et_cardno, "field 'mNoEt'", EditText.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target field doubles as the bound flag: it is null after the first unbind, so a
            // repeated call throws instead of quietly doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTitleBar = null;
            target.mFrontIv = null;
            target.mBackIv = null;
            target.mNameEt = null;
            target.mSexEt = null;
            target.mFolkEt = null;
            target.mBirthEt = null;
            target.mAdreeEt = null;
            target.mNoEt = null;

            // Dropping the reference lets the activity be collected and marks this unbinder as
            // spent.
            this.target = null;
        }
    }
}
