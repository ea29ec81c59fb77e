/*
 * Holds a single shared string constant for the news detail code.
 */
package com.belrerel.news.detail;

public class DetailConstants {


  public static final String EMPTY = "";
}
