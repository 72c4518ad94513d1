/*
 * Connects ConfirmContactAgentActivity's view fields to the views in its layout and sends taps on
 * the explain text and the publish button to the activity's onClick. bind creates an
 * InnerUnbinder, and its constructor does every lookup at once, so a missing required view fails
 * through the Finder during binding. It keeps the two clickable views so that unbind can detach
 * their listeners, null every field and refuse a second call.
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

/**
 * Holds no state itself; each bind call returns a fresh InnerUnbinder, which the caller must keep
 * in order to release the views later.
 */
public class ConfirmContactAgentActivity$$ViewBinder<T extends ConfirmContactAgentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * target is cleared by unbind and also serves as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends ConfirmContactAgentActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still reach the view and clear its listener after the activity's field
     * for it has been nulled.
     */
    private View tvExplainView;

    private View btPublishView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      // One lookup serves both the field and the click binding: the same View is cast into the
      // field, stored for unbind and given the listener.
      View view = finder.findRequiredView(source, R.id.tv_explain, "field 'tv_explain' and method 'onClick'");
      target.tv_explain = finder.castView(view, R.id.tv_explain, "field 'tv_explain'");
      tvExplainView = view;
      // The debouncing listener drops a tap that arrives before the previous one has been handled,
      // so a quick double tap reaches onClick once; the tapped view is passed on so onClick can
      // switch on its id.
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
      // These fields carry no listeners, so nothing about them is kept for unbind.
      target.et_landlord_name = finder.findRequiredViewAsType(source, R.id.et_landlord_name, "field 'et_landlord_name'", EditText.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.rlv_convenient = finder.findRequiredViewAsType(source, R.id.rlv_convenient, "field 'rlv_convenient'", RecyclerView.class);
      target.flexbox = finder.findRequiredViewAsType(source, R.id.flexbox, "field 'flexbox'", FlexboxLayout.class);
      target.ll_frame = finder.findRequiredViewAsType(source, R.id.ll_frame, "field 'll_frame'", LinearLayout.class);
      target.cb_bond = finder.findRequiredViewAsType(source, R.id.cb_bond, "field 'cb_bond'", CheckBox.class);
      target.et_special = finder.findRequiredViewAsType(source, R.id.et_special, "field 'et_special'", EditText.class);
      target.et_land_scribe = finder.findRequiredViewAsType(source, R.id.et_land_scribe, "field 'et_land_scribe'", EditText.class);
      target.et_road_condition = finder.findRequiredViewAsType(source, R.id.et_road_condition, "field 'et_road_condition'", EditText.class);
      target.tv_money_reminder = finder.findRequiredViewAsType(source, R.id.tv_money_reminder, "field 'tv_money_reminder'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of quietly doing nothing.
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
      target.et_special = null;
      target.et_land_scribe = null;
      target.et_road_condition = null;
      target.tv_money_reminder = null;

      // Removing the listeners releases the anonymous listeners, which capture the activity
      // through target.
      tvExplainView.setOnClickListener(null);
      tvExplainView = null;
      btPublishView.setOnClickListener(null);
      btPublishView = null;

      this.target = null;
    }
  }
}
