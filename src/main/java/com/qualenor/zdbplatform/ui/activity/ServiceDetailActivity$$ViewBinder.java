/*
 * Connects ServiceDetailActivity's view fields to the views of its layout and later detaches them.
 * bind hands off to InnerUnbinder, whose constructor looks up each required view by resource id,
 * casts it to the field's type and stores it on the target. It also attaches click listeners to
 * bt_order and tv_middle that forward to target.onClick. unbind reverses all of this: it clears
 * every field, removes both listeners and drops the target, so a second unbind throws. The
 * description strings given to the finder name the field, and for clickable views the method, for
 * the error Butter Knife raises when a view is missing.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;

public class ServiceDetailActivity$$ViewBinder<T extends ServiceDetailActivity> implements ViewBinder<T> {
  /**
   * All the lookup work happens in the InnerUnbinder constructor, so the views are found as soon
   * as bind is called, not later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views so that unbind can undo exactly what the
   * constructor set up.
   */
  protected static class InnerUnbinder<T extends ServiceDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the order button after the target's
     * field has been nulled.
     */
    private View btOrderView;

    /**
     * Kept only so unbind can remove the click listener from the middle text view, for the same
     * reason as btOrderView.
     */
    private View tvMiddleView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.rlv_machine_photo = finder.findRequiredViewAsType(source, R.id.rlv_machine_photo, "field 'rlv_machine_photo'", RecyclerView.class);
      target.rlv_used_estimate = finder.findRequiredViewAsType(source, R.id.rlv_used_estimate, "field 'rlv_used_estimate'", RecyclerView.class);
      target.radar = finder.findRequiredViewAsType(source, R.id.radar, "field 'radar'", RadarView.class);
      target.iv_headphoto = finder.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'iv_headphoto'", ImageView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
      target.tv_home = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
      target.tv_stars = finder.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
      target.iv_stars = finder.findRequiredViewAsType(source, R.id.iv_stars, "field 'iv_stars'", ImageView.class);
      target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_machine = finder.findRequiredViewAsType(source, R.id.tv_machine, "field 'tv_machine'", TextView.class);
      target.tv_advantage = finder.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tv_advantage'", TextView.class);
      target.ll_left = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
      target.ll_middle = finder.findRequiredViewAsType(source, R.id.ll_middle, "field 'll_middle'", LinearLayout.class);
      // Found untyped first because the same view is needed both for the cast field and for
      // attaching the listener.
      View view = finder.findRequiredView(source, R.id.bt_order, "field 'bt_order' and method 'onClick'");
      target.bt_order = finder.castView(view, R.id.bt_order, "field 'bt_order'");
      btOrderView = view;
      // A debouncing listener ignores repeated clicks that arrive in quick succession, so rapid
      // taps reach target.onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
      // The field tv_left is bound to the view id tv_2, not an id named after the field, so the
      // layout must keep tv_2.
      target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_left'", TextView.class);
      target.iv_middle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'iv_middle'", ImageView.class);
      // Reuses the local view variable for the second clickable view; tvMiddleView keeps its own
      // reference for unbind.
      view = finder.findRequiredView(source, R.id.tv_middle, "field 'tv_middle' and method 'onClick'");
      target.tv_middle = finder.castView(view, R.id.tv_middle, "field 'tv_middle'");
      tvMiddleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.fl_radar = finder.findRequiredViewAsType(source, R.id.fl_radar, "field 'fl_radar'", FrameLayout.class);
      target.tv_work_content = finder.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
      target.tv_tag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails with this exception instead
      // of reaching the null target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.rlv_machine_photo = null;
      target.rlv_used_estimate = null;
      target.radar = null;
      target.iv_headphoto = null;
      target.tv_name = null;
      target.tv_age = null;
      target.tv_home = null;
      target.tv_stars = null;
      target.iv_stars = null;
      target.tv_location = null;
      target.tv_price = null;
      target.tv_area = null;
      target.tv_machine = null;
      target.tv_advantage = null;
      target.ll_left = null;
      target.ll_middle = null;
      target.bt_order = null;
      target.iv_left = null;
      target.tv_left = null;
      target.iv_middle = null;
      target.tv_middle = null;
      target.fl_radar = null;
      target.tv_work_content = null;
      target.tv_tag = null;

      // The listeners are removed through the stored views because the target's matching fields
      // were already set to null above.
      btOrderView.setOnClickListener(null);
      btOrderView = null;
      tvMiddleView.setOnClickListener(null);
      tvMiddleView = null;

      // Clearing the target last is what makes the already-cleared check trip on any later unbind
      // call.
      this.target = null;
    }
  }
}
