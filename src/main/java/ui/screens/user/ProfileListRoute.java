/*
 * Builds the profile-list route by joining two ints with slashes; for example, (3, 7) gives
 * profile_list/3/7.
 */
package ui.screens.user;

public final class ProfileListRoute {
    public static final ProfileListRoute INSTANCE = new ProfileListRoute();

    public final String profileListPath(int first, int second) {
        return "profile_list/" + first + "/" + second;
    }
}
