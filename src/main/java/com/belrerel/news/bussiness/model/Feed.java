/*
 * Holds one video's data plus two client-side flags, which VideoFavoriteAdapter uses for edit-mode
 * selection and watched state.
 */
package com.belrerel.news.bussiness.model;

/**
 * A video item: key is the playable video URL, cover its image, link the source label and note
 * the duration text.
 */
public class Feed {
    private long id;
    private String key;
    private String title;
    private String cover;
    private String subtitle;
    private String link;
    private String note;
    private long updatedAt;
    /**
     * Serves as the edit-mode selection in VideoFavoriteAdapter, where each click toggles it and
     * exitEditMode clears it on all items; it starts false, so a new feed is unselected.
     */
    private boolean pinned;
    /**
     * Marks the video as watched: set when it is first played from the favorites list, after which
     * its title is drawn in the read color.
     */
    private boolean visible;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
