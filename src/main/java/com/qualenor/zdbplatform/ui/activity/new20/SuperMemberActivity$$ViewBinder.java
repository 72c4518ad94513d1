/*
 * Binds the views of SuperMemberActivity: bind returns an InnerUnbinder whose constructor looks up
 * eight views by ID in the source through the Finder and stores each one, cast to its type, in a
 * field of the activity, and unbind later nulls those same fields. Every lookup is required, so a
 * layout missing one of these IDs makes binding fail, and the quoted field name identifies it in
 * the message.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class SuperMemberActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.SuperMemberActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.SuperMemberActivity> implements Unbinder {
    /**
     * The activity whose fields are bound; unbind sets it to null, which marks the bindings as
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mIconIv = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl, "field 'mRecyclerView'", RecyclerView.class);
      target.mRadioButton1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'mRadioButton1'", RadioButton.class);
      target.mRadioButton2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'mRadioButton2'", RadioButton.class);
      target.mRadioButton3 = finder.findRequiredViewAsType(source, R.id.rb3, "field 'mRadioButton3'", RadioButton.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
      target.mMemberInfoTv = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'mMemberInfoTv'", TextView.class);
      target.mPartnerTv = finder.findRequiredViewAsType(source, R.id.tv_partner, "field 'mPartnerTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIconIv = null;
      target.mRecyclerView = null;
      target.mRadioButton1 = null;
      target.mRadioButton2 = null;
      target.mRadioButton3 = null;
      target.mNameTv = null;
      target.mMemberInfoTv = null;
      target.mPartnerTv = null;

      this.target = null;
    }
  }
}
