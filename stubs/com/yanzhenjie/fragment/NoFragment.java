// Stand-in for NoFragment of the fragment-stack library com.yanzhenjie:fragment, which the album
// picker (com.yanzhenjie:album, served) builds its screens on and which is not served. A fragment
// shown by a CompatActivity: it can start another for a result, set a result and finish (the
// result goes to onFragmentResult of the one that started it), and use a Toolbar as its title
// bar with an up button that acts as the back key. Only the members the album calls.
package com.yanzhenjie.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class NoFragment extends Fragment {

    /** Result codes as an activity's. */
    public static final int RESULT_OK = -1;
    public static final int RESULT_CANCELED = 0;

    NoFragment source;
    int requestCode = -1;
    int resultCode = RESULT_CANCELED;
    Bundle result;
    private Toolbar toolbar;

    private CompatActivity host() {
        return (CompatActivity) getActivity();
    }

    /** A new fragment of the class with these arguments, not yet shown. */
    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle args) {
        return host().fragment(clazz, args);
    }

    /** Shows the fragment on top; its result comes back to onFragmentResult with this request code. */
    public <T extends NoFragment> void startFragmentForResult(T fragment, int requestCode) {
        host().startFragment(this, fragment, requestCode);
    }

    /** A result that a fragment started for a result sets before it finishes. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public final void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public final void setResult(int resultCode, Bundle result) {
        this.resultCode = resultCode;
        this.result = result;
    }

    /** Closes this fragment (the activity when it is the only one). */
    public void finish() {
        host().finishFragment(this);
    }

    /** Uses the toolbar as the title bar, with this fragment's options menu. */
    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            setHasOptionsMenu(true);
        }
    }

    public void setTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /** An up button with this icon that acts as the back key. */
    public void displayHomeAsUpEnabled(Drawable icon) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    public void displayHomeAsUpEnabled(int iconRes) {
        displayHomeAsUpEnabled(getResources().getDrawable(iconRes));
    }
}
