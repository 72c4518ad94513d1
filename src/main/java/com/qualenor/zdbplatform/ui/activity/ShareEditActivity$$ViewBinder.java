/*
 * Connects the views of a ShareEditActivity to its fields and routes taps on three of them to the
 * activity's onClick method, then undoes that wiring. bind hands the work to InnerUnbinder. Its
 * constructor looks up each view by id in the given source through the Finder and assigns it to
 * the matching target field. For the time field, the commit button and the product-type field it
 * also installs a debouncing click listener. unbind nulls the same fields, detaches those three
 * listeners and clears the target reference, so it can succeed only once per binder.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class ShareEditActivity$$ViewBinder<T extends ShareEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target,
      Object source) {
    // The returned Unbinder keeps the clicked views so their listeners can be removed; the caller
    // calls unbind on it to release the bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShareEditActivity> implements Unbinder {
    protected T target;

    /**
     * Used only by unbind to clear the click listener; the target field holds the same view cast
     * to its declared type.
     */
    private View etTimeView;

    private View btCommitView;

    private View etProducttypeView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws instead of returning null when the id is absent from source,
      // so each field set here is non-null after construction; the quoted string names the field
      // in that error.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      // The view is fetched once as a plain View, then cast for the field and kept in etTimeView,
      // so the field and the listener share one instance.
      view = finder.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'onClick'");
      target.etTime = finder.castView(view, R.id.et_time, "field 'etTime'");
      etTimeView = view;
      // DebouncingOnClickListener ignores further taps until the main thread re-enables it, so a
      // rapid double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etPeriod = finder.findRequiredViewAsType(source, R.id.et_period, "field 'etPeriod'", EditText.class);
      target.etRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
      target.etLocation = finder.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
      target.etLandNum = finder.findRequiredViewAsType(source, R.id.et_land_num, "field 'etLandNum'", EditText.class);
      target.etLandlordName = finder.findRequiredViewAsType(source, R.id.et_landlord_name, "field 'etLandlordName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
      target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
      btCommitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The field is named mSelectTypeEt but bound to et_producttype; onClick tells these views
      // apart by id, not by field.
      view = finder.findRequiredView(source, R.id.et_producttype, "field 'mSelectTypeEt' and method 'onClick'");
      target.mSelectTypeEt = finder.castView(view, R.id.et_producttype, "field 'mSelectTypeEt'");
      etProducttypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.tvType = null;
      target.etTime = null;
      target.etPeriod = null;
      target.etRemark = null;
      target.etLocation = null;
      target.etLandNum = null;
      target.etLandlordName = null;
      target.etPhone = null;
      target.btCommit = null;
      target.mSelectTypeEt = null;

      // Each listener captured target, so removing the listeners before dropping the views stops
      // these views from keeping the activity reachable.
      etTimeView.setOnClickListener(null);
      etTimeView = null;
      btCommitView.setOnClickListener(null);
      btCommitView = null;
      etProducttypeView.setOnClickListener(null);
      etProducttypeView = null;

      this.target = null;
    }
  }
}
