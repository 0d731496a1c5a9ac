/*
 * Binds ViewWithFragmentBuilder as the ViewWithFragmentComponentBuilder, and Hilt's install-in
 * check is skipped for this module.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface MileRixApplication_HiltComponents$ViewWithFragmentCBuilderModule {

    ViewWithFragmentComponentBuilder bind(ViewWithFragmentBuilder viewWithFragmentBuilder);
}
