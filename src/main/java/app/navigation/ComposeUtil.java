/*
 * Helpers for composables: string building from long, int and boolean values, a vertical spacer
 * sized in dp, a table from token ordinal to name, and wrappers around Compose replace groups.
 * Helpers that end a group before starting a new one expect the caller to have a group open, and
 * they leave the new group open for the caller to close.
 */
package app.navigation;

import app.compose.ComposeBridges;

import androidx.navigation.NavHostController;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

/**
 * Shared composable and string helpers.
 */
public abstract class ComposeUtil {

    /**
     * Example: concatLong(42, "id=") gives "id=42".
     */
    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * height is in dp, and i is passed to Spacer unchanged as its changed flags.
     */
    public static void spacer(float height, Modifier.Companion companion, Composer composer, int i) {
        SpacerKt.Spacer(ComposeBridges.height(companion, ComposeBridges.dp(height)), composer, i);
    }

    /** Maps a token ordinal to its name. */
    public static String tokenName(int token) {
        // For example, 5 maps to "NAME", while 0, negatives and anything above 10 fall to the
        // default and yield the literal text "null", not a null reference.
        return switch (token) {
            case 1 -> "BEGIN_ARRAY";
            case 2 -> "END_ARRAY";
            case 3 -> "BEGIN_OBJECT";
            case 4 -> "END_OBJECT";
            case 5 -> "NAME";
            case 6 -> "STRING";
            case 7 -> "NUMBER";
            case 8 -> "BOOLEAN";
            case 9 -> "NULL";
            case 10 -> "END_DOCUMENT";
            default -> "null";
        };
    }

    public static String stringInGroup(Composer composer, int groupKey, int resId, Composer composer2) {
        // The group opens and closes within this call, so it is balanced on return, while the
        // resource lookup itself runs on composer2 with changed flags 0.
        composer.startReplaceGroup(groupKey);
        String string = StringResources_androidKt.stringResource(resId, composer2, 0);
        composer.endReplaceGroup();
        return string;
    }

    public static String stringResourceInGroup(Composer composer, int groupKey, int resId, Composer composer2, int i) {
        composer.startReplaceGroup(groupKey);
        String stringResource = StringResources_androidKt.stringResource(resId, composer2, i);
        composer.endReplaceGroup();
        return stringResource;
    }

    public static Object rememberedValueInGroup(Composer composer, int groupKey) {
        // Closing first means the caller's open group ends here, and the group under groupKey
        // stays open after return.
        composer.endReplaceGroup();
        composer.startReplaceGroup(groupKey);
        return composer.rememberedValue();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending, for example with
     * appendFields: (3, "a=", ", ") gives "a=3, ".
     */
    public static StringBuilder concatIntStrings(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static void appendFields(StringBuilder sb, boolean boolParam1, String label1, boolean boolParam2, String label2) {
        sb.append(boolParam1);
        sb.append(label1);
        sb.append(boolParam2);
        sb.append(label2);
    }

    public static boolean changedNavControllerInGroup(int groupKey, NavHostController navController, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(groupKey);
        return composer.changedInstance(navController);
    }

    /**
     * Reading the state during composition registers it with Compose, so a later change to it
     * recomposes the caller.
     */
    public static Object spacerAndReadState(float height, Modifier.Companion companion, Composer composer, int i, MutableState state) {
        SpacerKt.Spacer(ComposeBridges.height(companion, ComposeBridges.dp(height)), composer, i);
        return state.getValue();
    }
}
