/*
 * Holds four integer identifiers, set once when the class loads.
 */
package app.resources;

// Android resource identifiers.
public final class ResourceIds {
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;
    public static final int fourthId;
    static {
        // Assigning these in the static block rather than at declaration means they are not
        // compile-time constants, so other classes read them at run time.
        firstId = 2131296612;
        secondId = 2131296613;
        thirdId = 2131296749;
        fourthId = 2131296750;
    }
}
