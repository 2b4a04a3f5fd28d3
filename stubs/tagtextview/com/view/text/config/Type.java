// Stand-in for TagTextView (com.view.text, not served by any registry): written from the app's callers.
package com.view.text.config;

/** What a tag is. */
public enum Type {
    /** an image */
    IMAGE
}
