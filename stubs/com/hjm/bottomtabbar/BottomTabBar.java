// Stand-in for BottomTabBar (com.hjm.bottomtabbar): a screen with a row of tabs at the bottom (icon
// over name) above which the fragment of the current tab is shown. init() takes the FragmentManager
// and the size of the design the image sizes are given for (they are scaled to the screen's width);
// addTabItem adds a tab with its selected and normal icons and its Fragment class. A tab's fragment
// is made the first time the tab is shown and kept (detached) while another tab is shown.
// setCurrentTab switches tabs; a switch, by a tap or by setCurrentTab, is reported to the
// OnTabChangeListener.
package com.hjm.bottomtabbar;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomTabBar extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFFFF6A00;
    private static final int UNSELECTED_COLOR = 0xFF666666;

    private final FrameLayout mContent;
    private final LinearLayout mTabLayout;
    private final List<Tab> mTabs = new ArrayList<>();

    private FragmentManager mFragmentManager;
    private float mScale = 1f;
    private int mImgWidth;
    private int mImgHeight;
    private int mCurrentTab = -1;
    private OnTabChangeListener mOnTabChangeListener;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new FrameLayout(context);
        // The id FragmentTabHost uses for its content, so that restored fragments find it again.
        mContent.setId(android.R.id.tabcontent);
        addView(mContent, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFDDDDDD);
        addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(HORIZONTAL);
        mTabLayout.setBackgroundColor(Color.WHITE);
        addView(mTabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mImgWidth = mImgHeight = dp(24);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** referenceWidth x referenceHeight: the design size that setImgSize's numbers are given for. */
    public BottomTabBar init(FragmentManager manager, float referenceWidth, float referenceHeight) {
        mFragmentManager = manager;
        mScale = getResources().getDisplayMetrics().widthPixels / referenceWidth;
        return this;
    }

    /** The icons' size in the design's pixels. */
    public BottomTabBar setImgSize(float width, float height) {
        mImgWidth = (int) (width * mScale);
        mImgHeight = (int) (height * mScale);
        for (Tab tab : mTabs) {
            ViewGroup.LayoutParams lp = tab.icon.getLayoutParams();
            lp.width = mImgWidth;
            lp.height = mImgHeight;
            tab.icon.setLayoutParams(lp);
        }
        return this;
    }

    public BottomTabBar addTabItem(String name, int selectedResId, int normalResId, Class fragmentClass) {
        final Tab tab = new Tab(name, selectedResId, normalResId, fragmentClass);
        final int index = mTabs.size();
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        int padding = dp(4);
        item.setPadding(0, padding, 0, padding);
        tab.icon = new ImageView(getContext());
        tab.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        item.addView(tab.icon, new LayoutParams(mImgWidth, mImgHeight));
        tab.name = new TextView(getContext());
        tab.name.setText(name);
        tab.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tab.name.setGravity(Gravity.CENTER);
        item.addView(tab.name, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.view = item;
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(index);
            }
        });
        mTabLayout.addView(item, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mTabs.add(tab);
        showTabState(index, false);
        return this;
    }

    /**
     * Shows the tab at this index (and its fragment); nothing happens if it is already shown. Until
     * the bar is attached to its window the activity's fragment host may not be ready, so the
     * fragment is shown once it is attached, as a tab host does.
     */
    public BottomTabBar setCurrentTab(int index) {
        if (index < 0 || index >= mTabs.size() || index == mCurrentTab) {
            return this;
        }
        for (int i = 0; i < mTabs.size(); i++) {
            showTabState(i, i == index);
        }
        mCurrentTab = index;
        if (ViewCompat.isAttachedToWindow(this)) {
            showFragment(index);
        }
        if (mOnTabChangeListener != null) {
            Tab tab = mTabs.get(index);
            mOnTabChangeListener.onTabChange(index, tab.title, tab.view);
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentTab >= 0) {
            showFragment(mCurrentTab);
        }
    }

    private void showFragment(int index) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < mTabs.size(); i++) {
            Fragment other = mFragmentManager.findFragmentByTag(tag(i));
            if (i != index && other != null && !other.isDetached()) {
                ft.detach(other);
            }
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(tag(index));
        if (fragment == null) {
            fragment = Fragment.instantiate(getContext(), mTabs.get(index).fragmentClass.getName(), null);
            ft.add(mContent.getId(), fragment, tag(index));
        } else if (fragment.isDetached()) {
            ft.attach(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    public BottomTabBar setOnTabChangeListener(OnTabChangeListener listener) {
        mOnTabChangeListener = listener;
        return this;
    }

    private static String tag(int index) {
        return "bottom_tab_" + index;
    }

    private void showTabState(int index, boolean selected) {
        Tab tab = mTabs.get(index);
        tab.icon.setImageResource(selected ? tab.selectedResId : tab.normalResId);
        tab.name.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
    }

    public interface OnTabChangeListener {
        void onTabChange(int position, String name, View view);
    }

    private static class Tab {
        final String title;
        final int selectedResId;
        final int normalResId;
        final Class fragmentClass;
        ImageView icon;
        TextView name;
        View view;

        Tab(String title, int selectedResId, int normalResId, Class fragmentClass) {
            this.title = title;
            this.selectedResId = selectedResId;
            this.normalResId = normalResId;
            this.fragmentClass = fragmentClass;
        }
    }
}
