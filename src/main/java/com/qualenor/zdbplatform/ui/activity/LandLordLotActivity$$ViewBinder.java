/*
 * Binds the four views of LandLordLotActivity into its fields by resource id, and clears those
 * fields again on unbind. bind creates an InnerUnbinder, whose constructor does every lookup at
 * once. The returned Unbinder keeps the target until unbind sets the fields to null.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LandLordLotActivity$$ViewBinder<T extends LandLordLotActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new LandLordLotActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LandLordLotActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of the wrong type makes the finder throw,
      // and the quoted field name appears in its message.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_landlordlot, "field 'mTitleBar'", TitleBar.class);
      target.mMapView = finder.findRequiredViewAsType(source, R.id.map_landlordlot, "field 'mMapView'", MapView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_landlordlot, "field 'mImageView'", ImageView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_landlordlot, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind fails here because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mMapView = null;
      target.mImageView = null;
      target.mRadioGroup = null;

      this.target = null;
    }
  }
}
