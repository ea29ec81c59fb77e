/*
 * A selectable job entry with an id, a name, and an optional map from child id to child name;
 * JobItemAdapter shows a right arrow for any entry whose map is not null.
 */
package com.belrerel.news.account.info;

import java.util.Map;

public class JobItem {

    private int id;
    private String name;
    /**
     * Null means the entry has no sub-level.
     */
    private Map<Integer,String> children;

    public JobItem(int id, String name, Map<Integer,String> children){
        this.id = id;
        this.name = name;
        this.children = children;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Map<Integer,String> getChildren() {
        return children;
    }

    public void setChildren(Map<Integer,String> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
