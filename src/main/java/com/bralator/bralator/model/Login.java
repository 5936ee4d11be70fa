package com.bralator.bralator.model;

import java.io.Serializable;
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

            private ArrayList<Favorite> favorites;

            public ArrayList<Favorite> getFavorites() {
                return favorites;
            }

            public static class Favorite implements Serializable {

                private int id;
                private String title;
                private String price;
                private String color;
                private String releaseDate;
                private String styleCode;
                private int shareCount;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getColor() {
                    return color;
                }

                public String getReleaseDate() {
                    return releaseDate;
                }

                public String getStyleCode() {
                    return styleCode;
                }

                public int getShareCount() {
                    return shareCount;
                }
            }
        }
    }
}
