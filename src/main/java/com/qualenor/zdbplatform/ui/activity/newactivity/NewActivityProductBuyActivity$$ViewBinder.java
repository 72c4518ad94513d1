/*
 * View binding for the product buy screen: bind looks up each laid-out view by resource id in the
 * given source and stores it in the matching field of the screen, and the returned unbinder later
 * nulls those same fields. The fourteen fields set in the constructor are the fourteen cleared in
 * unbind, so adding a bound view needs a line in both places.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Entry point the binding library calls with a finder, the screen and the view source; every
 * lookup happens at once in the unbinder's constructor.
 */
public class NewActivityProductBuyActivity$$ViewBinder<T extends NewActivityProductBuyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound screen until unbind; a null target marks bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends NewActivityProductBuyActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: with ButterKnife's Finder a missing id or a view of another
            // type fails at bind time, and the quoted field name is the text used in that error.
            target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_officalservicebook, "field 'mTitleBar'", TitleBar.class);
            target.mProductIv = finder.findRequiredViewAsType(source, R.id.iv_officalservicebook1, "field 'mProductIv'", ImageView.class);
            target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_addaddress, "field 'mImageView'", ImageView.class);
            target.mTitleTv = finder.findRequiredViewAsType(source, R.id.tv_title_officalservicebook, "field 'mTitleTv'", TextView.class);
            target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price_officalservicebook, "field 'mPriceTv'", TextView.class);
            target.mFirstPayTv = finder.findRequiredViewAsType(source, R.id.tv_shoufu_officalservicebook, "field 'mFirstPayTv'", TextView.class);
            target.mTypeTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_type, "field 'mTypeTv'", TextView.class);
            target.mNumEt = finder.findRequiredViewAsType(source, R.id.et_officalservice_area, "field 'mNumEt'", EditText.class);
            target.mPayMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_moneyshoufu, "field 'mPayMoneyTv'", TextView.class);
            target.mCountMoneyTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_moneycount, "field 'mCountMoneyTv'", TextView.class);
            target.mSelectTimeTv = finder.findRequiredViewAsType(source, R.id.tv_officalservice_zhibao, "field 'mSelectTimeTv'", TextView.class);
            target.mBookTv = finder.findRequiredViewAsType(source, R.id.tv_officalservicebook_book, "field 'mBookTv'", TextView.class);
            target.mNoteEt = finder.findRequiredViewAsType(source, R.id.et_officalservice_note, "field 'mNoteEt'", EditText.class);
            target.mAddAddressTv = finder.findRequiredViewAsType(source, R.id.tv_addaddress_newconfirmorder, "field 'mAddAddressTv'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws instead of doing nothing, because the first call nulls target
            // at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing each view reference leaves the screen holding none of its layout's views
            // after unbinding.
            target.mTitleBar = null;
            target.mProductIv = null;
            target.mImageView = null;
            target.mTitleTv = null;
            target.mPriceTv = null;
            target.mFirstPayTv = null;
            target.mTypeTv = null;
            target.mNumEt = null;
            target.mPayMoneyTv = null;
            target.mCountMoneyTv = null;
            target.mSelectTimeTv = null;
            target.mBookTv = null;
            target.mNoteEt = null;
            target.mAddAddressTv = null;

            this.target = null;
        }
    }
}
