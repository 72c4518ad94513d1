/*
 * Binds the views of EditServiceActivity's layout into the activity's fields and routes clicks on
 * the publish button, work-area field and machines field to the activity's onClick. bind does the
 * work by creating an InnerUnbinder, whose constructor performs every lookup; a missing required
 * view makes the finder fail with the quoted field description. The three clickable views are also
 * kept privately so unbind can detach their listeners. unbind nulls every field it set, and a
 * second call throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class EditServiceActivity$$ViewBinder<T extends EditServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind; target being null is how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends EditServiceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the publish button's click listener.
     */
    private View viewPublish;

    private View viewWorkArea;

    private View viewMachines;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.rlv_upload = finder.findRequiredViewAsType(source, R.id.rlv_upload_photo, "field 'rlv_upload'", RecyclerView.class);
      // Fetched once as a plain View to attach the listener, then cast for the typed field; the
      // description mentions both uses for the error message.
      View view = finder.findRequiredView(source, R.id.bt_publish, "field 'bt_publish' and method 'onClick'");
      target.bt_publish = finder.castView(view, R.id.bt_publish, "field 'bt_publish'");
      viewPublish = view;
      // The debouncing listener drops further clicks until the current one has been handled, so a
      // quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.et_phonenumber = finder.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'et_phonenumber'", EditText.class);
      target.et_work_content = finder.findRequiredViewAsType(source, R.id.et_work_content, "field 'et_work_content'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_work_area, "field 'et_work_area' and method 'onClick'");
      target.et_work_area = finder.castView(view, R.id.et_work_area, "field 'et_work_area'");
      viewWorkArea = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_work_price = finder.findRequiredViewAsType(source, R.id.et_work_price, "field 'et_work_price'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_machines, "field 'et_machines' and method 'onClick'");
      target.et_machines = finder.castView(view, R.id.et_machines, "field 'et_machines'");
      viewMachines = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_advantage = finder.findRequiredViewAsType(source, R.id.et_advantage, "field 'et_advantage'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise try to clear views that are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.rlv_upload = null;
      target.bt_publish = null;
      target.et_name = null;
      target.et_phonenumber = null;
      target.et_work_content = null;
      target.et_work_area = null;
      target.et_work_price = null;
      target.et_machines = null;
      target.et_advantage = null;

      // Listeners are removed so the views no longer reference the activity through the anonymous
      // listener classes.
      viewPublish.setOnClickListener(null);
      viewPublish = null;
      viewWorkArea.setOnClickListener(null);
      viewWorkArea = null;
      viewMachines.setOnClickListener(null);
      viewMachines = null;

      this.target = null;
    }
  }
}
