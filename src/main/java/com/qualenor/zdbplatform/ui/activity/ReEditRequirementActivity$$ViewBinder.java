/*
 * Binds the edit-demand screen's views to the activity's fields and wires four of them to its
 * onClick handler, then undoes both on unbind. bind hands the work to InnerUnbinder, whose
 * constructor looks up each required view by id and stores it in the target. The land, time,
 * standard and commit views also get a debouncing listener and are kept here so unbind can detach
 * those listeners. unbind nulls every target field, clears the four listeners and then drops the
 * target, so a second call throws.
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

import com.google.android.flexbox.FlexboxLayout;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ReEditRequirementActivity$$ViewBinder<T extends ReEditRequirementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener setup run in InnerUnbinder's constructor, and the returned object
    // is the only way to clear them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four clickable views between bind and unbind; the views are kept
   * apart from the target because unbind nulls the target's fields before it clears listeners.
   */
  protected static class InnerUnbinder<T extends ReEditRequirementActivity> implements Unbinder {
    protected T target;

    private View viewEtLand;

    private View viewEtTime;

    private View viewEtStandard;

    private View viewBtCommit;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
      // findRequiredView throws when the id is absent from the inflated layout, naming the field
      // and method in its message; castView then casts the view to the field's declared type.
      view = finder.findRequiredView(source, R.id.et_land, "field 'et_land' and method 'onClick'");
      target.et_land = finder.castView(view, R.id.et_land, "field 'et_land'");
      viewEtLand = view;
      // DebouncingOnClickListener drops repeat clicks that arrive before the main thread runs its
      // re-enable step, so a quick double tap reaches onClick once.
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
      target.flexbox = finder.findRequiredViewAsType(source, R.id.flexbox, "field 'flexbox'", FlexboxLayout.class);
      target.ll_frame = finder.findRequiredViewAsType(source, R.id.ll_frame, "field 'll_frame'", LinearLayout.class);
      target.et_special = finder.findRequiredViewAsType(source, R.id.et_special, "field 'et_special'", EditText.class);
      target.et_land_scribe = finder.findRequiredViewAsType(source, R.id.et_land_scribe, "field 'et_land_scribe'", EditText.class);
      target.et_road_condition = finder.findRequiredViewAsType(source, R.id.et_road_condition, "field 'et_road_condition'", EditText.class);
      target.et_landlord_name = finder.findRequiredViewAsType(source, R.id.et_landlord_name, "field 'et_landlord_name'", EditText.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and the throw makes a second unbind an error
      // rather than a silent no-op.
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
      target.flexbox = null;
      target.ll_frame = null;
      target.et_special = null;
      target.et_land_scribe = null;
      target.et_road_condition = null;
      target.et_landlord_name = null;
      target.et_phone = null;

      // The listeners are cleared through the stored views because the target's matching fields
      // were nulled just above; each stored view is then dropped too.
      viewEtLand.setOnClickListener(null);
      viewEtLand = null;
      viewEtTime.setOnClickListener(null);
      viewEtTime = null;
      viewEtStandard.setOnClickListener(null);
      viewEtStandard = null;
      viewBtCommit.setOnClickListener(null);
      viewBtCommit = null;

      // Clearing the target last is what arms the null check at the top for any later call.
      this.target = null;
    }
  }
}
