/*
 * Callback through which loaded data is delivered, tagged by a type string.
 */
package com.selmevio.greatleaders.callback.listener;

public interface ResultListener {
    void onResult(Object object, String type);
}
