/*
 * Connects a RequirementDetailNewActivity to the views of its inflated layout through Butter
 * Knife. bind creates an InnerUnbinder whose constructor looks up each view by resource id, casts
 * it into the matching activity field, and attaches debounced click listeners that all forward to
 * the activity's single onClick(View). The nine clickable views are also kept in private fields of
 * the unbinder, so unbind can null every activity field, detach those listeners and finally drop
 * its own target reference. The constructor must finish before the activity touches any of these
 * fields, and unbind may run only once per binding.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;

/**
 * Entry point Butter Knife uses for this activity type; it holds no state, so one instance can
 * bind any number of targets, each getting its own unbinder.
 */
public class RequirementDetailNewActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.RequirementDetailNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen eagerly inside the InnerUnbinder constructor, so a missing view fails
    // here rather than at first use; the caller must keep the returned object to release the
    // bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns one binding between a target activity and its views; target is non-null from construction
   * until unbind, which relies on that null check to reject a second call.
   */
  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.RequirementDetailNewActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the eight View fields below hold the same objects as the matching clickable
     * activity fields; they exist because unbind nulls the activity fields first and still needs
     * these references to remove the listeners.
     */
    private View bt3View;

    private View llLeftView;

    private View llMiddleView;

    private View rlMoreView;

    private View ivLandView;

    private View llWorkstandardView;

    private View llDistanceView;

    private View btShareView;

    private View ivPlayView;

    /**
     * source is the object the views are searched in, and Finder resolves each id against it. Each
     * findRequired call throws when the id is absent or the view has the wrong type, and the
     * quoted description names the field in that error, so one missing id aborts the whole
     * binding.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rlv_photo = finder.findRequiredViewAsType(source, R.id.rlv_land_photo, "field 'rlv_photo'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      // Clickable views are fetched once as a plain View, then cast for the field and kept untyped
      // for the listener, so the field and the listener share one lookup; the description names
      // both the field and the method because both depend on this id.
      View view = finder.findRequiredView(source, R.id.bt_3, "field 'bt_3' and method 'onClick'");
      target.bt_3 = finder.castView(view, R.id.bt_3, "field 'bt_3'");
      bt3View = view;
      // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
      // run on the main thread, so a quick double tap reaches onClick once; the clicked view is
      // passed on, and the activity tells the nine click sources apart by that view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
      target.ll_left = finder.castView(view, R.id.ll_left, "field 'll_left'");
      llLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_middle, "field 'll_middle' and method 'onClick'");
      target.ll_middle = finder.castView(view, R.id.ll_middle, "field 'll_middle'");
      llMiddleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_right gets a field but no listener, unlike ll_left and ll_middle, so clicks on it never
      // reach onClick through this binding.
      target.ll_right = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onClick'");
      target.rl_more = finder.castView(view, R.id.rl_more, "field 'rl_more'");
      rlMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
      target.iv_middle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'iv_middle'", ImageView.class);
      // Field names and ids do not always match: tv_left is filled from R.id.tv_2 and tv_period
      // from R.id.tv_peroid, so renaming either side must keep these pairings.
      target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_left'", TextView.class);
      target.tv_middle = finder.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
      target.tv_workType = finder.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_workType'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_machines = finder.findRequiredViewAsType(source, R.id.tv_machines, "field 'tv_machines'", TextView.class);
      target.tv_period = finder.findRequiredViewAsType(source, R.id.tv_peroid, "field 'tv_period'", TextView.class);
      target.tv_work_date = finder.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tv_work_date'", TextView.class);
      target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
      target.tv_land_num = finder.findRequiredViewAsType(source, R.id.tv_land_num, "field 'tv_land_num'", TextView.class);
      target.tv_describe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
      target.tv_deposit = finder.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
      target.tv_contacts = finder.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
      target.tv_payed = finder.findRequiredViewAsType(source, R.id.tv_payed, "field 'tv_payed'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_land, "field 'iv_land' and method 'onClick'");
      target.iv_land = finder.castView(view, R.id.iv_land, "field 'iv_land'");
      ivLandView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Custom view types such as RadarView, TitleBar and FlexboxLayout are checked the same way
      // as framework ones, so the layout must declare these classes or subclasses of them.
      target.radar = finder.findRequiredViewAsType(source, R.id.radar, "field 'radar'", RadarView.class);
      target.fl_frame = finder.findRequiredViewAsType(source, R.id.fl_frame, "field 'fl_frame'", FrameLayout.class);
      target.ll_operate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
      target.iv_worktype = finder.findRequiredViewAsType(source, R.id.iv_worktype, "field 'iv_worktype'", ImageView.class);
      target.tv_pay_method = finder.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tv_pay_method'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_workstandard, "field 'll_workstandard' and method 'onClick'");
      target.ll_workstandard = finder.castView(view, R.id.ll_workstandard, "field 'll_workstandard'");
      llWorkstandardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_distance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_distance, "field 'll_distance' and method 'onClick'");
      target.ll_distance = finder.castView(view, R.id.ll_distance, "field 'll_distance'");
      llDistanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_special = finder.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
      target.tv_special = finder.findRequiredViewAsType(source, R.id.tv_special, "field 'tv_special'", TextView.class);
      target.ll_instrument = finder.findRequiredViewAsType(source, R.id.ll_instrument, "field 'll_instrument'", LinearLayout.class);
      target.tv_land_instrument = finder.findRequiredViewAsType(source, R.id.tv_land_instrument, "field 'tv_land_instrument'", TextView.class);
      target.ll_traffic = finder.findRequiredViewAsType(source, R.id.ll_traffic, "field 'll_traffic'", LinearLayout.class);
      target.tv_traffic = finder.findRequiredViewAsType(source, R.id.tv_traffic, "field 'tv_traffic'", TextView.class);
      target.tv_character = finder.findRequiredViewAsType(source, R.id.tv_character, "field 'tv_character'", TextView.class);
      target.ll_fenxi = finder.findRequiredViewAsType(source, R.id.ll_fenxi, "field 'll_fenxi'", LinearLayout.class);
      target.ll_share = finder.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_share, "field 'bt_share' and method 'onClick'");
      target.bt_share = finder.castView(view, R.id.bt_share, "field 'bt_share'");
      btShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.viewFlipper = finder.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewFlipper'", ViewFlipper.class);
      target.tv_nearby_num = finder.findRequiredViewAsType(source, R.id.tv_nearby_num, "field 'tv_nearby_num'", TextView.class);
      target.flexbox = finder.findRequiredViewAsType(source, R.id.flexbox, "field 'flexbox'", FlexboxLayout.class);
      target.rl_tabs = finder.findRequiredViewAsType(source, R.id.rl_tabs, "field 'rl_tabs'", RelativeLayout.class);
      target.tab_info = finder.findRequiredViewAsType(source, R.id.tab_info, "field 'tab_info'", TabLayout.class);
      target.ll_land = finder.findRequiredViewAsType(source, R.id.ll_land, "field 'll_land'", LinearLayout.class);
      target.ll_user = finder.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
      view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClick'");
      target.iv_play = finder.castView(view, R.id.iv_play, "field 'iv_play'");
      ivPlayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // This is the last lookup; because every earlier lookup is required, reaching this line
      // means every listed field of the target has been set.
      target.mMachineOnlyTv = finder.findRequiredViewAsType(source, R.id.tv_machineonly, "field 'mMachineOnlyTv'", TextView.class);
    }

    /**
     * Releases the binding: clears every view field on the target, detaches the nine listeners so
     * the views no longer reach the target through the listener closures, and marks this unbinder
     * spent.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, instead of trying to detach listeners
      // through references that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this block any activity code that reads these fields gets null, so such code must
      // not run after unbind.
      target.rlv_photo = null;
      target.titleBar = null;
      target.bt_3 = null;
      target.ll_left = null;
      target.ll_middle = null;
      target.ll_right = null;
      target.rl_more = null;
      target.iv_left = null;
      target.iv_middle = null;
      target.tv_left = null;
      target.tv_middle = null;
      target.tv_workType = null;
      target.tv_price = null;
      target.tv_area = null;
      target.tv_machines = null;
      target.tv_period = null;
      target.tv_work_date = null;
      target.tv_location = null;
      target.tv_land_num = null;
      target.tv_describe = null;
      target.tv_deposit = null;
      target.tv_contacts = null;
      target.tv_payed = null;
      target.iv_land = null;
      target.radar = null;
      target.fl_frame = null;
      target.ll_operate = null;
      target.iv_worktype = null;
      target.tv_pay_method = null;
      target.ll_workstandard = null;
      target.tv_distance = null;
      target.ll_distance = null;
      target.ll_special = null;
      target.tv_special = null;
      target.ll_instrument = null;
      target.tv_land_instrument = null;
      target.ll_traffic = null;
      target.tv_traffic = null;
      target.tv_character = null;
      target.ll_fenxi = null;
      target.ll_share = null;
      target.bt_share = null;
      target.viewFlipper = null;
      target.tv_nearby_num = null;
      target.flexbox = null;
      target.rl_tabs = null;
      target.tab_info = null;
      target.ll_land = null;
      target.ll_user = null;
      target.scrollView = null;
      target.iv_play = null;
      target.mMachineOnlyTv = null;

      // Each listener is removed before its reference is dropped; the anonymous listeners capture
      // target, so a view outliving the activity would otherwise keep the activity reachable.
      bt3View.setOnClickListener(null);
      bt3View = null;
      llLeftView.setOnClickListener(null);
      llLeftView = null;
      llMiddleView.setOnClickListener(null);
      llMiddleView = null;
      rlMoreView.setOnClickListener(null);
      rlMoreView = null;
      ivLandView.setOnClickListener(null);
      ivLandView = null;
      llWorkstandardView.setOnClickListener(null);
      llWorkstandardView = null;
      llDistanceView.setOnClickListener(null);
      llDistanceView = null;
      btShareView.setOnClickListener(null);
      btShareView = null;
      ivPlayView.setOnClickListener(null);
      ivPlayView = null;

      // Cleared last, so target becomes null, and a second call is rejected, only after all the
      // cleanup above has finished.
      this.target = null;
    }
  }
}
