/*
 * Names the activity-retained component builder type; it adds no members.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {
}
