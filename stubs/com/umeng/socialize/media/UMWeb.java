/*
 * Stand-in for Umeng's share SDK (not served by any registry): a web page to share, with the
 * one-letter member names the app calls (b: title, a(UMImage): thumbnail, a(String): description).
 */
package com.umeng.socialize.media;

public class j {

    public final String url;
    public String title;
    public UMImage thumb;
    public String description;

    public j(String url) {
        this.url = url;
    }

    public void b(String title) {
        this.title = title;
    }

    public void a(UMImage thumb) {
        this.thumb = thumb;
    }

    public void a(String description) {
        this.description = description;
    }
}
