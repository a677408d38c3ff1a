package com.selmevio.greatleaders.common;

public class Constants {
    /**
     * Order matters: countView maps these names to database keys 0 to 5 in this sequence.
     */
    public static final String[] categoryNames = {"BUSINESS", "MUSIC AND FILMS", "POLITICS", "RELIGION", "RULERS", "SPORTS"};
}
