/*
 * Binds the activity's layout views to its fields and sends clicks on five of them to its onClick
 * method. bind creates an InnerUnbinder, whose constructor does every lookup against the given
 * source. The unbinder it returns undoes that work by nulling each bound field on the activity and
 * removing the click listeners it installed. Its own references to the clickable views let it
 * remove those listeners after the activity's fields are cleared, and unbind may be called only
 * once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Holds no state of its own: each bind call builds a fresh unbinder, so every binding of a target
 * keeps its own listener references.
 */
public class EditRequirementAgentActivity$$ViewBinder<T extends EditRequirementAgentActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clickable views until unbind runs; a null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends EditRequirementAgentActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.et_land because unbind nulls the activity field first and still needs
     * the view to remove its listener.
     */
    private View viewEtLand;

    private View viewEtTime;

    private View viewEtStandard;

    private View viewBtCommit;

    private View viewEtLocation;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup throws when the id is missing from the source, naming the field in its
      // message, so a layout without any of these views cannot be bound.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
      // One lookup serves both the field and the click handler, and the description names both
      // uses so a missing view reports each of them.
      View view = finder.findRequiredView(source, R.id.et_land, "field 'et_land' and method 'onClick'");
      target.et_land = finder.castView(view, R.id.et_land, "field 'et_land'");
      viewEtLand = view;
      // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
      // double tap acts once; all five listeners forward to the same target.onClick, which
      // switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
      target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
      viewEtTime = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Plain input views get no listener; only et_land, et_time, et_standard, bt_commit and
      // et_location are clickable through this binder.
      target.et_machine = finder.findRequiredViewAsType(source, R.id.et_machine, "field 'et_machine'", EditText.class);
      target.et_price = finder.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
      target.sp_paymode = finder.findRequiredViewAsType(source, R.id.sp_paymode, "field 'sp_paymode'", Spinner.class);
      target.rlv_photos = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'rlv_photos'", RecyclerView.class);
      target.tv_photo_count = finder.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
      view = finder.findRequiredView(source, R.id.et_standard, "field 'et_standard' and method 'onClick'");
      target.et_standard = finder.castView(view, R.id.et_standard, "field 'et_standard'");
      viewEtStandard = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onClick'");
      target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
      viewBtCommit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_mu = finder.findRequiredViewAsType(source, R.id.et_mu, "field 'et_mu'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_location, "field 'et_location' and method 'onClick'");
      target.et_location = finder.castView(view, R.id.et_location, "field 'et_location'");
      viewEtLocation = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_location_detail = finder.findRequiredViewAsType(source, R.id.et_location_detail, "field 'et_location_detail'", EditText.class);
      target.et_land_num = finder.findRequiredViewAsType(source, R.id.et_land_num, "field 'et_land_num'", EditText.class);
      target.ll_standard = finder.findRequiredViewAsType(source, R.id.ll_standard, "field 'll_standard'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of passing silently, because the first call sets
      // this.target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.tv_type = null;
      target.et_land = null;
      target.et_time = null;
      target.et_machine = null;
      target.et_price = null;
      target.sp_paymode = null;
      target.rlv_photos = null;
      target.tv_photo_count = null;
      target.et_standard = null;
      target.bt_commit = null;
      target.et_mu = null;
      target.et_location = null;
      target.et_location_detail = null;
      target.et_land_num = null;
      target.ll_standard = null;

      // Listeners are removed through the references captured in the constructor, so the views
      // stop holding anonymous listeners that point back to the activity.
      viewEtLand.setOnClickListener(null);
      viewEtLand = null;
      viewEtTime.setOnClickListener(null);
      viewEtTime = null;
      viewEtStandard.setOnClickListener(null);
      viewEtStandard = null;
      viewBtCommit.setOnClickListener(null);
      viewBtCommit = null;
      viewEtLocation.setOnClickListener(null);
      viewEtLocation = null;

      this.target = null;
    }
  }
}
