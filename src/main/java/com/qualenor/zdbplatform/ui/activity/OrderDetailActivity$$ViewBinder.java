/*
 * Binds the order-detail activity's fields to views in its layout and wires ten of those views to
 * the activity's single onClick method. bind creates an InnerUnbinder, and its constructor does
 * every lookup at once. The returned Unbinder must be kept so that unbind can later null every
 * bound field and detach the click listeners. The InnerUnbinder keeps its own references to the
 * clickable views, because unbind clears the activity's fields before it removes the listeners.
 * After one unbind the object is spent, and a second call throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.CustomSlideToUnlockView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * ButterKnife entry point for OrderDetailActivity and its subclasses; it holds no state, so each
 * bind call yields an independent InnerUnbinder.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups run inside the constructor, so a layout that lacks any required id fails here,
    // at bind time, rather than later on first use of the field.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding for one target; the target reference doubles as the "still bound" flag that
   * unbind checks.
   */
  protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Set first thing in the constructor and cleared as the last step of unbind.
     */
    protected T target;

    /**
     * This field and the other nine ending in View hold the same View objects stored in the
     * target's fields, so the listeners can still be detached after those target fields have been
     * nulled.
     */
    private View bt_communicateView;

    private View tv_check_requirementView;

    private View ll_serviceView;

    private View ll_cancleView;

    private View ll_cancle_orderView;

    private View bt_finsihOrderView;

    private View ll_count_timeView;

    private View tv_call_newView;

    private View ll_protocolView;

    private View tv_workteamView;

    /**
     * Each findRequired call throws IllegalStateException, with the quoted description in its
     * message, when the id is not found in the source; for clickable views the description names
     * both the field and the onClick method.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Views without a click handler are looked up and cast to the field's declared type in one
      // call.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      // Reused for each clickable view in the same four steps: find it, cast it into the target
      // field, keep it for unbind, then attach the listener.
      View view;
      view = finder.findRequiredView(source, R.id.bt_communicate, "field 'bt_communicate' and method 'onClick'");
      // castView takes its result type from the field being assigned (Button here) and fails with
      // the field description if the view is of another class.
      target.bt_communicate = finder.castView(view, R.id.bt_communicate, "field 'bt_communicate'");
      bt_communicateView = view;
      // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
      // still being handled, because re-enabling is posted to the main thread, so a rapid double
      // tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All ten listeners forward to the same target.onClick, which tells the views apart by
          // getId.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_check_requirement, "field 'tv_check_requirement' and method 'onClick'");
      target.tv_check_requirement = finder.castView(view, R.id.tv_check_requirement, "field 'tv_check_requirement'");
      tv_check_requirementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Recycler for the pay and work-log records; the activity gives it a layout manager and
      // adapter later.
      target.rlv_pay_record = finder.findRequiredViewAsType(source, R.id.rlv_pay_record, "field 'rlv_pay_record'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.ll_service, "field 'll_service' and method 'onClick'");
      target.ll_service = finder.castView(view, R.id.ll_service, "field 'll_service'");
      ll_serviceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle' and method 'onClick'");
      target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
      ll_cancleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_headphoto = finder.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'iv_headphoto'", ImageView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
      target.tv_home = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
      target.iv_stars = finder.findRequiredViewAsType(source, R.id.iv_stars, "field 'iv_stars'", ImageView.class);
      target.tv_stars = finder.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
      target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
      target.tv_tag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
      target.tv_order_no = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
      target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
      target.tv_machine_num = finder.findRequiredViewAsType(source, R.id.tv_machine_num, "field 'tv_machine_num'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_arrive_time = finder.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tv_arrive_time'", TextView.class);
      target.tv_work_date = finder.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tv_work_date'", TextView.class);
      target.tv_pay_method = finder.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tv_pay_method'", TextView.class);
      target.tv_work_location = finder.findRequiredViewAsType(source, R.id.tv_work_location, "field 'tv_work_location'", TextView.class);
      target.tv_cancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
      target.tv_call = finder.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
      // The field name and the id differ here (unlockView versus unlock); error messages use the
      // field name.
      target.unlockView = finder.findRequiredViewAsType(source, R.id.unlock, "field 'unlockView'", CustomSlideToUnlockView.class);
      target.ll_button = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_cancle_order, "field 'll_cancle_order' and method 'onClick'");
      target.ll_cancle_order = finder.castView(view, R.id.ll_cancle_order, "field 'll_cancle_order'");
      ll_cancle_orderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_finish = finder.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_finsihOrder, "field 'bt_finsihOrder' and method 'onClick'");
      target.bt_finsihOrder = finder.castView(view, R.id.bt_finsihOrder, "field 'bt_finsihOrder'");
      bt_finsihOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.ll_deposit = finder.findRequiredViewAsType(source, R.id.ll_deposit, "field 'll_deposit'", LinearLayout.class);
      target.tv_shuoming = finder.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
      target.ll_count = finder.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_count_time, "field 'll_count_time' and method 'onClick'");
      target.ll_count_time = finder.castView(view, R.id.ll_count_time, "field 'll_count_time'");
      ll_count_timeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
      target.ll_operate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
      target.tv_operate_money = finder.findRequiredViewAsType(source, R.id.tv_operate_money, "field 'tv_operate_money'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_call_new, "field 'tv_call_new' and method 'onClick'");
      target.tv_call_new = finder.castView(view, R.id.tv_call_new, "field 'tv_call_new'");
      tv_call_newView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_protocol, "field 'll_protocol' and method 'onClick'");
      target.ll_protocol = finder.castView(view, R.id.ll_protocol, "field 'll_protocol'");
      ll_protocolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // mRadioGroup maps to id rg_ordernew and mRadioButton to rb_work_orderdetail, so these field
      // names also differ from their ids.
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_ordernew, "field 'mRadioGroup'", RadioGroup.class);
      target.mRadioButton = finder.findRequiredViewAsType(source, R.id.rb_work_orderdetail, "field 'mRadioButton'", RadioButton.class);
      // Stored in the field mWorkTeamTv, while the View kept for unbind uses the id-based name
      // tv_workteamView.
      view = finder.findRequiredView(source, R.id.tv_workteam, "field 'mWorkTeamTv' and method 'onClick'");
      target.mWorkTeamTv = finder.castView(view, R.id.tv_workteam, "field 'mWorkTeamTv'");
      tv_workteamView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Releases the binding; it may be called at most once per InnerUnbinder.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A repeat call finds target already null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's fields lets the views be reclaimed while the activity object may live
      // on; any later use of these fields from the activity dereferences null.
      target.titlebar = null;
      target.bt_communicate = null;
      target.tv_check_requirement = null;
      target.rlv_pay_record = null;
      target.ll_service = null;
      target.ll_cancle = null;
      target.iv_headphoto = null;
      target.tv_name = null;
      target.tv_age = null;
      target.tv_home = null;
      target.iv_stars = null;
      target.tv_stars = null;
      target.tv_location = null;
      target.tv_tag = null;
      target.tv_order_no = null;
      target.tv_type = null;
      target.tv_machine_num = null;
      target.tv_area = null;
      target.tv_price = null;
      target.tv_arrive_time = null;
      target.tv_work_date = null;
      target.tv_pay_method = null;
      target.tv_work_location = null;
      target.tv_cancle = null;
      target.tv_call = null;
      target.unlockView = null;
      target.ll_button = null;
      target.ll_cancle_order = null;
      target.ll_finish = null;
      target.bt_finsihOrder = null;
      target.tv_money = null;
      target.ll_deposit = null;
      target.tv_shuoming = null;
      target.ll_count = null;
      target.ll_count_time = null;
      target.tv_count = null;
      target.ll_operate = null;
      target.tv_operate_money = null;
      target.tv_call_new = null;
      target.ll_protocol = null;
      target.mRadioGroup = null;
      target.mRadioButton = null;
      target.mWorkTeamTv = null;

      // Each listener captured the final target, so every clickable view keeps the activity
      // reachable until its listener is cleared here.
      bt_communicateView.setOnClickListener(null);
      bt_communicateView = null;
      tv_check_requirementView.setOnClickListener(null);
      tv_check_requirementView = null;
      ll_serviceView.setOnClickListener(null);
      ll_serviceView = null;
      ll_cancleView.setOnClickListener(null);
      ll_cancleView = null;
      ll_cancle_orderView.setOnClickListener(null);
      ll_cancle_orderView = null;
      bt_finsihOrderView.setOnClickListener(null);
      bt_finsihOrderView = null;
      ll_count_timeView.setOnClickListener(null);
      ll_count_timeView = null;
      tv_call_newView.setOnClickListener(null);
      tv_call_newView = null;
      ll_protocolView.setOnClickListener(null);
      ll_protocolView = null;
      tv_workteamView.setOnClickListener(null);
      tv_workteamView = null;

      // Cleared last, so if any step above throws, the binding still counts as live.
      this.target = null;
    }
  }
}
