package com.slidingtab;

/**
 * Gives the colour that marks the selected tab at a position.
 */
public interface TabColorizer {

	int getIndicatorColor(int position);
}
