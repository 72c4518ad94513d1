/*
 * Wires the question-and-answer detail activity's view fields and click handler through
 * ButterKnife. bind returns an InnerUnbinder whose constructor finds each required view in source,
 * stores it in a field of target, and gives four of those views a debouncing listener that
 * forwards to target.onClick. The unbinder keeps those four views so unbind can later detach their
 * listeners and then null every bound field. unbind may run only once; a second call throws.
 */
package com.qualenor.zdbplatform.ui.activity.questionandanswer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class QusetionAndAnswerSingleDeatilActivity$$ViewBinder<T extends QusetionAndAnswerSingleDeatilActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All view lookups run inside the InnerUnbinder constructor, so a layout lacking one of the
    // required ids fails here and no unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the four views that received listeners; unbind needs exactly this state
   * to undo the bindings.
   */
  protected static class InnerUnbinder<T extends QusetionAndAnswerSingleDeatilActivity> implements Unbinder {
    protected T target;

    /**
     * Stored only so unbind can remove the listener set on this view; the same holds for the three
     * view fields below.
     */
    private View tvAnswerNumView;

    private View tvZannumView;

    private View ivZanView;

    private View ivMessageView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
      // of the given class; the quoted string names the field in that error.
      target.mBackIv = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIv'", ImageView.class);
      target.mDaSangTv = finder.findRequiredViewAsType(source, R.id.tv_dasang, "field 'mDaSangTv'", TextView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTitleTv'", TextView.class);
      target.mAwardTv = finder.findRequiredViewAsType(source, R.id.tv_award, "field 'mAwardTv'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl, "field 'mRecyclerView'", RecyclerView.class);
      target.mPhotoRcl = finder.findRequiredViewAsType(source, R.id.rcl_photo, "field 'mPhotoRcl'", RecyclerView.class);
      target.mReplyIconIv = finder.findRequiredViewAsType(source, R.id.icon, "field 'mReplyIconIv'", ImageView.class);
      target.mReplyNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mReplyNameTv'", TextView.class);
      target.mReplyInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mReplyInfoTv'", TextView.class);
      target.mReplyContentTv = finder.findRequiredViewAsType(source, R.id.tv_content_reply, "field 'mReplyContentTv'", TextView.class);
      // For views that are both a field and a click target, the view is found once, cast into the
      // field, remembered for unbind, and then given its listener.
      view = finder.findRequiredView(source, R.id.tv_answer_num, "field 'mReplyAnswerNumTv' and method 'onClick'");
      target.mReplyAnswerNumTv = finder.castView(view, R.id.tv_answer_num, "field 'mReplyAnswerNumTv'");
      tvAnswerNumView = view;
      // The debouncing listener filters rapid repeat taps; all four listeners call the same
      // target.onClick, which tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zannum, "field 'mReplyZanNumTv' and method 'onClick'");
      target.mReplyZanNumTv = finder.castView(view, R.id.tv_zannum, "field 'mReplyZanNumTv'");
      tvZannumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mReplyPhotoRcl = finder.findRequiredViewAsType(source, R.id.rcl_photo_reply, "field 'mReplyPhotoRcl'", RecyclerView.class);
      target.mOtherRcl = finder.findRequiredViewAsType(source, R.id.rcl_other, "field 'mOtherRcl'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_zan, "field 'mZanIv' and method 'onClick'");
      target.mZanIv = finder.castView(view, R.id.iv_zan, "field 'mZanIv'");
      ivZanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titler_single, "field 'mTitleBar'", TitleBar.class);
      // iv_message has no matching field in the activity, so it is found only to attach the click
      // listener.
      view = finder.findRequiredView(source, R.id.iv_message, "method 'onClick'");
      ivMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of a successful unbind, so a repeated call reaches this check
      // and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBackIv = null;
      target.mDaSangTv = null;
      target.mTitleTv = null;
      target.mAwardTv = null;
      target.mRecyclerView = null;
      target.mPhotoRcl = null;
      target.mReplyIconIv = null;
      target.mReplyNameTv = null;
      target.mReplyInfoTv = null;
      target.mReplyContentTv = null;
      target.mReplyAnswerNumTv = null;
      target.mReplyZanNumTv = null;
      target.mReplyPhotoRcl = null;
      target.mOtherRcl = null;
      target.mZanIv = null;
      target.mTitleBar = null;

      // Listeners are removed before the references are dropped because each anonymous listener
      // holds target and would otherwise keep it reachable through the view.
      tvAnswerNumView.setOnClickListener(null);
      tvAnswerNumView = null;
      tvZannumView.setOnClickListener(null);
      tvZannumView = null;
      ivZanView.setOnClickListener(null);
      ivZanView = null;
      ivMessageView.setOnClickListener(null);
      ivMessageView = null;

      this.target = null;
    }
  }
}
