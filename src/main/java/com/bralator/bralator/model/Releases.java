/*
 * Holds one page of the release list: a success flag, a message, and data with the current page
 * number, the last page number and that page's releases.
 */
package com.bralator.bralator.model;

import java.util.ArrayList;

public class Releases {

    private boolean success;
    private String message;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private int currentPage;
        /**
         * currentPage below lastPage means more pages exist; for example, page 1 of 3 leaves pages
         * 2 and 3.
         */
        private int lastPage;
        private ArrayList<Release> releases;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }

        public ArrayList<Release> getReleases() {
            return releases;
        }
    }
}
