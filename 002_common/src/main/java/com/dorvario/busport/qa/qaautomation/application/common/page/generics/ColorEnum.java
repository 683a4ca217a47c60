/*
 * Classifies a java.awt.Color through static predicates on its hue, saturation and brightness. At
 * most one predicate holds for any colour. White and black need a low saturation or brightness
 * that the hue tests exclude, the hue ranges do not overlap, and blue splits from dark blue at
 * brightness 0.5.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.generics;

import java.awt.Color;

/**
 * Colours recognised on a background, judged on hue, saturation and brightness.
 */
public enum ColorEnum {

	White, Green, Blue, Black, DarkBlue, Red;

	private static float[] hsb(final Color color) {
		return Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
	}

	private static boolean isHue(final Color color, final float fromDegree, final float toDegree) {
		final float[] hsb = hsb(color);
		final float degree = hsb[0] * 360;
		return hsb[1] > 0.25f && hsb[2] >= 0.15f && degree >= fromDegree && degree <= toDegree;
	}

	public static boolean isWhite(final Color color) {
		final float[] hsb = hsb(color);
		return hsb[1] < 0.15f && hsb[2] > 0.9f;
	}

	public static boolean isBlack(final Color color) {
		return hsb(color)[2] < 0.15f;
	}

	public static boolean isRed(final Color color) {
		return isHue(color, 0, 20) || isHue(color, 340, 360);
	}

	public static boolean isGreen(final Color color) {
		return isHue(color, 80, 170);
	}

	public static boolean isBlue(final Color color) {
		// Example: (0,0,128) has brightness 128/255, about 0.502, so it counts as Blue and not as
		// DarkBlue.
		return isHue(color, 190, 260) && hsb(color)[2] >= 0.5f;
	}

	public static boolean isDarkBlue(final Color color) {
		return isHue(color, 190, 260) && hsb(color)[2] < 0.5f;
	}

}
