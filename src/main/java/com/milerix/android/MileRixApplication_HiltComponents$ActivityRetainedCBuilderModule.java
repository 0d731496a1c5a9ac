/*
 * Binds ActivityRetainedBuilder as the ActivityRetainedComponentBuilder. The annotation exempts
 * this module from Hilt's install-in check.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface MileRixApplication_HiltComponents$ActivityRetainedCBuilderModule {

    ActivityRetainedComponentBuilder bind(ActivityRetainedBuilder activityRetainedBuilder);
}
