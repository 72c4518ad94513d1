/*
 * Binds MyIntegraActivity to its views: bind hands off to InnerUnbinder, whose constructor looks
 * up four views in source by id, stores them in the target's fields and sends clicks on the rule
 * view to the activity's onClick. unbind reverses all of this, and it may run only once per
 * binder.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class MyIntegraActivity$$ViewBinder<T extends MyIntegraActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyIntegraActivity> implements Unbinder {
    protected T target;

    private View rvRuleView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent from source or the view has another class; the
      // quoted text names the field in that error.
      target.rlv_integra = finder.findRequiredViewAsType(source, R.id.rlv_integra, "field 'rlv_integra'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.tv_scors = finder.findRequiredViewAsType(source, R.id.tv_scors, "field 'tv_scors'", TextView.class);
      View view = finder.findRequiredView(source, R.id.rv_rule, "field 'rv_rule' and method 'onClick'");
      target.rv_rule = finder.castView(view, R.id.rv_rule, "field 'rv_rule'");
      // The rule view is kept here so unbind can still detach its listener after the target's
      // field has been nulled.
      rvRuleView = view;
      // The debouncing listener drops further clicks until the main thread has handled the current
      // one, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_integra = null;
      target.titleBar = null;
      target.tv_scors = null;
      target.rv_rule = null;

      rvRuleView.setOnClickListener(null);
      rvRuleView = null;

      this.target = null;
    }
  }
}
