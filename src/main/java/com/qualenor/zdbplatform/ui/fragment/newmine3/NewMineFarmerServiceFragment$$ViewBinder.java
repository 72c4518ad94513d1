package com.qualenor.zdbplatform.ui.fragment.newmine3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class NewMineFarmerServiceFragment$$ViewBinder<T extends NewMineFarmerServiceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewMineFarmerServiceFragment> implements Unbinder {
    protected T target;

    private View tvSubmitWorkView;

    private View tvSubmitServiceView;

    private View tvNonghuoOrderView;

    private View tvManageNonghuoView;

    private View tvBookView;

    private View tvServiceManageView;

    private View tvMyMachineView;

    private View tvMyLandView;

    private View tvWorkHistoryView;

    private View tvMygroupView;

    private View tvLookRecordView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_submit_work, "method 'onClick'");
      tvSubmitWorkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_submit_service, "method 'onClick'");
      tvSubmitServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_nonghuo_order, "method 'onClick'");
      tvNonghuoOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_manage_nonghuo, "method 'onClick'");
      tvManageNonghuoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_book, "method 'onClick'");
      tvBookView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_service_manage, "method 'onClick'");
      tvServiceManageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_my_machine, "method 'onClick'");
      tvMyMachineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_my_land, "method 'onClick'");
      tvMyLandView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_work_history, "method 'onClick'");
      tvWorkHistoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_mygroup, "method 'onClick'");
      tvMygroupView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_look_record, "method 'onClick'");
      tvLookRecordView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      tvSubmitWorkView.setOnClickListener(null);
      tvSubmitWorkView = null;
      tvSubmitServiceView.setOnClickListener(null);
      tvSubmitServiceView = null;
      tvNonghuoOrderView.setOnClickListener(null);
      tvNonghuoOrderView = null;
      tvManageNonghuoView.setOnClickListener(null);
      tvManageNonghuoView = null;
      tvBookView.setOnClickListener(null);
      tvBookView = null;
      tvServiceManageView.setOnClickListener(null);
      tvServiceManageView = null;
      tvMyMachineView.setOnClickListener(null);
      tvMyMachineView = null;
      tvMyLandView.setOnClickListener(null);
      tvMyLandView = null;
      tvWorkHistoryView.setOnClickListener(null);
      tvWorkHistoryView = null;
      tvMygroupView.setOnClickListener(null);
      tvMygroupView = null;
      tvLookRecordView.setOnClickListener(null);
      tvLookRecordView = null;

      this.target = null;
    }
  }
}
