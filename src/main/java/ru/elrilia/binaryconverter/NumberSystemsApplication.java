/*
 * Declares a final application class that inherits all its behavior from BaseApplication, adding
 * nothing.
 */
package ru.elrilia.binaryconverter;

public final class NumberSystemsApplication extends BaseApplication {
}
