/*
 * Connects LookNewsActivity's view fields to the views in its layout for ButterKnife, and clears
 * them again. bind passes the finder, target and source to InnerUnbinder, whose constructor looks
 * up each view by ID and casts it to its field's type. The returned Unbinder is the only handle
 * for clearing those fields: its unbind sets every bound field back to null and can be called
 * once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TimerCircle;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Generic over T, so the same binder also serves any subclass of LookNewsActivity.
 */
public class LookNewsActivity$$ViewBinder<T extends LookNewsActivity> implements ViewBinder<T> {
  /**
   * All binding happens inside the InnerUnbinder constructor, so the fields are set before this
   * returns.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind runs; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends LookNewsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing ID or a view of another type makes the finder throw,
      // and the quoted field name goes into that error message. Each ID maps to one field, for
      // example tv_timer fills mTimerCircle and iv_author1 fills mImageView.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
      target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
      target.mTextView = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTextView'", HtmlTextView.class);
      target.mTiltleTv = finder.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'mTiltleTv'", TextView.class);
      target.mAuthorTv = finder.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorTv'", TextView.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
      target.mIv = finder.findRequiredViewAsType(source, R.id.iv_author, "field 'mIv'", MyImageView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_author1, "field 'mImageView'", ImageView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rlv_newsvaluate, "field 'mRecyclerView'", RecyclerView.class);
      target.mPublishIv = finder.findRequiredViewAsType(source, R.id.iv_publish, "field 'mPublishIv'", ImageView.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.et_opinion, "field 'mEditText'", EditText.class);
      target.mEmojiRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_emoji, "field 'mEmojiRecyclerView'", RecyclerView.class);
      target.mEmojiIv = finder.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mEmojiIv'", ImageView.class);
      target.mCountTimeTv = finder.findRequiredViewAsType(source, R.id.tv_counttime, "field 'mCountTimeTv'", TextView.class);
      target.mTimerCircle = finder.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTimerCircle'", TimerCircle.class);
      target.mGoldenResultTv = finder.findRequiredViewAsType(source, R.id.tv_getgolden, "field 'mGoldenResultTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of quietly nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mWebView = null;
      target.mTextView = null;
      target.mTiltleTv = null;
      target.mAuthorTv = null;
      target.mTimeTv = null;
      target.mIv = null;
      target.mImageView = null;
      target.mRecyclerView = null;
      target.mPublishIv = null;
      target.mEditText = null;
      target.mEmojiRecyclerView = null;
      target.mEmojiIv = null;
      target.mCountTimeTv = null;
      target.mTimerCircle = null;
      target.mGoldenResultTv = null;

      // Dropping the target is what makes any later unbind call reach the check above.
      this.target = null;
    }
  }
}
