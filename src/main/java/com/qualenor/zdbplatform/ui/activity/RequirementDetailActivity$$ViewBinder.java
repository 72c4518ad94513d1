/*
 * Connects RequirementDetailActivity's annotated fields to the views of its layout and sends
 * clicks on six of those views to the activity's onClick. bind creates an InnerUnbinder, whose
 * constructor looks up every view in source by resource id and assigns it to the matching field on
 * target. For each clickable view, the raw View is cached so it can be given a debounced listener.
 * unbind reverses this by nulling each field and detaching each listener. It must be called at
 * most once, because a second call throws IllegalStateException.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;

/**
 * The type bound lets the same binder serve RequirementDetailActivity and any subclass, since only
 * fields and onClick declared there are touched.
 */
public class RequirementDetailActivity$$ViewBinder<T extends RequirementDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call returns a new InnerUnbinder, and that object is the only handle that can
    // later clear the bindings it made.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the six views that received listeners, because unbind needs both to undo
   * what the constructor did.
   */
  protected static class InnerUnbinder<T extends RequirementDetailActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the five below exist only so unbind can remove listeners. llMoreView holds
     * the view with id rl_more, not one named ll_more.
     */
    private View btThreeView;

    private View llLeftView;

    private View llMiddleView;

    private View llMoreView;

    private View llWorkstandardView;

    private View llDistanceView;

    @SuppressWarnings("unchecked")
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused scratch variable, reassigned for each clickable view before it is cast into its
      // field.
      View view;
      target.rlv_photo = finder.findRequiredViewAsType(source, R.id.rlv_land_photo, "field 'rlv_photo'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      // Clickable views are first fetched as a plain View and then cast. This way the same
      // instance can be assigned to the field, cached for unbind and given a listener.
      view = finder.findRequiredView(source, R.id.bt_3, "field 'bt_3' and method 'onClick'");
      target.bt_3 = finder.castView(view, R.id.bt_3, "field 'bt_3'");
      btThreeView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, and doClick
      // forwards the rest to target.onClick. That method tells the six sources apart by view id.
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
      // ll_right is bound as a field only and gets no click listener.
      target.ll_right = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onClick'");
      target.rl_more = finder.castView(view, R.id.rl_more, "field 'rl_more'");
      llMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
      target.iv_middle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'iv_middle'", ImageView.class);
      // The field tv_left is filled from the view with id tv_2.
      target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_left'", TextView.class);
      target.tv_middle = finder.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
      target.tv_workType = finder.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_workType'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_machines = finder.findRequiredViewAsType(source, R.id.tv_machines, "field 'tv_machines'", TextView.class);
      // The id is spelled tv_peroid while the field is tv_period, so a layout rename must keep the
      // id as written here.
      target.tv_period = finder.findRequiredViewAsType(source, R.id.tv_peroid, "field 'tv_period'", TextView.class);
      target.tv_work_date = finder.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tv_work_date'", TextView.class);
      target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
      target.tv_land_num = finder.findRequiredViewAsType(source, R.id.tv_land_num, "field 'tv_land_num'", TextView.class);
      target.tv_describe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
      target.tv_deposit = finder.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
      target.tv_contacts = finder.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
      target.tv_payed = finder.findRequiredViewAsType(source, R.id.tv_payed, "field 'tv_payed'", TextView.class);
      target.iv_land = finder.findRequiredViewAsType(source, R.id.iv_land, "field 'iv_land'", ImageView.class);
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
      // mTextView is bound to the view with id tv_payinfo.
      target.mTextView = finder.findRequiredViewAsType(source, R.id.tv_payinfo, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      // Copying to a local lets the null check act as a guard: after the first unbind, this.target
      // is null and any further call throws.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the activity's references to its views.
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
      target.mTextView = null;

      // Listeners are removed before the cached views are released. Each listener's closure holds
      // the target, so a view kept alive elsewhere would otherwise keep the activity alive too.
      btThreeView.setOnClickListener(null);
      btThreeView = null;
      llLeftView.setOnClickListener(null);
      llLeftView = null;
      llMiddleView.setOnClickListener(null);
      llMiddleView = null;
      llMoreView.setOnClickListener(null);
      llMoreView = null;
      llWorkstandardView.setOnClickListener(null);
      llWorkstandardView = null;
      llDistanceView.setOnClickListener(null);
      llDistanceView = null;

      // Cleared last, which is what makes a repeated unbind fail at the guard above.
      this.target = null;
    }
  }
}
