/*
 * Binds five views of a NewReplyEvaluateActivity layout to its fields and later clears them. bind
 * returns an InnerUnbinder whose constructor does every lookup at once. Calling unbind on it nulls
 * the same fields and drops the target, so the pair is used once, in that order.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class NewReplyEvaluateActivity$$ViewBinder<T extends NewReplyEvaluateActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends NewReplyEvaluateActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails at once, quoting the field name, if the ID is absent or the view
            // is not of the given class, instead of leaving a null field.
            target.mIconIv = finder.findRequiredViewAsType(source, R.id.iv_topic_img, "field 'mIconIv'", ImageView.class);
            target.mUserNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mUserNameTv'", TextView.class);
            target.mTitleTv = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
            target.mContentTv = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'mContentTv'", TextView.class);
            target.mEmojiIv = finder.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mEmojiIv'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mIconIv = null;
            target.mUserNameTv = null;
            target.mTitleTv = null;
            target.mContentTv = null;
            target.mEmojiIv = null;

            this.target = null;
        }
    }
}
