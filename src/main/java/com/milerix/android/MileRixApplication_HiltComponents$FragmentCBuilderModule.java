/*
 * Binds FragmentBuilder as the FragmentComponentBuilder, outside Hilt's install-in check.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface MileRixApplication_HiltComponents$FragmentCBuilderModule {

    FragmentComponentBuilder bind(FragmentBuilder fragmentBuilder);
}
