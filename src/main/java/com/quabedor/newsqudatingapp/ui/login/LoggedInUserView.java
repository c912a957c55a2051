/*
 * A package-private holder for one display name, set by the constructor and read back through
 * getDisplayName.
 */
package com.quabedor.newsqudatingapp.ui.login;

/**
 * Class exposing authenticated user details to the UI.
 */
class LoggedInUserView {
    private String displayName;

    LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
