/*
 * Restart block for four row composables, each taking an icon, a text and a description. invoke
 * picks one row by kind and calls it with the stored values, the Composer and the stored flags,
 * lowest bit set and passed through updateChangedFlags. The rows come from the contact, profile
 * detail, purchase and single-package screens.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.purchase.PurchaseScreenKt;
import app.singlepackage.detail.SinglePackageDetailScreenKt;


public final class IconLabelLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ImageVector icon;
    public final String text;
    public final String description;
    public final int changedFlags;

    /**
     * Kind is the last parameter. Values 0 to 2 pick a specific row, and every other value,
     * negatives included, draws SpecificationRow.
     */
    public IconLabelLambda(ImageVector icon, String text, String description, int changedFlags, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.text = text;
        this.description = description;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The Composer cast and the unboxing of changedArg after it both run before the switch. A
        // non-Integer changed value therefore fails before any row is drawn, whatever the kind.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // kind selects which composable this lambda calls
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContactUsContent2.ContactInfoItem(this.icon, this.text, this.description, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProfileDetailScreenKt.ProfileInfoRow(this.icon, this.text, this.description, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PurchaseScreenKt.packageDetailRow(this.icon, this.text, this.description, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SinglePackageDetailScreenKt.SpecificationRow(this.icon, this.text, this.description, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
