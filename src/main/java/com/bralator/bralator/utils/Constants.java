package com.bralator.bralator.utils;

public class Constants {

    /**
     * The preferences file that holds the tokens, the login flag and the user id.
     */
    public static final String PREF_NAME = "bralator";

    /**
     * How long a request answered 422 waits, in ms, before it is sent again with a fresh token.
     */
    public static final int API_DELAY = 1000;

    /**
     * The backend's base address. The system property "bralator.api" points it elsewhere, as
     * tests and runs on this machine do at the stub backend.
     */
    public static final String BASE_URL = System.getProperty("bralator.api", "https://releases.example/api/");
}
