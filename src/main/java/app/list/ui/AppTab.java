/*
 * Tabs of the app list. TabSwitchMapper picks each tab's query by ordinal, so the order of these
 * constants matters.
 */
package app.list.ui;

public enum AppTab {
    FAVORITES,
    PERSONAL,
    ALL
}
