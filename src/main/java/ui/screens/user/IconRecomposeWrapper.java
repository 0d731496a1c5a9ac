/*
 * Re-invokes one of two card-style composables with the vector, title, description and click
 * action captured at construction. Kind 0 draws ContactSupportScreenKt.ContactMethodCard, and any
 * other kind draws SettingsComposablesKt.SettingsItem. The flags come from the captured value
 * passed through RecomposeScopeImplKt.updateChangedFlags, not from the composer call.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;


import kotlin.jvm.functions.Function0;

public final class IconRecomposeWrapper implements Function2<Object, Object, Object> {
    /**
     * These are the flags from the original call. invoke ORs in 1 before updateChangedFlags, so
     * captured 0b10 becomes 0b11.
     */
    public final int $$changed;
    public final String $description;
    public final Function0 $onClick;
    public final ImageVector $vector;
    public final int kind;
    public final String title;

    public IconRecomposeWrapper(ImageVector vector, String title, String description, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.$vector = vector;
        this.title = title;
        this.$description = description;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                ContactSupportScreenKt.ContactMethodCard(this.$vector, this.title, this.$description, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) $composer;
                ((Integer) $changed).intValue();
                SettingsComposablesKt.SettingsItem(this.$vector, this.title, this.$description, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
