/*
 * Connects ProductShareActivity's annotated view fields to views found in a layout source, and
 * later clears them again. bind passes the target, finder and source to InnerUnbinder, whose
 * constructor does every lookup at once. The returned Unbinder may be unbound only once; after
 * that the activity's view fields are null again.
 */
package com.qualenor.zdbplatform.ui.activity.newactivity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.iwgang.countdownview.CountdownView;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * The type parameter lets subclasses of the activity reuse these same bindings.
 */
public class ProductShareActivity$$ViewBinder<T extends ProductShareActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProductShareActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required. The finder is asked for the view with the given id, cast to the
     * field's type. The quoted field name is passed so it can appear in the error if that view is
     * absent or of another type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_person, "field 'mRecyclerView'", RecyclerView.class);
      target.mInvitePersonTv = finder.findRequiredViewAsType(source, R.id.tv_inviteperson, "field 'mInvitePersonTv'", TextView.class);
      target.mCountdownView = finder.findRequiredViewAsType(source, R.id.countime1, "field 'mCountdownView'", CountdownView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'mImageView'", ImageView.class);
      target.mProductNameTv = finder.findRequiredViewAsType(source, R.id.tv_name_product, "field 'mProductNameTv'", TextView.class);
      target.mPriceTv = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
      target.mFormPriceTv = finder.findRequiredViewAsType(source, R.id.tv_fromprice, "field 'mFormPriceTv'", TextView.class);
      target.mSeeDetailTv = finder.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'mSeeDetailTv'", TextView.class);
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_shareproduct, "field 'mTitleBar'", TitleBar.class);
      target.mLeftTimeTv = finder.findRequiredViewAsType(source, R.id.tv_lefttv, "field 'mLeftTimeTv'", TextView.class);
      target.mLeftPersonTv = finder.findRequiredViewAsType(source, R.id.tv_left_person, "field 'mLeftPersonTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an unbinder that has already been used, so a second unbind throws
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mInvitePersonTv = null;
      target.mCountdownView = null;
      target.mImageView = null;
      target.mProductNameTv = null;
      target.mPriceTv = null;
      target.mFormPriceTv = null;
      target.mSeeDetailTv = null;
      target.mTitleBar = null;
      target.mLeftTimeTv = null;
      target.mLeftPersonTv = null;

      // Dropping the reference is what makes the check above trip on any later call.
      this.target = null;
    }
  }
}
