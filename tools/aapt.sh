#!/usr/bin/env bash
# Makes the R classes of the app (com.milerix.android) and of every library with resources, using
# Debian's aapt over src/main/res and the libraries' res/ (patched by prep_res.py for aapt1), compiles
# them into the app's classes, writes the resources APK and Robolectric's test_config.properties.
# Argument: the app module's target directory.
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$target/aar-res" "$target/r-src"
mkdir -p "$target/aar-res" "$target/r-src" "$target/classes"
python3 "$top/tools/prep_res.py" "$top/deps/main/target/aar" "$target/aar-res"
libs=()
for d in "$target"/aar-res/*/res; do libs+=(-S "$d"); done
# The resources APK is built from the test manifest: Robolectric registers the activities it finds there,
# and the test manifest adds the empty activity that compose ui-test's createComposeRule launches.
mkdir -p "$target/test-manifest"
sed 's#</application>#<activity android:name="androidx.activity.ComponentActivity" android:exported="true"/></application>#' \
  "$top/src/main/AndroidManifest.xml" > "$target/test-manifest/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$target/test-manifest/AndroidManifest.xml" -S "$top/src/main/res" "${libs[@]}" \
  -I "$fw" -J "$target/r-src" --extra-packages "$(cat "$target/aar-res/packages.txt")" -F "$target/resources.ap_"
python3 "$top/tools/patch_r.py" "$target/r-src"
find "$target/r-src" -name R.java > "$target/r-src/files.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$target/classes" @"$target/r-src/files.txt"
# Robolectric reads the manifest, the resources APK and the package from here.
conf="$target/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$conf"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.milerix.android\n' \
  "$target/test-manifest/AndroidManifest.xml" "$target/resources.ap_" > "$conf/test_config.properties"
