/*
 * Declares an empty public class with no fields or methods.
 */
package com.belrerel.news.bussiness.video;

public class EmptyPlaceholder {
}
