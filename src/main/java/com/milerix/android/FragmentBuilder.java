/*
 * Names the fragment component builder type; it adds no members.
 */
package com.milerix.android;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface FragmentBuilder extends FragmentComponentBuilder {
}
