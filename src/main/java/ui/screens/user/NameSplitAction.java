/*
 * Save action for a profile form. On invoke it sets isLoading to true and splits the userName
 * state on single spaces. It then calls UserProfileViewModel.updateProfile with the first word,
 * the remaining words rejoined with spaces, and the current value of the phone state. Both
 * branches of the switch run the same steps, so the variant value does not change the result.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class NameSplitAction implements Function0<Object> {
    public final int variant;
    public final UserProfileViewModel callback;
    public final MutableState isLoading;
    public final MutableState phone;
    public final MutableState userName;

    public NameSplitAction(UserProfileViewModel userProfileViewModel, MutableState isLoading, MutableState userName, MutableState phone, int variant) {
        this.variant = variant;
        this.callback = userProfileViewModel;
        this.isLoading = isLoading;
        this.userName = userName;
        this.phone = phone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Loading is raised before updateProfile is called, so the flag is already true
                // when the update starts.
                this.isLoading.setValue(Boolean.TRUE);
                MutableState mutableState = this.userName;
                // Example: "first middle last" splits to [first, middle, last], so firstName is
                // "first" and the second argument becomes "middle last". Because the split is on
                // each single space, "first  last" gives [first, "", last] and the rest becomes "
                // last".
                String firstName = (String) CollectionsKt.firstOrNull(StringsKt.split((String) mutableState.getValue(), new String[]{" "}, false, 0));
                if (firstName == null) {
                    firstName = "";
                }
                UserProfileViewModel userProfileViewModel = this.callback;
                MutableState mutableState2 = this.phone;
                // The rest is the split list with its first word dropped, joined with " ", no
                // prefix or suffix. Limit -1 means no truncation, so the "..." marker never
                // appears. A one-word name gives an empty rest.
                userProfileViewModel.updateProfile(firstName, CollectionsKt.joinToString(CollectionsKt.drop(StringsKt.split((String) mutableState.getValue(), new String[]{" "}, false, 0), 1), " ", "", "", -1, "...", null), (String) mutableState2.getValue());
                return Unit.INSTANCE;
            default:
                this.isLoading.setValue(Boolean.TRUE);
                MutableState mutableState3 = this.userName;
                String firstName2 = (String) CollectionsKt.firstOrNull(StringsKt.split((String) mutableState3.getValue(), new String[]{" "}, false, 0));
                if (firstName2 == null) {
                    firstName2 = "";
                }
                UserProfileViewModel userProfileViewModel2 = this.callback;
                MutableState mutableState4 = this.phone;
                userProfileViewModel2.updateProfile(firstName2, CollectionsKt.joinToString(CollectionsKt.drop(StringsKt.split((String) mutableState3.getValue(), new String[]{" "}, false, 0), 1), " ", "", "", -1, "...", null), (String) mutableState4.getValue());
                return Unit.INSTANCE;
        }
    }
}
