/*
 * Abstract base for the app's screens that fixes the setup order. onCreateView inflates the layout
 * chosen by getLayoutResId and keeps it as the root view. d then runs setupToolbar, initViews and
 * bindData in that order. Subclasses can therefore read arguments in setupToolbar, find views
 * through getRootView in initViews, and fill them in bindData.
 */
package com.selmevio.greatleaders.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.e;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the layout params of the layout's root
        // element are not resolved against the container.
        rootView = inflater.inflate(getLayoutResId(), null);
        return rootView;
    }

    protected abstract int getLayoutResId();

    protected View getRootView() {
        return rootView;
    }

    protected abstract void setupToolbar();

    /**
     * Shows the title in the host's action bar with an up arrow.
     */
    protected void showTitle(CharSequence title) {
        ActionBar actionBar = ((e) m()).g();
        if (actionBar != null) {
            actionBar.a(title);
            actionBar.a(true);
        }
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void bindData();

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        setupToolbar();
        initViews(savedInstanceState);
        bindData();
    }


}
