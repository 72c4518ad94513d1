/*
 * Connects the fields of a RequirementDetailAgentActivity to the views of its layout and wires its
 * click handling. bind creates an InnerUnbinder. Its constructor looks up every view by resource
 * id through the Finder and stores it in the matching activity field. It also gives nine of those
 * views a debounced click listener that forwards to the activity's single onClick(View). The
 * unbinder keeps the activity and those nine raw views. unbind reverses all of this in one pass
 * and may run only once, because a second call finds the target already null and throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;

/**
 * The type parameter accepts any RequirementDetailAgentActivity subtype, so the same lookups serve
 * subclasses that keep these package-visible fields.
 */
public class RequirementDetailAgentActivity$$ViewBinder<T extends RequirementDetailAgentActivity> implements ViewBinder<T> {
  /**
   * All lookups and listener wiring happen inside the InnerUnbinder constructor, so every required
   * view is assigned by the time this returns. The caller must keep the returned object to undo
   * the binding.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the nine clickable views. unbind detaches the listeners through these
   * private copies after the activity's own fields have already been cleared.
   */
  protected static class InnerUnbinder<T extends RequirementDetailAgentActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its "already cleared" marker.
     */
    protected T target;

    /**
     * Raw view behind bt_3, kept only so unbind can remove its click listener. The eight fields
     * below serve the same purpose for the other clickable views.
     */
    private View btBind3View;

    private View llLeftView;

    private View llMiddleView;

    private View rlMoreView;

    private View ivLandView;

    private View llWorkstandardView;

    private View llDistanceView;

    private View btShareView;

    private View ivPlayView;

    /**
     * Assignments run in a fixed order. A missing view aborts the constructor part-way, which
     * leaves the earlier activity fields already set and returns no unbinder.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused holder for views that need both a field and a click listener. Each such view is
      // fetched once, cast into its field, kept in its private field and then given the listener.
      View view;
      // findRequiredViewAsType throws if the id is absent from the source or the view is not of
      // the requested class. The quoted text names the field in that error, so a layout change
      // that drops or retypes a view fails here at bind time rather than later as a null field.
      target.rlv_photo = finder.findRequiredViewAsType(source, R.id.rlv_land_photo, "field 'rlv_photo'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      // Clickable views use a two-step form. findRequiredView returns the untyped View used for
      // the listener, and castView then converts it to the field's declared type, Button in this
      // case.
      view = finder.findRequiredView(source, R.id.bt_3, "field 'bt_3' and method 'onClick'");
      target.bt_3 = finder.castView(view, R.id.bt_3, "field 'bt_3'");
      btBind3View = view;
      // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
      // run the re-enable step posted by an earlier debounced click. A fast double tap therefore
      // reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every wired view forwards to the same onClick, which tells the views apart by id.
          // Adding a clickable view here also needs a matching case in that switch.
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
      // The field tv_left is looked up under R.id.tv_2. Renaming either the field or the layout id
      // must keep this pairing, and the activity's matching @BindView, in step.
      target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_left'", TextView.class);
      target.tv_middle = finder.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
      target.tv_workType = finder.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_workType'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_machines = finder.findRequiredViewAsType(source, R.id.tv_machines, "field 'tv_machines'", TextView.class);
      // tv_period is bound to the id spelled tv_peroid in the layout.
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
      target.tv_machine_num = finder.findRequiredViewAsType(source, R.id.tv_machine_num, "field 'tv_machine_num'", TextView.class);
      target.tv_machines_already = finder.findRequiredViewAsType(source, R.id.tv_machines_already, "field 'tv_machines_already'", TextView.class);
      target.tv_time_remain = finder.findRequiredViewAsType(source, R.id.tv_time_remain, "field 'tv_time_remain'", TextView.class);
      target.tv_task_together = finder.findRequiredViewAsType(source, R.id.tv_task_together, "field 'tv_task_together'", TextView.class);
      target.tv_task_together1 = finder.findRequiredViewAsType(source, R.id.tv_task_together1, "field 'tv_task_together1'", TextView.class);
      target.tv_machine_num1 = finder.findRequiredViewAsType(source, R.id.tv_machine_num1, "field 'tv_machine_num1'", TextView.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
      target.rl_num_show = finder.findRequiredViewAsType(source, R.id.rl_num_show, "field 'rl_num_show'", RelativeLayout.class);
      target.tv_total_num = finder.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
      target.tv_now = finder.findRequiredViewAsType(source, R.id.tv_now, "field 'tv_now'", TextView.class);
      target.viewFlipper = finder.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewFlipper'", ViewFlipper.class);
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
      view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onClick'");
      target.iv_play = finder.castView(view, R.id.iv_play, "field 'iv_play'");
      ivPlayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied into a local so the null check and all the field writes use a single read.
      T target = this.target;
      // A second unbind call fails here, because the first call set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field drops the activity's references to the view hierarchy, so any
      // later use of these views shows up as a NullPointerException.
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
      target.tv_machine_num = null;
      target.tv_machines_already = null;
      target.tv_time_remain = null;
      target.tv_task_together = null;
      target.tv_task_together1 = null;
      target.tv_machine_num1 = null;
      target.progressBar = null;
      target.rl_num_show = null;
      target.tv_total_num = null;
      target.tv_now = null;
      target.viewFlipper = null;
      target.ll_share = null;
      target.bt_share = null;
      target.iv_play = null;

      // The listeners are anonymous objects that capture the target, so each one is removed from
      // its view before the private reference is dropped.
      btBind3View.setOnClickListener(null);
      btBind3View = null;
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

      // Marks the binding as cleared, which is the state the check at the top of unbind tests.
      this.target = null;
    }
  }
}
