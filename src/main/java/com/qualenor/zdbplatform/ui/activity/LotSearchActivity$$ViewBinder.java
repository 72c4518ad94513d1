/*
 * Butter Knife binder for LotSearchActivity: the constructor finds the title bar, both result
 * grids, the radio group and its two buttons in source and assigns them to the activity's fields,
 * and unbind nulls all six so the activity no longer holds its views.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class LotSearchActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.LotSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.LotSearchActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup goes through findRequiredViewAsType, which throws when the id is missing from
     * the layout or the view has another type, and names the field in the message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_lotsearch, "field 'mTitleBar'", TitleBar.class);
      target.mWorkingRecycleView = finder.findRequiredViewAsType(source, R.id.workingmachine, "field 'mWorkingRecycleView'", RecyclerView.class);
      target.mYunLiangRecycleView = finder.findRequiredViewAsType(source, R.id.yunliang, "field 'mYunLiangRecycleView'", RecyclerView.class);
      target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_lotsearch, "field 'mRadioGroup'", RadioGroup.class);
      target.mWorkRb = finder.findRequiredViewAsType(source, R.id.rb_workingmachine, "field 'mWorkRb'", RadioButton.class);
      target.mYunLiangRb = finder.findRequiredViewAsType(source, R.id.rb_liangche_lotsearch, "field 'mYunLiangRb'", RadioButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mWorkingRecycleView = null;
      target.mYunLiangRecycleView = null;
      target.mRadioGroup = null;
      target.mWorkRb = null;
      target.mYunLiangRb = null;

      // Clearing target last marks this unbinder as spent for the check above.
      this.target = null;
    }
  }
}
