// Stand-in for CompatActivity of the fragment-stack library com.yanzhenjie:fragment, which the album
// picker (com.yanzhenjie:album, served) builds its screens on and which is not served. An activity
// that shows a stack of NoFragments in the container fragmentLayoutId() names: fragment() makes
// one with its arguments, startFragment() puts one on top, and the back key (onBackStackFragment)
// takes the top one off while more than one is shown. Only the members the album calls.
package com.yanzhenjie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class CompatActivity extends AppCompatActivity {

    private final List<NoFragment> stack = new ArrayList<>();

    /** The id of the view the fragments are shown in. */
    protected abstract int fragmentLayoutId();

    /** A new fragment of the class with these arguments, not yet shown. */
    @SuppressWarnings("unchecked")
    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle args) {
        return (T) Fragment.instantiate(this, clazz.getName(), args);
    }

    /** Shows the fragment on top of the stack. */
    public <T extends NoFragment> void startFragment(T fragment) {
        startFragment(null, fragment, -1);
    }

    void startFragment(NoFragment from, NoFragment fragment, int requestCode) {
        fragment.source = from;
        fragment.requestCode = requestCode;
        android.support.v4.app.FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (!stack.isEmpty()) {
            t.hide(stack.get(stack.size() - 1));
        }
        t.add(fragmentLayoutId(), fragment, fragment.getClass().getName() + stack.size());
        t.commitAllowingStateLoss();
        stack.add(fragment);
    }

    /** Takes the fragment off the stack, hands its result to the one that started it, and shows the one below. */
    void finishFragment(NoFragment fragment) {
        int at = stack.indexOf(fragment);
        if (at < 0) {
            return;
        }
        if (stack.size() == 1) {
            finish();
            return;
        }
        stack.remove(at);
        android.support.v4.app.FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.remove(fragment);
        t.show(stack.get(stack.size() - 1));
        t.commitAllowingStateLoss();
        if (fragment.source != null && fragment.requestCode >= 0) {
            fragment.source.onFragmentResult(fragment.requestCode, fragment.resultCode, fragment.result);
        }
    }

    /** Takes the top fragment off when more than one is shown; false when there is nothing to take off. */
    public boolean onBackStackFragment() {
        if (stack.size() > 1) {
            finishFragment(stack.get(stack.size() - 1));
            return true;
        }
        return false;
    }
}
