/*
 * Connects the activity's view fields to the views in an inflated layout and disconnects them
 * again. bind wraps the target, finder and source in an InnerUnbinder, whose constructor does
 * every lookup at once. A Finder call that finds no view, or one of the wrong type, makes binding
 * fail. unbind sets the same fields back to null and may run only once.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class NewFarmerCircleDetailActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.NewFarmerCircleDetailActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// Every lookup happens inside this constructor call, so the returned Unbinder stands for
		// views that are already attached.
		return new InnerUnbinder<>(target, finder, source);
	}

	/**
	 * Simple ViewHolder which does view binding and unbinding in its constructor and {@link #unbind()}
	 * method, respectively.
	 */
	protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.NewFarmerCircleDetailActivity> implements Unbinder {
		protected T target;

		/**
		 * Keeps the target so unbind can clear the same fields later. The label string on each
		 * lookup only appears in the error raised when that required view is absent.
		 */
		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			// mView is bound as a plain View; the activity later looks up its header child views
			// inside it.
			target.mView = finder.findRequiredView(source, R.id.view, "field 'mView'");
			target.mPublishIv = finder.findRequiredViewAsType(source, R.id.iv_publish, "field 'mPublishIv'", ImageView.class);
			target.mOpinionEt = finder.findRequiredViewAsType(source, R.id.et_opinion, "field 'mOpinionEt'", EditText.class);
			target.mEvaluateRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_eva, "field 'mEvaluateRecyclerView'", RecyclerView.class);
			target.mReplyLL = finder.findRequiredViewAsType(source, R.id.ll_reply, "field 'mReplyLL'", LinearLayout.class);
			target.mEmojiIv = finder.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mEmojiIv'", ImageView.class);
			target.mLinearLayout1 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'mLinearLayout1'", LinearLayout.class);
			target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
			target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll4, "field 'mLinearLayout'", LinearLayout.class);
			target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.sw, "field 'mNestedScrollView'", NestedScrollView.class);
			target.mEmojiRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_emoji, "field 'mEmojiRecyclerView'", RecyclerView.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// After a first unbind the target is null, so a second call fails here instead of
			// silently doing nothing.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.mView = null;
			target.mPublishIv = null;
			target.mOpinionEt = null;
			target.mEvaluateRecyclerView = null;
			target.mReplyLL = null;
			target.mEmojiIv = null;
			target.mLinearLayout1 = null;
			target.mTitleBar = null;
			target.mLinearLayout = null;
			target.mNestedScrollView = null;
			target.mEmojiRecyclerView = null;

			// Dropping the reference marks these bindings as cleared and lets the activity be
			// released.
			this.target = null;
		}
	}
}
