#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, resources rewritten for Debian's aapt),
# builds the resource table target/resources.ap_ and the R classes, and writes the Robolectric config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/aar-res" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

fwattrs=$(aapt dump resources "$FW" | grep -oE 'android:attr/[A-Za-z_0-9]+' | sed 's|android:attr/||' | sort -u)
res_args=()
packages=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    out="$T/aar-res/$name"
    cp -r "$dir/res" "$out"
    find "$out" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    python3 scripts/rewrite_res.py "$out" <<<"$fwattrs"
    res_args+=(-S "$out")
  fi
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$T"/test-aar-files/*.aar; do
  unzip -q -o -d "$T/test-classes" "$aar" classes.jar && unzip -q -o "$T/test-classes/classes.jar" -d "$T/test-classes"
  rm -f "$T/test-classes/classes.jar"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 24 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
# androidx.core reads ColorStateListItem_android_lStar, which rewrite 7 drops with the framework attr.
for r in $(grep -rl 'int ColorStateListItem_lStar' "$T/generated-sources/r"); do
  sed -i 's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$r"
done
root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.quamenix.apkdownload.apkconvert
PROPS
