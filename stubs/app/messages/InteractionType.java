// Stand-in for the in-app messaging library's interaction (dismiss) type.
package app.messages;

public enum InteractionType {
    CLICK
}
