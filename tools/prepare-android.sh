#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpacks the classes of the AARs that the build copied into
# target/aar, then has Debian's aapt make R and the resource apk that Robolectric loads through
# com/android/tools/test_config.properties.
set -euo pipefail
t=target
s=com.android.support
for dest in classes test-classes; do
  mkdir -p "$t/$dest"
  for aar in "$t/aar/$dest"/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "$t/aar/tmp" && unzip -qo "$aar" classes.jar 'res/*' -d "$t/aar/tmp" || true
    unzip -qo "$t/aar/tmp/classes.jar" -d "$t/$dest" -x 'META-INF/*'
    if [ -d "$t/aar/tmp/res" ]; then rm -rf "$t/aar/res/$name" && mkdir -p "$t/aar/res" && mv "$t/aar/tmp/res" "$t/aar/res/$name"; fi
  done
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  -S "$t/aar/res/$s.appcompat-v7" -S "$t/aar/res/$s.support-compat" -S "$t/aar/res/$s.coordinatorlayout" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
  -J "$t/generated-sources/r" -F "$t/app.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=fabia.dev.friendsearchforwhatsapp
PROPS
