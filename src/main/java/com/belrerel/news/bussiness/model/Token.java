package com.belrerel.news.bussiness.model;

/**
 * A joke and its text.
 */
public class Token {
    /**
     * Null until setText is called.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
