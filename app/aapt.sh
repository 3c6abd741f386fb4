#!/usr/bin/env bash
# Links src/main/res with the libraries' resources (../aars/target/aar-res) against Debian's framework-res.apk:
# R classes for net.zenvatra.voyo.sk and each library package go to TARGET/generated-sources/r, the resource
# package to TARGET/resources.ap_, and Robolectric's com/android/tools/test_config.properties to
# TARGET/test-classes.
set -euo pipefail
root=$1
target=$2
libs=$root/aars/target/aar-res
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
# The libraries' assets (such as ThreeTenABP's time-zone data) are the app's assets.
rm -rf "$target/assets" && mkdir -p "$target/assets"
[ -d "$root/aars/target/aar-assets" ] && cp -r "$root/aars/target/aar-assets/." "$target/assets/"
res_args=(-S "$root/src/main/res")
for dir in "$libs"/*/res; do res_args+=(-S "$dir"); done
# com.dorsalin.sdk: the Dorsalin SDK's R, which some files use for app-wide attributes, as a library's R does.
packages=$( (sort -u "$libs/packages.txt"; echo com.dorsalin.sdk) | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$target/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=net.zenvatra.voyo.sk
PROPS
