/*
 * Looks up each of the activity's bound views by resource id and stores it in the matching field,
 * and routes clicks on the publish button and the start-time field to the activity's onClick. bind
 * creates an InnerUnbinder, and its constructor does all the lookups at once. The returned
 * Unbinder later nulls those fields and detaches both listeners. unbind can run once only: a
 * second call finds target already null and throws IllegalStateException.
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

public class EditRequirement1Activity$$ViewBinder<T extends EditRequirement1Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditRequirement1Activity> implements Unbinder {
    protected T target;
    private View btPublishView;

    private View etStartTimeView;

    /**
     * Each required lookup fails with the quoted field description when the id is missing from the
     * layout, so the layout must contain every id used here.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.rlv_upload = finder.findRequiredViewAsType(source, R.id.rlv_upload_photo, "field 'rlv_upload'", RecyclerView.class);
      View view;
      view = finder.findRequiredView(source, R.id.bt_publish, "field 'bt_publish' and method 'onClick'");
      target.bt_publish = finder.castView(view, R.id.bt_publish, "field 'bt_publish'");
      // The raw view is kept so unbind can clear its click listener after the target's typed field
      // has been nulled.
      btPublishView = view;
      // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
      // double tap reaches the activity's onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.et_machines = finder.findRequiredViewAsType(source, R.id.et_machines, "field 'et_machines'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_start_time, "field 'et_start_time' and method 'onClick'");
      target.et_start_time = finder.castView(view, R.id.et_start_time, "field 'et_start_time'");
      etStartTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.et_period = finder.findRequiredViewAsType(source, R.id.et_period, "field 'et_period'", EditText.class);
      target.et_end_time = finder.findRequiredViewAsType(source, R.id.et_end_time, "field 'et_end_time'", EditText.class);
      target.et_work_price = finder.findRequiredViewAsType(source, R.id.et_work_price, "field 'et_work_price'", EditText.class);
      target.et_work_area = finder.findRequiredViewAsType(source, R.id.et_work_area, "field 'et_work_area'", EditText.class);
      target.sp_paymode = finder.findRequiredViewAsType(source, R.id.sp_paymode, "field 'sp_paymode'", Spinner.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.rlv_upload = null;
      target.bt_publish = null;
      target.et_machines = null;
      target.et_start_time = null;
      target.et_period = null;
      target.et_end_time = null;
      target.et_work_price = null;
      target.et_work_area = null;
      target.sp_paymode = null;

      // Listeners are removed before the saved views are dropped, so the views stop referencing
      // the target through the anonymous listeners.
      btPublishView.setOnClickListener(null);
      btPublishView = null;
      etStartTimeView.setOnClickListener(null);
      etStartTimeView = null;

      this.target = null;
    }
  }
}
