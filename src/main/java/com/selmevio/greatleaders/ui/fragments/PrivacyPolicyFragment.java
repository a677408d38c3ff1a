package com.selmevio.greatleaders.ui.fragments;

import com.selmevio.greatleaders.R;

/**
 * Shows the privacy policy the same way as the terms and conditions.
 */
public class PrivacyPolicyFragment extends TermsConditionsFragment {

    @Override
    protected int getTitleResId() {
        return R.string.privacy;
    }

    @Override
    protected int getTextResId() {
        return R.string.privacy_text;
    }
}
