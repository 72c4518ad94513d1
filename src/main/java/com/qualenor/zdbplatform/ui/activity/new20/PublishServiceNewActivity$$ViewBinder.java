/*
 * Connects the activity's view fields and click handling to an inflated layout through
 * ButterKnife, and undoes that binding later. bind hands everything to InnerUnbinder, whose
 * constructor looks up each required view by id and stores it in the matching field of the target.
 * For the price, area, machine, commit and price-row views it also attaches a debouncing click
 * listener that forwards to target.onClick. unbind reverses this: it nulls the target's fields,
 * removes those five listeners and drops its own references, after which the same Unbinder cannot
 * be used again.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class PublishServiceNewActivity$$ViewBinder<T extends PublishServiceNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so a missing view fails here rather
    // than later; the returned object is the only way to release the bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublishServiceNewActivity> implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that the bindings were already
     * cleared.
     */
    protected T target;

    /**
     * Clickable views are kept here, not read back from the target, because unbind must still
     * reach them after the target fields are nulled.
     */
    private View etPriceView;

    private View etAreaView;

    private View etMachineView;

    private View btCommitView;

    /**
     * The price row has no field on the target, so this is the only reference through which its
     * listener can be removed.
     */
    private View llPriceView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      // findRequiredView throws if the id is absent from source, and the description string only
      // feeds that error message; castView then casts the view to the field's declared type.
      view = finder.findRequiredView(source, R.id.et_price, "field 'et_price' and method 'onClick'");
      target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
      etPriceView = view;
      // DebouncingOnClickListener drops clicks that arrive before the previous one has been
      // handled and the listener re-enabled, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.et_area, "field 'et_area' and method 'onClick'");
      target.et_area = finder.castView(view, R.id.et_area, "field 'et_area'");
      etAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.et_machine, "field 'et_machine' and method 'onClick'");
      target.et_machine = finder.castView(view, R.id.et_machine, "field 'et_machine'");
      etMachineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_advantage = finder.findRequiredViewAsType(source, R.id.et_advantage, "field 'et_advantage'", EditText.class);
      target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
      target.rlv_photos = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'rlv_photos'", RecyclerView.class);
      target.tv_photo_count = finder.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onClick'");
      target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
      btCommitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
      target.mHighPriceEt = finder.findRequiredViewAsType(source, R.id.et_high_price, "field 'mHighPriceEt'", EditText.class);
      target.mLowPriceEt = finder.findRequiredViewAsType(source, R.id.et_low_price, "field 'mLowPriceEt'", EditText.class);
      // ll_price is bound for its click only, with no target field.
      view = finder.findRequiredView(source, R.id.ll_price, "method 'onClick'");
      llPriceView = view;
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
      // A second unbind call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.et_price = null;
      target.et_area = null;
      target.et_machine = null;
      target.et_advantage = null;
      target.tv_count = null;
      target.rlv_photos = null;
      target.tv_photo_count = null;
      target.et_name = null;
      target.et_phone = null;
      target.bt_commit = null;
      target.tv_type = null;
      target.mHighPriceEt = null;
      target.mLowPriceEt = null;

      // Listeners are removed so the views stop holding anonymous classes that reference the
      // target.
      etPriceView.setOnClickListener(null);
      etPriceView = null;
      etAreaView.setOnClickListener(null);
      etAreaView = null;
      etMachineView.setOnClickListener(null);
      etMachineView = null;
      btCommitView.setOnClickListener(null);
      btCommitView = null;
      llPriceView.setOnClickListener(null);
      llPriceView = null;

      this.target = null;
    }
  }
}
