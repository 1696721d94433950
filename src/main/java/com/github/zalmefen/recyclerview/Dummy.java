package com.github.zalmefen.recyclerview;

/**
 * Placeholder type for binding variables that carry no data.
 */
public class Dummy {
}
