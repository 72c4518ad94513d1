/*
 * Binds the eight views of the new personal detail screen into fields of the activity and clears
 * them again: the title bar, the pager, the tab radio group, and the name, phone, position, avatar
 * and points views. bind only creates an InnerUnbinder. Its constructor finds each view by id in
 * source through the Finder, naming the field it fills so a missing or mistyped view can be
 * reported. Its unbind nulls the same eight fields.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class PersonDetailNewActivity$$ViewBinder<T extends PersonDetailNewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonDetailNewActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_persondetail, "field 'mTitleBar'", TitleBar.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager_persondetailnew, "field 'viewPager'", ViewPager.class);
      target.radioGroup = finder.findRequiredViewAsType(source, R.id.radiogroup_persondetailnew, "field 'radioGroup'", RadioGroup.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_persondetailnew_name, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.tv_persondetailnew_phone, "field 'mPhoneTv'", TextView.class);
      target.mPositionTv = finder.findRequiredViewAsType(source, R.id.tv_persondetailnew_position, "field 'mPositionTv'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_persondetailnew_icon, "field 'mImageView'", ImageView.class);
      target.mPointsTv = finder.findRequiredViewAsType(source, R.id.tv_persondetailnew_points, "field 'mPointsTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already cleared at the end of the first call and throws
      // instead of nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.viewPager = null;
      target.radioGroup = null;
      target.mNameTv = null;
      target.mPhoneTv = null;
      target.mPositionTv = null;
      target.mImageView = null;
      target.mPointsTv = null;

      this.target = null;
    }
  }
}
