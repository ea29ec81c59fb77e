package com.belrerel.news.bussiness.model;

/**
 * A joke: scope holds its text.
 */
public class Token {
    private String scope;

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
