/*
 * Base fragment that builds its view once in onCreate, themed through getStyle unless that returns
 * -1. It binds ButterKnife, registers with RxBus and runs the presenter, view, data and click
 * hooks before any onCreateView call. onCreateView then returns that same view, so its state
 * survives when the fragment's view is torn down and rebuilt. Page start and end go to Umeng on
 * resume and pause.
 */
package com.qualenor.zdbplatform.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.qualenor.zdbplatform.utils.rxbus.RxBus;

public abstract class BaseFragment extends Fragment {
    protected int from = -1;//Fragment来自哪里

    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = getStyle();
        // Inflated with a null root, so the layout root's own layout_ attributes are dropped until
        // a parent adds it.
        view = LayoutInflater.from(-1 != style ? new ContextThemeWrapper(getActivity(), style) : getActivity()).inflate(getLayout(), null);
        ButterKnife.bind(this, view);
        RxBus.getDefault().register(this);
        initPresenter();
        initView();
        initData();
        initClick();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reached only if onCreate left no view; otherwise the view from onCreate is reused.
        if (view == null) {
            int style = getStyle();
            //判断是否有style的存在如果==-1则默认
            if (-1 != style) {
                Context context = new ContextThemeWrapper(getActivity(), style);
                LayoutInflater localInflater = inflater.cloneInContext(context);
                view = localInflater.inflate(getLayout(), container, false);
            } else {
                view = inflater.inflate(getLayout(), null);
            }
        }

        ViewGroup viewGroup = (ViewGroup) view.getParent();
        // A reused view may still belong to the old container, and adding a view that already has
        // a parent throws, so it is detached first.
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(initPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(initPageName());
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unRegister(this);
        super.onDestroy();
    }

    public String initPageName() {
        return this.getClass().getSimpleName();
    }

    protected int getStyle() {
        return -1;
    }

    protected abstract int getLayout();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract void initClick();

}
