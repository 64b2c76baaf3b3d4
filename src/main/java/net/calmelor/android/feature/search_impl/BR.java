package net.calmelor.android.feature.search_impl;

/**
 * Binding resource helper class.
 */
public class BR {
    /**
     * Must stay 0, because the mapper's BR lookup gives id 0 the name "_all".
     */
    public static final int _all = 0;
}
