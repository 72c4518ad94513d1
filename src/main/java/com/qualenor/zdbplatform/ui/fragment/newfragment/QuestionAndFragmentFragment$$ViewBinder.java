package com.qualenor.zdbplatform.ui.fragment.newfragment;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class QuestionAndFragmentFragment$$ViewBinder<T extends QuestionAndFragmentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuestionAndFragmentFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_qa, "field 'mRecyclerView'", RecyclerView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_apply, "field 'mButton'", Button.class);
      target.mTopIv = finder.findRequiredViewAsType(source, R.id.iv_top, "field 'mTopIv'", ImageView.class);
      target.mShareTv = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'mShareTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mButton = null;
      target.mTopIv = null;
      target.mShareTv = null;

      this.target = null;
    }
  }
}
