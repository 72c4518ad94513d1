/*
 * Binds an AddMachineActivity's views to its fields and sends taps on five of them to its onClick,
 * then undoes all of this on unbind. bind creates an InnerUnbinder. Its constructor looks up each
 * required view in source through the Finder and stores it on the target. For each clickable view
 * it also keeps its own reference and installs a debouncing listener. unbind clears the target's
 * fields and those listeners, and it may be called only once per binder.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Each bind call returns a new InnerUnbinder, so every binding keeps its own set of listener
 * references.
 */
public class AddMachineActivity$$ViewBinder<T extends AddMachineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five clickable views so that unbind can detach the same listeners it
   * installed. target also serves as the flag that shows the binder is still live.
   */
  protected static class InnerUnbinder<T extends AddMachineActivity> implements Unbinder {
    protected T target;

    private View view2131296633;

    private View view2131296714;

    private View view2131296382;

    private View view2131296364;

    private View view2131299061;

    /**
     * Every lookup is a required one, so a layout that lacks one of these ids makes the Finder
     * fail here instead of leaving a null field. The description strings only feed its error
     * message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Views that only need a field are found and cast in one step with findRequiredViewAsType.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      // A view that has both a field and a click handler is first found as a plain View. It is
      // then cast once for the field and also kept in its own field, so the listener can be
      // removed later.
      view = finder.findRequiredView(source, R.id.et_brand, "field 'et_brand' and method 'onClick'");
      target.et_brand = finder.castView(view, R.id.et_brand, "field 'et_brand'");
      view2131296633 = view;
      // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on this view
      // reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_type = finder.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_model, "field 'et_model' and method 'onClick'");
      target.et_model = finder.castView(view, R.id.et_model, "field 'et_model'");
      view2131296714 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_machine_num = finder.findRequiredViewAsType(source, R.id.et_machine_num, "field 'et_machine_num'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
      target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
      view2131296382 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'onClick'");
      target.bt_delete = finder.castView(view, R.id.bt_delete, "field 'bt_delete'");
      view2131296364 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlv_nameplate = finder.findRequiredViewAsType(source, R.id.rlv_nameplate, "field 'rlv_nameplate'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_see_example, "field 'tv_see_example' and method 'onClick'");
      target.tv_see_example = finder.castView(view, R.id.tv_see_example, "field 'tv_see_example'");
      view2131299061 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_status = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
      target.ll_number = finder.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing these fields drops the activity's references to the views.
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
      target.ll_number = null;

      // Listeners are removed through the references kept in this object, because the target's
      // fields were just set to null.
      view2131296633.setOnClickListener(null);
      view2131296633 = null;
      view2131296714.setOnClickListener(null);
      view2131296714 = null;
      view2131296382.setOnClickListener(null);
      view2131296382 = null;
      view2131296364.setOnClickListener(null);
      view2131296364 = null;
      view2131299061.setOnClickListener(null);
      view2131299061 = null;

      // Setting target to null last marks the binder as used.
      this.target = null;
    }
  }
}
