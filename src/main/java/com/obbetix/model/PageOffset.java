/*
 * Mutable paging offset, starting at 0, advanced between page loads.
 */
package com.obbetix.model;

public class PageOffset {

	private int offset;

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
