/*
 * Serializable holder for a category's title, slug and image URL, so it can be passed as an intent
 * extra and read back.
 */
package com.obbetix.model;

import java.io.Serializable;

public class Category implements Serializable {
	private String title;
	private String slug;
	private String imageUrl;
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSlug() {
		return slug;
	}
	public void setSlug(String slug) {
		this.slug = slug;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
