/*
 * Connects each widget field of a PartnerRankActivity to the view with the matching layout id, and
 * later clears those references. bind creates an InnerUnbinder whose constructor does every lookup
 * against the given source through the Finder. The returned object keeps the target, so that one
 * later unbind call can null the same fifteen fields. The quoted field name passed with each
 * lookup is used in the error raised when a required view is absent or has another type.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class PartnerRankActivity$$ViewBinder<T extends PartnerRankActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// Binding happens eagerly in the constructor, so the caller must keep the returned
		// Unbinder to release the views later.
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends PartnerRankActivity> implements Unbinder {
		/**
		 * Non-null only between construction and the first unbind; unbind treats null as the
		 * "already cleared" marker.
		 */
		protected T target;

		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;
			// Each lookup is required: if the id is not found in source, or the view cannot be
			// cast to the given class, the Finder throws, and fields assigned on earlier lines
			// stay set.
			target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tl_filter, "field 'mTabLayout'", TabLayout.class);
			target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_list, "field 'mRecyclerView'", RecyclerView.class);
			target.mBackIv = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIv'", ImageView.class);
			target.mFirstIv = finder.findRequiredViewAsType(source, R.id.iv_1, "field 'mFirstIv'", ImageView.class);
			target.mThirdIv = finder.findRequiredViewAsType(source, R.id.iv_icon3, "field 'mThirdIv'", ImageView.class);
			target.mSecondIv = finder.findRequiredViewAsType(source, R.id.iv_icon2, "field 'mSecondIv'", ImageView.class);
			target.mRankTv1 = finder.findRequiredViewAsType(source, R.id.tv_number1, "field 'mRankTv1'", TextView.class);
			target.mRankTv3 = finder.findRequiredViewAsType(source, R.id.tv_num3, "field 'mRankTv3'", TextView.class);
			target.mRankTv2 = finder.findRequiredViewAsType(source, R.id.tv_number2, "field 'mRankTv2'", TextView.class);
			target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
			target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll, "field 'mLinearLayout'", LinearLayout.class);
			target.mNameTv1 = finder.findRequiredViewAsType(source, R.id.tv_name1, "field 'mNameTv1'", TextView.class);
			target.mNameTv2 = finder.findRequiredViewAsType(source, R.id.tv_name2, "field 'mNameTv2'", TextView.class);
			target.mNameTv3 = finder.findRequiredViewAsType(source, R.id.tv_name3, "field 'mNameTv3'", TextView.class);
			target.mShareIv = finder.findRequiredViewAsType(source, R.id.iv_share, "field 'mShareIv'", ImageView.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A second unbind fails fast instead of quietly nulling fields of an activity that was
			// already released.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.mTabLayout = null;
			target.mRecyclerView = null;
			target.mBackIv = null;
			target.mFirstIv = null;
			target.mThirdIv = null;
			target.mSecondIv = null;
			target.mRankTv1 = null;
			target.mRankTv3 = null;
			target.mRankTv2 = null;
			target.mRadioGroup = null;
			target.mLinearLayout = null;
			target.mNameTv1 = null;
			target.mNameTv2 = null;
			target.mNameTv3 = null;
			target.mShareIv = null;

			// Clearing the stored target last makes this unbinder unusable and drops its reference
			// to the activity.
			this.target = null;
		}
	}
}
