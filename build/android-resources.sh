#!/usr/bin/env bash
# Unpacks the AAR libraries, puts their classes on the class path and compiles the app's
# resources with Debian's aapt, as Robolectric loads them (binary resources).
# Usage: android-resources.sh <basedir> <target>
set -euo pipefail
base=$1; target=$2
unpacked=$target/aar-unpacked
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$unpacked"

res_args=(); packages=()
unpack() { # unpack <aar> <classes dir>
  local name dir
  name=$(basename "$1" .aar); dir=$unpacked/$name
  rm -rf "$dir"; unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 does not know aapt2's <id name="x"/>.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done

extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -0 webp -0 png -F "$target/resources.ap_" -m -J "$target/generated-sources/r" --extra-packages "$extra"
# The app's own R is committed in src/main/java; only the libraries' R classes are compiled.
rm -f "$target/generated-sources/r/ralnodor/Halloween/stickers/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=ralnodor.Halloween.stickers
PROPS
