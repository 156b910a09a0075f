// Stand-in for com.afollestad:material-dialogs 0.9.x (its AAR needs the old support library, not
// served here): the button a SingleButtonCallback was called for.
package com.afollestad.materialdialogs;

public enum DialogAction {
    NEUTRAL
}
