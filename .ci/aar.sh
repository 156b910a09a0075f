#!/usr/bin/env bash
# Unpacks the AAR libraries: classes into target/classes, resources linked with the app's by aapt.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r target/aar
S=""; P=""
for f in target/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
# Debian's framework-res (API 29) has no android:lStar (API 31), which androidx.core 1.9 declares: drop it, and
# point the library's field for it at its own lStar attribute, which carries the same value before API 31.
sed -i '/name="android:lStar"/d' target/aar/*/res/values/values.xml
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S $A \
  --extra-packages "${P#:}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
sed -i 's/^\( *public static \(final \)\?int ColorStateListItem_\)lStar\( *= *[0-9]*;\)/&\n\1android_lStar\3/' target/generated-sources/r/androidx/core/R.java
