package com.qualenor.zdbplatform.ui.fragment.newmain;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.AttachButton;

public class NewIndexFragment$$ViewBinder<T extends NewIndexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewIndexFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mAttachButton = finder.findRequiredViewAsType(source, R.id.btn_attch, "field 'mAttachButton'", AttachButton.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_index, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAttachButton = null;
      target.mRecyclerView = null;

      this.target = null;
    }
  }
}
