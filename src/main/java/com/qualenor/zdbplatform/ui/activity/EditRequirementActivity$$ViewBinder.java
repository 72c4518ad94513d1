/*
 * Binds the views of EditRequirementActivity's layout to its fields and wires three of them to the
 * activity's onClick handler. bind only creates an InnerUnbinder, and that constructor does every
 * view lookup and listener registration at once, resolving ids against source through the Finder.
 * The unbinder keeps the activity and the three clickable views so that unbind can later clear the
 * fields and detach the listeners. unbind may be called only once: a second call finds target null
 * and throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Butter Knife calls this entry point. The caller must keep the returned Unbinder, because it is
 * the only handle for undoing these bindings.
 */
public class EditRequirementActivity$$ViewBinder<T extends EditRequirementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus each view that received a listener. A null target also marks
   * that unbind has already run.
   */
  protected static class InnerUnbinder<T extends EditRequirementActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the publish button's click listener. The two view fields
     * below serve the same purpose for their views.
     */
    private View publishView;

    private View startTimeView;

    private View workNumView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.rlv_upload = finder.findRequiredViewAsType(source, R.id.rlv_upload_photo, "field 'rlv_upload'", RecyclerView.class);
      View view;
      // findRequiredView fails with the given description if the id is absent. castView then
      // narrows that same View to the field's type, so one lookup serves both the field and the
      // listener.
      view = finder.findRequiredView(source, R.id.bt_publish, "field 'bt_publish' and method 'onClick'");
      target.bt_publish = finder.castView(view, R.id.bt_publish, "field 'bt_publish'");
      publishView = view;
      // The debouncing listener drops repeat taps that arrive before it re-enables itself. It then
      // forwards to the activity's shared onClick, which chooses an action by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.et_city = finder.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
      target.et_location_detail = finder.findRequiredViewAsType(source, R.id.et_location_detail, "field 'et_location_detail'", EditText.class);
      target.et_machines = finder.findRequiredViewAsType(source, R.id.et_machines, "field 'et_machines'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_start_time, "field 'et_start_time' and method 'onClick'");
      target.et_start_time = finder.castView(view, R.id.et_start_time, "field 'et_start_time'");
      startTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.et_work_content = finder.findRequiredViewAsType(source, R.id.et_work_content, "field 'et_work_content'", EditText.class);
      target.et_area = finder.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_work_num, "field 'et_work_num' and method 'onClick'");
      target.et_work_num = finder.castView(view, R.id.et_work_num, "field 'et_work_num'");
      workNumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.et_period = finder.findRequiredViewAsType(source, R.id.et_period, "field 'et_period'", EditText.class);
      target.et_work_price = finder.findRequiredViewAsType(source, R.id.et_work_price, "field 'et_work_price'", EditText.class);
      target.et_convenient = finder.findRequiredViewAsType(source, R.id.et_convenient, "field 'et_convenient'", EditText.class);
      target.sp_paymode = finder.findRequiredViewAsType(source, R.id.sp_paymode, "field 'sp_paymode'", Spinner.class);
      target.et_end_time = finder.findRequiredViewAsType(source, R.id.et_end_time, "field 'et_end_time'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so a double release fails loudly instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.rlv_upload = null;
      target.bt_publish = null;
      target.et_city = null;
      target.et_location_detail = null;
      target.et_machines = null;
      target.et_start_time = null;
      target.et_work_content = null;
      target.et_area = null;
      target.et_work_num = null;
      target.et_period = null;
      target.et_work_price = null;
      target.et_convenient = null;
      target.sp_paymode = null;
      target.et_end_time = null;

      // The listeners are detached as well, not just the fields nulled. Each anonymous listener
      // captures target, so it would otherwise keep the activity reachable through the views.
      publishView.setOnClickListener(null);
      publishView = null;
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      workNumView.setOnClickListener(null);
      workNumView = null;

      this.target = null;
    }
  }
}
