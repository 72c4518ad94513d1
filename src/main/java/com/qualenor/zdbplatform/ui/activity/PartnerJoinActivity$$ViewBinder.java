/*
 * Binds the views of a PartnerJoinActivity layout to the activity's fields and wires up its
 * clicks. bind hands off to InnerUnbinder. Its constructor looks up each view by id on the given
 * source and stores it in the target's field. For six of those views it also attaches a debounced
 * listener that forwards to target.onClick. unbind reverses all of this: it nulls every bound
 * field, detaches the six listeners and clears the target, so a second call fails.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.widget.NestedScrollView;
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

import com.amap.api.maps.MapView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyRelativeLayout;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Generic over subclasses of PartnerJoinActivity, so the same binder serves any subclass that
 * keeps these fields.
 */
public class PartnerJoinActivity$$ViewBinder<T extends PartnerJoinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup and wiring happens in the InnerUnbinder constructor, and the returned object is
    // the only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the six views that got click listeners, because unbind must still reach them after the
   * target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends PartnerJoinActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the contact row's listener; the five View fields below follow
     * the same pattern.
     */
    private View llContactView;

    private View llApplayView;

    private View ivConsultView;

    private View ivConsult1View;

    private View etLocationView;

    private View btJoinView;

    /**
     * Each findRequired call fails if its id is absent from source, so the layout must contain
     * every id used here; the quoted description only feeds that failure message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.iv_banner = finder.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
      target.iv_driver_join1 = finder.findRequiredViewAsType(source, R.id.iv_driver_join1, "field 'iv_driver_join1'", ImageView.class);
      target.iv_driver_join2 = finder.findRequiredViewAsType(source, R.id.iv_driver_join2, "field 'iv_driver_join2'", ImageView.class);
      target.iv_driver_join3 = finder.findRequiredViewAsType(source, R.id.iv_driver_join3, "field 'iv_driver_join3'", ImageView.class);
      target.iv_driver_join4 = finder.findRequiredViewAsType(source, R.id.iv_driver_join4, "field 'iv_driver_join4'", ImageView.class);
      target.iv_driver_join5 = finder.findRequiredViewAsType(source, R.id.iv_driver_join5, "field 'iv_driver_join5'", ImageView.class);
      target.iv_driver_join6 = finder.findRequiredViewAsType(source, R.id.iv_driver_join6, "field 'iv_driver_join6'", ImageView.class);
      // Clickable views take two steps: findRequiredView returns the plain View that receives the
      // listener, then castView converts it to the field's declared type.
      View view = finder.findRequiredView(source, R.id.ll_contact, "field 'll_contact' and method 'onClick'");
      target.ll_contact = finder.castView(view, R.id.ll_contact, "field 'll_contact'");
      llContactView = view;
      // DebouncingOnClickListener collapses rapid repeated taps. doClick passes on the tapped view
      // so onClick can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_applay, "field 'll_applay' and method 'onClick'");
      target.ll_applay = finder.castView(view, R.id.ll_applay, "field 'll_applay'");
      llApplayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The title bar gets no listener here; the activity's initView sets its handlers.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      view = finder.findRequiredView(source, R.id.iv_consult, "field 'iv_consult' and method 'onClick'");
      target.iv_consult = finder.castView(view, R.id.iv_consult, "field 'iv_consult'");
      ivConsultView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_consult1, "field 'iv_consult1' and method 'onClick'");
      target.iv_consult1 = finder.castView(view, R.id.iv_consult1, "field 'iv_consult1'");
      ivConsult1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Field and layout id need not match: mapView binds to id map, and ll_join_status below
      // binds to join_status.
      target.mapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
      view = finder.findRequiredView(source, R.id.et_location, "field 'et_location' and method 'onClick'");
      target.et_location = finder.castView(view, R.id.et_location, "field 'et_location'");
      etLocationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_join_already = finder.findRequiredViewAsType(source, R.id.tv_join_already, "field 'tv_join_already'", TextView.class);
      target.tv_join_remain = finder.findRequiredViewAsType(source, R.id.tv_join_remain, "field 'tv_join_remain'", TextView.class);
      target.ll_join_status = finder.findRequiredViewAsType(source, R.id.join_status, "field 'll_join_status'", LinearLayout.class);
      target.ll_join_full = finder.findRequiredViewAsType(source, R.id.ll_join_full, "field 'll_join_full'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_join, "field 'bt_join' and method 'onClick'");
      target.bt_join = finder.castView(view, R.id.bt_join, "field 'bt_join'");
      btJoinView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.myRelativeLayout = finder.findRequiredViewAsType(source, R.id.MyRelativeLayout, "field 'myRelativeLayout'", MyRelativeLayout.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    /**
     * Call this at most once per binding; afterwards every field it bound on the activity is null.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call throws rather than passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_banner = null;
      target.iv_driver_join1 = null;
      target.iv_driver_join2 = null;
      target.iv_driver_join3 = null;
      target.iv_driver_join4 = null;
      target.iv_driver_join5 = null;
      target.iv_driver_join6 = null;
      target.ll_contact = null;
      target.ll_applay = null;
      target.titleBar = null;
      target.iv_consult = null;
      target.iv_consult1 = null;
      target.mapView = null;
      target.et_location = null;
      target.tv_join_already = null;
      target.tv_join_remain = null;
      target.ll_join_status = null;
      target.ll_join_full = null;
      target.bt_join = null;
      target.tv_area = null;
      target.myRelativeLayout = null;
      target.scrollView = null;

      // Listeners are removed through the retained views because the target's fields were just
      // cleared; this also drops the anonymous listeners' references to target.
      llContactView.setOnClickListener(null);
      llContactView = null;
      llApplayView.setOnClickListener(null);
      llApplayView = null;
      ivConsultView.setOnClickListener(null);
      ivConsultView = null;
      ivConsult1View.setOnClickListener(null);
      ivConsult1View = null;
      etLocationView.setOnClickListener(null);
      etLocationView = null;
      btJoinView.setOnClickListener(null);
      btJoinView = null;

      // Clearing target last is what makes a second unbind hit the check above.
      this.target = null;
    }
  }
}
