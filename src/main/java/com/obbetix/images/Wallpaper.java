/*
 * Holds one wallpaper entry as parsed from the list JSON. It is serializable so it can be passed
 * to the wallpaper screen as an intent extra.
 */
package com.obbetix.images;

import java.io.Serializable;

public class Wallpaper implements Serializable{
	
	private String id;
	private String wallpaperUrl;
	private String thumbUrl;
	private String contentType;
	private String name;
	/**
	 * Kept as the text read from JSON, not parsed into a number.
	 */
	private String downloads;
	private String tags;
	/**
	 * Defaults to false, since the constructor sets only the string fields.
	 */
	private boolean displayAd;
	private String extraInfo;
	
	/**
	 * String fields start as "" instead of null, so getters return "" until a setter runs.
	 */
	public Wallpaper(){				
		
		id = "";
		wallpaperUrl = "";
		thumbUrl = "";
		contentType = "";
		name = "";
		downloads = "";
		tags = "";
		extraInfo = "";
		
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDisplayAd(boolean displayAd) {
		this.displayAd = displayAd;
	}

	public String getWallpaperUrl() {
		return wallpaperUrl;
	}


	public void setWallpaperUrl(String wallpaperUrl) {
		this.wallpaperUrl = wallpaperUrl;
	}


	public String getThumbUrl() {
		return thumbUrl;
	}


	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public String getContentType() {
		return contentType;
	}


	public void setContentType(String contentType) {
		this.contentType = contentType;
	}


	public String getDownloads() {
		return downloads;
	}


	public void setDownloads(String downloads) {
		this.downloads = downloads;
	}



	public String getTags() {
		return tags;
	}



	public void setTags(String tags) {
		this.tags = tags;
	}


	/**
	 * Set from the entry's displayad flag during parsing; there is no other way to change it after
	 * construction except setDisplayAd.
	 */
	public boolean isDisplayAd() {
		return displayAd;
	}


}
