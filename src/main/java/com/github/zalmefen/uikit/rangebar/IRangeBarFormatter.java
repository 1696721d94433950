package com.github.zalmefen.uikit.rangebar;

/**
 * interface to format values on the way to the view
 */
public interface IRangeBarFormatter {

    /**
     * Takes and returns strings, so numeric values must already be converted to text before
     * formatting.
     */
    String format(String value);
}
