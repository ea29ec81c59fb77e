/*
 * Defines a relative download folder path that starts and ends with the platform separator.
 */
package com.belrerel.news.config;

import java.io.File;

public class DownloadDir {
  public static final String PATH = File.separator
      + "syezon"
      + File.separator
      + "download"
      + File.separator;

}
