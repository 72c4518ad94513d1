/*
 * Binds every view field of GroupOrderActivity to its widget and clears those fields again. The
 * InnerUnbinder constructor looks up each id in source through the Finder, casts it to the field's
 * type and assigns it straight into the target. It keeps the target so that unbind can later set
 * the same 42 fields to null. bind is the entry point and returns the unbinder. The caller holds
 * on to it and calls unbind once, when the views go away.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;

/**
 * The type bound is GroupOrderActivity or any subclass, so subclasses reuse the same field
 * assignments. Those fields are package-private, and this class sits in the same package, which is
 * what lets it write them directly.
 */
public class GroupOrderActivity$$ViewBinder<T extends GroupOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so when bind returns every field is
    // already set. The returned object is the only handle for clearing them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the reference to the bound activity between binding and unbinding. A null target marks
   * the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends GroupOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup uses findRequiredViewAsType. In Butter Knife that call fails with an exception
     * naming the quoted field when the id is absent from source or the view is not of the
     * requested class. So a layout missing any one of these ids stops the binding at that field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text is used only in the failure message. It names the Java field, which is not
      // always the same as the layout id.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.tab_info = finder.findRequiredViewAsType(source, R.id.tab_info, "field 'tab_info'", TabLayout.class);
      target.rlv_date = finder.findRequiredViewAsType(source, R.id.rlv_date, "field 'rlv_date'", RecyclerView.class);
      target.tv_machine_num = finder.findRequiredViewAsType(source, R.id.tv_machine_num, "field 'tv_machine_num'", TextView.class);
      target.tv_machines_already = finder.findRequiredViewAsType(source, R.id.tv_machines_already, "field 'tv_machines_already'", TextView.class);
      target.tv_time_remain = finder.findRequiredViewAsType(source, R.id.tv_time_remain, "field 'tv_time_remain'", TextView.class);
      target.tv_task_remain = finder.findRequiredViewAsType(source, R.id.tv_task_remain, "field 'tv_task_remain'", TextView.class);
      // Here the field name and the id differ: rlv_photo is bound to R.id.rlv_photos. Renaming
      // either side means changing this line and the matching @BindView.
      target.rlv_photo = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'rlv_photo'", RecyclerView.class);
      target.bt_3 = finder.findRequiredViewAsType(source, R.id.bt_3, "field 'bt_3'", Button.class);
      target.ll_left = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
      target.ll_middle = finder.findRequiredViewAsType(source, R.id.ll_middle, "field 'll_middle'", LinearLayout.class);
      target.ll_right = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
      target.rl_more = finder.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
      target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
      target.iv_middle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'iv_middle'", ImageView.class);
      // tv_left is bound to R.id.tv_2, not to an id that matches its name. Layout edits must keep
      // tv_2 on the left-hand label.
      target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_left'", TextView.class);
      target.tv_middle = finder.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
      target.tv_workType = finder.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_workType'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_machines = finder.findRequiredViewAsType(source, R.id.tv_machines, "field 'tv_machines'", TextView.class);
      // tv_period reads from R.id.tv_work_period, and tv_workType above reads from
      // R.id.tv_work_type. Field names and ids differ in both cases.
      target.tv_period = finder.findRequiredViewAsType(source, R.id.tv_work_period, "field 'tv_period'", TextView.class);
      target.tv_work_date = finder.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tv_work_date'", TextView.class);
      target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
      target.tv_land_num = finder.findRequiredViewAsType(source, R.id.tv_land_num, "field 'tv_land_num'", TextView.class);
      target.tv_deposit = finder.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
      target.tv_contacts = finder.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
      target.tv_payed = finder.findRequiredViewAsType(source, R.id.tv_payed, "field 'tv_payed'", TextView.class);
      target.iv_land = finder.findRequiredViewAsType(source, R.id.iv_land, "field 'iv_land'", ImageView.class);
      target.radar = finder.findRequiredViewAsType(source, R.id.radar, "field 'radar'", RadarView.class);
      target.fl_frame = finder.findRequiredViewAsType(source, R.id.fl_frame, "field 'fl_frame'", FrameLayout.class);
      target.ll_operate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
      target.iv_worktype = finder.findRequiredViewAsType(source, R.id.iv_worktype, "field 'iv_worktype'", ImageView.class);
      target.tv_pay_method = finder.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tv_pay_method'", TextView.class);
      target.ll_workstandard = finder.findRequiredViewAsType(source, R.id.ll_workstandard, "field 'll_workstandard'", LinearLayout.class);
      target.tv_distance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
      target.ll_distance = finder.findRequiredViewAsType(source, R.id.ll_distance, "field 'll_distance'", LinearLayout.class);
      target.tv_special = finder.findRequiredViewAsType(source, R.id.tv_special, "field 'tv_special'", TextView.class);
      target.rlv_convenient = finder.findRequiredViewAsType(source, R.id.rlv_convenient, "field 'rlv_convenient'", RecyclerView.class);
      target.tv_land_instrument = finder.findRequiredViewAsType(source, R.id.tv_land_instrument, "field 'tv_land_instrument'", TextView.class);
      target.tv_road_info = finder.findRequiredViewAsType(source, R.id.tv_road_info, "field 'tv_road_info'", TextView.class);
      target.tv_credit = finder.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    }

    /**
     * Clears the same set of fields the constructor assigned, so the activity stops holding the
     * views. A second call is rejected instead of being silently ignored.
     */
    @Override public void unbind() {
      T target = this.target;
      // The target is copied into a local first. The null check then turns a repeated unbind into
      // an IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.tab_info = null;
      target.rlv_date = null;
      target.tv_machine_num = null;
      target.tv_machines_already = null;
      target.tv_time_remain = null;
      target.tv_task_remain = null;
      target.rlv_photo = null;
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
      target.tv_special = null;
      target.rlv_convenient = null;
      target.tv_land_instrument = null;
      target.tv_road_info = null;
      target.tv_credit = null;

      // Dropping the target last is what makes any later unbind call hit the exception above.
      this.target = null;
    }
  }
}
