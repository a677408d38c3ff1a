/*
 * Lists ten screen identifiers; declaration order fixes each constant's ordinal value.
 */
package com.selmevio.greatleaders.ui.navigation;

public enum Screen{
    HOME,
    CATEGORY,
    DETAIL,
    SPEECHES,
    MOSTVIEWED,
    FAV,
    SEARCH,
    SPEECH,
    TNC,
    PP
}
