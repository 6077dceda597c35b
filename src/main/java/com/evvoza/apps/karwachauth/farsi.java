package com.evvoza.apps.karwachauth;

import android.content.Context;
import android.graphics.Typeface;
import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;
import android.icu.text.Bidi;

/**
 * Prepares Arabic and Farsi text for devices that cannot shape or reorder it themselves.
 */
public class farsi {

    /** Quote clears this on Honeycomb and later, which draw Arabic script themselves. */
    public static boolean isFarsiConversionNeeded = true;

    /**
     * While conversion is needed, returns the text as such a device must draw it: Arabic letters
     * in their joined presentation forms, in visual (left-to-right drawing) order. Other text
     * stays as it is. Otherwise the text comes back unchanged.
     */
    public static String Convert(String text) {
	if (!isFarsiConversionNeeded) {
	    return text;
	}
	try {
	    // Shaping comes before reordering because a letter's joined form depends on its neighbours
	    // in logical order.
	    String shaped = new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
	    // LEVEL_DEFAULT_LTR takes the direction from the first strong character, or left-to-right
	    // if there is none. DO_MIRRORING swaps brackets in right-to-left runs.
	    return new Bidi(shaped, Bidi.LEVEL_DEFAULT_LTR).writeReordered(Bidi.DO_MIRRORING);
	} catch (ArabicShapingException e) {
	    // If shaping fails, the raw text is drawn rather than nothing.
	    return text;
	}
    }

    /** The typeface for such text: DejaVu Sans, which covers the Arabic letters. */
    public static Typeface GetFarsiFont(Context context) {
	return Typeface.createFromAsset(context.getAssets(), "DejaVuSans.ttf");
    }
}
