/*
 * Binds the fourteen poster views from the given source into fields of a LookUpBannerActivity and
 * sets them to null again on unbind. bind only creates an InnerUnbinder, whose constructor does
 * each lookup by id and casts the view to the declared widget type, including the app's own
 * MyImageView for the QR code. The unbinder keeps the activity until unbind runs, then clears
 * every bound field and its own reference. A second call to unbind throws an IllegalStateException
 * rather than passing silently.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;

public class LookUpBannerActivity$$ViewBinder<T extends LookUpBannerActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends LookUpBannerActivity> implements Unbinder {
        protected T target;

        /**
         * The activity is saved first so unbind can clear the same fields that are filled below.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each quoted text names its field so a failed lookup reports which binding it was.
            target.mButton = finder.findRequiredViewAsType(source, R.id.btn_create, "field 'mButton'", Button.class);
            target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrool, "field 'mScrollView'", ScrollView.class);
            target.mInfoTv1 = finder.findRequiredViewAsType(source, R.id.tv_info1, "field 'mInfoTv1'", TextView.class);
            target.mDisCountTv = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'mDisCountTv'", TextView.class);
            target.mProductIv = finder.findRequiredViewAsType(source, R.id.iv, "field 'mProductIv'", ImageView.class);
            target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
            target.mParamsTv = finder.findRequiredViewAsType(source, R.id.tv_params, "field 'mParamsTv'", TextView.class);
            target.mFormerPriceTv = finder.findRequiredViewAsType(source, R.id.tv_fomerprice, "field 'mFormerPriceTv'", TextView.class);
            target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv_productname, "field 'mProductNameTv'", TextView.class);
            // This field is cast to the app's MyImageView rather than a plain ImageView, and the
            // activity uses its setImageURL method.
            target.mQrcodeIv = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mQrcodeIv'", MyImageView.class);
            target.mTopIv = finder.findRequiredViewAsType(source, R.id.iv_top, "field 'mTopIv'", ImageView.class);
            target.mBottomLL = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomLL'", LinearLayout.class);
            target.mSaveLL = finder.findRequiredViewAsType(source, R.id.ll_save, "field 'mSaveLL'", LinearLayout.class);
            target.mWxLL = finder.findRequiredViewAsType(source, R.id.ll_wx, "field 'mWxLL'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target becomes null only at the end of unbind, so this check turns a repeated call
            // into an exception.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mButton = null;
            target.mScrollView = null;
            target.mInfoTv1 = null;
            target.mDisCountTv = null;
            target.mProductIv = null;
            target.mPriceTv = null;
            target.mParamsTv = null;
            target.mFormerPriceTv = null;
            target.mProductNameTv = null;
            target.mQrcodeIv = null;
            target.mTopIv = null;
            target.mBottomLL = null;
            target.mSaveLL = null;
            target.mWxLL = null;

            // Dropping the reference last lets the check above detect a second call.
            this.target = null;
        }
    }
}
