/*
 * Binds the views of the identity-upload screen into an IdentifySecondActivity for Butter Knife.
 * bind returns an InnerUnbinder, whose constructor finds each required view in source, stores it
 * in the matching field of target, and routes clicks on three of those views to target.onClick.
 * unbind reverses this: it nulls every bound field, removes the three click listeners and forgets
 * target, so it may be called only once per bind.
 */
package com.qualenor.zdbplatform.ui.activity;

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
 * bind does no work itself; the returned InnerUnbinder is the only handle that can later undo this
 * binding.
 */
public class IdentifySecondActivity$$ViewBinder<T extends IdentifySecondActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus the three clickable views, because unbind must reach those views again
   * to detach their listeners after the target's own fields are nulled.
   */
  protected static class InnerUnbinder<T extends IdentifySecondActivity> implements Unbinder {
    protected T target;

    /**
     * The view found for R.id.iv_1eft, kept only so unbind can clear its click listener.
     */
    private View view2131296927;

    /**
     * The view found for R.id.iv_right, kept for the same reason.
     */
    private View view2131297154;

    /**
     * The view found for R.id.bt_commit, kept for the same reason.
     */
    private View view2131296361;

    /**
     * Each findRequired call fails when the id is missing from source, so a layout lacking any of
     * these eighteen views cannot be bound half-way.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.ll_company = finder.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
      target.tv_character = finder.findRequiredViewAsType(source, R.id.tv_character, "field 'tv_character'", TextView.class);
      // For clickable views the same local view is found once, cast into the target field,
      // remembered for unbind, and then given a listener.
      view = finder.findRequiredView(source, R.id.iv_1eft, "field 'iv_1eft' and method 'onClick'");
      target.iv_1eft = finder.castView(view, R.id.iv_1eft, "field 'iv_1eft'");
      view2131296927 = view;
      // The debouncing listener drops a second click that arrives before clicks are re-enabled on
      // the main thread, so a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
      target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
      view2131297154 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_1 = finder.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
      target.iv_2 = finder.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
      target.iv_3 = finder.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
      target.iv_4 = finder.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
      target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
      target.tv_describe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onClick'");
      target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
      view2131296361 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.et_no = finder.findRequiredViewAsType(source, R.id.et_no, "field 'et_no'", EditText.class);
      target.et_co_name = finder.findRequiredViewAsType(source, R.id.et_co_name, "field 'et_co_name'", EditText.class);
      target.ll_name = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
      target.ll_no = finder.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
      target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    }

    /**
     * A second call finds target already null and throws, which marks a repeated unbind as a
     * misuse.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.ll_company = null;
      target.tv_character = null;
      target.iv_1eft = null;
      target.iv_right = null;
      target.iv_1 = null;
      target.iv_2 = null;
      target.iv_3 = null;
      target.iv_4 = null;
      target.tv_company = null;
      target.tv_describe = null;
      target.bt_commit = null;
      target.et_name = null;
      target.et_no = null;
      target.et_co_name = null;
      target.ll_name = null;
      target.ll_no = null;
      target.tv_number = null;

      // Clearing the listeners removes the anonymous classes that hold target, so the views no
      // longer keep the activity reachable.
      view2131296927.setOnClickListener(null);
      view2131296927 = null;
      view2131297154.setOnClickListener(null);
      view2131297154 = null;
      view2131296361.setOnClickListener(null);
      view2131296361 = null;

      // Nulling target last is what makes a later unbind call fail.
      this.target = null;
    }
  }
}
