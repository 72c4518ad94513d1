/*
 * Binds the fragment's views by resource id and releases them later. bind returns an InnerUnbinder
 * whose constructor looks up each required view in source and stores it, cast to its type, in the
 * matching field of the target fragment. unbind then clears every one of those fields, so the
 * fragment should only use its view fields between bind and unbind.
 */
package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.support.design.widget.TabLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.WrapContentHeightViewPager;

public class NewMine3Fragment$$ViewBinder<T extends NewMine3Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewMine3Fragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup uses ButterKnife's findRequiredViewAsType, which throws an exception naming the
     * field if the id is missing from source or the view has another type. A layout lacking any of
     * these nine ids therefore cannot be bound.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tablayout_newmine3, "field 'mTabLayout'", TabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager_newmine3, "field 'mViewPager'", WrapContentHeightViewPager.class);
      target.mIconIv = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIconIv'", ImageView.class);
      target.mUserNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mUserNameTv'", TextView.class);
      target.mRoleTv = finder.findRequiredViewAsType(source, R.id.tv_role, "field 'mRoleTv'", TextView.class);
      target.mStatusTv = finder.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'mStatusTv'", TextView.class);
      target.mShopIv = finder.findRequiredViewAsType(source, R.id.iv_shop, "field 'mShopIv'", ImageView.class);
      target.mNoticeIv = finder.findRequiredViewAsType(source, R.id.iv_notice, "field 'mNoticeIv'", ImageView.class);
      target.mSerIv = finder.findRequiredViewAsType(source, R.id.iv_ser, "field 'mSerIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      // The target reference is cleared at the end, so a second unbind sees null and throws rather
      // than running twice. Nulling the fields lets the fragment drop its view references.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabLayout = null;
      target.mViewPager = null;
      target.mIconIv = null;
      target.mUserNameTv = null;
      target.mRoleTv = null;
      target.mStatusTv = null;
      target.mShopIv = null;
      target.mNoticeIv = null;
      target.mSerIv = null;

      this.target = null;
    }
  }
}
