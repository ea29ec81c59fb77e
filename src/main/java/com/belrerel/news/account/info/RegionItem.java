package com.belrerel.news.account.info;

/**
 * One row of the region database: a province, city or district with its parent's id (0 for a
 * province).
 */
public class RegionItem {

    private long id;
    /**
     * Rows link upward only; a row's children are found by matching their pid to its id.
     */
    private long pid;
    private String name;

    public RegionItem(long id, long pid, String name) {
        this.id = id;
        this.pid = pid;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public long getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }
}
