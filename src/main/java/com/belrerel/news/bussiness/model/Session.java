package com.belrerel.news.bussiness.model;

/**
 * The splash screen's session type; no members are used.
 */
public class Session {
}
