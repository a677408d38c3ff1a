/*
 * Shows a title and a body text, each from a string resource id, in the fragment_text layout.
 * Subclasses change what is shown by overriding getTitleResId and getTextResId, as
 * PrivacyPolicyFragment does.
 */
package com.selmevio.greatleaders.ui.fragments;

import android.os.Bundle;
import android.widget.TextView;

import com.selmevio.greatleaders.R;

/**
 * Shows the terms and conditions under their title.
 */
public class TermsConditionsFragment extends BaseFragment {

    /**
     * setupToolbar resolves this id to the title string, and a subclass override changes the title
     * only.
     */
    protected int getTitleResId() {
        return R.string.terms;
    }

    protected int getTextResId() {
        return R.string.terms_text;
    }

    @Override
    protected void bindData() {
        ((TextView) getRootView().findViewById(R.id.text_view)).setText(getTextResId());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_text;
    }

    @Override
    protected void setupToolbar() {
        showTitle(getString(getTitleResId()));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }
}
