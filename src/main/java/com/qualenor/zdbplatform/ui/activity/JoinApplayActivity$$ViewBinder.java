/*
 * Binds the views of a JoinApplayActivity layout into the activity's fields and sends clicks on
 * six of them to the activity's single onClick, then undoes all of it on unbind. bind does no
 * lookups itself; it returns an InnerUnbinder whose constructor does every lookup, cast and
 * listener assignment. That same object keeps the clickable views, so unbind can detach their
 * listeners after the activity's fields have been cleared. bind must run before unbind, and unbind
 * works only once: a second call finds target null and throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class JoinApplayActivity$$ViewBinder<T extends JoinApplayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Creating the unbinder is the binding step. source is the root that views are looked up in,
    // and it is passed unchanged to every Finder call.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus one raw View for each view with a click listener. Those are the
   * references unbind needs once the activity's fields are nulled.
   */
  protected static class InnerUnbinder<T extends JoinApplayActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.rl_gren because unbind clears that field first and then still needs
     * the view to remove its listener. The other five View fields work the same way.
     */
    private View rlGrenView;

    private View rlDoubleView;

    private View rlCompView;

    private View btNextView;

    private View etLoactionView;

    private View etMachineView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Views without a click handler are found and cast in one call. The quoted description names
      // the field in the error raised when the id is missing or has the wrong type.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      View view;
      // Clickable views follow four steps. Find the raw view once, cast it into the activity's
      // field, remember it here, and attach a listener.
      view = finder.findRequiredView(source, R.id.rl_gren, "field 'rl_gren' and method 'onClick'");
      target.rl_gren = finder.castView(view, R.id.rl_gren, "field 'rl_gren'");
      rlGrenView = view;
      // The debouncing listener ignores clicks that repeat too quickly, so a double tap reaches
      // onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All six listeners call the same target.onClick, which tells the views apart by id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_double, "field 'rl_double' and method 'onClick'");
      target.rl_double = finder.castView(view, R.id.rl_double, "field 'rl_double'");
      rlDoubleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_comp, "field 'rl_comp' and method 'onClick'");
      target.rl_comp = finder.castView(view, R.id.rl_comp, "field 'rl_comp'");
      rlCompView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.cb_geren = finder.findRequiredViewAsType(source, R.id.cb_geren, "field 'cb_geren'", CheckBox.class);
      target.cb_double = finder.findRequiredViewAsType(source, R.id.cb_double, "field 'cb_double'", CheckBox.class);
      target.cb_comp = finder.findRequiredViewAsType(source, R.id.cb_comp, "field 'cb_comp'", CheckBox.class);
      target.ll_company = finder.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
      target.ll_name = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
      target.tv_person = finder.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
      target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
      target.bt_next = finder.castView(view, R.id.bt_next, "field 'bt_next'");
      btNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // et_loaction is an EditText, but a click on it is still routed to onClick, where it opens
      // the area picker.
      view = finder.findRequiredView(source, R.id.et_loaction, "field 'et_loaction' and method 'onClick'");
      target.et_loaction = finder.castView(view, R.id.et_loaction, "field 'et_loaction'");
      etLoactionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.et_machine, "field 'et_machine' and method 'onClick'");
      target.et_machine = finder.castView(view, R.id.et_machine, "field 'et_machine'");
      etMachineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_company_name = finder.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because target is nulled at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field drops the activity's references to the view hierarchy.
      target.titlebar = null;
      target.rl_gren = null;
      target.rl_double = null;
      target.rl_comp = null;
      target.cb_geren = null;
      target.cb_double = null;
      target.cb_comp = null;
      target.ll_company = null;
      target.ll_name = null;
      target.tv_person = null;
      target.tv_company = null;
      target.bt_next = null;
      target.et_loaction = null;
      target.et_machine = null;
      target.et_company_name = null;
      target.et_name = null;
      target.et_phone = null;

      // Listeners are removed through the saved views, because the activity's fields are already
      // null at this point.
      rlGrenView.setOnClickListener(null);
      rlGrenView = null;
      rlDoubleView.setOnClickListener(null);
      rlDoubleView = null;
      rlCompView.setOnClickListener(null);
      rlCompView = null;
      btNextView.setOnClickListener(null);
      btNextView = null;
      etLoactionView.setOnClickListener(null);
      etLoactionView = null;
      etMachineView.setOnClickListener(null);
      etMachineView = null;

      // Cleared last, so a later unbind call hits the guard above.
      this.target = null;
    }
  }
}
