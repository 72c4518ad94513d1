#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes), links the app's and the AARs' resources with aapt (writing R for
# the app and for each AAR package) and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
target=$root/target
framework=/usr/share/android-framework-res/framework-res.apk

r_dir=${R_DIR:-$target/generated-sources/r}
apk=${APK:-$target/resources.ap_}
mkdir -p "$target/aars" "$target/classes" "$r_dir"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    fi
    for jar in "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -I "$framework" \
  -J "$r_dir" \
  ${extra:+--extra-packages "$extra"} \
  -F "$apk"
# The first commit holds its own Manifest (the permission constant); aapt's copy is dropped.
rm -f "$r_dir/com/qualenor/zdbplatform/Manifest.java"

[ -z "${R_DIR:-}" ] || exit 0
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
PROPS
