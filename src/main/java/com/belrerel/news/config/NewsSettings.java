/*
 * Stores and reads the news app's settings in the NewsConfig.xml preferences file through
 * SharedPrefsManager: message push, the news source choice and two advertising flags. Each getter
 * passes a typed default, which selects the matching SharedPreferences reader. That default is
 * also returned when the key is absent or SharedPrefsManager.init has not run.
 */
package com.belrerel.news.config;

public class NewsSettings {

  private static final String CONFIG_FILE = "NewsConfig.xml";
  private static final String KEY_MESSAGE_PUSH = "message_push";
  private static final String KEY_NEWS_SOURCE = "news_source";
  private static final String KEY_NEWS_LIST_AD = "news_list_ad";
  private static final String KEY_NEWS_TOP_AD = "news_top_ad";

  /**
   * These are the values stored under KEY_NEWS_SOURCE, and getNewsSource returns SOURCE_DEFAULT
   * until setNewsSource writes one.
   */
  public static final int SOURCE_DEFAULT = 0;
  public static final int SOURCE_ALTERNATE = 1;

  /**
   * 获取消息推送状态
   */
  public static boolean isMessagePushEnabled() {
    // Push defaults to on, while both ad flags below default to off.
    return (boolean) SharedPrefsManager.get(CONFIG_FILE, KEY_MESSAGE_PUSH, true);
  }

  /**
   * 设置启动消息推送
   */
  public static void setMessagePushEnabled(boolean enabled) {
    SharedPrefsManager.put(CONFIG_FILE, KEY_MESSAGE_PUSH, enabled);
  }

  public static void setNewsSource(int source) {
    SharedPrefsManager.put(CONFIG_FILE, KEY_NEWS_SOURCE, source);
  }

  public static int getNewsSource() {
    // The Integer default routes get to getInt, so the boxed result unboxes to int.
    return (int) SharedPrefsManager.get(CONFIG_FILE, KEY_NEWS_SOURCE, SOURCE_DEFAULT);
  }

  public static void setNewsListAdEnabled(boolean enabled) {
    SharedPrefsManager.put(CONFIG_FILE, KEY_NEWS_LIST_AD, enabled);
  }

  public static boolean isNewsListAdEnabled() {
    return (boolean) SharedPrefsManager.get(CONFIG_FILE, KEY_NEWS_LIST_AD, false);
  }

  public static void setNewsTopAdEnabled(boolean enabled) {
    SharedPrefsManager.put(CONFIG_FILE, KEY_NEWS_TOP_AD, enabled);
  }

  public static boolean isNewsTopAdEnabled() {
    return (boolean) SharedPrefsManager.get(CONFIG_FILE, KEY_NEWS_TOP_AD, false);
  }
}
