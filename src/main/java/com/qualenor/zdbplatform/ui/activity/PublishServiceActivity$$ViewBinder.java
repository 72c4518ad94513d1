/*
 * Binds the views of the PublishServiceActivity layout into the activity's fields, sends clicks on
 * four of them to the activity's onClick, and undoes both on unbind. bind returns an InnerUnbinder
 * whose constructor does every lookup at once. Each lookup is "required", so a missing id or a
 * wrong view type fails while binding rather than later. The unbinder keeps its own references to
 * the four clickable views, so unbind can still detach their listeners after it has nulled the
 * activity's fields.
 */
package com.qualenor.zdbplatform.ui.activity;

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

public class PublishServiceActivity$$ViewBinder<T extends PublishServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the constructor. The returned object is what later reverses it,
    // and calling unbind on it a second time throws.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublishServiceActivity> implements Unbinder {
    protected T target;

    /**
     * These four views are stored apart from the target's fields. unbind nulls the target fields
     * first, and needs these references afterwards to remove the click listeners.
     */
    private View etPriceView;

    private View etAreaView;

    private View etMachineView;

    private View btCommitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      // Looked up as a plain View because the same view is both cast into et_price and given a
      // click listener. The description string is what the finder reports if the id is absent or
      // the cast fails.
      view = finder.findRequiredView(source, R.id.et_price, "field 'et_price' and method 'onClick'");
      target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
      etPriceView = view;
      // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. All four
      // listeners forward to the single onClick, which tells the views apart by id.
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
      // Views that have no click handling are found and type-checked in one call.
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
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, because its last step clears the target.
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

      // Removing the listeners matters because each anonymous listener captures the target
      // activity. Leaving them in place would keep the activity reachable from its views.
      etPriceView.setOnClickListener(null);
      etPriceView = null;
      etAreaView.setOnClickListener(null);
      etAreaView = null;
      etMachineView.setOnClickListener(null);
      etMachineView = null;
      btCommitView.setOnClickListener(null);
      btCommitView = null;

      this.target = null;
    }
  }
}
