/*
 * Holds a title and a url as package-visible fields; only the url has a getter, and neither is
 * checked for null.
 */
package com.calronia.nigerianchat;

/**
 * One home screen entry: its title and the address its card opens.
 */
public class ListItem {
    String title;
    String url;

    public ListItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
