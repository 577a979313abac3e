/*
 * Holds the app's C2D_MESSAGE permission name as a string constant prefixed with the app's
 * package.
 */
package fabia.dev.friendsearchforwhatsapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "fabia.dev.friendsearchforwhatsapp.permission.C2D_MESSAGE";
    }
}
