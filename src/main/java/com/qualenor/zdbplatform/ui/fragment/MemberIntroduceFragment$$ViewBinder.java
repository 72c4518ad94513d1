/*
 * Binds the member-introduction fragment's annotated view fields to views found in a layout
 * source, and releases them again. bind passes target, finder and source to InnerUnbinder, whose
 * constructor looks up each view by resource id and assigns it. unbind nulls the same fields, so
 * the two lists must stay in step with the fragment's @BindView fields.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class MemberIntroduceFragment$$ViewBinder<T extends MemberIntroduceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MemberIntroduceFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id, or a view of another class, makes binding fail
      // instead of leaving the field null.
      target.rlv_member = finder.findRequiredViewAsType(source, R.id.rlv_member, "field 'rlv_member'", RecyclerView.class);
      target.iv_level = finder.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
      target.tv_level = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_price_before = finder.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tv_price_before'", TextView.class);
      // The tv_unit id is stored in the field spelled tv_unti, matching the fragment's
      // declaration.
      target.tv_unti = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unti'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same Unbinder throws, because the first call sets target to null at
      // its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_member = null;
      target.iv_level = null;
      target.tv_level = null;
      target.tv_money = null;
      target.tv_price = null;
      target.tv_price_before = null;
      target.tv_unti = null;

      this.target = null;
    }
  }
}
