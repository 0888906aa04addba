/*
 * Builds the service endpoint URLs by appending fixed path names to one base URL. The base is read
 * from the system property wallpaper.service.url when the single instance is created, and
 * otherwise takes the built-in default.
 */
package com.obbetix.api;

public class ApiUrls
{
    private static ApiUrls instance;
    /**
     * The base must end in a slash, because each path is appended without one.
     */
    private String baseUrl = System.getProperty("wallpaper.service.url", "http://wallpaper-service.example/app/");

    private ApiUrls() {}

    public static ApiUrls getInstance()
    {
        if (instance == null)
            instance = new ApiUrls();
        return instance;
    }

    public String getUpdateDownloadCountUrl()
    {
        return baseUrl + "updateDownloadCount";
    }

    public String getWallpapersListUrl()
    {
        return baseUrl + "getWallpapersList";
    }

    public String getWallpapersListForCategoryUrl()
    {
        return baseUrl + "getWallpapersListForCategory";
    }

    public String getTopDownloadedUrl()
    {
        // This is the only endpoint that ends in a slash.
        return baseUrl + "getTopDownloadedWallpapersList/";
    }

    public String getCategoriesUrl()
    {
        return baseUrl + "getWallCategories";
    }

    public String getRegisterDevicesUrl()
    {
        return baseUrl + "registerWallpaperDevices";
    }

}
