/*
 * A package-private singleton subclass of NavHostSaveableContent with no members of its own; its
 * behaviour is entirely inherited.
 */
package ui.screens.user;

import base.NavHostSaveableContent;

final class TypefaceViewReference extends NavHostSaveableContent {
    public static final TypefaceViewReference INSTANCE = new TypefaceViewReference();
}
