#!/bin/bash
# Run by Maven before compiling: R and resources.ap_ from aapt, the AARs' classes unpacked, and
# the config through which Robolectric finds the resources.
set -e
t=$PWD/target
mkdir -p "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_"
for aar in "$t"/aar/*.aar; do
  case "${aar##*/}" in androidx.*) dest=$t/test-classes ;; *) dest=$t/classes ;; esac
  (cd "$t" && jar xf "$aar" classes.jar && cd "$dest" && jar xf "$t/classes.jar")
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
