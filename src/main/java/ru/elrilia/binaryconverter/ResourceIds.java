/*
 * The fragment and the Robolectric tests find views through these fields, so a renamed view needs
 * a change in this one place.
 */
package ru.elrilia.binaryconverter;

// The view ids that the converter's steps look up.
public final class ResourceIds {
    public static final int scrollView = R.id.scrollView;
    public static final int constraintLayout = R.id.constraintLayout;
    public static final int linearLayout = R.id.linearLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int spinnerFrom = R.id.spinnerFrom;
    public static final int spinnerTo = R.id.spinnerTo;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    public static final int swapButton = R.id.swapButton;
    public static final int inputEditText = R.id.inputEditText;
}
