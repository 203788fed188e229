/*
 * A plain bean with only the default constructor, so every field starts at 0, false or null until
 * its setter runs. Factfile, featured and flyer each come as a string, an int interval and an
 * in-list flag; the more-games list has only a flag. The setters do no checks, so whatever the
 * sync supplies is kept as is.
 */
package model;

/**
 * One of the publisher's other apps, as the app-detail sync stores it.
 */
public class AppDetail {
    /**
     * 0 until set.
     */
    private int appId;
    private String appName;
    private String appLogoUrl;
    /**
     * The factfile, featured and flyer strings are null until set; the strings paired with them
     * are checked nowhere in this class.
     */
    private String factfile;
    private String featured;
    private String flyer;
    private String playStoreUrl;
    private String playStoreLogoUrl;
    /**
     * The three intervals are 0 until set and are not bounded here.
     */
    private int flyerInterval;
    private int featuredInterval;
    private int factfileInterval;
    /**
     * The booleans default to false, so a new object is in none of the lists until the sync sets
     * them.
     */
    private boolean playStoreStatus;
    private boolean inFeaturedList;
    private boolean inFactfileList;
    private boolean inFlyerList;
    private boolean inMoreGamesList;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getFactfile() {
        return factfile;
    }

    public void setFactfile(String factfile) {
        this.factfile = factfile;
    }

    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public String getFlyer() {
        return flyer;
    }

    public void setFlyer(String flyer) {
        this.flyer = flyer;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public String getPlayStoreLogoUrl() {
        return playStoreLogoUrl;
    }

    public void setPlayStoreLogoUrl(String playStoreLogoUrl) {
        this.playStoreLogoUrl = playStoreLogoUrl;
    }

    public int getFlyerInterval() {
        return flyerInterval;
    }

    public void setFlyerInterval(int flyerInterval) {
        this.flyerInterval = flyerInterval;
    }

    public int getFeaturedInterval() {
        return featuredInterval;
    }

    public void setFeaturedInterval(int featuredInterval) {
        this.featuredInterval = featuredInterval;
    }

    public int getFactfileInterval() {
        return factfileInterval;
    }

    public void setFactfileInterval(int factfileInterval) {
        this.factfileInterval = factfileInterval;
    }

    /**
     * Boolean getters use the "is" prefix, so by JavaBeans naming their properties are still
     * playStoreStatus, inFeaturedList, inFactfileList, inFlyerList and inMoreGamesList.
     */
    public boolean isPlayStoreStatus() {
        return playStoreStatus;
    }

    public void setPlayStoreStatus(boolean playStoreStatus) {
        this.playStoreStatus = playStoreStatus;
    }

    public boolean isInFeaturedList() {
        return inFeaturedList;
    }

    public void setInFeaturedList(boolean inFeaturedList) {
        this.inFeaturedList = inFeaturedList;
    }

    public boolean isInFactfileList() {
        return inFactfileList;
    }

    public void setInFactfileList(boolean inFactfileList) {
        this.inFactfileList = inFactfileList;
    }

    public boolean isInFlyerList() {
        return inFlyerList;
    }

    public void setInFlyerList(boolean inFlyerList) {
        this.inFlyerList = inFlyerList;
    }

    /**
     * This is the only list flag without a matching string or interval field.
     */
    public boolean isInMoreGamesList() {
        return inMoreGamesList;
    }

    public void setInMoreGamesList(boolean inMoreGamesList) {
        this.inMoreGamesList = inMoreGamesList;
    }
}
