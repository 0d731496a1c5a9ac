/*
 * Builds a lookup table once, when the class loads, from each download state's ordinal to a fixed
 * case number from 1 to 5 in the listed order. A switch can then branch on stable numbers even if
 * the enum's declaration order changes.
 */
package ui.screens.user;

import net.typeblog.lpac_jni.ProfileDownloadCallback;

/* Maps DownloadState ordinals to the case indices used by switch statements. */
public abstract class DownloadStateSwitchMap {
    /**
     * The table is indexed by ordinal. Any state not listed here keeps the default 0, so a switch
     * finds no matching case for it.
     */
    public static final int[] $SwitchMap$net$typeblog$lpac_jni$ProfileDownloadCallback$DownloadState;

    static {
        int[] map = new int[ProfileDownloadCallback.DownloadState.values().length];
        // A NoSuchFieldError means this constant is absent from the enum at run time. That entry
        // is then skipped, and the later states are still mapped.
        try {
            map[ProfileDownloadCallback.DownloadState.Preparing.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ProfileDownloadCallback.DownloadState.Connecting.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ProfileDownloadCallback.DownloadState.Authenticating.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ProfileDownloadCallback.DownloadState.Downloading.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ProfileDownloadCallback.DownloadState.Finalizing.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$net$typeblog$lpac_jni$ProfileDownloadCallback$DownloadState = map;
    }
}
