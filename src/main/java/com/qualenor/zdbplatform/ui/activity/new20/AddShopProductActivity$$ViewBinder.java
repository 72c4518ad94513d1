/*
 * Wires the views of AddShopProductActivity's layout into the activity's fields and routes clicks
 * on seven views to its onClick, then undoes all of it on request. bind creates an InnerUnbinder,
 * and its constructor does every lookup and sets every listener right away. The returned Unbinder
 * keeps the target and the clickable views so that unbind can later null the fields and detach
 * each listener it set. unbind may run once per bind, because a second call throws.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Generic over subclasses of the activity, so one binder serves them all; the target only needs
 * the fields and the onClick method used below.
 */
public class AddShopProductActivity$$ViewBinder<T extends AddShopProductActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All binding work happens inside the InnerUnbinder constructor, so a missing view makes
        // bind throw before any Unbinder is returned.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target plus each view that got a click listener; views bound only as fields are
     * not kept, since unbind clears those through the target's own fields.
     */
    protected static class InnerUnbinder<T extends AddShopProductActivity> implements Unbinder {
        protected T target;

        private View tvUnitView;
        private View productIvView;
        private View productDetailIvView;
        private View videoView;
        private View addLabelView;
        private View submitView;
        private View addPriceLabelView;


        /**
         * Looks up each view in source by resource id; findRequiredView and findRequiredViewAsType
         * throw when the id is absent, and the quoted description names the field or method in
         * that error. A view that is both a field and a click target is fetched once, then cast
         * for the field, saved, and given a listener.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titler_add, "field 'mTitleBar'", TitleBar.class);
            View view;
            view = finder.findRequiredView(source, R.id.tv_unit, "field 'mUnitTv' and method 'onClick'");
            target.mUnitTv = finder.castView(view, R.id.tv_unit, "field 'mUnitTv'");
            tvUnitView = view;
            // Each listener only forwards to target.onClick, which tells the views apart by id;
            // the debouncing base class drops a rapid repeat click instead of calling doClick
            // again.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_addphoto, "field 'mProductIv' and method 'onClick'");
            target.mProductIv = finder.castView(view, R.id.iv_addphoto, "field 'mProductIv'");
            productIvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_adddetail, "field 'mProductDetailIv' and method 'onClick'");
            target.mProductDetailIv = finder.castView(view, R.id.iv_adddetail, "field 'mProductDetailIv'");
            productDetailIvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            target.mLabelTv = finder.findRequiredViewAsType(source, R.id.tv_labels, "field 'mLabelTv'", TextView.class);
            target.mPriceLabelTv = finder.findRequiredViewAsType(source, R.id.tv_price_labels, "field 'mPriceLabelTv'", TextView.class);
            target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_product_name, "field 'mNameEt'", EditText.class);
            target.mFormerPriceEt = finder.findRequiredViewAsType(source, R.id.et_former, "field 'mFormerPriceEt'", EditText.class);
            target.mPriceEt = finder.findRequiredViewAsType(source, R.id.et_price, "field 'mPriceEt'", EditText.class);
            target.mStartBuyEt = finder.findRequiredViewAsType(source, R.id.et_startbuy, "field 'mStartBuyEt'", EditText.class);
            target.mStorageEt = finder.findRequiredViewAsType(source, R.id.et_storage, "field 'mStorageEt'", EditText.class);
            target.mCostEt = finder.findRequiredViewAsType(source, R.id.et_cost, "field 'mCostEt'", EditText.class);
            target.mWeightEt = finder.findRequiredViewAsType(source, R.id.et_weight, "field 'mWeightEt'", EditText.class);
            target.mLabelsRcl = finder.findRequiredViewAsType(source, R.id.rcl_labels, "field 'mLabelsRcl'", RecyclerView.class);
            target.mPriceRcl = finder.findRequiredViewAsType(source, R.id.rcl_price_labels, "field 'mPriceRcl'", RecyclerView.class);
            view = finder.findRequiredView(source,R.id.video, "field 'mViedoIv' and method 'onClick'");
            target.mViedoIv = finder.castView(view, R.id.video, "field 'mViedoIv'");
            videoView =view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            // tv_addlabel, btn_submit and tv_add_price_label have no field in the target, so they
            // are looked up only to attach the click and are kept here for unbind.
            view = finder.findRequiredView(source, R.id.tv_addlabel, "method 'onClick'");
            addLabelView =view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
            submitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_add_price_label, "method 'onClick'");
            addPriceLabelView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        /**
         * Clears every bound field on the target, removes the listeners from the saved views, then
         * drops the target so that a repeated call reaches the IllegalStateException.
         */
        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTitleBar = null;
            target.mUnitTv = null;
            target.mProductIv = null;
            target.mProductDetailIv = null;
            target.mLabelTv = null;
            target.mPriceLabelTv = null;
            target.mNameEt = null;
            target.mFormerPriceEt = null;
            target.mPriceEt = null;
            target.mStartBuyEt = null;
            target.mStorageEt = null;
            target.mCostEt = null;
            target.mWeightEt = null;
            target.mLabelsRcl = null;
            target.mPriceRcl = null;
            target.mViedoIv = null;
            // Each listener is removed before its reference is dropped, so afterwards the view no
            // longer holds an anonymous listener that points back to the target.
            tvUnitView.setOnClickListener(null);
            tvUnitView = null;
            productIvView.setOnClickListener(null);
            productIvView = null;
            productDetailIvView.setOnClickListener(null);
            productDetailIvView = null;
            videoView.setOnClickListener(null);
            videoView = null;
            addLabelView.setOnClickListener(null);
            addLabelView = null;
            submitView.setOnClickListener(null);
            submitView = null;
            addPriceLabelView.setOnClickListener(null);
            addPriceLabelView = null;
            this.target = null;
        }
    }
}
