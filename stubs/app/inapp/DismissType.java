// Stand-in for the in-app messaging library's dismiss type, as the display library names it.
package app.inapp;

public enum DismissType {
    CLICK
}
