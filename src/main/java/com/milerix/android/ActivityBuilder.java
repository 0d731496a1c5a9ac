/*
 * Names the activity component builder type; it adds no members.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface ActivityBuilder extends ActivityComponentBuilder {
}
