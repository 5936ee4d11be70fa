/*
 * Holds the answer to the release-detail request, which Gson fills by field name from snake-case
 * JSON. It has a success flag and data with the release's images and the retailers that sell it.
 * Each retailer entry pairs a date and a Retailer, with its name, image address, own link and
 * region id, with the release's links at that retailer. Only getters are given, so the values stay
 * as parsed.
 */
package com.bralator.bralator.model;

import java.util.ArrayList;

public class Details {

    private boolean success;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The JSON key is release_datas; each entry is one slider image, so its size sets the
         * number of pages and dots.
         */
        private ArrayList<ReleaseDetail> releaseDatas;
        private ArrayList<ReleaseRetailer> releaseRetailers;

        public ArrayList<ReleaseDetail> getReleaseDatas() {
            return releaseDatas;
        }

        public ArrayList<ReleaseRetailer> getReleaseRetailers() {
            return releaseRetailers;
        }

        /**
         * One image of the release.
         */
        public static class ReleaseDetail {

            private String image;

            public String getImage() {
                return image;
            }
        }

        /**
         * A retailer that sells the release, when, and the release's own links there.
         */
        public static class ReleaseRetailer {

            private String releaseDate;
            /**
             * Holds one Retailer despite the plural name, read from the retailers key.
             */
            private Retailer retailers;
            /**
             * Each link has a name and an address; the tests show names such as Raffle and LINK,
             * each getting its own button on the detail screen.
             */
            private ArrayList<ReleaseLink> releaseLinks;

            public String getReleaseDate() {
                return releaseDate;
            }

            public Retailer getRetailers() {
                return retailers;
            }

            public ArrayList<ReleaseLink> getReleaseLinks() {
                return releaseLinks;
            }

            public static class Retailer {

                private String name;
                private String imageUrl;
                private String link;
                /**
                 * An int, so a missing value parses as 0; the tests show region 3 listed under the
                 * US retailers and region 2 under the international ones.
                 */
                private int regionId;

                public String getName() {
                    return name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getLink() {
                    return link;
                }

                public int getRegionId() {
                    return regionId;
                }
            }

            public static class ReleaseLink {

                private String name;
                private String link;

                public String getName() {
                    return name;
                }

                public String getLink() {
                    return link;
                }
            }
        }
    }
}
