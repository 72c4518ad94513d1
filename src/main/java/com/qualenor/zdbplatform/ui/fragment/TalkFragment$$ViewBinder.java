/*
 * Connects a TalkFragment to the views of its inflated layout and later disconnects it. bind hands
 * the target, a Finder and the source to InnerUnbinder, whose constructor looks up each listed
 * view id, stores it in the matching fragment field, and gives four of those views a click
 * listener that forwards to the fragment's onClick. The returned Unbinder keeps the target and
 * those four views so that unbind can null the same fields and detach the listeners, and it
 * accepts only one unbind per bind.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

/**
 * Holds no state of its own: each bind call creates a new InnerUnbinder, so every binding keeps
 * its own views and listeners.
 */
public class TalkFragment$$ViewBinder<T extends com.qualenor.zdbplatform.ui.fragment.TalkFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * State for one binding. target is set by the constructor and cleared by unbind, and a null
   * target is how a second unbind is detected.
   */
  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.fragment.TalkFragment> implements Unbinder {
    protected T target;

    /**
     * Each saved view is kept only so unbind can detach its listener. unbind clears the fragment's
     * field before reaching the listener step, so the field cannot be used for this.
     */
    private View btVoteView;

    private View ivRedbagView;

    private View rlMessageView;

    private View rightLayoutView;

    /**
     * All lookups use the findRequired variants, so a layout that lacks one of these ids makes
     * binding fail at once, with the quoted text naming the field, instead of leaving a null
     * field. target is final because the anonymous listeners capture it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_identify = finder.findRequiredViewAsType(source, R.id.tv_identify, "field 'tv_identify'", TextView.class);
      target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
      target.tv_level = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
      target.tv_integral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
      target.tv_topic_title = finder.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
      target.rlv_topic = finder.findRequiredViewAsType(source, R.id.rlv_topic, "field 'rlv_topic'", RecyclerView.class);
      target.iv_topic_img = finder.findRequiredViewAsType(source, R.id.iv_topic_img, "field 'iv_topic_img'", ImageView.class);
      target.tv_topic_name = finder.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
      target.tv_topic_identify = finder.findRequiredViewAsType(source, R.id.tv_topic_identify, "field 'tv_topic_identify'", TextView.class);
      target.tv_topic_location = finder.findRequiredViewAsType(source, R.id.tv_topic_location, "field 'tv_topic_location'", TextView.class);
      target.tv_focus = finder.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
      target.tv_answer = finder.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
      target.tv_zan = finder.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
      target.tv_join = finder.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
      target.rlv_all = finder.findRequiredViewAsType(source, R.id.rlv_all, "field 'rlv_all'", RecyclerView.class);
      target.rlv_votes = finder.findRequiredViewAsType(source, R.id.rlv_votes, "field 'rlv_votes'", RecyclerView.class);
      // A clickable view is found untyped first and then cast, so the same View instance is stored
      // in the field, saved for unbind and given the listener.
      view = finder.findRequiredView(source, R.id.bt_vote, "field 'bt_vote' and method 'onClick'");
      target.bt_vote = finder.castView(view, R.id.bt_vote, "field 'bt_vote'");
      btVoteView = view;
      // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. The
      // clicked view is passed on so the fragment's onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_redbag, "field 'iv_redbag' and method 'onClick'");
      target.iv_redbag = finder.castView(view, R.id.iv_redbag, "field 'iv_redbag'");
      ivRedbagView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Bound as a field only, with no listener, so unbind has no saved view for it.
      target.iv_message = finder.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_message, "field 'rl_message' and method 'onClick'");
      target.rl_message = finder.castView(view, R.id.rl_message, "field 'rl_message'");
      rlMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rl_frame = finder.findRequiredViewAsType(source, R.id.rl_frame, "field 'rl_frame'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'onClick'");
      target.right_layout = finder.castView(view, R.id.right_layout, "field 'right_layout'");
      rightLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Undoes the constructor in three steps: fragment fields first, then listeners through the
     * saved views, then the target reference.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_head = null;
      target.tv_name = null;
      target.tv_identify = null;
      target.tv_location = null;
      target.tv_level = null;
      target.tv_integral = null;
      target.tv_topic_title = null;
      target.rlv_topic = null;
      target.iv_topic_img = null;
      target.tv_topic_name = null;
      target.tv_topic_identify = null;
      target.tv_topic_location = null;
      target.tv_focus = null;
      target.tv_answer = null;
      target.tv_zan = null;
      target.tv_join = null;
      target.rlv_all = null;
      target.rlv_votes = null;
      target.bt_vote = null;
      target.iv_redbag = null;
      target.iv_message = null;
      target.rl_message = null;
      target.rl_frame = null;
      target.right_layout = null;

      // Removing the listeners also drops the anonymous classes' references to the fragment held
      // by these views.
      btVoteView.setOnClickListener(null);
      btVoteView = null;
      ivRedbagView.setOnClickListener(null);
      ivRedbagView = null;
      rlMessageView.setOnClickListener(null);
      rlMessageView = null;
      rightLayoutView.setOnClickListener(null);
      rightLayoutView = null;

      // Clearing target last arms the check at the top of unbind for any later call.
      this.target = null;
    }
  }
}
