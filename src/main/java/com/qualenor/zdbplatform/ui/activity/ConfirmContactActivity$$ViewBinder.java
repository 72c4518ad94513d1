/*
 * Generated view binding for ConfirmContactActivity: bind hands the activity and a view source to
 * InnerUnbinder, whose constructor looks up each required view by id, casts it and stores it in
 * the activity's fields. The explain text and publish button also get debounced click listeners
 * that forward to the activity's onClick. unbind later clears those fields and listeners, and it
 * must be called at most once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ConfirmContactActivity$$ViewBinder<T extends ConfirmContactActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The finder and source are used only during construction; the returned unbinder keeps just
    // the target and the two clickable views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmContactActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener that was set in the constructor.
     */
    private View tvExplainView;

    private View btPublishView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView calls fail with an error naming the quoted field when the id is absent
      // from the source, so a layout missing any of these views fails at bind time.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      View view;
      // Looked up as a plain View first because the same instance needs both the typed field and a
      // click listener.
      view = finder.findRequiredView(source, R.id.tv_explain, "field 'tv_explain' and method 'onClick'");
      target.tv_explain = finder.castView(view, R.id.tv_explain, "field 'tv_explain'");
      tvExplainView = view;
      // A debouncing listener ignores a second click posted before the first is handled, so a
      // rapid double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_publish, "field 'bt_publish' and method 'onClick'");
      target.bt_publish = finder.castView(view, R.id.bt_publish, "field 'bt_publish'");
      btPublishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_landlord_name = finder.findRequiredViewAsType(source, R.id.et_landlord_name, "field 'et_landlord_name'", EditText.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.rlv_convenient = finder.findRequiredViewAsType(source, R.id.rlv_convenient, "field 'rlv_convenient'", RecyclerView.class);
      target.flexbox = finder.findRequiredViewAsType(source, R.id.flexbox, "field 'flexbox'", FlexboxLayout.class);
      target.ll_frame = finder.findRequiredViewAsType(source, R.id.ll_frame, "field 'll_frame'", LinearLayout.class);
      target.cb_bond = finder.findRequiredViewAsType(source, R.id.cb_bond, "field 'cb_bond'", CheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call throws rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.tv_explain = null;
      target.bt_publish = null;
      target.et_landlord_name = null;
      target.et_phone = null;
      target.tv_money = null;
      target.rlv_convenient = null;
      target.flexbox = null;
      target.ll_frame = null;
      target.cb_bond = null;

      // Removing the listeners drops the anonymous classes' hold on the target so the activity can
      // be collected.
      tvExplainView.setOnClickListener(null);
      tvExplainView = null;
      btPublishView.setOnClickListener(null);
      btPublishView = null;

      this.target = null;
    }
  }
}
