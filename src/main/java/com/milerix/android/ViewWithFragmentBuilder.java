/*
 * Names the fragment-hosted view component builder type; it adds no members.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public interface ViewWithFragmentBuilder extends ViewWithFragmentComponentBuilder {
}
