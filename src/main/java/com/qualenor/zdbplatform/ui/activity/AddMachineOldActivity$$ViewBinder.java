/*
 * Wires the views of an AddMachineOldActivity layout into the activity's fields and routes clicks
 * on five of them to its onClick method. bind creates an InnerUnbinder. Its constructor looks up
 * each view by id from the source and stores it on the target. For clickable views it also keeps
 * its own reference so the listener can be removed later. unbind reverses this: it nulls every
 * target field, detaches the listeners and drops the target, so it can succeed only once per
 * binding.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class AddMachineOldActivity$$ViewBinder<T extends AddMachineOldActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, and the returned object is the only
    // handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddMachineOldActivity> implements Unbinder {
    protected T target;

    /**
     * These five references exist only so unbind can clear the click listeners after the target's
     * own fields have been nulled.
     */
    private View etBrandView;

    private View etModelView;

    private View btSaveView;

    private View btDeleteView;

    private View tvSeeExampleView;

    /**
     * The required lookups fail with an exception naming the field when an id is absent from the
     * layout, so a layout missing any of these ten ids cannot be bound.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      View view;
      view = finder.findRequiredView(source, R.id.et_brand, "field 'et_brand' and method 'onClick'");
      target.et_brand = finder.castView(view, R.id.et_brand, "field 'et_brand'");
      etBrandView = view;
      // The debouncing listener drops a click that arrives before the previous one has been
      // handled, so a double tap reaches onClick once. Each listener passes the clicked view on so
      // the activity can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_type = finder.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_model, "field 'et_model' and method 'onClick'");
      target.et_model = finder.castView(view, R.id.et_model, "field 'et_model'");
      etModelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_machine_num = finder.findRequiredViewAsType(source, R.id.et_machine_num, "field 'et_machine_num'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
      target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
      btSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'onClick'");
      target.bt_delete = finder.castView(view, R.id.bt_delete, "field 'bt_delete'");
      btDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlv_nameplate = finder.findRequiredViewAsType(source, R.id.rlv_nameplate, "field 'rlv_nameplate'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_see_example, "field 'tv_see_example' and method 'onClick'");
      target.tv_see_example = finder.castView(view, R.id.tv_see_example, "field 'tv_see_example'");
      tvSeeExampleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_status = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.et_brand = null;
      target.et_type = null;
      target.et_model = null;
      target.et_machine_num = null;
      target.bt_save = null;
      target.bt_delete = null;
      target.rlv_nameplate = null;
      target.tv_see_example = null;
      target.iv_status = null;

      // Removing the listeners drops the reference each anonymous listener holds to target, so a
      // view that outlives the activity does not keep it reachable.
      etBrandView.setOnClickListener(null);
      etBrandView = null;
      etModelView.setOnClickListener(null);
      etModelView = null;
      btSaveView.setOnClickListener(null);
      btSaveView = null;
      btDeleteView.setOnClickListener(null);
      btDeleteView = null;
      tvSeeExampleView.setOnClickListener(null);
      tvSeeExampleView = null;

      this.target = null;
    }
  }
}
