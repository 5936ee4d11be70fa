/*
 * Holds the answer to the favourite and unfavourite requests, as Gson reads it: a success flag, a
 * message and the user's favourites after the change.
 */
package com.bralator.bralator.model;

import java.util.ArrayList;

public class Login {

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

        private User user;

        public User getUser() {
            return user;
        }

        public static class User {

            /**
             * Null if the answer has no favorites key, since Gson leaves absent fields unset.
             */
            private ArrayList<Favorite> favorites;

            public ArrayList<Favorite> getFavorites() {
                return favorites;
            }

            /**
             * A favourite release, with the fields of a release in the list.
             */
            public static class Favorite extends Release {
            }
        }
    }
}
