/*
 * A singleton subclass of NavHostSaveableContent that adds no members, so all its behaviour comes
 * from the base class.
 */
package ui.screens.user;

import base.NavHostSaveableContent;

public final class TypefaceViewHelper extends NavHostSaveableContent {
    public static final TypefaceViewHelper INSTANCE = new TypefaceViewHelper();
}
