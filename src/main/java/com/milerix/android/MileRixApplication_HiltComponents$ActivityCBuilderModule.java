/*
 * Binds ActivityBuilder as the ActivityComponentBuilder, with Hilt's install-in check turned off.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface MileRixApplication_HiltComponents$ActivityCBuilderModule {

    ActivityComponentBuilder bind(ActivityBuilder activityBuilder);
}
