package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

/**
 * Binds EvaluateDetailActivity's fields and its click handler to the inflated views.
 */
public class EvaluateDetailActivity$$ViewBinder<T extends EvaluateDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EvaluateDetailActivity> implements Unbinder {
    protected T target;

    private View left_layoutView;
    private View iv_soundView;
    private View iv_record_playView;
    private View iv_publishView;
    private View right_layoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.left_layout, "field 'left_layout' and method 'onClick'");
      target.left_layout = finder.castView(view, R.id.left_layout, "field 'left_layout'");
      left_layoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlv_evaluate = finder.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlv_evaluate'", RecyclerView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.tv_topic_identify = finder.findRequiredViewAsType(source, R.id.tv_topic_identify, "field 'tv_topic_identify'", TextView.class);
      target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
      target.tv_topic = finder.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
      target.tv_reason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
      target.iv_topic_img = finder.findRequiredViewAsType(source, R.id.iv_topic_img, "field 'iv_topic_img'", ImageView.class);
      target.iv_topic = finder.findRequiredViewAsType(source, R.id.iv_topic, "field 'iv_topic'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_sound, "field 'iv_sound' and method 'onClick'");
      target.iv_sound = finder.castView(view, R.id.iv_sound, "field 'iv_sound'");
      iv_soundView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_record_play, "field 'iv_record_play' and method 'onClick'");
      target.iv_record_play = finder.castView(view, R.id.iv_record_play, "field 'iv_record_play'");
      iv_record_playView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_opinion = finder.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
      target.iv_emoji = finder.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_publish, "field 'iv_publish' and method 'onClick'");
      target.iv_publish = finder.castView(view, R.id.iv_publish, "field 'iv_publish'");
      iv_publishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'onClick'");
      target.right_layout = finder.castView(view, R.id.right_layout, "field 'right_layout'");
      right_layoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEmojiRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_emoji, "field 'mEmojiRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.left_layout = null;
      target.rlv_evaluate = null;
      target.tv_name = null;
      target.tv_title = null;
      target.tv_topic_identify = null;
      target.tv_location = null;
      target.tv_topic = null;
      target.tv_reason = null;
      target.iv_topic_img = null;
      target.iv_topic = null;
      target.iv_sound = null;
      target.iv_record_play = null;
      target.et_opinion = null;
      target.iv_emoji = null;
      target.iv_publish = null;
      target.right_layout = null;
      target.mEmojiRecyclerView = null;

      left_layoutView.setOnClickListener(null);
      left_layoutView = null;
      iv_soundView.setOnClickListener(null);
      iv_soundView = null;
      iv_record_playView.setOnClickListener(null);
      iv_record_playView = null;
      iv_publishView.setOnClickListener(null);
      iv_publishView = null;
      right_layoutView.setOnClickListener(null);
      right_layoutView = null;

      this.target = null;
    }
  }
}
