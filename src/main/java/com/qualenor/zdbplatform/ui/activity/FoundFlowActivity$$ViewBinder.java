/*
 * Binds twelve views of FoundFlowActivity into its fields and releases them on unbind: the pager,
 * both arrows, the page and text labels, the title bar, the code field and the submit button. bind
 * constructs an InnerUnbinder whose constructor performs every lookup immediately, so all fields
 * are set before bind returns. unbind clears the same twelve fields and then the stored target, so
 * a second call throws IllegalStateException.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.NoScrollViewPager;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class FoundFlowActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.FoundFlowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.FoundFlowActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws, naming the quoted field, if an id is absent or its view is
      // not of the requested class. Because the assignments run in order, a failure part way
      // leaves the earlier fields already set.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
      target.mLeftIv = finder.findRequiredViewAsType(source, R.id.iv_left_foundflow, "field 'mLeftIv'", ImageView.class);
      target.mRightIv = finder.findRequiredViewAsType(source, R.id.iv_right_foundflow, "field 'mRightIv'", ImageView.class);
      target.mPageTv = finder.findRequiredViewAsType(source, R.id.tv_page, "field 'mPageTv'", TextView.class);
      target.mIntroduceTv = finder.findRequiredViewAsType(source, R.id.tv_introudce1, "field 'mIntroduceTv'", TextView.class);
      target.mNextTv = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'mNextTv'", TextView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_foundflow, "field 'mTitleBar'", TitleBar.class);
      target.mInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info_foundflow, "field 'mInfoTv'", TextView.class);
      target.mWxInfoTv = finder.findRequiredViewAsType(source, R.id.tv_wxinfo, "field 'mWxInfoTv'", TextView.class);
      target.mCopyTv = finder.findRequiredViewAsType(source, R.id.tv_copymail, "field 'mCopyTv'", TextView.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.et_unzipcode, "field 'mEditText'", EditText.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_submit_found_flow, "field 'mButton'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Only the first unbind gets past this check, since the last step below nulls the stored
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;
      target.mLeftIv = null;
      target.mRightIv = null;
      target.mPageTv = null;
      target.mIntroduceTv = null;
      target.mNextTv = null;
      target.mTitleBar = null;
      target.mInfoTv = null;
      target.mWxInfoTv = null;
      target.mCopyTv = null;
      target.mEditText = null;
      target.mButton = null;

      this.target = null;
    }
  }
}
