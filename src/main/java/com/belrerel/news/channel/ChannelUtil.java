/*
 * Reads the app's distribution channel from the Umeng analytics configuration, using the context
 * held by AppContext.
 */
package com.belrerel.news.channel;

import com.belrerel.news.device.AppContext;
import com.umeng.analytics.AnalyticsConfig;

public class ChannelUtil {

  public ChannelUtil() {
  }

  /**
   * 获取渠道号
   */
  public static String getChannel() {
    return AnalyticsConfig.getChannel(AppContext.getContext());
  }

}
